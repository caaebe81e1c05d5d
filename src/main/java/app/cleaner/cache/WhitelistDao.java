package app.cleaner.cache;

import java.util.List;

/**
 * WhitelistDaoImpl binds the countMatching argument into a LIKE pattern, not an equality check.
 */
public abstract class WhitelistDao {
    public abstract f8.c_2 deleteAll();

    public abstract i8.a_2 countMatching(String filepath);

    public abstract f8.c_2 insertAll(List items);
}
