/*
 * Emits a panel through a composer: a full-width outer box holding a clipped inner box, which
 * shows an image and, once the inner box reports a nonzero height, one styled text element per
 * item. A remembered state holds the inner box's packed size. A remembered size callback updates
 * that state, and the size is passed to every item. Each node start and group start is closed by
 * an end call, in reverse order of nesting.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.MutableState;

public final class SelectableListContent implements kotlin.jvm.functions.Function2 {
   public final float alpha;
   public final AndroidImage modifier;
   public final List items;
   public final Integer selectedIndex;
   public final Map itemStyles;
   public final Callback3 onItemClick;
   public final BiCallback onSelect;

   public SelectableListContent(float alpha, AndroidImage modifier, List items, Integer selectedIndex, Map itemStyles, Callback3 onItemClick, BiCallback onSelect) {
      this.alpha = alpha;
      this.modifier = modifier;
      this.items = items;
      this.selectedIndex = selectedIndex;
      this.itemStyles = itemStyles;
      this.onItemClick = onItemClick;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // The body runs only when shouldExecute accepts the lowest bit of changed and whether its
      // low two bits differ from 2; otherwise the group is skipped to its end.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         Modifier base = EmptyModifier.INSTANCE;
         // The outer box fills the width, and its height is limited to the range 0 to 520.
         Modifier outerModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 520.0F, 1);
         BoxPolicy outerPolicy = BoxLayout.measurePolicy(BoxAlignment.TOP_START, false);
         int outerHash = Long.hashCode(composer.compoundKeyHash);
         LocalsMap outerLocals = composer.currentCompositionLocalMap();
         Modifier outerMaterialized = CollectionUtils2.materializeModifier(composer, outerModifier);
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeFactory factory = LayoutNode.constructor;
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setPolicy = CompositionKeys.SET_MEASURE_POLICY;
         ComposerHelpers.set(setPolicy, composer, outerPolicy);
         NodeSetter setLocals = CompositionKeys.SET_LOCAL_MAP;
         ComposerHelpers.set(setLocals, composer, outerLocals);
         Integer boxedHash = outerHash;
         NodeSetter setKeyHash = CompositionKeys.SET_COMPOSITE_KEY_HASH;
         ComposerHelpers.set(setKeyHash, composer, boxedHash);
         ComposerHelpers.checkNode(composer);
         NodeSetter setModifier = CompositionKeys.SET_MODIFIER;
         ComposerHelpers.set(setModifier, composer, outerMaterialized);
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = DefaultSpecHolder.instance;
         // Remembered slots are read in call order, so this state and the size callback below must
         // keep their order. The size starts at 0, so the low 32 bits are 0 and the item branch
         // stays empty until a size arrives; a packed value of (300L << 32) | 200 gives 200 and
         // shows the items.
         if (remembered == empty) {
            remembered = ComposerHelpers.mutableStateOf(new PackedSize(0L));
            composer.updateRememberedValue(remembered);
         }

         MutableState sizeState = (MutableState) remembered;
         float alpha = this.alpha;
         // Alpha is passed as the aspect ratio, with the flag set only when alpha is below 1, and
         // the result is clipped to the medium shape.
         Modifier panelModifier = ModifierKt.clip(PermissionChecker.aspectRatio(base, alpha, alpha < 1.0F), ThemePresets.mediumShape);
         Object sizeCallback = composer.rememberedValue();
         // The callback is created once around sizeState, so the same instance reaches
         // onSizeChanged on every recomposition.
         if (sizeCallback == empty) {
            sizeCallback = new CanvasSizeSetter(sizeState);
            composer.updateRememberedValue(sizeCallback);
         }

         Modifier innerModifier = ModifierLayouts.onSizeChanged(panelModifier, (Callback3) sizeCallback);
         BoxPolicy innerPolicy = BoxLayout.measurePolicy(BoxAlignment.CENTER, false);
         int innerHash = Long.hashCode(composer.compoundKeyHash);
         LocalsMap innerLocals = composer.currentCompositionLocalMap();
         Modifier innerMaterialized = CollectionUtils2.materializeModifier(composer, innerModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerHelpers.set(setPolicy, composer, innerPolicy);
         ComposerHelpers.set(setLocals, composer, innerLocals);
         ComposerHelpers.setKeyHash(innerHash, composer, setKeyHash, composer);
         ComposerHelpers.set(setModifier, composer, innerMaterialized);
         // The image is emitted first, so the text items follow it inside the same centered box.
         PhotoImage.draw(modifier, SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), composer);
         // items are only laid out once the measured height is known
         if ((int) (((PackedSize) sizeState.getValue()).packed & 0xffffffffL) > 0) {
            composer.startReplaceGroup(-902416084);
            for (TextItem item : (List<TextItem>) items) {
               // Each item's group is keyed by its id, so groups are matched by id rather than by
               // list position.
               composer.startMovableGroup(-1098707639, item.id);
               int id = item.id;
               Integer selectedIndex = this.selectedIndex;
               // Selection compares ids, not positions: with selectedIndex 3, only the item whose
               // id is 3 is selected, and a null selectedIndex selects none.
               boolean selected = selectedIndex != null && id == selectedIndex.intValue();
               String key = item.font;
               // The style is looked up by the item's font key, so a key missing from the map
               // gives a null style.
               TextOverlayUi.DrawStyledText(item, selected, (FontOption) itemStyles.get(key), ((PackedSize) sizeState.getValue()).packed, onItemClick, this.onSelect, composer, 0);
               composer.end(false);
            }

            composer.end(false);
         } else {
            composer.startReplaceGroup(-902282505);
            composer.end(false);
         }

         // These close the inner node, then the outer node opened above.
         composer.end(true);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      return VoidResult.INSTANCE;
   }
}
