package unnamed;

/** An icon under the name the template chips give it; {@link ResourceIcon} is one. */
public interface SelectedChipStyle {
}
