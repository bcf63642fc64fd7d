package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument block (an effect's suspend body: its scope and continuation). */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
