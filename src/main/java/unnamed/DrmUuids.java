package unnamed;

import java.util.UUID;

/** The uuids of the DRM systems the platform's metrics name. */
public final class DrmUuids {
    public static final UUID WIDEVINE = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
    public static final UUID PLAYREADY = UUID.fromString("9a04f079-9840-4286-ab92-e65be0885f95");
    public static final UUID CLEARKEY = UUID.fromString("e2719d58-a985-b3c9-781a-b030af78d30e");

    private DrmUuids() {
    }
}
