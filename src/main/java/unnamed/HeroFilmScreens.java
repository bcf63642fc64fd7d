package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Compose screens for creating images and showing recent results. */
public abstract class HeroFilmScreens {

    /** Preferred display order of the known quality options. */
    public static final List qualityOptions = ListUtils.listOf(new String[]{"fast", "low", "medium", "high", "best"});

    public static final void showStatusMessage(String title, String body, String footnote, UiComposer composer, int flags) {
        // Fails at once with a NullPointerException when body or footnote is null, before any
        // composition group is started, so a null never leaves a half-open group.
        body.getClass();
        footnote.getClass();
        composer.startRestartGroup(-1338435131);
        int dirty;
        // When the caller has not already settled the body bit (0x30), compare body with its last
        // value: 32 marks it changed, 16 unchanged.
        if ((flags & 0x30) == 0) {
            dirty = (composer.changed(body) ? 32 : 16) | flags;
        } else {
            dirty = flags;
        }
        // Same for footnote in the 0x180 bits: 256 changed, 128 unchanged.
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(footnote) ? 256 : 128;
        }
        // The low bit of flags forces execution; otherwise the group runs unless both body and
        // footnote report unchanged (0x93 == 146 means the body and footnote bits say "same" and
        // bit 0 is clear).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            CenterAlignment base = CenterAlignment.EMPTY;
            // A full-width box 220 high with 4 of bottom padding; the mask 7 leaves start, top and
            // end at their defaults.
            UiModifier boxModifier = TextStyles.paddingEach(SizeModifiers.height(SizeModifiers.fillWidth(base, 1.0F), 220.0F), 0.0F, 0.0F, 0.0F, 4.0F, 7);
            ValueHolder boxPolicy = DrawHelper.measurePolicy(CompositionKeys.ALIGN_TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeNodeData locals = composer.currentCompositionLocalMap();
            UiModifier boxMaterialized = ListUtils.materializeModifier(composer, boxModifier);
            Logger.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            // A first composition creates the layout node; a recomposition reuses the one already
            // in the slot table. Every node below follows the same pattern and must be closed by a
            // matching end call.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            KeyImpl1 setPolicy = CompositionKeys.SET_MEASURE_POLICY;
            ComposerHelpers.set(setPolicy, composer, boxPolicy);
            KeyImpl1 setLocals = CompositionKeys.SET_LOCALS;
            ComposerHelpers.set(setLocals, composer, locals);
            Integer hash = hashCode;
            KeyImpl1 setHash = CompositionKeys.SET_COMPOSITE_KEY_HASH;
            ComposerHelpers.set(setHash, composer, hash);
            // Must follow the hash set so the node records the updated composite key hash before
            // its modifier is applied.
            ComposerHelpers.finishHashUpdate(composer);
            KeyImpl1 setModifier = CompositionKeys.SET_MODIFIER;
            ComposerHelpers.set(setModifier, composer, boxMaterialized);
            BoxAlignment center = CompositionKeys.ALIGN_CENTER;
            FillModifier fillSize = SizeModifiers.FILL_SIZE;
            ItemsFetcher.image("hero_film", center, fillSize, composer, 3510);
            // Gradient stops that darken the image towards the bottom
            ValuePair[] stops = new ValuePair[3];
            Float topStop = 0.0F;
            long topColor = ColorUtils.copyAlpha(0.6F, ThemePresets.colors().accent);
            ColorUtils topTint = new ColorUtils(topColor);
            stops[0] = new ValuePair(topStop, topTint);
            Float middleStop = 0.5F;
            long middleColor = ColorUtils.copyAlpha(0.33F, ThemePresets.colors().accent);
            ColorUtils middleTint = new ColorUtils(middleColor);
            stops[1] = new ValuePair(middleStop, middleTint);
            Float bottomStop = 1.0F;
            long bottomColor = ThemePresets.colors().accent;
            ColorUtils bottomTint = new ColorUtils(bottomColor);
            stops[2] = new ValuePair(bottomStop, bottomTint);
            // Drawn after the image so the gradient covers it; reversing the two calls would hide
            // the gradient under the image.
            DrawHelper.box(RecyclerHelper.gradientBackground(fillSize, ConcurrencyLimiter.asList(stops)), composer, 0);
            BoxAlignment bottomStart = CompositionKeys.ALIGN_BOTTOM_START;
            UiModifier textModifier = TextStyles.paddingPair(BrushHolder.INSTANCE.align(base, bottomStart), 20.0F, 12.0F);
            PainterResult columnPolicy = PainterFactory.columnPolicy(LayoutHelpers.TOP, CompositionKeys.ALIGN_START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            ComposeNodeData columnLocals = composer.currentCompositionLocalMap();
            UiModifier columnMaterialized = ListUtils.materializeModifier(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setPolicy, composer, columnPolicy);
            ComposerHelpers.set(setLocals, composer, columnLocals);
            RequestBodies.applyCompositeKeyHash(columnHash, composer, setHash, composer);
            ComposerHelpers.set(setModifier, composer, columnMaterialized);
            TextBuilder annotatedStringBuilder = new TextBuilder();
            annotatedStringBuilder.append(title);
            // Body text takes the highlight color; the title appended before it keeps the default
            // span style.
            int styleIndex = annotatedStringBuilder.pushStyle(new TextSpanStyle(ThemePresets.colors().highlight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65534));
            // The pop sits in finally so the pushed style is always closed, even if append throws,
            // keeping the builder's style stack balanced.
            try {
                annotatedStringBuilder.append(body);
            } finally {
                annotatedStringBuilder.pop(styleIndex);
            }
            ItemInfo itemInfo = annotatedStringBuilder.build();
            LocalKey themeKey = ThemeKey.LOCAL;
            BooleanHolder headlineStyle = ((ThemeState) composer.consume(themeKey)).headline;
            TextComposable.styledText(itemInfo, null, ThemePresets.colors().textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, headlineStyle, composer, 0, 0, 262138);
            BooleanHolder footnoteStyle = ((ThemeState) composer.consume(themeKey)).bodyMedium;
            // Passes the footnote's changed bits from the 0x180 slot down as 0x0e for the text
            // call (dirty >> 6 & 0xe), so the text can skip when the footnote is unchanged.
            TextComposable.text(footnote, null, ThemePresets.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, footnoteStyle, composer, dirty >> 6 & 0xe, 0, 131066);
            // The first end closes the column, the second the outer box, in reverse order of
            // opening.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the composable read state; the block re-invokes this method with
        // the same arguments when that state changes.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ScopeUpdateLambda(title, body, footnote, flags, 23);
        }
    }

    /**
     * Shows a loading ring beside two lines of text for an item being generated. A null item is
     * allowed and shows the built-in texts.
     */
    public static final void showGeneratingState(ItemWithFlag item, UiComposer composer, int flags) {
        composer.startRestartGroup(2055651015);
        // The only parameter is the item: 4 if it changed, 2 if not.
        int dirty = flags | (composer.changed(item) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            UiModifier rowModifier = TextStyles.paddingAll(ScrollHelper.gradientBorder(ScrollHelper.clip(SizeModifiers.fillWidth(CenterAlignment.EMPTY, 1.0F), ThemePresets.CARD_SHAPE), ThemePresets.colors().surfaceStart, ThemePresets.colors().surfaceEnd, 0.45F), 16.0F);
            RowAlignment centerVertical = CompositionKeys.ALIGN_CENTER_VERTICAL;
            PlacementInfo rowPolicy = PlacementProvider.rowPolicy(new ShapeParams(16.0F, true, new Logger2(11)), centerVertical, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeNodeData locals = composer.currentCompositionLocalMap();
            UiModifier rowMaterialized = ListUtils.materializeModifier(composer, rowModifier);
            Logger.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            KeyImpl1 setPolicy = CompositionKeys.SET_MEASURE_POLICY;
            ComposerHelpers.set(setPolicy, composer, rowPolicy);
            KeyImpl1 setLocals = CompositionKeys.SET_LOCALS;
            ComposerHelpers.set(setLocals, composer, locals);
            Integer hash = hashCode;
            KeyImpl1 setHash = CompositionKeys.SET_COMPOSITE_KEY_HASH;
            ComposerHelpers.set(setHash, composer, hash);
            ComposerHelpers.finishHashUpdate(composer);
            KeyImpl1 setModifier = CompositionKeys.SET_MODIFIER;
            ComposerHelpers.set(setModifier, composer, rowMaterialized);
            ComposeVoiceUiHelpers.LoadingRing(64.0F, null, composer, 6);
            WeightModifier weight = new WeightModifier(1.0F, true);
            PainterResult columnPolicy = PainterFactory.columnPolicy(LayoutHelpers.TOP, CompositionKeys.ALIGN_START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            ComposeNodeData columnLocals = composer.currentCompositionLocalMap();
            UiModifier columnMaterialized = ListUtils.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setPolicy, composer, columnPolicy);
            ComposerHelpers.set(setLocals, composer, columnLocals);
            RequestBodies.applyCompositeKeyHash(columnHash, composer, setHash, composer);
            ComposerHelpers.set(setModifier, composer, columnMaterialized);
            String description;
            // A blank status is treated like a missing one, so whitespace alone never replaces the
            // built-in title.
            if (item != null) {
                description = item.status;
                if (StringChecksKt.isBlank(description)) {
                    description = null;
                }
                if (description == null) {
                    description = "\u062f\u0631 \u062d\u0627\u0644 \u0633\u0627\u062e\u062a\u2026";
                }
            } else {
                description = "\u062f\u0631 \u062d\u0627\u0644 \u0633\u0627\u062e\u062a\u2026";
            }
            LocalKey themeKey = ThemeKey.LOCAL;
            BooleanHolder titleStyle = ((ThemeState) composer.consume(themeKey)).titleMedium;
            TextComposable.text(description, null, ThemePresets.colors().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            String message;
            // Caption follows the same rule as status: null or blank falls back to the built-in
            // message.
            if (item != null) {
                message = item.caption;
                if (StringChecksKt.isBlank(message)) {
                    message = null;
                }
                if (message == null) {
                    message = "\u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0635\u0628\u0631 \u06a9\u0646\u061b \u062a\u0635\u0648\u06cc\u0631 \u0647\u0645\u06cc\u0646\u200c\u062c\u0627 \u0638\u0627\u0647\u0631 \u0645\u06cc\u200c\u0634\u0648\u062f";
                }
            } else {
                message = "\u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0635\u0628\u0631 \u06a9\u0646\u061b \u062a\u0635\u0648\u06cc\u0631 \u0647\u0645\u06cc\u0646\u200c\u062c\u0627 \u0638\u0627\u0647\u0631 \u0645\u06cc\u200c\u0634\u0648\u062f";
            }
            BooleanHolder messageStyle = ((ThemeState) composer.consume(themeKey)).bodySmall;
            // The message is clipped to two lines (maxLines 2) with overflow mode 2.
            TextComposable.text(message, null, ThemePresets.colors().textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, messageStyle, composer, 0, 24960, 110586);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ModelRowLambda(item, flags, 13);
        }
    }

    /**
     * One result tile. Tapping opens a full-screen viewer when an image can be shown; otherwise it
     * calls onOpen, if given. A pending or refunded item never shows its image, even when it has a
     * URL.
     */
    public static final void showFilmItem(ItemWithFlag item, UiModifier modifier, Callback3 onOpen, UiComposer composer, int flags) {
        // Throws NullPointerException on a null item before any group is opened.
        item.getClass();
        String caption = item.caption;
        String status = item.status;
        boolean refunded = item.refunded;
        boolean pending = item.pending;
        String imageUrl = item.imageUrl;
        composer.startRestartGroup(-2050604513);
        int dirty;
        if ((flags & 6) == 0) {
            // Bit 8 picks an identity comparison over equality when checking the item.
            dirty = (((flags & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // The caller never supplies the default bits (0xc00), so they are always forced on.
        int dirty2 = ((flags & 0x180) == 0 ? dirty | (composer.changedInstance(onOpen) ? 256 : 128) : dirty) | 0xc00;
        // 0x493 == 1170 means item, modifier and onOpen are all unchanged and nothing forced a
        // run, so the whole tile is skipped.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            // The loaded flag is keyed on the URL, so a new image starts invisible and fades in
            // again rather than appearing at full alpha.
            boolean imageChanged = composer.changed(imageUrl);
            Object loadedSlot = composer.rememberedValue();
            ConcurrencyLimiter empty = DefaultSpecHolder.EMPTY;
            if (imageChanged || loadedSlot == empty) {
                loadedSlot = ComposerHelpers.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(loadedSlot);
            }
            MutableState2 loaded = (MutableState2) loadedSlot;
            // Alpha runs from 0 to 1 over 420 ms once the image reports it has loaded.
            BoolState fade = FloatAnimator.animate(((Boolean) loaded.getValue()).booleanValue() ? 1.0F : 0.0F, ListUtils2.tween(420, 6, null), "fade", composer,
                    3120, 20);
            // The viewer state is also keyed on the URL, so a changed image closes any viewer left
            // open for the old one.
            boolean viewerChanged = composer.changed(imageUrl);
            Object viewerSlot = composer.rememberedValue();
            if (viewerChanged || viewerSlot == empty) {
                viewerSlot = ComposerHelpers.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(viewerSlot);
            }
            MutableState2 viewerOpen = (MutableState2) viewerSlot;
            boolean showsImage;
            if (imageUrl != null && !pending && !refunded) {
                showsImage = true;
            } else {
                showsImage = false;
            }
            // The viewer needs a non-null URL. A replace group is opened in both branches so the
            // group structure stays the same whichever way the branch goes.
            if ((Boolean) viewerOpen.getValue() && imageUrl != null) {
                composer.startReplaceGroup(759070394);
                boolean openChanged = composer.changed(viewerOpen);
                Object onDismiss = composer.rememberedValue();
                if (openChanged || onDismiss == empty) {
                    onDismiss = new ValueLambda(2, viewerOpen);
                    composer.updateRememberedValue(onDismiss);
                }
                PermissionChecker.imageViewer(imageUrl, caption, (Callback3) onDismiss, composer, 0);
            } else {
                composer.startReplaceGroup(2056402435);
            }
            composer.end(false);
            // The item id keys the tile, so tiles keep their own remembered state when the list
            // reorders.
            UiModifier tileModifier = ScrollHelper.keyed(ScrollHelper.clip(PermissionChecker.aspectRatio(modifier, 1.0F, false), ThemePresets.TILE_SHAPE), item.id.hashCode());
            CenterAlignment base = CenterAlignment.EMPTY;
            UiModifier clickModifier;
            UiModifier captionBase;
            // Nothing to do on tap, so no clickable modifier is added and the tile does not take
            // touches.
            if (onOpen == null && !showsImage) {
                composer.startReplaceGroup(759080167);
                composer.end(false);
                clickModifier = base;
                captionBase = clickModifier;
            } else {
                composer.startReplaceGroup(759078045);
                // (dirty2 & 0x380) == 256 means onOpen changed since last time, so the remembered
                // click handler has to be rebuilt.
                boolean clickChanged = composer.changedBoolean(showsImage) | composer.changed(viewerOpen) | (dirty2 & 0x380) == 256;
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = new Coroutine(showsImage, onOpen, viewerOpen, 3);
                    composer.updateRememberedValue(onClick);
                }
                clickModifier = LayoutHelpers.clickable(base, false, null, null, (Callback3) onClick, 15);
                captionBase = base;
                composer.end(false);
            }
            UiModifier boxModifier = tileModifier.then(clickModifier);
            ValueHolder boxPolicy = DrawHelper.measurePolicy(CompositionKeys.ALIGN_CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeNodeData locals = composer.currentCompositionLocalMap();
            UiModifier boxMaterialized = ListUtils.materializeModifier(composer, boxModifier);
            Logger.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(CompositionKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposerHelpers.set(CompositionKeys.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            ComposerHelpers.set(CompositionKeys.SET_COMPOSITE_KEY_HASH, composer, hash);
            ComposerHelpers.finishHashUpdate(composer);
            ComposerHelpers.set(CompositionKeys.SET_MODIFIER, composer, boxMaterialized);
            // Must match the showsImage condition above, so a tile that is clickable for the
            // viewer is also one that draws the image.
            if (imageUrl != null && !pending && !refunded) {
                composer.startReplaceGroup(-500312331);
                String previewUrl = item.previewUrl;
                // A preview URL, when present, is drawn in the tile; the viewer still gets the
                // full imageUrl.
                if (previewUrl != null) {
                    imageUrl = previewUrl;
                }
                UiModifier imageModifier = ComposeVoiceUiHelpers.withAlpha(SizeModifiers.FILL_SIZE, ((Number) fade.getValue()).floatValue());
                boolean loadedChanged = composer.changed(loaded);
                Object onLoaded = composer.rememberedValue();
                if (loadedChanged || onLoaded == empty) {
                    onLoaded = new StateSetter(8, loaded);
                    composer.updateRememberedValue(onLoaded);
                }
                ComposeUtils.remoteImage(imageUrl, caption, imageModifier, (ValueCallback) onLoaded, composer);
                composer.end(false);
            } else if (pending) {
                composer.startReplaceGroup(538061952);
                QueueInfo queueInfo = item.queueInfo;
                String statusText;
                // Queue info takes priority over the plain status text. Order: server not ready,
                // then running, then queue position. A position of 0 or less falls to the "next"
                // message.
                if (queueInfo != null) {
                    if (!queueInfo.serverReady) {
                        statusText = "\u0645\u0646\u062a\u0638\u0631\u0650 \u0633\u0631\u0648\u0631";
                    } else if (queueInfo.state.equals("running")) {
                        statusText = "\u062f\u0631 \u062d\u0627\u0644\u0650 \u0633\u0627\u062e\u062a";
                    } else {
                        int position = queueInfo.position;
                        statusText = position > 0
                                ? NumberFormatter.localizeDigits(String.valueOf(position))
                                .concat(" \u0646\u0641\u0631 \u062c\u0644\u0648\u062a\u0631 \u062f\u0631 \u0635\u0641")
                                : "\u0646\u0648\u0628\u062a\u0650 \u0628\u0639\u062f\u06cc";
                    }
                } else {
                    // With no queue info a blank status becomes null, so the progress widget shows
                    // no text.
                    statusText = StringChecksKt.isBlank(status) ? null : status;
                }
                ComposeVoiceUiHelpers.ProgressMessage(64.0F, statusText, false, null, 0L, composer, 6, 28);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-499827801);
                // A failed, not pending, item shows its status, or a default when it is blank. A
                // refunded item gets an extra line about the refund.
                String message = StringChecksKt.isBlank(status) ? "\u0633\u0627\u062e\u062a\u0647 \u0646\u0634\u062f" : status;
                String refundNote = refunded
                        ? "\n\u0647\u0632\u06cc\u0646\u0647\u200c\u0627\u0634 \u0628\u0647 \u0627\u0639\u062a\u0628\u0627\u0631\u062a \u0628\u0631\u06af\u0634\u062a"
                        : "";
                String captionText = message + refundNote;
                BooleanHolder captionStyle = ((ThemeState) composer.consume(ThemeKey.LOCAL)).labelSmall;
                long textColor = ColorUtils.DEFAULT;
                TextComposable.text(captionText, TextStyles.paddingAll(captionBase, 12.0F), textColor, 0L, null, null, 0L, new ValueLambda2(3), 0L, 0, false, 0, 0, captionStyle, composer, 432, 0,
                        130040);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ScopeUpdateLambda(item, modifier, onOpen, flags, 24);
        }
    }

    /**
     * Screen for composing a request and listing recent results. It remembers form state, starts
     * the effects that load options, cost and polling, and shows a loading state until options
     * arrive.
     */
    public static final void showFilmDetails(ApiClient client, Callback3 onBack, SuspendFunction onComposedState, ScopeHolder scopeHolder, UiComposer composer, int flags) {
        ColumnAlignment start = CompositionKeys.ALIGN_START;
        ArrangementSpec top = LayoutHelpers.TOP;
        KeyImpl1 setModifier = CompositionKeys.SET_MODIFIER;
        KeyImpl1 setHash = CompositionKeys.SET_COMPOSITE_KEY_HASH;
        KeyImpl1 setLocals = CompositionKeys.SET_LOCALS;
        KeyImpl1 setPolicy = CompositionKeys.SET_MEASURE_POLICY;
        RowAlignment rowTop = CompositionKeys.ALIGN_TOP;
        client.getClass();
        onBack.getClass();
        composer.startRestartGroup(-1532504908);
        Integer contentFlags = 6;
        // Bits 2048 and 1024 hold scopeHolder's changed state in the 0x1c00 slot; onComposedState
        // is never compared.
        int dirty = flags | (composer.changedInstance(client) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(scopeHolder) ? 2048 : 1024);
        ScopeUpdateScope scopeUpdateScope;
        DetailsRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object optionsSlot = composer.rememberedValue();
            ConcurrencyLimiter empty = DefaultSpecHolder.EMPTY;
            // Each slot is created only on first composition; later compositions reuse the stored
            // state. The remembered calls must keep this exact order, because slots are matched by
            // position.
            if (optionsSlot == empty) {
                optionsSlot = ComposerHelpers.mutableState(null);
                composer.updateRememberedValue(optionsSlot);
            }
            MutableState2 options = (MutableState2) optionsSlot;
            Object loadErrorSlot = composer.rememberedValue();
            if (loadErrorSlot == empty) {
                loadErrorSlot = ComposerHelpers.mutableState(null);
                composer.updateRememberedValue(loadErrorSlot);
            }
            MutableState2 loadError = (MutableState2) loadErrorSlot;
            Object reloadSlot = composer.rememberedValue();
            if (reloadSlot == empty) {
                reloadSlot = MediaTypeFactory.intState(0);
                composer.updateRememberedValue(reloadSlot);
            }
            Counter reloadCount = (Counter) reloadSlot;
            Object[] promptKeys = new Object[0];
            Object promptFactory = composer.rememberedValue();
            if (promptFactory == empty) {
                promptFactory = new ZeroFactory(20);
                composer.updateRememberedValue(promptFactory);
            }
            // The form fields below are saveable, so their values survive recreation of the
            // activity or process. The empty key arrays mean they are never reset by a key change.
            MutableState2 prompt = (MutableState2) SaveableHelper.rememberSaveable(promptKeys, (Callback3) promptFactory, composer, 48);
            Object[] modelKeys = new Object[0];
            Object modelFactory = composer.rememberedValue();
            if (modelFactory == empty) {
                modelFactory = new ZeroFactory(12);
                composer.updateRememberedValue(modelFactory);
            }
            MutableState2 selectedModel = (MutableState2) SaveableHelper.rememberSaveable(modelKeys, (Callback3) modelFactory, composer, 48);
            Object[] ratioKeys = new Object[0];
            Object ratioFactory = composer.rememberedValue();
            if (ratioFactory == empty) {
                ratioFactory = new ZeroFactory(13);
                composer.updateRememberedValue(ratioFactory);
            }
            MutableState2 selectedRatio = (MutableState2) SaveableHelper.rememberSaveable(ratioKeys, (Callback3) ratioFactory, composer, 48);
            Object[] styleKeys = new Object[0];
            Object styleFactory = composer.rememberedValue();
            if (styleFactory == empty) {
                styleFactory = new ZeroFactory(14);
                composer.updateRememberedValue(styleFactory);
            }
            MutableState2 selectedStyle = (MutableState2) SaveableHelper.rememberSaveable(styleKeys, (Callback3) styleFactory, composer, 48);
            Object[] countKeys = new Object[0];
            Object countFactory = composer.rememberedValue();
            if (countFactory == empty) {
                countFactory = new ZeroFactory(15);
                composer.updateRememberedValue(countFactory);
            }
            Counter imageCount = (Counter) SaveableHelper.rememberSaveable(countKeys, (Callback3) countFactory, composer, 48);
            Object[] seedKeys = new Object[0];
            Object seedFactory = composer.rememberedValue();
            if (seedFactory == empty) {
                seedFactory = new ZeroFactory(16);
                composer.updateRememberedValue(seedFactory);
            }
            MutableState2 seed = (MutableState2) SaveableHelper.rememberSaveable(seedKeys, (Callback3) seedFactory, composer, 48);
            Object[] resolutionKeys = new Object[0];
            Object resolutionFactory = composer.rememberedValue();
            if (resolutionFactory == empty) {
                resolutionFactory = new ZeroFactory(17);
                composer.updateRememberedValue(resolutionFactory);
            }
            MutableState2 selectedResolution = (MutableState2) SaveableHelper.rememberSaveable(resolutionKeys, (Callback3) resolutionFactory, composer, 48);
            Object[] qualityKeys = new Object[0];
            Object qualityFactory = composer.rememberedValue();
            if (qualityFactory == empty) {
                qualityFactory = new ZeroFactory(18);
                composer.updateRememberedValue(qualityFactory);
            }
            MutableState2 selectedQuality = (MutableState2) SaveableHelper.rememberSaveable(qualityKeys, (Callback3) qualityFactory, composer, 48);
            Object[] initialKeys = new Object[0];
            Object initialFactory = composer.rememberedValue();
            if (initialFactory == empty) {
                initialFactory = new ZeroFactory(19);
                composer.updateRememberedValue(initialFactory);
            }
            MutableState2 initialState = (MutableState2) SaveableHelper.rememberSaveable(initialKeys, (Callback3) initialFactory, composer, 48);
            Object costSlot = composer.rememberedValue();
            if (costSlot == empty) {
                costSlot = ComposerHelpers.mutableState(null);
                composer.updateRememberedValue(costSlot);
            }
            MutableState2 costLabel = (MutableState2) costSlot;
            Object busySlot = composer.rememberedValue();
            if (busySlot == empty) {
                busySlot = ComposerHelpers.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(busySlot);
            }
            MutableState2 busy = (MutableState2) busySlot;
            Object errorSlot = composer.rememberedValue();
            if (errorSlot == empty) {
                errorSlot = ComposerHelpers.mutableState(null);
                composer.updateRememberedValue(errorSlot);
            }
            MutableState2 errorMessage = (MutableState2) errorSlot;
            Object recentSlot = composer.rememberedValue();
            EmptyItems emptyList = EmptyItems.INSTANCE;
            if (recentSlot == empty) {
                recentSlot = ComposerHelpers.mutableState(emptyList);
                composer.updateRememberedValue(recentSlot);
            }
            MutableState2 recentItems = (MutableState2) recentSlot;
            Object pollSlot = composer.rememberedValue();
            if (pollSlot == empty) {
                pollSlot = MediaTypeFactory.intState(0);
                composer.updateRememberedValue(pollSlot);
            }
            Counter pollTick = (Counter) pollSlot;
            Callback3 openPicker = PickerHelpers.rememberPicker("image", composer);
            Integer reloadKey = reloadCount.getCount();
            int clientBits = dirty & 0xe;
            // The options loader is rebuilt when the client, scope holder or any form state object
            // changes. It is restarted only when reloadKey changes, so retry works by bumping
            // reloadCount.
            boolean loadChanged = (clientBits == 4 || composer.changedInstance(client)) | ((dirty & 0x1c00) == 2048 || composer.changedInstance(scopeHolder)) | composer.changed(initialState) | composer.changed(prompt)
                    | composer.changed(selectedModel) | composer.changed(selectedRatio) | composer.changed(selectedResolution) | composer.changed(selectedQuality) | composer.changed(selectedStyle);
            Object loadEffect = composer.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new LoadOptionsEffect(client, scopeHolder, loadError, options, initialState, prompt, selectedModel, selectedRatio, selectedResolution, selectedQuality, selectedStyle, recentItems, pollTick, null);
                composer.updateRememberedValue(loadEffect);
            }
            LayoutHelpers.launchedEffect((SuspendFunction) loadEffect, composer, reloadKey);
            FilterSet loadedOptions = (FilterSet) options.getValue();
            FilterItem currentModel;
            if (loadedOptions != null) {
                ArrayList models = loadedOptions.models;
                int size = models.size();
                int index = 0;
                // Linear search for the model whose id equals the selected one; currentModel stays
                // null when nothing matches or the selection is null.
                while (true) {
                    Object candidate;
                    if (index < size) {
                        candidate = models.get(index);
                        index++;
                        if (!ErrorMapper.areEqual(((FilterItem) candidate).id, (String) selectedModel.getValue())) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    currentModel = (FilterItem) candidate;
                    break;
                }
            } else {
                currentModel = null;
            }
            FilterSet filterSet = (FilterSet) options.getValue();
            ArrayList allowedRatios;
            if (filterSet != null) {
                List ratioIds;
                if (currentModel != null) {
                    ratioIds = currentModel.ratioIds;
                } else {
                    ratioIds = null;
                }
                if (ratioIds == null) {
                    ratioIds = emptyList;
                }
                ArrayList ratioChoices = filterSet.aspectRatios;
                allowedRatios = new ArrayList<>();
                int size = ratioChoices.size();
                int index = 0;
                while (index < size) {
                    Object element = ratioChoices.get(index);
                    index++;
                    ChoiceItem choiceItem = (ChoiceItem) element;
                    // A model that lists no ratio ids allows every ratio; otherwise only the
                    // listed ones are offered.
                    if (ratioIds.isEmpty() || ratioIds.contains(choiceItem.key())) {
                        allowedRatios.add(element);
                    }
                }
            } else {
                allowedRatios = null;
            }
            List ratios;
            if (allowedRatios == null) {
                ratios = emptyList;
            } else {
                ratios = allowedRatios;
            }
            // Fall back to the first ratio when the selected one is not offered
            ratioCheck: {
                // An empty list leaves the selection untouched. The check is repeated inside, and
                // the break labels skip the reset when a match is found.
                if (!ratios.isEmpty()) {
                    ratioMissing: {
                        if (!ratios.isEmpty()) {
                            Iterator iterator = ratios.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break ratioMissing;
                                }
                            } while (!ErrorMapper.areEqual(((ChoiceItem) iterator.next()).key(), (String) selectedRatio.getValue()));
                            break ratioCheck;
                        }
                    }
                    selectedRatio.setValue(((ChoiceItem) CollectionUtils.first(ratios)).key());
                }
            }
            List resolutions;
            if (currentModel != null) {
                resolutions = (List) currentModel.options.get("resolution");
            } else {
                resolutions = null;
            }
            if (resolutions == null) {
                resolutions = emptyList;
            }
            List qualities;
            if (currentModel != null) {
                qualities = (List) currentModel.options.get("quality");
            } else {
                qualities = null;
            }
            if (qualities == null) {
                qualities = emptyList;
            }
            // An unknown resolution or quality is reset to the model's first option. With an empty
            // list the stale value is kept, but it is left out of params below.
            if (!resolutions.isEmpty() && !CollectionUtils.contains(resolutions, (String) selectedResolution.getValue())) {
                selectedResolution.setValue((String) CollectionUtils.first(resolutions));
            }
            if (!qualities.isEmpty() && !CollectionUtils.contains(qualities, (String) selectedQuality.getValue())) {
                selectedQuality.setValue((String) CollectionUtils.first(qualities));
            }
            StringMap params = new StringMap(8);
            String resolution = (String) selectedResolution.getValue();
            // Only values the current model offers go into params; the model has the last say on
            // what is sent.
            if (resolution != null) {
                if (!resolutions.contains(resolution)) {
                    resolution = null;
                }
                if (resolution != null) {
                    String previousResolution = (String) params.put("resolution", resolution);
                }
            }
            String quality = (String) selectedQuality.getValue();
            if (quality != null) {
                if (!qualities.contains(quality)) {
                    quality = null;
                }
                if (quality != null) {
                    params.put("quality", quality);
                }
            }
            Object[] costKeys = new Object[4];
            // The snapshot is taken so that the cost and generate handlers see this frame's params
            // and not later changes.
            StringMap frozenParams = MapUtils.snapshot(params);
            costKeys[0] = (String) selectedModel.getValue();
            costKeys[1] = imageCount.getCount();
            costKeys[2] = frozenParams;
            // Adding pollTick to the keys makes the cost estimate refresh on every poll as well as
            // on form changes.
            costKeys[3] = pollTick.getCount();
            boolean costChanged = composer.changed(selectedModel) | (clientBits == 4 || composer.changedInstance(client)) | composer.changed(imageCount) | composer.changedInstance(frozenParams);
            Object costEffect = composer.rememberedValue();
            if (costChanged || costEffect == empty) {
                costEffect = new SuspendActionCoroutine(costLabel, selectedModel, client, frozenParams, imageCount, null);
                composer.updateRememberedValue(costEffect);
            }
            LayoutHelpers.launchedEffectKeys(costKeys, (SuspendFunction) costEffect, composer);
            Integer pollKey = pollTick.getCount();
            // The polling loop restarts when pollTick changes; a new client or image count
            // rebuilds it.
            boolean pollChanged = (clientBits == 4 || composer.changedInstance(client)) | composer.changed(imageCount);
            Object pollEffect = composer.rememberedValue();
            if (pollChanged || pollEffect == empty) {
                PollingLoop pollingLoop = new PollingLoop(pollTick, client, recentItems, imageCount, null);
                composer.updateRememberedValue(pollingLoop);
                pollEffect = pollingLoop;
            }
            LayoutHelpers.launchedEffect((SuspendFunction) pollEffect, composer, pollKey);
            FilterSet current = (FilterSet) options.getValue();
            CenterAlignment base = CenterAlignment.EMPTY;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            // Until options load, only the loading or error view is drawn, and the method returns
            // early after closing its own node and restart group.
            if (current == null) {
                composer.startReplaceGroup(653654706);
                UiModifier fillModifier = SizeModifiers.fillMaxSize(base);
                PainterResult loadingPolicy = PainterFactory.columnPolicy(top, start, composer, 0);
                int loadingHash = Long.hashCode(RecyclerHelper.compoundKeyHash(composer));
                ComposeNodeData loadingLocals = composer.currentLocals();
                UiModifier loadingMaterialized = ListUtils.materializeModifier(composer, fillModifier);
                if (RequestBodies.startNode(Logger.INSTANCE, composer)) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.set(setPolicy, composer, loadingPolicy);
                ComposerHelpers.set(setLocals, composer, loadingLocals);
                RequestBodies.applyCompositeKeyHash(loadingHash, composer, setHash, composer);
                ComposerHelpers.set(setModifier, composer, loadingMaterialized);
                onComposedState.invoke(composer, contentFlags);
                // Loading is shown while there is no error; a non-null error switches to the error
                // view with a retry that bumps reloadCount.
                boolean loading = (String) loadError.getValue() == null;
                String error = (String) loadError.getValue();
                Object onRetry = composer.rememberedValue();
                if (onRetry == empty) {
                    onRetry = new CollectJob(reloadCount, 28);
                    composer.updateRememberedValue(onRetry);
                }
                ScrollHelper.loadingState(384, (Callback3) onRetry, composer, error, loading);
                composer.endNode();
                composer.endGroup();
                scopeUpdateScope = composer.endRestartGroup();
                if (scopeUpdateScope != null) {
                    restart = new DetailsRestart(client, onBack, onComposedState, scopeHolder, flags, 1);
                    scopeUpdateScope.updateScope(restart);
                    return;
                }
                return;
            }
            ArrayList styles = current.styles;
            composer.startReplaceGroup(653835374);
            composer.endGroup();
            ItemWithFlag latest = (ItemWithFlag) CollectionUtils.firstOrNull((List) recentItems.getValue());
            boolean latestPending;
            if (latest != null && latest.pending) {
                latestPending = true;
            } else {
                latestPending = false;
            }
            UiModifier scrollModifier = PermissionChecker.verticalScroll(ModifierUtils.withInsets(SizeModifiers.fillMaxSize(base)), PermissionChecker.rememberScrollState(composer));
            PainterResult screenPolicy = PainterFactory.columnPolicy(top, start, composer, 0);
            int screenHash = Long.hashCode(RecyclerHelper.compoundKeyHash(composer));
            ComposeNodeData screenLocals = composer.currentLocals();
            UiModifier screenMaterialized = ListUtils.materializeModifier(composer, scrollModifier);
            if (RequestBodies.startNode(Logger.INSTANCE, composer)) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setPolicy, composer, screenPolicy);
            ComposerHelpers.set(setLocals, composer, screenLocals);
            RequestBodies.applyCompositeKeyHash(screenHash, composer, setHash, composer);
            ComposerHelpers.set(setModifier, composer, screenMaterialized);
            onComposedState.invoke(composer, contentFlags);
            UiModifier formModifier = TextStyles.paddingPairDefault(base, 16.0F, 0.0F, 2);
            Logger2 formAlign = new Logger2(11);
            PainterResult formPolicy = PainterFactory.columnPolicy(new ShapeParams(14.0F, true, formAlign), start, composer, 6);
            int formHash = Long.hashCode(RecyclerHelper.compoundKeyHash(composer));
            ComposeNodeData formLocals = composer.currentLocals();
            UiModifier formMaterialized = ListUtils.materializeModifier(composer, formModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setPolicy, composer, formPolicy);
            ComposerHelpers.set(setLocals, composer, formLocals);
            RequestBodies.applyCompositeKeyHash(formHash, composer, setHash, composer);
            ComposerHelpers.set(setModifier, composer, formMaterialized);
            UiModifier promptCardModifier = TextStyles.paddingAll(ScrollHelper.cardBackground(ListUtil.framed(SizeModifiers.fillMaxWidth(base)), null, 0L, 3), 18.0F);
            PainterResult promptCardPolicy = PainterFactory.columnPolicy(top, start, composer, 0);
            int promptCardHash = Long.hashCode(RecyclerHelper.compoundKeyHash(composer));
            ComposeNodeData promptCardLocals = composer.currentLocals();
            UiModifier promptCardMaterialized = ListUtils.materializeModifier(composer, promptCardModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setPolicy, composer, promptCardPolicy);
            ComposerHelpers.set(setLocals, composer, promptCardLocals);
            RequestBodies.applyCompositeKeyHash(promptCardHash, composer, setHash, composer);
            ComposerHelpers.set(setModifier, composer, promptCardMaterialized);
            UiModifier promptBoxModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base), 104.0F, 0.0F, 2);
            ValueHolder promptBoxPolicy = DrawHelper.measurePolicy(CompositionKeys.ALIGN_TOP_START, false);
            int promptBoxHash = Long.hashCode(RecyclerHelper.compoundKeyHash(composer));
            ComposeNodeData promptBoxLocals = composer.currentLocals();
            UiModifier promptBoxMaterialized = ListUtils.materializeModifier(composer, promptBoxModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setPolicy, composer, promptBoxPolicy);
            ComposerHelpers.set(setLocals, composer, promptBoxLocals);
            RequestBodies.applyCompositeKeyHash(promptBoxHash, composer, setHash, composer);
            ComposerHelpers.set(setModifier, composer, promptBoxMaterialized);
            // Shows a hint under the text field only while the prompt is empty; the field itself
            // draws no placeholder.
            if (((String) prompt.getValue()).length() == 0) {
                composer.startReplaceGroup(590033656);
                BooleanHolder hintStyle = ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodyLarge();
                TextComposable.text("\u0686\u0647 \u062a\u0635\u0648\u06cc\u0631\u06cc \u062f\u0631 \u0630\u0647\u0646\u062a \u0647\u0633\u062a\u061f \u0628\u0627 \u062c\u0632\u0626\u06cc\u0627\u062a \u0628\u0646\u0648\u06cc\u0633\u2026",
                        null, ThemePresets.hintColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                composer.endGroup();
            } else {
                composer.startReplaceGroup(590161190);
                composer.endGroup();
            }
            String promptText = (String) prompt.getValue();
            BooleanHolder fieldStyle = BooleanHolder.copy(((ThemeState) composer.consume(ThemeKey.LOCAL)).bodyLarge(), ThemePresets.textColor(), 0L, null, null, 0L, null, null, 0, 0, 0L, null, 16777214);
            long cursorColor = ThemePresets.accentColor();
            SolidFill cursorBrush = new SolidFill(cursorColor);
            UiModifier fieldModifier = SizeModifiers.fillMaxWidth(base);
            boolean promptChanged = composer.changed(prompt);
            Object onPromptChange = composer.rememberedValue();
            if (promptChanged || onPromptChange == empty) {
                onPromptChange = new StateSetter(9, prompt);
                composer.updateRememberedValue(onPromptChange);
            }
            InputFieldHelper.textField(promptText, (ValueCallback) onPromptChange, fieldModifier, false, fieldStyle, null, null, false, 0, 0, null, null, null, cursorBrush, null, composer, 384, 0,
                    49112);
            composer.endNode();
            composer.endNode();
            String currentPrompt = (String) prompt.getValue();
            boolean suggestionChanged = composer.changed(prompt);
            Object onSuggestion = composer.rememberedValue();
            if (suggestionChanged || onSuggestion == empty) {
                onSuggestion = new StateSetter(10, prompt);
                composer.updateRememberedValue(onSuggestion);
            }
            ValueCallback onSelect = (ValueCallback) onSuggestion;
            // Bit 8 marks the client as having stable identity for the callee, while the low bits
            // pass on this call's client changed state.
            int clientFlags = 8 | clientBits;
            ListUtils.promptSuggestions(client, currentPrompt, onSelect, null, composer, clientFlags);
            ArrayList modelList = current.models;
            int modelCapacity = CollectionCopies.sizeHint(modelList);
            ArrayList modelItems = new ArrayList<>(modelCapacity);
            int modelCount = modelList.size();
            int modelIndex = 0;
            while (modelIndex < modelCount) {
                Object element = modelList.get(modelIndex);
                modelIndex++;
                FilterItem filterItem = (FilterItem) element;
                String id = filterItem.id;
                String title = filterItem.title;
                modelItems.add(new ModelItem(id, title));
            }
            String modelValue = (String) selectedModel.getValue();
            boolean modelChanged = composer.changed(selectedModel);
            Object onModelSelect = composer.rememberedValue();
            if (modelChanged || onModelSelect == empty) {
                onModelSelect = new StateSetter(2, selectedModel);
                composer.updateRememberedValue(onModelSelect);
            }
            ModelSelectorUi.ModelSelector(modelItems, modelValue, (ValueCallback) onModelSelect, SizeModifiers.fillMaxWidth(base), composer, 24582);
            Logger2 rowAlign = new Logger2(11);
            PlacementInfo placementInfo = PlacementProvider.rowPolicy(new ShapeParams(12.0F, true, rowAlign), rowTop, composer, 6);
            int rowHash = Long.hashCode(RecyclerHelper.compoundKeyHash(composer));
            ComposeNodeData rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ListUtils.materializeModifier(composer, base);
            if (RequestBodies.startNode(Logger.INSTANCE, composer)) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setPolicy, composer, placementInfo);
            ComposerHelpers.set(setLocals, composer, rowLocals);
            RequestBodies.applyCompositeKeyHash(rowHash, composer, setHash, composer);
            ComposerHelpers.set(setModifier, composer, rowMaterialized);
            String ratioValue = (String) selectedRatio.getValue();
            boolean ratioChanged = composer.changed(selectedRatio);
            Object onRatioSlot = composer.rememberedValue();
            if (ratioChanged || onRatioSlot == empty) {
                onRatioSlot = new StateSetter(3, selectedRatio);
                composer.updateRememberedValue(onRatioSlot);
            }
            ValueCallback onRatioSelect = (ValueCallback) onRatioSlot;
            TintGroup rowScope = TintGroup.INSTANCE;
            ScrollHelper.dropdown("\u0627\u0628\u0639\u0627\u062f", ratios, ratioValue, onRatioSelect, ModuleContext.weight(rowScope, base, 1.4F), null, null, null, false, composer,
                    6, 992);
            // Image count choices run from 1 to 4, with labels in localized digits.
            NumberProgression countRange = new NumberRange(1, 4, 1);
            int countCapacity = CollectionCopies.sizeHint(countRange);
            ArrayList countChoices = new ArrayList<>(countCapacity);
            Iterator iterator = countRange.iterator();
            while (true) {
                NumberIterator numbers = (NumberIterator) iterator;
                if (!numbers.hasNext()) {
                    break;
                }
                int nextInt = numbers.nextInt();
                String key = String.valueOf(nextInt);
                String label = NumberFormatter.localizeDigits(String.valueOf(nextInt));
                countChoices.add(new ChoiceItem(key, label));
            }
            String countValue = String.valueOf(imageCount.getCount());
            boolean countChanged = composer.changed(imageCount);
            Object onCountSelect = composer.rememberedValue();
            if (countChanged || onCountSelect == empty) {
                onCountSelect = new ValueLambda3(imageCount, 2);
                composer.updateRememberedValue(onCountSelect);
            }
            ScrollHelper.dropdown("\u062a\u0639\u062f\u0627\u062f", countChoices, countValue, (ValueCallback) onCountSelect, ModuleContext.weight(rowScope, base, 1.0F), null, null, null, false,
                    composer, 6, 992);
            composer.endNode();
            // The whole options row is left out when the model offers neither resolutions nor
            // qualities.
            if (resolutions.isEmpty() && qualities.isEmpty()) {
                composer.startReplaceGroup(-1439382526);
                composer.endGroup();
            } else {
                composer.startReplaceGroup(-1440085978);
                Logger2 optionsAlign = new Logger2(11);
                PlacementInfo optionsPolicy = PlacementProvider.rowPolicy(new ShapeParams(12.0F, true, optionsAlign), rowTop, composer, 6);
                int optionsHash = Long.hashCode(RecyclerHelper.compoundKeyHash(composer));
                ComposeNodeData optionsLocals = composer.currentLocals();
                UiModifier optionsMaterialized = ListUtils.materializeModifier(composer, base);
                if (RequestBodies.startNode(Logger.INSTANCE, composer)) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.set(setPolicy, composer, optionsPolicy);
                ComposerHelpers.set(setLocals, composer, optionsLocals);
                RequestBodies.applyCompositeKeyHash(optionsHash, composer, setHash, composer);
                ComposerHelpers.set(setModifier, composer, optionsMaterialized);
                if (!resolutions.isEmpty()) {
                    composer.startReplaceGroup(1845507832);
                    int resolutionCapacity = CollectionCopies.sizeHint(resolutions);
                    ArrayList resolutionChoices = new ArrayList<>(resolutionCapacity);
                    for (String value : (List<String>) resolutions) {
                        int valueHash = value.hashCode();
                        String label;
                        // The switch uses the string's hashCode as a fast first check (1594 "1K",
                        // 1625 "2K", 1687 "4K"), then equals() to confirm; any other value falls
                        // through to localized digits.
                        if (valueHash != 1594) {
                            if (valueHash != 1625) {
                                if (valueHash == 1687 && value.equals("4K")) {
                                    label = "\u06f4K (\u062e\u06cc\u0644\u06cc \u0648\u0627\u0636\u062d)";
                                } else {
                                    label = NumberFormatter.localizeDigits(value);
                                }
                            } else if (value.equals("2K")) {
                                label = "\u06f2K (\u0648\u0627\u0636\u062d)";
                            } else {
                                label = NumberFormatter.localizeDigits(value);
                            }
                        } else if (value.equals("1K")) {
                            label = "\u06f1K (\u0645\u0639\u0645\u0648\u0644\u06cc)";
                        } else {
                            label = NumberFormatter.localizeDigits(value);
                        }
                        resolutionChoices.add(new ChoiceItem(value, label));
                    }
                    String resolutionValue = (String) selectedResolution.getValue();
                    boolean resolutionChanged = composer.changed(selectedResolution);
                    Object onResolutionSelect = composer.rememberedValue();
                    if (resolutionChanged || onResolutionSelect == empty) {
                        onResolutionSelect = new StateSetter(4, selectedResolution);
                        composer.updateRememberedValue(onResolutionSelect);
                    }
                    ScrollHelper.dropdown("\u0648\u0636\u0648\u062d", resolutionChoices, resolutionValue, (ValueCallback) onResolutionSelect, ModuleContext.weight(rowScope, base, 1.0F), null, null, null,
                            false, composer, 6, 992);
                    composer.endGroup();
                } else {
                    composer.startReplaceGroup(1845672163);
                    composer.endGroup();
                }
                if (!qualities.isEmpty()) {
                    composer.startReplaceGroup(1845731714);
                    // Known qualities in preferred order, followed by any others the model reports
                    ArrayList orderedQualities = new ArrayList<>();
                    List knownQualities = HeroFilmScreens.qualityOptions;
                    Iterator knownIterator = knownQualities.iterator();
                    while (knownIterator.hasNext()) {
                        Object candidate;
                        Object kept = candidate = knownIterator.next();
                        // Kept in qualityOptions order; values the model reports but that are not
                        // known are added after, in the model's order. Example: model [high,
                        // ultra, fast] gives [fast, high, ultra].
                        if (qualities.contains((String) candidate)) {
                            orderedQualities.add(kept);
                        }
                    }
                    ArrayList otherQualities = new ArrayList<>();
                    Iterator qualityIterator = qualities.iterator();
                    while (qualityIterator.hasNext()) {
                        Object candidate;
                        Object kept = candidate = qualityIterator.next();
                        if (!knownQualities.contains((String) candidate)) {
                            otherQualities.add(kept);
                        }
                    }
                    ArrayList allQualities = CollectionUtils.plus(orderedQualities, otherQualities);
                    int qualityCapacity = CollectionCopies.sizeHint(allQualities);
                    ArrayList qualityChoices = new ArrayList<>(qualityCapacity);
                    int qualityCount = allQualities.size();
                    int qualityIndex = 0;
                    while (qualityIndex < qualityCount) {
                        Object element = allQualities.get(qualityIndex);
                        qualityIndex++;
                        String value = (String) element;
                        String label;
                        switch (value) {
                            case "medium":
                                label = "\u062e\u0648\u0628";
                                break;
                            case "low":
                                label = "\u0645\u0639\u0645\u0648\u0644\u06cc";
                                break;
                            case "best":
                                label = "\u0628\u0627\u06a9\u06cc\u0641\u06cc\u062a";
                                break;
                            case "fast":
                                label = "\u0633\u0631\u06cc\u0639";
                                break;
                            case "high":
                                label = "\u0628\u0627\u0644\u0627";
                                break;
                            default:
                                label = value;
                                break;
                        }
                        qualityChoices.add(new ChoiceItem(value, label));
                    }
                    String qualityValue = (String) selectedQuality.getValue();
                    boolean qualityChanged = composer.changed(selectedQuality);
                    Object onQualitySelect = composer.rememberedValue();
                    if (qualityChanged || onQualitySelect == empty) {
                        onQualitySelect = new StateSetter(5, selectedQuality);
                        composer.updateRememberedValue(onQualitySelect);
                    }
                    ScrollHelper.dropdown("\u06a9\u06cc\u0641\u06cc\u062a", qualityChoices, qualityValue, (ValueCallback) onQualitySelect, ModuleContext.weight(rowScope, base, 1.0F), null, null,
                            null, false, composer, 6, 992);
                    composer.endGroup();
                } else {
                    composer.startReplaceGroup(1846070947);
                    composer.endGroup();
                }
                composer.endNode();
                composer.endGroup();
            }
            // The style picker appears only when there is more than one style to choose.
            if (styles.size() > 1) {
                composer.startReplaceGroup(-1439342629);
                Map styleLabels = current.styleLabels;
                String styleValue = (String) selectedStyle.getValue();
                boolean styleChanged = composer.changed(selectedStyle);
                Object onStyleSelect = composer.rememberedValue();
                if (styleChanged || onStyleSelect == empty) {
                    onStyleSelect = new StateSetter(6, selectedStyle);
                    composer.updateRememberedValue(onStyleSelect);
                }
                FilterStyles.styleSelector(styles, styleLabels, styleValue, (ValueCallback) onStyleSelect, SizeModifiers.fillMaxWidth(base), composer, 24576);
                composer.endGroup();
            } else {
                composer.startReplaceGroup(-1439212894);
                composer.endGroup();
            }
            Long seedValue = (Long) seed.getValue();
            boolean seedChanged = composer.changed(seed);
            Object onSeedChange = composer.rememberedValue();
            if (seedChanged || onSeedChange == empty) {
                onSeedChange = new StateSetter(7, seed);
                composer.updateRememberedValue(onSeedChange);
            }
            SeedInput.seedField(client, seedValue, (ValueCallback) onSeedChange, SizeModifiers.fillMaxWidth(base), composer, 0xc08 | clientBits);
            ScrollHelper.errorBanner((String) errorMessage.getValue(), composer, 0);
            Boolean busyValue = (Boolean) busy.getValue();
            busyValue.getClass();
            ScrollHelper.statusRow(client, busyValue, composer, clientFlags);
            String cost = (String) costLabel.getValue();
            String costText = cost != null ? NumberFormatter.localizeDigits(cost) : null;
            // Generate needs a non-blank prompt and a selected model. It also disables itself
            // while busy.
            boolean canGenerate = !StringChecksKt.isBlank((String) prompt.getValue()) && (String) selectedModel.getValue() != null;
            boolean generating = (Boolean) busy.getValue();
            UiModifier buttonModifier = SizeModifiers.fillMaxWidth(base);
            boolean generateChanged = composer.changed(selectedModel) | (clientBits == 4 || composer.changedInstance(client)) | composer.changed(prompt) | composer.changed(selectedRatio) | composer.changed(selectedStyle) | composer.changed(imageCount) | composer.changed(seed)
                    | composer.changedInstance(frozenParams) | composer.changed(openPicker);
            Object onGenerate = composer.rememberedValue();
            if (generateChanged || onGenerate == empty) {
                ScreenBlock2 generateAction = new ScreenBlock2(selectedModel, busy, errorMessage, client, frozenParams, openPicker, prompt, selectedRatio, selectedStyle, imageCount, seed, recentItems, pollTick);
                composer.updateRememberedValue(generateAction);
                onGenerate = generateAction;
            }
            ApiClient2.actionButton("\u0628\u0633\u0627\u0632", (Callback3) onGenerate, buttonModifier, canGenerate, generating, costText, composer, 390, 0);
            CompositionUtils.animatedVisibility(latestPending, null, ValueFactory.fadeIn(null, 3).and(ValueFactory.expand()), ValueFactory.fadeOut(null, 3).and(ValueFactory.shrink()), null,
                    ScrollHelper.composableLambda(-199519880, new SuspendLambda2(8, recentItems), composer), composer, 1600518, 18);
            Iterable recent = (List) recentItems.getValue();
            ArrayList finished = new ArrayList<>();
            for (Object element : recent) {
                Object candidate;
                Object kept = candidate = element;
                // Pending items are shown by the animated banner above; the grid lists only
                // finished ones, at most 4.
                if (!((ItemWithFlag) candidate).pending) {
                    finished.add(kept);
                }
            }
            Collection shown = CollectionUtils.take(finished, 4);
            if (!shown.isEmpty()) {
                composer.startReplaceGroup(-1437524200);
                UiModifier headerModifier = TextStyles.paddingEach(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                RowAlignment centerVertical = CompositionKeys.ALIGN_CENTER_VERTICAL;
                PlacementInfo headerPolicy = PlacementProvider.rowPolicy(LayoutHelpers.SPACE_BETWEEN, centerVertical, composer, 48);
                int headerHash = Long.hashCode(RecyclerHelper.compoundKeyHash(composer));
                ComposeNodeData headerLocals = composer.currentLocals();
                UiModifier headerMaterialized = ListUtils.materializeModifier(composer, headerModifier);
                if (RequestBodies.startNode(Logger.INSTANCE, composer)) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.set(setPolicy, composer, headerPolicy);
                ComposerHelpers.set(setLocals, composer, headerLocals);
                RequestBodies.applyCompositeKeyHash(headerHash, composer, setHash, composer);
                ComposerHelpers.set(setModifier, composer, headerMaterialized);
                LocalKey themeKey = ThemeKey.LOCAL;
                BooleanHolder headerStyle = ((ThemeState) composer.consume(themeKey)).titleLarge();
                long headerColor = ThemePresets.textColor();
                TextComposable.text("\u062a\u0627\u0632\u0647\u200c\u062a\u0631\u06cc\u0646 \u0633\u0627\u062e\u062a\u0647\u200c\u0647\u0627",
                        new WeightModifier(1.0F, true), headerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 6, 0, 131064);
                BooleanHolder linkStyle = ((ThemeState) composer.consume(themeKey)).labelLarge();
                long linkColor = ThemePresets.accentColor();
                TextComposable.text("\u0647\u0645\u0647",
                        TextStyles.paddingPairDefault(SizeModifiers.wrapContent(LayoutHelpers.clickable(ScrollHelper.clip(SizeModifiers.heightIn(base, 48.0F, 0.0F, 2), ThemePresets.pillShape()), false,
                        "\u062f\u06cc\u062f\u0646\u0650 \u0647\u0645\u0647\u200c\u06cc \u0633\u0627\u062e\u062a\u0647\u200c\u0647\u0627",
                        Roles.of(0), onBack, 9)), 12.0F, 0.0F, 2), linkColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, linkStyle, composer,
                        6, 0, 131064);
                composer.endNode();
                // Recent results laid out two per row
                ArrayList rows = CollectionUtils.chunked(shown, 2);
                int rowCount = rows.size();
                int rowIndex = 0;
                while (rowIndex < rowCount) {
                    Object rowElement = rows.get(rowIndex);
                    rowIndex++;
                    List rowItems = (List) rowElement;
                    Logger2 gridAlign = new Logger2(11);
                    PlacementInfo gridPolicy = PlacementProvider.rowPolicy(new ShapeParams(10.0F, true, gridAlign), rowTop, composer, 6);
                    int gridHash = Long.hashCode(RecyclerHelper.compoundKeyHash(composer));
                    ComposeNodeData gridLocals = composer.currentLocals();
                    UiModifier gridMaterialized = ListUtils.materializeModifier(composer, base);
                    if (RequestBodies.startNode(Logger.INSTANCE, composer)) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpers.set(setPolicy, composer, gridPolicy);
                    ComposerHelpers.set(setLocals, composer, gridLocals);
                    RequestBodies.applyCompositeKeyHash(gridHash, composer, setHash, composer);
                    ComposerHelpers.set(setModifier, composer, gridMaterialized);
                    composer.startReplaceGroup(1614458421);
                    Iterator rowIterator = rowItems.iterator();
                    while (rowIterator.hasNext()) {
                        // Moves onBack's changed bits (0x10 slot) into the onOpen slot (0x380) of
                        // the tile call.
                        showFilmItem((ItemWithFlag) rowIterator.next(), ModuleContext.weight(rowScope, base, 1.0F), onBack, composer, dirty << 3 & 0x380);
                    }
                    composer.endGroup();
                    if (rowItems.size() == 1) {
                        composer.startReplaceGroup(1614462116);
                        DrawHelper.box(ModuleContext.weight(rowScope, base, 1.0F), composer, 0);
                    } else {
                        composer.startReplaceGroup(-1491258890);
                    }
                    composer.endGroup();
                    composer.endNode();
                }
                composer.endGroup();
            } else {
                composer.startReplaceGroup(-1436530526);
                composer.endGroup();
            }
            ItemsFetcher.spacer(composer, SizeModifiers.height(base, 24.0F));
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        restart = new DetailsRestart(client, onBack, onComposedState, scopeHolder, flags, 0);
        scopeUpdateScope.updateScope(restart);
    }
}
