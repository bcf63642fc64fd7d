package unnamed;

/** An exit transition under the name a switch's content transform gives it; {@link TextStyleValue} is one. */
public interface ExitTransitionSpec {
}
