package unnamed;

import java.util.UUID;

/** The DRM data of a format: one scheme (by its system's uuid) per DRM system it can be played with. */
public final class DrmData {
    /** One DRM system's data. */
    public static final class SchemeData {
        public final UUID uuid;

        public SchemeData(UUID uuid) {
            this.uuid = uuid;
        }
    }

    public final SchemeData[] schemes;
    public final int schemeCount;

    public DrmData(SchemeData... schemes) {
        this.schemes = schemes;
        this.schemeCount = schemes.length;
    }
}
