package jvm;

/**
 * Invented name for kotlin.jvm.internal.Lambda in the decompiled dashboard code.
 */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
