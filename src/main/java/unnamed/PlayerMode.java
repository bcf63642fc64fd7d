package unnamed;

/** What the subtitle editor's player is for: playing the video, or timing a line's words against it. */
public enum PlayerMode {
    Playback,
    Timing
}
