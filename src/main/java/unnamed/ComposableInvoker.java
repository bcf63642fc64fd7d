/*
 * Holds four captured objects, two int flags and a kind, and on invoke calls one of seven
 * composable functions chosen by kind. Each branch casts the four slots to that function's
 * parameter types, passes along the Composer given to invoke, and returns Unit. Kinds 0, 1, 2, 4
 * and 5, and any kind without a case (which reaches renderEntry), set bit 0 of changedFlags, pass
 * it through ComposeUtils.updateChangedFlags, and then pass extraFlags as is. Kind 3 instead
 * passes changedFlags as an ordinary argument and runs extraFlags through the update.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class ComposableInvoker implements SuspendFunction {
   /**
    * Selects the branch in invoke. Values other than 0 to 5 all go to the default branch.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final int changedFlags;
   public final int extraFlags;

   /**
    * The slot contents must match the casts of the branch that kind selects, or invoke throws
    * ClassCastException.
    */
   public ComposableInvoker(Object first, Object second, Object third, Object fourth, int changedFlags, int extraFlags, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.changedFlags = changedFlags;
      this.extraFlags = extraFlags;
   }

   /**
    * Kind 3 form: the two strings, the list and the Callback3 become showPicker's arguments, and
    * changedFlags is passed as a plain int argument rather than as flags.
    */
   public ComposableInvoker(String first, String second, int changedFlags, List third, Callback3 fourth, int extraFlags) {
      this.kind = 3;
      this.first = first;
      this.second = second;
      this.changedFlags = changedFlags;
      this.third = third;
      this.fourth = fourth;
      this.extraFlags = extraFlags;
   }

   /**
    * Kind 5 form: the parameter named second is stored in the field second, which invoke passes
    * first to confirmDialog. So this constructor's first argument becomes confirmDialog's first
    * argument, and its second argument becomes confirmDialog's second.
    */
   public ComposableInvoker(ActionCallback3 second, ActionCallback3 first, String third, String fourth, int changedFlags, int extraFlags) {
      this.kind = 5;
      this.second = second;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
      this.changedFlags = changedFlags;
      this.extraFlags = extraFlags;
   }

   /**
    * The Composer comes from the first argument. The flags come from the stored fields, not from
    * the second argument.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int secondary = this.kind;
      int changed = this.changedFlags;
      Unit var3 = Unit.INSTANCE;
      Object object = this.fourth;
      Object s = this.third;
      Object str = this.second;
      Object padding1 = this.first;
      switch(secondary) {
         case 0: {
            PopupState popup = (PopupState)padding1;
            ActionCallback3 callback = (ActionCallback3)str;
            PopupOptions options = (PopupOptions)s;
            ContentLambda content = (ContentLambda)object;
            Composer composer = (Composer)composerArg;
            // Setting bit 0 before the update: with changedFlags 6, updateChangedFlags receives 7;
            // with 7, it still receives 7.
            SelectionMenu.show(popup, callback, options, content, composer, ComposeUtils.updateChangedFlags(changed | 1), this.extraFlags);
            return var3;
         }
         case 1: {
            String content = (String)padding1;
            Callback3 callback = (Callback3)str;
            Modifier modifier = (Modifier)s;
            String title = (String)object;
            Composer composer = (Composer)composerArg;
            ChatScreenKt.showSearchField(content, callback, modifier, title, composer, ComposeUtils.updateChangedFlags(changed | 1), this.extraFlags);
            return var3;
         }
         case 2: {
            String width = (String)padding1;
            String height = (String)str;
            Modifier modifier = (Modifier)s;
            SuspendFunction content = (SuspendFunction)object;
            Composer composer = (Composer)composerArg;
            FieldRow.render(width, height, modifier, content, composer, ComposeUtils.updateChangedFlags(changed | 1), this.extraFlags);
            return var3;
         }
         case 3: {
            String width = (String)padding1;
            String horizontalAlignment = (String)str;
            List height = (List)s;
            Callback3 key = (Callback3)object;
            Composer composer = (Composer)composerArg;
            // Here extraFlags takes the flags role: with extraFlags 4, updateChangedFlags receives
            // 5, while changedFlags goes unchanged into showPicker's third argument.
            int var6 = ComposeUtils.updateChangedFlags(this.extraFlags | 1);
            PendingKeys.showPicker(width, horizontalAlignment, this.changedFlags, height, key, composer, var6);
            return var3;
         }
         case 4: {
            ApiClient api = (ApiClient)padding1;
            ActionCallback3 callback = (ActionCallback3)str;
            PanelState panel = (PanelState)s;
            String text = (String)object;
            Composer composer = (Composer)composerArg;
            UiHelpers.apiPanel(api, callback, panel, text, composer, ComposeUtils.updateChangedFlags(changed | 1), this.extraFlags);
            return var3;
         }
         case 5: {
            ActionCallback3 currentTextView = (ActionCallback3)str;
            ActionCallback3 provider = (ActionCallback3)padding1;
            String manager = (String)s;
            String themeCacheManager = (String)object;
            Composer composer = (Composer)composerArg;
            TrendScreens.confirmDialog(currentTextView, provider, manager, themeCacheManager, composer, ComposeUtils.updateChangedFlags(changed | 1), this.extraFlags);
            return var3;
         }
         default: {
            ApiClient var21 = (ApiClient)padding1;
            Long var9 = (Long)str;
            String var8 = (String)s;
            Callback3 var22 = (Callback3)object;
            Composer var14 = (Composer)composerArg;
            // Kinds without a case land here, so a kind such as 6 or -1 also calls renderEntry,
            // which needs the Long and Callback3 slots.
            CollectionUtils2.renderEntry(var21, var9, var8, var22, var14, ComposeUtils.updateChangedFlags(changed | 1), this.extraFlags);
            return var3;
         }
      }
   }
}
