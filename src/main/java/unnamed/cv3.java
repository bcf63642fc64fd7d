package unnamed;

/** The soft keyboard's controller under its short name: hides the keyboard before another screen opens. */
public interface cv3 {
    void hide();
}
