package i1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Thin name for androidx.room.EntityInsertionAdapter: c() is createQuery, e() is bind, g() is
 * insert(Iterable); the trailing int of the constructor is R8's class-merge id and is not used.
 */
public abstract class e<T> extends EntityInsertionAdapter<T> {
    public e(RoomDatabase database, int mergeId) {
        super(database);
    }

    public abstract String c();

    public abstract void e(n1.f_2 statement, T entity);

    @Override
    protected final String createQuery() {
        return c();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        e(new n1.f_2(statement), entity);
    }

    public final void g(Iterable<? extends T> entities) {
        insert(entities);
    }
}
