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
     * Calls g(items) between c() and l(). p() is reached only if g returns normally, and l() runs
     * either way.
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
