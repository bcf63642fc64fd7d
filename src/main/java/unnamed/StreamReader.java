/*
 * Contract for reading samples from a SampleInput at a given position, with callbacks for timed
 * events and for skips to a time position.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

public interface StreamReader {

  boolean readSample(SampleInput input, long readPosition) throws InterruptedIOException, UnsupportedEncodingException, StreamParseException, StreamFormatException, StreamStateException;

  void onEvent(int eventType, long rawEventMillis);

  void onSkip(long timePositionUs);
}
