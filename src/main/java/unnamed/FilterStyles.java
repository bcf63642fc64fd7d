/*
 * Draws style choices with the low-level Compose composer. stylePicker finds the selected style by
 * id, shows it in a picker field with a preview image, and composes a dialog while its remembered
 * expanded state is true. styleItem draws one tile: a clickable column with a square bordered box
 * and a label, plus a badge when selected. styleImage loads the preview through RemoteImages. Each
 * function wraps its body in a restart group and stores its arguments in a restart block so the
 * group can be recomposed on its own.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FilterStyles {
   // Built-in preview resource ids by style key.
   public static final Map styleImages;

   static {
      // Thirteen keys, matched against a style's id in stylePicker, where an entry here wins over
      // a custom image for the same key.
      ValuePair[] entries = new ValuePair[]{new ValuePair("", 2131230993), new ValuePair("cinematic", 2131230989), new ValuePair("photo", 2131230994), new ValuePair("anime", 2131230988), new ValuePair("3d", 2131230987), new ValuePair("watercolor", 2131230999), new ValuePair("minimal", 2131230991), new ValuePair("product", 2131230996), new ValuePair("portrait", 2131230995), new ValuePair("fantasy", 2131230990), new ValuePair("sketch", 2131230998), new ValuePair("retro", 2131230997), new ValuePair("neon", 2131230992)};
      styleImages = MapUtils.mapOf(entries);
   }

   /**
    * changed carries the caller's change bits, three per argument after the force bit 0, in
    * argument order.
    */
   public static final void styleItem(StyleOption style, Object image, boolean selected, Function0 onClick, Composer composer, int changed) {
      // The group key must stay fixed so the composer matches this group across recompositions.
      composer.startRestartGroup(1105970256);
      // Each argument fills its slot with a changed or same value: style 4 or 2, image 32 or 16,
      // selected 256 or 128, onClick 2048 or 1024.
      int dirty = changed | (composer.changed(style) ? 4 : 2) | (composer.changedInstance(image) ? 32 : 16) | (composer.changedBoolean(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
      // 1170 is 2+16+128+1024, every argument same; the body is skipped only then and with bit 0
      // clear. Example: selected flips, its slot gets 256 instead of 128, the masked value lacks
      // 128, and the tile redraws.
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         ShapeParams shape = ThemePresets.cardShape;
         Modifier base = EmptyModifier.INSTANCE;
         Modifier clipped = ModifierKt.clip(base, shape);
         boolean selectedChanged;
         // True only when the comparison above found selected changed, so the remembered semantics
         // lambda gets the new value.
         if ((dirty & 896) == 256) {
            selectedChanged = true;
         } else {
            selectedChanged = false;
         }

         Object semantics = composer.rememberedValue();
         // The empty marker means first composition, so the lambda is built then too.
         if (selectedChanged || semantics == DefaultSpecHolder.instance) {
            semantics = new SelectionSemantics(3, selected);
            composer.updateRememberedValue(semantics);
         }

         // The whole tile, image and label together, is a single click target that calls onClick.
         Modifier clickable = ModifierKt.clickable(Semantics.semantics(clipped, false, (Function1)semantics), false, null, null, onClick, 15);
         // Column children are spaced 8 apart and start-aligned.
         ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda(11)), HorizontalAlignment.START, composer, 6);
         int columnKey = Long.hashCode(composer.compoundKeyHash);
         LocalsMap columnLocals = composer.currentCompositionLocalMap();
         Modifier columnModifier = CollectionUtils2.materializeModifier(composer, clickable);
         LayoutNode.CONSTRUCTOR.getClass();
         // Node order: start a reusable node, create it when inserting or reuse the existing one,
         // then set measure policy, locals, key hash and modifier; the setters act on the node
         // just started, so they must follow createNode or useNode.
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeSetter policySetter = CompositionKeys.SET_MEASURE_POLICY;
         ComposerHelpers.set(policySetter, composer, columnPolicy);
         NodeSetter localsSetter = CompositionKeys.SET_LOCAL_MAP;
         ComposerHelpers.set(localsSetter, composer, columnLocals);
         Integer boxedKey = columnKey;
         NodeSetter keySetter = CompositionKeys.SET_COMPOSITE_KEY_HASH;
         ComposerHelpers.set(keySetter, composer, boxedKey);
         ComposerHelpers.checkNode(composer);
         NodeSetter modifierSetter = CompositionKeys.SET_MODIFIER;
         ComposerHelpers.set(modifierSetter, composer, columnModifier);
         // Full width with aspect ratio 1 makes the box square, clipped to the tile's card shape.
         Modifier frame = ModifierKt.clip(SizeModifiers.aspectRatio(SizeModifiers.fillMaxWidth(base, 1.0F), 1.0F, false), shape);
         long background = ThemePresets.getCurrentTheme().surfaceAlt;
         ShapeParams rectangle = ShapeParams.RECTANGLE;
         float borderWidth;
         if (selected) {
            borderWidth = 3.0F;
         } else {
            borderWidth = 1.0F;
         }

         // The outline color is replaced by the link color when selected, matching the selected
         // label color.
         long borderColor = ThemePresets.getCurrentTheme().outline;
         if (selected) {
            borderColor = ThemePresets.getCurrentTheme().link;
         }

         // Background fills inside the clip, then the border is drawn along the card shape.
         Modifier bordered = ModifierKt.border(ModifierKt.background(background, frame, rectangle), borderWidth, borderColor, shape);
         BoxAlignment topStart = BoxAlignment.TOP_START;
         BoxPolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
         int boxKey = Long.hashCode(composer.compoundKeyHash);
         LocalsMap boxLocals = composer.currentCompositionLocalMap();
         Modifier boxModifier = CollectionUtils2.materializeModifier(composer, bordered);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposerHelpers.set(policySetter, composer, boxPolicy);
         ComposerHelpers.set(localsSetter, composer, boxLocals);
         ComposerHelpers.setKeyHash(boxKey, composer, keySetter, composer);
         ComposerHelpers.set(modifierSetter, composer, boxModifier);
         // A null image shows a 40-size placeholder icon; separate replace-group keys make
         // switching between image and placeholder replace the content instead of reusing slots.
         if (image != null) {
            composer.startReplaceGroup(791557093);
            // Shifts the image's slot (bits 4 to 6) down by 3 into styleImage's first slot and
            // passes 48 in the modifier slot, so styleImage skips its own modifier comparison.
            styleImage(image, SizeModifiers.FILL, composer, dirty >> 3 & 14 | 48);
            composer.end(false);
         } else {
            composer.startReplaceGroup(791654030);
            ResourceIcon placeholderIcon = IconSet.IMAGE;
            long iconTint = ThemePresets.getCurrentTheme().textSecondary;
            IconComponents.icon(placeholderIcon, null, SizeModifiers.size(base, 40.0F), iconTint, composer, 432, 0);
            composer.end(false);
         }

         if (selected) {
            composer.startReplaceGroup(791792910);
            BoxAlignment topEnd = BoxAlignment.TOP_END;
            // The badge is a 28-size circle padded 8 from the top-end corner, filled with the link
            // color, holding a one-character label.
            Modifier badge = SizeModifiers.size(PaddingKt.padding(BoxScopeInstance.INSTANCE.align(base, topEnd), 8.0F), 28.0F);
            badge = ModifierKt.clip(badge, ShapeParams.CIRCLE);
            badge = ModifierKt.background(ThemePresets.getCurrentTheme().link, badge, rectangle);
            BoxPolicy badgePolicy = BoxLayout.measurePolicy(topStart, false);
            int badgeKey = Long.hashCode(composer.compoundKeyHash);
            LocalsMap badgeLocals = composer.currentCompositionLocalMap();
            Modifier badgeModifier = CollectionUtils2.materializeModifier(composer, badge);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposerHelpers.set(policySetter, composer, badgePolicy);
            ComposerHelpers.set(localsSetter, composer, badgeLocals);
            ComposerHelpers.setKeyHash(badgeKey, composer, keySetter, composer);
            ComposerHelpers.set(modifierSetter, composer, badgeModifier);
            TextComposable.text("\u2713", null, ColorValue.fromArgb(4279898163L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeState)composer.consume(ThemeKey.LOCAL)).labelLarge, composer, 390, 0, 131066);
            // The first end closes the badge node, the second its replace group.
            composer.end(true);
            composer.end(false);
         } else {
            // An empty group keeps the group structure matching between the selected and
            // unselected branches.
            composer.startReplaceGroup(792100430);
            composer.end(false);
         }

         // Closes the square box node.
         composer.end(true);
         String label = style.label;
         TextStyle labelStyle = ((ThemeState)composer.consume(ThemeKey.LOCAL)).bodyLarge;
         long labelColor;
         if (selected) {
            labelColor = ThemePresets.getCurrentTheme().link;
         } else {
            labelColor = ThemePresets.getCurrentTheme().textPrimary;
         }

         TextComposable.text(label, SizeModifiers.fillMaxWidth(base, 1.0F), labelColor, 0L, null, null, 0L, new TextAlign(3), 0L, 2, false, 1, 0, labelStyle, composer, 48, 24960, 109560);
         // Closes the column node.
         composer.end(true);
      } else {
         // Nothing changed, so the previous output stays in place.
         composer.skipToGroupEnd();
      }

      // endRestartGroup gives null when no restart is needed; otherwise the block keeps the
      // arguments and original change bits for a later rerun.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new FilterStylesRestart(style, image, selected, onClick, changed, 2);
      }

   }

   /**
    * The image is cropped to fill the modifier's bounds.
    */
   public static final void styleImage(Object image, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(1777982597);
      int dirty;
      // Compares image only when the caller left its slot empty; a caller passing known bits, as
      // styleItem does, spares the comparison.
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(image) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // styleItem's 48 fills this slot, so the modifier is not compared on that path.
      if ((changed & 48) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      // 18 is 2+16, both arguments same; the body is skipped only then and with bit 0 clear.
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         boolean isResource = image instanceof Integer;
         ScaleModes crop = ScaleModes.CROP;
         // Both branches make the same load call; the distinct keys keep an Integer resource id
         // and any other model in separate groups, so a change of model type replaces the group.
         if (isResource) {
            composer.startReplaceGroup(-1952040466);
            // Keeps image's bits in the first slot and moves modifier's slot (bits 4 to 6) up by 3
            // into bits 7 to 9, the slot of load's third argument.
            RemoteImages.load(image, null, modifier, null, crop, composer, 1572912 | dirty & 14 | dirty << 3 & 896, 1976);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1951920806);
            RemoteImages.load(image, null, modifier, null, crop, composer, 1572912 | dirty & 14 | dirty << 3 & 896, 1976);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new FilterStylesRestart(image, modifier, changed, 15);
      }

   }

   public static final void stylePicker(List styles, Map customImages, String selectedId, Callback onSelect, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-1298222404);
      // Change bits cover styles, customImages, selectedId and onSelect.
      int dirty = changed | (composer.changed(styles) ? 4 : 2) | (composer.changed(customImages) ? 32 : 16) | (composer.changed(selectedId) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
         // Remembered slots are read in call order: expanded state, semantics, click action, then
         // the dismiss action inside the dialog group; moving one or skipping it outside a group
         // would hand values to the wrong call.
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = DefaultSpecHolder.instance;
         if (remembered == empty) {
            // Expanded starts false on first composition and survives recomposition.
            remembered = ComposerHelpers.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }

         StateValue expanded = (StateValue)remembered;
         Iterator iterator = styles.iterator();
         StyleOption found = null;

         // Linear scan that stops at the first style whose id equals selectedId.
         while(iterator.hasNext()) {
            StyleOption candidate = (StyleOption)iterator.next();
            if (ErrorMapper.objectsEqual(candidate.id, selectedId)) {
               found = candidate;
               break;
            }
         }

         StyleOption current = found;
         // An unknown id falls back to the first style; an empty list leaves current null, and the
         // field then gets no leading image.
         if (current == null) {
            current = (StyleOption)ListUtils.firstOrNull(styles);
         }

         boolean isExpanded = (Boolean)expanded.getValue();
         Modifier clipped = ModifierKt.clip(modifier, ThemePresets.cardShape);
         // Semantics are rebuilt when the current style instance changes or on first composition.
         boolean currentChanged = composer.changedInstance(current);
         Object semantics = composer.rememberedValue();
         if (currentChanged || semantics == empty) {
            semantics = new StyleStateSemantics(6, current);
            composer.updateRememberedValue(semantics);
         }

         Modifier described = Semantics.semantics(clipped, false, (Function1)semantics);
         Object openAction = composer.rememberedValue();
         // The click action is built once, holding the expanded state.
         if (openAction == empty) {
            openAction = new StateLambda(6, expanded);
            composer.updateRememberedValue(openAction);
         }

         Modifier clickable = ModifierKt.clickable(described, false, null, null, (Function0)openAction, 15);
         ComposableContent leadingContent = null;
         if (current == null) {
            composer.startReplaceGroup(837540360);
            composer.end(false);
         } else {
            composer.startReplaceGroup(837540361);
            String key = current.id;
            // The built-in entry wins and the custom image is used only when the key has none.
            // Example: key cinematic with a custom image still shows the built-in resource id.
            String customImage = (String)customImages.get(key);
            Integer builtInImage = (Integer)FilterStyles.styleImages.get(key);
            Object image = builtInImage;
            if (builtInImage == null) {
               image = customImage;
            }

            // With no image from either source the field gets no leading content.
            if (image == null) {
               composer.startReplaceGroup(170514699);
               composer.end(false);
            } else {
               composer.startReplaceGroup(170514700);
               leadingContent = ComposableLambdaKt.rememberComposableLambda(1574513209, new StylePickerContent(1, image), composer);
               composer.end(false);
            }

            composer.end(false);
         }

         // Passes the field label, expanded flag, click modifier, optional preview, arrow icon and
         // trailing content built from current.
         PickerField.field("سبک", isExpanded, clickable, leadingContent, PickerField.DROPDOWN_ARROW, ComposableLambdaKt.rememberComposableLambda(1837470312, new StylePickerContent(10, current), composer), composer, 221190, 0);
         // Reads expanded again; the dialog is composed only while it is true.
         if ((Boolean)expanded.getValue()) {
            composer.startReplaceGroup(837999502);
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == empty) {
               dismissAction = new StateLambda(7, expanded);
               composer.updateRememberedValue(dismissAction);
            }

            // The dialog content gets the expanded state, both maps and lists, the current style
            // and onSelect.
            DialogWindow.dialog((Function0)dismissAction, ComposableLambdaKt.rememberComposableLambda(-292028726, new StylePickerContent(0, expanded, styles, customImages, current, onSelect), composer), composer);
            composer.end(false);
         } else {
            composer.startReplaceGroup(839652422);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposeRenderLambda(styles, customImages, selectedId, onSelect, modifier, changed, 6);
      }

   }
}
