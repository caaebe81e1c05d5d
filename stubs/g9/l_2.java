package g9;

import kotlin.jvm.functions.Function1;

/**
 * The obfuscated name of Kotlin's Function1: m(x) is invoke(x).
 */
public interface l_2 extends Function1 {
    Object m(Object value);

    @Override
    default Object invoke(Object value) {
        return m(value);
    }
}
