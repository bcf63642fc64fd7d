package unnamed;

import kotlin.jvm.functions.Function2;

/** A step that makes a value from its two inputs (a context and a value, or the api and a context). */
public interface Transformer extends Function2<Object, Object, Object> {
}
