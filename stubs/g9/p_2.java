package g9;

import kotlin.jvm.functions.Function2;

/**
 * The obfuscated name of Kotlin's Function2: j(a, b) is invoke(a, b).
 */
public interface p_2 extends Function2 {
    Object j(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return j(first, second);
    }
}
