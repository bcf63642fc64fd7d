/*
 * A BaseBuffer with an added mutable sizeBytes count; the constructor passes its int unchanged to
 * BaseBuffer.
 */
package unnamed;

public class SizedBuffer extends BaseBuffer {
    public long sizeBytes;

    public SizedBuffer(int i) {
        super(i);
    }
}
