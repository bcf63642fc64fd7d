/*
 * Builds the screens for browsing groups of media samples (image, video or audio items, with
 * optional "before" versions) from composable functions that share one composer.
 * renderFilterSection keeps the fetched groups, a second nullable value and a Boolean flag in
 * remembered state, and starts StateFetchCoroutine through sideEffect keyed on a counter. It then
 * shows either a TrendScreens section or the group whose category equals a derived selection,
 * through renderSampleSummary or TrendScreens. renderSampleCard and renderSampleDetail draw single
 * items and whole groups, and both call renderThumbnail and renderLabel. Every function opens a
 * restart group first, ends it last, and balances each node or skeleton group it opens.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import unnamed.showcase.ContentLambda;
import unnamed.showcase.StateFetchCoroutine;
import unnamed.showcase.ValueProvider;

public abstract class SampleViewKt {

    /**
     * Maps section-name strings to drawable resource ids; renderSampleDetail looks up a group's
     * category here, and a category with no entry yields null, so renderThumbnail gets no fallback
     * icon. Both "chat" and "chandhoosh" map to the same drawable.
     */
    public static final Map sectionIcons;

    public static final ColorValue accentColor;

    static {
        // The array size matches the thirteen entries filled below, and no key repeats, so the map
        // holds thirteen entries.
        Pair[] pairs1 = new Pair[13];
        pairs1[0] = new Pair("image", Integer.valueOf((int) R.drawable.ic_nav_image_search));
        pairs1[1] = new Pair("video", Integer.valueOf((int) R.drawable.ic_nav_videocam));
        pairs1[2] = new Pair("trend", Integer.valueOf((int) R.drawable.ic_nav_trending_up));
        pairs1[3] = new Pair("genjutsu", Integer.valueOf((int) R.drawable.ic_nav_auto_awesome));
        pairs1[4] = new Pair("edit", Integer.valueOf((int) R.drawable.ic_nav_edit_square));
        pairs1[5] = new Pair("text", Integer.valueOf((int) R.drawable.ic_nav_text));
        pairs1[6] = new Pair("realtime", Integer.valueOf((int) R.drawable.ic_nav_timer));
        pairs1[7] = new Pair("tools", Integer.valueOf((int) R.drawable.ic_nav_build));
        pairs1[8] = new Pair("subtitle", Integer.valueOf((int) R.drawable.ic_nav_subtitles));
        pairs1[9] = new Pair("music", Integer.valueOf((int) R.drawable.ic_nav_note));
        pairs1[10] = new Pair("voice", Integer.valueOf((int) R.drawable.ic_nav_record));
        pairs1[11] = new Pair("chat", Integer.valueOf((int) R.drawable.ic_nav_chat));
        pairs1[12] = new Pair("chandhoosh", Integer.valueOf((int) R.drawable.ic_nav_chat));
        sectionIcons = MapUtils.toMap(pairs1);
        accentColor = new ColorValue(0.23F, 1.0F, 0.32F, 1.0F);
    }

    /**
     * Chooses one visual in a fixed order: a non-null videoUrl first, then the item's icon name
     * used as an image address, then the iconRes drawable, and otherwise nothing. A null item
     * skips straight to iconRes.
     */
    public static final void renderThumbnail(SampleItem item, Integer iconRes, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1803894636);
        // Slot 0 (item) adds 4 when changed and 2 when unchanged, slot 1 (iconRes) adds 32 or 16;
        // modifier is never compared here, so its slot bits come only from the caller's changed
        // value.
        int mergedChanged = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changed(iconRes) ? 32 : 16);

        // Mask 0x93 keeps bit 0 and the odd bit of slots 0-2, and 146 (2|16|128) means all three
        // are unchanged. Example: a caller passing 392 has 128 set, and with item and iconRes
        // unchanged the value is 410, and 410 & 0x93 = 146, so the body is skipped.
        if (composer.shouldExecute(mergedChanged & 1, (mergedChanged & 0x93) != 146)) {
            // A video wins even when the item also has an icon name, and that name is passed along
            // with the video url.
            if ((item != null ? item.videoUrl : null) != null) {
                composer.startSkeletonInCurrentGroup(1624045935);
                ErrorMapper.zeroValue(item.videoUrl, item.getIconName(), modifier, true, composer, 3456, 0);
                composer.endGroup(false);
            } else {
                String imageUrl = item != null ? item.getIconName() : null;
                // The same default placeholder value is handed to both the image branch and the
                // icon branch.
                ConcurrencyLimiter concurrencyLimiter = ImageDefaults.defaultPlaceholder;
                if (imageUrl != null) {
                    composer.startSkeletonInCurrentGroup(-1194095618);
                    ImageViews.renderImage(item.getIconName(), null, modifier, null, concurrencyLimiter, composer, 1573296, 1976);
                    composer.endGroup(false);
                } else {
                    if (iconRes != null) {
                        composer.startSkeletonInCurrentGroup(-1193987087);
                        // Shifting right by 3 moves iconRes's slot bits (16/32) down to slot 0
                        // (2/4) for resourceIcon's own changed parameter, e.g. 32 >> 3 & 0xe = 4.
                        IsPressed.renderIcon(GoogleAuthApi.resourceIcon(iconRes, mergedChanged >> 3 & 0xe, composer), null, modifier, null, concurrencyLimiter, 0.0F, null, composer, 25016, 104);
                        composer.endGroup(false);
                    } else {
                        // Even when nothing is drawn, a keyed skeleton group is opened and closed,
                        // so each of the four branches leaves exactly one group of its own key.
                        composer.startSkeletonInCurrentGroup(-1193891762);
                        composer.endGroup(false);
                    }
                }
            }
        } else {
            composer.skipCurrentGroup();
        }
        // The restart block keeps the caller's original changed value, not the merged one, so a
        // rerun recomputes comparisons from scratch.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new SampleLambda(item, iconRes, modifier, changed, 18);
        }
    }

    public static final void renderFilterSection(ApiClient apiClient, ActionCallback3 onAction, Composer composer, int changed) {
        // getClass on each parameter throws NullPointerException at once if apiClient or onAction
        // is null.
        apiClient.getClass();
        onAction.getClass();
        composer.startRestartGroup(1634957386);
        int partialChanged;
        // Slot 0 is compared only when the caller left its bits at zero. Bit 8 selects
        // changedInstance over changed for apiClient.
        if ((changed & 6) == 0) {
            partialChanged = (((changed & 8) == 0 ? composer.changed(apiClient) : composer.changedInstance(apiClient)) ? 4 : 2) | changed;
        } else {
            partialChanged = changed;
        }
        // onAction's slot (0x30) follows the same rule: its bits are kept from the caller when set
        // and computed otherwise.
        int mergedChanged = (changed & 0x30) == 0 ? partialChanged | (composer.changedInstance(onAction) ? 32 : 16) : partialChanged;
        // 0x13 covers bit 0 plus the unchanged bits of the two slots, and 18 (2|16) means both
        // arguments are unchanged.
        if (composer.shouldExecute(mergedChanged & 1, (mergedChanged & 0x13) != 18)) {
            // Three remembered states are read in a fixed order each pass: the group list, a
            // second nullable value, and a Boolean flag that starts false. Each cast below assumes
            // the slot still holds what was stored at that position.
            Object vc = composer.rememberedValue();
            Object empty = DefaultSpecHolder.instance;
            if (vc == empty) {
                vc = ComposerHelpers.createState(null);
                composer.updateRememberedValue(vc);
            }
            MutableState2 mutableState2 = (MutableState2) vc;
            Object vc2 = composer.rememberedValue();
            if (vc2 == empty) {
                vc2 = ComposerHelpers.createState(null);
                composer.updateRememberedValue(vc2);
            }
            MutableState2 mutableState3 = (MutableState2) vc2;
            Object vc3 = composer.rememberedValue();
            if (vc3 == empty) {
                vc3 = ComposerHelpers.createState(Boolean.FALSE);
                composer.updateRememberedValue(vc3);
            }
            MutableState2 mutableState4 = (MutableState2) vc3;
            Object vc4 = composer.rememberedValue();
            // The counter is created through rememberCounter only on first composition; later
            // passes reuse the stored instance.
            Counter counter = (Counter) (vc4 == empty ? NodeHelpers.rememberCounter(0, composer) : vc4);
            // With an empty key array, the derived selection is built from ValueProvider(11) and
            // no argument can invalidate it.
            Object[] array = new Object[0];
            Object vc5 = composer.rememberedValue();
            if (vc5 == empty) {
                vc5 = new ValueProvider(11);
                composer.updateRememberedValue(vc5);
            }
            MutableState2 derivedValueState = (MutableState2) DerivedValueKt.rememberDerived(array, (ActionCallback3) vc5, composer, 48);
            // The counter's current value keys the sideEffect below, so a new count restarts the
            // fetch coroutine.
            Integer num = counter.current();
            int clientBits = mergedChanged & 0xe;
            boolean flag = true;
            // The flag stays true when apiClient's slot bits equal 4 (known changed). Otherwise it
            // is true only if bit 8 is set and changedInstance reports a new instance, and in that
            // case the coroutine is rebuilt.
            if (clientBits != 4) {
                if ((mergedChanged & 8) == 0 || !composer.changedInstance(apiClient)) {
                    flag = false;
                }
            }
            Object vc6 = composer.rememberedValue();
            if (flag || vc6 == empty) {
                // The coroutine receives apiClient and all three states, so the states it writes
                // are the same ones this function reads below.
                StateFetchCoroutine stateFetchCoroutine = new StateFetchCoroutine(apiClient, mutableState3, mutableState4, mutableState2, null, 6);
                composer.updateRememberedValue(stateFetchCoroutine);
                vc6 = stateFetchCoroutine;
            }
            CloseableKt.sideEffect((SuspendFunction) vc6, composer, num);
            // While the Boolean state is true, only the TrendScreens section is shown. The flags
            // pass apiClient's and onAction's bits through unshifted, plus 8.
            if ((Boolean) mutableState4.getValue()) {
                composer.startSkeletonInCurrentGroup(2087273302);
                TrendScreens.renderSection(apiClient, onAction, null, composer, 8 | clientBits | mergedChanged & 0x70, 4);
                composer.endGroup(false);
                // This early return skips the common ending below, so it must close the restart
                // group and install its own restart block (variant 7) itself.
                ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
                if (scopeUpdateScope != null) {
                    scopeUpdateScope.block = new ScreenLambda(apiClient, onAction, changed, 7);
                    return;
                }
                return;
            }
            // When the flag is false, a separate empty group keyed apart from the true branch
            // keeps the two paths distinct.
            composer.startSkeletonInCurrentGroup(2087336728);
            composer.endGroup(false);
            // the group whose category matches the current selection
            SampleGroup sampleGroup = null;
            // A null list leaves sampleGroup null. Otherwise the first group whose category equals
            // the derived selection wins, and later duplicates are ignored. A null selection
            // matches nothing, because equals returns false.
            Iterable iterable = (List) mutableState2.getValue();
            if (iterable != null) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((SampleGroup) next).category.equals((String) derivedValueState.getValue())) {
                        sampleGroup = (SampleGroup) next;
                        break;
                    }
                }
            }
            // With no matching group, only an empty keyed group is emitted and neither section is
            // drawn.
            if (sampleGroup == null) {
                composer.startSkeletonInCurrentGroup(-763947474);
                composer.endGroup(false);
            } else {
                // Only the "trend" category is routed to TrendScreens. Every other category goes
                // to renderSampleSummary.
                if (sampleGroup.category.equals("trend")) {
                    composer.startSkeletonInCurrentGroup(-763946262);
                    // The StateLambda callback is rebuilt only when derivedValueState changes
                    // identity; otherwise the remembered one is reused.
                    boolean z = composer.changed(derivedValueState);
                    Object vc7 = composer.rememberedValue();
                    if (z || vc7 == empty) {
                        vc7 = new StateLambda(28, derivedValueState);
                        composer.updateRememberedValue(vc7);
                    }
                    // onAction is the third argument here, so its bits move from slot 1 to slot 2
                    // by shifting left 3, e.g. 32 << 3 = 256 in mask 0x380.
                    TrendScreens.renderSection(apiClient, (ActionCallback3) vc7, onAction, composer, 8 | clientBits | mergedChanged << 3 & 0x380, 0);
                    composer.endGroup(false);
                } else {
                    composer.startSkeletonInCurrentGroup(-763943667);
                    boolean z2 = composer.changed(derivedValueState);
                    Object vc8 = composer.rememberedValue();
                    if (z2 || vc8 == empty) {
                        vc8 = new StateLambda(29, derivedValueState);
                        composer.updateRememberedValue(vc8);
                    }
                    // Same shift as the trend branch, because onAction is again the third argument
                    // of renderSampleSummary.
                    renderSampleSummary(sampleGroup, (ActionCallback3) vc8, onAction, composer, mergedChanged << 3 & 0x380);
                    composer.endGroup(false);
                }
            }
            // The section's content lambda captures the selection, the group list, the second
            // state, the counter and onAction, so it reads the same state as the branches above.
            // onAction's bits stay in 0x70 because it is the second argument here.
            CoroutineBuildersKt.titledSection("\u0628\u0628\u06cc\u0646 \u0686\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f \u0633\u0627\u062e\u062a", onAction, ScrollHelper.rememberComposable(982656680, new ContentLambda(derivedValueState, mutableState2, mutableState3, counter, onAction), composer), composer, mergedChanged & 0x70 | 0x186);
        } else {
            composer.skipCurrentGroup();
        }
        // The normal path ends here with restart variant 8, while the trend-only path uses variant
        // 7.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ScreenLambda(apiClient, onAction, changed, 8);
        }
    }

    /**
     * Wraps the list in a surface container whose content comes from ItemLambda; only the list
     * itself is compared.
     */
    public static final void renderItemList(List list, Composer composer, int changed) {
        composer.startRestartGroup(1043449413);
        int mergedChanged = (composer.changed(list) ? 4 : 2) | changed;
        // Mask 3 checks bit 0 and the list's unchanged bit, where 2 alone means skip.
        if (composer.shouldExecute(mergedChanged & 1, (mergedChanged & 3) != 2)) {
            TextStyles.surfaceContainer(null, new ShapeParams(8.0F, true, new Logger2(11)), new ShapeParams(8.0F, true, new Logger2(11)), null, 0, 0, ScrollHelper.rememberComposable(288407936, new ItemLambda(2, list), composer), composer, 1573296, 57);
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ListLambda(changed, 2, list);
        }
    }

    /**
     * changed1 bit 4 marks z as defaulted. In that case z is compared never, its slot is forced to
     * 0x180, and z becomes false before drawing.
     */
    public static final void renderLabel(String text, Modifier modifier, boolean z, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(1551028338);
        int mergedChanged;
        if ((changed & 6) == 0) {
            // text and modifier are compared only when the caller left their slot bits zero. The
            // badge call with 384 leaves both compared and marks z as known.
            mergedChanged = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            mergedChanged = changed;
        }
        if ((changed & 0x30) == 0) {
            mergedChanged |= composer.changed(modifier) ? 32 : 16;
        }
        int highlightDefault = changed1 & 4;
        if (highlightDefault != 0) {
            mergedChanged |= 0x180;
        } else if ((changed & 0x180) == 0) {
            mergedChanged |= composer.changed(z) ? 256 : 128;
        }
        // As elsewhere, 146 means text, modifier and z are all reported unchanged, so drawing is
        // skipped.
        if (composer.shouldExecute(mergedChanged & 1, (mergedChanged & 0x93) != 146)) {
            if (highlightDefault != 0) {
                z = false;
            }
            BooleanHolder typographyFor = ((ThemeState) composer.consume(ThemeKey.current)).chipStyle;
            long j = ColorUtils.white;
            Modifier clippedModifier = ScrollHelper.clip(modifier, PillShapes.pill);
            // A highlighted label uses the theme accent at 0.92 alpha and an unhighlighted one
            // uses a fixed color. The background is clipped to the pill shape, then padded by 10
            // and 4.
            TextComposable.renderText(text, TextStyles.paddingXY(BackgroundKt.background(z ? ColorUtils.copyWithAlpha(0.92F, ThemePresets.getCurrentTheme().accent) : TextStyles.color(3003121664L), clippedModifier, TextStyles.roundShape), 10.0F, 4.0F), j, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, typographyFor, composer, mergedChanged & 0xe | 0x180, 24576, 114680);
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart block captures z after the default has been applied, so a rerun keeps
            // false for a defaulted call.
            scopeUpdateScope.block = new GraphicsUpdateLambda(text, modifier, z, changed, changed1);
        }
    }

    /**
     * Draws a tappable media card with an aspect ratio of 0.75. On top of the thumbnail come a
     * darkening gradient, a play or progress badge for video and audio, a before/after toggle when
     * a "before" item exists, and the caption.
     */
    public static final void renderSampleCard(SampleItem item, Integer iconRes, Callback onClick, Callback onLong, Callback onA, Callback onB, Composer composer, int changed) {
        SampleItem objectToShow = item;
        RoundedCornerShape roundedCornerShape = TextStyles.roundShape;
        composer.startRestartGroup(1591317715);

        int i = changed | (composer.changedInstance(item) ? 4 : 2);
        // onB is folded into slot 5, so a change to it alone also forces recomposition of the
        // card.
        int folded2 = i | (composer.changed(iconRes) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changedInstance(onLong) ? 2048 : 1024)
                | (composer.changedInstance(onA) ? 16384 : 8192) | (composer.changedInstance(onB) ? 131072 : 65536);

        // 0x12493 keeps bit 0 plus the odd bit of slots 0-5; 74898 (0x12492) is all six
        // unchanged.
        if (composer.shouldExecute(folded2 & 1, (0x12493 & folded2) != 74898)) {
            // The Boolean toggle state is keyed on item.id, so a card that receives a different id
            // starts again at false, showing the item itself.
            String str = item.id;
            SampleItem sampleItem = item.before;
            boolean changed2 = composer.changed(str);
            Object vc = composer.rememberedValue();
            Object empty = DefaultSpecHolder.instance;
            if (changed2 || vc == empty) {
                vc = ComposerHelpers.createState(Boolean.FALSE);
                composer.updateRememberedValue(vc);
            }
            MutableState2 mutableState2 = (MutableState2) vc;

            // The "before" version is shown only when the toggle is true and item.before exists;
            // otherwise the item itself is shown.
            if ((Boolean) mutableState2.getValue() && sampleItem != null) {
                objectToShow = sampleItem;
            }
            // The caption falls back to the item's own caption when the shown version has none,
            // and it may still be null.
            String str2 = objectToShow.caption;
            if (str2 == null) {
                str2 = item.caption;
            }

            SpacingModifiers spacingModifier = SpacingModifiers.FillMax;
            // Fills the width and clips to the card shape. item.id's hash is passed to withSize,
            // so a null id throws here.
            Modifier cardModifier = ScrollHelper.withSize(ScrollHelper.clip(ClickHelper.aspectRatio(DefaultDensity.fillMaxWidth(spacingModifier, 1.0F), 0.75F, false), ThemePresets.cardShape), item.id.hashCode());

            // Audio is checked before video, so an item that reports both gets the audio
            // description.
            String contentDescription = objectToShow.isAudio() ? "\u067e\u062e\u0634\u0650 \u0635\u062f\u0627"
                    : objectToShow.isVideo() ? "\u067e\u062e\u0634\u0650 \u0648\u06cc\u062f\u06cc\u0648"
                    : "\u0628\u0632\u0631\u06af\u200c\u06a9\u0631\u062f\u0646\u0650 \u062a\u0635\u0648\u06cc\u0631";
            SemanticsLambda semanticsLambda = new SemanticsLambda(0);

            // Reuses the lambda unless onLong's slot (0x1c00 == 2048), onA's slot (0xe000 ==
            // 16384), onB's slot (0x70000 == 131072) or the shown item changed.
            boolean changed3 = (folded2 & 0x1c00) == 2048 | composer.changedInstance(objectToShow) | (folded2 & 0xe000) == 16384 | (folded2 & 0x70000) == 131072;
            Object vc2 = composer.rememberedValue();
            Object composerDefault2;
            if (!changed3 && vc2 != empty) {
                composerDefault2 = vc2;
            } else {
                // onClick is not captured by this lambda, so a change to onClick alone does not
                // rebuild it.
                composerDefault2 = new CardLambda(objectToShow, onLong, onA, onB, 14);
                composer.updateRememberedValue(composerDefault2);
            }

            Modifier clickableCard = CloseableKt.surfaceWith(cardModifier, false, contentDescription, semanticsLambda, (ActionCallback3) composerDefault2, 9);
            // The semantics label is rebuilt when the caption text or the shown object changes.
            boolean e = composer.changed(str2) | composer.changedInstance(objectToShow);
            Object vc3 = composer.rememberedValue();
            if (e || vc3 == empty) {
                vc3 = new LabelLambda(19, str2, objectToShow);
                composer.updateRememberedValue(vc3);
            }
            Modifier semanticCard = SemanticsKt.semantics(clickableCard, false, (Callback) vc3);
            BoxMeasure childConstraintWidget = DrawHelper.boxPolicy(CompositionKeys.topStart, false);
            int hashCodeL1 = Long.hashCode(composer.compoundKeyHash);
            LocalMap psi = composer.currentCompositionLocalScope();
            Modifier modifierComposedModifier = CollectionUtils2.materialize(composer, semanticCard);
            UiNodeFactory.instance.getClass();
            // Emits the outer box node: a new node is created on first insertion and the existing
            // one reused afterward. Then measure policy, local map, compound hash and modifier are
            // set in this order.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = LayoutNode.factory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            NodeSetter setMeasurePolicy = CompositionKeys.setMeasurePolicy;
            ComposerHelpers.set(setMeasurePolicy, composer, childConstraintWidget);
            NodeSetter setLocalMap = CompositionKeys.setLocalMap;
            ComposerHelpers.set(setLocalMap, composer, psi);
            Integer compoundHash = hashCodeL1;
            NodeSetter setCompoundHash = CompositionKeys.setCompoundHash;
            ComposerHelpers.set(setCompoundHash, composer, compoundHash);
            ComposerHelpers.startNodeOfSet(composer);
            NodeSetter setModifier = CompositionKeys.setModifier;
            ComposerHelpers.set(setModifier, composer, modifierComposedModifier);

            // The fallback icon is passed only for audio items without an icon name, so video and
            // image items rely on their own media.
            Integer resId = objectToShow.isAudio() && objectToShow.getIconName() == null ? iconRes : null;
            FillModifier fillMaxSize = DefaultDensity.fillMaxSize;
            // 392 marks the modifier slot unchanged (128) and leaves item and iconRes to be
            // compared.
            renderThumbnail(objectToShow, resId, fillMaxSize, composer, 392);

            // darkening gradient over the lower part of the thumbnail
            Pair[] stops = new Pair[2];
            // The gradient stays transparent until 0.6 of the height and reaches the shade at 1.0,
            // so only the lower part is darkened.
            Float stopStart = 0.6F;
            long transparent = ColorUtils.transparent;
            ColorUtils gradientStart = new ColorUtils(transparent);
            stops[0] = new Pair(stopStart, gradientStart);
            Float stopEnd = 1.0F;
            long shade = TextStyles.color(3423078671L);
            ColorUtils gradientEnd = new ColorUtils(shade);
            stops[1] = new Pair(stopEnd, gradientEnd);
            DrawHelper.renderBox(BackgroundKt.backgroundBrush(fillMaxSize, ConcurrencyLimiter.verticalGradient(stops)), composer, 6);

            boolean isVideo = objectToShow.isVideo();
            ShapeDefaults boxScope = ShapeDefaults.instance;
            // Plain image items get only an empty group; video and audio items get the round
            // badge.
            if (!isVideo && !objectToShow.isAudio()) {
                composer.startSkeletonInCurrentGroup(-242174871);
                composer.endGroup(false);
            } else {
                composer.startSkeletonInCurrentGroup(-242729368);
                // Only audio can show as playing, and onClick is called with the id to ask for
                // that state. Video always shows the play icon.
                boolean playing = objectToShow.isAudio() && ((Boolean) onClick.invoke(objectToShow.id)).booleanValue();
                // A 40-unit circle in the bottom-end corner with 8 padding, filled with a fixed
                // translucent color.
                Modifier playShape = ScrollHelper.clip(DefaultDensity.size(TextStyles.padding(boxScope.align(spacingModifier, CompositionKeys.bottomEnd), 8.0F), 40.0F), PillShapes.pill);
                Modifier playButton = BackgroundKt.background(TextStyles.color(2566914048L), playShape, roundedCornerShape);

                BoxMeasure centerLayout = DrawHelper.boxPolicy(CompositionKeys.center, false);
                int hashCodeL3 = Long.hashCode(composer.compoundKeyHash);
                LocalMap psi3 = composer.currentCompositionLocalScope();
                Modifier modifierBase3 = CollectionUtils2.materialize(composer, playButton);

                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                ComposerHelpers.set(setMeasurePolicy, composer, centerLayout);
                ComposerHelpers.set(setLocalMap, composer, psi3);
                NodeHelpers.applyCompoundHash(hashCodeL3, composer, setCompoundHash, composer);
                ComposerHelpers.set(setModifier, composer, modifierBase3);

                if (playing) {
                    composer.startSkeletonInCurrentGroup(554410157);
                    ScrollHelper.renderProgress(DefaultDensity.size(spacingModifier, 20.0F), ColorUtils.white, composer, 54, 0);
                    composer.endGroup(false);
                } else {
                    composer.startSkeletonInCurrentGroup(6903686);
                    ResourceIcon gt = IconSet.play;
                    long c2 = ColorUtils.white;
                    ButtonBar.renderButtonIcon(gt, null, DefaultDensity.size(spacingModifier, 22.0F), c2, composer, 3504, 0);
                    composer.endGroup(false);
                }
                // The badge node is closed with endGroup(true) before its surrounding skeleton
                // group is closed with endGroup(false); reversing the order would unbalance the
                // groups.
                composer.endGroup(true);
                composer.endGroup(false);
            }

            // The toggle row appears only when the card's original item has a "before" version.
            if (sampleItem != null) {
                composer.startSkeletonInCurrentGroup(-242114049);
                Modifier toggleShape = ScrollHelper.clip(TextStyles.padding(boxScope.align(spacingModifier, CompositionKeys.topCenter), 6.0F), PillShapes.pill);
                Modifier pillWithBorder = TextStyles.padding(BackgroundKt.background(TextStyles.color(3003121664L), toggleShape, roundedCornerShape), 2.0F);

                RowMeasure rowLayout = RowPolicies.rowPolicy(CloseableKt.rowArrangement, CompositionKeys.top, composer, 0);
                int hashCodeL2 = Long.hashCode(composer.compoundKeyHash);
                LocalMap pli1 = composer.currentCompositionLocalScope();
                Modifier pliModifier = CollectionUtils2.materialize(composer, pillWithBorder);

                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                ComposerHelpers.set(setMeasurePolicy, composer, rowLayout);
                ComposerHelpers.set(setLocalMap, composer, pli1);
                NodeHelpers.applyCompoundHash(hashCodeL2, composer, setCompoundHash, composer);
                ComposerHelpers.set(setModifier, composer, pliModifier);

                composer.startSkeletonInCurrentGroup(-1180739161);
                // true shows the "before" version, false the item itself
                Pair[] options = new Pair[2];
                Boolean beforeOption = Boolean.TRUE;
                options[0] = new Pair(beforeOption, "\u0642\u0628\u0644");
                Boolean afterOption = Boolean.FALSE;
                options[1] = new Pair(afterOption, "\u0628\u0639\u062f");
                // Emits two chips in a fixed order: the true option first, then the false option.
                for (Pair consumerResult2 : (List<Pair>) CollectionUtils2.listOf(options)) {
                    boolean consumerResult = (Boolean) consumerResult2.first;
                    String str3 = (String) consumerResult2.second;

                    BooleanHolder typographyFor = ((ThemeState) composer.consume(ThemeKey.current)).chipStyle;
                    long c = ColorUtils.white;
                    Modifier chipShape = ScrollHelper.clip(DefaultDensity.minWidth(spacingModifier, 48.0F, 0.0F, 2), PillShapes.pill);
                    // A chip is filled with the accent exactly when the toggle state equals its
                    // option, and the same comparison drives selected.
                    Modifier chipModifier = BackgroundKt.background(((Boolean) mutableState2.getValue()).booleanValue() == consumerResult ? ThemePresets.getCurrentTheme().accent : ColorUtils.transparent, chipShape,
                            roundedCornerShape);

                    boolean selected = ((Boolean) mutableState2.getValue()).booleanValue() == consumerResult;
                    SemanticsLambda rDesc = new SemanticsLambda(4);

                    boolean z3 = composer.changed(mutableState2) | composer.changed(consumerResult);
                    Object chipClick = composer.rememberedValue();
                    if (z3 || chipClick == empty) {
                        // Tapping a chip goes through ToggleLambda with the state and the chip's
                        // option, and the lambda is rebuilt when either changes.
                        chipClick = new ToggleLambda(3, mutableState2, consumerResult);
                        composer.updateRememberedValue(chipClick);
                    }

                    Modifier selectableChip = BackgroundKt.selectable(chipModifier, selected, rDesc, (ActionCallback3) chipClick);
                    boolean chipChanged = composer.changed(str3);
                    Object chipLabel = composer.rememberedValue();
                    if (chipChanged || chipLabel == empty) {
                        chipLabel = new TitleLambda(str3, 12);
                        composer.updateRememberedValue(chipLabel);
                    }

                    TextComposable.renderText(str3, TextStyles.paddingSym(DefaultDensity.wrapContent(SemanticsKt.semantics(selectableChip, false, (Callback) chipLabel)), 16.0F, 0.0F, 2), c, 0L, null, null, 0L,
                            new StyleLambda(3), 0L, 0, false, 0, 0, typographyFor, composer, 384, 0, 130040);
                }
                // Closes, innermost first, the loop's skeleton group, the row node and the
                // branch's skeleton group.
                NodeHelpers.endGroups(composer, false, true, false);
            } else {
                composer.startSkeletonInCurrentGroup(-241181879);
                composer.endGroup(false);
            }

            // Blank or null captions draw nothing, only an empty keyed group.
            if (str2 != null && !StringChecksKt.isBlank(str2)) {
                composer.startSkeletonInCurrentGroup(-241121367);
                BooleanHolder captionTextTypography = ((ThemeState) composer.consume(ThemeKey.current)).captionStyle;
                long c5 = ColorUtils.white;
                // The third padding value grows from 10 to 52 exactly when the 40-unit badge with
                // its 8 padding (48 in all) sits in the bottom-end corner. The caption is limited
                // by the 2 passed beside it.
                TextComposable.renderText(str2, TextStyles.paddingEach(boxScope.align(spacingModifier, CompositionKeys.bottomStart), 10.0F, 0.0F, !objectToShow.isVideo() && !objectToShow.isAudio() ? 10.0F : 52.0F, 10.0F, 2), c5, 0L,
                        null, null, 0L, null, 0L, 2, false, 2, 0, captionTextTypography, composer, 384, 24960, 110584);
                composer.endGroup(false);
            } else {
                composer.startSkeletonInCurrentGroup(-240803927);
                composer.endGroup(false);
            }

            // Closes the outer box node opened for the card.
            composer.endGroup(true);
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            // The restart block captures the original item, so a rerun starts again from item
            // rather than from the shown "before" version.
            end.block = new SampleCardLambda(item, iconRes, onClick, onLong, onA, onB, changed);
        }
    }

    /**
     * Draws a whole group: a 0.8-ratio header with thumbnail, gradient, badge or media label, and
     * title with count. Below it come the description, tags and a link row. Tapping anywhere calls
     * onAction.
     */
    public static final void renderSampleDetail(SampleGroup group, int index, ActionCallback3 onAction, Composer composer, int changed) {
        BoxAlignment columnLayoutMeasure = CompositionKeys.topEnd;
        composer.startRestartGroup(252535957);
        // Slots are group (4/2), index (32/16) and onAction (256/128), and 146 means all three are
        // unchanged.
        int mergedChanged = changed | (composer.changed(group) ? 4 : 2) | (composer.changed(index) ? 32 : 16) | (composer.changedInstance(onAction) ? 256 : 128);
        if (composer.shouldExecute(mergedChanged & 1, (mergedChanged & 0x93) != 146)) {
            String str = group.category;
            String text = group.description;
            String str2 = group.title;
            List items = group.tags;

            ArrayList samples = group.samples;

            boolean z = composer.changed(str);
            Object composerDefault = composer.rememberedValue();
            Object empty = DefaultSpecHolder.instance;
            if (z || composerDefault == empty) {
                // The animatable starts at 1 for a negative index and at 0 otherwise, and it is
                // recreated whenever the category changes.
                composerDefault = BehaviorHelpers.animatable(index < 0 ? 1.0F : 0.0F);
                composer.updateRememberedValue(composerDefault);
            }
            RateLimiter visibilityFlag2 = (RateLimiter) composerDefault;

            // (mergedChanged & 0x70) == 32 means the index changed, which rebuilds
            // AnimationLambda, as does a new animatable.
            boolean z3 = (mergedChanged & 0x70) == 32 | composer.changedInstance(visibilityFlag2);
            Object composerDefault3 = composer.rememberedValue();
            if (z3 || composerDefault3 == empty) {
                composerDefault3 = new AnimationLambda(index, visibilityFlag2, null);
                composer.updateRememberedValue(composerDefault3);
            }

            // The animation runs as a side effect keyed on the category, so it restarts when the
            // category changes.
            CloseableKt.sideEffect((SuspendFunction) composerDefault3, composer, str);

            // firstOrNull leaves sampleItem null for an empty sample list, and renderThumbnail
            // then falls back to the category icon.
            SampleItem sampleItem = (SampleItem) ListUtils.firstOrNull(samples);

            SpacingModifiers spacingModifier = SpacingModifiers.FillMax;
            Modifier playModifier = DefaultDensity.fillMaxWidth(spacingModifier, 1.0F);
            boolean changed3 = composer.changedInstance(visibilityFlag2);
            Object composerDefault5 = composer.rememberedValue();
            if (changed3 || composerDefault5 == empty) {
                // AlphaLambda reads the same animatable that the side effect drives.
                composerDefault5 = new AlphaLambda(visibilityFlag2, 1);
                composer.updateRememberedValue(composerDefault5);
            }

            // The click description joins a fixed prefix with the group title.
            Modifier mergedContentDescription2 = CloseableKt.surfaceWith(ScrollHelper.withIndication(GestureHelper.draggable(playModifier, (Callback) composerDefault5), null, 0L, 3), false,
                    "\u062f\u06cc\u062f\u0646\u0650 \u0646\u0645\u0648\u0646\u0647\u200c\u0647\u0627\u06cc ".concat(str2),
                    new SemanticsLambda(0), onAction, 9);
            VerticalArrangement columnArrangement = CloseableKt.columnArrangement;
            HorizontalAlignment start = CompositionKeys.start;
            ColumnMeasure surfaceLayout2 = ColumnPolicies.columnPolicy(columnArrangement, start, composer, 0);
            int hashCodeL2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap psi2 = composer.currentCompositionLocalScope();
            Modifier modifierBase2 = CollectionUtils2.materialize(composer, mergedContentDescription2);
            UiNodeFactory.instance.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = LayoutNode.factory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            NodeSetter setMeasurePolicy = CompositionKeys.setMeasurePolicy;
            ComposerHelpers.set(setMeasurePolicy, composer, surfaceLayout2);
            NodeSetter setLocalMap = CompositionKeys.setLocalMap;
            ComposerHelpers.set(setLocalMap, composer, psi2);
            Integer compoundHash = hashCodeL2;
            NodeSetter setCompoundHash = CompositionKeys.setCompoundHash;
            ComposerHelpers.set(setCompoundHash, composer, compoundHash);
            ComposerHelpers.startNodeOfSet(composer);
            NodeSetter setModifier = CompositionKeys.setModifier;
            ComposerHelpers.set(setModifier, composer, modifierBase2);

            // The header clips to a 0.8 aspect ratio across the full width, and the category's
            // hash goes to withSize.
            Modifier surfaceModifier = ScrollHelper.withSize(ScrollHelper.clipped(ClickHelper.aspectRatio(DefaultDensity.fillMaxWidth(spacingModifier, 1.0F), 0.8F, false)), str.hashCode());
            BoxAlignment topStart = CompositionKeys.topStart;
            BoxMeasure rowLayout = DrawHelper.boxPolicy(topStart, false);
            int hashCodeL3 = Long.hashCode(composer.compoundKeyHash);
            LocalMap psi3 = composer.currentCompositionLocalScope();
            Modifier modifierBase3 = CollectionUtils2.materialize(composer, surfaceModifier);

            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposerHelpers.set(setMeasurePolicy, composer, rowLayout);
            ComposerHelpers.set(setLocalMap, composer, psi3);
            NodeHelpers.applyCompoundHash(hashCodeL3, composer, setCompoundHash, composer);
            ComposerHelpers.set(setModifier, composer, modifierBase3);

            // A category absent from sectionIcons gives null, so the header shows nothing if the
            // first sample has no media either.
            Integer iconResForHeader = (Integer) SampleViewKt.sectionIcons.get(str);
            FillModifier fillMaxSize = DefaultDensity.fillMaxSize;
            renderThumbnail(sampleItem, iconResForHeader, fillMaxSize, composer, 392);

            Pair[] stops = new Pair[2];
            // This gradient starts at 0.55, a little higher than the card's 0.6, and uses a
            // different shade.
            Float stopStart = 0.55F;
            long transparent = ColorUtils.transparent;
            ColorUtils gradientOverlay = new ColorUtils(transparent);
            stops[0] = new Pair(stopStart, gradientOverlay);
            Float stopEnd = 1.0F;
            long shade = TextStyles.color(3641182479L);
            ColorUtils gradientFade = new ColorUtils(shade);
            stops[1] = new Pair(stopEnd, gradientFade);
            DrawHelper.renderBox(BackgroundKt.backgroundBrush(fillMaxSize, ConcurrencyLimiter.verticalGradient(stops)), composer, 6);

            String badge = group.badge;
            ShapeDefaults boxScope = ShapeDefaults.instance;
            if (badge == null) {
                composer.startSkeletonInCurrentGroup(1472662590);
                composer.endGroup(false);
            } else {
                composer.startSkeletonInCurrentGroup(1472662591);
                // Passing 384 marks z as known and changed1 0 keeps true, so the badge is always
                // highlighted.
                renderLabel(badge, TextStyles.padding(boxScope.align(spacingModifier, topStart), 12.0F), true, composer, 384, 0);
                composer.endGroup(false);
            }

            // A "before" version takes priority over the media dot. changed1 4 defaults z, so this
            // fixed label is never highlighted.
            if ((sampleItem != null ? sampleItem.before : null) != null) {
                composer.startSkeletonInCurrentGroup(-1892152813);
                renderLabel("\u0642\u0628\u0644 \u0648 \u0628\u0639\u062f", TextStyles.padding(boxScope.align(spacingModifier, columnLayoutMeasure), 12.0F), false, composer, 6, 4);
                composer.endGroup(false);
            } else if (sampleItem != null && sampleItem.isVideo() || sampleItem != null && sampleItem.isAudio()) {
                composer.startSkeletonInCurrentGroup(-1892148142);
                Modifier dotShape = ScrollHelper.clip(DefaultDensity.size(TextStyles.padding(boxScope.align(spacingModifier, columnLayoutMeasure), 12.0F), 36.0F), PillShapes.pill);
                Modifier dotModifier = BackgroundKt.background(TextStyles.color(2566914048L), dotShape, TextStyles.roundShape);
                BoxMeasure dotLayout = DrawHelper.boxPolicy(CompositionKeys.center, false);
                int hashCodeL4 = Long.hashCode(composer.compoundKeyHash);
                LocalMap psi4 = composer.currentCompositionLocalScope();
                Modifier modifierBase4 = CollectionUtils2.materialize(composer, dotModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                ComposerHelpers.set(setMeasurePolicy, composer, dotLayout);
                ComposerHelpers.set(setLocalMap, composer, psi4);
                NodeHelpers.applyCompoundHash(hashCodeL4, composer, setCompoundHash, composer);
                ComposerHelpers.set(setModifier, composer, modifierBase4);

                ResourceIcon presetRes = sampleItem.isAudio() ? IconSet.audio : IconSet.play;
                long contentColor1 = ColorUtils.white;
                ButtonBar.renderButtonIcon(presetRes, null, DefaultDensity.size(spacingModifier, 20.0F), contentColor1, composer, 3504, 0);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startSkeletonInCurrentGroup(1473302865);
                composer.endGroup(false);
            }

            Modifier titleArea = TextStyles.padding(boxScope.align(spacingModifier, CompositionKeys.bottomStart), 16.0F);
            // The title column sits at the bottom-start of the header with 2 units between title
            // and count.
            ColumnMeasure titleLayout = ColumnPolicies.columnPolicy(new ShapeParams(2.0F, true, new Logger2(11)), start, composer, 6);
            int hashCodeL5 = Long.hashCode(composer.compoundKeyHash);
            LocalMap psi5 = composer.currentCompositionLocalScope();
            Modifier modifierBase5 = CollectionUtils2.materialize(composer, titleArea);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposerHelpers.set(setMeasurePolicy, composer, titleLayout);
            ComposerHelpers.set(setLocalMap, composer, psi5);
            NodeHelpers.applyCompoundHash(hashCodeL5, composer, setCompoundHash, composer);
            ComposerHelpers.set(setModifier, composer, modifierBase5);

            ThemeLocal themeKey = ThemeKey.current;
            BooleanHolder typographyFor5 = ((ThemeState) composer.consume(themeKey)).titleStyle;
            long c6 = ColorUtils.white;
            TextComposable.renderText(str2, null, c6, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, typographyFor5, composer, 384, 24960, 110586);

            // The count line appears only with more than one sample, using digits from
            // NumberFormatter.localizeDigits and a fixed suffix, shown in white at 0.8 alpha.
            if (samples.size() > 1) {
                composer.startSkeletonInCurrentGroup(-165564526);
                String vc8 = NumberFormatter.localizeDigits(String.valueOf(samples.size())).concat(" \u0646\u0645\u0648\u0646\u0647");
                BooleanHolder view = ((ThemeState) composer.consume(themeKey)).captionStyle;
                TextComposable.renderText(vc8, null, ColorUtils.copyWithAlpha(0.8F, c6), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, view, composer, 384, 0, 131066);
            } else {
                composer.startSkeletonInCurrentGroup(-165432869);
            }
            // Closes whichever of the two count groups was opened.
            composer.endGroup(false);
            // Closes the title column node first, then the header box node, in that nesting order.
            composer.endGroup(true);

            composer.endGroup(true);

            Modifier rowBase = TextStyles.padding(spacingModifier, 16.0F);
            // The body column is padded by 16 and spaces its children by 12.
            ColumnMeasure thumbnailLayout = ColumnPolicies.columnPolicy(new ShapeParams(12.0F, true, new Logger2(11)), start, composer, 6);
            int hashCodeL6 = Long.hashCode(composer.compoundKeyHash);
            LocalMap psi6 = composer.currentCompositionLocalScope();
            Modifier modifierBase6 = CollectionUtils2.materialize(composer, rowBase);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposerHelpers.set(setMeasurePolicy, composer, thumbnailLayout);
            ComposerHelpers.set(setLocalMap, composer, psi6);
            NodeHelpers.applyCompoundHash(hashCodeL6, composer, setCompoundHash, composer);
            ComposerHelpers.set(setModifier, composer, modifierBase6);

            // The description is drawn only when it is not blank, in the theme's subtle color.
            if (!StringChecksKt.isBlank(text)) {
                composer.startSkeletonInCurrentGroup(-310455305);
                BooleanHolder textTypographySmall = ((ThemeState) composer.consume(themeKey)).bodyStyle;
                TextComposable.renderText(text, null, ThemePresets.getCurrentTheme().subtle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textTypographySmall, composer, 0, 0, 131066);
            } else {
                composer.startSkeletonInCurrentGroup(-310384191);
            }
            composer.endGroup(false);
            // Tags are shown through renderItemList only when the list is non-empty.
            if (!items.isEmpty()) {
                composer.startSkeletonInCurrentGroup(-1811126411);
                renderItemList(items, composer, 0);
            } else {
                composer.startSkeletonInCurrentGroup(-310324671);
            }
            composer.endGroup(false);

            VerticalAlignment leftMeasure = CompositionKeys.centerVertically;
            // A row centers a fixed link text and a 20-unit chevron, both in the theme's link
            // color.
            RowMeasure pillRowLayout = RowPolicies.rowPolicy(CloseableKt.rowArrangement, leftMeasure, composer, 48);
            int hashCodeL7 = Long.hashCode(composer.compoundKeyHash);
            LocalMap psi7 = composer.currentCompositionLocalScope();
            Modifier modifierBase7 = CollectionUtils2.materialize(composer, spacingModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposerHelpers.set(setMeasurePolicy, composer, pillRowLayout);
            ComposerHelpers.set(setLocalMap, composer, psi7);
            NodeHelpers.applyCompoundHash(hashCodeL7, composer, setCompoundHash, composer);
            ComposerHelpers.set(setModifier, composer, modifierBase7);
            ApplyNodeHelper.applyNode(composer, new ClipRadiusElement(1.0F, true));
            BooleanHolder typographyDetailView = ((ThemeState) composer.consume(themeKey)).linkStyle;
            TextComposable.renderText("\u062f\u06cc\u062f\u0646\u0650 \u0646\u0645\u0648\u0646\u0647\u200c\u0647\u0627", null, ThemePresets.getCurrentTheme().link,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, typographyDetailView, composer, 6, 0, 131066);
            ResourceIcon gridIconAlt = IconSet.chevron;
            long c9 = ThemePresets.getCurrentTheme().link;
            ButtonBar.renderButtonIcon(gridIconAlt, null, DefaultDensity.size(spacingModifier, 20.0F), c9, composer, 432, 0);
            // Closes, innermost first, the link row node, the body column node and the outer
            // column node.
            NodeHelpers.endGroups(composer, true, true, true);
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new DetailLambda(index, changed, 14, group, onAction);
        }
    }

    /**
     * Shows one group inside titledSection with a remembered list state. Two nullable states hold
     * an audio address and an image address, and while either is non-null its player or viewer is
     * drawn above the section.
     */
    public static final void renderSampleSummary(SampleGroup group, ActionCallback3 onPlayAudio, ActionCallback3 onSampleClick, Composer composer, int changed) {
        String sectionTitle = group.title;
        composer.startRestartGroup(-135984277);
        int mergedChanged;
        if ((changed & 6) == 0) {
            // group is compared only when the caller left slot 0 at zero; bit 8 then chooses
            // instance comparison.
            mergedChanged = (((changed & 8) == 0 ? composer.changed(group) : composer.changedInstance(group)) ? 4 : 2) | changed;
        } else {
            mergedChanged = changed;
        }
        if ((changed & 0x30) == 0) {
            mergedChanged |= composer.changedInstance(onPlayAudio) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            mergedChanged |= composer.changedInstance(onSampleClick) ? 256 : 128;
        }
        if (composer.shouldExecute(mergedChanged & 1, (mergedChanged & 0x93) != 146)) {
            ListStateHolder listState = ErrorMapper.rememberList(composer);
            // The first state feeds the audio player and the second the image viewer. Both start
            // null and are read in this fixed order each pass.
            Object vc = composer.rememberedValue();
            Object empty = DefaultSpecHolder.instance;
            if (vc == empty) {
                vc = ComposerHelpers.createState(null);
                composer.updateRememberedValue(vc);
            }
            MutableState2 mutableState2 = (MutableState2) vc;
            Object vc2 = composer.rememberedValue();
            if (vc2 == empty) {
                vc2 = ComposerHelpers.createState(null);
                composer.updateRememberedValue(vc2);
            }
            MutableState2 mutableState3 = (MutableState2) vc2;
            String audioUrl = (String) mutableState2.getValue();
            // With no audio address, only an empty group is emitted and no player is shown.
            if (audioUrl == null) {
                composer.startSkeletonInCurrentGroup(-953177903);
                composer.endGroup(false);
            } else {
                composer.startSkeletonInCurrentGroup(-953177902);
                Object vc3 = composer.rememberedValue();
                // ValueLambda is created once with no keys and is tied to the audio state.
                if (vc3 == empty) {
                    vc3 = new ValueLambda(0, mutableState2);
                    composer.updateRememberedValue(vc3);
                }
                // PreviewLambda inside the player captures onSampleClick and the audio state.
                AudioDialogs.renderAudioPlayer(audioUrl, (ActionCallback3) vc3, 92.0F, false, null, null, null, ScrollHelper.rememberComposable(-560446381, new PreviewLambda(onSampleClick, mutableState2, 1), composer), composer,
                        12583344, 120);
                composer.endGroup(false);
            }

            String imageUrl = (String) mutableState3.getValue();
            if (imageUrl == null) {
                composer.startSkeletonInCurrentGroup(-952788264);
            } else {
                // The image viewer gets the section title and its own once-created ValueLambda
                // tied to the image state.
                composer.startSkeletonInCurrentGroup(-952788263);
                Object vc4 = composer.rememberedValue();
                if (vc4 == empty) {
                    vc4 = new ValueLambda(1, mutableState3);
                    composer.updateRememberedValue(vc4);
                }
                ClickHelper.renderImageViewer(imageUrl, sectionTitle, (ActionCallback3) vc4, composer, 384);
            }
            // One endGroup closes whichever of the two image groups was opened.
            composer.endGroup(false);

            // SearchScreenLambda receives the list state and both overlay states, so the section
            // content shares them with the player and viewer above. onPlayAudio stays in slot 1
            // (0x70) as titledSection's second argument.
            CoroutineBuildersKt.titledSection(sectionTitle, onPlayAudio, ScrollHelper.rememberComposable(1421153101, new SearchScreenLambda(group, listState, mutableState2, mutableState3, onSampleClick), composer), composer, mergedChanged & 0x70 | 0x180);
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            // The restart block (variant 22) captures the original arguments and changed value.
            end.block = new SampleLambda(group, onPlayAudio, onSampleClick, changed, 22);
        }
    }
}
