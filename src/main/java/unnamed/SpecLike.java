package unnamed;

/** A row's measure policy under the name the gallery header uses; {@link RowPolicy} is the one. */
public interface SpecLike {
}
