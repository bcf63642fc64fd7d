/*
 * Deferred call that re-invokes one of two dialog composables with its stored arguments. invoke
 * takes the composer and a changed-flags Integer whose value it ignores. Selector 0 picks
 * ActionDialog and any other selector picks ConfirmDialog.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableInvoker2 implements BinaryCallback {
   public final String label;
   public final ActionCallback3 firstSpec;
   public final ActionCallback3 secondSpec;
   public final int flags;
   public final int selector;


   public ComposableInvoker2(String label, ActionCallback3 firstSpec, ActionCallback3 secondSpec, int flags, int selector) {
      this.selector = selector;
      this.label = label;
      this.firstSpec = firstSpec;
      this.secondSpec = secondSpec;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      Integer changed = (Integer)changedArg;
      switch(this.selector) {
      case 0:
         changed.intValue();
         // Both branches OR 1 into the stored flags before passing them through
         // updateChangedFlags, so the two dialogs get identical flag handling.
         SubtitleStyleKt.ActionDialog(this.label, this.firstSpec, this.secondSpec, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      default:
         changed.getClass();
         SubtitleStyleKt.ConfirmDialog(this.label, this.firstSpec, this.secondSpec, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      }
   }
}
