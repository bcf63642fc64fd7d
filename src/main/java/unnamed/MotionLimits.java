/*
 * Immutable set of five int limits covering photo and video counts and image, video and audio
 * sizes. It provides equality over all five fields, a hash over the same fields and a labelled
 * text form.
 */
package unnamed;

final public class MotionLimits
{
	public final int photos;
	public final int videos;
	public final int imageKb;
	public final int videoKb;
	public final int audioKb;

	public MotionLimits(int photos, int videos, int imageKb, int videoKb, int audioKb) {
		this.photos = photos;
		this.videos = videos;
		this.imageKb = imageKb;
		this.videoKb = videoKb;
		this.audioKb = audioKb;
	}

	@Override
	public final boolean equals(Object o) {
		// Identity is checked first, and any object that is not a MotionLimits is never equal.
		if (this == o) return true;
		if (!(o instanceof MotionLimits)) return false;
		MotionLimits other = (MotionLimits) o;

		if (photos != other.photos) return false;
		if (videos != other.videos) return false;
		if (imageKb != other.imageKb) return false;
		if (videoKb != other.videoKb) return false;
		return audioKb == other.audioKb;
	}

	@Override
	public final int hashCode() {
		// Starts from photos times 31 and mixes in videos, imageKb and videoKb through
		// HashUtils.mixInt with 31. It then adds audioKb's hash without multiplying, so every
		// field that equals compares contributes.
		int result = Integer.hashCode(photos) * 31;
		result = HashUtils.mixInt(videos, result, 31);
		result = HashUtils.mixInt(imageKb, result, 31);
		result = HashUtils.mixInt(videoKb, result, 31);
		result = Integer.hashCode(audioKb) + result;

		return result;
	}

	@Override
	public final String toString() {
		StringBuilder builder = HashUtils.startBuilder("MotionLimits(photos=", photos, ", videos=", videos, ", imageKb=");
		HashUtils.appendIntPair(builder, imageKb, ", videoKb=", videoKb, ", audioKb=");
		return HashUtils.finishToString(builder, audioKb, ")");
	}

}
