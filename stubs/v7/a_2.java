package v7;

import dagger.internal.DoubleCheck;

/**
 * Thin name for dagger.internal.DoubleCheck: a(p) is DoubleCheck.provider(p), the singleton scope.
 */
public final class a_2 {
    public static <T> t8.a_2<T> a(t8.a_2<T> provider) {
        javax.inject.Provider<T> scoped = DoubleCheck.provider(provider);
        return scoped::get;
    }
}
