package unnamed;

/**
 * Plays the short feedback sound of a user action, such as a click.
 */
public interface SoundEffectPlayer {
    void play();
}
