/*
 * Reads the fixed 27-byte header and the segment table of one page through peekOptional, and can
 * scan forward for the next 4-byte page marker. readPage clears its fields first, so they describe
 * only the last page read. On success, pageSize is the size of the header plus the table, and
 * payloadLength is the sum of the segment sizes. With quiet set, end of input and an unsupported
 * version byte give false instead of an exception.
 */
package unnamed;

import java.io.EOFException;

public final class OggPageReader {

    public int pageSize;
    public int payloadLength;
    public final ParsableBytes scratch = new ParsableBytes(255);
    public final int[] segmentSizes = new int[255];
    public int segmentCount;
    public long granulePosition;
    public int revision;

    public final boolean readPage(PeekableInput input, boolean quiet) throws ContainerFormatException {
        revision = 0;
        granulePosition = 0;
        segmentCount = 0;
        pageSize = 0;
        payloadLength = 0;

        ParsableBytes scratch = this.scratch;
        scratch.reset(27);
        boolean init;
        try {
            // the input may throw EOFException without declaring it
            if (false) {
                throw (EOFException) null;
            }
            init = input.peekOptional(scratch.data, 0, 27, quiet);
        } catch (EOFException e) {
            if (!quiet) {
                throw sneakyThrow(e);
            }
            init = false;
        }
        // A short read or a wrong 4-byte marker returns false whatever quiet says; only the
        // version byte after the marker throws when quiet is false.
        if (!init || scratch.readUnsignedInt() != 1332176723) return false;
        if (scratch.readUnsignedByte() != 0) {
            if (!quiet) {
                throw ContainerFormatException.malformed("unsupported bit stream revision");
            }
            return false;
        }
        revision = scratch.readUnsignedByte();
        granulePosition = scratch.readLong();
        scratch.skip();
        scratch.skip();
        scratch.skip();
        // pageSize counts only the header and the segment table: a count of 3 gives 30, and the
        // payload bytes come on top as payloadLength.
        int count = scratch.readUnsignedByte();
        this.segmentCount = count;
        pageSize = count + 27;
        scratch.reset(count);
        boolean init2;
        try {
            if (false) {
                throw (EOFException) null;
            }
            init2 = input.peekOptional(scratch.data, 0, segmentCount, quiet);
        } catch (EOFException e2) {
            if (!quiet) {
                throw sneakyThrow(e2);
            }
            init2 = false;
        }
        if (!init2) return false;
        // Each entry is 0 to 255 and there are at most 255 entries, so payloadLength tops out at
        // 65025.
        for (int i = 0; i < segmentCount; i++) {
            int size = scratch.readUnsignedByte();
            segmentSizes[i] = size;
            payloadLength += size;
        }
        return true;
    }

    public final boolean skipToPageHeader(PeekableInput input, long limit) {
        // Nothing may be peeked but unread on entry: the read position must equal the peek
        // position.
        ListUtil.checkArgument(input.getPosition() == input.getPeekPosition());
        ParsableBytes scratch = this.scratch;
        scratch.reset(4);
        while (true) {
            // -1 means no limit. Otherwise scanning stops when fewer than 4 bytes remain, so limit
            // 100 at position 96 stops because 96 + 4 >= 100.
            if (limit != -1 && input.getPosition() + 4 >= limit) break;
            boolean init = false;
            try {
                if (false) {
                    throw (EOFException) null;
                }
                init = input.peekOptional(scratch.data, 0, 4, true);
            } catch (EOFException ignored) {
            }
            if (!init) break;
            scratch.setPosition(0);
            if (scratch.readUnsignedInt() == 1332176723) {
                // On a match the peek is rewound, leaving the position at the marker's first byte.
                input.resetPeekPosition();
                return true;
            }
            input.advancePosition(1);
        }
        // When no marker is found, the input is read one byte at a time up to the limit, or until
        // readInt returns -1, and false is returned.
        while (limit == -1 || input.getPosition() < limit) {
            int skipped = input.readInt(1);
            if (skipped == -1) {
                break;
            }
        }
        return false;
    }

    // rethrows a checked exception that the signature does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
