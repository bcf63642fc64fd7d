/*
 * Builds the composable screens of a speech-generation feature: a collapsible card, a caption
 * line, a microphone level bar, a music-mixing panel, a multi-speaker script editor, a video-clip
 * panel, a result card for one generated item and a writer panel. Each composable follows the same
 * protocol with the Composer: it opens a restart group, folds per-parameter change bits into a
 * dirty mask, either emits its nodes or skips, then closes the group and registers a restarter
 * that recomposes it with the same arguments. Local UI state lives in remembered slots that are
 * read in a fixed order, and longer-lived drafts come from DraftStore. Button handlers are
 * remembered objects that are rebuilt when the values in their change checks differ, and the async
 * ones are handed DraftStore.scope. showGenerationItem nests showSongTracks and showVideoClip, and
 * showVoiceCloneWriter wraps its content in showContent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlinx.coroutines.CoroutineScope;
import unnamed.regex.RefHolder;

/**
 * Abstract and made only of static members, so it acts as a namespace for the screen composables
 * and the shared speaker-line pattern.
 */
public abstract class MediaScreens {

    // "speaker: text" with an ASCII or full-width colon; the speaker name is at most 30 characters
    public static final RefHolder linePattern = new RefHolder("^([^:\uff1a\\n]{1,30})\\s*[:\uff1a]\\s*(.+)$");

    /**
     * Draws a full-width rounded card whose header row toggles a remembered expanded flag, and
     * shows the content lambda under the header with an animated visibility only while that flag
     * is true. The flag starts false, so content is hidden on first display. changed carries the
     * caller's change bits; showVoiceCloneWriter passes 54.
     */
    public static final void showContent(ContentStyle content, Composer composer, int changed) {
        composer.startRestartGroup(-1697678592);
        // Bit 0 goes in as a separate force flag. The body is skipped only when the bits under
        // 0x13 equal 18, the "unchanged" values 2 and 16 of the first two slots, and shouldExecute
        // agrees. For example, 0x12 can skip, while 0x14 must run.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Remembered slots are positional: each rememberedValue call reads the next slot, and
            // the code treats DefaultSpecHolder.instance as a slot never written. So this flag is
            // created once, on first composition, and reused afterwards. Reordering these reads or
            // making one conditional would hand every later read the wrong slot.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            if (remembered == empty) {
                remembered = ComposerHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState2 expanded = (MutableState2) remembered;
            CenterAlignment modifierBase = CenterAlignment.instance;
            // The card modifier is full width with the medium shape on a surface, and the column
            // policy stacks children from the top with start alignment.
            Modifier fullWidth = DefaultDensity.fillMaxWidth(modifierBase, 1.0F);
            ShapeParams shape = ThemePresets.mediumShape;
            Modifier card = UiKit.surface(fullWidth, shape, 0L, 2);
            ColumnPolicy columnPolicy = PainterFactory.columnPolicy(CloseableKt.topArrangement, CompositionKeys.start, composer, 0);
            // The compound key hash, the current composition locals and the materialized modifier
            // must be captured before the node starts, because they are stored on the node being
            // emitted.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentLocalMap();
            Modifier materialized = CollectionUtils2.materialize(composer, card);
            // The node-emission sequence used throughout the file: start a reusable node, create a
            // fresh layout node when the composer is inserting or reuse the existing one
            // otherwise, then write measure policy, locals, key hash and modifier. Each such node
            // is closed by end(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = CompositionKeys.setMeasurePolicy;
            ComposerHelpers.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = CompositionKeys.setLocalMap;
            ComposerHelpers.set(setLocals, composer, localMap);
            Integer hash = keyHash;
            NodeSetter setHash = CompositionKeys.setKeyHash;
            ComposerHelpers.set(setHash, composer, hash);
            ComposerHelpers.checkNode(composer);
            NodeSetter setModifier = CompositionKeys.setModifier;
            ComposerHelpers.set(setModifier, composer, materialized);
            // The header is clipped to the same shape as the card so that what the clickable row
            // draws stays inside the card's rounded outline.
            Modifier header = ScrollHelper.clip(DefaultDensity.fillMaxWidth(modifierBase, 1.0F), shape);
            RoleSpec role = new RoleSpec(0);
            // The click handler is created once and captures the expanded state holder, so each
            // click flips the same flag the card reads below.
            Object onClick = composer.rememberedValue();
            if (onClick == empty) {
                onClick = new ToggleAction(5, expanded);
                composer.updateRememberedValue(onClick);
            }
            Modifier clickable = CloseableKt.clickable(header, false, null, role, (ActionCallback3) onClick, 11);
            // The semantics block also captures the expanded flag, so the header's accessibility
            // description can follow the open or closed state.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new ExpandedLabel(expanded);
                composer.updateRememberedValue(semanticsBlock);
            }
            // Modifiers apply in order: click handling, then semantics on top of it, a minimum
            // height of 48, and finally inner padding of 14 and 10. The row content therefore sits
            // inside a touch target at least 48 tall.
            Modifier row = PaddingKt.padding(DefaultDensity.heightIn(Semantics.semantics(clickable, false, (Callback3) semanticsBlock), 48.0F, 0.0F, 2), 14.0F, 10.0F);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(HorizontalArrangement.START, CompositionKeys.centerVertically, composer, 0);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap rowLocals = composer.currentLocalMap();
            Modifier rowModifier = CollectionUtils2.materialize(composer, row);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setPolicy, composer, rowPolicy);
            ComposerHelpers.set(setLocals, composer, rowLocals);
            // Nested nodes write the key hash through updateKeyHash instead of the plain setter
            // used for the outer column; the other three node properties use the same setters.
            ComposeSupport.updateKeyHash(rowHash, composer, setHash, composer);
            ComposerHelpers.set(setModifier, composer, rowModifier);
            TextStyle titleStyle = ((ThemeState) composer.consume(ThemeKey.local)).title;
            long titleColor = ThemePresets.colors().primaryText;
            // The fixed title takes a weight of 1 with fill set, so it uses the row's remaining
            // width.
            TextComposable.text("\u0645\u062a\u0646 \u0631\u0627 \u0628\u0631\u0627\u06cc\u0645 \u0628\u0646\u0648\u06cc\u0633",
                    new LayoutWeight(1.0F, true), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131064);
            // Closes the header row node. The column stays open so the animated content becomes
            // its second child.
            composer.end(true);
            // Reading expanded.getValue() here subscribes this restart scope to the flag, so a
            // click recomposes the card and the animation shows or hides the content. The content
            // lambda is wrapped in a composable lambda keyed by a fixed number.
            VisibilityAnim.animatedVisibility((Boolean) expanded.getValue(), null, null, null, null,
                    UiKit.composableLambda(-660797326, new ContentSlot(content, 1), composer), composer, 1572870, 30);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this composition read state that can change.
        // The restarter stored in it recomposes the card with the same content and changed bits.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ContentRestarter(content, changed, 6);
        }
    }

    /**
     * Draws one text line in the theme's caption style. Bit 2 of defaults means the caller left
     * color at its default, and then the theme's secondary text color is used instead of the
     * passed value. Callers here pass 0L with defaults 2 for a plain caption, or an explicit
     * warning or accent color with defaults 0.
     */
    public static final void showMessage(String text, long color, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1300728305);
        // Text uses bits 1 to 3. When the caller sent no bits there (changed & 6 is 0), the
        // composer compares the text itself and records 4 for different or 2 for same; otherwise
        // the caller's bits are kept.
        int textDirty = (changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed;
        int colorDirty;
        // Color uses bits 4 to 6: 32 for changed, 16 for same. A defaulted color is always marked
        // 16 because the passed value is ignored in that case.
        if ((defaults & 2) == 0 && composer.changed(color)) {
            colorDirty = 32;
        } else {
            colorDirty = 16;
        }
        // Worked example: text changed and explicit color unchanged gives 4 | 16 = 20. Under the
        // mask 0x13 that is 16, not 18, so the body runs.
        int dirty = textDirty | colorDirty;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Inside the defaults group: when bit 0 of changed is set and the defaults are still
            // valid, the group is skipped and the stored defaults are kept. Otherwise a defaulted
            // color is replaced with the theme color. In both defaulted cases the color bits are
            // cleared, so the text call compares the color itself.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                color = ThemePresets.colors().secondaryText;
                dirty &= ~0x70;
            }
            composer.endDefaults();
            // Flags for the text call: text bits stay in slot 0x0e, while color bits move three
            // places to 0x380 because color is the third argument of text. For example, color bits
            // 32 become 256, the "changed" value of that slot.
            TextComposable.text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ThemeState) composer.consume(ThemeKey.local)).caption, composer,
                    dirty & 0xe | dirty << 3 & 0x380, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter keeps the color as it stands at this point, which is the theme color
            // when the default was applied.
            restartScope.block = new MessageRestarter(changed, defaults, 0, color, text);
        }
    }

    /**
     * Draws a rounded level bar for a microphone level between 0 and 1, plus a warning caption
     * when the level is too high or quietCount has reached 3. Both parameters are compared by the
     * composer on every call and the caller's changed bits are OR'd on top.
     */
    public static final void showMicLevel(float level, int quietCount, int changed, Composer composer) {
        composer.startRestartGroup(55923779);
        int dirty = (composer.changed(level) ? 4 : 2) | changed | (composer.changed(quietCount) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The column puts 4 units of spacing between the bar and an optional caption.
            ColumnPolicy columnPolicy = PainterFactory.columnPolicy(new ShapeParams(4.0F, true, new Logger2(11)), CompositionKeys.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentLocalMap();
            CenterAlignment modifierBase = CenterAlignment.instance;
            Modifier materialized = CollectionUtils2.materialize(composer, modifierBase);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = CompositionKeys.setMeasurePolicy;
            ComposerHelpers.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = CompositionKeys.setLocalMap;
            ComposerHelpers.set(setLocals, composer, localMap);
            Integer hash = keyHash;
            NodeSetter setHash = CompositionKeys.setKeyHash;
            ComposerHelpers.set(setHash, composer, hash);
            ComposerHelpers.checkNode(composer);
            NodeSetter setModifier = CompositionKeys.setModifier;
            ComposerHelpers.set(setModifier, composer, materialized);
            // The track is full width, 8 tall, clipped to a circle shape and painted with the
            // alternate surface color, and the colored fill bar is drawn inside it.
            Modifier bar = DefaultDensity.height(DefaultDensity.fillMaxWidth(modifierBase, 1.0F), 8.0F);
            ShapeParams barShape = ShapeParams.CIRCLE;
            Modifier clipped = ScrollHelper.clip(bar, barShape);
            long trackColor = ThemePresets.colors().surfaceAlt;
            ShapeParams rectangle = TextStyles.rectangleShape;
            Modifier track = ModifierKt.background(trackColor, clipped, rectangle);
            // A semantics block with a fixed argument is created once and attached to the track.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == DefaultSpecHolder.instance) {
                semanticsBlock = new EmptySemantics(8);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier trackModifier = Semantics.semantics(track, false, (Callback3) semanticsBlock);
            // A box centered in the track holds the fill bar, which is clipped to the same circle
            // shape so its ends stay rounded.
            BoxPolicy boxPolicy = DrawHelper.boxPolicy(CompositionKeys.center, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap boxLocals = composer.currentLocalMap();
            Modifier boxModifier = CollectionUtils2.materialize(composer, trackModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setPolicy, composer, boxPolicy);
            ComposerHelpers.set(setLocals, composer, boxLocals);
            ComposeSupport.updateKeyHash(boxHash, composer, setHash, composer);
            ComposerHelpers.set(setModifier, composer, boxModifier);
            // The fill width is the level clamped to 0.02..1. Level 0 still shows a 2 % sliver,
            // 0.5 fills half the track, and 1.4 fills it completely.
            Modifier fill = ScrollHelper.clip(SizeModifiers.fillMaxHeight(DefaultDensity.fillMaxWidth(modifierBase, RangeUtils.coerceIn(level, 0.02F, 1.0F)), 1.0F), barShape);
            // Above 0.92 the fill uses the warning color instead of the accent color. The same
            // threshold picks the loudness caption below, so color and message always agree.
            DrawHelper.box(ModifierKt.background(level > 0.92F ? ThemePresets.colors().warning : ThemePresets.colors().accent, fill, rectangle), composer, 0);
            composer.end(true);
            // Loudness is checked first, so a level above 0.92 shows only the loud warning even
            // when quietCount is 3 or more. Each branch uses its own replace-group key so that
            // switching between messages replaces the caption instead of reusing its slots.
            if (level > 0.92F) {
                composer.startReplaceGroup(255474626);
                showMessage("\u062e\u06cc\u0644\u06cc \u0628\u0644\u0646\u062f \u0627\u0633\u062a \u0648 \u0635\u062f\u0627 \u062e\u0634 \u0645\u06cc\u200c\u0627\u0641\u062a\u062f\u061b \u06af\u0648\u0634\u06cc \u0631\u0627 \u06a9\u0645\u06cc \u062f\u0648\u0631\u062a\u0631 \u0628\u06af\u06cc\u0631.",
                        ThemePresets.colors().warning, composer, 6, 0);
                composer.end(false);
            } else if (quietCount >= 3) {
                composer.startReplaceGroup(255477934);
                showMessage("\u0635\u062f\u0627\u06cc\u062a \u062e\u06cc\u0644\u06cc \u0622\u0631\u0627\u0645 \u0634\u0646\u06cc\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f\u061b \u0646\u0632\u062f\u06cc\u06a9\u200c\u062a\u0631 \u062d\u0631\u0641 \u0628\u0632\u0646 \u06cc\u0627 \u062c\u0627\u06cc \u0633\u0627\u06a9\u062a\u200c\u062a\u0631\u06cc \u0628\u0631\u0648.",
                        ThemePresets.colors().warning, composer, 6, 0);
                composer.end(false);
            } else {
                // An empty group keeps the group structure the same when no caption is shown.
                composer.startReplaceGroup(-670027031);
                composer.end(false);
            }
            // Closes the outer column opened at the start of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new MicLevelRestarter(level, quietCount, changed);
        }
    }

    /**
     * Panel for mixing an existing item with a chosen music track: a loader, started as an effect,
     * fills the track list, the user picks a track and a music level, and the button hands the
     * selection, level, item and onDone to an ActionTask on DraftStore.scope. The four parameters
     * map to dirty slots 0x0e, 0x70, 0x380 and 0x1c00.
     */
    public static final void showSongTracks(ApiClient client, CacheConfig config, VoiceSpeechItem item, Callback3 onDone, Composer composer, int changed) {
        ArrayList levels = config.musicLevels;
        composer.startRestartGroup(-1184145811);
        int dirty = changed | (composer.changedInstance(client) ? 4 : 2) | (composer.changed(config) ? 32 : 16)
                | (composer.changed(item) ? 256 : 128) | (composer.changedInstance(onDone) ? 2048 : 1024);
        // With four slots the "all unchanged" pattern is 2 + 16 + 128 + 1024 = 1170 under the mask
        // 0x493. A change in any slot moves its bit away from that pattern and forces the body to
        // run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Five positional states follow in a fixed order: track list (null until loaded),
            // selected track id, music level key, mixing flag and error message.
            Object tracksHolder = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            if (tracksHolder == empty) {
                tracksHolder = ComposerHelpers.mutableStateOf(null);
                composer.updateRememberedValue(tracksHolder);
            }
            MutableState2 tracks = (MutableState2) tracksHolder;
            Object selectedHolder = composer.rememberedValue();
            if (selectedHolder == empty) {
                selectedHolder = ComposerHelpers.mutableStateOf(null);
                composer.updateRememberedValue(selectedHolder);
            }
            MutableState2 selectedTrack = (MutableState2) selectedHolder;
            Object levelHolder = composer.rememberedValue();
            if (levelHolder == empty) {
                // second level if present, else the first, else "medium"
                ChoiceItem second = (ChoiceItem) ListUtils.getOrNull(1, levels);
                String defaultLevel;
                // Runs only when the level slot is first created. With levels [low, mid, high] the
                // key of "mid" is chosen; with a single entry [x] it is x's key; with no levels it
                // is "medium". A second entry whose key is null also falls back to the first
                // entry.
                if (second == null || (defaultLevel = second.key) == null) {
                    ChoiceItem first = (ChoiceItem) ListUtils.firstOrNull(levels);
                    if (first != null) {
                        defaultLevel = first.key;
                    } else {
                        defaultLevel = "medium";
                    }
                }
                levelHolder = ComposerHelpers.mutableStateOf(defaultLevel);
                composer.updateRememberedValue(levelHolder);
            }
            MutableState2 level = (MutableState2) levelHolder;
            Object mixingHolder = composer.rememberedValue();
            if (mixingHolder == empty) {
                mixingHolder = ComposerHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(mixingHolder);
            }
            MutableState2 mixing = (MutableState2) mixingHolder;
            Object errorHolder = composer.rememberedValue();
            if (errorHolder == empty) {
                errorHolder = ComposerHelpers.mutableStateOf(null);
                composer.updateRememberedValue(errorHolder);
            }
            MutableState2 error = (MutableState2) errorHolder;
            // Async actions use the shared DraftStore.scope rather than a scope tied to this
            // composition.
            CoroutineScope scope = DraftStore.scope;
            Long itemId = item.id;
            int clientBits = dirty & 0xe;
            // clientBits equal to 4 means the caller already reported the client as changed, so
            // the composer is asked only when that is unknown.
            boolean clientChanged = clientBits == 4 || composer.changedInstance(client);
            Object loader = composer.rememberedValue();
            // The loader captures the client and the track, selection and error holders, and it is
            // rebuilt when the client changes. launchedEffect is keyed by the item id, so the load
            // runs again when the panel is shown for another item.
            if (clientChanged || loader == empty) {
                loader = new TrackLoader(client, selectedTrack, tracks, error, null, 4);
                composer.updateRememberedValue(loader);
            }
            CloseableKt.launchedEffect((BiCallback) loader, composer, itemId);
            ColumnPolicy columnPolicy = PainterFactory.columnPolicy(new ShapeParams(8.0F, true, new Logger2(11)), CompositionKeys.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentLocalMap();
            CenterAlignment modifierBase = CenterAlignment.instance;
            Modifier materialized = CollectionUtils2.materialize(composer, modifierBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(CompositionKeys.setMeasurePolicy, composer, columnPolicy);
            ComposerHelpers.set(CompositionKeys.setLocalMap, composer, localMap);
            Integer hash = keyHash;
            ComposerHelpers.set(CompositionKeys.setKeyHash, composer, hash);
            ComposerHelpers.checkNode(composer);
            ComposerHelpers.set(CompositionKeys.setModifier, composer, materialized);
            List trackList = (List) tracks.getValue();
            // A null list, the initial value, shows a loading ring instead of any controls.
            if (trackList == null) {
                composer.startReplaceGroup(-1075034160);
                ComposeVoiceUiHelpers.LoadingRing(24.0F, null, composer, 6);
                composer.end(false);
            } else if (trackList.isEmpty() && (String) error.getValue() == null) {
                composer.startReplaceGroup(-1075031746);
                showMessage("\u0647\u0646\u0648\u0632 \u0622\u0647\u0646\u06af\u06cc \u0646\u0633\u0627\u062e\u062a\u0647\u200c\u0627\u06cc. \u0627\u0648\u0644 \u062f\u0631 \u00ab\u0633\u0627\u062e\u062a\u0650 \u0645\u0648\u0633\u06cc\u0642\u06cc\u00bb \u06cc\u06a9 \u0622\u0647\u0646\u06af\u0650 \u0628\u06cc\u200c\u06a9\u0644\u0627\u0645 \u0628\u0633\u0627\u0632\u060c \u0628\u0639\u062f \u0627\u06cc\u0646\u062c\u0627 \u0632\u06cc\u0631\u0650 \u0635\u062f\u0627\u06cc\u062a \u0628\u06af\u0630\u0627\u0631\u0634.",
                        0L, composer, 6, 2);
                composer.end(false);
            } else if (!trackList.isEmpty()) {
                composer.startReplaceGroup(1033918792);
                // Choices use the track id turned into a string as key and the title as label; for
                // example, track id 42 becomes key "42", which is also the form stored as the
                // selected value.
                ArrayList choices = new ArrayList<>(CollectionCopies.collectionSizeOrDefault(trackList));
                for (MusicTrack track : (List<MusicTrack>) trackList) {
                    choices.add(new ChoiceItem(String.valueOf(track.id), track.title));
                }
                String selectedId = (String) selectedTrack.getValue();
                // Both pickers' handlers are created once, because they capture only their own
                // state holders.
                Object onTrackSelected = composer.rememberedValue();
                if (onTrackSelected == empty) {
                    onTrackSelected = new SetterLambda(29, selectedTrack);
                    composer.updateRememberedValue(onTrackSelected);
                }
                ScrollHelper.choiceField("\u0622\u0647\u0646\u06af", choices, selectedId, (Callback3) onTrackSelected,
                        DefaultDensity.fillMaxWidth(modifierBase, 1.0F), null, null, null, false, composer, 27654, 992);
                // The level picker appears only when config offers levels. Both branches open a
                // group that is closed by the shared end below, so the group count stays balanced.
                if (!levels.isEmpty()) {
                    composer.startReplaceGroup(-1075021681);
                    String selectedLevel = (String) level.getValue();
                    Object onLevelSelected = composer.rememberedValue();
                    if (onLevelSelected == empty) {
                        onLevelSelected = new SetterLambda(0, level);
                        composer.updateRememberedValue(onLevelSelected);
                    }
                    Modifier levelModifier = DefaultDensity.fillMaxWidth(modifierBase, 1.0F);
                    ScrollHelper.choiceField("\u0628\u0644\u0646\u062f\u06cc\u0650 \u0645\u0648\u0633\u06cc\u0642\u06cc", levels, selectedLevel,
                            (Callback3) onLevelSelected, levelModifier, null, null, null, false, composer, 27654, 992);
                } else {
                    composer.startReplaceGroup(1034150827);
                }
                composer.end(false);
                showMessage("\u0645\u0648\u0633\u06cc\u0642\u06cc \u0632\u06cc\u0631\u0650 \u0635\u062f\u0627 \u0645\u06cc\u200c\u0631\u0648\u062f \u0648 \u0647\u0631 \u062c\u0627 \u062d\u0631\u0641 \u0645\u06cc\u200c\u0632\u0646\u06cc \u0622\u0631\u0627\u0645\u200c\u062a\u0631 \u0645\u06cc\u200c\u0634\u0648\u062f. \u0627\u06cc\u0646 \u06a9\u0627\u0631 \u0631\u0627\u06cc\u06af\u0627\u0646 \u0627\u0633\u062a.",
                        0L, composer, 6, 2);
                ScrollHelper.errorText((String) error.getValue(), composer, 0);
                // Mixing is allowed only when a track is selected and no mix is running; the busy
                // flag is passed separately so the button can show progress.
                boolean enabled = (String) selectedTrack.getValue() != null && !(Boolean) mixing.getValue();
                boolean busy = (Boolean) mixing.getValue();
                Modifier buttonModifier = DefaultDensity.fillMaxWidth(modifierBase, 1.0F);
                // The mix handler is rebuilt when the scope, onDone (bits 2048 under 0x1c00),
                // client or item (256 under 0x380) changes. Using | instead of || evaluates every
                // remaining check even after one is already true.
                boolean actionChanged = composer.changedInstance(scope) | (dirty & 0x1c00) == 2048
                        | (clientBits == 4 || composer.changedInstance(client)) | (dirty & 0x380) == 256;
                Object onMix = composer.rememberedValue();
                if (actionChanged || onMix == empty) {
                    ActionTask action = new ActionTask(scope, selectedTrack, mixing, error, onDone, client, item, level);
                    composer.updateRememberedValue(action);
                    onMix = action;
                }
                UiKit.labeledButton("\u062a\u0631\u06a9\u06cc\u0628 \u06a9\u0646", (ActionCallback3) onMix, buttonModifier, enabled, busy, null, composer, 390, 32);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1034915659);
                composer.end(false);
            }
            // Only for a loaded but empty list: the error line is drawn here so that a failed load
            // is reported even though the track controls are not shown.
            if (trackList != null && trackList.isEmpty()) {
                composer.startReplaceGroup(-1074992825);
                ScrollHelper.errorText((String) error.getValue(), composer, 0);
            } else {
                composer.startReplaceGroup(1034976171);
            }
            composer.end(false);
            // Closes the column node after both the branch groups and the trailing error group
            // have ended.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new MediaOptionRestarter(client, config, item, onDone, changed, 0);
        }
    }

    /**
     * Editor for a multi-speaker script voiced with cloned or catalog voices. On every composition
     * it parses the draft script into speaker lines, derives the speaker list, the voice choices
     * and the character total, and uses them to enable the create button and to build one voice
     * picker per speaker. The draft holds script, title, busy, error and the per-speaker voice
     * map, and it is restored from DraftStore so edits persist under the key
     * "voice-clone-podcast".
     */
    public static final void showClonePodcastEditor(ApiClient client, CacheConfig config, ArrayList clones, Callback3 onDone, Composer composer, int changed) {
        int maxSpeakers = config.maxSpeakers;
        composer.startRestartGroup(-2126680773);
        int dirty = changed | (composer.changedInstance(client) ? 4 : 2) | (composer.changed(config) ? 32 : 16)
                | (composer.changed(clones) ? 256 : 128) | (composer.changedInstance(onDone) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            CoroutineScope restoreScope = DraftStore.scope;
            Object draftFactory = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            if (draftFactory == empty) {
                draftFactory = new DraftFactory(12);
                composer.updateRememberedValue(draftFactory);
            }
            // The factory is remembered once and builds a fresh draft only when DraftStore has
            // none stored under this key.
            PodcastDraft draft = (PodcastDraft) DraftStore.restore("voice-clone-podcast", (ActionCallback3) draftFactory);
            StateValue script = draft.script;
            StateValue title = draft.title;
            StateValue busy = draft.busy;
            StateValue error = draft.error;
            CoroutineScope scope = DraftStore.scope;
            // The script is re-parsed each time this composes; nothing derived from it is
            // remembered, so every derived list always follows the current text.
            String scriptText = (String) script.getValue();
            ArrayList lines = new ArrayList<>();
            // Each line is trimmed and blank lines are removed before matching, so indentation and
            // empty lines never affect speaker detection.
            Iterable rawLines = StringChecksKt.lines(scriptText);
            ArrayList trimmed = new ArrayList<>(CollectionCopies.collectionSizeOrDefault(rawLines));
            for (String raw : (Iterable<String>) rawLines) {
                trimmed.add(StringChecksKt.trim(raw).toString());
            }
            ArrayList nonEmpty = new ArrayList<>();
            for (Object entry : trimmed) {
                if (((String) entry).length() > 0) {
                    nonEmpty.add(entry);
                }
            }
            for (Object entry : nonEmpty) {
                String line = (String) entry;
                RefHolder pattern = MediaScreens.linePattern;
                Matcher matcher = ((Pattern) pattern.pattern).matcher(line);
                CharSource match = IsPressed.find(matcher, 0, line);
                // A match yields a (speaker, text) pair with both groups trimmed, so "  Sara :  hi
                // " gives ("Sara", "hi").
                if (match != null) {
                    String speaker = StringChecksKt.trim((String) ((GroupList) match.groupValues()).get(1)).toString();
                    String text = StringChecksKt.trim((String) ((GroupList) match.groupValues()).get(2)).toString();
                    lines.add(new Pair(speaker, text));
                } else if (!lines.isEmpty()) {
                    // a line without a speaker continues the previous one
                    int lastIndex = lines.size() - 1;
                    // Lines that come before the first speaker line are dropped, because lines is
                    // still empty at that point. Example: "A: hi", "there", "B: yo" gives (A, "hi
                    // there") and (B, "yo").
                    Pair previous = (Pair) ListUtils.last(lines);
                    Object speaker = previous.first;
                    String joined = previous.second + " " + line;
                    lines.set(lastIndex, new Pair(speaker, joined));
                }
            }
            ArrayList speakerNames = new ArrayList<>(CollectionCopies.collectionSizeOrDefault(lines));
            for (Object entry : lines) {
                speakerNames.add((String) ((Pair) entry).first);
            }
            // Speakers are the distinct names, kept to at most maxSpeakers. They drive the
            // pickers, voice resolution and the create action.
            List speakers = ListUtils.take(ListUtils.distinct(speakerNames), maxSpeakers);
            // Clone choices are keyed by the clone id combined with "clone:" and are placed before
            // config.voices, so the positional fallback in resolveSpeakerName hands out clones
            // first. With one clone and two voices, speakers A and B fall back to the clone and
            // the first catalog voice.
            ArrayList cloneChoices = new ArrayList<>(CollectionCopies.collectionSizeOrDefault(clones));
            for (Object entry : clones) {
                StatusItem clone = (StatusItem) entry;
                cloneChoices.add(new ChoiceItem(HashUtils.withPrefix(clone.id, "clone:"),
                        clone.name.concat(" (\u0635\u062f\u0627\u06cc \u062e\u0648\u062f\u062a)")));
            }
            ArrayList voiceChoices = ListUtils.plus(cloneChoices, config.voices);
            // Only the spoken text is counted, not speaker names, and the total feeds the cost
            // estimate.
            int totalChars = 0;
            for (Object entry : lines) {
                totalChars += ((String) ((Pair) entry).second).length();
            }
            ArrayList allSpeakers = new ArrayList<>(CollectionCopies.collectionSizeOrDefault(lines));
            for (Object entry : lines) {
                allSpeakers.add((String) ((Pair) entry).first);
            }
            // This check uses the full distinct list, not the capped one. With maxSpeakers 2 and
            // speakers A, B and C it is true, which blocks creation and shows the warning, even
            // though only A and B get pickers.
            boolean tooManySpeakers = ListUtils.distinct(allSpeakers).size() > maxSpeakers;
            // every speaker needs a voice, and nothing may be running already
            boolean canCreate;
            // An empty script, a script without any speaker line, or too many speakers all disable
            // the button. Otherwise each kept speaker must resolve to a non-blank voice id,
            // including fallbacks, and the draft must not be busy.
            if (!speakers.isEmpty() && !tooManySpeakers) {
                boolean missingVoice = false;
                for (Object speaker : speakers) {
                    if (StringChecksKt.isBlank(resolveSpeakerName(draft, voiceChoices, speakers, (String) speaker))) {
                        missingVoice = true;
                        break;
                    }
                }
                canCreate = !missingVoice && !(Boolean) busy.getValue();
            } else {
                canCreate = false;
            }
            CenterAlignment modifierBase = CenterAlignment.instance;
            // The whole editor is a full-width column with 10 units between fields.
            Modifier fullWidth = DefaultDensity.fillMaxWidth(modifierBase, 1.0F);
            ColumnPolicy columnPolicy = PainterFactory.columnPolicy(new ShapeParams(10.0F, true, new Logger2(11)), CompositionKeys.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentLocalMap();
            Modifier materialized = CollectionUtils2.materialize(composer, fullWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(CompositionKeys.setMeasurePolicy, composer, columnPolicy);
            ComposerHelpers.set(CompositionKeys.setLocalMap, composer, localMap);
            Integer hash = keyHash;
            ComposerHelpers.set(CompositionKeys.setKeyHash, composer, hash);
            ComposerHelpers.checkNode(composer);
            ComposerHelpers.set(CompositionKeys.setModifier, composer, materialized);
            TextStyle headline = ((ThemeState) composer.consume(ThemeKey.local)).headline;
            TextComposable.text("\u067e\u0627\u062f\u06a9\u0633\u062a \u0648 \u06af\u0641\u062a\u200c\u0648\u06af\u0648", null,
                    ThemePresets.colors().primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headline, composer, 6, 0, 131066);
            showMessage("\u0647\u0631 \u062e\u0637 \u0631\u0627 \u0628\u0627 \u0627\u0633\u0645\u0650 \u06af\u0648\u06cc\u0646\u062f\u0647 \u0648 \u062f\u0648\u0646\u0642\u0637\u0647 \u0634\u0631\u0648\u0639 \u06a9\u0646\u060c \u0645\u062b\u0644\u0627\u064b \u00ab\u0633\u0627\u0631\u0627: \u0633\u0644\u0627\u0645!\u00bb. \u0628\u0631\u0627\u06cc \u0647\u0631 \u06af\u0648\u06cc\u0646\u062f\u0647 \u06cc\u06a9 \u0635\u062f\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646.",
                    0L, composer, 6, 2);
            String titleText = (String) title.getValue();
            FieldColors titleColors = ScrollHelper.fieldColors(composer);
            ShapeParams shape = ThemePresets.mediumShape;
            Modifier titleModifier = DefaultDensity.fillMaxWidth(modifierBase, 1.0F);
            // The title handler is rebuilt only when the title holder itself changes, and it
            // writes into that holder.
            boolean titleChanged = composer.changed(title);
            Object onTitleChange = composer.rememberedValue();
            if (titleChanged || onTitleChange == empty) {
                onTitleChange = new SetterLambda(27, title);
                composer.updateRememberedValue(onTitleChange);
            }
            TextFields.outlinedTextField(titleText, (Callback3) onTitleChange, titleModifier, false, null, TextStyles.titleLabel, null, null, null, null, false, null, null, null, true, 0,
                    0, null, shape, titleColors, composer, 1573248, 12582912, 0, 1966008);
            String scriptValue = (String) script.getValue();
            FieldColors scriptColors = ScrollHelper.fieldColors(composer);
            Modifier scriptModifier = DefaultDensity.fillMaxWidth(modifierBase, 1.0F);
            // The script handler captures config, the script holder and the error holder, and it
            // is rebuilt when any of those three changes (config bit 32 under 0x70).
            boolean scriptChanged = composer.changed(script) | (dirty & 0x70) == 32 | composer.changed(error);
            Object onScriptChange = composer.rememberedValue();
            if (scriptChanged || onScriptChange == empty) {
                onScriptChange = new ScriptChange(config, script, error, 0);
                composer.updateRememberedValue(onScriptChange);
            }
            // The script field gets an extra composable slot built from config and the script
            // holder, keyed by a fixed number, next to its label and placeholder.
            TextFields.outlinedTextField(scriptValue, (Callback3) onScriptChange, scriptModifier, false, null, TextStyles.scriptLabel, TextStyles.scriptPlaceholder, null, null,
                    UiKit.composableLambda(1285466407, new SpeakerCounter(13, config, script), composer), false, null, null, null, false, 0, 5, null, shape, scriptColors, composer,
                    14156160, 805306752, 0, 1568568);
            // All pickers share one replace group. Inside it the remembered slots are positional
            // per iteration, so adding or removing a speaker shifts them; comparing draft and
            // speaker rebuilds any handler whose slot now belongs to another speaker.
            composer.startReplaceGroup(993638371);
            for (String speaker : (List<String>) speakers) {
                String label = ComposeSupport.concat("\u0635\u062f\u0627\u06cc \u00ab", speaker, "\u00bb");
                // The picker shows the resolved id, so a speaker without an explicit choice
                // displays its fallback voice as selected.
                String voiceId = resolveSpeakerName(draft, voiceChoices, speakers, speaker);
                boolean pickerChanged = composer.changed(draft) | composer.changed(speaker);
                Object onPick = composer.rememberedValue();
                if (pickerChanged || onPick == empty) {
                    onPick = new VoicePicker(draft, speaker);
                    composer.updateRememberedValue(onPick);
                }
                ScrollHelper.choiceField(label, voiceChoices, voiceId, (Callback3) onPick, DefaultDensity.fillMaxWidth(modifierBase, 1.0F), null, null, null, false, composer, 24576, 992);
            }
            composer.end(false);
            // The warning shows maxSpeakers with digits passed through localizeDigits and uses the
            // warning color; the other branch keeps an empty group in its place.
            if (tooManySpeakers) {
                composer.startReplaceGroup(738165929);
                showMessage(ComposeSupport.concat("\u062d\u062f\u0627\u06a9\u062b\u0631 ", NumberFormatter.localizeDigits(String.valueOf(maxSpeakers)),
                        " \u06af\u0648\u06cc\u0646\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f\u061b \u06af\u0648\u06cc\u0646\u062f\u0647\u200c\u0647\u0627\u06cc \u0627\u0636\u0627\u0641\u0647 \u0631\u0627 \u0627\u0632 \u0645\u062a\u0646 \u0628\u0631\u062f\u0627\u0631."),
                        ThemePresets.colors().warning, composer, 0, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(738308157);
                composer.end(false);
            }
            ScrollHelper.errorText((String) error.getValue(), composer, 0);
            String costLabel;
            // Without any spoken text there is no cost label; otherwise the label shows the
            // estimate config computes for the character total.
            if (totalChars > 0) {
                long cost = config.estimateCost(totalChars);
                costLabel = NumberFormatter.formatAmount(cost);
            } else {
                costLabel = null;
            }
            boolean busyValue = (Boolean) busy.getValue();
            Modifier buttonModifier = DefaultDensity.fillMaxWidth(modifierBase, 1.0F);
            // The create handler captures ten values and is rebuilt when any of them changes. The
            // speaker list and voice choices are new objects on each composition, so identity
            // checks on them generally rebuild it.
            boolean actionChanged = composer.changed(busy) | composer.changed(error) | composer.changedInstance(scope) | (dirty & 0x1c00) == 2048
                    | ((dirty & 0xe) == 4 || composer.changedInstance(client)) | composer.changed(script) | composer.changedInstance(speakers) | composer.changed(draft) | composer.changedInstance(voiceChoices)
                    | composer.changed(title);
            Object onCreate = composer.rememberedValue();
            if (actionChanged || onCreate == empty) {
                PodcastAction action = new PodcastAction(scope, busy, error, onDone, client, speakers, script, draft, voiceChoices, title);
                composer.updateRememberedValue(action);
                onCreate = action;
            }
            UiKit.labeledButton("\u0633\u0627\u062e\u062a\u0650 \u067e\u0627\u062f\u06a9\u0633\u062a", (ActionCallback3) onCreate, buttonModifier, canCreate, busyValue,
                    costLabel, composer, 390, 0);
            // A 4-unit spacer ends the column below the button.
            ItemsFetcher.spacer(composer, DefaultDensity.height(modifierBase, 4.0F));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PodcastRestarter(client, config, clones, onDone, changed, 15);
        }
    }

    /**
     * Returns the voice id chosen for a speaker in the draft; if none is stored, it falls back to
     * a voice picked by the speaker's position in speakers, wrapping around the voice list. It
     * returns "" instead of null when nothing can be found, which lets callers test with isBlank.
     */
    public static final String resolveSpeakerName(PodcastDraft draft, ArrayList voices, List speakers, String speaker) {
        String voiceId = (String) draft.voices.get(speaker);
        if (voiceId == null) {
            // fall back to the voices in turn, by the speaker's position
            ChoiceItem fallback = (ChoiceItem) ListUtils.getOrNull(speakers.indexOf(speaker) % Math.max(1, voices.size()), voices);
            if (fallback != null) {
                voiceId = fallback.key;
            } else {
                voiceId = null;
            }
            if (voiceId == null) {
                voiceId = "";
            }
        }
        return voiceId;
    }

    /**
     * Panel that creates a video clip for an item, optionally over a picked photo. The photo, the
     * creating flag and the error are positional states; the create button hands them with client,
     * item and onDone to a ClickAction on DraftStore.scope, which is expected to set them.
     */
    public static final void showVideoClip(ApiClient client, CacheConfig config, VoiceSpeechItem item, Callback3 onDone, Composer composer, int changed) {
        composer.startRestartGroup(74524061);
        int dirty = changed | (composer.changedInstance(client) ? 4 : 2) | (composer.changed(config) ? 32 : 16)
                | (composer.changed(item) ? 256 : 128) | (composer.changedInstance(onDone) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object photoHolder = composer.rememberedValue();
            // The cost label stays null unless config sets a positive per-minute cost, in which
            // case the button shows no price.
            String costLabel = null;
            EmptyMarker empty = DefaultSpecHolder.instance;
            if (photoHolder == empty) {
                photoHolder = ComposerHelpers.mutableStateOf(null);
                composer.updateRememberedValue(photoHolder);
            }
            MutableState2 photo = (MutableState2) photoHolder;
            Object creatingHolder = composer.rememberedValue();
            if (creatingHolder == empty) {
                creatingHolder = ComposerHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(creatingHolder);
            }
            MutableState2 creating = (MutableState2) creatingHolder;
            Object errorHolder = composer.rememberedValue();
            if (errorHolder == empty) {
                errorHolder = ComposerHelpers.mutableStateOf(null);
                composer.updateRememberedValue(errorHolder);
            }
            MutableState2 error = (MutableState2) errorHolder;
            CoroutineScope scope = DraftStore.scope;
            ColumnPolicy columnPolicy = PainterFactory.columnPolicy(new ShapeParams(8.0F, true, new Logger2(11)), CompositionKeys.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentLocalMap();
            CenterAlignment modifierBase = CenterAlignment.instance;
            Modifier materialized = CollectionUtils2.materialize(composer, modifierBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(CompositionKeys.setMeasurePolicy, composer, columnPolicy);
            ComposerHelpers.set(CompositionKeys.setLocalMap, composer, localMap);
            Integer hash = keyHash;
            ComposerHelpers.set(CompositionKeys.setKeyHash, composer, hash);
            ComposerHelpers.checkNode(composer);
            ComposerHelpers.set(CompositionKeys.setModifier, composer, materialized);
            showMessage("\u06cc\u06a9 \u0648\u06cc\u062f\u06cc\u0648\u06cc \u0627\u06cc\u0633\u062a\u0627\u062f\u0647 (\u06f9 \u0628\u0647 \u06f1\u06f6) \u0628\u0627 \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633\u0650 \u06a9\u0644\u0645\u0647\u200c\u0628\u0647\u200c\u06a9\u0644\u0645\u0647\u060c \u0631\u0648\u06cc \u0639\u06a9\u0633\u0650 \u062e\u0648\u062f\u062a \u06cc\u0627 \u06cc\u06a9 \u0632\u0645\u06cc\u0646\u0647\u200c\u06cc \u0633\u0627\u062f\u0647. \u0639\u06a9\u0633 \u0627\u062e\u062a\u06cc\u0627\u0631\u06cc \u0627\u0633\u062a.",
                    0L, composer, 6, 2);
            // The picker's handler is created once and stores the chosen image in the photo state;
            // a null photo is allowed, since the photo is optional.
            ImageData photoValue = (ImageData) photo.getValue();
            Object onPhotoPicked = composer.rememberedValue();
            if (onPhotoPicked == empty) {
                onPhotoPicked = new SetterLambda(1, photo);
                composer.updateRememberedValue(onPhotoPicked);
            }
            ImagePickers.imagePicker("\u0639\u06a9\u0633\u0650 \u0632\u0645\u06cc\u0646\u0647", photoValue, (Callback3) onPhotoPicked, composer, 454);
            ScrollHelper.errorText((String) error.getValue(), composer, 0);
            long costPerMinute = config.videoCostPerMinute;
            // Zero or a negative per-minute cost leaves the label null; otherwise the formatted
            // amount gets a fixed per-minute suffix.
            if (costPerMinute > 0L) {
                costLabel = NumberFormatter.formatAmount(costPerMinute).concat(" \u0647\u0631 \u062f\u0642\u06cc\u0642\u0647");
            }
            // Only a running creation disables the button; unlike the mix panel no selection is
            // required, because the photo is optional.
            boolean enabled = !(Boolean) creating.getValue();
            boolean busy = (Boolean) creating.getValue();
            Modifier buttonModifier = DefaultDensity.fillMaxWidth(modifierBase, 1.0F);
            // The create handler is rebuilt on changes to scope, onDone (2048 under 0x1c00),
            // client or item (256 under 0x380). The photo holder it captures comes from a stable
            // remembered slot, so it is not compared.
            boolean actionChanged = composer.changedInstance(scope) | (dirty & 0x1c00) == 2048 | ((dirty & 0xe) == 4 || composer.changedInstance(client))
                    | (dirty & 0x380) == 256;
            Object onCreate = composer.rememberedValue();
            if (actionChanged || onCreate == empty) {
                ClickAction action = new ClickAction(scope, creating, error, onDone, client, item, photo, 9);
                composer.updateRememberedValue(action);
                onCreate = action;
            }
            UiKit.labeledButton("\u0633\u0627\u062e\u062a\u0650 \u0648\u06cc\u062f\u06cc\u0648", (ActionCallback3) onCreate, buttonModifier, enabled, busy, costLabel,
                    composer, 390, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new MediaOptionRestarter(client, config, item, onDone, changed, 1);
        }
    }

    /**
     * Card for one generated item, driven by item.status: "pending" shows progress text, "failed"
     * shows the failure, and any other status with a URL shows play or watch, save and share
     * buttons. For finished audio items that are not music recipes it can also open the
     * music-mixing or video-clip panel inline, and those panels report through onDone.
     */
    public static final void showGenerationItem(ApiClient client, CacheConfig config, VoiceSpeechItem item, VoicePlayback player, Callback3 onDone, Composer composer, int changed) {
        VerticalAlignment centerVertically = CompositionKeys.centerVertically;
        int chunkCount = item.chunkCount;
        String title = item.title;
        long itemId = item.id;
        String recipe = item.recipe;
        composer.startRestartGroup(1343211497);
        // The first three parameters are always compared. Player and onDone are compared only when
        // the caller left their slots (0xc00 and 0x6000) at zero, so bits a parent already knows
        // are reused.
        int dirty = (composer.changedInstance(client) ? 4 : 2) | changed | (composer.changed(config) ? 32 : 16) | (composer.changed(item) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(player) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDone) ? 16384 : 8192;
        }
        // Five slots give the "all unchanged" pattern 2 + 16 + 128 + 1024 + 8192 = 9362 under the
        // mask 0x2493.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Save and share launchers are remembered by their helpers and are captured by the
            // button handlers below.
            SuspendFunction saver = RepoLoader.rememberSaveLauncher(composer);
            SuspendFunction sharer = AppTheme.rememberShareLauncher(composer);
            boolean idChanged = composer.changed(itemId);
            Object followUpHolder = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            // Keying on the item id makes these states fresh for each item: when the card is
            // reused for another id, the chosen follow-up panel resets to none and the video
            // overlay closes.
            if (idChanged || followUpHolder == empty) {
                followUpHolder = ComposerHelpers.mutableStateOf(null);
                composer.updateRememberedValue(followUpHolder);
            }
            MutableState2 followUp = (MutableState2) followUpHolder;
            boolean idChangedAgain = composer.changed(itemId);
            Object showingHolder = composer.rememberedValue();
            if (idChangedAgain || showingHolder == empty) {
                showingHolder = ComposerHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showingHolder);
            }
            MutableState2 showingVideo = (MutableState2) showingHolder;
            boolean isVideo = item.kind.equals("video");
            CenterAlignment modifierBase = CenterAlignment.instance;
            // The card is a full-width surface with the medium shape and padding of 12, holding a
            // column with 8 units of spacing.
            Modifier card = TextStyles.padding(UiKit.surface(DefaultDensity.fillMaxWidth(modifierBase, 1.0F), ThemePresets.mediumShape, 0L, 2), 12.0F);
            ColumnPolicy columnPolicy = PainterFactory.columnPolicy(new ShapeParams(8.0F, true, new Logger2(11)), CompositionKeys.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentLocalMap();
            Modifier materialized = CollectionUtils2.materialize(composer, card);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = CompositionKeys.setMeasurePolicy;
            ComposerHelpers.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = CompositionKeys.setLocalMap;
            ComposerHelpers.set(setLocals, composer, localMap);
            Integer hash = keyHash;
            NodeSetter setHash = CompositionKeys.setKeyHash;
            ComposerHelpers.set(setHash, composer, hash);
            ComposerHelpers.checkNode(composer);
            NodeSetter setModifier = CompositionKeys.setModifier;
            ComposerHelpers.set(setModifier, composer, materialized);
            String recipeLabel;
            // Only three recipes get a label, and any other recipe, including an empty one, shows
            // no label line.
            switch (recipe) {
                case "story":
                    recipeLabel = "\u0648\u06cc\u062f\u06cc\u0648\u06cc \u0627\u0633\u062a\u0648\u0631\u06cc";
                    break;
                case "music":
                    recipeLabel = "\u0628\u0627 \u0645\u0648\u0633\u06cc\u0642\u06cc";
                    break;
                case "podcast":
                    recipeLabel = "\u067e\u0627\u062f\u06a9\u0633\u062a";
                    break;
                default:
                    recipeLabel = null;
                    break;
            }
            if (title == null) {
                composer.startReplaceGroup(-1855554768);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1855554767);
                TextStyle titleStyle = ((ThemeState) composer.consume(ThemeKey.local)).title;
                TextComposable.text(title, null, ThemePresets.colors().primaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
                composer.end(false);
            }
            if (recipeLabel == null) {
                composer.startReplaceGroup(-1855416849);
            } else {
                composer.startReplaceGroup(-1855416848);
                showMessage(recipeLabel, ThemePresets.colors().accent, composer, 0, 0);
            }
            composer.end(false);
            String text = item.text;
            TextStyle bodyStyle = ((ThemeState) composer.consume(ThemeKey.local)).body;
            // The body text is limited to two lines. It uses the secondary color when a title sits
            // above it, and the primary color when it is the card's main text.
            TextComposable.text(text, null, title != null ? ThemePresets.colors().secondaryText : ThemePresets.colors().primaryText, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, bodyStyle, composer, 0,
                    24960, 110586);
            String status = item.status;
            // Status strings are compared exactly, and every status other than "pending" or
            // "failed" is treated as finished.
            if (status.equals("pending")) {
                composer.startReplaceGroup(-1722411665);
                RowPolicy rowPolicy = RowPolicies.rowPolicy(new ShapeParams(8.0F, true, new Logger2(11)), centerVertically, composer, 6);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                PersistentHashMap rowLocals = composer.currentLocalMap();
                Modifier rowModifier = CollectionUtils2.materialize(composer, modifierBase);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.set(setPolicy, composer, rowPolicy);
                ComposerHelpers.set(setLocals, composer, rowLocals);
                ComposeSupport.updateKeyHash(rowHash, composer, setHash, composer);
                ComposerHelpers.set(setModifier, composer, rowModifier);
                ComposeVoiceUiHelpers.LoadingRing(24.0F, null, composer, 6);
                // Progress text is picked in order: story, music, then reading by chunks. With
                // chunkCount 5 and chunkIndex 2 it shows the localized "2" and "5"; with a single
                // chunk it names the voice instead.
                showMessage(recipe.equals("story")
                        ? "\u062f\u0631 \u062d\u0627\u0644\u0650 \u0633\u0627\u062e\u062a\u0650 \u0648\u06cc\u062f\u06cc\u0648..."
                        : recipe.equals("music")
                        ? "\u062f\u0631 \u062d\u0627\u0644\u0650 \u062a\u0631\u06a9\u06cc\u0628 \u0628\u0627 \u0645\u0648\u0633\u06cc\u0642\u06cc..."
                        : chunkCount > 1
                        ? HashUtils.concat("\u062f\u0631 \u062d\u0627\u0644\u0650 \u062e\u0648\u0627\u0646\u062f\u0646: ",
                        NumberFormatter.localizeDigits(String.valueOf(item.chunkIndex)), " \u0627\u0632 ", NumberFormatter.localizeDigits(String.valueOf(chunkCount)), " \u062a\u06a9\u0647")
                        : ComposeSupport.concat("\u062f\u0631 \u062d\u0627\u0644\u0650 \u062e\u0648\u0627\u0646\u062f\u0646 \u0628\u0627 ",
                        item.voiceName, "..."), 0L, composer, 0, 2);
                // The first end closes the progress row node and the second closes the "pending"
                // replace group.
                composer.end(true);
                composer.end(false);
            } else if (status.equals("failed")) {
                composer.startReplaceGroup(-1722393072);
                String failure = item.error;
                // A null error falls back to a fixed message, and both forms get the same fixed
                // suffix before being shown in the warning color.
                showMessage((failure == null ? "\u0633\u0627\u062e\u062a\u0647 \u0646\u0634\u062f." : failure)
                        .concat(" \u0627\u0639\u062a\u0628\u0627\u0631\u062a \u0628\u0631\u06af\u0634\u062a."),
                        ThemePresets.colors().warning, composer, 0, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1854446641);
                String url = item.url;
                // A finished item without a URL shows only its title and text, with no action
                // buttons.
                if (url == null) {
                    composer.startReplaceGroup(-1854446642);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1854446641);
                    MediaKind kind;
                    if (isVideo) {
                        kind = MediaKind.Video;
                    } else {
                        kind = MediaKind.Audio;
                    }
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(new ShapeParams(8.0F, true, new Logger2(11)), centerVertically, composer, 6);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap rowLocals = composer.currentLocalMap();
                    Modifier rowModifier = CollectionUtils2.materialize(composer, modifierBase);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpers.set(setPolicy, composer, rowPolicy);
                    ComposerHelpers.set(setLocals, composer, rowLocals);
                    ComposeSupport.updateKeyHash(rowHash, composer, setHash, composer);
                    ComposerHelpers.set(setModifier, composer, rowModifier);
                    RowWeights weights = RowWeights.instance;
                    // A video item gets a watch button that toggles the overlay flag. An audio
                    // item gets a play button whose label flips between two texts when the
                    // player's current id equals this URL.
                    if (isVideo) {
                        composer.startReplaceGroup(586876122);
                        boolean showingChanged = composer.changed(showingVideo);
                        Object onWatch = composer.rememberedValue();
                        if (showingChanged || onWatch == empty) {
                            onWatch = new ToggleAction(7, showingVideo);
                            composer.updateRememberedValue(onWatch);
                        }
                        ScrollHelper.actionButton("\u062a\u0645\u0627\u0634\u0627", (ActionCallback3) onWatch, weights.weight(modifierBase, 1.0F, true), 0L, false, composer, 6, 24);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(586878978);
                        String playLabel = ErrorMapper.objectsEqual(player.currentId(), url) ? "\u062a\u0648\u0642\u0641" : "\u067e\u062e\u0634";
                        // Bit 2048 in the player slot means the caller already reported a new
                        // player, so the composer is asked only when that is unknown. The handler
                        // is rebuilt when either the URL or the player changes.
                        boolean playerChanged = (dirty & 0x1c00) == 2048 || composer.changedInstance(player);
                        boolean playChanged = composer.changed(url) | playerChanged;
                        Object onPlay = composer.rememberedValue();
                        if (playChanged || onPlay == empty) {
                            onPlay = new PlayToggle(player, url);
                            composer.updateRememberedValue(onPlay);
                        }
                        ScrollHelper.actionButton(playLabel, (ActionCallback3) onPlay, weights.weight(modifierBase, 1.0F, true), 0L, false, composer, 0, 24);
                        composer.end(false);
                    }
                    // The media kind's ordinal is compared instead of the enum object, so the save
                    // handler is rebuilt when the URL, launcher or kind changes; share uses the
                    // same checks.
                    boolean saveChanged = composer.changed(saver) | composer.changed(url) | composer.changed(kind.ordinal());
                    Object onSave = composer.rememberedValue();
                    if (saveChanged || onSave == empty) {
                        onSave = new MediaActionLambda(saver, url, kind, 3);
                        composer.updateRememberedValue(onSave);
                    }
                    ScrollHelper.actionButton("\u0630\u062e\u06cc\u0631\u0647", (ActionCallback3) onSave, weights.weight(modifierBase, 1.0F, true), 0L, false, composer, 6, 24);
                    boolean shareChanged = composer.changed(sharer) | composer.changed(url) | composer.changed(kind.ordinal());
                    Object onShare = composer.rememberedValue();
                    if (shareChanged || onShare == empty) {
                        onShare = new MediaActionLambda(sharer, url, kind, 2);
                        composer.updateRememberedValue(onShare);
                    }
                    ScrollHelper.actionButton("\u0647\u0645\u200c\u0631\u0633\u0627\u0646\u06cc", (ActionCallback3) onShare, weights.weight(modifierBase, 1.0F, true), 0L, false,
                            composer, 6, 24);
                    composer.end(true);
                    // While the overlay flag is true a media player for the URL is drawn below the
                    // buttons; its dismiss handler captures the same flag.
                    if ((Boolean) showingVideo.getValue()) {
                        composer.startReplaceGroup(-288187378);
                        boolean showingChanged = composer.changed(showingVideo);
                        Object onDismiss = composer.rememberedValue();
                        if (showingChanged || onDismiss == empty) {
                            onDismiss = new ToggleAction(2, showingVideo);
                            composer.updateRememberedValue(onDismiss);
                        }
                        MediaViews.mediaPlayer(url, (ActionCallback3) onDismiss, 0.0F, false, null, null, null, null, composer, 0, 252);
                    } else {
                        composer.startReplaceGroup(-343822230);
                    }
                    composer.end(false);
                    // The follow-up row appears only when config enables mixing, the item is not a
                    // video and its recipe is not already "music".
                    if (config.mixEnabled && !isVideo && !recipe.equals("music")) {
                        composer.startReplaceGroup(-343735895);
                        RowPolicy optionsPolicy = RowPolicies.rowPolicy(new ShapeParams(8.0F, true, new Logger2(11)), centerVertically, composer, 6);
                        int optionsHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentHashMap optionsLocals = composer.currentLocalMap();
                        Modifier optionsModifier = CollectionUtils2.materialize(composer, modifierBase);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.set(setPolicy, composer, optionsPolicy);
                        ComposerHelpers.set(setLocals, composer, optionsLocals);
                        ComposeSupport.updateKeyHash(optionsHash, composer, setHash, composer);
                        ComposerHelpers.set(setModifier, composer, optionsModifier);
                        // Both buttons toggle the shared follow-up value, and the accent color
                        // marks whichever of "music" or "story" is active, so only one panel is
                        // open at a time.
                        boolean musicChanged = composer.changed(followUp);
                        Object onMusic = composer.rememberedValue();
                        if (musicChanged || onMusic == empty) {
                            onMusic = new ToggleAction(3, followUp);
                            composer.updateRememberedValue(onMusic);
                        }
                        ScrollHelper.actionButton("\u0645\u0648\u0633\u06cc\u0642\u06cc\u0650 \u0632\u0645\u06cc\u0646\u0647", (ActionCallback3) onMusic,
                                weights.weight(modifierBase, 1.0F, true), ErrorMapper.objectsEqual((String) followUp.getValue(), "music") ? ThemePresets.colors().accent : ThemePresets.colors().primaryText,
                                false, composer, 6, 16);
                        boolean storyChanged = composer.changed(followUp);
                        Object onStory = composer.rememberedValue();
                        if (storyChanged || onStory == empty) {
                            onStory = new ToggleAction(4, followUp);
                            composer.updateRememberedValue(onStory);
                        }
                        ScrollHelper.actionButton("\u0648\u06cc\u062f\u06cc\u0648\u06cc \u0627\u0633\u062a\u0648\u0631\u06cc", (ActionCallback3) onStory,
                                weights.weight(modifierBase, 1.0F, true), ErrorMapper.objectsEqual((String) followUp.getValue(), "story") ? ThemePresets.colors().accent : ThemePresets.colors().primaryText,
                                false, composer, 6, 16);
                        composer.end(true);
                        String followUpValue = (String) followUp.getValue();
                        if (ErrorMapper.objectsEqual(followUpValue, "music")) {
                            composer.startReplaceGroup(-288166520);
                            // The completion handler wraps onDone and the follow-up holder. It is
                            // rebuilt when onDone is reported changed (16384 under 0xe000) or when
                            // the holder changes.
                            boolean handlerChanged = (dirty & 0xe000) == 16384 | composer.changed(followUp);
                            Object onMixDone = composer.rememberedValue();
                            if (handlerChanged || onMixDone == empty) {
                                onMixDone = new CompletionHandler(onDone, followUp, 2);
                                composer.updateRememberedValue(onMixDone);
                            }
                            // The child's change flags copy this card's client, config and item
                            // bits, plus a fixed 8 in the client slot. The child's own onDone slot
                            // stays zero, so it compares the new handler itself.
                            showSongTracks(client, config, item, (Callback3) onMixDone, composer, dirty & 0xe | 8 | dirty & 0x70 | dirty & 0x380);
                            composer.end(false);
                        } else if (ErrorMapper.objectsEqual(followUpValue, "story")) {
                            composer.startReplaceGroup(-288163832);
                            boolean handlerChanged = (dirty & 0xe000) == 16384 | composer.changed(followUp);
                            Object onVideoDone = composer.rememberedValue();
                            if (handlerChanged || onVideoDone == empty) {
                                onVideoDone = new CompletionHandler(onDone, followUp, 3);
                                composer.updateRememberedValue(onVideoDone);
                            }
                            showVideoClip(client, config, item, (Callback3) onVideoDone, composer, dirty & 0xe | 8 | dirty & 0x70 | dirty & 0x380);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-343076246);
                            composer.end(false);
                        }
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-343058390);
                        composer.end(false);
                    }
                    composer.end(false);
                }
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter stores every argument plus the caller's changed bits, so a restart
            // redraws the same item with the same player and callbacks.
            restartScope.block = new ItemRestarter((Object) client, (Object) config, (Object) item, (Object) player, (Object) onDone, changed, 12);
        }
    }

    /**
     * Writer panel tied to one voice clone: it restores a draft of input, style, length, loading,
     * output and error from DraftStore under "voice-clone-writer", then renders it as the content
     * of a collapsible showContent card. If config offers no writer styles or no lengths it draws
     * nothing at all.
     */
    public static final void showVoiceCloneWriter(ApiClient client, CacheConfig config, String cloneId, String cloneName, Callback3 onDone, Composer composer, int changed) {
        composer.startRestartGroup(-379920073);
        int dirty = changed | (composer.changedInstance(client) ? 4 : 2) | (composer.changed(config) ? 32 : 16) | (composer.changed(cloneId) ? 256 : 128)
                | (composer.changed(cloneName) ? 2048 : 1024) | (composer.changedInstance(onDone) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Returning early must still close the restart group and register a restarter, so that
            // the group stays balanced and the panel is recomposed later.
            if (config.writerStyles.isEmpty() || config.writerLengths.isEmpty()) {
                ScopeUpdateScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.block = new WriterRestarter(client, config, cloneId, cloneName, onDone, changed, 0);
                }
                return;
            }
            CoroutineScope restoreScope = DraftStore.scope;
            // Bit 32 in the config slot means the config changed, so the draft factory is rebuilt
            // with the new config; otherwise it is created only once.
            boolean configChanged = (dirty & 0x70) == 32;
            Object draftFactory = composer.rememberedValue();
            if (configChanged || draftFactory == DefaultSpecHolder.instance) {
                draftFactory = new WriterDraftFactory(config, 0);
                composer.updateRememberedValue(draftFactory);
            }
            WriterDraft draft = (WriterDraft) DraftStore.restore("voice-clone-writer", (ActionCallback3) draftFactory);
            StateValue input = draft.input;
            StateValue style = draft.style;
            StateValue length = draft.length;
            StateValue loading = draft.loading;
            StateValue output = draft.output;
            StateValue error = draft.error;
            CoroutineScope scope = DraftStore.scope;
            // All draft state, the scope, client, clone identity, onDone and config go into one
            // content lambda, which is composed only while the card is expanded.
            showContent(UiKit.composableLambda(-1113401691,
                    new WriterContent(input, output, loading, scope, client, style, length, cloneName, cloneId, onDone, error, config), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        // No restarter is needed when this composition read no state that can change; otherwise
        // the panel is recomposed with the same arguments.
        if (restartScope == null) {
            return;
        }
        restartScope.block = new WriterRestarter(client, config, cloneId, cloneName, onDone, changed, 1);
    }
}
