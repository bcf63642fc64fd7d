/*
 * Declares the extractor calls sniff, init with an output, read with a position holder, seek and
 * release, and makes getFormats return CueList.EMPTY unless overridden.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface StreamExtractor {

    default List getFormats() {
        EmptyCues emptyCues = ImmutableList.EMPTY;
        return CueList.EMPTY;
    }

    void init(ExtractorOutput extractorOutput);

    int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException;

    void release();

    void seek(long position, long timeUs);

    boolean sniff(ExtractorInput extractorInput);
}
