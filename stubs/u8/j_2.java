package u8;

import kotlin.Unit;

/**
 * The obfuscated name of Kotlin's Unit: a is Unit.INSTANCE.
 */
public final class j_2 {
    public static final Unit a = Unit.INSTANCE;

    private j_2() {
    }
}
