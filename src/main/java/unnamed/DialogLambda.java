/*
 * Item-content callback for lazy lists and grids that draws one row or card for an index into
 * items and attaches a click handler. All four variants share the same skip test on the changed
 * flags, then diverge. 0 and the default draw a ChoiceItem row marked selected by key; 1 draws a
 * color row with swatch, label and, when the value differs from its default, a caption and default
 * swatch; 2 draws a SubTemplate card with image and title. Each click handler lives in the
 * composer's remembered slot and is rebuilt only when its inputs change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import unnamed.lists.Callback4;

/**
 * Fields are typed Object because their meaning depends on variant. Each branch casts them, so a
 * mismatched combination fails with ClassCastException inside invoke.
 */
public final class DialogLambda implements Callback4 {
    public final int variant;
    /**
     * Indexed by the index argument. Variants 0 to 2 cast it to ArrayList, while the default uses
     * it as any List.
     */
    public final List items;
    /**
     * Depending on variant: a String key, an EditorState whose colorValues runs parallel to items,
     * a ListItem whose template is compared, or a MutableState2 holding the selected key.
     */
    public final Object selected;
    /**
     * Depending on variant: a Callback1, a MutableState2, a Callback3, or a MutableState2 bound
     * into the click handler.
     */
    public final Object onSelect;

    public DialogLambda(List list, Object selected, Object onSelect, int variant) {
        this.variant = variant;
        this.items = list;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        int variant = this.variant;
        NodeFactory nodeFactory = NodeFactories.layoutNode;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object onSelect = this.onSelect;
        // Marker that rememberedValue returns when the slot holds nothing yet. It is compared by
        // identity to decide whether a handler must be created.
        EmptyMarker empty = DefaultSpecHolder.instance;
        Object selected = this.selected;
        List items = this.items;
        // Only variant 2 reads this. It is the same changed mark that the other branches write as
        // a literal 32.
        int changedFlag = 32;
        switch (variant) {
            case 0:
                {
                    ListScope itemScope = (ListScope) scope;
                    int itemIndex = ((Number) index).intValue();
                    UiComposer ui = (UiComposer) composer;
                    int flags = ((Number) changed).intValue();
                    Callback1 callback = (Callback1) onSelect;
                    // mark which arguments changed since the last composition
                    int dirty;
                    // Bits 1-2 describe the scope. When the caller left them clear, they are
                    // filled with 4 if the composer reports the scope changed and 2 if not;
                    // otherwise the caller's bits are kept.
                    if ((flags & 6) == 0) {
                        dirty = flags | (ui.changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = flags;
                    }
                    // Bits 4-5 do the same for the index: 32 means changed and 16 means unchanged.
                    if ((flags & 0x30) == 0) {
                        dirty |= ui.changedInt(itemIndex) ? 32 : 16;
                    }
                    // The second argument is false only when dirty & 0x93 equals 146; for example,
                    // dirty 2 | 16 | 128 = 146 with the low bit clear. A changed index such as
                    // dirty 2 | 32 | 128 = 162 masks to 130, so the row is drawn.
                    if (ui.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // items must be an ArrayList here, and an index outside it throws
                        // IndexOutOfBoundsException.
                        ChoiceItem option = (ChoiceItem) ((ArrayList) items).get(itemIndex);
                        ui.startGroup(62245810);
                        // Selection is decided by key alone, so two options sharing a key both
                        // show as selected.
                        boolean isSelected = Equality.areEqual(option.key, (String) selected);
                        // Using | rather than || makes both changed calls run on every pass.
                        boolean invalid = ui.changed(callback) | ui.changed(option);
                        Object remembered = ui.rememberedValue();
                        // The handler is rebuilt when the callback or option changed or nothing is
                        // stored yet. Otherwise the stored instance is passed again.
                        if (invalid || remembered == empty) {
                            remembered = new BoundCallback(4, callback, option);
                            ui.updateRememberedValue(remembered);
                        }
                        ChoiceRows.draw(option, isSelected, (Callback0) remembered, ui, 0);
                        ui.endGroup(false);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ListScope itemScope = (ListScope) scope;
                    int itemIndex = ((Number) index).intValue();
                    UiComposer ui = (UiComposer) composer;
                    int flags = ((Number) changed).intValue();
                    int dirty;
                    if ((flags & 6) == 0) {
                        dirty = flags | (ui.changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = flags;
                    }
                    if ((flags & 0x30) == 0) {
                        dirty |= ui.changedInt(itemIndex) ? 32 : 16;
                    }
                    if (ui.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        ColorEntry entry = (ColorEntry) ((ArrayList) items).get(itemIndex);
                        ui.startGroup(-1769219947);
                        // colorValues is read with the same index as items, so it must be at least
                        // as long. hex is the current value, shown on the swatch and compared with
                        // the default below.
                        String hex = (String) ((EditorState) selected).colorValues.get(itemIndex);
                        Modifier fullWidth = Sizing.fillMaxWidth(modifier, 1.0F);
                        ShapeSpec rowShape = AppTheme.mediumShape;
                        Modifier rowBackground = UiKit.clippedBackground(AppTheme.colors().surface, fullWidth, rowShape);
                        Map labels = ColorLabels.byName;
                        String name = entry.name;
                        String defaultHex = entry.defaultHex;
                        String label = (String) labels.get(name);
                        // The click label uses the display name from ColorLabels.byName when there
                        // is one, else the raw entry name.
                        String clickLabel = "\u0639\u0648\u0636 \u06a9\u0631\u062f\u0646\u0650 ".concat(label == null ? name : label);
                        // The handler depends only on the index. If bits 4-5 equal 32 it is
                        // rebuilt. With 16 and bit 6 clear, 16 ^ 0x30 = 32 is not above 32 and
                        // bits 4-5 are not 32, so the stored handler is kept without asking
                        // changedInt. Other combinations, such as bits 4-6 all clear giving 0 ^
                        // 0x30 = 48, fall through to changedInt.
                        int invalid = (dirty & 0x70 ^ 0x30) > 32 && ui.changedInt(itemIndex) || (dirty & 0x30) == 32 ? 1 : 0;
                        Object remembered = ui.rememberedValue();
                        if (invalid != 0 || remembered == empty) {
                            remembered = new ColorPickCallback(itemIndex, (MutableState2) onSelect);
                            ui.updateRememberedValue(remembered);
                        }
                        // The background is clipped to the medium shape and made clickable before
                        // the 12 padding is added, so the click area includes the padding.
                        Modifier rowModifier = Layouts.padding(Foundation.clickable(rowBackground, false, clickLabel, null, (Callback0) remembered, 13), 12.0F);
                        VerticalAlignment centerVertically = UiConstants.centerVertically;
                        // The row places the swatch, the label column and the optional default
                        // swatch 12 units apart, centered vertically.
                        RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, true, new AlignmentLambda(11)), centerVertically, ui, 54);
                        int keyHash = Long.hashCode(ui.compoundKeyHash);
                        LocalsMap locals = ui.currentLocals();
                        Modifier materialized = ModifierMaterializer.materialize(ui, rowModifier);
                        // Row node: started, created on insert or else reused, then given policy,
                        // locals, key hash and modifier in that order. Every node in this file
                        // follows the same sequence.
                        ui.startNode();
                        if (ui.inserting) {
                            ui.createNode(nodeFactory);
                        } else {
                            ui.useNode();
                        }
                        NodeSetter setPolicy = UiConstants.setMeasurePolicy;
                        NodeUpdates.set(setPolicy, ui, rowPolicy);
                        NodeSetter setLocals = UiConstants.setLocals;
                        NodeUpdates.set(setLocals, ui, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = UiConstants.setKeyHash;
                        NodeUpdates.set(setKeyHash, ui, keyHashValue);
                        NodeUpdates.applyKeyHash(ui);
                        NodeSetter setModifier = UiConstants.setModifier;
                        NodeUpdates.set(setModifier, ui, materialized);
                        // Current-color swatch: a 36-unit circle filled with the parsed hex and
                        // outlined by a 1-unit border.
                        Modifier swatchSize = Sizing.size(modifier, 36.0F);
                        ShapeSpec circle = CornerShapes.circle;
                        Modifier swatch = UiKit.clip(swatchSize, circle);
                        long color = ColorParser.parse(hex);
                        ShapeParams rectangle = ShapeParams.RECTANGLE;
                        Boxes.box(Decorations.border(Decorations.background(color, swatch, rectangle), 1.0F, AppTheme.colors().outline, circle), ui, 0);
                        // Weight 1 with fill lets the label column take the width left between the
                        // swatches.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Foundation.topArrangement, UiConstants.start, ui, 0);
                        int columnKeyHash = Long.hashCode(ui.compoundKeyHash);
                        LocalsMap columnLocals = ui.currentLocals();
                        Modifier columnModifier = ModifierMaterializer.materialize(ui, weight);
                        ui.startNode();
                        if (ui.inserting) {
                            ui.createNode(nodeFactory);
                        } else {
                            ui.useNode();
                        }
                        NodeUpdates.set(setPolicy, ui, columnPolicy);
                        NodeUpdates.set(setLocals, ui, columnLocals);
                        InlineHelpers.setKeyHash(columnKeyHash, ui, setKeyHash, ui);
                        NodeUpdates.set(setModifier, ui, columnModifier);
                        String knownLabel = (String) labels.get(name);
                        // Without a display name, the title falls back to a fixed prefix plus the
                        // 1-based position. Index 0 shows a digit-localized "1".
                        String title = knownLabel == null ? "\u0631\u0646\u06af\u0650 ".concat(Digits.localize(String.valueOf(itemIndex + 1)))
                                : knownLabel;
                        LocalKey typographyKey = TypographyLocals.local;
                        TextStyleSpec bodyStyle = ((ThemeState) ui.consume(typographyKey)).body;
                        Texts.text(title, null, AppTheme.colors().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, ui, 0, 0, 131066);
                        // ROOT keeps the lowercase conversion independent of the device locale.
                        Locale locale = Locale.ROOT;
                        String defaultLower = defaultHex.toLowerCase(locale);
                        // The comparison is case-sensitive against the lowercased default. A value
                        // that differs from the default only in case, such as uppercase hex,
                        // therefore counts as changed.
                        if (!hex.equals(defaultLower)) {
                            // When the value has changed, a caption in the tertiary color is added
                            // under the title. The two branches use separate group keys.
                            ui.startGroup(360578629);
                            TextStyleSpec captionStyle = ((ThemeState) ui.consume(typographyKey)).caption;
                            Texts.text("\u0639\u0648\u0636 \u0634\u062f\u0647", null, AppTheme.colors().textTertiary, 0L, null, null, 0L, null,
                                    0L, 0, false, 0, 0, captionStyle, ui, 6, 0, 131066);
                        } else {
                            ui.startGroup(360657431);
                        }
                        // These two calls close the conditional group and then the label column
                        // node.
                        ui.endGroup(false);
                        ui.endGroup(true);
                        String defaultLowerAgain = defaultHex.toLowerCase(locale);
                        // The same test is repeated after the column is closed, so the small
                        // default swatch becomes a row child placed after the label column.
                        if (!hex.equals(defaultLowerAgain)) {
                            ui.startGroup(674228911);
                            // A 22-unit circle in the default color, drawn beside the
                            // current-color swatch.
                            Modifier defaultSwatch = UiKit.clip(Sizing.size(modifier, 22.0F), circle);
                            Boxes.box(Decorations.border(Decorations.background(ColorParser.parse(defaultHex), defaultSwatch, rectangle), 1.0F, AppTheme.colors().outline, circle), ui, 0);
                        } else {
                            ui.startGroup(-573634527);
                        }
                        // Closes the conditional group, then the row node, then the item group
                        // opened at the start of this branch.
                        ui.endGroup(false);
                        ui.endGroup(true);
                        ui.endGroup(false);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    GridScope itemScope = (GridScope) scope;
                    int itemIndex = ((Number) index).intValue();
                    UiComposer ui = (UiComposer) composer;
                    int flags = ((Number) changed).intValue();
                    Callback3 callback = (Callback3) onSelect;
                    int dirty;
                    if ((flags & 6) == 0) {
                        dirty = flags | (ui.changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = flags;
                    }
                    if ((flags & 0x30) == 0) {
                        dirty |= !ui.changedInt(itemIndex) ? 16 : changedFlag;
                    }
                    if (ui.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        SubTemplate option = (SubTemplate) ((ArrayList) items).get(itemIndex);
                        ui.startGroup(314015370);
                        String id = option.key;
                        String title = option.name;
                        // The card is selected when its key equals the template of the selected
                        // ListItem. Selection changes the background, the border width (2 versus
                        // 1) and the border color.
                        boolean isSelected = id.equals(((ListItem) selected).template);
                        ShapeSpec cardShape = AppTheme.smallShape;
                        Modifier clipped = UiKit.clip(modifier, cardShape);
                        long background;
                        if (isSelected) {
                            background = AppTheme.colors().selectedSurface;
                        } else {
                            background = AppTheme.colors().cardSurface;
                        }
                        ShapeParams rectangle = ShapeParams.RECTANGLE;
                        Modifier withBackground = Decorations.background(background, clipped, rectangle);
                        float borderWidth = isSelected ? 2.0F : 1.0F;
                        long borderColor;
                        if (isSelected) {
                            borderColor = AppTheme.colors().accent;
                        } else {
                            borderColor = AppTheme.colors().outline;
                        }
                        Modifier bordered = Decorations.border(withBackground, borderWidth, borderColor, cardShape);
                        String clickLabel = "\u0627\u0646\u062a\u062e\u0627\u0628\u0650 ".concat(title);
                        RoleSpec role = new RoleSpec(0);
                        // The handler is rebuilt when the composer reports a changed callback or
                        // option instance, or when nothing is stored yet.
                        boolean invalid = ui.changed(callback) | ui.changedInstance(option);
                        Object remembered = ui.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new BoundCallback(7, callback, option);
                            ui.updateRememberedValue(remembered);
                        }
                        // The bordered card is made clickable, and the 5 padding is added inside
                        // the click area.
                        Modifier cardModifier = Layouts.padding(Foundation.clickable(bordered, false, clickLabel, role, (Callback0) remembered, 9), 5.0F);
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(6.0F, true, new AlignmentLambda(11)), UiConstants.start, ui, 6);
                        int keyHash = Long.hashCode(ui.compoundKeyHash);
                        LocalsMap locals = ui.currentLocals();
                        Modifier materialized = ModifierMaterializer.materialize(ui, cardModifier);
                        ui.startNode();
                        if (ui.inserting) {
                            ui.createNode(nodeFactory);
                        } else {
                            ui.useNode();
                        }
                        NodeUpdates.set(UiConstants.setMeasurePolicy, ui, columnPolicy);
                        NodeUpdates.set(UiConstants.setLocals, ui, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdates.set(UiConstants.setKeyHash, ui, keyHashValue);
                        NodeUpdates.applyKeyHash(ui);
                        NodeUpdates.set(UiConstants.setModifier, ui, materialized);
                        String image = option.poster;
                        // The image fills the card width at aspect ratio 1, clipped to 8-unit
                        // rounded corners, with the selected-surface color as its background.
                        Modifier imageModifier = UiKit.clip(LayoutModifiers.aspectRatio(Sizing.fillMaxWidth(modifier, 1.0F), 1.0F, false), CornerShapes.rounded(8.0F));
                        ComposeSupport.asyncImage(image, null, Decorations.background(AppTheme.colors().selectedSurface, imageModifier, rectangle), null, ContentScales.crop, ui, 1572912, 1976);
                        TextStyleSpec labelStyle = ((ThemeState) ui.consume(TypographyLocals.local)).label;
                        long textColor = AppTheme.colors().textPrimary;
                        // The title spans the card width below the image.
                        Texts.text(title, Sizing.fillMaxWidth(modifier, 1.0F), textColor, 0L, null, null, 0L, new TextAlign(3), 0L, 2, false, 2, 0, labelStyle, ui, 48,
                                24960, 109560);
                        // Closes the card node, then the item group.
                        ui.endGroup(true);
                        ui.endGroup(false);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    GridScope itemScope = (GridScope) scope;
                    int itemIndex = ((Number) index).intValue();
                    UiComposer ui = (UiComposer) composer;
                    int flags = ((Number) changed).intValue();
                    int dirty;
                    if ((flags & 6) == 0) {
                        dirty = flags | (ui.changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = flags;
                    }
                    if ((flags & 0x30) == 0) {
                        dirty |= ui.changedInt(itemIndex) ? 32 : 16;
                    }
                    if (ui.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // Unlike the other variants, items is read through the List interface, so
                        // any List works.
                        ChoiceItem item = (ChoiceItem) items.get(itemIndex);
                        ui.startGroup(117002403);
                        // An item is selected when its key equals the String held in the selected
                        // state. A null state value gives false because equals is called on
                        // item.key.
                        boolean isSelected = item.key.equals((String) ((MutableState2) selected).getValue());
                        // Only the item instance is checked here. The handler binds the item and
                        // the onSelect state.
                        boolean invalid = ui.changedInstance(item);
                        Object remembered = ui.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new BoundCallback(9, item, (MutableState2) onSelect);
                            ui.updateRememberedValue(remembered);
                        }
                        ChoiceRows.draw(item, isSelected, (Callback0) remembered, ui, 0);
                        ui.endGroup(false);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
