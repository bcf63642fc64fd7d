package unnamed;

import java.util.ArrayList;

/**
 * The steps of a player's "play these items from this position" ({@code setMediaItems(items, index,
 * position)} then {@code prepare()}), as the subtitle project's audio swap
 * ({@link MediaLoadCoroutine} case 1) takes them one by one; {@link PlayerImpl} gives them.
 */
public interface PlayerControls {
    /** The playback position in milliseconds. */
    long currentPosition();

    /** Checks that the caller is on the player's own thread; a call from another fails. */
    void awaitReady();

    /** The sources the player loads for items, one an item, in their order. */
    ArrayList createMediaSources(MediaList items);

    /**
     * Puts sources in place of what the player held, to play from the one at startIndex:
     * at positionMs, or from its start when resetPosition.
     */
    void applyMediaSources(ArrayList sources, int startIndex, long positionMs, boolean resetPosition);

    /** Loads what {@link #applyMediaSources} put in place (the player's prepare). */
    void commitChanges();
}
