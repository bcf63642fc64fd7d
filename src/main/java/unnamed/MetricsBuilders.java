/*
 * Static helpers that each set one field on an Android media metrics builder.
 * PlaybackMetrics.Builder receives session totals such as frames, bytes, drm type and stream
 * source, and TrackChangeEvent.Builder receives per-track format details. The apply methods call
 * one setter and return nothing, so callers keep using their own builder reference; the two with
 * methods return the builder the setter gives back. The android.media.metrics classes arrive in
 * API level 31, so callers must reach these methods only on such devices.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class MetricsBuilders {
  public static void applyCodecName(TrackChangeEvent.Builder builder, String codecName) {
    builder.setCodecName(codecName);
  }

  public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int videoFramesPlayed) {
    builder.setVideoFramesPlayed(videoFramesPlayed);
  }

  public static void applyChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
    builder.setChannelCount(channelCount);
  }

  public static void applyStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
    builder.setStreamSource(streamSource);
  }

  public static PlaybackMetrics.Builder withPlayerName(PlaybackMetrics.Builder builder) {
    // Player name is always the fixed string given here.
    return builder.setPlayerName("AndroidXMedia3");
  }

  public static void applyDrmType(PlaybackMetrics.Builder builder, int drmType) {
    builder.setDrmType(drmType);
  }

  /**
   * The duration is in milliseconds and passes through as a long, unchanged.
   */
  public static void applyNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long networkTransferDurationMillis) {
    builder.setNetworkTransferDurationMillis(networkTransferDurationMillis);
  }

  public static void applyBitrate(TrackChangeEvent.Builder builder, int bitrate) {
    builder.setBitrate(bitrate);
  }

  public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String containerMimeType) {
    builder.setContainerMimeType(containerMimeType);
  }

  public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
    // Reports the fixed version string written here rather than one read at run time.
    return builder.setPlayerVersion("1.8.0");
  }

  public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int audioUnderrunCount) {
    builder.setAudioUnderrunCount(audioUnderrunCount);
  }

  public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long networkBytesRead) {
    builder.setNetworkBytesRead(networkBytesRead);
  }

  public static void applyWidth(TrackChangeEvent.Builder builder, int width) {
    builder.setWidth(width);
  }

  public static void applySampleMimeType(TrackChangeEvent.Builder builder, String sampleMimeType) {
    builder.setSampleMimeType(sampleMimeType);
  }

  public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int videoFramesDropped) {
    builder.setVideoFramesDropped(videoFramesDropped);
  }

  public static void applyHeight(TrackChangeEvent.Builder builder, int height) {
    builder.setHeight(height);
  }
}
