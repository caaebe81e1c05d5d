package core;

/**
 * Invented name for kotlin.Unit in the decompiled lambdas: INSTANCE is Kotlin's Unit.
 */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
