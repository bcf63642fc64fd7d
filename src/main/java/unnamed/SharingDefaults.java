/*
 * Holds one shared SharingStrategy built with kind 1.
 */
package unnamed;

public final class SharingDefaults {
   public static final SharingStrategy instance = new SharingStrategy(1);
}
