package p5;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.internal.Preconditions;

import io.reactivex.internal.functions.ObjectHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/**
 * Thin name for several real library statics that R8 merged into one class (Kotlin, RxJava, Dagger,
 * Room); each member hands on to the real one.
 */
public final class b_2 {
    public static void H(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int K(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }

    public static <T> T k(T instance) {
        return Preconditions.checkNotNullFromProvides(instance);
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> o(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }

    public static <T> Lazy<T> v(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
