package unnamed;

/** A three-argument function (a layout block: scope, measurable, constraints) as the show/hide transitions name it. */
public interface Lambda3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
