package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Composable helpers for choosing a generation model. Each model is tagged with a provider, chosen
 * by substring rules, and with capability tags. The provider drives the badge icon and caption,
 * and the tags drive the filter chips in the picker sheet.
 */
public abstract class ModelSelectorUi {
    /**
     * Rules are tried in list order and the first match wins. Reordering them changes attribution
     * for any id that contains patterns of two providers. For example, "gemini-flux" resolves to
     * google only because the google rule comes before the bfl rule.
     */
    public static final List ProviderMatchers;
    /**
     * Keyed by rule id. Every id used in ProviderMatchers needs an entry here, because
     * resolveProvider looks the icon up by the matched rule's id.
     */
    public static final Map ProviderIconIds;
    /**
     * The insertion order of this linked map is the order of the tag filter chips in the picker
     * sheet. Keys must match the strings that capabilityTags adds.
     */
    public static final LinkedHashMap CapabilityLabels;

    static {
        ProviderRule[] rules = new ProviderRule[17];
        ProviderRule googleRule = new ProviderRule(ListUtils.listOf(new String[]{"nano-banana", "gemini", "veo", "google/", "imagen"}), "google", "Google");
        ProviderRule bflRule = new ProviderRule(ListUtils.singletonList("flux"), "bfl", "Black Forest Labs");
        ProviderRule midjourneyRule = new ProviderRule(ListUtils.singletonList("midjourney"), "midjourney", "Midjourney");
        ProviderRule openaiRule = new ProviderRule(ListUtils.listOf(new String[]{"gpt-image", "openai/", "dall-e", "sora", "tts-1", "gpt-4o"}), "openai",
                "OpenAI");
        ProviderRule bytedanceRule = new ProviderRule(ListUtils.listOf(new String[]{"seedream", "seedance", "bytedance"}), "bytedance", "ByteDance");
        ProviderRule recraftRule = new ProviderRule(ListUtils.singletonList("recraft"), "recraft", "Recraft");
        ProviderRule qwenRule = new ProviderRule(ListUtils.listOf(new String[]{"qwen", "alibaba", "wan-", "wan2", "wan/"}), "qwen", "Alibaba");
        ProviderRule metaRule = new ProviderRule(ListUtils.listOf(new String[]{"meta/", "muse"}), "meta", "Meta");
        ProviderRule pixverseRule = new ProviderRule(ListUtils.singletonList("pixverse"), "pixverse", "PixVerse");
        ProviderRule klingRule = new ProviderRule(ListUtils.singletonList("kling"), "kling", "Kling");
        ProviderRule xaiRule = new ProviderRule(ListUtils.listOf(new String[]{"grok", "x-ai", "xai"}), "xai", "xAI");
        ProviderRule minimaxRule = new ProviderRule(ListUtils.listOf(new String[]{"minimax", "hailuo"}), "minimax", "MiniMax");
        ProviderRule sunoRule = new ProviderRule(ListUtils.singletonList("suno"), "suno", "Suno");
        ProviderRule ideogramRule = new ProviderRule(ListUtils.singletonList("ideogram"), "ideogram", "Ideogram");
        ProviderRule heygenRule = new ProviderRule(ListUtils.singletonList("heygen"), "heygen", "HeyGen");
        ProviderRule elevenlabsRule = new ProviderRule(ListUtils.listOf(new String[]{"elevenlabs", "eleven-"}), "elevenlabs", "ElevenLabs");
        ProviderRule lyricsRule = new ProviderRule(ListUtils.singletonList("lyrics"), "lyrics",
                "\u062a\u0631\u0627\u0646\u0647\u200c\u0633\u0631\u0627\u06cc \u0647\u0648\u0634 \u0646\u0648");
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
        // The array order above is the match priority used by resolveProvider.
        ProviderMatchers = ListUtils.listOf(rules);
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
        ProviderIconIds = MapUtils.mapOf(icons);
        // The keys here are the same tag strings that capabilityTags produces. A key with no
        // matching producer never appears as a chip.
        CapabilityLabels = MapUtils.linkedMapOf(new ValuePair("text", "\u0646\u0648\u0634\u062a\u0647 \u0631\u0648\u06cc \u062a\u0635\u0648\u06cc\u0631"),
                new ValuePair("top", "\u0628\u0627\u0644\u0627\u062a\u0631\u06cc\u0646 \u06a9\u06cc\u0641\u06cc\u062a"),
                new ValuePair("fast", "\u0633\u0631\u06cc\u0639"),
                new ValuePair("art", "\u0647\u0646\u0631\u06cc \u0648 \u0637\u0631\u0627\u062d\u06cc"),
                new ValuePair("sound", "\u0628\u0627 \u0635\u062f\u0627"));
    }

    /**
     * Draws a circular badge of the given size. A known provider shows its icon at 60% of that
     * size, for example 21.6 for a size of 36. A null provider gives an empty circle on the theme
     * surface colour.
     */
    public static final void ProviderBadge(ProviderInfo provider, float size, UiComposer composer, int changed) {
        composer.startRestartGroup(682839770);
        // Two bits per parameter: 4 means the provider changed since the last composition, and 2
        // means it did not. These bits are OR-ed with the caller's flags.
        int dirty = (composer.changed(provider) ? 4 : 2) | changed;
        // The body is skipped, reusing the previous output, only when the flags report nothing
        // changed and no forced run is requested.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier circle = UiHelpers.clip(SizeModifiers.size(root, size), RoundShapes.CIRCLE);
            UiModifier badgeModifier = Background.background(provider != null ? ColorUtils.fallbackColor : AppTheme.getCurrentTheme().surface, circle, LayoutUtils.RECTANGLE);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(LayoutConstants.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = ListUtils.materializeModifier(composer, badgeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(LayoutConstants.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(LayoutConstants.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            // Both branches open a replace group with distinct keys, so switching between icon and
            // no icon replaces the content rather than reusing it.
            if (provider != null) {
                composer.startReplaceGroup(-1164153332);
                ImageComposable.image(ResourceLoader.painterResource(provider.iconRes, 0, composer), provider.displayName, SizeModifiers.size(root, 0.6F * size), null, null, 0.0F, null, composer, 8, 120);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1164028402);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the same arguments, so a recomposition of only this scope
        // redraws the badge with them.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProviderBadgeRestart(provider, size, changed);
        }
    }

    /**
     * Shows a labelled field with the selected model's badge, name and provider. Tapping the field
     * opens ModelPickerSheet when there is more than one model. onSelect must not be null.
     */
    public static final void ModelSelector(ArrayList models, String selectedModelId, Callback onSelect, UiModifier modifier, UiComposer composer, int changed) {
        onSelect.getClass();
        composer.startRestartGroup(1195894290);
        // Each parameter contributes a changed or unchanged bit pair: models uses 32/16,
        // selectedModelId 256/128 and onSelect 2048/1024. The check below skips only when all
        // three report unchanged.
        int dirty = changed | (composer.changed(models) ? 32 : 16) | (composer.changed(selectedModelId) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The open or closed state of the sheet is remembered across recompositions and starts
            // closed.
            Object expandedValue = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.Empty;
            if (expandedValue == empty) {
                expandedValue = NodeUpdater.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableValue expanded = (MutableValue) expandedValue;
            int size = models.size();
            int index = 0;
            Object candidate;
            // Linear search for the model whose id equals selectedModelId. candidate ends as null
            // when none matches.
            do {
                if (index >= size) {
                    candidate = null;
                    break;
                }
                candidate = models.get(index);
                index++;
            } while (!Equality.areEqual(((ModelItem) candidate).modelId, selectedModelId));
            ModelItem selectedModel = (ModelItem) candidate;
            if (selectedModel == null) {
                // An unknown or null selection falls back to the last model in the list, not the
                // first.
                selectedModel = (ModelItem) CollectionUtils.lastOrNull(models);
                if (selectedModel == null) {
                    // With an empty list nothing is drawn. The restart group still has to be
                    // closed and its restart block registered before returning, or the group
                    // structure would be unbalanced.
                    RestartScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.updateBlock = new ModelSelectorRestart(models, selectedModelId, onSelect, modifier, changed, 0);
                        return;
                    }
                    return;
                }
            }
            ProviderInfo provider = resolveProvider(selectedModel.modelId, selectedModel.displayName);
            Spacing columnSpacing = new Spacing(6.0F, true, new AlignmentLambda(11));
            HorizontalAlign start = LayoutConstants.START;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(columnSpacing, start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier columnModifier = ListUtils.materializeModifier(composer, modifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = LayoutConstants.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, columnModifier);
            LocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyleSpec labelStyle = ((AppTypography) composer.consume(typographyKey)).labelStyle;
            TextComposable.text("\u0645\u062f\u0644", null, AppTheme.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0,
                    131066);
            UiModifier fieldSize = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), 56.0F, 0.0F, 2);
            ShapeSpec cardShape = AppTheme.cardShape;
            UiModifier fieldClip = UiHelpers.clip(fieldSize, cardShape);
            UiModifier fieldModifier = Background.border(Background.background(AppTheme.getCurrentTheme().fieldBackground, fieldClip, LayoutUtils.RECTANGLE), 1.0F, AppTheme.getCurrentTheme().border, cardShape);
            // A single model leaves nothing to choose, so the field is not clickable and no
            // dropdown arrow is shown below.
            boolean enabled = models.size() > 1;
            String clickLabel = "\u0627\u0646\u062a\u062e\u0627\u0628\u0650 ".concat("\u0645\u062f\u0644");
            RoleSpec role = new RoleSpec(0);
            // The opening lambda is remembered once. It only captures the remembered expanded
            // state, so it never needs rebuilding.
            Object openValue = composer.rememberedValue();
            if (openValue == empty) {
                openValue = new StateLambda(6, expanded);
                composer.updateRememberedValue(openValue);
            }
            UiModifier rowModifier = LayoutUtils.paddingSymmetric(ModifierUtils.clickable(fieldModifier, enabled, clickLabel, role, (BooleanFunction) openValue, 8), 12.0F, 8.0F);
            VerticalAlign centerVertically = LayoutConstants.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.measurePolicy(new Spacing(12.0F, true, new AlignmentLambda(11)), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowContentModifier = ListUtils.materializeModifier(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            KeyHashUpdater.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowContentModifier);
            ProviderBadge(provider, 36.0F, composer, 48);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy textColumnPolicy = ColumnLayout.measurePolicy(ModifierUtils.TOP_ARRANGEMENT, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap textLocals = composer.currentLocalMap();
            UiModifier textModifier = ListUtils.materializeModifier(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, textColumnPolicy);
            NodeUpdater.set(setLocals, composer, textLocals);
            KeyHashUpdater.updateKeyHash(textKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, textModifier);
            String displayName = selectedModel.displayName;
            TextStyleSpec titleStyle = ((AppTypography) composer.consume(typographyKey)).titleStyle;
            TextComposable.text(displayName, null, AppTheme.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
            if (provider == null) {
                composer.startReplaceGroup(-609484948);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-609484947);
                String providerName = provider.displayName;
                TextStyleSpec captionStyle = ((AppTypography) composer.consume(typographyKey)).captionStyle;
                TextComposable.text(providerName, null, AppTheme.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // Both branches open a group, and the single endGroup after the if closes whichever
            // one was opened.
            if (models.size() > 1) {
                composer.startReplaceGroup(1647117610);
                DropdownArrow.INSTANCE.show(false, null, composer, 390);
            } else {
                composer.startReplaceGroup(-478932810);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
            // The sheet is composed only while expanded is true.
            if ((Boolean) expanded.getValue()) {
                composer.startReplaceGroup(134517300);
                String currentId = selectedModel.modelId;
                // True only when onSelect was reported changed, meaning its bits equal 2048. In
                // that case the selection lambda is rebuilt so it does not call a stale callback.
                int onSelectChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object selectValue = composer.rememberedValue();
                if (onSelectChanged != 0 || selectValue == empty) {
                    selectValue = new SelectLambda(onSelect, expanded, 1);
                    composer.updateRememberedValue(selectValue);
                }
                Callback selectCallback = (Callback) selectValue;
                // The dismiss lambda only captures expanded, so it is created once and kept.
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateLambda(7, expanded);
                    composer.updateRememberedValue(dismissValue);
                }
                // The models change bits are passed through unchanged in position 0x70, which
                // ModelPickerSheet reads as its own models flag.
                ModelPickerSheet(models, currentId, selectCallback, (BooleanFunction) dismissValue, composer, 0x6006 | dirty & 0x70);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(134636464);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModelSelectorRestart(models, selectedModelId, onSelect, modifier, changed, 1);
        }
    }

    /**
     * Bottom sheet listing models that can be narrowed by provider and by capability tag. An empty
     * string in either filter state means that filter is off.
     */
    public static final void ModelPickerSheet(ArrayList models, String selectedModelId, Callback onSelect, BooleanFunction onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(-1339390983);
        int dirty;
        // Each block asks the composer only when the caller has not already stated whether that
        // parameter changed. The 0x40 bit switches models to an instance comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changed("\u0645\u062f\u0644") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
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
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object[] providerKeys = new Object[0];
            Object providerInit = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.Empty;
            if (providerInit == empty) {
                providerInit = new StateFactory(17);
                composer.updateRememberedValue(providerInit);
            }
            // Both filter states survive recreation through rememberLoader with no keys, so they
            // are never reset by argument changes.
            MutableValue providerFilter = (MutableValue) RepoLoader.rememberLoader(providerKeys, (BooleanFunction) providerInit, composer, 48);
            Object[] tagKeys = new Object[0];
            Object tagInit = composer.rememberedValue();
            if (tagInit == empty) {
                tagInit = new StateFactory(18);
                composer.updateRememberedValue(tagInit);
            }
            MutableValue tagFilter = (MutableValue) RepoLoader.rememberLoader(tagKeys, (BooleanFunction) tagInit, composer, 48);
            // Provider list for the filter chips. Models with no recognised provider add no chip.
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
            // Duplicates are dropped by provider id, keeping the first occurrence. Chip order
            // therefore follows the first model of each provider.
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
                // An empty model list yields no tags at all.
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
            // A model passes only if it satisfies both filters. With a provider filter set, models
            // with no provider are excluded, because a null id never equals a non-empty filter.
            ArrayList filteredModels = new ArrayList<>();
            int filterCount = models.size();
            int filterIndex = 0;
            while (filterIndex < filterCount) {
                Object entry = models.get(filterIndex);
                filterIndex++;
                ModelItem model = (ModelItem) entry;
                if (!Equality.areEqual((String) providerFilter.getValue(), "")) {
                    ProviderInfo provider = resolveProvider(model.modelId, model.displayName);
                    if (!Equality.areEqual(provider != null ? provider.id : null, (String) providerFilter.getValue())) {
                        continue;
                    }
                }
                // For example, provider filter "google" with tag "fast" keeps "gemini-2.5-flash"
                // but drops "nano-banana-pro", which has no fast tag.
                if (Equality.areEqual((String) tagFilter.getValue(), "") || capabilityTags(model.modelId).contains((String) tagFilter.getValue())) {
                    filteredModels.add(entry);
                }
            }
            SheetComposable.modalSheet("\u0627\u0646\u062a\u062e\u0627\u0628\u0650 \u0645\u062f\u0644", onDismiss,
                    UiHelpers.composableLambda(1699764055, new PickerSheetContent(distinctProviders, availableTags, filteredModels, selectedModelId, onSelect, providerFilter, tagFilter), composer), composer, dirty >> 9 & 0x70 | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ListRestartLambda(models, selectedModelId, onSelect, onDismiss, changed, 8, false);
        }
    }

    /**
     * One selectable card in the picker. It shows the badge, name, optional provider line,
     * optional description and capability chips. The selected card gets a tinted background and a
     * highlighted border.
     */
    public static final void ModelRow(ModelItem model, boolean isSelected, BooleanFunction onClick, UiComposer composer, int changed) {
        String modelId = model.modelId;
        composer.startRestartGroup(1165456562);
        int dirty = changed | (composer.changed(model) ? 4 : 2) | (composer.changedBoolean(isSelected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ProviderInfo provider = resolveProvider(modelId, model.displayName);
            UiModifier fullWidth = SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F);
            ShapeSpec cardShape = AppTheme.cardShape;
            UiModifier clipped = UiHelpers.clip(fullWidth, cardShape);
            UiModifier clickableCard = ModifierUtils.clickable(Background.border(Background.background(isSelected ? ColorUtils.applyAlpha(0.16F, AppTheme.getCurrentTheme().selected) : AppTheme.getCurrentTheme().idle, clipped, LayoutUtils.RECTANGLE), 1.0F,
                    isSelected ? AppTheme.getCurrentTheme().selectedBorder : AppTheme.getCurrentTheme().border, cardShape), false, null, new RoleSpec(0), onClick, 11);
            // True only when isSelected was reported changed. The selection semantics are then
            // rebuilt so accessibility reports the current state.
            int selectionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semanticsValue = composer.rememberedValue();
            if (selectionChanged != 0 || semanticsValue == DefaultSpecHolder.Empty) {
                semanticsValue = new SelectionSemantics(3, isSelected);
                composer.updateRememberedValue(semanticsValue);
            }
            UiModifier rowModifier = LayoutUtils.padding(Semantics.semantics(clickableCard, false, (Callback) semanticsValue), 12.0F);
            VerticalAlign centerVertically = LayoutConstants.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.measurePolicy(new Spacing(12.0F, true, new AlignmentLambda(11)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier rowContentModifier = ListUtils.materializeModifier(composer, rowModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = LayoutConstants.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, rowContentModifier);
            ProviderBadge(provider, 40.0F, composer, 48);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new Spacing(4.0F, true, new AlignmentLambda(11)), LayoutConstants.START, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ListUtils.materializeModifier(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            KeyHashUpdater.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            String displayName = model.displayName;
            LocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyleSpec bodyStyle = ((AppTypography) composer.consume(typographyKey)).bodyStyle;
            TextComposable.text(displayName, null, AppTheme.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            // Both branches open a group that the shared endGroup after the if closes.
            if (provider == null) {
                composer.startReplaceGroup(439112865);
            } else {
                composer.startReplaceGroup(439112866);
                String providerName = provider.displayName;
                TextStyleSpec smallStyle = ((AppTypography) composer.consume(typographyKey)).smallStyle;
                TextComposable.text(providerName, null, AppTheme.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
            }
            composer.endGroup(false);
            // Blank descriptions are hidden, and a shown description is cut to two lines.
            if (!TextUtils.isBlank(model.description)) {
                composer.startReplaceGroup(439260085);
                String description = model.description;
                TextStyleSpec captionStyle = ((AppTypography) composer.consume(typographyKey)).captionStyle;
                TextComposable.text(description, null, AppTheme.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, captionStyle, composer, 0, 24960, 110586);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(439397942);
                composer.endGroup(false);
            }
            TagCollection tags = capabilityTags(modelId);
            if (!tags.isEmpty()) {
                composer.startReplaceGroup(439489423);
                LayoutUtils.flowRow(null, new Spacing(6.0F, true, new AlignmentLambda(11)), new Spacing(6.0F, true, new AlignmentLambda(11)), null, 0, 0,
                        UiHelpers.composableLambda(609648835, new TagChipsContent(1, tags), composer), composer, 1573296, 57);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(440018934);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ItemRestartLambda(model, isSelected, onClick, changed, 3);
        }
    }

    /**
     * Resolves a provider from lowercase substring matches, comparing in the root locale so the
     * result does not depend on the device language. The model id is tried first, then the display
     * name, then the special id "music". Returns null when nothing matches. Neither argument may
     * be null.
     */
    public static final ProviderInfo resolveProvider(String modelId, String displayName) {
        modelId.getClass();
        displayName.getClass();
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
            // Rules with an empty pattern list never match.
            if (patterns != null && patterns.isEmpty()) {
                continue;
            }
            Iterator patternIterator = patterns.iterator();
            do {
                if (!patternIterator.hasNext()) {
                    continue byId;
                }
            } while (!TextUtils.contains(lowerId, (String) patternIterator.next(), false));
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
                } while (!TextUtils.contains(lowerName, TextUtils.replace((String) patternIterator.next(), '/', '-'), false));
                break;
            }
            rule = (ProviderRule) nameMatch;
            if (rule == null) {
                // A plain "music" model is attributed to Suno
                if (lowerId.equals("music")) {
                    Iterator sunoIterator = rules.iterator();
                    do {
                        if (!sunoIterator.hasNext()) {
                            Errors.fail("Collection contains no element matching the predicate.");
                            return null;
                        }
                        rule = (ProviderRule) sunoIterator.next();
                    } while (!Equality.areEqual(rule.id, "suno"));
                } else {
                    rule = null;
                }
            }
        }
        if (rule != null) {
            String id = (String) rule.id;
            String name = (String) rule.displayName;
            // Google models whose id contains "veo" get their own icon instead of the general
            // google one.
            int iconRes = id.equals("google") && TextUtils.contains(lowerId, "veo", false) ? 2131230972 : ((Number) MapUtils.getValue(id, ProviderIconIds)).intValue();
            return new ProviderInfo(iconRes, id, name);
        }
        return null;
    }

    /**
     * Derives capability tags from lowercase substrings of the id alone, ignoring the display
     * name. Tags come out in the fixed order text, top, fast, art, sound, with each at most once.
     */
    public static final TagCollection capabilityTags(String modelId) {
        String lowerId = modelId.toLowerCase(Locale.ROOT);
        TagCollection result = ListUtils.mutableList();
        // "nano-banana-pro" gets text but plain "nano-banana" does not, since the plain id does
        // not contain any longer pattern.
        List textModels = ListUtils.listOf(new String[]{"gpt-image", "nano-banana-pro", "nano-banana-2.1", "recraft", "qwen-image",
                "seedream"});
        textTag: {
            if (!textModels.isEmpty()) {
                Iterator iterator = textModels.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break textTag;
                    }
                } while (!TextUtils.contains(lowerId, (String) iterator.next(), false));
                result.add("text");
            }
        }
        // For example, "nano-banana-pro" gives [text, top], and "midjourney-v7" gives [top, art].
        List topModels = ListUtils.listOf(new String[]{"nano-banana-pro", "flux-2-max", "midjourney"});
        topTag: {
            if (!topModels.isEmpty()) {
                Iterator iterator = topModels.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break topTag;
                    }
                } while (!TextUtils.contains(lowerId, (String) iterator.next(), false));
                result.add("top");
            }
        }
        // "flash" matches anywhere in the id, but "nano-banana" must be the whole id. So
        // "nano-banana-pro" is not tagged fast.
        if (TextUtils.contains(lowerId, "flash", false) || lowerId.equals("nano-banana")) {
            result.add("fast");
        }
        List artModels = ListUtils.listOf(new String[]{"midjourney", "recraft"});
        artTag: {
            if (!artModels.isEmpty()) {
                Iterator iterator = artModels.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break artTag;
                    }
                } while (!TextUtils.contains(lowerId, (String) iterator.next(), false));
                result.add("art");
            }
        }
        // For example, "veo-3" gives [sound]. Returning from inside the loop still returns the
        // tags collected so far.
        List soundModels = ListUtils.listOf(new String[]{"veo", "grok-imagine", "gemini-omni"});
        if (!soundModels.isEmpty()) {
            Iterator iterator = soundModels.iterator();
            do {
                if (!iterator.hasNext()) {
                    return ListUtils.toList(result);
                }
            } while (!TextUtils.contains(lowerId, (String) iterator.next(), false));
            result.add("sound");
        }
        return ListUtils.toList(result);
    }
}
