/*
 * Turns a downloaded response body into a list of WhitelistVO, one per line, each line trimmed and
 * tagged with fileInfo's version and path. The body is read as UTF-8 through a buffered reader,
 * and the lines are mapped by LineToWhitelist.
 */
package app.cleaner.cache;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.List;

import kr.co.ixlatia.momi.eclean.model.FileInfo;
import okhttp3.ResponseBody;
import kotlin.io.TextStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class WhitelistFileReader extends Lambda implements Function1 {
    public final FileInfo fileInfo;

    public WhitelistFileReader(FileInfo fileInfo) {
        super(1);
        this.fileInfo = fileInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        ResponseBody body = (ResponseBody) obj;
        InputStream inputStream = body.source().inputStream();
        // The body is decoded as UTF-8, not with the platform default charset.
        Charset charset = Charsets.UTF_8;
        Reader inputStreamReader = new InputStreamReader(inputStream, charset);
        // An InputStreamReader is never a BufferedReader, so this always wraps it with an
        // 8192-character buffer.
        BufferedReader bufferedReader = inputStreamReader instanceof BufferedReader ? (BufferedReader) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
        FileInfo fileInfo = this.fileInfo;
        List list;
        // The reader is closed on both the failing and the normal path.
        try {
            // constrainOnce makes the line sequence single-use; toList reads the whole body into
            // memory before the method returns.
            list = SequencesKt.toList(SequencesKt.map(SequencesKt.constrainOnce(TextStreamsKt.lineSequence(bufferedReader)), new LineToWhitelist(fileInfo)));
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                // closeFinally attaches any failure on close to the rethrown error as a suppressed
                // exception.
                CloseableKt.closeFinally(bufferedReader, error);
            }
        }
        CloseableKt.closeFinally(bufferedReader, null);
        return list;
    }
}
