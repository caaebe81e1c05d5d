package app.cleaner.cache;

import java.util.concurrent.Callable;

public final class WhitelistClearTask implements Callable {
    public final WhitelistDaoImpl dao;

    public WhitelistClearTask(WhitelistDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        // The statement is taken before c() and handed back by d(stmt) after l(), in finally, on
        // every path.
        n1.f_2 stmt = dao.deleteAdapter.a();
        dao.database.beginTransaction();
        try {
            stmt.u();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            dao.deleteAdapter.d(stmt);
        }
        return null;
    }
}
