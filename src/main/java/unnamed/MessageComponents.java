/*
 * Builds the Compose UI for browsing generated results: a filterable, paged grid of tiles, a
 * detail view for one chosen item, and bottom sheets that show an item's info or take a report
 * about it. gallery owns the shared state (filters, typed and applied query, loaded items, paging
 * counters, the selected item). It launches loaders as effects keyed on that state and renders the
 * grid. Once the selected state holds an item, gallery composes itemDetail, which loads that
 * item's details and shows either a media player or a full-screen dialog. Every lowercase
 * composable here follows one sequence: open a restart group, merge the caller's change flags with
 * its own comparisons into a dirty mask, skip the body when nothing changed, and register a
 * restarter that holds its arguments. buildReportText and editAction are plain helpers that
 * compose nothing.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static members; being abstract, the class cannot be instantiated directly, and every
 * method is called through the class name.
 */
public abstract class MessageComponents {
    // Filter labels keyed by media type; the empty key shows everything.
    public static final LinkedHashMap typeLabels = MapBuilders.linkedMapOf(new ValuePair("", "\u0647\u0645\u0647"),
            new ValuePair("image", "\u062a\u0635\u0648\u06cc\u0631"), new ValuePair("video", "\u0648\u06cc\u062f\u06cc\u0648"),
            new ValuePair("audio", "\u0635\u062f\u0627"), new ValuePair("text", "\u0646\u0648\u0634\u062a\u0647"));
    // Reasons offered in the report form.
    public static final List reportReasons = ListUtils.listOf(new LabeledOption[]{new LabeledOption("broken",
            "\u062e\u0631\u0627\u0628 \u0627\u0633\u062a \u06cc\u0627 \u0628\u0627 \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u0645 \u062c\u0648\u0631 \u0646\u06cc\u0633\u062a"),
            new LabeledOption("adult",
            "\u0645\u062d\u062a\u0648\u0627\u06cc \u0645\u0633\u062a\u0647\u062c\u0646 \u06cc\u0627 \u0646\u0627\u0645\u0646\u0627\u0633\u0628"),
            new LabeledOption("violence", "\u062e\u0634\u0648\u0646\u062a \u06cc\u0627 \u0622\u0632\u0627\u0631"),
            new LabeledOption("person",
            "\u0686\u0647\u0631\u0647 \u06cc\u0627 \u0635\u062f\u0627\u06cc \u06a9\u0633\u06cc \u0628\u062f\u0648\u0646\u0650 \u0627\u062c\u0627\u0632\u0647\u200c\u0627\u0634"),
            new LabeledOption("other", "\u0686\u06cc\u0632\u0650 \u062f\u06cc\u06af\u0631")});

    /**
     * A badge under a result (copy the prompt, make again, info): the icon over the label as a
     * {@link #filterChip}; a badge that is not enabled is dimmed and takes no click.
     */
    public static final void MediaBadge(ResourceIcon icon, String label, Modifier modifier, boolean enabled, ActionCallback3 onClick, Composer composer, int changedFlags) {
        // selected is passed as false, so the chip uses the unselected look: a 0.04 background and
        // a 0.35 tint. A disabled badge gets alpha 0.4 on its modifier and a no-op click that
        // returns Unit, so it still lays out the same but does nothing. Passing 0 as the flags
        // makes filterChip compare each argument itself instead of trusting the caller's change
        // bits.
        filterChip(icon, label, enabled ? modifier : GraphicsModifiers.alpha(modifier, 0.4F), false,
                enabled ? onClick : (ActionCallback3) () -> kotlin.Unit.INSTANCE, composer, 0);
    }

    /**
     * Emits one clickable column, rounded and at least 56 tall, with a 20-size icon above a label.
     * selected changes only the background alpha (0.1 vs 0.04) and the tint of the icon and label
     * (full vs 0.35 alpha).
     */
    public static final void filterChip(ResourceIcon icon, String label, Modifier modifier, boolean selected, ActionCallback3 onClick, Composer composer, int changedFlags) {
        // The fixed key names this group in the composition; endRestartGroup at the bottom closes
        // it on both the executing and the skipping path.
        composer.startRestartGroup(-878928807);
        // Each parameter owns a 3-bit slot of the mask, starting at bit 1; within a slot, 4 means
        // the value differs from the last composition and 2 means it is the same. The icon is
        // compared here whatever the caller passed.
        int dirtyIcon = changedFlags | (composer.changed(icon) ? 4 : 2);
        // The label is compared only when the caller left its slot (0x30) empty; the modifier,
        // selected and onClick are compared every time and land in the slots at 128/256, 1024/2048
        // and 8192/16384.
        int dirty = ((changedFlags & 0x30) == 0 ? dirtyIcon | (composer.changed(label) ? 32 : 16) : dirtyIcon) | (composer.changed(modifier) ? 256 : 128) | (composer.changedBool(selected) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 picks bit 0 plus the "same" bit of all five slots. 9362 = 2+16+128+1024+8192 is
        // the value when every argument reads as unchanged, so only that case can skip straight to
        // skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Modifier shaped = UiKit.clip(SizeModifiers.heightIn(modifier, 56.0F, 0.0F, 2), ThemePresets.mediumShape);
            long content = ColorUtils.LIGHT_CONTENT;
            // Modifier order matters here. The tinted background is drawn inside the clipped
            // shape, the click target covers that whole shape, and the vertical padding of 8 is
            // added after clickable, so it falls inside the tappable area instead of outside it.
            Modifier chipModifier = Styling.paddingSymmetric(ComposeHelpers.clickable(Backgrounds.colored(ColorUtils.withAlpha(selected ? 0.1F : 0.04F, content), shaped, Styling.RECTANGLE), selected, null, null, onClick, 14), 0.0F, 8.0F, 1);
            HorizontalAlignment alignment = LayoutKeys.CENTER_HORIZONTALLY;
            // Puts 4 of space between the icon and the label and centres both horizontally.
            ColumnPolicy policy = ColumnLayouts.measurePolicy(new SpacedArrangement(4.0F, false, new SpacingAlignment(false)), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ModifierChain localMap = composer.currentLocalMap();
            Modifier materialized = ListUtils.materializeModifier(composer, chipModifier);
            // Emits the layout node: it is created on first composition, while inserting, and
            // reused afterwards. Then it receives its measure policy, composition locals, key hash
            // and modifier, in that order. end(true) later closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ThemeDefaults.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            StateUtils.setNodeValue(LayoutKeys.SET_MEASURE_POLICY, composer, policy);
            StateUtils.setNodeValue(LayoutKeys.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            StateUtils.setNodeValue(LayoutKeys.SET_KEY_HASH, composer, keyHashValue);
            StateUtils.updateHash(composer);
            StateUtils.setNodeValue(LayoutKeys.SET_MODIFIER, composer, materialized);
            // Icon and label share this tint, so the selected state changes both at once.
            long tint = !selected ? ColorUtils.withAlpha(0.35F, content) : content;
            // dirty & 0xe hands the icon's own change slot to the callee, so icon can skip work
            // when the icon is unchanged.
            IconComponents.icon(icon, null, SizeModifiers.size(ModifierRoot.EMPTY, 20.0F), tint, composer, dirty & 0xe | 0x1b0, 0);
            // dirty >> 3 & 0xe moves the label's slot (bits 4–6) down to slot 0, the position of
            // the text argument in InfoText.text.
            InfoText.text(label, null, tint, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ((ThemeState) composer.consume(ThemeKey.TYPOGRAPHY)).label, composer, dirty >> 3 & 0xe,
                    24576, 114682);
            // Closes the column node opened by startReusableNode; end(true) marks it as a node end
            // instead of a plain group end.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means no restart is needed. Otherwise the stored block re-runs filterChip
        // with the same arguments and the caller's original flags when only this part must
        // recompose.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FilterChipRestarter(icon, label, modifier, selected, onClick, changedFlags);
        }
    }

    /**
     * Draws a square, rounded, clickable tile for one result. A preview image fades in once it has
     * loaded; without a preview, text items show their text (or the prompt) and audio items show
     * the prompt. A bottom gradient carries a row with a type icon and the tool name, a star sits
     * at the top end for starred items, and a round play badge is centred on video and audio
     * tiles.
     */
    public static final void galleryTile(Attachment item, ActionCallback3 onClick, Composer composer, int changedFlags) {
        composer.startRestartGroup(784449360);
        // Both parameters are compared every call: item by value and onClick by instance.
        int dirty = changedFlags | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // 0x13 covers bit 0 plus the "same" bits of the two slots, and 18 = 2+16 means both read
        // as unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String previewKey = item.previewUrl;
            String previewUrl = item.previewUrl;
            String prompt = item.prompt;
            String type = item.type;
            // The loaded flag is remembered with the preview URL as its key. A new URL creates a
            // fresh false state, so the fade starts over from alpha 0 for the new image.
            boolean previewChanged = composer.changed(previewKey);
            Object remembered = composer.rememberedValue();
            ComposeObjects empty = RememberDefaults.EMPTY;
            if (previewChanged || remembered == empty) {
                remembered = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState loaded = (MutableState) remembered;
            // Animates toward 1 once loaded is true and toward 0 otherwise, with a 420 ms tween.
            // Each frame the image below reads the current value as its alpha.
            ReadState alpha = Animations.animateFloat(((Boolean) loaded.getValue()).booleanValue() ? 1.0F : 0.0F, Overlays.tween(420, 6, null), "fade", composer,
                    3120, 20);
            ModifierRoot base = ModifierRoot.EMPTY;
            // aspectRatio 1 makes the tile square whatever the grid column width is, and the clip
            // applies mediumShape before the click target is added.
            Modifier tileModifier = ComposeHelpers.clickable(UiKit.keyedBy(UiKit.clip(ModifierExtras.aspectRatio(base, 1.0F, false), ThemePresets.mediumShape), item.key.hashCode()), false, null, null, onClick, 15);
            BoxPolicy boxPolicy = Boxes.measurePolicy(LayoutKeys.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ModifierChain localMap = composer.currentLocalMap();
            Modifier materialized = ListUtils.materializeModifier(composer, tileModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeConstructor = ThemeDefaults.NODE_CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutKeys.SET_MEASURE_POLICY;
            StateUtils.setNodeValue(setPolicy, composer, boxPolicy);
            NodeSetter setLocalMap = LayoutKeys.SET_LOCAL_MAP;
            StateUtils.setNodeValue(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
            StateUtils.setNodeValue(setKeyHash, composer, keyHashValue);
            StateUtils.updateHash(composer);
            NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
            StateUtils.setNodeValue(setModifier, composer, materialized);
            // The branches are checked in order: a preview URL wins over the type, so a text or
            // audio item with a preview still shows the image. Each branch opens its own
            // replaceable group with a distinct key, so switching branch replaces the old content
            // instead of patching it.
            if (previewUrl != null) {
                composer.startReplaceableGroup(-290918817);
                Modifier imageModifier = GraphicsModifiers.alpha(SizeModifiers.FILL_MAX_SIZE, ((Number) alpha.getValue()).floatValue());
                boolean loadedChanged = composer.changed(loaded);
                Object onLoaded = composer.rememberedValue();
                // The completion callback is rebuilt only when the loaded state object changes, so
                // recompositions reuse one instance.
                if (loadedChanged || onLoaded == empty) {
                    onLoaded = new SetterLambda(21, loaded);
                    composer.updateRememberedValue(onLoaded);
                }
                ImageLoader.image(previewUrl, prompt, imageModifier, (Callback3) onLoaded, composer);
                composer.end(false);
            } else if (type.equals("text")) {
                composer.startReplaceableGroup(-290723982);
                String text = item.text;
                // A blank text falls back to the prompt, so a text item with an empty body still
                // shows something readable.
                String shown = !StringChecksKt.isBlank(text) ? text : prompt;
                TextStyleFactory style = ((ThemeState) composer.consume(ThemeKey.TYPOGRAPHY)).bodySmall;
                long textColor = ColorUtils.withAlpha(0.9F, ColorUtils.LIGHT_CONTENT);
                // Text items use the small body style, a 0.9 alpha light colour and 14 padding,
                // the same padding as the audio branch.
                InfoText.text(shown, Styling.padding(base, 14.0F), textColor, 0L, null, null, 0L, null, 0L, 2, false, 6, 0, style, composer, 432, 24960, 110584);
                composer.end(false);
            } else if (type.equals("audio")) {
                composer.startReplaceableGroup(-290315526);
                TextStyleFactory style = ((ThemeState) composer.consume(ThemeKey.TYPOGRAPHY)).title;
                long textColor = ColorUtils.LIGHT_CONTENT;
                InfoText.text(prompt, Styling.padding(base, 14.0F), textColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, style, composer, 432, 24960, 110584);
                composer.end(false);
            } else {
                // Any other type without a preview, such as video, shows nothing here. The empty
                // group still keeps the group structure the same across recompositions.
                composer.startReplaceableGroup(-290103796);
                composer.end(false);
            }
            // Darkening gradient behind the caption row.
            FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
            // Two gradient stops: transparent up to 0.55 of the height, then the fixed end colour
            // at the bottom. The upper part of the tile stays untouched and the caption row sits
            // on the darker band.
            ValuePair[] stops = new ValuePair[2];
            Float startStop = 0.55F;
            long startColorValue = ColorUtils.TRANSPARENT;
            ColorUtils startColor = new ColorUtils(startColorValue);
            stops[0] = new ValuePair(startStop, startColor);
            Float endStop = 1.0F;
            long endColorValue = Styling.colorOf(2852126720L);
            ColorUtils endColor = new ColorUtils(endColorValue);
            stops[1] = new ValuePair(endStop, endColor);
            // This box fills the tile and is emitted after the content, so it paints over the
            // image or text.
            Boxes.emptyBox(Backgrounds.brushed(fill, ComposeObjects.verticalGradient(stops)), composer, 6);
            BoxAlignment bottomStart = LayoutKeys.BOTTOM_START;
            DefaultSpacerHolder boxScope = DefaultSpacerHolder.INSTANCE;
            // The caption row is aligned to the tile's bottom start through the box scope, with 10
            // padding.
            Modifier rowModifier = Styling.padding(boxScope.align(base, bottomStart), 10.0F);
            VerticalAlignment centerVertically = LayoutKeys.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayouts.measurePolicy(ComposeHelpers.ROW_START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ModifierChain rowLocalMap = composer.currentLocalMap();
            Modifier rowMaterialized = ListUtils.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            StateUtils.setNodeValue(setPolicy, composer, rowPolicy);
            StateUtils.setNodeValue(setLocalMap, composer, rowLocalMap);
            MiscHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
            StateUtils.setNodeValue(setModifier, composer, rowMaterialized);
            // The hash is checked first and equals confirms it, so a mere hash collision still
            // falls to IMAGE. Worked cases: "video" gives VIDEO, "audio" gives AUDIO, "text" gives
            // TEXT, and "image" or any unknown type gives IMAGE.
            int typeHash = type.hashCode();
            ResourceIcon typeIcon;
            if (typeHash != 3556653) {
                if (typeHash != 93166550) {
                    // Unlike the other two, video's hash test and equals are joined in one
                    // condition; both routes end in IMAGE when they fail.
                    if (typeHash == 112202875 && type.equals("video")) {
                        typeIcon = IconSet.VIDEO;
                    } else {
                        typeIcon = IconSet.IMAGE;
                    }
                } else if (type.equals("audio")) {
                    typeIcon = IconSet.AUDIO;
                } else {
                    typeIcon = IconSet.IMAGE;
                }
            } else if (type.equals("text")) {
                typeIcon = IconSet.TEXT;
            } else {
                typeIcon = IconSet.IMAGE;
            }
            long content = ColorUtils.LIGHT_CONTENT;
            // The type icon is 16 in size and uses the same light content colour as the tool name
            // beside it.
            IconComponents.icon(typeIcon, null, SizeModifiers.size(base, 16.0F), content, composer, 3504, 0);
            String toolName = item.toolName;
            TextStyleFactory toolStyle = ((ThemeState) composer.consume(ThemeKey.TYPOGRAPHY)).caption;
            // The tool name gets 6 of start padding to separate it from the icon.
            InfoText.text(toolName, Styling.paddingEdges(base, 6.0F, 0.0F, 0.0F, 0.0F, 14), content, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, toolStyle, composer,
                    432, 24960, 110584);
            // Closes the caption row node; the tile's outer box stays open for the star and play
            // badge.
            composer.end(true);
            // Both branches open a group with their own key, and the shared end(false) below
            // closes whichever one was opened.
            if (item.starred) {
                composer.startReplaceableGroup(-289533737);
                ResourceIcon star = IconSet.STAR;
                long starColor = Styling.colorOf(4294568791L);
                // The star is aligned to the top end of the tile, padded 8 and sized 18, in its
                // own fixed colour.
                IconComponents.icon(star, "\u0633\u062a\u0627\u0631\u0647\u200c\u062f\u0627\u0631",
                        SizeModifiers.size(Styling.padding(boxScope.align(base, LayoutKeys.TOP_END), 8.0F), 18.0F), starColor, composer, 3120, 0);
            } else {
                composer.startReplaceableGroup(-289390548);
            }
            composer.end(false);
            // Non-media types only open and close an empty group, which keeps the group layout
            // stable when an item's type changes.
            if (!type.equals("video") && !type.equals("audio")) {
                composer.startReplaceableGroup(-289036404);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-289328548);
                BoxAlignment center = LayoutKeys.CENTER;
                // The badge is a 44 circle centred in the tile, filled with light content at 0.18
                // alpha, with a 22-size play icon inside.
                Modifier badge = UiKit.clip(SizeModifiers.size(boxScope.align(base, center), 44.0F), ShapePresets.CIRCLE);
                Modifier badgeBackground = Backgrounds.colored(ColorUtils.withAlpha(0.18F, content), badge, Styling.RECTANGLE);
                BoxPolicy badgePolicy = Boxes.measurePolicy(center, false);
                int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                ModifierChain badgeLocalMap = composer.currentLocalMap();
                Modifier badgeMaterialized = ListUtils.materializeModifier(composer, badgeBackground);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                StateUtils.setNodeValue(setPolicy, composer, badgePolicy);
                StateUtils.setNodeValue(setLocalMap, composer, badgeLocalMap);
                MiscHelpers.applyKeyHash(badgeKeyHash, composer, setKeyHash, composer);
                StateUtils.setNodeValue(setModifier, composer, badgeMaterialized);
                IconComponents.icon(IconSet.PLAY, "\u067e\u062e\u0634", SizeModifiers.size(base, 22.0F), content, composer, 3504, 0);
                // end(true) closes the badge box node, and end(false) then closes its replaceable
                // group; reversing them would unbalance the groups.
                composer.end(true);
                composer.end(false);
            }
            // Closes the tile's outer box node, which was opened before the content branches.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter keeps the item, onClick and original flags, so this tile can re-run
            // alone.
            restartScope.block = new IndexedRestarter(item, onClick, changedFlags, 14);
        }
    }

    /** {@link #itemDetail} under the name that its restarter ({@link DrawFunction}) calls. */
    public static final void MessageBody(Attachment item, ApiClient client, boolean canEdit, Callback3 onAction, ActionCallback3 onDismiss, ActionCallback3 onPrimaryTask, ActionCallback3 onSecondaryTask, Composer composer, int changedFlags) {
        itemDetail(item, client, canEdit, onAction, onDismiss, onPrimaryTask, onSecondaryTask, composer, changedFlags);
    }

    /**
     * Shows one chosen item. It keeps per-item state (loaded details, load failure, sheet shown,
     * copied, menu open) that resets when the item's id changes, and it loads the details in an
     * effect. It then hands a shared body lambda either to a media player, for video or audio with
     * a media URL, or to a full-screen dialog for everything else.
     */
    public static final void itemDetail(Attachment item, ApiClient client, boolean canEdit, Callback3 onAction, ActionCallback3 onDismiss, ActionCallback3 onPrimaryTask, ActionCallback3 onSecondaryTask, Composer composer, int changedFlags) {
        // The prompt is read before the group opens; later it serves both as the fallback prompt
        // and as the player's text.
        String prompt = item.prompt;
        composer.startRestartGroup(-1793229957);
        int dirty;
        // Each slot is compared only when the caller left it empty. For item and client, the
        // slot's extra bit (8 or 0x40) selects changedInstance in place of changed.
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((changedFlags & 0x40) == 0 ? composer.changed(client) : composer.changedInstance(client)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedBool(canEdit) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onPrimaryTask) ? 131072 : 65536;
        }
        // The seventh slot, onSecondaryTask, sits at bits 19–21, so its values are 524288 (same)
        // and 1048576 (changed).
        int dirtyAll = (0x180000 & changedFlags) == 0 ? dirty | (composer.changedInstance(onSecondaryTask) ? 1048576 : 524288) : dirty;
        ScopeUpdateScope restartScope;
        DrawFunction restarter;
        // 599186 = 2+16+128+1024+8192+65536+524288, the value when all seven slots read as
        // unchanged; only then, and with bit 0 clear, is the body skipped.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x92493) != 599186)) {
            String id = item.key;
            String type = item.type;
            // All per-item states are reset when the item id changes.
            boolean idChanged = composer.changed(id);
            Object detailsValue = composer.rememberedValue();
            ComposeObjects empty = RememberDefaults.EMPTY;
            if (idChanged || detailsValue == empty) {
                detailsValue = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(detailsValue);
            }
            MutableState details = (MutableState) detailsValue;
            boolean idChanged1 = composer.changed(id);
            Object failureValue = composer.rememberedValue();
            if (idChanged1 || failureValue == empty) {
                failureValue = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(failureValue);
            }
            MutableState failure = (MutableState) failureValue;
            boolean idChanged2 = composer.changed(id);
            Object sheetValue = composer.rememberedValue();
            if (idChanged2 || sheetValue == empty) {
                sheetValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(sheetValue);
            }
            MutableState sheetShown = (MutableState) sheetValue;
            boolean idChanged3 = composer.changed(id);
            Object copiedValue = composer.rememberedValue();
            if (idChanged3 || copiedValue == empty) {
                copiedValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(copiedValue);
            }
            MutableState copied = (MutableState) copiedValue;
            boolean idChanged4 = composer.changed(id);
            Object menuValue = composer.rememberedValue();
            if (idChanged4 || menuValue == empty) {
                menuValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuValue);
            }
            MutableState menuOpen = (MutableState) menuValue;
            // The service is read from composition locals and is passed only to the body lambda.
            PlatformService service = (PlatformService) composer.consume(PlatformLocals.SERVICE);
            // The loader is rebuilt when the details or failure state objects change, or when
            // client or item read as changed. A slot value of 32 or 4 means changed; when the
            // caller's extra bit is set, the instance is checked again.
            boolean loaderChanged = composer.changed(details) | ((dirtyAll & 0x70) == 32 || (dirtyAll & 0x40) != 0 && composer.changedInstance(client))
                    | ((dirtyAll & 0xe) == 4 || (dirtyAll & 8) != 0 && composer.changedInstance(item)) | composer.changed(failure);
            Object loader = composer.rememberedValue();
            if (loaderChanged || loader == empty) {
                loader = new DetailsLoader(client, item, details, failure, null);
                composer.updateRememberedValue(loader);
            }
            // The load effect is keyed on the id alone, so a rebuilt loader does not relaunch it
            // while the id stays the same.
            ComposeHelpers.launchedEffect((SuspendFunction) loader, composer, id);
            Boolean copiedFlag = (Boolean) copied.getValue();
            boolean copiedChanged = composer.changed(copied);
            Object resetTask = composer.rememberedValue();
            if (copiedChanged || resetTask == empty) {
                // The task is rebuilt when the copied state object changes, and the effect below
                // is keyed on the flag's current value, so it runs again each time that flag
                // flips.
                resetTask = new FlagResetTask(copied, null, 5);
                composer.updateRememberedValue(resetTask);
            }
            ComposeHelpers.launchedEffect((SuspendFunction) resetTask, composer, copiedFlag);
            ResultDetails loadedDetails = (ResultDetails) details.getValue();
            String shownPrompt;
            // Picks the prompt shown in the body. A non-blank prompt from loaded details comes
            // first. The item's own prompt is used only when no details exist, a failure is
            // recorded and that prompt is not blank; every other case gives null.
            promptLookup: {
                // Worked cases: details with the prompt "cat" gives "cat"; details with a blank
                // prompt gives null even if the item has a prompt; no details and no failure,
                // still loading, gives null.
                if (loadedDetails != null) {
                    shownPrompt = loadedDetails.prompt;
                    if (StringChecksKt.isBlank(shownPrompt)) {
                        shownPrompt = null;
                    }
                    if (shownPrompt != null) {
                        break promptLookup;
                    }
                }
                // Fall back to the item's own prompt when loading the details failed.
                if ((ResultDetails) details.getValue() == null && (String) failure.getValue() != null && !StringChecksKt.isBlank(prompt)) {
                    shownPrompt = prompt;
                } else {
                    shownPrompt = null;
                }
            }
            // The body lambda captures the chosen prompt, the service and the shared states; both
            // the player and the dialog receive this one instance.
            ContentStyle body = UiKit.composableLambda(2044613760, new DetailBodyContent(shownPrompt, service, copied, details, onAction, sheetShown, failure), composer);
            // Remembered without the id key, unlike the five states above, so whether controls are
            // hidden survives switching items.
            Object hiddenValue = composer.rememberedValue();
            if (hiddenValue == empty) {
                hiddenValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(hiddenValue);
            }
            MutableState controlsHidden = (MutableState) hiddenValue;
            // Only video or audio items that have a mediaUrl reach the player; media without a
            // URL, and all other types, fall through to the dialog.
            if ((type.equals("video") || type.equals("audio")) && item.mediaUrl != null) {
                composer.startReplaceableGroup(-1308314050);
                SuspendFunction controller = MediaViews.rememberController(composer);
                boolean isAudio = type.equals("audio");
                // The player gets two slot lambdas: one built from the share launcher and the
                // item, and one overlay that holds the menu, edit and sheet states together with
                // the shared body.
                MediaViews.mediaPlayer(item.mediaUrl, onDismiss, 96.0F, isAudio, prompt, item.previewUrl,
                        UiKit.composableLambda(-237589024, new ProfileActionsPanel(AppTheme.rememberShareLauncher(composer), item, isAudio, onPrimaryTask, menuOpen, controlsHidden), composer),
                        UiKit.composableLambda(1937559088, new PlayerOverlayContent(client, item, menuOpen, canEdit, onAction, controlsHidden, onSecondaryTask, body, sheetShown, details), composer), composer,
                        dirtyAll >> 9 & 0x70 | 0xd80180, 0);
                // This branch closes its group and the restart group itself, then returns. The
                // common endRestartGroup at the bottom is therefore never reached a second time on
                // this path.
                composer.end(false);
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restarter = new DrawFunction(item, client, canEdit, onAction, onDismiss, onPrimaryTask, onSecondaryTask, changedFlags, 0);
                    restartScope.block = restarter;
                    return;
                }
                return;
            }
            // An empty group mirrors the player's group, so both paths open one group at this
            // position before the dialog is emitted.
            composer.startReplaceableGroup(-1306491033);
            composer.end(false);
            // dirtyAll >> 12 & 0xe moves onDismiss's slot (bits 13–15) into slot 0, the dialog's
            // first argument. The MessageItem content receives the same states and callbacks as
            // the player overlay.
            Overlays.fullScreenDialog(onDismiss, new IndexedSlot(3), UiKit.composableLambda(-2027362414, new MessageItem(item, client, (MutableState2) menuOpen, canEdit, onAction, onDismiss, onPrimaryTask, (MutableState2) controlsHidden, body, onSecondaryTask, (MutableState2) sheetShown, (MutableState2) details), composer),
                    composer, dirtyAll >> 12 & 0xe | 0x1b0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restarter = new DrawFunction(item, client, canEdit, onAction, onDismiss, onPrimaryTask, onSecondaryTask, changedFlags, 1);
        restartScope.block = restarter;
    }

    /**
     * Top-level gallery screen. It holds the filters and query as saveable state, loads items
     * whenever a filter, the applied query or the refresh counter changes, and loads further pages
     * when the grid reports its end. It lays the items out in an adaptive grid and composes
     * itemDetail for the selected item, with callbacks that run in its coroutine scope.
     */
    public static final void gallery(ApiClient client, Callback3 onAction, boolean canEdit, Composer composer, int changedFlags) {
        composer.startRestartGroup(900750083);
        // client, onAction and canEdit are compared every call; their slots read 4, 32 and 256
        // when changed.
        int dirty = changedFlags | (composer.changedInstance(client) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16) | (composer.changedBool(canEdit) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The four states below use rememberSaveable with no keys, so the type filter, starred
            // flag, typed input and applied query survive recreation. Their first values come from
            // the remembered factory objects.
            Object[] noKeys = new Object[0];
            Object typeInit = composer.rememberedValue();
            ComposeObjects empty = RememberDefaults.EMPTY;
            if (typeInit == empty) {
                typeInit = new IndexedFactory(20);
                composer.updateRememberedValue(typeInit);
            }
            MutableState typeFilter = (MutableState) RememberUtils.rememberSaveable(noKeys, (ActionCallback3) typeInit, composer, 48);
            Object[] noKeys1 = new Object[0];
            Object starredInit = composer.rememberedValue();
            if (starredInit == empty) {
                starredInit = new IndexedFactory(21);
                composer.updateRememberedValue(starredInit);
            }
            MutableState starredOnly = (MutableState) RememberUtils.rememberSaveable(noKeys1, (ActionCallback3) starredInit, composer, 48);
            Object[] noKeys2 = new Object[0];
            Object inputInit = composer.rememberedValue();
            if (inputInit == empty) {
                inputInit = new IndexedFactory(22);
                composer.updateRememberedValue(inputInit);
            }
            MutableState queryInput = (MutableState) RememberUtils.rememberSaveable(noKeys2, (ActionCallback3) inputInit, composer, 48);
            Object[] noKeys3 = new Object[0];
            Object queryInit = composer.rememberedValue();
            if (queryInit == empty) {
                queryInit = new IndexedFactory(23);
                composer.updateRememberedValue(queryInit);
            }
            MutableState query = (MutableState) RememberUtils.rememberSaveable(noKeys3, (ActionCallback3) queryInit, composer, 48);
            // These states use plain remember, so they reset whenever the gallery leaves
            // composition: loading flags, items (null until first load), per-item load state,
            // paging, notice, refresh counter, selection and paging token.
            Object loadingValue = composer.rememberedValue();
            if (loadingValue == empty) {
                loadingValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(loadingValue);
            }
            MutableState loading = (MutableState) loadingValue;
            Object itemsValue = composer.rememberedValue();
            if (itemsValue == empty) {
                itemsValue = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(itemsValue);
            }
            MutableState items = (MutableState) itemsValue;
            Object loadStateValue = composer.rememberedValue();
            if (loadStateValue == empty) {
                loadStateValue = StateUtils.mutableStateOf(kotlin.collections.MapsKt.emptyMap());
                composer.updateRememberedValue(loadStateValue);
            }
            MutableState loadState = (MutableState) loadStateValue;
            Object pageValue = composer.rememberedValue();
            // page and pageCount both start at 1 and refreshTick starts at 0; the paging effect
            // below reads the page counter as one of its keys.
            Counter page = (Counter) (pageValue == empty ? MiscHelpers.rememberIntState(1, composer) : pageValue);
            Object pageCountValue = composer.rememberedValue();
            Counter pageCount = (Counter) (pageCountValue == empty ? MiscHelpers.rememberIntState(1, composer) : pageCountValue);
            Object loadingMoreValue = composer.rememberedValue();
            if (loadingMoreValue == empty) {
                loadingMoreValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(loadingMoreValue);
            }
            MutableState loadingMore = (MutableState) loadingMoreValue;
            Object noticeValue = composer.rememberedValue();
            if (noticeValue == empty) {
                noticeValue = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(noticeValue);
            }
            MutableState notice = (MutableState) noticeValue;
            Object refreshValue = composer.rememberedValue();
            Counter refreshTick = (Counter) (refreshValue == empty ? MiscHelpers.rememberIntState(0, composer) : refreshValue);
            Object selectedValue = composer.rememberedValue();
            if (selectedValue == empty) {
                selectedValue = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(selectedValue);
            }
            MutableState selected = (MutableState) selectedValue;
            Object tokenValue = composer.rememberedValue();
            if (tokenValue == empty) {
                tokenValue = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(tokenValue);
            }
            MutableState pagingToken = (MutableState) tokenValue;
            GridState gridState = GridStates.remember(composer);
            // The scope is remembered once; the primary and secondary tasks of the detail view run
            // in it, so that work is bound to this screen's lifetime.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ComposeHelpers.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            String queryInputValue = (String) queryInput.getValue();
            // The task is rebuilt when either query state object changes, and the effect is keyed
            // on the typed text, so each edit of the input launches it again.
            boolean debounceChanged = composer.changed(queryInput) | composer.changed(query);
            Object debounce = composer.rememberedValue();
            if (debounceChanged || debounce == empty) {
                debounce = new IndexedTask(queryInput, query, null, 16);
                composer.updateRememberedValue(debounce);
            }
            ComposeHelpers.launchedEffect((SuspendFunction) debounce, composer, queryInputValue);
            // Reload whenever a filter, the query or the refresh counter changes.
            Object[] loadKeys = {(String) typeFilter.getValue(), ((Boolean) starredOnly.getValue()).booleanValue(), (String) query.getValue(),
                    refreshTick.current()};
            // clientFlags == 4 means the client slot already reads as changed, so client is not
            // compared a second time here; a new context instance also rebuilds the loader.
            boolean loadKeysChanged = composer.changed(typeFilter) | composer.changed(starredOnly) | composer.changed(query);
            int clientFlags = dirty & 0xe;
            boolean loaderChanged = loadKeysChanged | (clientFlags == 4) | composer.changedInstance(context);
            Object loader = composer.rememberedValue();
            if (loaderChanged || loader == empty) {
                loader = new GalleryLoader(client, context, notice, items, pagingToken, loading, typeFilter, starredOnly, query, loadState,
                        page, pageCount, null);
                composer.updateRememberedValue(loader);
            }
            // Keyed on type filter, starred flag, applied query and refresh tick; raising the tick
            // reloads with unchanged filters.
            ComposeHelpers.launchedEffectKeys(loadKeys, (SuspendFunction) loader, composer);
            Object reachedEndValue = composer.rememberedValue();
            if (reachedEndValue == empty) {
                // Derived state over the grid state, remembered once; readers recompose only when
                // its computed value changes, not on every scroll frame.
                reachedEndValue = StateUtils.derivedStateOf(new ScrollEndCheck(gridState, 0));
                composer.updateRememberedValue(reachedEndValue);
            }
            // Six keys, so the paging effect relaunches when the end flag changes, the page moves,
            // any filter or the query changes, or loading toggles.
            Object[] pagingKeys = new Object[6];
            ReadState reachedEnd = (ReadState) reachedEndValue;
            pagingKeys[0] = (Boolean) reachedEnd.getValue();
            pagingKeys[1] = page.current();
            pagingKeys[2] = (String) typeFilter.getValue();
            pagingKeys[3] = (Boolean) starredOnly.getValue();
            pagingKeys[4] = (String) query.getValue();
            pagingKeys[5] = (Boolean) loading.getValue();
            boolean pagerChanged = (clientFlags == 4) | composer.changed(typeFilter) | composer.changed(starredOnly) | composer.changed(query);
            Object pager = composer.rememberedValue();
            if (pagerChanged || pager == empty) {
                pager = new PagingLoader(client, reachedEnd, loadingMore, loading, page, pageCount, items, typeFilter, starredOnly, query, null);
                composer.updateRememberedValue(pager);
            }
            ComposeHelpers.launchedEffectKeys(pagingKeys, (SuspendFunction) pager, composer);
            List itemList = (List) items.getValue();
            // Columns at least 160 wide, as many as fit, with 10 of spacing both ways and 24
            // content padding.
            AdaptiveColumns columns = new AdaptiveColumns(160.0F);
            InsetValues padding = Styling.contentPadding(24.0F, 2);
            SpacedArrangement rowSpacing = new SpacedArrangement(10.0F, true, new SpacingAlignment(11));
            SpacedArrangement columnSpacing = new SpacedArrangement(10.0F, true, new SpacingAlignment(11));
            FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
            // The grid content is rebuilt when a query or filter state object changes, or when the
            // item list is a different instance.
            boolean gridChanged = composer.changed(queryInput) | composer.changed(starredOnly) | composer.changed(typeFilter) | composer.changedInstance(itemList) | composer.changed(query);
            Object gridContent = composer.rememberedValue();
            if (gridChanged || gridContent == empty) {
                gridContent = new GalleryGridContent(itemList, queryInput, loadState, refreshTick, typeFilter, starredOnly, pagingToken, notice, query, selected, loading);
                composer.updateRememberedValue(gridContent);
            }
            Callback3 content = (Callback3) gridContent;
            MediaViews.lazyGrid(columns, fill, gridState, padding, columnSpacing, rowSpacing, null, false, null, content, composer, 1772592, 912);
            // The detail view exists only while selected holds an item; a null selection emits
            // just an empty group with its own key.
            Attachment chosen = (Attachment) selected.getValue();
            if (chosen == null) {
                composer.startReplaceableGroup(-700459358);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-700459357);
                // (dirty & 0x70) == 32 means onAction's slot reads as changed, which forces a new
                // handler around the new callback.
                boolean actionChanged = (dirty & 0x70) == 32;
                Object actionHandler = composer.rememberedValue();
                if (actionChanged || actionHandler == empty) {
                    actionHandler = new ItemActionHandler(onAction, selected, 0);
                    composer.updateRememberedValue(actionHandler);
                }
                Callback3 itemAction = (Callback3) actionHandler;
                // Remembered once with no keys, since it closes over only the selected state,
                // whose object never changes here.
                Object clearer = composer.rememberedValue();
                if (clearer == empty) {
                    clearer = new StateClearer(8, selected);
                    composer.updateRememberedValue(clearer);
                }
                ActionCallback3 dismiss = (ActionCallback3) clearer;
                // Rebuilt whenever the chosen item changes instance, so the task always refers to
                // the item currently shown.
                boolean primaryChanged = composer.changedInstance(coroutineScope) | (clientFlags == 4) | composer.changedInstance(chosen) | composer.changed(starredOnly) | composer.changedInstance(context);
                Object primary = composer.rememberedValue();
                if (primaryChanged || primary == empty) {
                    primary = new ItemStateAction(coroutineScope, client, chosen, starredOnly, items, selected, context);
                    composer.updateRememberedValue(primary);
                }
                ActionCallback3 primaryTask = (ActionCallback3) primary;
                boolean secondaryChanged = composer.changedInstance(coroutineScope) | (clientFlags == 4) | composer.changedInstance(chosen) | composer.changedInstance(context);
                Object secondary = composer.rememberedValue();
                if (secondaryChanged || secondary == empty) {
                    secondary = new ItemContextAction(coroutineScope, client, chosen, items, selected, context);
                    composer.updateRememberedValue(secondary);
                }
                // dirty << 3 & 0x70 moves client from slot 0 to slot 1, where itemDetail takes it,
                // and dirty & 0x380 keeps canEdit in slot 2, the same position in both. The
                // constant 0x6040 fills onDismiss's slot, so itemDetail skips comparing it, and
                // sets client's extra bit.
                itemDetail(chosen, client, canEdit, itemAction, dismiss, primaryTask, (ActionCallback3) secondary, composer, dirty << 3 & 0x70 | 0x6040 | dirty & 0x380);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new GalleryRestarter(changedFlags, 0, client, onAction, canEdit);
        }
    }

    /**
     * Overlays a dimmed scrim and a bottom sheet no taller than 560. The sheet shows a title with
     * a close button, rows for tool, optional engine, each detail parameter and time, and the
     * prompt when it is not blank. Tapping the scrim or the close button calls onClose.
     */
    public static final void infoSheet(SpacerHolder boxScope, ResultDetails details, Attachment item, ActionCallback3 onClose, Composer composer, int changedFlags) {
        composer.startRestartGroup(25614041);
        int dirty;
        // boxScope is compared with changed only; details and item use changedInstance when the
        // caller sets their extra bit.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((changedFlags & 0x40) == 0 ? composer.changed(details) : composer.changedInstance(details)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ((changedFlags & 0x200) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClose) ? 2048 : 1024;
        }
        // 1170 = 2+16+128+1024 is the all-unchanged value for the four slots.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Scrim: tapping outside the sheet closes it.
            FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
            long scrim = Styling.colorOf(2566914048L);
            ShapeSpec rectangle = Styling.RECTANGLE;
            // The scrim fills the box behind the sheet and is emitted first, so the sheet draws
            // above it.
            Boxes.emptyBox(ComposeHelpers.clickable(Backgrounds.colored(scrim, fill, rectangle), false, null, null, onClose, 15), composer, 0);
            BoxAlignment bottomCenter = LayoutKeys.BOTTOM_CENTER;
            ModifierRoot base = ModifierRoot.EMPTY;
            // Full width and aligned bottom-centre through the caller's box scope, with height
            // capped at 560 and clipped to sheetShape.
            Modifier sheetShape = UiKit.clip(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(boxScope.align(base, bottomCenter), 1.0F), 0.0F, 560.0F, 1), ThemePresets.sheetShape);
            Modifier sheetBackground = Backgrounds.colored(ThemePresets.colors().surface, sheetShape, rectangle);
            // The sheet carries its own click handler, remembered once, so a tap on the sheet
            // lands there and does not reach the scrim underneath.
            Object consumeClicks = composer.rememberedValue();
            if (consumeClicks == RememberDefaults.EMPTY) {
                consumeClicks = new IndexedFactory(19);
                composer.updateRememberedValue(consumeClicks);
            }
            // System bar insets come before the scroll, and the 20 padding is added after it, so
            // the padding scrolls with the content.
            Modifier sheetModifier = Styling.padding(ModifierExtras.verticalScroll(InsetModifiers.systemBarsPadding(ComposeHelpers.clickable(sheetBackground, false, null, null, (ActionCallback3) consumeClicks, 14)), ModifierExtras.rememberScroll(composer), true), 20.0F);
            // Rows are spaced 14 apart and aligned to the start.
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(14.0F, true, new SpacingAlignment(11)), LayoutKeys.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ModifierChain localMap = composer.currentLocalMap();
            Modifier materialized = ListUtils.materializeModifier(composer, sheetModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeConstructor = ThemeDefaults.NODE_CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutKeys.SET_MEASURE_POLICY;
            StateUtils.setNodeValue(setPolicy, composer, columnPolicy);
            NodeSetter setLocalMap = LayoutKeys.SET_LOCAL_MAP;
            StateUtils.setNodeValue(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
            StateUtils.setNodeValue(setKeyHash, composer, keyHashValue);
            StateUtils.updateHash(composer);
            NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
            StateUtils.setNodeValue(setModifier, composer, materialized);
            VerticalAlignment centerVertically = LayoutKeys.CENTER_VERTICALLY;
            // The header row gives the title a weight of 1, which pushes the 48 round close button
            // to the end.
            RowPolicy headerPolicy = RowLayouts.measurePolicy(ComposeHelpers.ROW_START, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            ModifierChain headerLocalMap = composer.currentLocalMap();
            Modifier headerMaterialized = ListUtils.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            StateUtils.setNodeValue(setPolicy, composer, headerPolicy);
            StateUtils.setNodeValue(setLocalMap, composer, headerLocalMap);
            MiscHelpers.applyKeyHash(headerKeyHash, composer, setKeyHash, composer);
            StateUtils.setNodeValue(setModifier, composer, headerMaterialized);
            TextStyleFactory titleStyle = ((ThemeState) composer.consume(ThemeKey.TYPOGRAPHY)).headline;
            long titleColor = ThemePresets.colors().primaryText;
            InfoText.text("\u0627\u0637\u0644\u0627\u0639\u0627\u062a", new WeightModifier(1.0F, true), titleColor, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, titleStyle, composer, 6, 0, 131064);
            Modifier closeModifier = ComposeHelpers.clickable(UiKit.clip(SizeModifiers.size(base, 48.0F), ShapePresets.CIRCLE), false, null, null, onClose, 15);
            BoxPolicy closePolicy = Boxes.measurePolicy(LayoutKeys.CENTER, false);
            int closeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ModifierChain closeLocalMap = composer.currentLocalMap();
            Modifier closeMaterialized = ListUtils.materializeModifier(composer, closeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            StateUtils.setNodeValue(setPolicy, composer, closePolicy);
            StateUtils.setNodeValue(setLocalMap, composer, closeLocalMap);
            MiscHelpers.applyKeyHash(closeKeyHash, composer, setKeyHash, composer);
            StateUtils.setNodeValue(setModifier, composer, closeMaterialized);
            IconComponents.icon(IconSet.CLOSE, "\u0628\u0633\u062a\u0646", null, ThemePresets.colors().secondaryText, composer, 48, 4);
            composer.end(true);
            // The first end closes the close-button box and the second closes the header row; the
            // sheet column stays open for the rows.
            composer.end(true);
            infoRow("\u0627\u0628\u0632\u0627\u0631", item.toolName, composer, 6);
            // The engine row appears only for a non-null engine; both branches open a group with a
            // distinct key.
            String engine = details.engine;
            if (engine == null) {
                composer.startReplaceableGroup(-1066586566);
            } else {
                composer.startReplaceableGroup(-1066586565);
                infoRow("\u0645\u0648\u062a\u0648\u0631\u0650 \u0633\u0627\u0632\u0646\u062f\u0647", engine, composer, 6);
            }
            composer.end(false);
            // One fixed group wraps the loop, so a change in the number of parameter rows stays
            // inside it.
            composer.startReplaceableGroup(1351069173);
            ArrayList parameters = details.parameters;
            int size = parameters.size();
            int index = 0;
            // Index loop over the list; it requires parameters to be non-null and each entry to be
            // a LabeledOption, otherwise the cast throws. An empty list emits no rows.
            while (index < size) {
                Object entry = parameters.get(index);
                index++;
                LabeledOption option = (LabeledOption) entry;
                infoRow(option.label, DigitFormatter.toLocalDigits(option.value), composer, 0);
            }
            composer.end(false);
            // The time row comes after the parameters, with its digits converted by
            // DigitFormatter.toLocalDigits like the parameter values.
            infoRow("\u0632\u0645\u0627\u0646", DigitFormatter.toLocalDigits(item.time), composer, 6);
            if (!StringChecksKt.isBlank(details.prompt)) {
                composer.startReplaceableGroup(-1066383329);
                TextStyleFactory labelStyle = ((ThemeState) composer.consume(ThemeKey.TYPOGRAPHY)).label;
                InfoText.text("\u067e\u0631\u0627\u0645\u067e\u062a", null, ThemePresets.colors().secondaryText, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, labelStyle, composer, 6, 0, 131066);
                // The prompt body is a composable lambda over details, placed inside
                // selectableArea under the label.
                RememberUtils.selectableArea(null, UiKit.composableLambda(1228152485, new IndexedContent(19, details), composer), composer, 48, 1);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1065983553);
                composer.end(false);
            }
            // Closes the sheet column node opened before the header.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SheetRestarter(boxScope, details, item, onClose, changedFlags, 6, false);
        }
    }

    /**
     * One row: the label in body style and secondary colour takes the spare width through a weight
     * of 1, and the value follows in primary colour.
     */
    public static final void infoRow(String label, String value, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1276660262);
        // The label is compared only when the caller left its slot empty; the value is compared
        // every call.
        int dirty = ((changedFlags & 6) == 0 ? changedFlags | (composer.changed(label) ? 4 : 2) : changedFlags) | (composer.changed(value) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            VerticalAlignment centerVertically = LayoutKeys.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayouts.measurePolicy(ComposeHelpers.ROW_START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ModifierChain localMap = composer.currentLocalMap();
            Modifier materialized = ListUtils.materializeModifier(composer, ModifierRoot.EMPTY);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ThemeDefaults.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            StateUtils.setNodeValue(LayoutKeys.SET_MEASURE_POLICY, composer, rowPolicy);
            StateUtils.setNodeValue(LayoutKeys.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            StateUtils.setNodeValue(LayoutKeys.SET_KEY_HASH, composer, keyHashValue);
            StateUtils.updateHash(composer);
            StateUtils.setNodeValue(LayoutKeys.SET_MODIFIER, composer, materialized);
            LocalKey typography = ThemeKey.TYPOGRAPHY;
            TextStyleFactory labelStyle = ((ThemeState) composer.consume(typography)).body;
            long labelColor = ThemePresets.colors().secondaryText;
            // dirty & 0xe passes the label's slot straight through, and dirty >> 3 & 0xe below
            // moves the value's slot to slot 0 for its own text call.
            InfoText.text(label, new WeightModifier(1.0F, true), labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xe, 0, 131064);
            TextStyleFactory valueStyle = ((ThemeState) composer.consume(typography)).body;
            InfoText.text(value, null, ThemePresets.colors().primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter keeps label, value and the original flags so this row can recompose
            // alone.
            restartScope.block = new RowRestarter(changedFlags, 1, label, value);
        }
    }

    /**
     * Overlays a scrim and a bottom sheet with a report form: a reason picker, an optional note,
     * an error line and a submit button, plus an edit button when onEdit is given. After a
     * successful submit it shows a confirmation and a close button instead.
     */
    public static final void reportSheet(SpacerHolder boxScope, ApiClient client, Attachment item, ActionCallback3 onClose, ActionCallback3 onEdit, Composer composer, int changedFlags) {
        composer.startRestartGroup(649938896);
        int dirty;
        // Same flag pattern as infoSheet, with a fifth slot for onEdit at 8192/16384.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((changedFlags & 0x40) == 0 ? composer.changed(client) : composer.changedInstance(client)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ((changedFlags & 0x200) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClose) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onEdit) ? 16384 : 8192;
        }
        // 9362 = 2+16+128+1024+8192, the value when all five slots read as unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // These form states are remembered without keys, so they keep their values for as long
            // as this sheet stays in composition, even if item changes.
            Object reasonValue = composer.rememberedValue();
            ComposeObjects empty = RememberDefaults.EMPTY;
            if (reasonValue == empty) {
                reasonValue = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(reasonValue);
            }
            MutableState reason = (MutableState) reasonValue;
            Object noteValue = composer.rememberedValue();
            if (noteValue == empty) {
                noteValue = StateUtils.mutableStateOf("");
                composer.updateRememberedValue(noteValue);
            }
            MutableState note = (MutableState) noteValue;
            Object submittingValue = composer.rememberedValue();
            if (submittingValue == empty) {
                submittingValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(submittingValue);
            }
            MutableState submitting = (MutableState) submittingValue;
            Object submittedValue = composer.rememberedValue();
            if (submittedValue == empty) {
                submittedValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(submittedValue);
            }
            MutableState submitted = (MutableState) submittedValue;
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorMessage = (MutableState) errorValue;
            // This scope runs the submit work, so that work is bound to the sheet's lifetime and
            // not to a single click.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ComposeHelpers.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // Scrim: tapping outside the sheet closes it.
            FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
            long scrim = Styling.colorOf(2566914048L);
            ShapeSpec rectangle = Styling.RECTANGLE;
            // The scrim is emitted first and closes the sheet on tap, as in infoSheet.
            Boxes.emptyBox(ComposeHelpers.clickable(Backgrounds.colored(scrim, fill, rectangle), false, null, null, onClose, 15), composer, 0);
            BoxAlignment bottomCenter = LayoutKeys.BOTTOM_CENTER;
            ModifierRoot base = ModifierRoot.EMPTY;
            // Unlike the info sheet there is no height cap, and imePadding below keeps the form
            // above the on-screen keyboard.
            Modifier sheetShape = UiKit.clip(SizeModifiers.fillMaxWidth(boxScope.align(base, bottomCenter), 1.0F), ThemePresets.sheetShape);
            Modifier sheetBackground = Backgrounds.colored(ThemePresets.colors().surface, sheetShape, rectangle);
            // A click handler on the sheet itself, remembered once, so taps on the form do not
            // fall through to the scrim.
            Object consumeClicks = composer.rememberedValue();
            if (consumeClicks == empty) {
                consumeClicks = new IndexedFactory(19);
                composer.updateRememberedValue(consumeClicks);
            }
            Modifier sheetModifier = Styling.padding(InsetModifiers.imePadding(InsetModifiers.systemBarsPadding(ComposeHelpers.clickable(sheetBackground, false, null, null, (ActionCallback3) consumeClicks, 14))), 20.0F);
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(12.0F, true, new SpacingAlignment(11)), LayoutKeys.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ModifierChain localMap = composer.currentLocalMap();
            Modifier materialized = ListUtils.materializeModifier(composer, sheetModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ThemeDefaults.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            StateUtils.setNodeValue(LayoutKeys.SET_MEASURE_POLICY, composer, columnPolicy);
            StateUtils.setNodeValue(LayoutKeys.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            StateUtils.setNodeValue(LayoutKeys.SET_KEY_HASH, composer, keyHashValue);
            StateUtils.updateHash(composer);
            StateUtils.setNodeValue(LayoutKeys.SET_MODIFIER, composer, materialized);
            // This group wraps all sheet content. The submitted branch closes it with its second
            // end, and the form branch closes it with the final end before the node ends.
            composer.startReplaceableGroup(946545257);
            LocalKey typography = ThemeKey.TYPOGRAPHY;
            TextStyleFactory titleStyle = ((ThemeState) composer.consume(typography)).headline;
            InfoText.text("\u06af\u0632\u0627\u0631\u0634\u0650 \u0645\u062d\u062a\u0648\u0627\u06cc \u0646\u0627\u0645\u0646\u0627\u0633\u0628",
                    null, ThemePresets.colors().primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
            // submitted switches the sheet from the form to the confirmation text and a full-width
            // close button.
            if ((Boolean) submitted.getValue()) {
                composer.startReplaceableGroup(946605644);
                TextStyleFactory bodyStyle = ((ThemeState) composer.consume(typography)).body;
                InfoText.text("\u0645\u0645\u0646\u0648\u0646\u061b \u06af\u0632\u0627\u0631\u0634\u062a \u0631\u0633\u06cc\u062f \u0648 \u062a\u06cc\u0645\u0650 \u0646\u0645\u0648\u0646\u0647 \u0628\u0631\u0631\u0633\u06cc\u200c\u0627\u0634 \u0645\u06cc\u200c\u06a9\u0646\u062f. \u062c\u0648\u0627\u0628 \u0631\u0627 \u062f\u0631 \u00ab\u062d\u0633\u0627\u0628\u00bb \u203a \u00ab\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0648 \u062a\u06cc\u06a9\u062a\u200c\u0647\u0627\u00bb \u0645\u06cc\u200c\u0628\u06cc\u0646\u06cc.",
                        null, ThemePresets.colors().primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                // dirty >> 6 & 0x70 moves onClose's slot (bits 10–12) into slot 1, the button's
                // click argument.
                UiKit.secondaryButton("\u0628\u0633\u062a\u0646", onClose, SizeModifiers.fillMaxWidth(base, 1.0F), 0L, false, composer, dirty >> 6 & 0x70 | 0x186, 24);
                composer.end(false);
                composer.end(false);
            } else {
                // The form path opens and closes an empty group at the same position as the
                // confirmation group, keeping both paths aligned.
                composer.startReplaceableGroup(946897788);
                composer.end(false);
                TextStyleFactory bodyStyle = ((ThemeState) composer.consume(typography)).body;
                InfoText.text("\u0627\u06cc\u0646 \u0641\u0631\u0645 \u0628\u0631\u0627\u06cc \u062e\u0628\u0631 \u062f\u0627\u062f\u0646 \u0627\u0632 \u0645\u062d\u062a\u0648\u0627\u06cc \u0646\u0627\u0645\u0646\u0627\u0633\u0628 \u0627\u0633\u062a. \u0627\u06af\u0631 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc \u062e\u0648\u062f\u0650 \u0639\u06a9\u0633 \u0639\u0648\u0636 \u0634\u0648\u062f (\u0645\u062b\u0644\u0627\u064b \u0646\u0648\u0634\u062a\u0647\u200c\u0627\u0634 \u067e\u0627\u06a9 \u0634\u0648\u062f \u06cc\u0627 \u0631\u0646\u06af\u06cc \u062a\u063a\u06cc\u06cc\u0631 \u06a9\u0646\u062f)\u060c \u0627\u0632 \u00ab\u0648\u06cc\u0631\u0627\u06cc\u0634\u0650 \u0647\u0645\u06cc\u0646 \u0639\u06a9\u0633\u00bb \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646.",
                        null, ThemePresets.colors().secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                // A null onEdit hides the edit button; either way one group is opened and then
                // closed below.
                if (onEdit != null) {
                    composer.startReplaceableGroup(169106278);
                    // dirty >> 9 & 0x70 moves onEdit's slot (bits 13–15) into slot 1 for the
                    // button.
                    UiKit.secondaryButton("\u0648\u06cc\u0631\u0627\u06cc\u0634\u0650 \u0647\u0645\u06cc\u0646 \u0639\u06a9\u0633", onEdit,
                            SizeModifiers.fillMaxWidth(base, 1.0F), 0L, false, composer, dirty >> 9 & 0x70 | 0x186, 24);
                } else {
                    composer.startReplaceableGroup(947388828);
                }
                composer.end(false);
                // The reason starts as null, so the picker first shows no selection; its setter
                // callback is remembered once.
                String selectedReason = (String) reason.getValue();
                Object reasonSetter = composer.rememberedValue();
                if (reasonSetter == empty) {
                    reasonSetter = new SetterLambda(19, reason);
                    composer.updateRememberedValue(reasonSetter);
                }
                Callback3 onReasonChange = (Callback3) reasonSetter;
                Modifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
                UiKit.optionPicker("\u0686\u0647 \u0645\u0634\u06a9\u0644\u06cc \u062f\u0627\u0631\u062f\u061f", MessageComponents.reportReasons, selectedReason, onReasonChange,
                        fullWidth, null, null, null, false, composer, 27654, 992);
                String noteText = (String) note.getValue();
                Object noteSetter = composer.rememberedValue();
                if (noteSetter == empty) {
                    noteSetter = new SetterLambda(20, note);
                    composer.updateRememberedValue(noteSetter);
                }
                // The note starts as an empty string and is updated through a setter that is
                // remembered once.
                TextInputs.multilineField(60, 1000, 221616, 8, (Callback3) noteSetter, composer, noteText,
                        "\u0627\u06af\u0631 \u062a\u0648\u0636\u06cc\u062d\u06cc \u062f\u0627\u0631\u06cc \u0628\u0646\u0648\u06cc\u0633 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)",
                        null);
                // Receives the current error message, which is null until something sets it.
                UiKit.errorText((String) errorMessage.getValue(), composer, 0);
                // The submitter is rebuilt when the scope instance changes, or when client or item
                // read as changed by slot value or by the instance check. The old submitter never
                // keeps a stale item.
                boolean submitChanged = composer.changedInstance(coroutineScope) | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(client))
                        | ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(item));
                Object submitter = composer.rememberedValue();
                if (submitChanged || submitter == empty) {
                    // The submitter receives every form state: it reads the reason and note, and
                    // it can set the submitting, submitted and error states shown by this sheet.
                    submitter = new ReportSubmitter(coroutineScope, reason, errorMessage, submitting, client, item, note, submitted);
                    composer.updateRememberedValue(submitter);
                }
                // The submitting flag is passed to the button, so the button's appearance follows
                // an active submit.
                UiKit.primaryButton("\u0628\u0641\u0631\u0633\u062a", (ActionCallback3) submitter, SizeModifiers.fillMaxWidth(base, 1.0F), false, (Boolean) submitting.getValue(), composer,
                        390, 8);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ReportSheetRestarter(boxScope, client, item, onClose, onEdit, changedFlags);
        }
    }

    /**
     * A 48 round button with a fixed translucent backdrop and a 22 icon. tint may be left to its
     * default, light content, through bit 8 of defaults.
     */
    public static final void overlayIconButton(ResourceIcon icon, String description, ActionCallback3 onClick, long tint, Composer composer, int changedFlags, int defaults) {
        composer.startRestartGroup(-1820709652);
        // The icon is compared every call; description gets no comparison here, so its slot comes
        // only from the caller's flags.
        int dirty = (composer.changed(icon) ? 4 : 2) | changedFlags;
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // Bit 8 of defaults marks tint as not supplied. Its slot is then filled with 0xc00 and no
        // comparison is made, and the body substitutes LIGHT_CONTENT.
        int tintDefault = defaults & 8;
        int dirtyAll;
        if (tintDefault != 0) {
            dirtyAll = dirty | 0xc00;
        } else {
            dirtyAll = dirty | (composer.changedLong(tint) ? 2048 : 1024);
        }
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            // The default is applied only inside the executing body, so it takes effect exactly
            // when this button is composed.
            if (tintDefault != 0) {
                tint = ColorUtils.LIGHT_CONTENT;
            }
            ModifierRoot base = ModifierRoot.EMPTY;
            Modifier circle = UiKit.clip(SizeModifiers.size(base, 48.0F), ShapePresets.CIRCLE);
            Modifier buttonModifier = ComposeHelpers.clickable(Backgrounds.colored(Styling.colorOfInt(1711276032), circle, Styling.RECTANGLE), false, null, null, onClick, 15);
            BoxPolicy boxPolicy = Boxes.measurePolicy(LayoutKeys.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ModifierChain localMap = composer.currentLocalMap();
            Modifier materialized = ListUtils.materializeModifier(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ThemeDefaults.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            StateUtils.setNodeValue(LayoutKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            StateUtils.setNodeValue(LayoutKeys.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            StateUtils.setNodeValue(LayoutKeys.SET_KEY_HASH, composer, keyHashValue);
            StateUtils.updateHash(composer);
            StateUtils.setNodeValue(LayoutKeys.SET_MODIFIER, composer, materialized);
            // Passes the tint slot (0x1c00) and the icon slot (0xe) through, together with fixed
            // bits for the description and size arguments.
            IconComponents.icon(icon, description, SizeModifiers.size(base, 22.0F), tint, composer, dirtyAll & 0x1c00 | (dirtyAll & 0xe | 0x1b0), 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter keeps defaults, so a restart takes the same default-tint path again.
            restartScope.block = new IconButtonRestarter(icon, description, onClick, tint, changedFlags, defaults, 0);
        }
    }

    /** {@link #overlayIconButton} under the name the item views call. */
    public static final void IconLabel(ResourceIcon icon, String description, ActionCallback3 onClick, long tint, Composer composer, int changedFlags, int defaults) {
        overlayIconButton(icon, description, onClick, tint, composer, changedFlags, defaults);
    }

    /**
     * Builds the plain-text report one line at a time: the reason, an optional trimmed note, a
     * blank separator, a line naming type, tool and item number, an optional prompt of up to 200
     * characters and an optional link. The lines are joined with newlines.
     */
    public static final String buildReportText(Attachment item, String reason, String note) {
        LineList lines = ListUtils.createListBuilder();
        lines.add("\u062f\u0644\u06cc\u0644: ".concat(reason));
        // A blank or whitespace-only note adds no line, and a kept note is trimmed at both ends
        // first.
        if (!StringChecksKt.isBlank(note)) {
            lines.add("\u062a\u0648\u0636\u06cc\u062d\u0650 \u06a9\u0627\u0631\u0628\u0631: " + StringChecksKt.trim(note).toString());
        }
        lines.add("");
        String type = item.type;
        String typeLabel;
        // A switch on a String needs a non-null type. audio and music share one label, and any
        // type not listed, including "text", takes the default label.
        switch (type) {
            case "audio":
                typeLabel = "\u0635\u062f\u0627";
                break;
            case "image":
                typeLabel = "\u0639\u06a9\u0633";
                break;
            case "music":
                typeLabel = "\u0635\u062f\u0627";
                break;
            case "video":
                typeLabel = "\u0648\u06cc\u062f\u06cc\u0648";
                break;
            default:
                typeLabel = "\u0645\u062a\u0646";
                break;
        }
        String toolName = item.toolName;
        // The item number goes through String.valueOf and then DigitFormatter.toLocalDigits before
        // it is appended after the tool name.
        String number = DigitFormatter.toLocalDigits(String.valueOf(item.number));
        lines.add(MiscHelpers.buildText("\u06a9\u062f\u0627\u0645 \u0633\u0627\u062e\u062a\u0647: ", typeLabel, " \u0628\u0627 \u00ab", toolName,
                "\u00bb\u060c \u0634\u0645\u0627\u0631\u0647\u200c\u06cc ").append(number).toString());
        String prompt = item.prompt;
        // A blank prompt is treated as absent, so no prompt line is written for it.
        if (StringChecksKt.isBlank(prompt)) {
            prompt = null;
        }
        if (prompt != null) {
            // take keeps at most the first 200 characters; a 350-character prompt contributes only
            // its first 200.
            lines.add("\u067e\u0631\u0627\u0645\u067e\u062a\u0650 \u0633\u0627\u062e\u062a: ".concat(StringChecksKt.take(prompt, 200)));
        }
        // Picks the first non-null of mediaUrl, sourceUrl and previewUrl; when all three are null,
        // no link line is added.
        String link = item.mediaUrl;
        if (link == null) {
            link = item.sourceUrl;
            if (link == null) {
                link = item.previewUrl;
            }
        }
        if (link != null) {
            lines.add("\u0644\u06cc\u0646\u06a9: ".concat(link));
        }
        // Lines are joined with "\n". The blank entry added earlier becomes an empty line that
        // separates the reason and note from the item facts.
        return Joiner.joinToString(ListUtils.build(lines), "\n", null, null, null, 62);
    }

    // Editing is offered only for images that came from the "openai:" source.
    public static final ParentIcon editAction(Attachment item, boolean canEdit, Callback3 onEdit) {
        // All three conditions must hold, and the prefix check is case-sensitive (ignoreCase
        // false). For example, key "openai:abc" with type image and canEdit true returns the
        // action; "OpenAI:abc", a video, or canEdit false returns null.
        if (canEdit && item.type.equals("image") && PrefixChecks.startsWith(item.key, "openai:", false)) {
            return new ParentIcon(2, onEdit, item);
        }
        return null;
    }

    /** {@link #infoSheet} under the name the open item's view calls. */
    public static final void InfoSheet(SpacerHolder boxScope, ResultDetails details, Attachment item, ActionCallback3 onClose, Composer composer, int changedFlags) {
        infoSheet(boxScope, details, item, onClose, composer, changedFlags);
    }

    /** {@link #reportSheet} under the name the open item's view calls. */
    public static final void ReportSheet(SpacerHolder boxScope, ApiClient client, Attachment item, ActionCallback3 onClose, ActionCallback3 onEdit, Composer composer, int changedFlags) {
        reportSheet(boxScope, client, item, onClose, onEdit, composer, changedFlags);
    }

    /** {@link #IconLabel} for an icon held under its {@link IconAsset} name. */
    public static final void IconLabel(IconAsset icon, String description, ActionCallback3 onClick, long tint, Composer composer, int changedFlags, int defaults) {
        // The cast throws ClassCastException if the given IconAsset is not also a ResourceIcon.
        IconLabel((ResourceIcon) icon, description, onClick, tint, composer, changedFlags, defaults);
    }
}
