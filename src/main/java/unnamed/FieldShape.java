package unnamed;

/** A text field's shape under the name the referral and memory screens give it; {@link ShapeParams} is the one. */
public interface FieldShape {
}
