package app.cleaner.cache;

import java.util.List;

import kr.co.ixlatia.momi.eclean.model.FileInfo;
import kr.co.ixlatia.momi.eclean.model.VideoHashVO;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LineToVideoHash extends Lambda implements Function1 {
    public final FileInfo fileInfo;

    public LineToVideoHash(FileInfo fileInfo) {
        super(1);
        this.fileInfo = fileInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        String line = (String) obj;
        List items = StringsKt.split(line, new String[]{"\t"}, false, 0);
        // Only element 0 of what the split returns for a tab is kept as the hash, so an empty list
        // throws.
        return new VideoHashVO(this.fileInfo.getVersion(), (String) items.get(0), this.fileInfo.getPath());
    }
}
