package unnamed;

/** The theme shown when a theme picker opened, under its short name: «برگرد» puts it back. */
public interface rn1 extends androidx.compose.runtime.State {
}
