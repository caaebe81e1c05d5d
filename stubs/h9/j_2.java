package h9;

import kotlin.jvm.internal.Lambda;

/**
 * The obfuscated name of Kotlin's Lambda (the base of compiled lambdas), as a thin subclass.
 */
public abstract class j_2 extends Lambda {
    public j_2(int arity) {
        super(arity);
    }
}
