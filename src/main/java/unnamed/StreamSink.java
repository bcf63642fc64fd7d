/*
 * Declares buffer access, preparation, seeking, flushing and callback registration for a stream
 * processing component.
 */
package unnamed;

public interface StreamSink {
  Object getInputBuffer();

  Object getOutputBuffer();

  void prepare();

  void seekTo(long positionUs);

  void flush();

  void setCallback(StreamCallback callback);
}
