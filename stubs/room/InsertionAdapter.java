package room;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Thin name for androidx.room.EntityInsertionAdapter; the trailing int of the constructor is R8's
 * class-merge id and is not used, and g() is insert(Iterable).
 */
public abstract class InsertionAdapter<T> extends EntityInsertionAdapter<T> {
    public InsertionAdapter(RoomDatabase database, int mergeId) {
        super(database);
    }

    public abstract void bind(sqlite.Statement statement, Object entity);

    @Override
    protected final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, T entity) {
        bind(new sqlite.Statement(statement), entity);
    }

    public final void g(Iterable<? extends T> entities) {
        insert(entities);
    }
}
