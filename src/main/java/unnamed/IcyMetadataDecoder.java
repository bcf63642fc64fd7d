/*
 * Turns a raw metadata buffer into a single IcyInfo entry holding the stream title, the stream URL
 * and the raw bytes. The text is decoded as UTF-8, or as ISO-8859-1 if that fails, then scanned
 * for key='value'; elements, matching keys without regard to case.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Decoder for Icy in-band metadata. */
public final class IcyMetadataDecoder extends MetadataDecoderBase {

  private static final String STREAM_TITLE_KEY = "streamtitle";
  private static final String STREAM_URL_KEY = "streamurl";

  /**
   * Non-greedy groups end each element at the first quote-semicolon, and DOTALL lets keys and
   * values span line breaks. Example: StreamTitle='A';StreamUrl='b'; yields title A and URL b.
   */
  public static final Pattern METADATA_ELEMENT =
      Pattern.compile("(.+?)='(.*?)';", Pattern.DOTALL);

  public final CharsetDecoder utf8Decoder;
  public final CharsetDecoder latin1Decoder;

  public IcyMetadataDecoder() {
    utf8Decoder = StandardCharsets.UTF_8.newDecoder();
    latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder();
  }

  @Override
  public final EntryList decode(ElapsedHolder inputBuffer, ByteBuffer buffer) {
    CharsetDecoder charsetDecoder = latin1Decoder;
    CharsetDecoder primaryDecoder = utf8Decoder;

    String id = null;
    // Each finally resets the decoder and rewinds the buffer, so the fallback decode and the raw
    // copy below both start from position 0.
    try {
      id = primaryDecoder.decode(buffer).toString();
    } catch (CharacterCodingException e) {
      primaryDecoder.reset();
      ((Buffer) buffer).rewind();
      try {
        id = charsetDecoder.decode(buffer).toString();
      } catch (CharacterCodingException e2) {
        charsetDecoder.reset();
        ((Buffer) buffer).rewind();
        id = null;
      } finally {
        charsetDecoder.reset();
        ((Buffer) buffer).rewind();
      }
    } finally {
      primaryDecoder.reset();
      ((Buffer) buffer).rewind();
    }

    // Copies the whole buffer up to its limit, so the entry keeps the bytes even when no text
    // could be decoded.
    byte[] rawBytes = new byte[buffer.limit()];
    buffer.get(rawBytes);

    if (id == null) {
      return new EntryList(new ImageSource[] {new IcyInfo(null, null, rawBytes)});
    }

    Matcher matcher = METADATA_ELEMENT.matcher(id);
    int offset = 0;
    String title = null;
    String streamUrl = null;
    // find(offset) restarts the search after the previous match; a repeated key keeps its last
    // value and unknown keys are ignored.
    while (matcher.find(offset)) {
      String key = matcher.group(1);
      String value = matcher.group(2);

      if (key != null) {
        switch (MiscUtils.toLowerInvariant(key)) {
          case STREAM_TITLE_KEY:
            title = value;
            break;
          case STREAM_URL_KEY:
            streamUrl = value;
            break;
          default:
            break;
        }
      }

      offset = matcher.end();
    }

    return new EntryList(new ImageSource[] {new IcyInfo(title, streamUrl, rawBytes)});
  }
}
