package unnamed;

/** Content padding under the name the template grid gives it; {@link InsetValues} is one. */
public interface SpacingValue {
}
