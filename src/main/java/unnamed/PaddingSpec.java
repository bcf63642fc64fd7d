package unnamed;

/** Content padding under the name the showcase grid uses; {@link InsetValues} is one. */
public interface PaddingSpec {
}
