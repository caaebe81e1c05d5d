package functions;

/**
 * Invented name for kotlin.jvm.functions.Function0 in the decompiled code.
 */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
