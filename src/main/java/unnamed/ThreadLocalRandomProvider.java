/*
 * Random source backed by the calling thread's ThreadLocalRandom, fetched on every call so one
 * instance can serve any thread.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {
    @Override
    public final int nextInt(int origin, int bound) {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current.nextInt(origin, bound);
    }

    @Override // unnamed.RandomSource
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
