/*
 * Builds a Jetpack Compose screen for writing styled text on a picked image and saving the result.
 * TextOnImageScreen first loads a TextState through a launched effect keyed on a retry counter,
 * and shows an empty or error state until that state has at least one font. Once fonts exist, it
 * reads the image, items, selection, next id, saving flag, error and result from a view-model
 * state and wires them to the canvas, the item editor and the add, delete, change-image and save
 * buttons. DrawStyledText renders one item with offset, drag, tap, rotation and selection border.
 * addTextItem and updateTextItem change the items list and clear any saved result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import unnamed.overlay.Action;
import unnamed.overlay.BitmapLoader;
import unnamed.overlay.ClickHandler2;
import unnamed.overlay.DragHandler;
import unnamed.overlay.ImagePickers;
import unnamed.overlay.SnapshotState;
import unnamed.overlay.StateFactory;
import unnamed.overlay.TapHandler;

/**
 * Holds only static composables, lookup tables and helpers, and is never instantiated here.
 */
public abstract class TextOverlayUi {
   /**
    * Used by DrawStyledText only when FontCache.loaded has no family for a key. A key missing from
    * this map falls back to the same resource id that "vazirmatn-bold" maps to.
    */
   public static final Map fontResources = MapUtils.mapOf(new ValuePair[]{new ValuePair("vazirmatn-bold", 2131296266), new ValuePair("vazirmatn-black", 2131296265), new ValuePair("lalezar", 2131296264), new ValuePair("iranyekan-bold", 2131296262), new ValuePair("iranyekan-black", 2131296261)});
   /**
    * Values are six-digit hex strings with no '#' and no alpha, so hexToColor can parse them
    * directly. ChoiceMenu searches this list to find the entry that matches its selected value.
    */
   public static final List colorOptions = CollectionUtils2.listOf(new ChoiceItem[]{new ChoiceItem("FFFFFF", "سفید"), new ChoiceItem("000000", "سیاه"), new ChoiceItem("FFD60A", "زرد"), new ChoiceItem("FF8A00", "نارنجی"), new ChoiceItem("FF3B30", "قرمز"), new ChoiceItem("FF4FA3", "صورتی"), new ChoiceItem("985CFF", "بنفش"), new ChoiceItem("0A84FF", "آبی"), new ChoiceItem("34C759", "سبز")});
   /**
    * DrawStyledText compares an item's align string against "right" and "left" only, so any value
    * other than those two is drawn centered.
    */
   public static final List alignOptions = CollectionUtils2.listOf(new ChoiceItem[]{new ChoiceItem("right", "راست"), new ChoiceItem("center", "وسط"), new ChoiceItem("left", "چپ")});
   /**
    * These values drive the rendering branches. "stroke" adds an outline layer under the text,
    * "box" adds a filled background and turns off the shadow, and "none" draws plain text.
    * TextItemEditor hides or shows controls based on the same strings.
    */
   public static final List strokeOptions = CollectionUtils2.listOf(new ChoiceItem[]{new ChoiceItem("stroke", "دورخط"), new ChoiceItem("box", "کادر"), new ChoiceItem("none", "هیچ")});

   /**
    * Shows a dropdown box whose open state is remembered across recompositions and starts closed.
    * The selected entry is looked up in colorOptions whatever the title is. The content lambda
    * gets the expanded state, title, selected value, matching item and onSelect, so picking an
    * entry can report the value and close the menu.
    */
   public static final void ChoiceMenu(String title, String selectedValue, Callback3 onSelect, Modifier modifier, Composer $composer, int $changed) {
      $composer.startRestartGroup(151474343);
      // Each parameter has its own bit slot in this Compose change mask: title at 4/2,
      // selectedValue at 32/16, onSelect at 256/128 and modifier at 2048/1024. The higher value
      // means changed. Title and modifier are only tested when the caller's $changed leaves their
      // slot at zero.
      int $dirty0 = (($changed & 6) == 0 ? ($composer.changed(title) ? 4 : 2) | $changed : $changed) | ($composer.changed(selectedValue) ? 32 : 16) | ($composer.changedInstance(onSelect) ? 256 : 128);
      int $dirty = ($changed & 0xc00) == 0 ? $dirty0 | ($composer.changed(modifier) ? 2048 : 1024) : $dirty0;
      // 0x493 keeps bit 0 plus the low "unchanged" bit of each slot. 1170 is 2+16+128+1024, which
      // means all four parameters are unchanged. So the body is skipped only when every parameter
      // is known to be the same and the force bit is clear.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
         // On the first composition rememberedValue returns the empty sentinel, so the state is
         // created once and the same instance is reused on later recompositions.
         Object value = $composer.rememberedValue();
         EmptySentinel empty = ComposerConstants.empty;
         if (value == empty) {
            value = RuntimeSupport.mutableStateOf(Boolean.FALSE);
            $composer.updateRememberedValue(value);
         }

         MutableState expanded = (MutableState) value;
         // Does a linear search that stops at the first entry whose value equals selectedValue. If
         // no entry matches, found is left null. For example, selectedValue "123456" gives a null
         // selected item.
         Iterator iterator = TextOverlayUi.colorOptions.iterator();
         Object found;
         do {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            found = iterator.next();
         } while (!StringUtils.areEqual(((ChoiceItem) found).value, selectedValue));

         ChoiceItem selected = (ChoiceItem) found;
         boolean isExpanded = (Boolean) expanded.getValue();
         // Remembered without any key, because it only captures the expanded state, which is
         // itself remembered and never replaced.
         Object toggle = $composer.rememberedValue();
         if (toggle == empty) {
            toggle = new SelectionSetter(12, expanded);
            $composer.updateRememberedValue(toggle);
         }

         // Shifting right by 3 moves the modifier's 2048/1024 bits down to 256/128, which is
         // dropdownMenuBox's third-parameter slot. 0xc30 adds fixed flags for the other arguments.
         ComposeUi.dropdownMenuBox(isExpanded, (Callback3) toggle, modifier, Widgets.rememberComposableLambda(1718904017, new ChoiceMenuContent(3, expanded, title, selectedValue, selected, onSelect), $composer), $composer, $dirty >> 3 & 0x380 | 0xc30);
      } else {
         $composer.skipToGroupEnd();
      }

      // endRestartGroup returns a scope only when this group read observable state. Storing a
      // restarter there lets Compose rerun this function alone, with the same arguments, when that
      // state changes.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ChoiceMenuRestarter(title, selectedValue, onSelect, modifier, $changed);
      }

   }

   /**
    * Draws a 22 dp circle filled with the parsed color and outlined at 1 dp in the theme outline
    * color. An unparseable hex string shows as white, because hexToColor falls back to white.
    */
   public static final void ColorSwatch(String color, Composer $composer, int $changed) {
      $composer.startRestartGroup(414294873);
      int $dirty = ($composer.changed(color) ? 4 : 2) | $changed;
      if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
         // The order matters here: size, then a circle clip, then a rectangle background that the
         // clip cuts to a circle, then a border drawn with the same circle shape.
         Modifier sized = Sizes.size(EmptyModifier.INSTANCE, 22.0F);
         CornerShape shape = Shapes.circle;
         Modifier clipped = Widgets.clip(sized, shape);
         Boxes.box(Decorations.border(Decorations.background(hexToColor(color), clipped, UiOps.rectangleShape), 1.0F, AppTheme.colors().outline, shape), $composer, 0);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SwatchRestarter($changed, 17, color);
      }

   }

   /**
    * Builds the editor for one text item as a column with 12 dp spacing. It holds a text field, a
    * font and alignment row, a size slider, a text-color and style row, a style-color menu unless
    * the style is "none", a stroke slider only for "stroke", a shadow slider unless the style is
    * "box", and a rotation slider. Every control reports through a remembered handler wrapped
    * around onChange.
    */
   public static final void TextItemEditor(TextItem item, TextState state, Callback3 onChange, Composer $composer, int $changed) {
      NodeSetter setModifier = LayoutKeys.setModifier;
      NodeSetter setKeyHash = LayoutKeys.setCompositeKeyHash;
      NodeSetter setLocals = LayoutKeys.setLocals;
      NodeSetter setPolicy = LayoutKeys.setMeasurePolicy;
      String style = item.style;
      VerticalAlignment top = LayoutKeys.top;
      $composer.startRestartGroup(-2136144059);
      // The slots are item at 4/2, state at 32/16 and onChange at 256/128. 0x93 is 1+2+16+128 and
      // 146 is 2+16+128, so the body is skipped only when all three are unchanged.
      int $dirty = $changed | ($composer.changed(item) ? 4 : 2) | ($composer.changedInstance(state) ? 32 : 16) | ($composer.changedInstance(onChange) ? 256 : 128);
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
         ColumnMeasurePolicy column = ColumnLayout.measurePolicy(new SpacedArrangement(12.0F, true, new SpacingAlignment(11)), LayoutKeys.start, $composer, 6);
         int hashCode = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalMap locals = $composer.currentCompositionLocalMap();
         EmptyModifier empty = EmptyModifier.INSTANCE;
         Modifier columnModifier = CollectionUtils2.materializeModifier($composer, empty);
         // Emits a layout node for this column. The first composition inserts a new node, and
         // later compositions reuse the existing one. The measure policy, locals, key hash and
         // modifier are then set on it. The matching end(true) at the bottom closes this node.
         $composer.startReusableNode();
         boolean inserting = $composer.inserting;
         NodeFactory factory = LayoutNodes.factory;
         if (inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         RuntimeSupport.set(setPolicy, $composer, column);
         RuntimeSupport.set(setLocals, $composer, locals);
         ComposeHelpers.setCompositeKeyHash(hashCode, $composer, setKeyHash, $composer);
         RuntimeSupport.set(setModifier, $composer, columnModifier);
         String text = item.text;
         FieldColors fieldColors = Widgets.fieldColors($composer);
         CornerShape shape = AppTheme.mediumShape;
         Modifier fieldModifier = Sizes.fillMaxWidth(empty, 1.0F);
         // Isolates onChange's slot. A value of 256 means the caller reported a new onChange, so
         // every handler built from it must be recreated.
         int onChangeBits = $dirty & 0x380;
         // The text handler also captures state, so it is invalid when state's slot is 32 or when
         // changedInstance(state) reports a new instance. The changedInstance call only runs when
         // the slot is not 32.
         int textInvalid = (onChangeBits == 256 ? 1 : 0) | (($dirty & 0x70) != 32 && !$composer.changedInstance(state) ? 0 : 1);
         Object onText = $composer.rememberedValue();
         EmptySentinel emptyValue = ComposerConstants.empty;
         // Rebuilding the handler whenever a captured value changes stops it from calling an old
         // onChange or reading an old state.
         if (textInvalid != 0 || onText == emptyValue) {
            onText = new ClickHandler2(1, onChange, state);
            $composer.updateRememberedValue(onText);
         }

         // Shows item.text across the full width in the medium shape. Each edit goes to the
         // remembered text handler, not straight to onChange.
         TextInput.field(text, (Callback3) onText, fieldModifier, false, null, FieldParts.placeholder, null, null, null, null, false, null, null, null, false, 0, 2, null, shape, fieldColors, $composer, 1573248, 805306368, 0, 1572792);
         RowMeasurePolicy row = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new SpacingAlignment(11)), top, $composer, 6);
         int rowHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalMap rowLocals = $composer.currentCompositionLocalMap();
         Modifier rowModifier = CollectionUtils2.materializeModifier($composer, empty);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         RuntimeSupport.set(setPolicy, $composer, row);
         RuntimeSupport.set(setLocals, $composer, rowLocals);
         ComposeHelpers.setCompositeKeyHash(rowHash, $composer, setKeyHash, $composer);
         RuntimeSupport.set(setModifier, $composer, rowModifier);
         // Rebuilds the font choices on every composition by mapping each FontOption to a
         // key/label ChoiceItem, keeping the list order. The list is presized from the source
         // size.
         ArrayList fonts = state.fonts;
         ArrayList fontChoices = new ArrayList<>(Iterables.sizeOrDefault(fonts));
         int size = fonts.size();
         int index = 0;
         while (index < size) {
            Object element = fonts.get(index);
            index++;
            FontOption font = (FontOption) element;
            fontChoices.add(new ChoiceItem(font.key, font.label));
         }

         String selectedFont = item.font;
         // This handler and the later ones capture only onChange, so only a changed onChange (slot
         // value 256) forces them to be recreated.
         int fontInvalid = onChangeBits == 256 ? 1 : 0;
         Object onFont = $composer.rememberedValue();
         if (fontInvalid != 0 || onFont == emptyValue) {
            onFont = new ValueDispatcher(onChange, 18);
            $composer.updateRememberedValue(onFont);
         }

         Callback3 fontSetter = (Callback3) onFont;
         RowScope rowScope = RowScope.INSTANCE;
         // The font and alignment selectors each get weight 1, so they split the row equally.
         Widgets.optionSelector("\u0641\u0648\u0646\u062a", fontChoices, selectedFont, fontSetter, rowScope.weight(empty, 1.0F, true), null, null, null, false, $composer, 6, 992);
         String align = item.align;
         int alignInvalid = onChangeBits == 256 ? 1 : 0;
         Object onAlign = $composer.rememberedValue();
         if (alignInvalid != 0 || onAlign == emptyValue) {
            onAlign = new ValueDispatcher(onChange, 19);
            $composer.updateRememberedValue(onAlign);
         }

         Callback3 alignSetter = (Callback3) onAlign;
         Modifier alignModifier = rowScope.weight(empty, 1.0F, true);
         Widgets.optionSelector("\u062a\u0631\u0627\u0632", TextOverlayUi.alignOptions, align, alignSetter, alignModifier, null, null, null, false, $composer, 6, 992);
         // Closes the row node that holds the font and alignment selectors.
         $composer.end(true);
         float textSize = item.size;
         // DrawStyledText multiplies size by the canvas height, so the range is a fraction of the
         // height. The label shows it as a rounded percentage. For example, 0.08 becomes "8"
         // before localizing.
         FloatRange sizeRange = new FloatRange(0.02F, 0.4F);
         String sizeText = NumberFormatter.localize(String.valueOf(Numbers.roundToInt(textSize * 100.0F)));
         int sizeInvalid = onChangeBits == 256 ? 1 : 0;
         Object onSize = $composer.rememberedValue();
         if (sizeInvalid != 0 || onSize == emptyValue) {
            onSize = new ValueDispatcher(onChange, 20);
            $composer.updateRememberedValue(onSize);
         }

         LabeledSlider("\u0627\u0646\u062f\u0627\u0632\u0647", textSize, sizeRange, sizeText, (Callback3) onSize, $composer, 6);
         RowMeasurePolicy colorRow = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new SpacingAlignment(11)), top, $composer, 6);
         int colorRowHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalMap colorRowLocals = $composer.currentCompositionLocalMap();
         Modifier colorRowModifier = CollectionUtils2.materializeModifier($composer, empty);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         RuntimeSupport.set(setPolicy, $composer, colorRow);
         RuntimeSupport.set(setLocals, $composer, colorRowLocals);
         ComposeHelpers.setCompositeKeyHash(colorRowHash, $composer, setKeyHash, $composer);
         RuntimeSupport.set(setModifier, $composer, colorRowModifier);
         String color = item.color;
         int colorInvalid = onChangeBits == 256 ? 1 : 0;
         Object onColor = $composer.rememberedValue();
         if (colorInvalid != 0 || onColor == emptyValue) {
            onColor = new ValueDispatcher(onChange, 21);
            $composer.updateRememberedValue(onColor);
         }

         // Passing 6 as $changed gives ChoiceMenu fixed flags for its title slot, because the
         // label is a constant.
         ChoiceMenu("\u0631\u0646\u06af\u0650 \u0645\u062a\u0646", color, (Callback3) onColor, rowScope.weight(empty, 1.0F, true), $composer, 6);
         int styleInvalid = onChangeBits == 256 ? 1 : 0;
         Object onStyle = $composer.rememberedValue();
         if (styleInvalid != 0 || onStyle == emptyValue) {
            onStyle = new ValueDispatcher(onChange, 22);
            $composer.updateRememberedValue(onStyle);
         }

         Callback3 styleSetter = (Callback3) onStyle;
         Modifier styleModifier = rowScope.weight(empty, 1.0F, true);
         Widgets.optionSelector("\u067e\u0634\u062a\u0650 \u0645\u062a\u0646", TextOverlayUi.strokeOptions, style, styleSetter, styleModifier, null, null, null, false, $composer, 6, 992);
         // Closes the row node that holds the text-color menu and the style selector.
         $composer.end(true);
         // Set to 0 on both branches below. It is only read as the fallback of rotationInvalid.
         int zero;
         // Each branch opens a replace group with its own key and closes it. This keeps the slot
         // structure consistent when the user switches between styles.
         if (!style.equals("none")) {
            $composer.startReplaceGroup(1680979290);
            // The style color is labelled one way for "box" and another way for any other style
            // that reaches this branch.
            String styleLabel = style.equals("box") ? "\u0631\u0646\u06af\u0650 \u06a9\u0627\u062f\u0631" : "\u0631\u0646\u06af\u0650 \u062f\u0648\u0631\u062e\u0637";
            String styleColor = item.styleColor;
            int styleColorInvalid = onChangeBits == 256 ? 1 : 0;
            Object onStyleColor = $composer.rememberedValue();
            if (styleColorInvalid != 0 || onStyleColor == emptyValue) {
               onStyleColor = new ValueDispatcher(onChange, 14);
               $composer.updateRememberedValue(onStyleColor);
            }

            // 3072 is 0xc00, which tells ChoiceMenu that its modifier slot is already settled, so
            // it skips the changed(modifier) check.
            ChoiceMenu(styleLabel, styleColor, (Callback3) onStyleColor, Sizes.fillMaxWidth(empty, 1.0F), $composer, 3072);
            zero = 0;
            $composer.end(false);
         } else {
            zero = 0;
            $composer.startReplaceGroup(1681145543);
            $composer.end(false);
         }

         // The stroke slider appears only for "stroke". DrawStyledText draws the outline at 2 ×
         // strokeWidth × fontSize. For example, 0.08 at a 153.6 px font size gives a 24.576 px
         // stroke, which this row shows as "8".
         if (style.equals("stroke")) {
            $composer.startReplaceGroup(1855346975);
            float strokeWidth = item.strokeWidth;
            FloatRange strokeRange = new FloatRange(0.0F, 0.25F);
            String strokeText = NumberFormatter.localize(String.valueOf(Numbers.roundToInt(strokeWidth * 100.0F)));
            int strokeInvalid = onChangeBits == 256 ? 1 : 0;
            Object onStroke = $composer.rememberedValue();
            if (strokeInvalid != 0 || onStroke == emptyValue) {
               onStroke = new ValueDispatcher(onChange, 15);
               $composer.updateRememberedValue(onStroke);
            }

            LabeledSlider("\u0636\u062e\u0627\u0645\u062a\u0650 \u062f\u0648\u0631\u062e\u0637", strokeWidth, strokeRange, strokeText, (Callback3) onStroke, $composer, 6);
         } else {
            $composer.startReplaceGroup(1681277479);
         }

         // Closes whichever replace group the stroke branch opened, whether the slider group or
         // the empty one.
         $composer.end(false);
         // The shadow slider is hidden for "box", because DrawStyledText never builds a shadow for
         // that style. The shadow offset is shadow × fontSize on both axes.
         if (!style.equals("box")) {
            $composer.startReplaceGroup(1855351126);
            float shadow = item.shadow;
            FloatRange shadowRange = new FloatRange(0.0F, 0.2F);
            String shadowText = NumberFormatter.localize(String.valueOf(Numbers.roundToInt(100.0F * shadow)));
            int shadowInvalid = onChangeBits == 256 ? 1 : 0;
            Object onShadow = $composer.rememberedValue();
            if (shadowInvalid != 0 || onShadow == emptyValue) {
               onShadow = new ValueDispatcher(onChange, 16);
               $composer.updateRememberedValue(onShadow);
            }

            LabeledSlider("\u0633\u0627\u06cc\u0647", shadow, shadowRange, shadowText, (Callback3) onShadow, $composer, 6);
         } else {
            $composer.startReplaceGroup(1681397511);
         }

         $composer.end(false);
         // Rotation is limited to −180..180 and shown rounded with a degree sign. For example,
         // 12.6 becomes "13°".
         float rotation = item.rotation;
         FloatRange rotationRange = new FloatRange(-180.0F, 180.0F);
         String rotationText = NumberFormatter.localize(String.valueOf(Numbers.roundToInt(rotation))).concat("\u00b0");
         int rotationInvalid = onChangeBits == 256 ? 1 : zero;
         Object onRotation = $composer.rememberedValue();
         if (rotationInvalid != 0 || onRotation == emptyValue) {
            onRotation = new ValueDispatcher(onChange, 17);
            $composer.updateRememberedValue(onRotation);
         }

         LabeledSlider("\u0686\u0631\u062e\u0634", rotation, rotationRange, rotationText, (Callback3) onRotation, $composer, 6);
         // Closes the editor's outer column node.
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new TextItemEditorRestarter(item, state, onChange, $changed);
      }

   }

   /**
    * Renders one item's text inside a canvas of the given packed size, with font size taken as a
    * fraction of the canvas height. The modifier chain applies, in order: a position offset, size
    * recording after layout, drag input, tap input, a rotation layer, the selection border drawn
    * behind, and an optional box background with padding. A top-start box then stacks an optional
    * outline text layer under the filled text.
    */
   public static final void DrawStyledText(TextItem item, boolean selected, FontOption font, long canvasSize, Callback3 onChange, BiCallback onTap, Composer $composer, int $changed) {
      String text = item.text;
      $composer.startRestartGroup(655721187);
      // There are six slots: item 4/2, selected 32/16, font 256/128, canvasSize 2048/1024,
      // onChange 16384/8192 and onTap 131072/65536. 0x12493 keeps the unchanged bits plus bit 0,
      // and 74898 means all six are unchanged.
      int $dirty = $changed | ($composer.changed(item) ? 4 : 2) | ($composer.changed(selected) ? 32 : 16) | ($composer.changed(font) ? 256 : 128) | ($composer.changed(canvasSize) ? 2048 : 1024)
              | ($composer.changedInstance(onChange) ? 16384 : 8192) | ($composer.changedInstance(onTap) ? 131072 : 65536);
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12493) != 74898)) {
         Density density = (Density) $composer.consume(Locals.density);
         // canvasSize holds the width in its high 32 bits and the height in its low 32 bits. For
         // example, (1080L << 32) | 1920 decodes to width 1080 and height 1920.
         float width = (int) (canvasSize >> 32);
         float height = (int) (canvasSize & 0xffffffffL);
         float size = item.size;
         String styleColor = item.styleColor;
         int id = item.id;
         float shadow = item.shadow;
         String align = item.align;
         float strokeWidth = item.strokeWidth;
         String style = item.style;
         // Gives the font size in pixels. For example, size 0.08 on a height of 1920 gives 153.6
         // px.
         float fontSize = size * height;
         float alignRatio;
         // Maps "right" to 1, "left" to 0 and anything else to 0.5. The ratio is passed to both
         // the offset lambda and the rotation layer.
         if (align.equals("right")) {
            alignRatio = 1.0F;
         } else if (align.equals("left")) {
            alignRatio = 0.0F;
         } else {
            alignRatio = 0.5F;
         }

         // Starts at zero size and is written by the size setter after layout. Until the first
         // layout pass, the offset lambda works from a zero size.
         Object value = $composer.rememberedValue();
         EmptySentinel emptyValue = ComposerConstants.empty;
         if (value == emptyValue) {
            value = RuntimeSupport.mutableStateOf(new SizeBox(0L));
            $composer.updateRememberedValue(value);
         }

         MutableState measuredSize = (MutableState) value;
         // These hold the latest canvas size and callbacks in state objects. The pointer handlers
         // read current values through them instead of the values that were captured when the
         // handlers were built.
         MutableState currentCanvasSize = RuntimeSupport.rememberUpdatedState(new SizeBox(canvasSize), $composer);
         MutableState currentOnChange = RuntimeSupport.rememberUpdatedState(onChange, $composer);
         MutableState currentOnTap = RuntimeSupport.rememberUpdatedState(onTap, $composer);
         long borderColor = AppTheme.colors().primary;
         // Converts the pixel font size to sp through the current density, so text is sized
         // relative to the canvas and not to the user's font scale.
         long fontSizeSp = density.toSp(fontSize);
         String fontKey;
         // A null font uses the "vazirmatn-bold" key and a weight of 700. A family already in
         // FontCache.loaded is used as is. Otherwise one is built from the bundled resource for
         // the key.
         if (font != null) {
            fontKey = font.key;
         } else {
            fontKey = "vazirmatn-bold";
         }

         FontFamily fontFamily = (FontFamily) FontCache.loaded.get(fontKey);
         if (fontFamily == null) {
            FontWeight fallbackWeight = new FontWeight(font != null ? font.weight : 700);
            Integer resId = (Integer) TextOverlayUi.fontResources.get(fontKey);
            fontFamily = LayoutSupport.fontFamily(Widgets.font(resId != null ? resId.intValue() : 2131296266, fallbackWeight, 12));
         }

         FontWeight weight = new FontWeight(font != null ? font.weight : 700);
         // Without a font option, the line height is 1.7 times the font size.
         float lineHeightScale = font != null ? font.lineHeight : 1.7F;
         TextUnits.checkArithmetic(fontSizeSp);
         // Multiplies the numeric sp value by the scale and keeps the unit bits through the
         // 0xff00000000L mask. For example, 20 sp at 1.7 becomes 34 sp.
         long lineHeight = TextUnits.pack(lineHeightScale * TextUnitValues.valueOf(fontSizeSp), fontSizeSp & 0xff00000000L);
         LineHeightStyle lineHeightStyle = new LineHeightStyle(LineHeightAlignment.center, 0, 0);
         // Chooses code 2 for "right", 1 for "left" and 3 otherwise. These codes go into the
         // TextStyle.
         int textAlign = align.equals("right") ? 2 : align.equals("left") ? 1 : 3;
         TextStyle baseStyle = new TextStyle(0L, fontSizeSp, weight, fontFamily, 0L, textAlign, 2, lineHeight, lineHeightStyle, 15499225);
         Shadow textShadow;
         // Adds no shadow for "box" or for a zero shadow value. Otherwise both offsets are shadow
         // × fontSize, packed as float bits into one long. For example, 0.03 × 153.6 gives a 4.608
         // px offset down and to one side, in black at 0.62 alpha with no blur.
         if (!style.equals("box") && shadow > 0.0F) {
            float offset = shadow * fontSize;
            textShadow = new Shadow(ColorValues.withAlpha(0.62F, ColorValues.black),
                    (long) Float.floatToRawIntBits(offset) << 32 | Float.floatToRawIntBits(offset) & 0xffffffffL, 0.0F);
         } else {
            textShadow = null;
         }

         // Box padding is a quarter of the font size. For example, 153.6 px gives 38.4 px, which
         // is converted to dp for the horizontal padding.
         float boxPadding = density.toDp(0.25F * fontSize);
         // Isolates item's slot. A value of 4 means a new item arrived, and every lambda that
         // captures the item must be rebuilt.
         int itemBits = $dirty & 0xe;
         // The offset lambda captures item, width, alignRatio, height and the size state, so it is
         // rebuilt when any of the first four changes. The size state is the same remembered
         // instance every time.
         boolean offsetInvalid = itemBits == 4 | $composer.changed(width) | $composer.changed(alignRatio) | $composer.changed(height);
         Object offsetValue = $composer.rememberedValue();
         float anchor;
         Object offsetLambda;
         MutableState sizeState;
         if (!offsetInvalid && offsetValue != emptyValue) {
            anchor = alignRatio;
            offsetLambda = offsetValue;
            sizeState = measuredSize;
         } else {
            offsetLambda = new TextOffsetLambda(item, width, anchor = alignRatio, height, sizeState = measuredSize);
            $composer.updateRememberedValue(offsetLambda);
         }

         Modifier offsetModifier = Numbers.offset((Callback3) offsetLambda);
         // Remembered without keys, because it only captures the remembered measuredSize state.
         Object sizeSetter = $composer.rememberedValue();
         if (sizeSetter == emptyValue) {
            sizeSetter = new SelectionSetter(14, sizeState);
            $composer.updateRememberedValue(sizeSetter);
         }

         Modifier measured = CollectionUtils2.onGloballyPositioned(offsetModifier, (Callback3) sizeSetter);
         // The drag input is keyed by the item id. The handler is recreated when the item or any
         // of the three updated-state holders changes.
         Integer dragKey = id;
         boolean dragInvalid = $composer.changed(currentOnChange) | itemBits == 4 | $composer.changed(currentCanvasSize) | $composer.changed(currentOnTap);
         Object dragValue = $composer.rememberedValue();
         if (dragInvalid || dragValue == emptyValue) {
            dragValue = new DragHandler(item, currentOnChange, currentCanvasSize, currentOnTap);
            $composer.updateRememberedValue(dragValue);
         }

         Modifier dragging = PointerInput.pointerInput(measured, dragKey, (PointerInputEventHandler) dragValue);
         Integer tapKey = id;
         // The tap handler captures only the item and the onChange holder, so only those two
         // invalidate it.
         boolean tapInvalid = $composer.changed(currentOnChange) | itemBits == 4;
         Object tapValue = $composer.rememberedValue();
         if (tapInvalid || tapValue == emptyValue) {
            tapValue = new TapHandler(2, item, currentOnChange);
            $composer.updateRememberedValue(tapValue);
         }

         Modifier tapping = PointerInput.pointerInput(dragging, tapKey, (PointerInputEventHandler) tapValue);
         boolean itemChanged = itemBits == 4;
         // The rotation layer depends on the item and the alignment ratio.
         boolean layerInvalid = $composer.changed(anchor) | itemChanged;
         Object layerValue = $composer.rememberedValue();
         if (layerInvalid || layerValue == emptyValue) {
            layerValue = new RotationLayer(item, anchor, 1);
            $composer.updateRememberedValue(layerValue);
         }

         Modifier rotated = ComposeUi.graphicsLayer(tapping, (Callback3) layerValue);
         // selected's slot value 32 means selected changed. The border lambda is then rebuilt with
         // the new flag, and it is also rebuilt when the theme's primary color changes.
         boolean selectedChanged = ($dirty & 0x70) == 32;
         boolean borderInvalid = $composer.changed(borderColor) | selectedChanged;
         Object borderValue = $composer.rememberedValue();
         if (borderInvalid || borderValue == emptyValue) {
            borderValue = new SelectionBorder(borderColor, selected);
            $composer.updateRememberedValue(borderValue);
         }

         Modifier bordered = Drawing.drawBehind(rotated, (Callback3) borderValue);
         // Only "box" adds a background in the style color with horizontal padding. Every other
         // style appends an empty modifier, so the chain is unchanged.
         boolean isBox = style.equals("box");
         Modifier plain = EmptyModifier.INSTANCE;
         Modifier boxModifier = bordered.then(isBox ? UiOps.paddingHorizontal(Decorations.background(hexToColor(styleColor), plain, UiOps.rectangleShape), boxPadding, 0.0F, 2) : plain);
         // A top-start box with both text layers placed at the same origin makes the outline and
         // fill line up exactly.
         MeasurePolicy boxPolicy = Boxes.measurePolicy(LayoutKeys.topStart, false);
         int hashCode = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalMap locals = $composer.currentCompositionLocalMap();
         Modifier materialized = CollectionUtils2.materializeModifier($composer, boxModifier);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(LayoutNodes.factory);
         } else {
            $composer.useNode();
         }

         RuntimeSupport.set(LayoutKeys.setMeasurePolicy, $composer, boxPolicy);
         RuntimeSupport.set(LayoutKeys.setLocals, $composer, locals);
         Integer keyHash = hashCode;
         RuntimeSupport.set(LayoutKeys.setCompositeKeyHash, $composer, keyHash);
         RuntimeSupport.updateCompositeKeyHash($composer);
         RuntimeSupport.set(LayoutKeys.setModifier, $composer, materialized);
         // The outline is drawn as a separate text layer under the filled text
         if (style.equals("stroke") && strokeWidth > 0.0F) {
            $composer.startReplaceGroup(-1670968769);
            // Draws the outline layer in the style color, with a stroke width of 2 × strokeWidth ×
            // fontSize. When an outline is drawn, the shadow is attached here instead of to the
            // fill layer.
            TextViews.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.copy(baseStyle, hexToColor(styleColor), 0L, null, null, 0L, textShadow, new StrokeStyle(2.0F * strokeWidth * fontSize, 0.0F, 0, 1, null, 22), 0, 0, 0L,
                    null, 16752638), $composer, 0, 3072, 122878);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(-1670799323);
            $composer.end(false);
         }

         // Draws the fill in the item color. It carries the shadow only when no outline layer was
         // drawn, so each shadow is painted once.
         TextViews.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                 TextStyle.copy(baseStyle, hexToColor(item.color), 0L, null, null, 0L, style.equals("stroke") && strokeWidth > 0.0F ? null : textShadow, null, 0, 0, 0L,
                 null, 16769022), $composer, 0, 3072, 122878);
         // Closes the box node that holds both text layers.
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new StyledTextRestarter(item, selected, font, canvasSize, onChange, onTap, $changed);
      }
   }

   /**
    * Lays out a header row, with the label weighted to one side and valueText at the other, above
    * a slider whose value is clamped into the range. The label is not change-checked here and
    * depends only on the caller's $changed. Every caller in this document passes 6.
    */
   public static final void LabeledSlider(String label, float value, FloatRange range, String valueText, Callback3 onChange, Composer $composer, int $changed) {
      $composer.startRestartGroup(196177844);
      // The slots are value 32/16, range 256/128, valueText 2048/1024 and onChange 16384/8192.
      // 0x2493 and 9362 together mean the body is skipped only when all of these plus the label
      // are unchanged.
      int $dirty = $changed | ($composer.changed(value) ? 32 : 16) | ($composer.changed(range) ? 256 : 128) | ($composer.changed(valueText) ? 2048 : 1024) | ($composer.changedInstance(onChange) ? 16384 : 8192);
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
         ColumnMeasurePolicy column = ColumnLayout.measurePolicy(LayoutSupport.top, LayoutKeys.start, $composer, 0);
         int hashCode = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalMap locals = $composer.currentCompositionLocalMap();
         EmptyModifier empty = EmptyModifier.INSTANCE;
         Modifier columnModifier = CollectionUtils2.materializeModifier($composer, empty);
         $composer.startReusableNode();
         boolean inserting = $composer.inserting;
         NodeFactory factory = LayoutNodes.factory;
         if (inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         NodeSetter setPolicy = LayoutKeys.setMeasurePolicy;
         RuntimeSupport.set(setPolicy, $composer, column);
         NodeSetter setLocals = LayoutKeys.setLocals;
         RuntimeSupport.set(setLocals, $composer, locals);
         Integer keyHash = hashCode;
         NodeSetter setKeyHash = LayoutKeys.setCompositeKeyHash;
         RuntimeSupport.set(setKeyHash, $composer, keyHash);
         RuntimeSupport.updateCompositeKeyHash($composer);
         NodeSetter setModifier = LayoutKeys.setModifier;
         RuntimeSupport.set(setModifier, $composer, columnModifier);
         Modifier rowFill = Sizes.fillMaxWidth(empty, 1.0F);
         RowMeasurePolicy row = RowLayout.measurePolicy(LayoutSupport.spaceBetween, LayoutKeys.top, $composer, 0);
         int rowHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalMap rowLocals = $composer.currentCompositionLocalMap();
         Modifier rowModifier = CollectionUtils2.materializeModifier($composer, rowFill);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         RuntimeSupport.set(setPolicy, $composer, row);
         RuntimeSupport.set(setLocals, $composer, rowLocals);
         ComposeHelpers.setCompositeKeyHash(rowHash, $composer, setKeyHash, $composer);
         RuntimeSupport.set(setModifier, $composer, rowModifier);
         LocalKey typography = TypographyLocals.local;
         TextStyle labelStyle = ((ThemeState) $composer.consume(typography)).labelMedium;
         long labelColor = AppTheme.colors().onSurface;
         TextViews.text(label, new LayoutWeight(1.0F, true), labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer, 6, 0, 131064);
         TextStyle valueStyle = ((ThemeState) $composer.consume(typography)).labelMedium;
         long valueColor = AppTheme.colors().onSurfaceVariant;
         // Shifting right by 9 moves valueText's 2048/1024 bits down to 4/2, which is the
         // first-parameter slot of the value text call.
         int shifted = $dirty >> 9;
         TextViews.text(valueText, null, valueColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, $composer, shifted & 0xe, 0, 131066);
         $composer.end(true);
         // Only the displayed value is clamped, and onChange is not called. For example, 0.5 in
         // the range 0.02..0.4 is shown at 0.4.
         float clamped = Ranges.coerceIn(value, range.start, range.end);
         SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
         SliderColors colors = SliderDefaults.colors(AppTheme.colors().primary, AppTheme.colors().primaryVariant, AppTheme.colors().outline, $composer);
         // The semantics block is remembered with no key, so it keeps the label from the first
         // composition.
         Object semantics = $composer.rememberedValue();
         if (semantics == ComposerConstants.empty) {
            semantics = new SliderSemantics(label, 17);
            $composer.updateRememberedValue(semantics);
         }

         // Remaps bits into the slider's slots. onChange's 16384 shifted right by 9 becomes 32,
         // its second-parameter slot. range's 256 shifted left by 6 becomes 16384, its
         // fifth-parameter slot.
         Sliders.slider(clamped, onChange, Semantics.semantics(empty, false, (Callback3) semantics), false, range, 0, null, colors, null, $composer, shifted & 0x70 | 0xe000 & $dirty << 6, 360);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SliderRowLambda(label, value, range, valueText, onChange, $changed);
      }

   }

   /**
    * Computes the image's aspect ratio and composes the canvas content with the layout direction
    * forced to left-to-right, whatever the surrounding direction is. The six parameters use the
    * same slot layout as DrawStyledText.
    */
   public static final void BitmapCanvas(AndroidImage image, List items, Integer selectedId, Map fontsByKey, Callback3 onSelect, BiCallback onItemChange, Composer $composer, int $changed) {
      $composer.startRestartGroup(-797084641);
      int $dirty = $changed | ($composer.changed(image) ? 4 : 2) | ($composer.changed(items) ? 32 : 16) | ($composer.changed(selectedId) ? 256 : 128)
              | ($composer.changed(fontsByKey) ? 2048 : 1024) | ($composer.changedInstance(onSelect) ? 16384 : 8192) | ($composer.changedInstance(onItemChange) ? 131072 : 65536);
      int minHeight = 1;
      if ($composer.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
         Bitmap bitmap = image.bitmap;
         float width = bitmap.getWidth();
         int height = bitmap.getHeight();
         // Uses a height of at least 1, so an empty bitmap does not divide by zero. For example,
         // 1080 × 1920 gives 0.5625, and 1080 × 0 gives 1080.
         float aspect = width / (height >= 1 ? height : minHeight);
         UiOps.provide(Locals.layoutDirection.provides(Direction.Ltr), Widgets.rememberComposableLambda(-307336993, new SelectableListContent(aspect, image, items, selectedId, fontsByKey, onSelect, onItemChange), $composer), $composer, 56);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new BitmapCanvasBlock(image, items, selectedId, fontsByKey, onSelect, onItemChange, $changed);
      }

   }

   public static final void TextOnImageScreen(ApiClient api, ContentStyle header, ActionCallback3 onShowCreations, Composer $composer, int $changed) {
      NodeSetter setModifier = LayoutKeys.setModifier;
      NodeSetter setKeyHash = LayoutKeys.setCompositeKeyHash;
      NodeSetter setLocals = LayoutKeys.setLocals;
      NodeSetter setPolicy = LayoutKeys.setMeasurePolicy;
      VerticalArrangement top = LayoutSupport.top;
      HorizontalAlignment start = LayoutKeys.start;
      $composer.startRestartGroup(-2066536891);
      // Passed as the flags whenever the header composable is invoked.
      Integer headerFlags = 6;
      // Only api (4/2) and onShowCreations (256/128) are change-checked. header's slot comes only
      // from the caller's $changed.
      int $dirty = $changed | ($composer.changedInstance(api) ? 4 : 2) | ($composer.changedInstance(onShowCreations) ? 256 : 128);
      ScopeUpdateScope scope;
      SwitchedContent restarter;
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
         // Holds the loaded TextState, which stays null until the load effect stores one.
         Object value = $composer.rememberedValue();
         EmptySentinel emptyValue = ComposerConstants.empty;
         if (value == emptyValue) {
            value = RuntimeSupport.mutableStateOf(null);
            $composer.updateRememberedValue(value);
         }

         MutableState stateHolder = (MutableState) value;
         // Holds the load error message, which stays null until a load fails.
         Object errorValue = $composer.rememberedValue();
         if (errorValue == emptyValue) {
            errorValue = RuntimeSupport.mutableStateOf(null);
            $composer.updateRememberedValue(errorValue);
         }

         MutableState loadError = (MutableState) errorValue;
         Object retryValue = $composer.rememberedValue();
         // Bumping this counter changes the key of the load effect, which starts a new load. The
         // retry action increments it.
         Counter retryCount = (Counter) (retryValue == emptyValue ? ComposeHelpers.rememberIntState(0, $composer) : retryValue);
         Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         Integer retryKey = retryCount.getIntValue();
         int apiBits = $dirty & 0xe;
         // The load block captures api and context, so either one changing rebuilds it.
         boolean loadInvalid = (apiBits == 4 || $composer.changedInstance(api)) | $composer.changedInstance(context);
         Object loadValue = $composer.rememberedValue();
         if (loadInvalid || loadValue == emptyValue) {
            loadValue = new ApiEffect(api, loadError, stateHolder, context, null);
            $composer.updateRememberedValue(loadValue);
         }

         // Keyed only on the retry count, so a new load starts on first composition and on each
         // retry.
         LayoutSupport.launchedEffect((SuspendBlock) loadValue, $composer, retryKey);
         TextState textState = (TextState) stateHolder.getValue();
         NodeFactory factory = LayoutNodes.factory;
         ArrayList fonts;
         // The loading or error branch is used while no state has loaded or its font list is
         // empty. Later code takes the first font, so the editor needs at least one.
         if (textState == null || (fonts = textState.fonts).isEmpty()) {
            State errorState = loadError;
            $composer.startReplaceGroup(-138611242);
            FillModifier fillMaxSize = Sizes.fillMaxSize;
            ColumnMeasurePolicy column = ColumnLayout.measurePolicy(top, start, $composer, 0);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap locals = $composer.currentCompositionLocalMap();
            Modifier columnModifier = CollectionUtils2.materializeModifier($composer, fillMaxSize);
            $composer.startReusableNode();
            if ($composer.inserting) {
               $composer.createNode(factory);
            } else {
               $composer.useNode();
            }

            RuntimeSupport.set(setPolicy, $composer, column);
            RuntimeSupport.set(setLocals, $composer, locals);
            ComposeHelpers.setCompositeKeyHash(hashCode, $composer, setKeyHash, $composer);
            RuntimeSupport.set(setModifier, $composer, columnModifier);
            header.invoke($composer, headerFlags);
            // The loading indicator shows only while there is neither an error nor a loaded state.
            boolean loading = (String) errorState.getValue() == null && textState == null;
            String error = (String) errorState.getValue();
            // Shows the error when there is one. Otherwise, a loaded state with no fonts shows a
            // fixed message, and an unfinished load shows nothing.
            String message = error == null
                    ? textState != null
                    ? "\u0645\u062a\u0646 \u0631\u0648\u06cc \u0639\u06a9\u0633 \u0641\u0639\u0644\u0627\u064b \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a"
                    : null : error;
            Object retry = $composer.rememberedValue();
            if (retry == emptyValue) {
               retry = new RetryLambda(retryCount, 7);
               $composer.updateRememberedValue(retry);
            }

            // The remembered retry action, built around the counter, lets the empty state start
            // the load again.
            Widgets.emptyState(384, (Action) retry, $composer, message, loading);
            $composer.end(true);
            // The early return has to close the column node, its replace group and the restart
            // group itself, and register its own restarter.
            $composer.end(false);
            scope = $composer.endRestartGroup();
            if (scope != null) {
               restarter = new SwitchedContent(api, header, onShowCreations, $changed, 1);
               scope.block = restarter;
               return;
            }
            return;
         }

         // An empty group paired with the loading branch's group keeps the slot structure aligned
         // when the screen switches between the two branches.
         $composer.startReplaceGroup(-138358499);
         $composer.end(false);
         ViewModelOwner owner = ViewModels.owner;
         Object stateFactory = $composer.rememberedValue();
         if (stateFactory == emptyValue) {
            stateFactory = new StateFactory(4);
            $composer.updateRememberedValue(stateFactory);
         }

         // Everything the editor works with lives in this state object under the "text-on-image"
         // key. The remembered StateFactory is what gets passed for creating it.
         TextOnImageState screenState = (TextOnImageState) ViewModels.viewModel("text-on-image", (Action) stateFactory);
         SnapshotState image = screenState.image;
         StateList items = screenState.items;
         SnapshotState selectedId = screenState.selectedId;
         MutableIntState nextId = screenState.nextId;
         SnapshotState saving = screenState.saving;
         SnapshotState saveError = screenState.error;
         SnapshotState result = screenState.result;
         // The result card's gallery and share buttons use these suspend functions.
         SuspendFunction saveToGallery = Gallery.rememberSaver($composer);
         SuspendFunction share = Sharing.rememberSharer($composer);
         ImageUri imageUri = (ImageUri) image.getValue();
         // The loader is rebuilt if the image state object itself changes.
         boolean imageChanged = $composer.changed(image);
         Object loader = $composer.rememberedValue();
         if (imageChanged || loader == emptyValue) {
            loader = new BitmapLoader(image, null);
            $composer.updateRememberedValue(loader);
         }

         // Produces null first and keeps it until the loader sets the bitmap. The state is keyed
         // on the current URI, so choosing another image starts a new load.
         State bitmapState = RuntimeSupport.produceState(null, imageUri, (SuspendBlock) loader, $composer, 70);
         // Rebuilt only when the loaded TextState changes. It maps each font key to its FontOption
         // in list order, and a duplicate key keeps the later option.
         boolean stateChanged = $composer.changed(textState);
         Object fontMapValue = $composer.rememberedValue();
         if (stateChanged || fontMapValue == emptyValue) {
            // The starting capacity is never below 16. For example, three fonts still get a
            // 16-slot map.
            int capacity = MapUtils.mapCapacity(Iterables.sizeOrDefault(fonts));
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
            fontMapValue = map;
            int size = fonts.size();
            int index = 0;
            while (index < size) {
               Object element = fonts.get(index);
               index++;
               map.put(((FontOption) element).key, element);
            }
            $composer.updateRememberedValue(fontMapValue);
         }

         Map fontsByKey = (Map) fontMapValue;
         ImageUri currentUri = (ImageUri) image.getValue();
         // The effect block captures all these states and the loaded TextState, so any of them
         // changing rebuilds it.
         boolean resetInvalid = $composer.changed(image) | $composer.changed(items) | $composer.changedInstance(textState) | $composer.changed(nextId) | $composer.changed(selectedId) | $composer.changed(result);
         Object resetValue = $composer.rememberedValue();
         if (resetInvalid || resetValue == emptyValue) {
            resetValue = new ImageChangeEffect(items, image, textState, nextId, selectedId, result, null, 2);
            $composer.updateRememberedValue(resetValue);
         }

         // Keyed on the current image URI, so the effect is relaunched each time a different image
         // is chosen.
         LayoutSupport.launchedEffect((SuspendBlock) resetValue, $composer, currentUri);
         // The whole screen scrolls vertically inside the system-bar padding.
         Modifier scrollModifier = Scrolling.verticalScroll(Extras.systemBarsPadding(Sizes.fillMaxSize), Scrolling.rememberScrollState($composer), true);
         ColumnMeasurePolicy column = ColumnLayout.measurePolicy(top, start, $composer, 0);
         int hashCode = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalMap locals = $composer.currentCompositionLocalMap();
         Modifier columnModifier = CollectionUtils2.materializeModifier($composer, scrollModifier);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         RuntimeSupport.set(setPolicy, $composer, column);
         RuntimeSupport.set(setLocals, $composer, locals);
         ComposeHelpers.setCompositeKeyHash(hashCode, $composer, setKeyHash, $composer);
         RuntimeSupport.set(setModifier, $composer, columnModifier);
         // Shifting right by 3 moves onShowCreations's 256/128 bits down to 32/16, which is used
         // later for the second-parameter slot of the collection button.
         int shifted = $dirty >> 3;
         header.invoke($composer, headerFlags);
         EmptyModifier empty = EmptyModifier.INSTANCE;
         // The content column has 16 dp horizontal padding and 14 dp between children.
         Modifier padded = UiOps.paddingHorizontal(empty, 16.0F, 0.0F, 2);
         SpacingAlignment contentAlignment = new SpacingAlignment(11);
         ColumnMeasurePolicy contentColumn = ColumnLayout.measurePolicy(new SpacedArrangement(14.0F, true, contentAlignment), start, $composer, 6);
         int contentHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalMap contentLocals = $composer.currentCompositionLocalMap();
         Modifier contentModifier = CollectionUtils2.materializeModifier($composer, padded);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         RuntimeSupport.set(setPolicy, $composer, contentColumn);
         RuntimeSupport.set(setLocals, $composer, contentLocals);
         ComposeHelpers.setCompositeKeyHash(contentHash, $composer, setKeyHash, $composer);
         RuntimeSupport.set(setModifier, $composer, contentModifier);
         // Stays null until the produced bitmap has loaded, even when a URI is already set.
         AndroidImage bitmap = (AndroidImage) bitmapState.getValue();
         // With no image chosen, only the picker card is shown, and it writes the chosen image
         // into the image state.
         if ((ImageUri) image.getValue() == null) {
            $composer.startReplaceGroup(-591684919);
            boolean imageStateChanged = $composer.changed(image);
            Object pick = $composer.rememberedValue();
            if (imageStateChanged || pick == emptyValue) {
               pick = new SelectionSetter(3, image);
               $composer.updateRememberedValue(pick);
            }

            ImagePickers.pickerCard("\u0639\u06a9\u0633\u06cc \u06a9\u0647 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc \u0631\u0648\u06cc\u0634 \u0628\u0646\u0648\u06cc\u0633\u06cc",
                    null, (Callback3) pick, $composer, 54);
            $composer.end(false);
         } else if (bitmap != null) {
            // With the image chosen and decoded, the canvas and a usage hint are shown. An image
            // that is chosen but not yet decoded falls through to an empty group.
            $composer.startReplaceGroup(-591546287);
            Integer selected = (Integer) selectedId.getValue();
            boolean selectionChanged = $composer.changed(selectedId);
            Object select = $composer.rememberedValue();
            if (selectionChanged || select == emptyValue) {
               select = new SelectionSetter(4, selectedId);
               $composer.updateRememberedValue(select);
            }

            Callback3 onSelect = (Callback3) select;
            boolean itemChangeInvalid = $composer.changed(items) | $composer.changed(result);
            Object itemChange = $composer.rememberedValue();
            if (itemChangeInvalid || itemChange == emptyValue) {
               itemChange = new ItemChangeHandler(10, items, result);
               $composer.updateRememberedValue(itemChange);
            }

            // The canvas gets the current selection, the font map, a selection setter and a
            // handler that writes item changes and clears the result.
            BitmapCanvas(bitmap, items, selected, fontsByKey, onSelect, (BiCallback) itemChange, $composer, 0);
            TextStyle hintStyle = ((ThemeState) $composer.consume(TypographyLocals.local)).bodySmall;
            TextViews.text("\u0645\u062a\u0646 \u0631\u0627 \u0628\u0627 \u0627\u0646\u06af\u0634\u062a \u0631\u0648\u06cc \u0639\u06a9\u0633 \u062c\u0627\u0628\u0647\u200c\u062c\u0627 \u06a9\u0646\u061b \u0628\u0631\u0627\u06cc \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0631\u0648\u06cc\u0634 \u0628\u0632\u0646.",
                    null, AppTheme.colors().onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, $composer, 6, 0, 131066);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(-591115759);
            $composer.end(false);
         }

         // The editing controls appear once a URI is set, even if the bitmap is still loading.
         if ((ImageUri) image.getValue() != null) {
            $composer.startReplaceGroup(-590963177);
            SpacingAlignment buttonsAlignment = new SpacingAlignment(11);
            // The action buttons sit in a vertically centered row with 8 dp spacing.
            RowMeasurePolicy buttonsRow = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, buttonsAlignment), LayoutKeys.centerVertically, $composer, 54);
            int buttonsHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap buttonsLocals = $composer.currentCompositionLocalMap();
            Modifier buttonsModifier = CollectionUtils2.materializeModifier($composer, empty);
            $composer.startReusableNode();
            if ($composer.inserting) {
               $composer.createNode(factory);
            } else {
               $composer.useNode();
            }

            RuntimeSupport.set(setPolicy, $composer, buttonsRow);
            RuntimeSupport.set(setLocals, $composer, buttonsLocals);
            ComposeHelpers.setCompositeKeyHash(buttonsHash, $composer, setKeyHash, $composer);
            RuntimeSupport.set(setModifier, $composer, buttonsModifier);
            // Adding reads the items, the loaded state, the id counter, the selection and the
            // result, so a change in any of them rebuilds the add action.
            boolean addInvalid = $composer.changed(items) | $composer.changedInstance(textState) | $composer.changed(nextId) | $composer.changed(selectedId) | $composer.changed(result);
            Object add = $composer.rememberedValue();
            if (addInvalid || add == emptyValue) {
               add = new AddTextAction(items, textState, nextId, selectedId, result);
               $composer.updateRememberedValue(add);
            }

            // Enabled only while there are fewer than maxItems items. addTextItem makes the same
            // check again, so a stale click does nothing.
            Widgets.actionButton("+ \u0645\u062a\u0646\u0650 \u062a\u0627\u0632\u0647", (Action) add, null, 0L, items.size() < textState.maxItems, $composer,
                    6, 12);
            boolean deleteInvalid = $composer.changed(items) | $composer.changed(selectedId) | $composer.changed(result);
            Object delete = $composer.rememberedValue();
            if (deleteInvalid || delete == emptyValue) {
               // The delete action captures the items list, the selected id and the result, and is
               // rebuilt when any of them changes.
               delete = new DeleteTextAction((Object) items, (Object) selectedId, (Object) result, 29);
               $composer.updateRememberedValue(delete);
            }

            // Drawn in the theme's error color and enabled only when some item is selected.
            Widgets.actionButton("\u062d\u0630\u0641\u0650 \u0627\u06cc\u0646 \u0645\u062a\u0646", (Action) delete, null, AppTheme.colors().error,
                    (Integer) selectedId.getValue() != null, $composer, 6, 4);
            // A weighted spacer pushes the change-image button to the far end of the row.
            Spacers.spacer($composer, new LayoutWeight(1.0F, true));
            // Changing the image touches the image and result states, so those two invalidate its
            // action.
            boolean changeImageInvalid = $composer.changed(image) | $composer.changed(result);
            Object changeImage = $composer.rememberedValue();
            if (changeImageInvalid || changeImage == emptyValue) {
               changeImage = new ChangeImageAction(9, image, result);
               $composer.updateRememberedValue(changeImage);
            }

            Widgets.actionButton("\u0639\u06a9\u0633\u0650 \u062f\u06cc\u06af\u0631", (Action) changeImage, null, 0L, false, $composer, 6, 28);
            $composer.end(true);
            // An item picker appears only when there are two or more items. With a single item,
            // there is nothing to switch between.
            if (items.size() > 1) {
               $composer.startReplaceGroup(-590237002);
               int capacity = Iterables.sizeOrDefault(items);
               ArrayList choices = new ArrayList<>(capacity);
               ListIterator iterator = items.listIterator();
               int index = 0;
               while (true) {
                  StateListIterator cursor = (StateListIterator) iterator;
                  if (!cursor.hasNext()) {
                     break;
                  }

                  Object element = cursor.next();
                  int position = index + 1;
                  // The index overflow check throws if the count wraps past the int range, instead
                  // of producing negative positions.
                  if (index < 0) {
                     CollectionUtils2.throwIndexOverflow();
                     throw null;
                  }

                  TextItem entry = (TextItem) element;
                  String key = String.valueOf(entry.id);
                  String number = NumberFormatter.localize(String.valueOf(position));
                  // Each title is the localized position, ". ", and at most 28 characters of the
                  // text with newlines flattened. For example, item 2 with "Hi\nthere" gives "2.
                  // Hi there".
                  String preview = entry.text.replace('\n', ' ');
                  String title = Strings.concat(number, ". ", StringExtensions.take(preview, 28));
                  choices.add(new ChoiceItem(key, title));
                  index = position;
               }

               // The picker compares string keys, so the selected id is turned into a string. No
               // selection gives a null key.
               Integer current = (Integer) selectedId.getValue();
               String currentKey = current != null ? String.valueOf(current.intValue()) : null;
               boolean selectionChanged = $composer.changed(selectedId);
               Object select = $composer.rememberedValue();
               if (selectionChanged || select == emptyValue) {
                  select = new SelectionSetter(5, selectedId);
                  $composer.updateRememberedValue(select);
               }

               Widgets.optionSelector("\u0645\u062a\u0646\u06cc \u06a9\u0647 \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0645\u06cc\u200c\u06a9\u0646\u06cc",
                       choices, currentKey, (Callback3) select, Sizes.fillMaxWidth(empty, 1.0F), null, null, null, false, $composer, 24582, 992);
               $composer.end(false);
            } else {
               $composer.startReplaceGroup(-589872783);
               $composer.end(false);
            }

            // Finds the first item whose id equals the current selection, reading the selection on
            // each pass. The result is null when nothing is selected or when the id is no longer
            // in the list, for example after a delete.
            ListIterator finder = items.listIterator();
            Object found;
            int foundId;
            Integer current;
            do {
               StateListIterator cursor = (StateListIterator) finder;
               if (!cursor.hasNext()) {
                  found = null;
                  break;
               }

               found = cursor.next();
               foundId = ((TextItem) found).id;
               current = (Integer) selectedId.getValue();
            } while (current == null || foundId != current.intValue());

            // The editor appears only when the selection matches an item.
            TextItem selectedItem = (TextItem) found;
            if (selectedItem == null) {
               $composer.startReplaceGroup(-589809048);
               $composer.end(false);
            } else {
               $composer.startReplaceGroup(-589809047);
               // The edit action captures the selected item, so it is rebuilt whenever a new item
               // is chosen or that item changes.
               boolean editInvalid = $composer.changed(items) | $composer.changed(result) | $composer.changed(selectedItem);
               Object edit = $composer.rememberedValue();
               if (editInvalid || edit == emptyValue) {
                  edit = new EditTextAction(selectedItem, items, result, 6);
                  $composer.updateRememberedValue(edit);
               }

               // The editor is given the selected item, the loaded state and an edit action built
               // around the item, list and result.
               TextItemEditor(selectedItem, textState, (Callback3) edit, $composer, 64);
               $composer.end(false);
            }

            // Shows the current save error, if there is one.
            Widgets.errorText((String) saveError.getValue(), $composer, 0);
            Boolean isSaving = (Boolean) saving.getValue();
            // OR-ing apiBits passes along whether api changed, next to a fixed flag for the saving
            // value.
            Widgets.loadingOverlay(api, isSaving, $composer, 8 | apiBits);
            // The cost label shows only for a cost greater than zero. Zero, negative and NaN all
            // fail that test and give no label.
            double cost = textState.cost;
            Number number = cost;
            if (!(cost > 0.0)) {
               number = null;
            }

            String costText = number != null ? Extras.formatCost(number.doubleValue()) : null;
            // Saving needs at least one non-blank text and no save in progress
            boolean canSave;
            // An empty list or a list of only blank texts leaves the blocks with canSave false.
            // The first non-blank text allows saving when no save is in progress. For example, ["
            // ", "Hi"] with saving false gives true.
            check: {
               hasText: {
                  if (!items.isEmpty()) {
                     ListIterator textIterator = items.listIterator();
                     StateListIterator cursor;
                     do {
                        cursor = (StateListIterator) textIterator;
                        if (!cursor.hasNext()) {
                           break hasText;
                        }
                     } while (StringExtensions.isBlank(((TextItem) cursor.next()).text));

                     if (!(Boolean) saving.getValue()) {
                        canSave = true;
                        break check;
                     }
                  }
               }

               canSave = false;
            }

            // Passed separately from canSave, so the button can show progress while it is
            // disabled.
            boolean savingNow = (Boolean) saving.getValue();
            Modifier saveModifier = Sizes.fillMaxWidth(empty, 1.0F);
            // The save action captures the image, saving flag, error, items, result and api, and
            // any of them changing rebuilds it.
            boolean saveInvalid = $composer.changed(image) | $composer.changed(saving) | $composer.changed(saveError) | $composer.changed(items) | $composer.changed(result) | (apiBits == 4 || $composer.changedInstance(api));
            Object save = $composer.rememberedValue();
            if (saveInvalid || save == emptyValue) {
               SaveAction action = new SaveAction(items, image, saving, saveError, api, result);
               $composer.updateRememberedValue(action);
               save = action;
            }

            SaveButtons.primaryButton("\u0630\u062e\u06cc\u0631\u0647 \u062f\u0631 \u0633\u0627\u062e\u062a\u0647\u200c\u0647\u0627\u06cc \u0645\u0646",
                    (Action) save, saveModifier, canSave, savingNow, costText, $composer, 390, 0);
            // The result card appears only after a successful save has stored a result. Any later
            // edit clears it.
            SaveResult saved = (SaveResult) result.getValue();
            if (saved == null) {
               $composer.startReplaceGroup(-588453480);
               $composer.end(false);
            } else {
               $composer.startReplaceGroup(-588453479);
               Modifier resultFill = Sizes.fillMaxWidth(empty, 1.0F);
               CornerShape resultShape = AppTheme.smallShape;
               Modifier resultClipped = Widgets.clip(resultFill, resultShape);
               Modifier resultModifier = UiOps.padding(Decorations.border(Decorations.background(ColorValues.withAlpha(0.08F, AppTheme.colors().success), resultClipped, UiOps.rectangleShape), 1.0F, ColorValues.withAlpha(0.4F, AppTheme.colors().success), resultShape),
                       12.0F);
               SpacingAlignment resultAlignment = new SpacingAlignment(11);
               ColumnMeasurePolicy resultColumn = ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, true, resultAlignment), start, $composer, 6);
               int resultHash = Long.hashCode($composer.compoundKeyHash);
               CompositionLocalMap resultLocals = $composer.currentCompositionLocalMap();
               Modifier resultMaterialized = CollectionUtils2.materializeModifier($composer, resultModifier);
               $composer.startReusableNode();
               if ($composer.inserting) {
                  $composer.createNode(factory);
               } else {
                  $composer.useNode();
               }

               RuntimeSupport.set(setPolicy, $composer, resultColumn);
               RuntimeSupport.set(setLocals, $composer, resultLocals);
               ComposeHelpers.setCompositeKeyHash(resultHash, $composer, setKeyHash, $composer);
               RuntimeSupport.set(setModifier, $composer, resultMaterialized);
               // A result with no message falls back to a fixed success text.
               String savedMessage = saved.message;
               String resultText = savedMessage == null
                       ? "\u0639\u06a9\u0633 \u0628\u0627 \u0645\u062a\u0646 \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f."
                       : savedMessage;
               TextStyle resultStyle = ((ThemeState) $composer.consume(TypographyLocals.local)).bodyMedium;
               TextViews.text(resultText, null, AppTheme.colors().onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, resultStyle, $composer, 0, 0, 131066);
               // The saved image is shown full width, at most 420 dp tall, scaled to fit and
               // clipped to the medium shape.
               Images.asyncImage(saved.image, "\u0639\u06a9\u0633 \u0628\u0627 \u0645\u062a\u0646",
                       Widgets.clip(Sizes.heightIn(Sizes.fillMaxWidth(empty, 1.0F), 0.0F, 420.0F, 1), AppTheme.mediumShape), null, Scales.fit, $composer, 1572912, 1976);
               SpacingAlignment actionsAlignment = new SpacingAlignment(11);
               RowMeasurePolicy actionsRow = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, actionsAlignment), LayoutKeys.top, $composer, 6);
               int actionsHash = Long.hashCode($composer.compoundKeyHash);
               CompositionLocalMap actionsLocals = $composer.currentCompositionLocalMap();
               Modifier actionsModifier = CollectionUtils2.materializeModifier($composer, empty);
               $composer.startReusableNode();
               if ($composer.inserting) {
                  $composer.createNode(factory);
               } else {
                  $composer.useNode();
               }

               RuntimeSupport.set(setPolicy, $composer, actionsRow);
               RuntimeSupport.set(setLocals, $composer, actionsLocals);
               ComposeHelpers.setCompositeKeyHash(actionsHash, $composer, setKeyHash, $composer);
               RuntimeSupport.set(setModifier, $composer, actionsModifier);
               boolean saveToGalleryInvalid = $composer.changed(saveToGallery) | $composer.changedInstance(saved);
               Object galleryAction = $composer.rememberedValue();
               if (saveToGalleryInvalid || galleryAction == emptyValue) {
                  galleryAction = new ResultAction(saveToGallery, saved, 0);
                  $composer.updateRememberedValue(galleryAction);
               }

               Action onSaveToGallery = (Action) galleryAction;
               RowScope rowScope = RowScope.INSTANCE;
               // The gallery button gets weight 1.3 and the other two get 1, so it takes the
               // largest share of the row.
               Widgets.actionButton("\u0630\u062e\u06cc\u0631\u0647 \u062f\u0631 \u06af\u0648\u0634\u06cc", onSaveToGallery,
                       rowScope.weight(empty, 1.3F, true), 0L, false, $composer, 6, 24);
               boolean shareInvalid = $composer.changed(share) | $composer.changedInstance(saved);
               Object shareAction = $composer.rememberedValue();
               if (shareInvalid || shareAction == emptyValue) {
                  shareAction = new ResultAction(share, saved, 1);
                  $composer.updateRememberedValue(shareAction);
               }

               Widgets.actionButton("\u0647\u0645\u200c\u0631\u0633\u0627\u0646\u06cc", (Action) shareAction, rowScope.weight(empty, 1.0F, true), 0L,
                       false, $composer, 6, 24);
               Widgets.actionButton("\u0633\u0627\u062e\u062a\u0647\u200c\u0647\u0627", onShowCreations, rowScope.weight(empty, 1.0F, true), 0L, false, $composer,
                       shifted & 0x70 | 6, 24);
               // Closes the actions row node, the result column node and the result card's replace
               // group. The next end closes the controls group.
               ComposeHelpers.endGroups($composer, true, true, false);
            }

            $composer.end(false);
         } else {
            $composer.startReplaceGroup(-587247951);
            $composer.end(false);
         }

         // 80 more than the form's 24 so that its last buttons scroll clear of the Studio panel's floating picker button.
         Spacers.spacer($composer, Sizes.height(empty, 104.0F));
         // Closes the padded content column and then the outer scrolling column.
         $composer.end(true);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      scope = $composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      restarter = new SwitchedContent(api, header, onShowCreations, $changed, 0);
      scope.block = restarter;
   }

   /**
    * Does nothing once the list holds maxItems items. Otherwise it uses the next id, gives the
    * item the first font and default style values, selects it and clears the saved result.
    */
   public static final void addTextItem(StateList items, TextState state, MutableIntState nextId, MutableState selectedId, MutableState result) {
      if (items.size() >= state.maxItems) {
         return;
      }

      // The counter only goes up, so ids stay unique even after items are deleted.
      int id = nextId.getIntValue();
      nextId.setIntValue(id + 1);
      // Each new item is placed 0.15 further along, starting at 0.2 and capped at 0.85. Counts of
      // 0, 1, 2, 3 and 4 give 0.2, 0.35, 0.5, 0.65 and 0.8, and 5 or more give 0.85.
      items.add(new TextItem(id, "متنِ خودت را بنویس", ((FontOption) Lists.first(state.fonts)).key, 0.08F, "FFFFFF", "stroke", "000000", 0.08F, 0.03F, "center", 0.5F, Math.min(0.85F, items.size() * 0.15F + 0.2F), 0.0F));
      // Selecting the new id makes the editor open on the item just added.
      selectedId.setValue(id);
      result.setValue(null);
   }

   /**
    * Replaces the first item with a matching id by transform's result and clears the saved result.
    * An unknown id changes nothing and leaves the result in place.
    */
   public static final void updateTextItem(StateList items, MutableState result, int id, Callback3 transform) {
      Iterator iterator = items.iterator();
      int index = 0;
      while (true) {
         if (!iterator.hasNext()) {
            index = -1;
            break;
         }

         if (((TextItem) iterator.next()).id == id) {
            break;
         }

         index++;
      }

      // Writing back through set at the found index, instead of changing the item in place,
      // records the change in the list.
      if (index >= 0) {
         items.set(index, transform.invoke(items.get(index)));
         result.setValue(null);
      }

   }

   /**
    * Parses the hex string in base 16 and forces the alpha byte to 0xff. For example, "FF3B30"
    * gives 0xFFFF3B30. A string that cannot be parsed becomes opaque white.
    */
   public static final long hexToColor(String hex) {
      Long parsed = StringUtils.toLongOrNull(hex, 16);
      return UiOps.colorOf((parsed != null ? parsed.longValue() : 16777215L) | 0xff000000L);
   }
}
