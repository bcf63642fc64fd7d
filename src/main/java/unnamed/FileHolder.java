package unnamed;

import java.io.File;

/**
 * Holds a file that callers take to read from; this base hands the same file to every caller,
 * subclasses may limit that.
 */
public class FileHolder {
    public final File file;

    public FileHolder(File file) {
        this.file = file;
    }

    public File takeFile() {
        return this.file;
    }
}
