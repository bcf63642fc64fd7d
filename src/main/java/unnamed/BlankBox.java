package unnamed;

/** A box without content under the name the notification choices' dividers use; see {@link Boxes#box}. */
public final class BlankBox {
    private BlankBox() {
    }

    public static void render(Modifier modifier, Composer composer, int changed) {
        Boxes.box(modifier, composer, changed);
    }
}
