/*
 * Gives out its file on the first takeFile call only; later calls find consumed set and return
 * null.
 */
package unnamed;

import java.io.File;

public final class OneShotFile extends FileHolder {
    public boolean consumed;

    public OneShotFile(File file) {
        super(file);
    }

    @Override // unnamed.FileHolder
    public final File takeFile() {
        if (consumed) return null;
        consumed = true;
        return file;
    }
}
