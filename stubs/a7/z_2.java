package a7;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Thin name for androidx.room.CoroutinesRoom.execute (R8 dropped its constant inTransaction=true).
 */
public final class z_2 {
    public static <R> Object m(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }
}
