package unnamed;

/** A two-argument function (a composable body, or a suspend block with its continuation) as the genjutsu screens name it. */
public interface Lambda2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
