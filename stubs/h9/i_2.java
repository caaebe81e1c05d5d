package h9;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thin name for kotlin.jvm.internal.Intrinsics (the decompiled code calls it by its obfuscated
 * name); every member hands on to the real Kotlin runtime.
 */
public final class i_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void l(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
