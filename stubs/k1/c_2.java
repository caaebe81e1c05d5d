package k1;

import androidx.room.RxRoom;

import io.reactivex.Single;

import java.util.concurrent.Callable;

/**
 * Thin name for androidx.room.RxRoom.createSingle (room-rxjava2).
 */
public final class c_2 {
    public static <T> Single<T> a(Callable<? extends T> callable) {
        return RxRoom.createSingle(callable);
    }
}
