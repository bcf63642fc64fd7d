/*
 * Names the two parts of a seek bar, THUMB and TRACK.
 */
package unnamed;

public enum SeekBarPart {
    THUMB,
    TRACK;

    SeekBarPart() {
    }
}
