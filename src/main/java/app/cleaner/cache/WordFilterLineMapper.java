/*
 * Turns one tab-separated line into a WordFilterVO carrying the FileInfo's version and path, with
 * id 0 so the insert assigns a new row id.
 */
package app.cleaner.cache;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kr.co.ixlatia.momi.eclean.model.FileInfo;
import kr.co.ixlatia.momi.eclean.model.WordFilterVO;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class WordFilterLineMapper extends Lambda implements Function1 {
    public final FileInfo fileInfo;

    public WordFilterLineMapper(FileInfo fileInfo) {
        super(1);
        this.fileInfo = fileInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "line");
        List parts = StringsKt.split(str, new String[]{"\t"}, false, 0);
        // For example, the line "abc\t7" yields abc and 7. A line without a tab throws
        // IndexOutOfBoundsException, and a non-numeric second field throws NumberFormatException.
        return new WordFilterVO(this.fileInfo.getVersion(), this.fileInfo.getPath(), (String) parts.get(0), Integer.parseInt((String) parts.get(1)), 0);
    }
}
