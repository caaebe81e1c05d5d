package app.cleaner.cache;

import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatementDeleteTask implements Callable {
    public final LocalVideoHashDaoImpl owner;

    public StatementDeleteTask(LocalVideoHashDaoImpl owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // The statement is taken before beginTransaction() and returned through release(stmt) in
        // finally, after endTransaction(), whether or not executeUpdateDelete() threw.
        SupportSQLiteStatement stmt = owner.deleteAllStatement.acquire();
        owner.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            owner.database.setTransactionSuccessful();
        } finally {
            owner.database.endTransaction();
            owner.deleteAllStatement.release(stmt);
        }
        return null;
    }
}
