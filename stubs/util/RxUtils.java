package util;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Closeable;

/**
 * Thin name for the same real library statics as p3.a_2 (Room's DBUtil and CursorUtil, Kotlin's
 * closeFinally, RxKotlin's plusAssign); each member hands on to p3.a_2.
 */
public final class RxUtils {
    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query) {
        return p3.a_2.U(db, query);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return p3.a_2.G(cursor, name);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        p3.a_2.u(closeable, cause);
    }

    public static void track(CompositeDisposable container, Disposable disposable) {
        p3.a_2.T(container, disposable);
    }
}
