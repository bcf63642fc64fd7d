package unnamed;

/**
 * Holds a boolean state that starts as false.
 */
public final class FlagHolder implements StateHolder {
   public final StateValue state;

   public FlagHolder() {
      this.state = ComposerHelpers.mutableStateOf(Boolean.FALSE);
   }

   public final boolean isEnabled() {
      return (Boolean)this.state.getValue();
   }
}
