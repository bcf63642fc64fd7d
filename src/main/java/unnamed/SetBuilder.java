package unnamed;

import unnamed.intset.Fallback;

/** Builds an {@link ImmutableIntSet}, mapping entry types with the given fallback's mapper. */
public interface SetBuilder {
    ImmutableIntSet build(Fallback pinnable);
}
