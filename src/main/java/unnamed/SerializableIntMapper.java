/*
 * An IntMapperBase whose a, b and c all forward to the shared IntMapperBase.i, made Serializable.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableIntMapper extends IntMapperBase implements Serializable {
    @Override
    public final int a(int value) {
        return IntMapperBase.i.a(value);
    }

    @Override
    public final int b() {
        return IntMapperBase.i.b();
    }

    @Override
    public final int c(int e1, int e2) {
        return IntMapperBase.i.c(e1, e2);
    }
}
