package g9;

import kotlin.jvm.functions.Function0;

/**
 * The obfuscated name of Kotlin's Function0: c() is invoke().
 */
public interface a_2 extends Function0 {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
