/*
 * Stored-argument callback that re-runs one of two composables with the same eight values. The
 * first constructor sets selector 0 for InfoCard, and the second, whose parameter order differs,
 * sets selector 1 for placeholderLayout. invoke only null-checks the changed Integer, and ORs 1
 * into the stored modifier flags before calling updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;

public final class RepeatedComposable implements BinaryCallback {
   public final int selector;
   public final String tag;
   public final String title;
   public final String subtitle;
   public final int width;
   public final int height;
   public final Callback3 content;
   public final int modifierFlags;
   public final int changedFlags;


   public RepeatedComposable(String tag, String title, String subtitle, int width, int height, Callback3 content, int modifierFlags, int changedFlags) {
      this.selector = 0;
      this.tag = tag;
      this.title = title;
      this.subtitle = subtitle;
      this.width = width;
      this.height = height;
      this.content = content;
      this.modifierFlags = modifierFlags;
      this.changedFlags = changedFlags;
   }

   /**
    * This constructor fills the same fields as the first one; only the argument order and the
    * selector differ, so choosing a constructor chooses the layout.
    */
   public RepeatedComposable(String tag, Callback3 content, String title, String subtitle, int width, int height, int modifierFlags, int changedFlags) {
      this.selector = 1;
      this.tag = tag;
      this.content = content;
      this.title = title;
      this.subtitle = subtitle;
      this.width = width;
      this.height = height;
      this.modifierFlags = modifierFlags;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int selector = this.selector;
      Unit unit = Unit.INSTANCE;
      int flags = this.modifierFlags;
      UiComposer composer = (UiComposer)composerArg;
      ((Integer)changedArg).getClass();
      flags = ComposeUtils.updateChangedFlags(flags | 1);
      switch(selector) {
      case 0:
         MarketSections.InfoCard(this.width, this.height, flags, this.changedFlags, this.content, composer, this.tag, this.title, this.subtitle);
         break;
      default:
         // Any selector other than 0 lands here, and the constructors only ever set 0 or 1.
         ErrorMapper.placeholderLayout(this.width, this.height, flags, this.changedFlags, this.content, composer, this.tag, this.title, this.subtitle);
      }

      return unit;
   }
}
