/*
 * Wraps a title, a message and composable content into a callable that draws them with a composer
 * through one of two ListUtil layouts, chosen by the constructor that built the object.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.State;

public final class ActionDialogContent implements SuspendFunction {
   public final int kind;
   public final ComposableContent content;
   public final String title;
   public final String message;

   /**
    * Taking title first sets kind 1, and taking content first sets kind 0. Neither constructor
    * stores the flags argument.
    */
   public ActionDialogContent(String title, String message, ComposableContent content, int flags) {
      this.kind = 1;
      this.title = title;
      this.message = message;
      this.content = content;
   }

   public ActionDialogContent(ComposableContent content, String title, String message, int flags) {
      this.kind = 0;
      this.content = content;
      this.title = title;
      this.message = message;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ComposableContent content = this.content;
      String message = this.message;
      String title = this.title;
      Composer ui = (Composer)composer;
      ((Integer)changed).getClass();
      // Kind 0 uses render and any other kind uses renderContentBelow. Both get the same
      // arguments, and the result is always Unit.
      switch(kind) {
         case 0:
            ListUtil.render(ComposeUtils.updateChangedFlags(439), content, ui, title, message);
            break;
         default:
            ListUtil.renderContentBelow(ComposeUtils.updateChangedFlags(439), content, ui, title, message);
      }

      return unit;
   }
}
