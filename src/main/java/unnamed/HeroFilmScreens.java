/*
 * Builds the image-creation screens from composer calls. showFilmDetails assembles the whole form:
 * prompt field, model, ratio, count, resolution, quality, style and seed pickers, a generate
 * button and a grid of recent results. showFilmItem draws one result tile, showGeneratingState
 * draws a progress card and showStatusMessage draws a gradient banner with text. Each method opens
 * a restart group, compares its inputs with the composer to build a dirty bit mask, then either
 * emits nodes or skips to the group end, and finally registers a lambda so the composer can rerun
 * it with the same arguments. Screen state lives in remembered composer slots, not in fields, and
 * three launched effects keyed on that state load options, fetch the cost and poll recent items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

/** Compose screens for creating images and showing recent results. */
public abstract class HeroFilmScreens {

    /** Preferred display order of the known quality options. */
    public static final List qualityOptions = ListUtils.listOf(new String[]{"fast", "low", "medium", "high", "best"});

    /**
     * Draws a fixed-height banner in which a card-coloured box, an accent gradient and a
     * bottom-aligned text column sit in one box. Body and footnote are dereferenced before the
     * group opens, so a null in either fails at once; title is not checked here and is only
     * appended to the text builder.
     */
    public static final void showStatusMessage(String title, String body, String footnote, Composer composer, int flags) {
        body.getClass();
        footnote.getClass();
        composer.startRestartGroup(-1338435131);
        int dirty;
        // Bits 0x30 of flags belong to body. When the caller left them zero, the composer is asked
        // whether body changed and the answer is stored as 32 (changed) or 16 (same). For example,
        // flags 0 with an unchanged body gives dirty 16.
        if ((flags & 0x30) == 0) {
            dirty = (composer.changed(body) ? 32 : 16) | flags;
        } else {
            dirty = flags;
        }
        // Footnote uses bits 0x180 in the same way: 256 when changed, 128 when the same. If the
        // caller already filled those bits, they are kept as passed.
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(footnote) ? 256 : 128;
        }
        // dirty & 0x93 equals 146 only when body reports same (16), footnote reports same (128),
        // the caller set bit 2 and bit 1 is clear; only then is the second argument false. The low
        // bit is passed on separately, and skipping is left to shouldExecute.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            CenterAlignment base = CenterAlignment.EMPTY;
            // Outer box: full width, a fixed height of 220, and paddingEach with a single non-zero
            // value of 4 and mask 7, wrapped around the empty base modifier.
            Modifier boxModifier = TextStyles.paddingEach(SizeModifiers.height(SizeModifiers.fillWidth(base, 1.0F), 220.0F), 0.0F, 0.0F, 0.0F, 4.0F, 7);
            BoxPolicy boxPolicy = DrawHelper.boxPolicy(CompositionKeys.ALIGN_TOP_START, false);
            // Key hash, current locals and the materialized modifier are all captured before the
            // node starts, because the setters below write them into the node that createNode or
            // useNode selects.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ListUtils.materializeModifier(composer, boxModifier);
            Logger.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNode.factory;
            // On the first composition at this position a new layout node is created; on later
            // runs the existing node is reused, and the setters below update it in place.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed sequence: measure policy, locals, key hash, a node check,
            // then the modifier. Every node in this class follows that order, so the same fields
            // are refreshed whether the node is new or reused.
            NodeSetter setPolicy = CompositionKeys.SET_MEASURE_POLICY;
            ComposerHelpers.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = CompositionKeys.SET_LOCALS;
            ComposerHelpers.set(setLocals, composer, locals);
            Integer hash = hashCode;
            NodeSetter setHash = CompositionKeys.SET_COMPOSITE_KEY_HASH;
            ComposerHelpers.set(setHash, composer, hash);
            ComposerHelpers.checkNode(composer);
            NodeSetter setModifier = CompositionKeys.SET_MODIFIER;
            ComposerHelpers.set(setModifier, composer, boxMaterialized);
            BoxAlignment center = CompositionKeys.ALIGN_CENTER;
            FillModifier fillSize = SizeModifiers.FILL_SIZE;
            // Card-coloured fill box, emitted first inside the outer box so that the gradient box
            // and the text column come after it.
            DrawHelper.box(ModifierKt.background(fillSize, ThemePresets.colors().card), composer, 0);
            // Gradient stops that darken the image towards the bottom
            ValuePair[] stops = new ValuePair[3];
            // Gradient stops with their worked values: at 0.0 the accent at alpha 0.6, at 0.5 the
            // accent at alpha 0.33, and at 1.0 the full accent colour. The middle band is
            // therefore the most transparent.
            Float topStop = 0.0F;
            long topColor = ColorUtils.copyWithAlpha(0.6F, ThemePresets.colors().accent);
            ColorUtils topTint = new ColorUtils(topColor);
            stops[0] = new ValuePair(topStop, topTint);
            Float middleStop = 0.5F;
            long middleColor = ColorUtils.copyWithAlpha(0.33F, ThemePresets.colors().accent);
            ColorUtils middleTint = new ColorUtils(middleColor);
            stops[1] = new ValuePair(middleStop, middleTint);
            Float bottomStop = 1.0F;
            long bottomColor = ThemePresets.colors().accent;
            ColorUtils bottomTint = new ColorUtils(bottomColor);
            stops[2] = new ValuePair(bottomStop, bottomTint);
            // The gradient is applied as a background brush on a full-size box, so it covers the
            // same area as the card-coloured box.
            DrawHelper.box(BackgroundKt.backgroundBrush(fillSize, ComposeObjects.verticalGradient(stops)), composer, 0);
            BoxAlignment bottomStart = CompositionKeys.ALIGN_BOTTOM_START;
            // Text column is aligned to the bottom start of the box and padded with the pair 20
            // and 12. Its node follows the same create-or-reuse and setter sequence as the outer
            // box.
            Modifier textModifier = TextStyles.paddingPair(BoxScopeInstance.INSTANCE.align(base, bottomStart), 20.0F, 12.0F);
            ColumnPolicy columnPolicy = PainterFactory.columnPolicy(LayoutHelpers.top, CompositionKeys.ALIGN_START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ListUtils.materializeModifier(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setPolicy, composer, columnPolicy);
            ComposerHelpers.set(setLocals, composer, columnLocals);
            // applyCompositeKeyHash here takes the place of the separate hash set and node check
            // used for the outer box.
            NodeUpdates.applyCompositeKeyHash(columnHash, composer, setHash, composer);
            ComposerHelpers.set(setModifier, composer, columnMaterialized);
            // Title is appended unstyled, then body inside the highlight-colour span. popTo in the
            // finally block closes the pushed style even if the append throws, which keeps the
            // builder's style stack balanced.
            SpannedBuilder annotatedStringBuilder = new SpannedBuilder();
            annotatedStringBuilder.append(title);
            int styleIndex = annotatedStringBuilder.pushStyle(new WordSpanStyle(ThemePresets.colors().highlight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65534));
            try {
                annotatedStringBuilder.append(body);
            } finally {
                annotatedStringBuilder.popTo(styleIndex);
            }
            ItemInfo itemInfo = annotatedStringBuilder.toAnnotatedString();
            LocalKey themeKey = ThemeKey.LOCAL;
            // Theme values are read through composer.consume with ThemeKey.LOCAL. The title line
            // uses the headline style and the primary text colour.
            BooleanHolder headlineStyle = ((ThemeState) composer.consume(themeKey)).headline;
            TextComposable.annotatedText(itemInfo, null, ThemePresets.colors().textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, headlineStyle, composer, 0, 0, 262138);
            BooleanHolder footnoteStyle = ((ThemeState) composer.consume(themeKey)).bodyMedium;
            // dirty >> 6 & 0xe moves footnote's change bits down to the first parameter slot of
            // the text call. For example, dirty 256 (footnote changed) becomes 256 >> 6 = 4, and 4
            // & 0xe = 4.
            TextComposable.text(footnote, null, ThemePresets.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, footnoteStyle, composer, dirty >> 6 & 0xe, 0, 131066);
            // The two ends close the text column and then the outer box, in the reverse order of
            // opening.
            composer.end(true);
            composer.end(true);
        } else {
            // Skipping keeps the previous output of this group unchanged.
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a lambda holding the original title, body, footnote and flags, so
        // the composer can call this method again on its own later.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ScopeUpdateLambda(title, body, footnote, flags, 23);
        }
    }

    /**
     * Draws a bordered row with a 64-size loading ring and a weighted text column. item may be
     * null, in which case both texts fall back to fixed strings.
     */
    public static final void showGeneratingState(ItemWithFlag item, Composer composer, int flags) {
        composer.startRestartGroup(2055651015);
        // Item's change bits are 4 (changed) or 2 (same). dirty & 3 equals 2 only when item
        // reports same and bit 0 is clear, which is the one case the skip condition allows.
        int dirty = flags | (composer.changed(item) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Row modifier, built inside out: full width, clipped to the card shape, a gradient
            // border from gradientStart to gradientEnd with the 0.45 parameter, then 16 padding on
            // all sides.
            Modifier rowModifier = TextStyles.paddingAll(HeroFilmParts.gradientBorder(ScrollHelper.clip(SizeModifiers.fillWidth(CenterAlignment.EMPTY, 1.0F), ThemePresets.CARD_SHAPE), ThemePresets.colors().gradientStart, ThemePresets.colors().gradientEnd, 0.45F), 16.0F);
            VerticalAlignment centerVertical = CompositionKeys.rowAlignment;
            // Row children are spaced by 16 and centred vertically.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(new ShapeParams(16.0F, true, new Logger2(11)), centerVertical, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ListUtils.materializeModifier(composer, rowModifier);
            Logger.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNode.factory;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = CompositionKeys.SET_MEASURE_POLICY;
            ComposerHelpers.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = CompositionKeys.SET_LOCALS;
            ComposerHelpers.set(setLocals, composer, locals);
            Integer hash = hashCode;
            NodeSetter setHash = CompositionKeys.SET_COMPOSITE_KEY_HASH;
            ComposerHelpers.set(setHash, composer, hash);
            ComposerHelpers.checkNode(composer);
            NodeSetter setModifier = CompositionKeys.SET_MODIFIER;
            ComposerHelpers.set(setModifier, composer, rowMaterialized);
            ComposeVoiceUiHelpers.LoadingRing(64.0F, null, composer, 6);
            // A weight of 1 lets the text column take all the width that remains after the ring.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = PainterFactory.columnPolicy(LayoutHelpers.top, CompositionKeys.ALIGN_START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ListUtils.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setPolicy, composer, columnPolicy);
            ComposerHelpers.set(setLocals, composer, columnLocals);
            NodeUpdates.applyCompositeKeyHash(columnHash, composer, setHash, composer);
            ComposerHelpers.set(setModifier, composer, columnMaterialized);
            // Description uses the item's status label unless it is blank or missing; blank is
            // turned into null first so that both cases reach the same fixed fallback text. A null
            // item goes straight to that fallback.
            String description;
            if (item != null) {
                description = item.statusLabel;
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
            // Message follows the same rule with item.prompt and a different fixed fallback text.
            String message;
            if (item != null) {
                message = item.prompt;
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
            // Shown in the secondary colour with the bodySmall style; unlike the title call, this
            // call passes 2 in two of the integer slots.
            TextComposable.text(message, null, ThemePresets.colors().textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, messageStyle, composer, 0, 24960, 110586);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Restart lambda keeps the item and original flags for a rerun.
            scopeUpdateScope.block = new ModelRowLambda(item, flags, 13);
        }
    }

    /**
     * Draws one square result tile. It shows the image with a fade-in when the item has a URL and
     * is neither pending nor refunded, a progress message while pending, and a caption otherwise.
     * Tapping opens a full-screen viewer for an image, or else calls onOpen. All item fields are
     * read before the group opens, so item must be non-null.
     */
    public static final void showFilmItem(ItemWithFlag item, Modifier modifier, ActionCallback3 onOpen, Composer composer, int flags) {
        item.getClass();
        String caption = item.prompt;
        String status = item.statusLabel;
        boolean refunded = item.refunded;
        boolean pending = item.pending;
        String imageUrl = item.imageUrl;
        composer.startRestartGroup(-2050604513);
        int dirty;
        // Bit 8 of flags selects changedInstance instead of changed for the item comparison; the
        // result is stored as 4 or 2 unless the caller already filled bits 0x6.
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // onOpen's bits become 256 or 128, and 0xc00 is ORed in unconditionally. dirty2 & 0x493
        // equals 1170 (1024 + 128 + 16 + 2) only when item, modifier and onOpen all report same
        // and bit 0 is clear.
        int dirty2 = ((flags & 0x180) == 0 ? dirty | (composer.changedInstance(onOpen) ? 256 : 128) : dirty) | 0xc00;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            // The loaded flag is recreated as false whenever imageUrl changes, so a new URL fades
            // in again from zero instead of appearing at once.
            boolean imageChanged = composer.changed(imageUrl);
            Object loadedSlot = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            if (imageChanged || loadedSlot == empty) {
                loadedSlot = ComposerHelpers.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(loadedSlot);
            }
            MutableState2 loaded = (MutableState2) loadedSlot;
            // Fade animates towards 1 once loaded is true and towards 0 otherwise, using a 420
            // tween; its value later drives the image alpha.
            ReadState fade = Animations.animateFloat(((Boolean) loaded.getValue()).booleanValue() ? 1.0F : 0.0F, ListHelper.tween(420, 6, null), "fade", composer,
                    3120, 20);
            // The viewer-open flag is also keyed on imageUrl, so a changed URL closes any open
            // viewer.
            boolean viewerChanged = composer.changed(imageUrl);
            Object viewerSlot = composer.rememberedValue();
            if (viewerChanged || viewerSlot == empty) {
                viewerSlot = ComposerHelpers.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(viewerSlot);
            }
            MutableState2 viewerOpen = (MutableState2) viewerSlot;
            boolean showsImage;
            // An image is shown only with a non-null URL, not pending and not refunded. For
            // example, a refunded item with a URL gets the caption branch instead.
            if (imageUrl != null && !pending && !refunded) {
                showsImage = true;
            } else {
                showsImage = false;
            }
            // Viewer is composed only while open and a URL exists. The two replace groups carry
            // different keys so that each branch keeps its own slots, and one end(false) closes
            // whichever branch ran.
            if ((Boolean) viewerOpen.getValue() && imageUrl != null) {
                composer.startReplaceGroup(759070394);
                boolean openChanged = composer.changed(viewerOpen);
                Object onDismiss = composer.rememberedValue();
                if (openChanged || onDismiss == empty) {
                    // Dismiss callback is remembered and rebuilt only when the viewerOpen state
                    // object changes.
                    onDismiss = new ValueLambda(2, viewerOpen);
                    composer.updateRememberedValue(onDismiss);
                }
                // Viewer gets the full imageUrl; the tile below may swap in the preview URL only
                // after this call.
                HeroFilmParts.imageViewer(imageUrl, caption, (ActionCallback3) onDismiss, composer, 0);
            } else {
                composer.startReplaceGroup(2056402435);
            }
            composer.end(false);
            // Tile is forced square by aspect ratio 1, clipped to the tile shape and keyed by the
            // hash of item.id.
            Modifier tileModifier = UiKit.keyedBy(ScrollHelper.clip(PermissionChecker.aspectRatio(modifier, 1.0F, false), ThemePresets.TILE_SHAPE), item.id.hashCode());
            CenterAlignment base = CenterAlignment.EMPTY;
            Modifier clickModifier;
            Modifier captionBase;
            // With neither onOpen nor an image there is nothing to tap, so the empty base modifier
            // is used and no click handler is built.
            if (onOpen == null && !showsImage) {
                composer.startReplaceGroup(759080167);
                composer.end(false);
                clickModifier = base;
                captionBase = clickModifier;
            } else {
                composer.startReplaceGroup(759078045);
                // (dirty2 & 0x380) == 256 means onOpen reported changed. The handler is rebuilt
                // when that happens, when showsImage flips or when the viewer state object
                // changes.
                boolean clickChanged = composer.changedBoolean(showsImage) | composer.changed(viewerOpen) | (dirty2 & 0x380) == 256;
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = new TileClick(showsImage, onOpen, viewerOpen);
                    composer.updateRememberedValue(onClick);
                }
                clickModifier = LayoutHelpers.clickable(base, false, null, null, (ActionCallback3) onClick, 15);
                // captionBase is the empty base in both branches, so the caption padding below
                // never carries the click modifier.
                captionBase = base;
                composer.end(false);
            }
            // Click handling is chained after the sizing and clipping, so the clickable area is
            // the clipped square.
            Modifier boxModifier = tileModifier.then(clickModifier);
            BoxPolicy boxPolicy = DrawHelper.boxPolicy(CompositionKeys.ALIGN_CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ListUtils.materializeModifier(composer, boxModifier);
            Logger.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.factory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(CompositionKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposerHelpers.set(CompositionKeys.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            ComposerHelpers.set(CompositionKeys.SET_COMPOSITE_KEY_HASH, composer, hash);
            ComposerHelpers.checkNode(composer);
            ComposerHelpers.set(CompositionKeys.SET_MODIFIER, composer, boxMaterialized);
            // Same test as showsImage; the else-if order means pending wins over the caption
            // branch even when the item is refunded.
            if (imageUrl != null && !pending && !refunded) {
                composer.startReplaceGroup(-500312331);
                // A preview URL, when present, replaces imageUrl for the tile only; imageUrl was
                // already handed to the viewer above.
                String previewUrl = item.previewUrl;
                if (previewUrl != null) {
                    imageUrl = previewUrl;
                }
                Modifier imageModifier = GraphicsModifiers.alpha(SizeModifiers.FILL_SIZE, ((Number) fade.getValue()).floatValue());
                boolean loadedChanged = composer.changed(loaded);
                Object onLoaded = composer.rememberedValue();
                if (loadedChanged || onLoaded == empty) {
                    // Load callback is built on the loaded state and passed to the image loader;
                    // it is rebuilt only when that state object changes.
                    onLoaded = new StateSetter(21, loaded);
                    composer.updateRememberedValue(onLoaded);
                }
                RemoteImages.load(imageUrl, caption, imageModifier, null, null, (ValueCallback) onLoaded, composer, 0, 0);
                composer.end(false);
            } else if (pending) {
                composer.startReplaceGroup(538061952);
                // With queue info: unreachable gives one fixed text, state "running" gives
                // another, otherwise a positive ahead count gives its localized digits plus a
                // suffix, and zero or less gives a further fixed text. For example, ahead 3 gives
                // localizeDigits("3") followed by the suffix. Without queue info the status label
                // is used, or null if it is blank.
                QueueInfo queueInfo = item.queueInfo;
                String statusText;
                if (queueInfo != null) {
                    if (!queueInfo.reachable) {
                        statusText = "\u0645\u0646\u062a\u0638\u0631\u0650 \u0633\u0631\u0648\u0631";
                    } else if (queueInfo.state.equals("running")) {
                        statusText = "\u062f\u0631 \u062d\u0627\u0644\u0650 \u0633\u0627\u062e\u062a";
                    } else {
                        int position = queueInfo.ahead;
                        statusText = position > 0
                                ? NumberFormatter.localizeDigits(String.valueOf(position))
                                .concat(" \u0646\u0641\u0631 \u062c\u0644\u0648\u062a\u0631 \u062f\u0631 \u0635\u0641")
                                : "\u0646\u0648\u0628\u062a\u0650 \u0628\u0639\u062f\u06cc";
                    }
                } else {
                    statusText = StringChecksKt.isBlank(status) ? null : status;
                }
                // Progress message is drawn at size 64, with statusText passed through even when
                // it is null.
                HeroFilmParts.progressMessage(64.0F, statusText, false, null, 0L, composer, 6, 28);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-499827801);
                // Caption is the status label, or a fixed text when it is blank. A refunded item
                // adds a second line after "\n"; otherwise an empty suffix is added, so
                // non-refunded captions have a single line.
                String message = StringChecksKt.isBlank(status) ? "\u0633\u0627\u062e\u062a\u0647 \u0646\u0634\u062f" : status;
                String refundNote = refunded
                        ? "\n\u0647\u0632\u06cc\u0646\u0647\u200c\u0627\u0634 \u0628\u0647 \u0627\u0639\u062a\u0628\u0627\u0631\u062a \u0628\u0631\u06af\u0634\u062a"
                        : "";
                String captionText = message + refundNote;
                BooleanHolder captionStyle = ((ThemeState) composer.consume(ThemeKey.LOCAL)).labelSmall;
                long textColor = ColorUtils.DEFAULT;
                // Caption is padded by 12 on the empty base, drawn in ColorUtils.DEFAULT with
                // TextAlign(3) and the labelSmall style.
                TextComposable.text(captionText, TextStyles.paddingAll(captionBase, 12.0F), textColor, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, captionStyle, composer, 432, 0,
                        130040);
                composer.end(false);
            }
            // end(true) closes the tile box node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Restart lambda stores item, modifier, onOpen and flags for a later rerun.
            scopeUpdateScope.block = new ScopeUpdateLambda(item, modifier, onOpen, flags, 24);
        }
    }

    /**
     * Creation screen. It keeps the form selections and screen status in remembered slots and
     * launches effects that load the option catalog, price the request and poll recent items. It
     * then draws either a loading state or the scrolling form with up to four finished results.
     * onBack is used both for the link next to the results header and as the open action of each
     * result tile. onComposedState is invoked at the top of both layouts.
     */
    public static final void showFilmDetails(ApiClient client, ActionCallback3 onBack, ContentStyle onComposedState, PromptDetails scopeHolder, Composer composer, int flags) {
        HorizontalAlign start = CompositionKeys.ALIGN_START;
        VerticalArrangement top = LayoutHelpers.top;
        NodeSetter setModifier = CompositionKeys.SET_MODIFIER;
        NodeSetter setHash = CompositionKeys.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = CompositionKeys.SET_LOCALS;
        NodeSetter setPolicy = CompositionKeys.SET_MEASURE_POLICY;
        RowAlignment rowTop = CompositionKeys.ALIGN_TOP;
        client.getClass();
        onBack.getClass();
        composer.startRestartGroup(-1532504908);
        // contentFlags 6 is the flags value passed each time onComposedState is invoked.
        Integer contentFlags = 6;
        // Change bits: client 4/2, onBack 32/16, scopeHolder 2048/1024. onComposedState's bits
        // (0x180) are never computed here, so the value 128 needed for 1170 can only come from the
        // caller's flags, and without it the condition below always allows running.
        int dirty = flags | (composer.changedInstance(client) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(scopeHolder) ? 2048 : 1024);
        ScopeUpdateScope scopeUpdateScope;
        DetailsRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Remembered slots are read in a fixed sequence with no keys, so adding, removing or
            // reordering any rememberedValue call shifts every later slot onto the wrong value.
            Object optionsSlot = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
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
                // Reload counter starts at 0. Its value keys the load effect at launch, so raising
                // it makes that effect run again.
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
            // Saveable selections are created by their factories the first time. With empty key
            // arrays, no key change ever resets them.
            MutableState2 prompt = (MutableState2) RememberUtils.rememberSaveable(promptKeys, (ActionCallback3) promptFactory, composer, 48);
            Object[] modelKeys = new Object[0];
            Object modelFactory = composer.rememberedValue();
            if (modelFactory == empty) {
                modelFactory = new ZeroFactory(12);
                composer.updateRememberedValue(modelFactory);
            }
            MutableState2 selectedModel = (MutableState2) RememberUtils.rememberSaveable(modelKeys, (ActionCallback3) modelFactory, composer, 48);
            Object[] ratioKeys = new Object[0];
            Object ratioFactory = composer.rememberedValue();
            if (ratioFactory == empty) {
                ratioFactory = new ZeroFactory(13);
                composer.updateRememberedValue(ratioFactory);
            }
            MutableState2 selectedRatio = (MutableState2) RememberUtils.rememberSaveable(ratioKeys, (ActionCallback3) ratioFactory, composer, 48);
            Object[] styleKeys = new Object[0];
            Object styleFactory = composer.rememberedValue();
            if (styleFactory == empty) {
                styleFactory = new ZeroFactory(14);
                composer.updateRememberedValue(styleFactory);
            }
            MutableState2 selectedStyle = (MutableState2) RememberUtils.rememberSaveable(styleKeys, (ActionCallback3) styleFactory, composer, 48);
            Object[] countKeys = new Object[0];
            Object countFactory = composer.rememberedValue();
            if (countFactory == empty) {
                countFactory = new ZeroFactory(15);
                composer.updateRememberedValue(countFactory);
            }
            Counter imageCount = (Counter) RememberUtils.rememberSaveable(countKeys, (ActionCallback3) countFactory, composer, 48);
            Object[] seedKeys = new Object[0];
            Object seedFactory = composer.rememberedValue();
            if (seedFactory == empty) {
                seedFactory = new ZeroFactory(16);
                composer.updateRememberedValue(seedFactory);
            }
            MutableState2 seed = (MutableState2) RememberUtils.rememberSaveable(seedKeys, (ActionCallback3) seedFactory, composer, 48);
            Object[] resolutionKeys = new Object[0];
            Object resolutionFactory = composer.rememberedValue();
            if (resolutionFactory == empty) {
                resolutionFactory = new ZeroFactory(17);
                composer.updateRememberedValue(resolutionFactory);
            }
            MutableState2 selectedResolution = (MutableState2) RememberUtils.rememberSaveable(resolutionKeys, (ActionCallback3) resolutionFactory, composer, 48);
            Object[] qualityKeys = new Object[0];
            Object qualityFactory = composer.rememberedValue();
            if (qualityFactory == empty) {
                qualityFactory = new ZeroFactory(18);
                composer.updateRememberedValue(qualityFactory);
            }
            MutableState2 selectedQuality = (MutableState2) RememberUtils.rememberSaveable(qualityKeys, (ActionCallback3) qualityFactory, composer, 48);
            Object[] initialKeys = new Object[0];
            Object initialFactory = composer.rememberedValue();
            if (initialFactory == empty) {
                initialFactory = new ZeroFactory(19);
                composer.updateRememberedValue(initialFactory);
            }
            MutableState2 initialState = (MutableState2) RememberUtils.rememberSaveable(initialKeys, (ActionCallback3) initialFactory, composer, 48);
            Object costSlot = composer.rememberedValue();
            if (costSlot == empty) {
                costSlot = ComposerHelpers.mutableState(null);
                composer.updateRememberedValue(costSlot);
            }
            // costLabel, busy, errorMessage, recentItems (starting as the empty list) and pollTick
            // are plain remembered state shared by the effects and handlers below.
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
            // Picker for "image" content is remembered here and handed to the generate action,
            // which is rebuilt if the picker changes.
            Callback3 openPicker = PickerHelpers.rememberPicker("image", composer);
            Integer reloadKey = reloadCount.getCount();
            // clientBits == 4 means client already reported changed, so the following checks can
            // skip asking the composer about client again.
            int clientBits = dirty & 0xe;
            // Load effect object is rebuilt when client, scopeHolder or any selection state
            // changes, but launchedEffect restarts it only when reloadKey changes. For example, a
            // retry that raises the count from 0 to 1 relaunches it.
            boolean loadChanged = (clientBits == 4 || composer.changedInstance(client)) | ((dirty & 0x1c00) == 2048 || composer.changedInstance(scopeHolder)) | composer.changed(initialState) | composer.changed(prompt)
                    | composer.changed(selectedModel) | composer.changed(selectedRatio) | composer.changed(selectedResolution) | composer.changed(selectedQuality) | composer.changed(selectedStyle);
            Object loadEffect = composer.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new LoadOptionsEffect(client, scopeHolder, loadError, options, initialState, prompt, selectedModel, selectedRatio, selectedResolution, selectedQuality, selectedStyle, recentItems, pollTick, null);
                composer.updateRememberedValue(loadEffect);
            }
            ComposeHelpers.launchedEffect((SuspendFunction) loadEffect, composer, reloadKey);
            // Current model is the first catalog model whose id equals the selected id, found by
            // linear scan; it stays null when nothing matches or the catalog is not loaded yet.
            ImageModelCatalog loadedOptions = (ImageModelCatalog) options.getValue();
            ImageModel currentModel;
            if (loadedOptions != null) {
                List models = loadedOptions.models;
                int size = models.size();
                int index = 0;
                while (true) {
                    Object candidate;
                    if (index < size) {
                        candidate = models.get(index);
                        index++;
                        if (!ErrorMapper.areEqual(((ImageModel) candidate).id, (String) selectedModel.getValue())) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    currentModel = (ImageModel) candidate;
                    break;
                }
            } else {
                currentModel = null;
            }
            ImageModelCatalog filterSet = (ImageModelCatalog) options.getValue();
            ArrayList allowedRatios;
            // Ratios are filtered by the current model's ratio ids, and an empty or missing id
            // list keeps every catalog ratio. For example, ids [a] against catalog [a, b] keep
            // only a. Without a catalog the list is empty.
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
                // break ratioCheck is taken as soon as the selected key is found. Running out of
                // ratios breaks out of ratioMissing to the setValue line instead. The inner
                // isEmpty test repeats the outer one.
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
                    // Writing the state during composition triggers another run, in which the
                    // selection now matches and no write happens.
                    selectedRatio.setValue(((ChoiceItem) CollectionUtils.first(ratios)).key());
                }
            }
            List resolutions;
            if (currentModel != null) {
                // Resolution and quality lists come from the model's options map under the keys
                // "resolution" and "quality"; a missing key or model gives the empty list.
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
            // Same fallback as ratios: a selection the model does not offer is replaced by the
            // first offered value, but only when the list is non-empty.
            if (!resolutions.isEmpty() && !ListUtils.contains(resolutions, (String) selectedResolution.getValue())) {
                selectedResolution.setValue((String) CollectionUtils.first(resolutions));
            }
            if (!qualities.isEmpty() && !ListUtils.contains(qualities, (String) selectedQuality.getValue())) {
                selectedQuality.setValue((String) CollectionUtils.first(qualities));
            }
            // params keeps only values the current model offers. Because the fallback above skips
            // empty lists, a stale selection can survive in state and is dropped here: a saved
            // "high" with no quality options adds no quality entry.
            LinkedHashMap params = new LinkedHashMap(8);
            String resolution = (String) selectedResolution.getValue();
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
            // The frozen map copy serves both as an effect key and as a value captured by the cost
            // and generate handlers.
            Map frozenParams = kotlin.collections.MapsKt.toMap(params);
            costKeys[0] = (String) selectedModel.getValue();
            costKeys[1] = imageCount.getCount();
            costKeys[2] = frozenParams;
            // pollTick is one of the cost keys, so the cost is fetched again after every poll tick
            // as well as on model, count or option changes.
            costKeys[3] = pollTick.getCount();
            // Cost effect object is rebuilt when the model, client, count or params change; its
            // restart is driven separately by costKeys.
            boolean costChanged = composer.changed(selectedModel) | (clientBits == 4 || composer.changedInstance(client)) | composer.changed(imageCount) | composer.changedInstance(frozenParams);
            Object costEffect = composer.rememberedValue();
            if (costChanged || costEffect == empty) {
                costEffect = new ImageCostEffect(costLabel, selectedModel, client, frozenParams, imageCount, null);
                composer.updateRememberedValue(costEffect);
            }
            ComposeHelpers.launchedEffectKeys(costKeys, (SuspendFunction) costEffect, composer);
            // Poll effect is keyed on the tick it is given, so each change of pollTick relaunches
            // it; the object itself is rebuilt only on a client or count change.
            Integer pollKey = pollTick.getCount();
            boolean pollChanged = (clientBits == 4 || composer.changedInstance(client)) | composer.changed(imageCount);
            Object pollEffect = composer.rememberedValue();
            if (pollChanged || pollEffect == empty) {
                PollingLoop pollingLoop = new PollingLoop(pollTick, client, recentItems, imageCount, null);
                composer.updateRememberedValue(pollingLoop);
                pollEffect = pollingLoop;
            }
            ComposeHelpers.launchedEffect((SuspendFunction) pollEffect, composer, pollKey);
            ImageModelCatalog current = (ImageModelCatalog) options.getValue();
            CenterAlignment base = CenterAlignment.EMPTY;
            NodeConstructor constructor = LayoutNode.factory;
            // No catalog yet: a full-size column shows onComposedState and a loading state.
            // Loading is true while loadError is null, and the error text and retry handler are
            // passed along.
            if (current == null) {
                composer.startReplaceGroup(653654706);
                Modifier fillModifier = SizeModifiers.fillMaxSize(base);
                ColumnPolicy loadingPolicy = PainterFactory.columnPolicy(top, start, composer, 0);
                int loadingHash = Long.hashCode(RecyclerHelper.compoundKeyHash(composer));
                LocalsMap loadingLocals = composer.currentCompositionLocalMap();
                Modifier loadingMaterialized = ListUtils.materializeModifier(composer, fillModifier);
                if (ElementHelper.startNodeInserting(Logger.INSTANCE, composer)) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.set(setPolicy, composer, loadingPolicy);
                ComposerHelpers.set(setLocals, composer, loadingLocals);
                NodeUpdates.applyCompositeKeyHash(loadingHash, composer, setHash, composer);
                ComposerHelpers.set(setModifier, composer, loadingMaterialized);
                onComposedState.invoke(composer, contentFlags);
                boolean loading = (String) loadError.getValue() == null;
                String error = (String) loadError.getValue();
                Object onRetry = composer.rememberedValue();
                if (onRetry == empty) {
                    // Retry handler is remembered once and holds the reload counter that keys the
                    // load effect.
                    onRetry = new RetryLambda(reloadCount, 28);
                    composer.updateRememberedValue(onRetry);
                }
                UiKit.loadingState(384, (kotlin.jvm.functions.Function0) onRetry, composer, error, loading);
                // The early return must close everything opened so far: the node, the replace
                // group and the restart group. The restart lambda uses variant 1 here and 0 at the
                // normal end.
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
            ArrayList styles = current.styleOptions;
            // Empty group that pairs with the loading branch's replace group, so the slot layout
            // that follows does not depend on which branch ran last.
            composer.startReplaceGroup(653835374);
            composer.endGroup();
            // Latest is the first recent item; only its pending flag controls the animated
            // progress card further down.
            ItemWithFlag latest = (ItemWithFlag) ListUtils.firstOrNull((List) recentItems.getValue());
            boolean latestPending;
            if (latest != null && latest.pending) {
                latestPending = true;
            } else {
                latestPending = false;
            }
            // Screen column fills the size within insets and scrolls vertically with a remembered
            // scroll state.
            Modifier scrollModifier = PermissionChecker.verticalScroll(ModifierExtras.withInsets(SizeModifiers.fillMaxSize(base)), PermissionChecker.rememberScrollState(composer), true);
            ColumnPolicy screenPolicy = PainterFactory.columnPolicy(top, start, composer, 0);
            int screenHash = Long.hashCode(RecyclerHelper.compoundKeyHash(composer));
            LocalsMap screenLocals = composer.currentCompositionLocalMap();
            Modifier screenMaterialized = ListUtils.materializeModifier(composer, scrollModifier);
            if (ElementHelper.startNodeInserting(Logger.INSTANCE, composer)) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setPolicy, composer, screenPolicy);
            ComposerHelpers.set(setLocals, composer, screenLocals);
            NodeUpdates.applyCompositeKeyHash(screenHash, composer, setHash, composer);
            ComposerHelpers.set(setModifier, composer, screenMaterialized);
            onComposedState.invoke(composer, contentFlags);
            // Form column has horizontal padding 16 and spacing 14 between its children.
            Modifier formModifier = TextStyles.paddingPairDefault(base, 16.0F, 0.0F, 2);
            Logger2 formAlign = new Logger2(11);
            ColumnPolicy formPolicy = PainterFactory.columnPolicy(new ShapeParams(14.0F, true, formAlign), start, composer, 6);
            int formHash = Long.hashCode(RecyclerHelper.compoundKeyHash(composer));
            LocalsMap formLocals = composer.currentCompositionLocalMap();
            Modifier formMaterialized = ListUtils.materializeModifier(composer, formModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setPolicy, composer, formPolicy);
            ComposerHelpers.set(setLocals, composer, formLocals);
            NodeUpdates.applyCompositeKeyHash(formHash, composer, setHash, composer);
            ComposerHelpers.set(setModifier, composer, formMaterialized);
            // Prompt card: full width, framed, card background, 18 padding.
            Modifier promptCardModifier = TextStyles.paddingAll(ScrollHelper.cardBackground(HeroFilmParts.framed(SizeModifiers.fillMaxWidth(base)), null, 0L, 3), 18.0F);
            ColumnPolicy promptCardPolicy = PainterFactory.columnPolicy(top, start, composer, 0);
            int promptCardHash = Long.hashCode(RecyclerHelper.compoundKeyHash(composer));
            LocalsMap promptCardLocals = composer.currentCompositionLocalMap();
            Modifier promptCardMaterialized = ListUtils.materializeModifier(composer, promptCardModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setPolicy, composer, promptCardPolicy);
            ComposerHelpers.set(setLocals, composer, promptCardLocals);
            NodeUpdates.applyCompositeKeyHash(promptCardHash, composer, setHash, composer);
            ComposerHelpers.set(setModifier, composer, promptCardMaterialized);
            // Prompt box has a minimum height of 104. The hint and the field share its top-start
            // alignment, so the hint sits under the field's text.
            Modifier promptBoxModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base), 104.0F, 0.0F, 2);
            BoxPolicy promptBoxPolicy = DrawHelper.boxPolicy(CompositionKeys.ALIGN_TOP_START, false);
            int promptBoxHash = Long.hashCode(RecyclerHelper.compoundKeyHash(composer));
            LocalsMap promptBoxLocals = composer.currentCompositionLocalMap();
            Modifier promptBoxMaterialized = ListUtils.materializeModifier(composer, promptBoxModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setPolicy, composer, promptBoxPolicy);
            ComposerHelpers.set(setLocals, composer, promptBoxLocals);
            NodeUpdates.applyCompositeKeyHash(promptBoxHash, composer, setHash, composer);
            ComposerHelpers.set(setModifier, composer, promptBoxMaterialized);
            // Hint is composed only while the prompt is empty; the other branch is an empty group
            // with its own key.
            if (((String) prompt.getValue()).length() == 0) {
                composer.startReplaceGroup(590033656);
                BooleanHolder hintStyle = ((ThemeState) composer.consume(ThemeKey.LOCAL)).j;
                TextComposable.text("\u0686\u0647 \u062a\u0635\u0648\u06cc\u0631\u06cc \u062f\u0631 \u0630\u0647\u0646\u062a \u0647\u0633\u062a\u061f \u0628\u0627 \u062c\u0632\u0626\u06cc\u0627\u062a \u0628\u0646\u0648\u06cc\u0633\u2026",
                        null, ThemePresets.hintColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                composer.endGroup();
            } else {
                composer.startReplaceGroup(590161190);
                composer.endGroup();
            }
            String promptText = (String) prompt.getValue();
            // Field style copies the theme style j with the theme text colour; the cursor is drawn
            // in the accent colour.
            BooleanHolder fieldStyle = BooleanHolder.copy(((ThemeState) composer.consume(ThemeKey.LOCAL)).j, ThemePresets.textColor(), 0L, null, null, 0L, null, null, 0, 0, 0L, null, 16777214);
            long cursorColor = ThemePresets.getAccentColor();
            CursorBrush cursorBrush = new CursorBrush(cursorColor);
            // The field takes the whole prompt box, so that a tap anywhere on the hint reaches it.
            Modifier fieldModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base), 104.0F, 0.0F, 2);
            // Change handler writes the typed text back into the prompt state and is rebuilt only
            // if that state object changes.
            boolean promptChanged = composer.changed(prompt);
            Object onPromptChange = composer.rememberedValue();
            if (promptChanged || onPromptChange == empty) {
                onPromptChange = new TextStateSetter(9, prompt);
                composer.updateRememberedValue(onPromptChange);
            }
            TextInput.field(promptText, (ValueCallback) onPromptChange, fieldModifier, false, fieldStyle, null, null, false, 0, 0, null, null, null, cursorBrush, null, composer, 384, 0,
                    49112);
            // The two endNode calls close the prompt box and then the prompt card.
            composer.endNode();
            composer.endNode();
            String currentPrompt = (String) prompt.getValue();
            boolean suggestionChanged = composer.changed(prompt);
            Object onSuggestion = composer.rememberedValue();
            if (suggestionChanged || onSuggestion == empty) {
                onSuggestion = new TextStateSetter(10, prompt);
                composer.updateRememberedValue(onSuggestion);
            }
            ValueCallback onSelect = (ValueCallback) onSuggestion;
            // Bit 8 is added to client's bits for the calls that take client as their first
            // argument.
            int clientFlags = 8 | clientBits;
            // Suggestions receive the current prompt and write a chosen suggestion back into the
            // same prompt state through their own setter.
            PickerHelpers.promptSuggestions(client, currentPrompt, onSelect, null, composer, clientFlags);
            // Catalog models are mapped to id and title pairs in catalog order for the selector.
            List modelList = current.models;
            int modelCapacity = CollectionCopies.sizeHint(modelList);
            ArrayList modelItems = new ArrayList<>(modelCapacity);
            int modelCount = modelList.size();
            int modelIndex = 0;
            while (modelIndex < modelCount) {
                Object element = modelList.get(modelIndex);
                modelIndex++;
                ImageModel filterItem = (ImageModel) element;
                String id = filterItem.id;
                String title = filterItem.title;
                modelItems.add(new ModelItem(id, title));
            }
            String modelValue = (String) selectedModel.getValue();
            boolean modelChanged = composer.changed(selectedModel);
            Object onModelSelect = composer.rememberedValue();
            if (modelChanged || onModelSelect == empty) {
                onModelSelect = new TextStateSetter(2, selectedModel);
                composer.updateRememberedValue(onModelSelect);
            }
            ModelSelectorUi.ModelSelector(modelItems, modelValue, (ValueCallback) onModelSelect, SizeModifiers.fillMaxWidth(base), composer, 24582);
            Logger2 rowAlign = new Logger2(11);
            // Ratio and count share a row with spacing 12; weights 1.4 and 1.0 give the ratio
            // dropdown 1.4 / 2.4, about 58 percent, of the width.
            RowPolicy placementInfo = RowPolicies.rowPolicy(new ShapeParams(12.0F, true, rowAlign), rowTop, composer, 6);
            int rowHash = Long.hashCode(RecyclerHelper.compoundKeyHash(composer));
            LocalsMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ListUtils.materializeModifier(composer, base);
            if (ElementHelper.startNodeInserting(Logger.INSTANCE, composer)) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setPolicy, composer, placementInfo);
            ComposerHelpers.set(setLocals, composer, rowLocals);
            NodeUpdates.applyCompositeKeyHash(rowHash, composer, setHash, composer);
            ComposerHelpers.set(setModifier, composer, rowMaterialized);
            String ratioValue = (String) selectedRatio.getValue();
            boolean ratioChanged = composer.changed(selectedRatio);
            Object onRatioSlot = composer.rememberedValue();
            if (ratioChanged || onRatioSlot == empty) {
                onRatioSlot = new TextStateSetter(3, selectedRatio);
                composer.updateRememberedValue(onRatioSlot);
            }
            ValueCallback onRatioSelect = (ValueCallback) onRatioSlot;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            ScrollHelper.dropdown("\u0627\u0628\u0639\u0627\u062f", ratios, ratioValue, onRatioSelect, ModuleContext.weight(rowScope, base, 1.4F), null, null, null, false, composer,
                    6, 992);
            // Count choices 1 to 4: keys are plain digits so they match String.valueOf of the
            // counter, and labels are localized digits.
            kotlin.ranges.IntProgression countRange = new kotlin.ranges.IntRange(1, 4);
            int countCapacity = CollectionCopies.sizeHint(countRange);
            ArrayList countChoices = new ArrayList<>(countCapacity);
            Iterator iterator = countRange.iterator();
            while (true) {
                kotlin.collections.IntIterator numbers = (kotlin.collections.IntIterator) iterator;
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
            // Options row is emitted only if the model offers resolutions or qualities; each
            // dropdown inside it sits in its own keyed group.
            if (resolutions.isEmpty() && qualities.isEmpty()) {
                composer.startReplaceGroup(-1439382526);
                composer.endGroup();
            } else {
                composer.startReplaceGroup(-1440085978);
                Logger2 optionsAlign = new Logger2(11);
                RowPolicy optionsPolicy = RowPolicies.rowPolicy(new ShapeParams(12.0F, true, optionsAlign), rowTop, composer, 6);
                int optionsHash = Long.hashCode(RecyclerHelper.compoundKeyHash(composer));
                LocalsMap optionsLocals = composer.currentCompositionLocalMap();
                Modifier optionsMaterialized = ListUtils.materializeModifier(composer, base);
                if (ElementHelper.startNodeInserting(Logger.INSTANCE, composer)) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.set(setPolicy, composer, optionsPolicy);
                ComposerHelpers.set(setLocals, composer, optionsLocals);
                NodeUpdates.applyCompositeKeyHash(optionsHash, composer, setHash, composer);
                ComposerHelpers.set(setModifier, composer, optionsMaterialized);
                if (!resolutions.isEmpty()) {
                    composer.startReplaceGroup(1845507832);
                    int resolutionCapacity = CollectionCopies.sizeHint(resolutions);
                    ArrayList resolutionChoices = new ArrayList<>(resolutionCapacity);
                    // Labels switch on String.hashCode before equals: "1K" hashes to 49 * 31 + 75
                    // = 1594, "2K" to 1625 and "4K" to 1687. These three get fixed labels, and any
                    // other value, including a hash collision that fails equals, shows its
                    // localized digits.
                    for (String value : (List<String>) resolutions) {
                        int valueHash = value.hashCode();
                        String label;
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
                        onResolutionSelect = new TextStateSetter(4, selectedResolution);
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
                    // Example: a model offering [best, ultra, low] yields [low, best] from the
                    // known order, then [ultra] as the unknown remainder.
                    List knownQualities = HeroFilmScreens.qualityOptions;
                    Iterator knownIterator = knownQualities.iterator();
                    while (knownIterator.hasNext()) {
                        Object candidate;
                        Object kept = candidate = knownIterator.next();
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
                    ArrayList allQualities = ListUtils.plus(orderedQualities, otherQualities);
                    int qualityCapacity = CollectionCopies.sizeHint(allQualities);
                    ArrayList qualityChoices = new ArrayList<>(qualityCapacity);
                    int qualityCount = allQualities.size();
                    int qualityIndex = 0;
                    while (qualityIndex < qualityCount) {
                        Object element = allQualities.get(qualityIndex);
                        qualityIndex++;
                        String value = (String) element;
                        String label;
                        // The five known qualities get fixed labels; any other value is shown as
                        // its raw text.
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
                        onQualitySelect = new TextStateSetter(5, selectedQuality);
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
            // Style picker appears only with two or more styles; with one style there is nothing
            // to choose.
            if (styles.size() > 1) {
                composer.startReplaceGroup(-1439342629);
                Map styleLabels = current.styleImages;
                String styleValue = (String) selectedStyle.getValue();
                boolean styleChanged = composer.changed(selectedStyle);
                Object onStyleSelect = composer.rememberedValue();
                if (styleChanged || onStyleSelect == empty) {
                    onStyleSelect = new TextStateSetter(6, selectedStyle);
                    composer.updateRememberedValue(onStyleSelect);
                }
                FilterStyles.stylePicker(styles, styleLabels, styleValue, (ValueCallback) onStyleSelect, SizeModifiers.fillMaxWidth(base), composer, 24576);
                composer.endGroup();
            } else {
                composer.startReplaceGroup(-1439212894);
                composer.endGroup();
            }
            Long seedValue = (Long) seed.getValue();
            boolean seedChanged = composer.changed(seed);
            Object onSeedChange = composer.rememberedValue();
            if (seedChanged || onSeedChange == empty) {
                onSeedChange = new TextStateSetter(7, seed);
                composer.updateRememberedValue(onSeedChange);
            }
            // Seed selector reads and writes the seed state and receives client's bits with 0xc08
            // added.
            MarketSections.BrandSelector(client, seedValue, (ValueCallback) onSeedChange, SizeModifiers.fillMaxWidth(base), (UiComposer) composer, 0xc08 | clientBits);
            UiKit.errorBanner((String) errorMessage.getValue(), composer, 0);
            Boolean busyValue = (Boolean) busy.getValue();
            // A null busy value would fail here before reaching statusRow.
            busyValue.getClass();
            HeroFilmParts.statusRow(client, busyValue, composer, clientFlags);
            String cost = (String) costLabel.getValue();
            String costText = cost != null ? NumberFormatter.localizeDigits(cost) : null;
            // Generating is allowed with a non-blank prompt and a selected model. For example, a
            // prompt of only spaces keeps the button disabled.
            boolean canGenerate = !StringChecksKt.isBlank((String) prompt.getValue()) && (String) selectedModel.getValue() != null;
            boolean generating = (Boolean) busy.getValue();
            Modifier buttonModifier = SizeModifiers.fillMaxWidth(base);
            // Generate handler is rebuilt when any input it captures changes; it holds the state
            // objects together with the frozen params and picker.
            boolean generateChanged = composer.changed(selectedModel) | (clientBits == 4 || composer.changedInstance(client)) | composer.changed(prompt) | composer.changed(selectedRatio) | composer.changed(selectedStyle) | composer.changed(imageCount) | composer.changed(seed)
                    | composer.changedInstance(frozenParams) | composer.changed(openPicker);
            Object onGenerate = composer.rememberedValue();
            if (generateChanged || onGenerate == empty) {
                ScreenBlock2 generateAction = new ScreenBlock2(selectedModel, busy, errorMessage, client, frozenParams, openPicker, prompt, selectedRatio, selectedStyle, imageCount, seed, recentItems, pollTick);
                composer.updateRememberedValue(generateAction);
                onGenerate = generateAction;
            }
            // Button shows busy while generating and the localized cost label when one is known.
            UiKit.labeledButton("\u0628\u0633\u0627\u0632", (ActionCallback3) onGenerate, buttonModifier, canGenerate, generating, costText, composer, 390, 0);
            // Progress card fades and expands in while the newest recent item is pending, and
            // fades and shrinks out once it is not.
            VisibilityAnim.animatedVisibility(latestPending, null, ValueFactory.fadeIn(null, 3).and(ValueFactory.expand()), ValueFactory.fadeOut(null, 3).and(ValueFactory.shrink()), null,
                    ComposeHelpers.composableLambda(-199519880, new SuspendLambda2(8, recentItems), composer), composer, 1600518, 18);
            Iterable recent = (List) recentItems.getValue();
            // Only finished items are shown, at most the first four in list order.
            ArrayList finished = new ArrayList<>();
            for (Object element : recent) {
                Object candidate;
                Object kept = candidate = element;
                if (!((ItemWithFlag) candidate).pending) {
                    finished.add(kept);
                }
            }
            Collection shown = ListUtils.take(finished, 4);
            if (!shown.isEmpty()) {
                composer.startReplaceGroup(-1437524200);
                // Header row separates the title from the link with space between. The link is at
                // least 48 high, clipped to a pill shape, and calls onBack when clicked.
                Modifier headerModifier = TextStyles.paddingEach(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                VerticalAlignment centerVertical = CompositionKeys.rowAlignment;
                RowPolicy headerPolicy = RowPolicies.rowPolicy(Arrangements.spaceBetween, centerVertical, composer, 48);
                int headerHash = Long.hashCode(RecyclerHelper.compoundKeyHash(composer));
                LocalsMap headerLocals = composer.currentCompositionLocalMap();
                Modifier headerMaterialized = ListUtils.materializeModifier(composer, headerModifier);
                if (ElementHelper.startNodeInserting(Logger.INSTANCE, composer)) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.set(setPolicy, composer, headerPolicy);
                ComposerHelpers.set(setLocals, composer, headerLocals);
                NodeUpdates.applyCompositeKeyHash(headerHash, composer, setHash, composer);
                ComposerHelpers.set(setModifier, composer, headerMaterialized);
                LocalKey themeKey = ThemeKey.LOCAL;
                BooleanHolder headerStyle = ((ThemeState) composer.consume(themeKey)).titleLarge;
                long headerColor = ThemePresets.textColor();
                TextComposable.text("\u062a\u0627\u0632\u0647\u200c\u062a\u0631\u06cc\u0646 \u0633\u0627\u062e\u062a\u0647\u200c\u0647\u0627",
                        new WeightModifier(1.0F, true), headerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 6, 0, 131064);
                BooleanHolder linkStyle = ((ThemeState) composer.consume(themeKey)).labelLarge;
                long linkColor = ThemePresets.getAccentColor();
                TextComposable.text("\u0647\u0645\u0647",
                        TextStyles.paddingPairDefault(DefaultDensity.wrapContent(LayoutHelpers.clickable(ScrollHelper.clip(SizeModifiers.heightIn(base, 48.0F, 0.0F, 2), ThemePresets.pillShape()), false,
                        "\u062f\u06cc\u062f\u0646\u0650 \u0647\u0645\u0647\u200c\u06cc \u0633\u0627\u062e\u062a\u0647\u200c\u0647\u0627",
                        ClickRole.of(0), onBack, 9)), 12.0F, 0.0F, 2), linkColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, linkStyle, composer,
                        6, 0, 131064);
                composer.endNode();
                // Recent results laid out two per row
                List rows = ListUtils.chunked(shown, 2);
                // Example: three finished items give rows [a, b] and [c].
                int rowCount = rows.size();
                int rowIndex = 0;
                while (rowIndex < rowCount) {
                    Object rowElement = rows.get(rowIndex);
                    rowIndex++;
                    List rowItems = (List) rowElement;
                    Logger2 gridAlign = new Logger2(11);
                    RowPolicy gridPolicy = RowPolicies.rowPolicy(new ShapeParams(10.0F, true, gridAlign), rowTop, composer, 6);
                    int gridHash = Long.hashCode(RecyclerHelper.compoundKeyHash(composer));
                    LocalsMap gridLocals = composer.currentCompositionLocalMap();
                    Modifier gridMaterialized = ListUtils.materializeModifier(composer, base);
                    if (ElementHelper.startNodeInserting(Logger.INSTANCE, composer)) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpers.set(setPolicy, composer, gridPolicy);
                    ComposerHelpers.set(setLocals, composer, gridLocals);
                    NodeUpdates.applyCompositeKeyHash(gridHash, composer, setHash, composer);
                    ComposerHelpers.set(setModifier, composer, gridMaterialized);
                    composer.startReplaceGroup(1614458421);
                    Iterator rowIterator = rowItems.iterator();
                    while (rowIterator.hasNext()) {
                        // onBack is passed as each tile's onOpen; dirty << 3 & 0x380 moves
                        // onBack's change bits 0x30 into the tile's onOpen slot, so 32 (changed)
                        // becomes 256.
                        showFilmItem((ItemWithFlag) rowIterator.next(), ModuleContext.weight(rowScope, base, 1.0F), onBack, composer, dirty << 3 & 0x380);
                    }
                    composer.endGroup();
                    // A single-item row gets an empty box of weight 1, so the lone tile keeps half
                    // the width instead of stretching across the row.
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
            // Spacer of 24 at the bottom of the form.
            ItemsFetcher.spacer(composer, SizeModifiers.height(base, 24.0F));
            // These two ends close the form column and then the scrolling screen column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        // Restart lambda variant 0 carries the same arguments as the early-return one for a later
        // rerun.
        restart = new DetailsRestart(client, onBack, onComposedState, scopeHolder, flags, 0);
        scopeUpdateScope.updateScope(restart);
    }
}
