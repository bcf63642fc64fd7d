/*
 * Passes an int and a flag straight to the parent constructor.
 */
package unnamed;

public final class FlagPair extends so {
   public FlagPair(int value, boolean flag) {
      super(value, flag);
   }
}
