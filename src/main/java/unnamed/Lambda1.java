package unnamed;

/** A one-argument function as the genjutsu screens and the show/hide transitions name it. */
public interface Lambda1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
