package unnamed;

/** A composition local under the name the referral and memory screens hold it by; {@link LocalKey} is the one. */
public interface ProvidableCompositionLocal {
}
