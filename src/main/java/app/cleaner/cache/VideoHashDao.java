package app.cleaner.cache;

import java.util.List;

/**
 * Methods take version before path, while VideoHashDaoImpl binds path first in its SQL.
 */
public abstract class VideoHashDao {
    public abstract f8.c_2 deleteOutdatedHashes(int version, String path);

    public abstract i8.a_2 countHashesByVersion(int version);

    public abstract i8.a_2 countOutdatedHashes(int version, String path);

    public abstract i8.a_2 countHashesByHash(String hash);

    public abstract f8.c_2 insertHashes(List hashes);
}
