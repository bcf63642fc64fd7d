package unnamed;

/** A box's scope under its short name: {@code a} aligns a child in the box. */
public interface i10 {
    Modifier a(cj2 modifier, BoxAlignment alignment);
}
