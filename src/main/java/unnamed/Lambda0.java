package unnamed;

/** A no-argument action as the genjutsu screens name it (the app's {@link ActionCallback3} is one). */
public interface Lambda0 extends kotlin.jvm.functions.Function0<Object> {
}
