package unnamed;

/**
 * Holds a boolean state that starts as false.
 */
public final class FlagHolder implements StateHolder {
   public final StateValue state;

   public FlagHolder() {
      this.state = ComposerHelpers.mutableStateOf(Boolean.FALSE);
   }

   /** A flag that starts at the given default instead of false. */
   public FlagHolder(Boolean initial) {
      this.state = ComposerHelpers.mutableStateOf(initial);
   }

   public final boolean isEnabled() {
      return (Boolean)this.state.getValue();
   }
}
