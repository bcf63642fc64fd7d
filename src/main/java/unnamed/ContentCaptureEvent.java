/*
 * Immutable value holding an event id, a timestamp, an EventType and an optional ViewStructure,
 * with equals, hashCode and toString built from all four fields.
 */
package unnamed;

import android.view.ViewStructure;

public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final EventType type;
    public final ViewStructure structureCompat;

    public ContentCaptureEvent(int i, long j, EventType eventType, ViewStructure drmSessionReference) {
        this.id = i;
        this.timestamp = j;
        this.type = eventType;
        this.structureCompat = drmSessionReference;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ContentCaptureEvent)) {
                return false;
            }
            ContentCaptureEvent contentCaptureEvent = (ContentCaptureEvent) obj;
            // Id, timestamp and type are compared directly; the structure goes through
            // ErrorMapper.objectsEqual.
            if (this.id != contentCaptureEvent.id || this.timestamp != contentCaptureEvent.timestamp || this.type != contentCaptureEvent.type || !ErrorMapper.objectsEqual(this.structureCompat, contentCaptureEvent.structureCompat)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // HashUtils.hashLong mixes the timestamp into id times 31. The type's hash is then added
        // and the sum multiplied by 31, so type must not be null here.
        int c = HashUtils.hashLong(Integer.hashCode(this.id) * 31, 31, this.timestamp);
        int hashCode = (this.type.hashCode() + c) * 31;
        ViewStructure drmSessionReference = this.structureCompat;
        // A null structure adds 0, so events without one still hash.
        return hashCode + (drmSessionReference == null ? 0 : drmSessionReference.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentCaptureEvent(id=" + this.id + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ")";
    }
}
