package unnamed;

/** 4x4 matrices in row-major float arrays (a layer's transform). */
public final class MatrixOps {
    private MatrixOps() {
    }

    /** Makes matrix the identity. */
    public static void reset(float[] matrix) {
        for (int i = 0; i < 16; i++) {
            matrix[i] = i % 5 == 0 ? 1f : 0f;
        }
    }

    /** Adds the translation (x, y) to matrix. */
    public static void translate(float[] matrix, float x, float y) {
        matrix[12] += matrix[0] * x + matrix[4] * y;
        matrix[13] += matrix[1] * x + matrix[5] * y;
        matrix[14] += matrix[2] * x + matrix[6] * y;
        matrix[15] += matrix[3] * x + matrix[7] * y;
    }
}
