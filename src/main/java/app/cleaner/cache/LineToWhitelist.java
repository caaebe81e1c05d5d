package app.cleaner.cache;

import kr.co.ixlatia.momi.eclean.model.FileInfo;
import kr.co.ixlatia.momi.eclean.model.WhitelistVO;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LineToWhitelist extends Lambda implements Function1 {
    public final FileInfo fileInfo;

    public LineToWhitelist(FileInfo fileInfo) {
        super(1);
        this.fileInfo = fileInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        String line = (String) obj;
        // The domain is the line with surrounding whitespace trimmed. Version and path come
        // from fileInfo.
        String domain = StringsKt.trim(line).toString();
        return new WhitelistVO(this.fileInfo.getVersion(), this.fileInfo.getPath(), domain);
    }
}
