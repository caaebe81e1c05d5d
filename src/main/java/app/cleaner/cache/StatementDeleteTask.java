package app.cleaner.cache;

import java.util.concurrent.Callable;

public final class StatementDeleteTask implements Callable {
    public final LocalVideoHashDaoImpl owner;

    public StatementDeleteTask(LocalVideoHashDaoImpl owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // The statement is taken before c() and returned through d(stmt) in finally, after l(),
        // whether or not u() threw.
        n1.f_2 stmt = owner.deleteAllStatement.a();
        owner.database.c();
        try {
            stmt.u();
            owner.database.p();
        } finally {
            owner.database.l();
            owner.deleteAllStatement.d(stmt);
        }
        return null;
    }
}
