/*
 * Builds the model picker UI: a field showing the selected model, a sheet listing all models with
 * provider and capability filters, and per-model rows, plus the plain-Java matching that sorts
 * model ids into providers and capability tags. resolveProvider and capabilityTags are pure
 * functions over the lowercased model id (and display name), driven by the static rule list, icon
 * map and label map built in the static initializer. ModelSelector picks the selected model and
 * resolves its provider for ProviderBadge. It keeps a remembered expanded flag and, while that
 * flag is true, composes ModelPickerSheet. The sheet derives its provider chips, available tags
 * and filtered list from the same two functions on every composition, and model rows call them
 * again per item. Each composable follows the same composer protocol: open a restart group, fold
 * per-parameter change bits into a dirty mask, skip or emit nodes, then register a restart lambda
 * carrying the same arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.text.StringsKt;

/**
 * Holds only static members; every composable here is a static method taking the composer and a
 * caller-supplied change bitmask as its last two arguments.
 */
public abstract class ModelSelectorUi {
    /**
     * Ordered list of the 17 provider rules; resolveProvider returns the first rule in this order
     * whose pattern matches, so the position of a rule is its priority when an id contains
     * patterns of several rules.
     */
    public static final List ProviderMatchers;
    /**
     * Maps each rule id to the integer that ends up in ProviderInfo.iconRes; each of the 17 rule
     * ids in ProviderMatchers has exactly one entry here, so the lookup in resolveProvider finds
     * every id a rule can return.
     */
    public static final Map ProviderIconIds;
    /**
     * Keys are the tag strings capabilityTags can emit, in the same order it emits them; the
     * insertion order is kept, and ModelPickerSheet walks these keys in this order to build its
     * list of available tags.
     */
    public static final LinkedHashMap CapabilityLabels;

    static {
        // Each rule pairs a list of lowercase substrings with the provider id and the display name
        // that resolveProvider copies into ProviderInfo.
        ProviderRule[] rules = new ProviderRule[17];
        ProviderRule googleRule = new ProviderRule(CollectionUtils2.listOf(new String[]{"nano-banana", "gemini", "veo", "google/", "imagen"}), "google", "Google");
        ProviderRule bflRule = new ProviderRule(CollectionUtils2.listOf("flux"), "bfl", "Black Forest Labs");
        ProviderRule midjourneyRule = new ProviderRule(CollectionUtils2.listOf("midjourney"), "midjourney", "Midjourney");
        ProviderRule openaiRule = new ProviderRule(CollectionUtils2.listOf(new String[]{"gpt-image", "openai/", "dall-e", "sora", "tts-1", "gpt-4o"}), "openai",
                "OpenAI");
        ProviderRule bytedanceRule = new ProviderRule(CollectionUtils2.listOf(new String[]{"seedream", "seedance", "bytedance"}), "bytedance", "ByteDance");
        ProviderRule recraftRule = new ProviderRule(CollectionUtils2.listOf("recraft"), "recraft", "Recraft");
        ProviderRule qwenRule = new ProviderRule(CollectionUtils2.listOf(new String[]{"qwen", "alibaba", "wan-", "wan2", "wan/"}), "qwen", "Alibaba");
        ProviderRule metaRule = new ProviderRule(CollectionUtils2.listOf(new String[]{"meta/", "muse"}), "meta", "Meta");
        ProviderRule pixverseRule = new ProviderRule(CollectionUtils2.listOf("pixverse"), "pixverse", "PixVerse");
        ProviderRule klingRule = new ProviderRule(CollectionUtils2.listOf("kling"), "kling", "Kling");
        ProviderRule xaiRule = new ProviderRule(CollectionUtils2.listOf(new String[]{"grok", "x-ai", "xai"}), "xai", "xAI");
        ProviderRule minimaxRule = new ProviderRule(CollectionUtils2.listOf(new String[]{"minimax", "hailuo"}), "minimax", "MiniMax");
        ProviderRule sunoRule = new ProviderRule(CollectionUtils2.listOf("suno"), "suno", "Suno");
        ProviderRule ideogramRule = new ProviderRule(CollectionUtils2.listOf("ideogram"), "ideogram", "Ideogram");
        ProviderRule heygenRule = new ProviderRule(CollectionUtils2.listOf("heygen"), "heygen", "HeyGen");
        ProviderRule elevenlabsRule = new ProviderRule(CollectionUtils2.listOf(new String[]{"elevenlabs", "eleven-"}), "elevenlabs", "ElevenLabs");
        ProviderRule lyricsRule = new ProviderRule(CollectionUtils2.listOf("lyrics"), "lyrics",
                "\u062a\u0631\u0627\u0646\u0647\u200c\u0633\u0631\u0627\u06cc \u0647\u0648\u0634 \u0646\u0648");
        // The array slot decides match priority, since ProviderMatchers keeps this order and
        // resolveProvider scans it front to back.
        rules[0] = googleRule;
        rules[1] = bflRule;
        rules[2] = midjourneyRule;
        rules[3] = openaiRule;
        rules[4] = bytedanceRule;
        rules[5] = recraftRule;
        rules[6] = qwenRule;
        rules[7] = metaRule;
        rules[8] = pixverseRule;
        rules[9] = klingRule;
        rules[10] = xaiRule;
        rules[11] = minimaxRule;
        rules[12] = sunoRule;
        rules[13] = ideogramRule;
        rules[14] = heygenRule;
        rules[15] = elevenlabsRule;
        rules[16] = lyricsRule;
        // After this line the list is read-only for the rest of the file and is iterated up to
        // three times per resolveProvider call.
        ProviderMatchers = CollectionUtils2.listOf(rules);
        // The icon entries use the same ids as the rules above so that MapUtils.getValue in
        // resolveProvider finds a value for every matched rule.
        ValuePair[] icons = new ValuePair[17];
        Integer googleIcon = 2131230959;
        ValuePair googleEntry = new ValuePair("google", googleIcon);
        Integer bflIcon = 2131230956;
        ValuePair bflEntry = new ValuePair("bfl", bflIcon);
        Integer midjourneyIcon = 2131230965;
        ValuePair midjourneyEntry = new ValuePair("midjourney", midjourneyIcon);
        Integer openaiIcon = 2131230967;
        ValuePair openaiEntry = new ValuePair("openai", openaiIcon);
        Integer bytedanceIcon = 2131230957;
        ValuePair bytedanceEntry = new ValuePair("bytedance", bytedanceIcon);
        Integer recraftIcon = 2131230970;
        ValuePair recraftEntry = new ValuePair("recraft", recraftIcon);
        Integer qwenIcon = 2131230969;
        ValuePair qwenEntry = new ValuePair("qwen", qwenIcon);
        Integer metaIcon = 2131230964;
        ValuePair metaEntry = new ValuePair("meta", metaIcon);
        Integer pixverseIcon = 2131230968;
        ValuePair pixverseEntry = new ValuePair("pixverse", pixverseIcon);
        Integer klingIcon = 2131230962;
        ValuePair klingEntry = new ValuePair("kling", klingIcon);
        Integer xaiIcon = 2131230973;
        ValuePair xaiEntry = new ValuePair("xai", xaiIcon);
        Integer minimaxIcon = 2131230966;
        ValuePair minimaxEntry = new ValuePair("minimax", minimaxIcon);
        Integer sunoIcon = 2131230971;
        ValuePair sunoEntry = new ValuePair("suno", sunoIcon);
        Integer ideogramIcon = 2131230961;
        ValuePair ideogramEntry = new ValuePair("ideogram", ideogramIcon);
        Integer heygenIcon = 2131230960;
        ValuePair heygenEntry = new ValuePair("heygen", heygenIcon);
        Integer elevenlabsIcon = 2131230958;
        ValuePair elevenlabsEntry = new ValuePair("elevenlabs", elevenlabsIcon);
        Integer lyricsIcon = 2131230963;
        ValuePair lyricsEntry = new ValuePair("lyrics", lyricsIcon);
        icons[0] = googleEntry;
        icons[1] = bflEntry;
        icons[2] = midjourneyEntry;
        icons[3] = openaiEntry;
        icons[4] = bytedanceEntry;
        icons[5] = recraftEntry;
        icons[6] = qwenEntry;
        icons[7] = metaEntry;
        icons[8] = pixverseEntry;
        icons[9] = klingEntry;
        icons[10] = xaiEntry;
        icons[11] = minimaxEntry;
        icons[12] = sunoEntry;
        icons[13] = ideogramEntry;
        icons[14] = heygenEntry;
        icons[15] = elevenlabsEntry;
        icons[16] = lyricsEntry;
        // A provider id that is not a key here would reach MapUtils.getValue in resolveProvider
        // unresolved, so a new rule needs a matching entry.
        ProviderIconIds = MapUtils.mapOf(icons);
        // The key order text, top, fast, art, sound matches the order of checks in capabilityTags;
        // the values are the labels kept beside each key.
        CapabilityLabels = MapUtils.linkedMapOf(new ValuePair("text", "\u0646\u0648\u0634\u062a\u0647 \u0631\u0648\u06cc \u062a\u0635\u0648\u06cc\u0631"),
                new ValuePair("top", "\u0628\u0627\u0644\u0627\u062a\u0631\u06cc\u0646 \u06a9\u06cc\u0641\u06cc\u062a"),
                new ValuePair("fast", "\u0633\u0631\u06cc\u0639"),
                new ValuePair("art", "\u0647\u0646\u0631\u06cc \u0648 \u0637\u0631\u0627\u062d\u06cc"),
                new ValuePair("sound", "\u0628\u0627 \u0635\u062f\u0627"));
    }

    /**
     * Draws a circular badge of the given size and, when a provider is known, its icon centered
     * inside at 60 percent of that size; with a null provider it draws only the empty circle in
     * the theme's card color.
     */
    public static final void ProviderBadge(ProviderInfo provider, float size, Composer composer, int changed) {
        composer.startRestartGroup(682839770);
        // Bits 1 and 2 hold the provider slot: 4 when the composer reports the provider changed, 2
        // when it is the same; the caller's flags, including the size slot at bits 4 and up, are
        // ORed in unchanged.
        int dirty = (composer.changed(provider) ? 4 : 2) | changed;
        // Mask 0x13 covers bit 0 and the low bits of both slots; the result equals 18 only when
        // the provider is reported unchanged (2) and the caller marked size unchanged (16), so
        // only then may the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier root = EmptyModifier.INSTANCE;
            Modifier circle = ModifierKt.clip(SizeModifiers.size(root, size), ShapeParams.CIRCLE);
            // Both color choices are drawn over the same circular clip, which is why the
            // background itself uses a rectangle shape.
            Modifier badgeModifier = ModifierKt.background(provider != null ? ColorUtils.fallbackColor : ThemePresets.getCurrentTheme().card, circle, ShapeParams.RECTANGLE);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(BoxAlignment.CENTER, false);
            // The 64-bit compound key is folded to an int because the key-hash node setter takes
            // an Integer.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = CollectionUtils2.materializeModifier(composer, badgeModifier);
            // A fresh layout node is created only while the composer is inserting for the first
            // time; on recomposition the existing node is reused, and the setters below then
            // update it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(CompositionKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposerHelpers.set(CompositionKeys.SET_LOCAL_MAP, composer, locals);
            Integer keyHashValue = keyHash;
            ComposerHelpers.set(CompositionKeys.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            ComposerHelpers.checkNode(composer);
            ComposerHelpers.set(CompositionKeys.SET_MODIFIER, composer, materialized);
            // Each branch opens a replace group with its own key so the composer can tell the icon
            // and no-icon shapes apart when the provider switches between null and non-null.
            if (provider != null) {
                composer.startReplaceGroup(-1164153332);
                // Icon size is 0.6 times the badge size, e.g. 21.6 for the 36-size badge in
                // ModelSelector and 24 for the 40-size badge in ModelRow.
                ScrollHelper.icon(0.6F * size, provider.iconRes, 0, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1164028402);
                composer.end(false);
            }
            // Closes the box node opened by startNode; the boolean true marks it as a node end,
            // while false above closes plain groups.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted alone; the stored lambda re-invokes
        // ProviderBadge with the same provider, size and flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProviderBadgeRestart(provider, size, changed);
        }
    }

    /**
     * Shows a labelled field with the selected model's badge, name and provider; when more than
     * one model exists, tapping it flips a remembered expanded flag that composes ModelPickerSheet
     * below the field.
     */
    public static final void ModelSelector(ArrayList models, String selectedModelId, Callback onSelect, Modifier modifier, Composer composer, int changed) {
        // getClass on onSelect throws NullPointerException for a null callback before any composer
        // group is opened.
        onSelect.getClass();
        composer.startRestartGroup(1195894290);
        // Slots occupy three bits each starting at bit 4: models gives 32 or 16, selectedModelId
        // 256 or 128, onSelect 2048 or 1024, and the modifier slot at bit 13 comes only from the
        // caller's flags.
        int dirty = changed | (composer.changed(models) ? 32 : 16) | (composer.changed(selectedModelId) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024);
        // 0x2493 selects bit 0 plus the low bits of five slots; it equals 9362 only when all three
        // compared parameters report unchanged and the caller set bit 13 for the modifier, so any
        // change forces the body to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object expandedValue = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            // The marker object means nothing is remembered yet at this position; the expanded
            // flag is created once as false and then reused across recompositions.
            if (expandedValue == empty) {
                expandedValue = ComposerHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            StateValue expanded = (StateValue) expandedValue;
            // Finds the first model whose modelId equals selectedModelId; when none match the loop
            // leaves candidate null.
            int size = models.size();
            int index = 0;
            Object candidate;
            do {
                if (index >= size) {
                    candidate = null;
                    break;
                }
                candidate = models.get(index);
                index++;
            } while (!ErrorMapper.objectsEqual(((ModelItem) candidate).modelId, selectedModelId));
            ModelItem selectedModel = (ModelItem) candidate;
            // An unknown selected id falls back to the last model; e.g. ids [a, b, c] with
            // selection z show c.
            if (selectedModel == null) {
                selectedModel = (ModelItem) ListUtils.lastOrNull(models);
                // With an empty list nothing is drawn; the method closes its restart group and
                // returns early, registering a restart lambda whose last argument is 0 instead of
                // the 1 used at the normal exit.
                if (selectedModel == null) {
                    RestartScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.block = new ModelSelectorRestart(models, selectedModelId, onSelect, modifier, changed, 0);
                        return;
                    }
                    return;
                }
            }
            // Provider lookup tries the id first and the display name second, so a model may still
            // have no provider and then shows an empty badge and no provider caption.
            ProviderInfo provider = resolveProvider(selectedModel.modelId, selectedModel.displayName);
            // Outer column: a gap of 6 between the label text and the clickable field, children
            // aligned to the start edge.
            SpacedArrangement columnSpacing = new SpacedArrangement(6.0F, true, new AlignmentLambda(11));
            HorizontalAlignment start = HorizontalAlignment.START;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(columnSpacing, start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier columnModifier = CollectionUtils2.materializeModifier(composer, modifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CompositionKeys.SET_MEASURE_POLICY;
            ComposerHelpers.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = CompositionKeys.SET_LOCAL_MAP;
            ComposerHelpers.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = CompositionKeys.SET_COMPOSITE_KEY_HASH;
            ComposerHelpers.set(setKeyHash, composer, keyHashValue);
            ComposerHelpers.checkNode(composer);
            NodeSetter setModifier = CompositionKeys.SET_MODIFIER;
            ComposerHelpers.set(setModifier, composer, columnModifier);
            LocalKey typographyKey = ThemeKey.LOCAL;
            TextStyle labelStyle = ((ThemeState) composer.consume(typographyKey)).labelStyle;
            TextComposable.text("\u0645\u062f\u0644", null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0,
                    131066);
            // The field fills the width and is at least 56 tall; it is clipped to the card shape
            // before background and border so both follow the rounded outline.
            Modifier fieldSize = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 56.0F, 0.0F, 2);
            ShapeParams cardShape = AppTheme.cardShape;
            Modifier fieldClip = ModifierKt.clip(fieldSize, cardShape);
            Modifier fieldModifier = ModifierKt.border(ModifierKt.background(ThemePresets.getCurrentTheme().surfaceAlt, fieldClip, ShapeParams.RECTANGLE), 1.0F, ThemePresets.getCurrentTheme().border, cardShape);
            // With a single model the field is drawn but not clickable, and the dropdown arrow
            // further down is omitted under the same condition.
            boolean enabled = models.size() > 1;
            String clickLabel = "\u0627\u0646\u062a\u062e\u0627\u0628\u0650 ".concat("\u0645\u062f\u0644");
            RoleSpec role = new RoleSpec(0);
            // The open action captures only the remembered expanded state object, which never
            // changes identity, so it is created once and never rebuilt.
            Object openValue = composer.rememberedValue();
            if (openValue == empty) {
                openValue = new StateLambda(6, expanded);
                composer.updateRememberedValue(openValue);
            }
            Modifier rowModifier = PaddingKt.padding(ModifierKt.clickable(fieldModifier, enabled, clickLabel, role, (BooleanFunction) openValue, 8), 12.0F, 8.0F);
            VerticalAlign centerVertically = LayoutConstants.CENTER_VERTICALLY;
            // Inner row holds the badge, the text column and the arrow, vertically centered with a
            // gap of 12 between them.
            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, true, new AlignmentLambda(11)), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowContentModifier = CollectionUtils2.materializeModifier(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setMeasurePolicy, composer, rowPolicy);
            ComposerHelpers.set(setLocals, composer, rowLocals);
            // setKeyHash applies the row's key hash through the same key-hash setter the outer
            // column used directly.
            ComposerHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposerHelpers.set(setModifier, composer, rowContentModifier);
            // Flag 48 sets bit 4, which ProviderBadge reads as the size slot being unchanged; that
            // holds because the size here is the constant 36.
            ProviderBadge(provider, 36.0F, composer, 48);
            // Weight 1 with fill lets the text column take all row width left after the badge and
            // arrow.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy textColumnPolicy = ColumnLayout.measurePolicy(VerticalArrangement.TOP, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap textLocals = composer.currentCompositionLocalMap();
            Modifier textModifier = CollectionUtils2.materializeModifier(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setMeasurePolicy, composer, textColumnPolicy);
            ComposerHelpers.set(setLocals, composer, textLocals);
            ComposerHelpers.setKeyHash(textKeyHash, composer, setKeyHash, composer);
            ComposerHelpers.set(setModifier, composer, textModifier);
            String displayName = selectedModel.displayName;
            TextStyle titleStyle = ((ThemeState) composer.consume(typographyKey)).titleStyle;
            // The selected model's name is drawn with the title style; the caption below shows the
            // provider's display name only when a provider resolved.
            TextComposable.text(displayName, null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
            if (provider == null) {
                composer.startReplaceGroup(-609484948);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-609484947);
                String providerName = provider.displayName;
                TextStyle captionStyle = ((ThemeState) composer.consume(typographyKey)).captionStyle;
                TextComposable.text(providerName, null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                composer.end(false);
            }
            composer.end(true);
            // Both branches open a replace group with a different key, and the single end at the
            // next line closes whichever was opened.
            if (models.size() > 1) {
                composer.startReplaceGroup(1647117610);
                DropdownArrow.INSTANCE.show(false, null, composer, 390);
            } else {
                composer.startReplaceGroup(-478932810);
            }
            composer.end(false);
            // These two node ends close the row and then the outer column, in the reverse of the
            // order they were started.
            composer.end(true);
            composer.end(true);
            // The sheet is composed only while the expanded flag is true, so clearing the flag
            // removes it at the next recomposition.
            if ((Boolean) expanded.getValue()) {
                composer.startReplaceGroup(134517300);
                String currentId = selectedModel.modelId;
                // Mask 0x1c00 isolates the onSelect slot; 2048 means the composer reported a new
                // callback instance, and then the selection lambda is rebuilt so it never calls an
                // outdated onSelect.
                int onSelectChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object selectValue = composer.rememberedValue();
                if (onSelectChanged != 0 || selectValue == empty) {
                    selectValue = new SelectLambda(onSelect, expanded, 1);
                    composer.updateRememberedValue(selectValue);
                }
                Callback selectCallback = (Callback) selectValue;
                Object dismissValue = composer.rememberedValue();
                // Like the open action, the dismiss action depends only on the stable expanded
                // state and is built once.
                if (dismissValue == empty) {
                    dismissValue = new StateLambda(7, expanded);
                    composer.updateRememberedValue(dismissValue);
                }
                // dirty & 0x70 forwards this call's models-slot bits to the sheet's models slot;
                // 0x6006 fills the sheet's first and fifth slots so it does not compare them
                // again.
                ModelPickerSheet(models, currentId, selectCallback, (BooleanFunction) dismissValue, composer, 0x6006 | dirty & 0x70);
                composer.end(false);
            } else {
                composer.startReplaceGroup(134636464);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModelSelectorRestart(models, selectedModelId, onSelect, modifier, changed, 1);
        }
    }

    /**
     * Builds the filter data for a modal sheet from the full model list and two remembered string
     * filters, then hands the sheet title, onDismiss and a content lambda over those results to
     * SheetComposable.modalSheet.
     */
    public static final void ModelPickerSheet(ArrayList models, String selectedModelId, Callback onSelect, BooleanFunction onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1339390983);
        int dirty;
        // Each block compares a parameter only when the caller left that slot's bits clear;
        // otherwise the caller's bits are trusted as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed("\u0645\u062f\u0644") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 chooses between an identity comparison and an equality comparison for the
            // models list.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(models) : composer.changedInstance(models)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selectedModelId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // Same skip rule as ModelSelector: the body may be skipped only when every slot's low bits
        // carry the unchanged pattern and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object[] providerKeys = new Object[0];
            Object providerInit = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            // The initializer lambda is stored in the slot table once so rememberSaveable receives
            // the same function object on every recomposition.
            if (providerInit == empty) {
                providerInit = (BooleanFunction) () -> StateFactory.mutableStateOf("");
                composer.updateRememberedValue(providerInit);
            }
            // Empty key arrays mean no key change resets the filter; the initial value is an empty
            // string, which the filtering below treats as no restriction.
            StateValue providerFilter = (StateValue) RepoLoader.rememberSaveable(providerKeys, (BooleanFunction) providerInit, composer, 48);
            Object[] tagKeys = new Object[0];
            Object tagInit = composer.rememberedValue();
            if (tagInit == empty) {
                tagInit = (BooleanFunction) () -> StateFactory.mutableStateOf("");
                composer.updateRememberedValue(tagInit);
            }
            StateValue tagFilter = (StateValue) RepoLoader.rememberSaveable(tagKeys, (BooleanFunction) tagInit, composer, 48);
            // Collects the resolved provider of every model, dropping models whose id and name
            // match no rule.
            ArrayList providers = new ArrayList<>();
            int modelCount = models.size();
            int modelIndex = 0;
            while (modelIndex < modelCount) {
                Object entry = models.get(modelIndex);
                modelIndex++;
                ModelItem model = (ModelItem) entry;
                ProviderInfo provider = resolveProvider(model.modelId, model.displayName);
                if (provider != null) {
                    providers.add(provider);
                }
            }
            // Deduplicates by provider id while keeping first-seen order; e.g. models resolving to
            // ids a, b, a produce the provider list [a, b].
            HashSet seenIds = new HashSet<>();
            ArrayList distinctProviders = new ArrayList<>();
            int providerCount = providers.size();
            int providerIndex = 0;
            while (providerIndex < providerCount) {
                Object entry = providers.get(providerIndex);
                providerIndex++;
                if (seenIds.add(((ProviderInfo) entry).id)) {
                    distinctProviders.add(entry);
                }
            }
            Set labelKeys = ModelSelectorUi.CapabilityLabels.keySet();
            Iterable labelIterable = (Iterable) labelKeys;
            ArrayList availableTags = new ArrayList<>();
            // Keep only the capability tags that at least one model has
            tags: for (Object key : labelIterable) {
                String tag = (String) key;
                // For an empty model list the check fails for every key, so availableTags stays
                // empty.
                if (!models.isEmpty()) {
                    int count = models.size();
                    int tagIndex = 0;
                    Object model;
                    do {
                        if (tagIndex >= count) {
                            continue tags;
                        }
                        model = models.get(tagIndex);
                        tagIndex++;
                    } while (!capabilityTags(((ModelItem) model).modelId).contains(tag));
                    availableTags.add(key);
                }
            }
            // Applies both filters in sequence; a model must pass the provider filter before its
            // tags are checked.
            ArrayList filteredModels = new ArrayList<>();
            int filterCount = models.size();
            int filterIndex = 0;
            while (filterIndex < filterCount) {
                Object entry = models.get(filterIndex);
                filterIndex++;
                ModelItem model = (ModelItem) entry;
                // While a provider filter is set, models that resolve to no provider drop out too,
                // because their null id never equals the non-empty filter value.
                if (!ErrorMapper.objectsEqual((String) providerFilter.getValue(), "")) {
                    ProviderInfo provider = resolveProvider(model.modelId, model.displayName);
                    if (!ErrorMapper.objectsEqual(provider != null ? provider.id : null, (String) providerFilter.getValue())) {
                        continue;
                    }
                }
                // Example: with the tag filter set to the key for fast, only models whose
                // capabilityTags contain that key are kept, and with the filter empty every model
                // that passed the provider check stays.
                if (ErrorMapper.objectsEqual((String) tagFilter.getValue(), "") || capabilityTags(model.modelId).contains((String) tagFilter.getValue())) {
                    filteredModels.add(entry);
                }
            }
            // dirty >> 9 & 0x70 moves the onDismiss slot bits from bits 13 to 15 down to the
            // sheet's second slot, and 0x180 fills its third slot.
            SheetComposable.modalSheet("\u0627\u0646\u062a\u062e\u0627\u0628\u0650 \u0645\u062f\u0644", onDismiss,
                    ComposableLambdaKt.rememberComposableLambda(1699764055, new PickerSheetContent(distinctProviders, availableTags, filteredModels, selectedModelId, onSelect, providerFilter, tagFilter), composer), composer, dirty >> 9 & 0x70 | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the same four arguments and original flags so this sheet
            // can be recomposed alone.
            scope.block = new ListRestartLambda(models, selectedModelId, onSelect, onDismiss, changed, 8, false);
        }
    }

    /**
     * Draws one selectable card for a model: provider badge, name, optional provider caption,
     * optional description and a flowing row of capability chips, with colors that depend on
     * isSelected.
     */
    public static final void ModelRow(ModelItem model, boolean isSelected, BooleanFunction onClick, Composer composer, int changed) {
        // The id is read before the restart group opens, so a null model throws before any
        // composer state is touched.
        String modelId = model.modelId;
        composer.startRestartGroup(1165456562);
        // Slots: model at bits 1 to 3 (4 or 2), isSelected at bits 4 to 6 (32 or 16), onClick at
        // bits 7 to 9 (256 or 128).
        int dirty = changed | (composer.changed(model) ? 4 : 2) | (composer.changedBoolean(isSelected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 covers bit 0 and the low bit of each slot; 146 means all three report unchanged,
        // the only case in which the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ProviderInfo provider = resolveProvider(modelId, model.displayName);
            Modifier fullWidth = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            ShapeParams cardShape = AppTheme.cardShape;
            Modifier clipped = ModifierKt.clip(fullWidth, cardShape);
            // Selected rows get the accent color at 0.16 alpha and the outline border; others get
            // the card color and the normal border, all clipped to the card shape before clickable
            // is added.
            Modifier clickableCard = ModifierKt.clickable(ModifierKt.border(ModifierKt.background(isSelected ? ColorValue.withAlpha(0.16F, ThemePresets.getCurrentTheme().accent) : ThemePresets.getCurrentTheme().card, clipped, ShapeParams.RECTANGLE), 1.0F,
                    isSelected ? ThemePresets.getCurrentTheme().outline : ThemePresets.getCurrentTheme().border, cardShape), false, null, new RoleSpec(0), onClick, 11);
            // The semantics lambda captures isSelected, so it is rebuilt whenever that slot
            // reports a change (32) and otherwise reused.
            int selectionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semanticsValue = composer.rememberedValue();
            if (selectionChanged != 0 || semanticsValue == DefaultSpecHolder.instance) {
                semanticsValue = new SelectionSemantics(3, isSelected);
                composer.updateRememberedValue(semanticsValue);
            }
            // Semantics wrap the clickable card, and the 12 padding is applied last, so it sits
            // inside the clickable, bordered area.
            Modifier rowModifier = PaddingKt.padding(Semantics.semantics(clickableCard, false, (Callback) semanticsValue), 12.0F);
            VerticalAlign centerVertically = LayoutConstants.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, true, new AlignmentLambda(11)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier rowContentModifier = CollectionUtils2.materializeModifier(composer, rowModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CompositionKeys.SET_MEASURE_POLICY;
            ComposerHelpers.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = CompositionKeys.SET_LOCAL_MAP;
            ComposerHelpers.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = CompositionKeys.SET_COMPOSITE_KEY_HASH;
            ComposerHelpers.set(setKeyHash, composer, keyHashValue);
            ComposerHelpers.checkNode(composer);
            NodeSetter setModifier = CompositionKeys.SET_MODIFIER;
            ComposerHelpers.set(setModifier, composer, rowContentModifier);
            // Flag 48 marks the constant size 40 as unchanged, as in ModelSelector.
            ProviderBadge(provider, 40.0F, composer, 48);
            WeightModifier weight = new WeightModifier(1.0F, true);
            // Text column: gap of 4 between name, provider, description and chips, weighted to
            // fill the space beside the badge.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(4.0F, true, new AlignmentLambda(11)), HorizontalAlignment.START, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = CollectionUtils2.materializeModifier(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setMeasurePolicy, composer, columnPolicy);
            ComposerHelpers.set(setLocals, composer, columnLocals);
            ComposerHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposerHelpers.set(setModifier, composer, columnModifier);
            String displayName = model.displayName;
            LocalKey typographyKey = ThemeKey.LOCAL;
            TextStyle bodyStyle = ((ThemeState) composer.consume(typographyKey)).bodyStyle;
            TextComposable.text(displayName, null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            // Both branches open a replace group with a distinct key, and the shared end below
            // closes whichever one was opened.
            if (provider == null) {
                composer.startReplaceGroup(439112865);
            } else {
                composer.startReplaceGroup(439112866);
                String providerName = provider.displayName;
                TextStyle smallStyle = ((ThemeState) composer.consume(typographyKey)).labelSmall;
                TextComposable.text(providerName, null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
            }
            composer.end(false);
            // isBlank is true for empty or whitespace-only text, so such descriptions produce no
            // text node at all.
            if (!StringsKt.isBlank(model.description)) {
                composer.startReplaceGroup(439260085);
                String description = model.description;
                TextStyle captionStyle = ((ThemeState) composer.consume(typographyKey)).captionStyle;
                TextComposable.text(description, null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, captionStyle, composer, 0, 24960, 110586);
                composer.end(false);
            } else {
                composer.startReplaceGroup(439397942);
                composer.end(false);
            }
            // Tags come from the id alone, so two models with the same id show the same chips.
            List tags = capabilityTags(modelId);
            if (!tags.isEmpty()) {
                composer.startReplaceGroup(439489423);
                // The same 6-gap arrangement is used for both directions of the flow row;
                // TagChipsContent receives the tag list to draw.
                LayoutUtils.flowRow(null, new SpacedArrangement(6.0F, true, new AlignmentLambda(11)), new SpacedArrangement(6.0F, true, new AlignmentLambda(11)), null, 0, 0,
                        ComposableLambdaKt.rememberComposableLambda(609648835, new TagChipsContent(1, tags), composer), composer, 1573296, 57);
                composer.end(false);
            } else {
                composer.startReplaceGroup(440018934);
                composer.end(false);
            }
            // Closes the text column node, then the row node.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemRestartLambda(model, isSelected, onClick, changed, 3);
        }
    }

    /**
     * Returns a ProviderInfo from the first matching rule, first by id, then by display name, then
     * by a single exact-id special case, or null when all three fail; iteration order of
     * ProviderMatchers decides ties.
     */
    public static final ProviderInfo resolveProvider(String modelId, String displayName) {
        // Both getClass calls throw NullPointerException on a null argument before any matching
        // runs.
        modelId.getClass();
        displayName.getClass();
        // Locale.ROOT keeps lowercasing independent of the device locale, so the ASCII patterns
        // match the same way everywhere.
        Locale locale = Locale.ROOT;
        String lowerId = modelId.toLowerCase(locale);
        String lowerName = displayName.toLowerCase(locale);
        Iterable rules = ModelSelectorUi.ProviderMatchers;
        // Match the model id against each provider's patterns first
        Iterator ruleIterator = rules.iterator();
        Object match;
        byId: while (true) {
            if (!ruleIterator.hasNext()) {
                match = null;
                break;
            }
            match = ruleIterator.next();
            List patterns = (List) ((ProviderRule) match).patterns;
            // A rule with an empty pattern list can never match and is skipped; with a non-empty
            // list the inner loop stops at the first contained pattern.
            if (patterns != null && patterns.isEmpty()) {
                continue;
            }
            Iterator patternIterator = patterns.iterator();
            do {
                if (!patternIterator.hasNext()) {
                    continue byId;
                }
            } while (!StringsKt.contains(lowerId, (String) patternIterator.next(), false));
            // Reaching this break means a pattern of the current rule was found in the id, so
            // match holds that rule.
            break;
        }
        ProviderRule rule = (ProviderRule) match;
        if (rule == null) {
            // Fall back to the display name, with '/' in patterns read as '-'
            Iterator nameIterator = rules.iterator();
            Object nameMatch;
            byName: while (true) {
                if (!nameIterator.hasNext()) {
                    nameMatch = null;
                    break;
                }
                nameMatch = nameIterator.next();
                List patterns = (List) ((ProviderRule) nameMatch).patterns;
                if (patterns != null && patterns.isEmpty()) {
                    continue;
                }
                Iterator patternIterator = patterns.iterator();
                do {
                    if (!patternIterator.hasNext()) {
                        continue byName;
                    }
                } while (!StringsKt.contains(lowerName, StringsKt.replace((String) patternIterator.next(), '/', '-', false), false));
                break;
            }
            rule = (ProviderRule) nameMatch;
            if (rule == null) {
                // A plain "music" model is attributed to Suno
                if (lowerId.equals("music")) {
                    Iterator sunoIterator = rules.iterator();
                    do {
                        if (!sunoIterator.hasNext()) {
                            // Errors.fail is reached only if no rule carries the looked-up id;
                            // with the rules built above, one always does.
                            Errors.fail("Collection contains no element matching the predicate.");
                            return null;
                        }
                        rule = (ProviderRule) sunoIterator.next();
                    } while (!ErrorMapper.objectsEqual(rule.id, "suno"));
                } else {
                    rule = null;
                }
            }
        }
        if (rule != null) {
            String id = (String) rule.id;
            String name = (String) rule.displayName;
            // The icon normally comes from ProviderIconIds by rule id; one rule id gets a
            // different fixed integer when the lowercased model id also contains a given
            // substring, so two models of one provider can show different icons.
            int iconRes = id.equals("google") && StringsKt.contains(lowerId, "veo", false) ? 2131230972 : ((Number) MapUtils.getValue(id, ProviderIconIds)).intValue();
            return new ProviderInfo(iconRes, id, name);
        }
        return null;
    }

    /**
     * Returns the capability tag keys whose substring lists match the lowercased id, in the fixed
     * order text, top, fast, art, sound, with each tag at most once.
     */
    public static final List capabilityTags(String modelId) {
        String lowerId = modelId.toLowerCase(Locale.ROOT);
        List result = new ArrayList();
        List textModels = CollectionUtils2.listOf(new String[]{"gpt-image", "nano-banana-pro", "nano-banana-2.1", "recraft", "qwen-image",
                "seedream"});
        // Each labelled block adds its tag once at the first matching substring and uses break to
        // leave without adding when none match.
        textTag: {
            if (!textModels.isEmpty()) {
                Iterator iterator = textModels.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break textTag;
                    }
                } while (!StringsKt.contains(lowerId, (String) iterator.next(), false));
                result.add("text");
            }
        }
        // One substring appears in both the text list and this list, so an id containing it gets
        // both tags.
        List topModels = CollectionUtils2.listOf(new String[]{"nano-banana-pro", "flux-2-max", "midjourney"});
        topTag: {
            if (!topModels.isEmpty()) {
                Iterator iterator = topModels.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break topTag;
                    }
                } while (!StringsKt.contains(lowerId, (String) iterator.next(), false));
                result.add("top");
            }
        }
        // Here one tag needs either a substring or an exact id match; an id that merely contains
        // that exact id as a substring does not get the tag that way.
        if (StringsKt.contains(lowerId, "flash", false) || lowerId.equals("nano-banana")) {
            result.add("fast");
        }
        // This list shares a substring with the top list and another with the text list, so one id
        // can collect three tags.
        List artModels = CollectionUtils2.listOf(new String[]{"midjourney", "recraft"});
        artTag: {
            if (!artModels.isEmpty()) {
                Iterator iterator = artModels.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break artTag;
                    }
                } while (!StringsKt.contains(lowerId, (String) iterator.next(), false));
                result.add("art");
            }
        }
        List soundModels = CollectionUtils2.listOf(new String[]{"veo", "grok-imagine", "gemini-omni"});
        if (!soundModels.isEmpty()) {
            Iterator iterator = soundModels.iterator();
            do {
                if (!iterator.hasNext()) {
                    // When no sound substring matches, the method returns early with the same
                    // ListUtils.toList call as the normal exit, just without the last tag.
                    return ListUtils.toList(result);
                }
            } while (!StringsKt.contains(lowerId, (String) iterator.next(), false));
            result.add("sound");
        }
        return ListUtils.toList(result);
    }
}
