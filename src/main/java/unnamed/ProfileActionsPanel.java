/*
 * Fills a modal bottom sheet with four icon-and-label rows: send, a public/private status row,
 * report and delete. invoke reads the captured content, profile and edit flag, and caches a send
 * action in the composer that is rebuilt whenever any of those three change. It caches a report
 * action keyed on its state, and builds the delete action only when its slot is still empty. The
 * status row picks its icon and tint from profile.isPublic and passes taps straight to statusIcon.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import unnamed.gallery.ActionLambda;

public final class ProfileActionsPanel implements Action3 {
   public final SuspendFunction content;
   public final Attachment profile;
   public final boolean canEdit;
   public final ActionCallback3 statusIcon;
   public final MutableState reportCallback;
   public final MutableState deleteCallback;

   public ProfileActionsPanel(SuspendFunction content, Attachment profile, boolean canEdit, ActionCallback3 statusIcon, MutableState reportCallback, MutableState deleteCallback) {
      this.content = content;
      this.profile = profile;
      this.canEdit = canEdit;
      this.statusIcon = statusIcon;
      this.reportCallback = reportCallback;
      this.deleteCallback = deleteCallback;
   }

   @Override
   public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
      ModuleContext $this$ModalBottomSheet = (ModuleContext) receiverArg;
      Composer $composer = (Composer) composerArg;
      int $changed = (Integer) changedArg;
      // Throws NullPointerException if the receiver is null; the receiver is not used otherwise.
      $this$ModalBottomSheet.getClass();
      // The second flag is false only when bits 0 and 4 of $changed together read 16: for $changed
      // = 16 it is false, for 17 or 0 it is true; when nothing is emitted, the else branch skips
      // the whole group.
      if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
         ResourceIcon sendIcon = IconSet.SEND;
         SuspendFunction content = this.content;
         boolean contentChanged = $composer.changed(content);
         Attachment profile = this.profile;
         boolean inputsChanged = contentChanged | $composer.changed(profile);
         boolean canEdit = this.canEdit;
         boolean sendChanged = inputsChanged | $composer.changedBoolean(canEdit);
         Object sendAction = $composer.rememberedValue();
         EmptyMarker empty = DefaultSpecHolder.instance;
         if (sendChanged || sendAction == empty) {
            sendAction = new Coroutine(content, profile, canEdit, 2);
            $composer.updateRememberedValue(sendAction);
         }

         MessageComponents.IconLabel(sendIcon, "\u0628\u0641\u0631\u0633\u062a", (ActionCallback3) sendAction, 0L, $composer, 48, 8);
         boolean isPublic = profile.isPublic;
         ResourceIcon resourceIcon = isPublic ? IconSet.CHECK : IconSet.CLOSE;
         // A public profile gets a fixed ARGB tint; otherwise the tint stays unspecified.
         long tintColor = isPublic ? ColorValue.fromArgb(4294568791L) : ColorValue.UNSPECIFIED;
         MessageComponents.IconLabel(resourceIcon, "\u0633\u062a\u0627\u0631\u0647", this.statusIcon, tintColor, $composer, 48, 0);
         ResourceIcon flagIcon = IconSet.FLAG;
         MutableState reportCallback = this.reportCallback;
         boolean reportChanged = $composer.changed(reportCallback);
         Object reportAction = $composer.rememberedValue();
         if (reportChanged || reportAction == empty) {
            reportAction = new ActionLambda(3, reportCallback);
            $composer.updateRememberedValue(reportAction);
         }

         MessageComponents.IconLabel(flagIcon, "\u06af\u0632\u0627\u0631\u0634\u0650 \u0645\u062d\u062a\u0648\u0627\u06cc \u0646\u0627\u0645\u0646\u0627\u0633\u0628", (ActionCallback3) reportAction, 0L, $composer, 48, 8);
         ResourceIcon deleteIcon = IconSet.DELETE;
         Object deleteAction = $composer.rememberedValue();
         // Unlike send and report, no input is checked here, so a new deleteCallback does not by
         // itself replace the first cached action.
         if (deleteAction == empty) {
            deleteAction = new ActionLambda(4, this.deleteCallback);
            $composer.updateRememberedValue(deleteAction);
         }

         MessageComponents.IconLabel(deleteIcon, "\u062d\u0630\u0641", (ActionCallback3) deleteAction, 0L, $composer, 432, 8);
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
