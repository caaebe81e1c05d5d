package rxroom;

import io.reactivex.Single;

import java.util.concurrent.Callable;

/**
 * Thin name for androidx.room.RxRoom (room-rxjava2).
 */
public final class RxRoom {
    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return androidx.room.RxRoom.createSingle(callable);
    }
}
