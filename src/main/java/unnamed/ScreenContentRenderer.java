/*
 * Renders one fixed piece of composable UI, chosen by the index captured at construction. Most
 * indexes emit a single text with a set color and style, two emit a 44-unit icon, and index 4
 * builds a clipped, tinted box node around a button bar. Each call of invoke casts its two
 * arguments to the composer and the change flags, emits only when those flags allow it, and
 * otherwise tells the composer to skip the group. Indexes 0 to 28 have their own branch; any other
 * value, negative or larger, falls to the default text. Every path returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

// Composable content lambdas, one per index.
public final class ScreenContentRenderer implements SuspendFunction {
   /**
    * Selects the branch of invoke; it is fixed for the object's lifetime, so one instance always
    * renders the same content.
    */
   public final int index;

   /**
    * Any int is accepted; values outside 0 to 28 are not rejected here but reach the default
    * branch in invoke.
    */
   public ScreenContentRenderer(int index) {
      this.index = index;
   }

   /**
    * Receives the composer and change flags as untyped arguments and casts them at the start of
    * every branch; a wrong argument type fails with ClassCastException before anything is emitted.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Each branch assigns Unit.INSTANCE, so result is set on every path, including default.
      Unit result;
      switch (this.index) {
         // A single text in the theme's muted color, read fresh from getCurrentTheme on each
         // emitting pass.
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // The emit check passes changed & 1 and whether the low two bits differ from 2:
            // changed = 2 gives false so the composer may skip, while 0, 1 or 3 give true; every
            // branch below repeats this same test.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Muted color, no style; the final mask 262138 differs from the 262142 used by the
               // plain branches by the 4 bit, matching the color argument passed here.
               TextComposable.text("\u0641\u06a9\u0631\u0628\u0627\u0632 \u0628\u0647 \u06a9\u0627\u0631\u062a \u0622\u0645\u062f\u061f", null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               // Taken when the emit check is false; nothing is emitted in this pass.
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         // Longer body text in the primary color with the bodyMedium style read from the theme
         // state the composer provides.
         case 1: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Passing a style as well drops the 131072 bit from the mask, 262138 becoming
               // 131066, and the first flag argument is 0 here instead of 6.
               TextComposable.text("\u0627\u06af\u0631 \u062f\u0648\u0633\u062a \u062f\u0627\u0634\u062a\u06cc\u060c \u062f\u0631 \u0633\u0627\u06cc\u062a\u0650 \u0641\u06a9\u0631\u0628\u0627\u0632 \u0627\u0645\u062a\u06cc\u0627\u0632 \u0648 \u0646\u0638\u0631\u062a \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633. \u0647\u0645\u06cc\u0646 \u0628\u0647 \u062f\u06cc\u062f\u0647 \u0634\u062f\u0646\u0650 \u0641\u06a9\u0631\u0628\u0627\u0632 \u06a9\u0645\u06a9 \u0645\u06cc\u200c\u06a9\u0646\u062f.", null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodyMedium, composer, 0, 0, 131066);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         // Cases 2 and 3 each draw an icon and differ only in the drawable resource id.
         case 2: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The icon is 44 units, matching the box size used in case 4.
               ScrollHelper.icon(44.0F, 2131230922, 48, composer);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         // Same as case 2 with a different resource id.
         case 3: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ScrollHelper.icon(44.0F, 2131230926, 48, composer);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         // Builds a layout node by hand: a 44-unit box clipped to the compact shape, filled with
         // the muted text color at 20% alpha, holding one button bar tinted with the accent color.
         case 4: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Size is applied before clip, so clipping works on the 44-unit bounds.
               Modifier clipped = ModifierKt.clip(SizeModifiers.size(EmptyModifier.INSTANCE, 44.0F), ThemePresets.compactShape);
               // Appended to the clipped chain with cardShape; withAlpha(0.2F, …) keeps the
               // textMuted color at one fifth opacity.
               Modifier backgroundModifier = ModifierKt.background(ColorValue.withAlpha(0.2F, ThemePresets.getCurrentTheme().textMuted), clipped, TextStyles.cardShape);
               // The remembered state is obtained before the node starts so the first setter below
               // can store it into the node.
               RememberedState measureState = DrawHelper.rememberState(CompositionKeys.REMEMBER_KEY, false);
               // Long.hashCode folds the 64-bit key to an int as (int)(x ^ (x >>> 32)); a key of
               // 0x100000002 gives 1 ^ 2 = 3.
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalsMap chain = composer.currentCompositionLocalMap();
               // The modifier is wrapped against this composer before the node starts and is
               // stored by the last setter.
               Modifier wrappedModifier = CollectionUtils2.wrap(composer, backgroundModifier);
               // Only dereferences Logger.instance, throwing if it is null; the value is not used.
               Logger.instance.getClass();
               // Opens the node; the setters below then apply to it, and the button bar is emitted
               // after them as its child.
               composer.startReusableNode();
               // When the composer is inserting, a fresh node is made from LayoutNode.CONSTRUCTOR;
               // otherwise the current node is reused, and the setters that follow write to
               // whichever one results.
               if (composer.inserting) {
                  composer.createNode(LayoutNode.CONSTRUCTOR);
               } else {
                  composer.useNode();
               }

               // Setters run in a fixed order: measure state, composition locals, key hash, then
               // modifier, with a node check between hash and modifier.
               ComposerHelpers.set(CompositionKeys.STATE_HOLDER_KEY, composer, measureState);
               ComposerHelpers.set(CompositionKeys.CHAIN_KEY, composer, chain);
               Integer boxedHash = keyHash;
               ComposerHelpers.set(CompositionKeys.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
               ComposerHelpers.checkNode(composer);
               ComposerHelpers.set(CompositionKeys.SET_MODIFIER, composer, wrappedModifier);
               // Child content emitted inside the open node, tinted with the theme accent.
               ButtonBar.show(IconSet.PRIMARY, null, null, ThemePresets.getCurrentTheme().accent, composer, 48, 4);
               // Pairs with startReusableNode above, closing the node after its child.
               composer.end(true);
            } else {
               // On a skip, none of the modifier, state or node work above runs.
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         // Cases 5, 7, 14 and 15 are example texts in the secondary color with no style; they use
         // the same 262138 mask as case 0.
         case 5: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.text("\u0645\u062b\u0644\u0627: \u06cc\u06a9 \u062f\u062e\u062a\u0631 \u0634\u0627\u062f \u0648 \u0648\u0631\u0632\u0634\u06a9\u0627\u0631 \u06a9\u0647 \u0639\u0627\u0634\u0642 \u0637\u0628\u06cc\u0639\u062a \u0627\u0633\u062a", null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         // Username placeholder in the secondary color; unlike the other branches it passes
         // 12582912 as the second flag argument.
         case 6: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The style comes from a static field on AnalysisUi, not from the composer's theme
               // state as in cases 1 and 16 to 19.
               TextStyle style = AnalysisUi.defaultTextStyle;
               TextComposable.text("@username", null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 12582912, 131066);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         case 7: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.text("\u0645\u062b\u0644\u0627: \u0628\u0631\u0627\u06cc \u0647\u0641\u062a\u0647\u200c\u06cc \u0628\u0639\u062f \u0633\u0647 \u0627\u06cc\u062f\u0647\u200c\u06cc \u0631\u06cc\u0644\u0632 \u0628\u062f\u0647", null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         // Cases 8 to 13 and 20 to 28 render plain text with color 0L and no style, so every
         // optional parameter keeps its default and the mask is 262142.
         case 8: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.text("\u06a9\u062f\u0650 \u0645\u0639\u0631\u0641\u06cc", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         case 9: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.text("\u06a9\u062f\u0650 \u0645\u0639\u0631\u0641\u06cc\u0650 \u062f\u0648\u0633\u062a\u062a (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         // Case 13 repeats this exact string.
         case 10: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.text("\u06a9\u062f\u0650 \u0648\u0631\u0648\u062f\u0650 \u062f\u0648\u0645\u0631\u062d\u0644\u0647\u200c\u0627\u06cc", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         // Same string as case 28.
         case 11: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.text("\u0627\u06cc\u0645\u06cc\u0644", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         case 12: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.text("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         case 13: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Same string as case 10, so two indexes render identical labels.
               TextComposable.text("\u06a9\u062f\u0650 \u0648\u0631\u0648\u062f\u0650 \u062f\u0648\u0645\u0631\u062d\u0644\u0647\u200c\u0627\u06cc", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         // Example text in the secondary color, styled the same as cases 5, 7 and 15.
         case 14: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.text("\u0645\u062b\u0644\u0627\u064b: \u0637\u0631\u0627\u062d\u0650 \u06af\u0631\u0627\u0641\u06cc\u06a9\u0645\u061b \u062c\u0648\u0627\u0628\u200c\u0647\u0627 \u06a9\u0648\u062a\u0627\u0647 \u0648 \u0633\u0627\u062f\u0647 \u0628\u0627\u0634\u0646\u062f", null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         case 15: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.text("\u0686\u06cc\u0632\u0650 \u062a\u0627\u0632\u0647\u200c\u0627\u06cc \u06a9\u0647 \u0628\u0647 \u062e\u0627\u0637\u0631 \u0628\u0633\u067e\u0627\u0631\u062f", null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         // Cases 16 to 18 are muted labels with the labelLarge style read from the theme state, so
         // color and style are both given and the mask is 131066.
         case 16: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The cast to ThemeState fails if the value provided under ThemeKey.LOCAL has
               // another type.
               TextComposable.text("\u062f\u0648\u0628\u0627\u0631\u0647 \u0633\u0627\u062e\u062a\u0646", null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeState) composer.consume(ThemeKey.LOCAL)).labelLarge, composer, 6, 0, 131066);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         case 17: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.text("\u0633\u0627\u062e\u062a\u0646\u0650 \u0648\u06cc\u062f\u06cc\u0648", null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeState) composer.consume(ThemeKey.LOCAL)).labelLarge, composer, 6, 0, 131066);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         case 18: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.text("\u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u0650 \u0645\u0644\u06cc \u06a9\u0646\u062f\u062a\u0631 \u0634\u062f\u0647\u200c\u0627\u06cc\u0645", null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeState) composer.consume(ThemeKey.LOCAL)).labelLarge, composer, 6, 0, 131066);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         // Longest branch: a body text in the primary color with bodyMedium; the embedded \n\n
         // splits it into two paragraphs.
         case 19: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Like case 1, it passes 0 as the first flag argument instead of 6.
               TextComposable.text("\u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u0650 \u0645\u0644\u06cc\u060c \u0633\u0631\u0639\u062a\u0650 \u062e\u062f\u0645\u0627\u062a\u200c\u062f\u0647\u06cc\u0650 \u0645\u0627 \u067e\u0627\u06cc\u06cc\u0646\u200c\u062a\u0631 \u0622\u0645\u062f\u0647 \u0627\u0633\u062a\u061b \u067e\u0633 \u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a\u0650 \u062c\u0648\u0627\u0628\u200c\u0647\u0627\u06cc \u0647\u0648\u0634 \u0645\u0635\u0646\u0648\u0639\u06cc \u0648 \u0639\u06a9\u0633 \u06a9\u0645\u06cc \u0635\u0628\u0648\u0631\u062a\u0631 \u0628\u0627\u0634\u06cc\u062f.\n\n\u0647\u0631 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062f\u0631 \u0635\u0641 \u0645\u06cc\u200c\u0645\u0627\u0646\u062f \u062a\u0627 \u0646\u0648\u0628\u062a\u0634 \u0628\u0631\u0633\u062f \u0648 \u0627\u0632 \u062f\u0633\u062a \u0646\u0645\u06cc\u200c\u0631\u0648\u062f. \u06a9\u0646\u0627\u0631\u0650 \u0622\u0646 \u062c\u0627\u06cc\u062a \u062f\u0631 \u0635\u0641 \u0648 \u0632\u0645\u0627\u0646\u0650 \u062a\u0642\u0631\u06cc\u0628\u06cc\u0650 \u0622\u0645\u0627\u062f\u0647 \u0634\u062f\u0646 \u0631\u0627 \u0645\u06cc\u200c\u0628\u06cc\u0646\u06cc. \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc \u0627\u067e \u0631\u0627 \u0628\u0628\u0646\u062f\u06cc\u061b \u0647\u0632\u06cc\u0646\u0647 \u0648\u0642\u062a\u06cc \u0646\u0648\u0628\u062a\u0650 \u06a9\u0627\u0631 \u0628\u0631\u0633\u062f \u06a9\u0645 \u0645\u06cc\u200c\u0634\u0648\u062f \u0648 \u0627\u06af\u0631 \u0633\u0627\u062e\u062a\u0647 \u0646\u0634\u062f \u0628\u0631\u0645\u06cc\u200c\u06af\u0631\u062f\u062f.", null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodyMedium, composer, 0, 0, 131066);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         case 20: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.text("\u0646\u0627\u0645", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         case 21: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.text("\u0646\u0634\u0627\u0646\u06cc", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         case 22: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.text("\u06a9\u062f\u0650 \u067e\u0633\u062a\u06cc", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         // Cases 23 and 26 render the same string.
         case 23: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.text("\u0634\u0645\u0627\u0631\u0647\u200c\u06cc \u062a\u0627\u0632\u0647", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         case 24: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.text("\u06a9\u062f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         case 25: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.text("\u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         case 26: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.text("\u0634\u0645\u0627\u0631\u0647\u200c\u06cc \u062a\u0627\u0632\u0647", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         // Plain default-styled text like cases 20 to 26.
         case 27: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.text("\u06f0\u06f9\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         // Same string as case 11.
         case 28: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.text("\u0627\u06cc\u0645\u06cc\u0644", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         }
         // Reached for any index outside 0 to 28, including negative ones, and renders a sample
         // address as plain text.
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.text("name@example.com", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
         }
      }

      // Always Unit.INSTANCE; callers get no information about which branch ran.
      return result;
   }
}
