package h9;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * The obfuscated name of Kotlin's FunctionAdapter: a() is getFunctionDelegate().
 */
public interface e extends FunctionAdapter {
    Function a();

    @Override
    default Function getFunctionDelegate() {
        return a();
    }
}
