package app.cleaner.cache;

import java.util.List;
import java.util.concurrent.Callable;

public final class ListInsertTask implements Callable<Object> {
    public final LocalVideoHashDaoImpl owner;
    public final List items;

    public ListInsertTask(LocalVideoHashDaoImpl owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    /**
     * Calls insert(items) between beginTransaction() and endTransaction().
     * setTransactionSuccessful() is reached only if insert returns normally, and endTransaction()
     * runs either way.
     */
    @Override
    public final Object call() {
        owner.database.beginTransaction();
        try {
            owner.insertAdapter.insert(items);
            owner.database.setTransactionSuccessful();
        } finally {
            owner.database.endTransaction();
        }
        return null;
    }
}
