package unnamed;

import kotlin.random.Random;

/**
 * Source of random ints: {@link #a} gives a number of random low bits, {@link #b} a random int and
 * {@link #c} a random int in a range. {@link #i} is the shared instance, which draws from
 * kotlin's default generator.
 */
public abstract class IntMapperBase {
    /** The shared source that every forwarding instance hands on to. */
    public static final IntMapperBase i = new IntMapperBase() {
        @Override
        public int a(int bitCount) {
            return Random.Default.nextBits(bitCount);
        }

        @Override
        public int b() {
            return Random.Default.nextInt();
        }

        @Override
        public int c(int from, int until) {
            return Random.Default.nextInt(from, until);
        }
    };

    /** Returns bitCount random bits in the low end of an int (0 to 32 bits). */
    public abstract int a(int bitCount);

    /** Returns a random int over the whole int range. */
    public abstract int b();

    /** Returns a random int from from (inclusive) to until (exclusive). */
    public abstract int c(int from, int until);
}
