/*
 * Keeps one window's description in mutable public fields that set refills in a single call,
 * resetting everything it is not given. Shared placeholders fill in when no identity or entry is
 * supplied: the uid is a bare Object that matches only itself, and the tag is a MediaEntry
 * assembled once in the static initializer. equals and hashCode cover the same fourteen fields, so
 * equal windows also hash alike.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

// Describes one window: its entry, timing values, seek and placeholder flags, and period range.
public final class TimelineWindow {

  /**
   * A plain Object, so equality with it is identity.
   */
  public static final Object PLACEHOLDER_UID = new Object();

  public static final MediaEntry PLACEHOLDER_TAG;

  public long presentationStartTimeMs;

  public long windowStartTimeMs;

  public long elapsedRealtimeEpochOffsetMs;

  public boolean isSeekable;

  public boolean isDynamic;

  public Manifest manifest;

  public boolean isPlaceholder;

  public long defaultPositionUs;

  /** The position of the window in the first period of the timeline, in microseconds. */
  public long positionInFirstPeriodUs;

  /** Index of the first period that belongs to the window. */
  public int firstPeriodIndex;

  public int lastPeriodIndex;

  public long durationUs;

  public Object uid = TimelineWindow.PLACEHOLDER_UID;

  public MediaEntry tag = TimelineWindow.PLACEHOLDER_TAG;

  static {
    // Builds the placeholder tag from empty defaults; Uri.EMPTY is not null, so the tag always
    // carries a SourceInfo.
    ClipRangeBuilder rangeBuilder = new ClipRangeBuilder();
    java.util.Map sharedValue = Collections.EMPTY_MAP;
    CueList cues = CueList.EMPTY;
    List list = Collections.EMPTY_LIST;
    CueList cues1 = CueList.EMPTY;
    ManifestBuilder manifestBuilder = new ManifestBuilder();
    RequestDetails requestDetails = RequestDetails.EMPTY;
    Uri uri = Uri.EMPTY;
    SourceInfo sourceInfo = uri != null
        ? new SourceInfo(uri, null, null, list, null, cues1, -9223372036854775807L)
        : null;
    PLACEHOLDER_TAG = new MediaEntry("androidx.media3.common.Timeline", new ClipRange(rangeBuilder), sourceInfo,
        new Manifest(manifestBuilder), MediaMetadata.EMPTY, requestDetails);
    IntLists.of(1, 2, 3, 4, 5);
    IntLists.of(6, 7, 8, 9, 10);
    ByteUtils.fieldKey(11);
    ByteUtils.fieldKey(12);
    ByteUtils.fieldKey(13);
  }

  /** Returns whether the window contains a {@linkplain #manifest manifest}. */
  public final boolean hasManifest() {
    return manifest != null;
  }

  public final void set(
      MediaEntry tag,
      boolean isSeekable,
      boolean isDynamic,
      Manifest manifest,
      long defaultPositionUs,
      long positionInFirstPeriodUs) {
    // set always restores the placeholder uid; any other uid must be assigned after this call.
    this.uid = PLACEHOLDER_UID;
    // A null tag falls back to the shared placeholder, so set never leaves tag null.
    this.tag = tag != null ? tag : PLACEHOLDER_TAG;
    if (tag != null) {
      SourceInfo sourceInfo = tag.sourceInfo;
    }
    // The three millisecond times are reset to one above Long.MIN_VALUE rather than to 0.
    this.presentationStartTimeMs = -9223372036854775807L;
    this.windowStartTimeMs = -9223372036854775807L;
    this.elapsedRealtimeEpochOffsetMs = -9223372036854775807L;
    this.isSeekable = isSeekable;
    this.isDynamic = isDynamic;
    this.manifest = manifest;
    this.defaultPositionUs = defaultPositionUs;
    this.positionInFirstPeriodUs = positionInFirstPeriodUs;
    // Period indexes, duration and isPlaceholder are zeroed or cleared, so values from an earlier
    // use of this object do not carry over.
    this.firstPeriodIndex = 0;
    this.lastPeriodIndex = 0;
    this.durationUs = 0L;
    this.isPlaceholder = false;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      // Requires the exact class, so an object of any other class is unequal even if its fields
      // match.
      if (obj != null && TimelineWindow.class.equals(obj.getClass())) {
        TimelineWindow window = (TimelineWindow) obj;
        if (!Objects.equals(uid, window.uid)
            || !Objects.equals(tag, window.tag)
            || !Objects.equals(manifest, window.manifest)
            || presentationStartTimeMs != window.presentationStartTimeMs
            || windowStartTimeMs != window.windowStartTimeMs
            || elapsedRealtimeEpochOffsetMs != window.elapsedRealtimeEpochOffsetMs
            || isSeekable != window.isSeekable
            || isDynamic != window.isDynamic
            || isPlaceholder != window.isPlaceholder
            || defaultPositionUs != window.defaultPositionUs
            || positionInFirstPeriodUs != window.positionInFirstPeriodUs
            || firstPeriodIndex != window.firstPeriodIndex
            || lastPeriodIndex != window.lastPeriodIndex
            || durationUs != window.durationUs) {
          return false;
        }
        return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // uid and tag are dereferenced without null checks; set and the field initializers keep both
    // non-null. Each long below folds its upper and lower 32 bits by XOR, as Long.hashCode does,
    // and each boolean adds 1 or 0.
    int result = (uid.hashCode() + 217) * 31;
    // 961 is 31 squared, so this step applies two rounds of the multiplier at once.
    result = (tag.hashCode() + result) * 961;
    result = (result + (manifest == null ? 0 : manifest.hashCode())) * 31;

    long j = this.presentationStartTimeMs;
    result = (result + (int) (j ^ (j >>> 32))) * 31;

    long j2 = this.windowStartTimeMs;
    result = (result + (int) (j2 ^ (j2 >>> 32))) * 31;

    long j3 = this.elapsedRealtimeEpochOffsetMs;
    result = (result + (int) (j3 ^ (j3 >>> 32))) * 31;

    result = (result + (this.isSeekable ? 1 : 0)) * 31;
    result = (result + (this.isDynamic ? 1 : 0)) * 31;
    result = (result + (this.isPlaceholder ? 1 : 0)) * 31;

    long j4 = this.defaultPositionUs;
    result = (result + (int) (j4 ^ (j4 >>> 32))) * 31;

    long j5 = this.positionInFirstPeriodUs;
    result = (result + (int) (j5 ^ (j5 >>> 32))) * 31;

    result = (result + firstPeriodIndex) * 31;
    result = (result + lastPeriodIndex) * 31;

    long j6 = this.durationUs;
    return result + (int) (j6 ^ (j6 >>> 32));
  }
}
