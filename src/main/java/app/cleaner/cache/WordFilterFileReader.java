/*
 * Function that reads a downloaded response body as UTF-8 text and turns each line into a
 * WordFilterVO through a WordFilterLineMapper bound to one FileInfo. The whole body is read
 * eagerly into a list, and the reader is closed on both the normal and the failing path.
 */
package app.cleaner.cache;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;
import kotlin.io.TextStreamsKt;
import kotlin.io.CloseableKt;
import kr.co.ixlatia.momi.eclean.model.FileInfo;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;

public final class WordFilterFileReader extends Lambda implements Function1 {
    public final FileInfo fileInfo;

    public WordFilterFileReader(FileInfo fileInfo) {
        super(1);
        this.fileInfo = fileInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        InputStream inputStream = ((ResponseBody) obj).source().inputStream();
        Charset charset = Charsets.UTF_8;
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
        BufferedReader bufferedReader;
        if ((Object) inputStreamReader instanceof BufferedReader) {
            bufferedReader = (BufferedReader) (Object) inputStreamReader;
        } else {
            // The InputStreamReader ends up wrapped in a BufferedReader with an 8192-character
            // buffer before the lines are read.
            bufferedReader = new BufferedReader(inputStreamReader, 8192);
        }
        FileInfo fileInfo = this.fileInfo;
        List list;
        try {
            Sequence lines = TextStreamsKt.lineSequence(bufferedReader);
            // the lines of a reader can be iterated only once
            Sequence onceLines = SequencesKt.constrainOnce(lines);
            // toList forces the lazy sequence while the reader is still open, so a bad line throws
            // from the mapper into the catch.
            list = SequencesKt.toList(SequencesKt.map(onceLines, new WordFilterLineMapper(fileInfo)));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // closeFinally closes the reader and attaches any close failure to the original
                // exception as suppressed before that exception propagates.
                CloseableKt.closeFinally(bufferedReader, th);
            }
        }
        CloseableKt.closeFinally(bufferedReader, null);
        return list;
    }
}
