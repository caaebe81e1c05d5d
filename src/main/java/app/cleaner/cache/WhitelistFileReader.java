package app.cleaner.cache;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.List;

import kr.co.ixlatia.momi.eclean.model.FileInfo;

public final class WhitelistFileReader extends h9.j_2 implements g9.l_2 {
    public final FileInfo fileInfo;

    public WhitelistFileReader(FileInfo fileInfo) {
        super(1);
        this.fileInfo = fileInfo;
    }

    @Override
    public final Object m(Object obj) {
        na.a0_2 body = (na.a0_2) obj;
        InputStream inputStream = body.f().k0();
        // The body is decoded with o9.a_2.b, not the platform default charset.
        Charset charset = o9.a_2.b;
        Reader inputStreamReader = new InputStreamReader(inputStream, charset);
        // InputStreamReader is never a BufferedReader, so this always wraps it in a new reader
        // with an 8192-char buffer.
        BufferedReader bufferedReader = inputStreamReader instanceof BufferedReader ? (BufferedReader) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
        FileInfo fileInfo = this.fileInfo;
        List list;
        // The reader is closed on both the failing and the normal path.
        try {
            // Every element is mapped by LineToWhitelist, so all entries share this file's version
            // and path.
            list = n9.e.K0(new n9.i_2(new n9.a_2(new e9.a_2(bufferedReader)), new LineToWhitelist(fileInfo)));
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                p3.a_2.u(bufferedReader, error);
            }
        }
        p3.a_2.u(bufferedReader, null);
        return list;
    }
}
