/*
 * Carries a text input adapter, a text field state holder and a selection manager into a
 * LegacyTextInputModifierNode. createNode builds a node from the three references. updateNode
 * moves an existing node onto the current references, and re-registers an attached node with the
 * new adapter. equals, hashCode and toString cover all three references.
 */
package unnamed;

final class LegacyTextInputElement extends ModifierElement {
   public final TextInputAdapter serviceAdapter;
   public final TextFieldStateHolder legacyTextFieldState;
   public final TextSelectionManager textFieldSelectionManager;

   public LegacyTextInputElement(
      TextInputAdapter serviceAdapter, TextFieldStateHolder legacyTextFieldState, TextSelectionManager textFieldSelectionManager
   ) {
      this.serviceAdapter = serviceAdapter;
      this.legacyTextFieldState = legacyTextFieldState;
      this.textFieldSelectionManager = textFieldSelectionManager;
   }

   @Override
   public final ModifierNode createNode() {
      return new LegacyTextInputModifierNode(this.serviceAdapter, this.legacyTextFieldState, this.textFieldSelectionManager);
   }

   @Override
   public final void updateNode(ModifierNode node) {
      LegacyTextInputModifierNode modifierNode = (LegacyTextInputModifierNode) node;
      // An attached node first stops input and unregisters from its old adapter, so that the old
      // adapter does not keep pointing at it.
      if (modifierNode.attached) {
         modifierNode.serviceAdapter.stopInput();
         modifierNode.serviceAdapter.unregisterModifier(modifierNode);
      }
      TextInputAdapter serviceAdapter = this.serviceAdapter;
      modifierNode.serviceAdapter = serviceAdapter;
      if (modifierNode.attached) {
         // An adapter holds one node at a time, so finding a different node already registered is
         // reported through Failures.illegalState.
         if (serviceAdapter.textInputModifierNode != null) {
            Failures.illegalState("Expected textInputModifierNode to be null");
         }
         serviceAdapter.textInputModifierNode = modifierNode;
      }
      modifierNode.legacyTextFieldState = this.legacyTextFieldState;
      modifierNode.textFieldSelectionManager = this.textFieldSelectionManager;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LegacyTextInputElement)) {
         return false;
      } else if (!ErrorMapper.objectsEqual(this.serviceAdapter, ((LegacyTextInputElement) other).serviceAdapter)) {
         return false;
      } else if (this.legacyTextFieldState != ((LegacyTextInputElement) other).legacyTextFieldState) {
         return false;
      } else {
         return this.textFieldSelectionManager == ((LegacyTextInputElement) other).textFieldSelectionManager;
      }
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on each field, so none of them may be null here.
      int result = this.serviceAdapter.hashCode();
      result = result * 31 + this.legacyTextFieldState.hashCode();
      result = result * 31 + this.textFieldSelectionManager.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + this.serviceAdapter + ", legacyTextFieldState=" + this.legacyTextFieldState + ", textFieldSelectionManager=" + this.textFieldSelectionManager + ")";
   }
}
