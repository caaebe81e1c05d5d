package app.cleaner.cache;

import java.util.List;

public final class VideoHashDaoImpl extends VideoHashDao {

    public final i1.n_2 database;
    public final VideoHashInsertAdapter insertAdapter;
    public final VideoHashDeleteAdapter deleteAdapter;

    public VideoHashDaoImpl(i1.n_2 database) {
        this.database = database;
        this.insertAdapter = new VideoHashInsertAdapter(database);
        new WhitelistDeleteAdapter(database);
        this.deleteAdapter = new VideoHashDeleteAdapter(database);
    }

    /**
     * The whole list goes to one InsertHashesTransaction.
     */
    @Override
    public final f8.c_2 insertHashes(List list) {
        return new f8.c_2(new InsertHashesTransaction(this, list));
    }

    @Override
    public final f8.c_2 deleteOutdatedHashes(int version, String path) {
        return new f8.c_2(new DeleteOutdatedHashesCall(this, path, version));
    }

    @Override
    public final i8.a_2 countHashesByVersion(int version) {
        // COUNT always yields exactly one row, so LIMIT 1 changes nothing. Zero matches give 0,
        // not an exception.
        i1.r_2 statement = i1.r_2.f(1, "SELECT COUNT(id) FROM video_hashs WHERE version = ? LIMIT 1");
        statement.N(1, version);
        return k1.c_2.a(new VersionCountQuery(this, statement));
    }

    @Override
    public final i8.a_2 countOutdatedHashes(int version, String path) {
        // Matches the rows deleteOutdatedHashes removes: this path with a version below the given
        // one. Binding order is path first, then version.
        i1.r_2 statement = i1.r_2.f(2, "SELECT COUNT(id) FROM video_hashs WHERE filepath = ? and version < ? LIMIT 1");
        statement.q(1, path);
        statement.N(2, version);
        return k1.c_2.a(new PathVersionCountQuery(this, statement));
    }

    @Override
    public final i8.a_2 countHashesByHash(String hash) {
        i1.r_2 statement = i1.r_2.f(1, "SELECT COUNT(id) FROM video_hashs WHERE hash_string = ? LIMIT 1");
        statement.q(1, hash);
        return k1.c_2.a(new HashStringCountQuery(this, statement));
    }
}
