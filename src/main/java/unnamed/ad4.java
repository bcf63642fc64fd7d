package unnamed;

/** A bottom sheet's state under its short name: whether it shows. */
public interface ad4 {
    /** Hides the sheet. */
    void hide();
}
