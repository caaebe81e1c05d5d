package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the calling thread's ThreadLocalRandom, so each thread uses its own generator.
 */
public final class ThreadLocalRandomSource extends j9.a_2 {
    @Override
    public final Random b() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
