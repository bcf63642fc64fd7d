/*
 * Value holder for the start positions and sizes of the photo and the video inside a motion photo,
 * plus the photo's presentation time. It compares field by field, hashes to match, and prints a
 * readable string.
 */
package unnamed;

public final class MotionPhotoMetadata implements ImageSource {
    public final long photoSize;
    public final long photoStartPosition;
    public final long videoSize;
    public final long videoStartPosition;
    public final long photoPresentationTimestampUs;

    /**
     * Argument order differs from field order: the third argument is the presentation timestamp,
     * and the video start and video size come fourth and fifth.
     */
    public MotionPhotoMetadata(long j, long j2, long j3, long j4, long j5) {
        this.photoStartPosition = j;
        this.photoSize = j2;
        this.photoPresentationTimestampUs = j3;
        this.videoStartPosition = j4;
        this.videoSize = j5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality requires the exact same class and then all five longs to be equal.
        if (obj == null || MotionPhotoMetadata.class != obj.getClass()) {
            return false;
        }
        MotionPhotoMetadata motionPhotoMetadata = (MotionPhotoMetadata) obj;
        if (this.photoStartPosition != motionPhotoMetadata.photoStartPosition || this.photoSize != motionPhotoMetadata.photoSize || this.photoPresentationTimestampUs != motionPhotoMetadata.photoPresentationTimestampUs || this.videoStartPosition != motionPhotoMetadata.videoStartPosition || this.videoSize != motionPhotoMetadata.videoSize) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.photoStartPosition;
        long j2 = this.photoSize;
        long j3 = this.photoPresentationTimestampUs;
        long j4 = this.videoStartPosition;
        long j5 = this.videoSize;
        // Folds the five long hashes with a factor of 31, starting from a seed of 527. With every
        // field 0, the result is 527 times 31 to the fourth, which is 486,695,567.
        return ((((((((Long.hashCode(j) + 527) * 31) + Long.hashCode(j2)) * 31) + Long.hashCode(j3)) * 31) + Long.hashCode(j4)) * 31) + Long.hashCode(j5);
    }

    @Override
    public final String toString() {
        long j = this.photoStartPosition;
        long j2 = this.photoSize;
        long j3 = this.photoPresentationTimestampUs;
        long j4 = this.videoStartPosition;
        long j5 = this.videoSize;
        StringBuilder sb = new StringBuilder("Motion photo metadata: photoStartPosition=");
        sb.append(j);
        sb.append(", photoSize=");
        sb.append(j2);
        sb.append(", photoPresentationTimestampUs=");
        sb.append(j3);
        sb.append(", videoStartPosition=");
        sb.append(j4);
        sb.append(", videoSize=");
        sb.append(j5);
        return sb.toString();
    }
}
