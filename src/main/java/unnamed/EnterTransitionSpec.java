package unnamed;

/** An enter transition under the name a switch's content transform gives it; {@link SizeValue} is one. */
public interface EnterTransitionSpec {
}
