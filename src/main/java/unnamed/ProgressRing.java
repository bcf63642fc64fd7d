package unnamed;

/** A fill-the-area size modifier under the name the header screen holds it by; {@link FillModifier} is one. */
public interface ProgressRing extends Modifier {
}
