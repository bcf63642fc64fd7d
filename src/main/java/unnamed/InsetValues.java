package unnamed;

/** Padding values under the name the gallery's grid gives them; see {@link PaddingValues}. */
public interface InsetValues extends PaddingValues, PaddingSpec, SpacingValue {
}
