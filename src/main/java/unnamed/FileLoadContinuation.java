/*
 * A suspend continuation for FileLoader.a. It keeps that call's locals (state, input and file)
 * across suspension and re-enters a when resumed.
 */
package unnamed;

import java.io.File;

public final class FileLoadContinuation extends Continuation2 {
    public LoadState state;
    public Object input;
    public File file;
    public int flags;
    public final FileLoader owner;

    public FileLoadContinuation(FileLoader loader, Continuation2 continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // flags gets its top bit set before owner.a is re-entered with null arguments and this
        // continuation.
        this.flags |= 0x80000000;
        return this.owner.a(null, null, this);
    }
}
