/*
 * Shows the platform Magnifier at a packed position and passes a source size only when one is
 * given. The position and the size each pack two floats into a long, the first in the high 32 bits
 * and the second in the low 32.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierNode extends MagnifierBaseNode {
    @Override
    public void showAt(long position, long srcSize) {
        if (!Float.isNaN(Float.NaN)) {
            this.magnifier.setZoom(Float.NaN);
        }

        Magnifier magnifierBuilder = this.magnifier;
        // packed pair of NaN floats: no size was given
        long src = 9205357640488583168L;
        long mask = (0x7FFFFFFF7FFFFFFFL);
        // The mask clears the sign bit of each half, so the comparison with the no-size value
        // ignores sign.
        long magnifierSize = srcSize & mask;
        if (magnifierSize != src) {
            magnifierBuilder.show(
                    Float.intBitsToFloat((int) (position >> 32)),
                    Float.intBitsToFloat((int) (position & 4294967295L)),
                    Float.intBitsToFloat((int) (srcSize >> 32)),
                    Float.intBitsToFloat((int) (srcSize & 4294967295L)));
        } else {
            magnifierBuilder.show(
                    Float.intBitsToFloat((int) (position >> 32)),
                    Float.intBitsToFloat((int) (position & 4294967295L)));
        }
    }

    public MagnifierNode(Magnifier magnifier) {
        super(magnifier);
    }

}
