/*
 * Builds the template editor's screen sections as composable functions that read and write one
 * shared EditorState. TemplateEditorContent gets that state from MotionRegistry.cache by template
 * id and motion id. It builds the visible tab list, works out whether the current edits differ
 * from the template defaults, and passes states and callbacks to SettingsPanelContent and to an
 * overlay built with HelpPageContent. The other section functions each take the TemplateData and
 * EditorState and show one group of controls: colors, frame, sound and length, text styles, a
 * muted looping video preview, and a panel tied to a permission requester. Each function ends by
 * storing an object that holds its own arguments on the scope returned by composer.u.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

/**
 * A static holder with no instance members: the label maps, a shared title and the section
 * functions all hang off the class.
 */
public abstract class TemplateEditorSectionsKt {
    /**
     * Display labels for palette entries, keyed by ColorEntry.name; ColorOptionsRow falls back to
     * a numbered label when a name has no entry.
     */
    public static final Map colorLabels;
    /**
     * Display labels for frame keys; AspectRatioSection shows the raw key itself when a key is
     * missing here.
     */
    public static final Map aspectRatioLabels;

    static {
        // Seven fixed palette keys are paired with their labels; keys must match the names
        // template colors use, or the fallback label is shown instead.
        Pair[] pairs = new Pair[7];
        pairs[0] = new Pair("bg", "پس‌زمینه");
        pairs[1] = new Pair("bg2", "پس‌زمینه‌ی دوم");
        pairs[2] = new Pair("ink", "متن");
        pairs[3] = new Pair("accent", "رنگِ اصلی");
        pairs[4] = new Pair("accent2", "رنگِ دوم");
        pairs[5] = new Pair("muted", "رنگِ ملایم");
        pairs[6] = new Pair("card", "کارت‌ها");
        colorLabels = MapUtils.of(pairs);

        // Four frame keys paired with their labels. Frames listed by a template but absent here
        // still appear, using their key as the label.
        Pair[] pairs2 = new Pair[4];
        pairs2[0] = new Pair("reel", "عمودی (ریلز و استوری)");
        pairs2[1] = new Pair("square", "مربع (پست)");
        pairs2[2] = new Pair("feed", "پستِ عمودی (۴:۵)");
        pairs2[3] = new Pair("wide", "افقی (یوتیوب)");
        aspectRatioLabels = MapUtils.of(pairs2);
    }

    /** The title of the retouch's confirm. */
    static final ComposableContent retouchTitle = ButtonContents.label(1403867660, "ساختِ دوباره‌ی ویدیو");

    /**
     * Shows the palette panel and, once an entry is picked, a color button for that entry.
     * mutableState2 holds the picked palette index or null; the panel content (TaskRunner3)
     * receives it so a tap can set it. The button's label comes from colorLabels, its value from
     * editorState.colorValues at the same index, and a reset action is attached only when that
     * value fails the check against the template's lowercased default hex.
     */
    public static final void ColorOptionsRow(TemplateData templateData, EditorState editorState, Composer composer, int i) {
        MessageList messageList = editorState.colorValues;
        composer.c0(643743305);
        // Each argument gets its own bit group: 4 or 2 for templateData and 32 or 16 for
        // editorState, taking the first value when composer.g returns true. Later tests such as
        // (i2 & 14) == 4 read back exactly those cases.
        int i2 = i | (composer.g(templateData) ? 4 : 2) | (composer.g(editorState) ? 32 : 16);
        // The body runs only when composer.S allows it; the mask 19 covers bit 1 plus the 2 and 16
        // bits, so the value 18 is the case where neither argument's changed bit (4 or 32) is set.
        if (composer.S(i2 & 1, (i2 & 19) != 18)) {
            Object rememberedValue = composer.P();
            ActionCallback3 actionCallback32 = null;
            Object concurrencyLimiter = DefaultSpecHolder.instance;
            // The selection state is created only when composer.P returns
            // DefaultSpecHolder.instance, so it is built on the first pass and reused afterwards;
            // it starts as null, meaning nothing is picked.
            if (rememberedValue == concurrencyLimiter) {
                rememberedValue = ComposerHelpers.stateOf((Object) null);
                composer.k0(rememberedValue);
            }
            MutableState2 mutableState2 = (MutableState2) rememberedValue;
            CornerShape roundedCorners = TextStyles.roundedCorners(16.0f, 2);
            ShapeParams shapeParams = new ShapeParams(10.0f, true, new Logger2(11));
            int editorBits = i2 & 112;
            // The panel content captures both templateData and editorState, so it is rebuilt when
            // either argument's changed bit is set.
            boolean z = (i2 & 14) == 4 | editorBits == 32;
            Object rememberedValue2 = composer.P();
            if (z || rememberedValue2 == concurrencyLimiter) {
                rememberedValue2 = new TaskRunner3(templateData, editorState, mutableState2, 22);
                composer.k0(rememberedValue2);
            }
            ContextUtilsKt.showPanel((Modifier) null, (Object) null, roundedCorners, shapeParams, (Object) null, (Object) null, false, (Object) null, (Callback3) rememberedValue2, composer, 24960, 491);
            // A null index means nothing is picked, so the button branch is skipped and only the
            // panel shows.
            Number number = (Integer) mutableState2.getValue();
            if (number == null) {
                composer.b0(729165443);
                composer.q(false);
            } else {
                composer.b0(729165444);
                int intValue = number.intValue();
                // The index is used directly on templateData.colors and editorState.colorValues,
                // so both lists must stay aligned and at least as long as any index the panel can
                // store.
                ColorEntry colorOption = (ColorEntry) templateData.colors.get(intValue);
                String str = (String) colorLabels.get(colorOption.name);
                // Fallback label for palette names missing from colorLabels: index 0 becomes the
                // prefix plus "1", index 2 the prefix plus "3", with digits passed through
                // NumberFormatter.localize.
                if (str == null) {
                    str = "رنگِ ".concat(NumberFormatter.localize(String.valueOf(intValue + 1)));
                }
                String str2 = (String) messageList.get(intValue);
                boolean z3 = editorBits == 32;
                // The select callback captures editorState and the index, so it is rebuilt when
                // the editorState bit is set or when composer.e reports the index as changed.
                boolean changed = composer.e(intValue) | z3;
                Object rememberedValue3 = composer.P();
                if (changed || rememberedValue3 == concurrencyLimiter) {
                    rememberedValue3 = new ColorSelectCallback(editorState, intValue, mutableState2, 0);
                    composer.k0(rememberedValue3);
                }
                Callback3 callback3 = (Callback3) rememberedValue3;
                Object rememberedValue4 = composer.P();
                if (rememberedValue4 == concurrencyLimiter) {
                    // StateSetter is given mutableState2 and is remembered once, since the state
                    // object itself never changes identity.
                    rememberedValue4 = new StateSetter(9, mutableState2);
                    composer.k0(rememberedValue4);
                }
                ActionCallback3 actionCallback3 = (ActionCallback3) rememberedValue4;
                Object currentValue = messageList.get(intValue);
                // The default hex is lowercased with Locale.ROOT before the comparison, so a
                // template default of "#FFAA00" is compared as "#ffaa00" against the stored value.
                String lowerCase = colorOption.defaultHex.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                // A reset action is offered only when the color differs from the template's default
                if (!openTag.defaultFlags(currentValue, lowerCase)) {
                    composer.b0(881095160);
                    // The reset callback also captures colorOption, so the entry object itself is
                    // one of the inputs checked through composer.i.
                    boolean changed2 = z3 | composer.e(intValue) | composer.i(colorOption);
                    Object rememberedValue5 = composer.P();
                    if (changed2 || rememberedValue5 == concurrencyLimiter) {
                        rememberedValue5 = new ColorPickCallback(editorState, intValue, colorOption, mutableState2);
                        composer.k0(rememberedValue5);
                    }
                    actionCallback32 = (ActionCallback3) rememberedValue5;
                } else {
                    composer.b0(881155082);
                }
                composer.q(false);
                // actionCallback32 is still null here when the color equals its default, so the
                // button gets no reset action in that case.
                ColorLabelsKt.showColorButton(str, str2, callback3, actionCallback3, (String) null, actionCallback32, composer, 3072, 16);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        // The object stored on the returned scope carries the same three arguments; its last
        // constructor value (2) differs from the ones used by VideoPlaybackControls (1) and
        // TextStyleSection (0).
        ScopeUpdateScope u = composer.u();
        if (u != null) {
            u.d = new SectionUpdate(templateData, editorState, i, 2);
        }
    }

    /**
     * Lays out a padded column with the frame choice row and a hint line. The choices are
     * currentFrame followed by the template's frames, each mapped to a ChoiceItem. The selected
     * key is read from editorState.frame, and picks go back through StateUpdateCallback.
     */
    public static final void AspectRatioSection(TemplateData templateData, EditorState editorState, String currentFrame, Composer composer, int i) {
        composer.c0(1321346837);
        // Three bit groups: 4/2 for templateData, 32/16 for editorState and 256/128 for
        // currentFrame. Mask 147 covers bit 1 and the low bit of each pair (2, 16, 128), so 146
        // means no argument is marked changed.
        int i2 = i | (composer.g(templateData) ? 4 : 2) | (composer.g(editorState) ? 32 : 16) | (composer.g(currentFrame) ? 256 : 128);
        if (composer.S(i2 & 1, (i2 & 147) != 146)) {
            // The column node is emitted by hand: the policy, locals, key hash and modifier are
            // all set before any child is shown, and the group opened here is closed by
            // composer.q(true) at the end of the branch.
            Modifier T = TextStyles.paddingOf(DefaultDensity.fillMaxSize, 16.0f, 0.0f, 16.0f, 16.0f, 2);
            LayoutPolicy layoutPolicy = ColumnLayouts.columnPolicy(new ShapeParams(12.0f, true, new Logger2(11)), CompositionKeys.startAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            PersistentHashMap m = composer.m();
            Modifier K = CollectionUtils2.materialize(composer, T);
            Logger.sink.getClass();
            composer.e0();
            if (composer.S) {
                composer.l(LayoutNode.a0);
            } else {
                composer.n0();
            }
            ComposerHelpers.set(CompositionKeys.setMeasurePolicy, composer, layoutPolicy);
            ComposerHelpers.set(CompositionKeys.setLocals, composer, m);
            Integer valueOf = hashCode;
            ComposerHelpers.set(CompositionKeys.setKeyHash, composer, valueOf);
            ComposerHelpers.applyKeyHash(composer);
            ComposerHelpers.set(CompositionKeys.setModifier, composer, K);
            // currentFrame is put in front of the template's frames before ListUtils.distinct
            // runs, so it is listed first and the frame being edited is always offered even when
            // the template does not list it.
            Iterable frames = ListUtils.distinct(ListUtils.concat(CollectionUtils2.listOfOne(currentFrame), templateData.frames));
            ArrayList arrayList = new ArrayList<>(CollectionCopies.sizeOrDefault(frames));
            for (String str : (Iterable<String>) frames) {
                // Unknown keys keep their raw text as the label: "square" shows its mapped label,
                // while an unlisted key such as "cinema" shows "cinema".
                String str2 = (String) aspectRatioLabels.get(str);
                if (str2 == null) {
                    str2 = str;
                }
                arrayList.add(new ChoiceItem(str, str2));
            }
            String str3 = (String) editorState.frame.getValue();
            Modifier align = DefaultDensity.align(CenterAlignment.INSTANCE, 1.0f);
            // The selection callback is rebuilt only when the editorState bit (32) is set; the
            // trailing callback depends only on currentFrame and checks the 256 bit instead.
            boolean z4 = (i2 & 112) == 32;
            Object rememberedValue = composer.P();
            Object concurrencyLimiter = DefaultSpecHolder.instance;
            if (z4 || rememberedValue == concurrencyLimiter) {
                rememberedValue = new StateUpdateCallback(editorState, 0);
                composer.k0(rememberedValue);
            }
            Callback3 callback3 = (Callback3) rememberedValue;
            boolean z5 = (i2 & 896) == 256;
            Object rememberedValue2 = composer.P();
            if (z5 || rememberedValue2 == concurrencyLimiter) {
                rememberedValue2 = new TextUpdateCallback(currentFrame, 9);
                composer.k0(rememberedValue2);
            }
            // The choice list is shown with the selected value from editorState.frame; its label
            // is the same word used for the frame tab in TemplateEditorContent.
            ChoiceRow.show("قاب", arrayList, str3, callback3, align, (String) null, (Callback3) null, (Callback3) rememberedValue2, true, composer, 805330950, 224);
            // The hint uses the caption style from the ThemeKey local and the current theme's hint
            // color.
            BooleanHolder booleanHolder = ((ThemeState) composer.k(ThemeKey.KEY)).captionStyle;
            TextComposable.show("کلِ تصویر وسطِ قابِ تازه می‌نشیند و پشتش نسخه‌ی محوِ همان ویدیو می‌آید؛ چیزی از تصویر بریده نمی‌شود.", (Modifier) null, ThemePresets.getCurrentTheme().hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, booleanHolder, composer, 6, 0, 131066);
            composer.q(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope u = composer.u();
        if (u != null) {
            u.d = new ComposeContentLambda(templateData, editorState, currentFrame, i, 11);
        }
    }

    /**
     * Plays the video at the given URI string in a muted, repeating player that fills its space.
     * The player is built and prepared inside composition, then handed to CloseableKt.bindPlayer
     * and CollectionUtils2.playerSurface through two ExoLifecycle objects (values 0 and 1).
     */
    public static final void VideoPreview(String str, Composer composer, int i) {
        composer.c0(425096901);
        int i2 = (composer.g(str) ? 4 : 2) | i;
        if (composer.S(i2 & 1, (i2 & 3) != 2)) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            boolean i3 = (i2 & 14) == 4;
            Object rememberedValue = composer.P();
            Object concurrencyLimiter = DefaultSpecHolder.instance;
            // A new player is made on the first pass or when the str bit group reads 4 (composer.g
            // returned true for str); otherwise the object from composer.P is reused as is.
            if (i3 || rememberedValue == concurrencyLimiter) {
                PlayerImpl playerController = new PlayerBuilder(context).build();
                rememberedValue = playerController;
                // The media item must be set before prepare, because prepare loads whatever item
                // the player holds at that moment.
                playerController.setMediaItem(MediaItem.fromUri(Uri.parse(str)));
                // Repeat mode 1 is Player.REPEAT_MODE_ONE in Media3, which loops the single item.
                playerController.setRepeatMode(1);
                // Volume 0 mutes the preview; playWhenReady true starts playback as soon as
                // preparation completes.
                playerController.setVolume(0.0f);
                playerController.setPlayWhenReady(true);
                playerController.prepare();
                composer.k0(rememberedValue);
            }
            ExoPlayer exoPlayer = (ExoPlayer) rememberedValue;
            // Both ExoLifecycle objects capture the player, so they are rebuilt whenever
            // composer.i reports the player as changed, which happens after a new player is made
            // for a new str.
            boolean i5 = composer.i(exoPlayer);
            Object rememberedValue2 = composer.P();
            if (i5 || rememberedValue2 == concurrencyLimiter) {
                rememberedValue2 = new ExoLifecycle(exoPlayer, 0);
                composer.k0(rememberedValue2);
            }
            CloseableKt.bindPlayer(exoPlayer, (Callback3) rememberedValue2, composer);
            boolean i6 = composer.i(exoPlayer);
            Object rememberedValue3 = composer.P();
            if (i6 || rememberedValue3 == concurrencyLimiter) {
                rememberedValue3 = new ExoLifecycle(exoPlayer, 1);
                composer.k0(rememberedValue3);
            }
            // The surface gets the second ExoLifecycle (value 1) and fills the available size.
            CollectionUtils2.playerSurface((Callback3) rememberedValue3, DefaultDensity.fillMaxSize, null, composer, 48, 4);
        } else {
            composer.V();
        }
        ScopeUpdateScope u = composer.u();
        if (u != null) {
            int i7 = 12;
            u.d = new PreviewUpdate(i, i7, str);
        }
    }

    /**
     * Shows a panel whose content (ScaleAction) receives the template, the editor state, a
     * permission requester and a nullable state that starts as null. The requester is built from a
     * one-entry PermissionList and a TaskRunner3 callback holding that same state, the Context and
     * the editor state, so the panel and the requester callback both reach the same state object.
     */
    public static final void VideoPlaybackControls(TemplateData templateData, EditorState editorState, Composer composer, int i) {
        composer.c0(-2061428712);
        int i2 = (composer.g(templateData) ? 4 : 2) | i | (composer.g(editorState) ? 32 : 16);
        if (composer.S(i2 & 1, (i2 & 19) != 18)) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object rememberedValue = composer.P();
            Object concurrencyLimiter = DefaultSpecHolder.instance;
            if (rememberedValue == concurrencyLimiter) {
                rememberedValue = ComposerHelpers.stateOf((Object) null);
                composer.k0(rememberedValue);
            }
            MutableState2 mutableState2 = (MutableState2) rememberedValue;
            // PermissionList is rebuilt on every pass; the requester is then obtained through
            // CollectionUtils2.rememberPermissionRequester.
            PermissionList permissionList = new PermissionList(1);
            boolean contextChanged = composer.i(context);
            int editorBits = i2 & 112;
            // The requester callback captures the Context, so it is rebuilt when composer.i
            // reports a new Context or when the editorState bit is set.
            boolean i3 = contextChanged | editorBits == 32;
            Object rememberedValue2 = composer.P();
            if (i3 || rememberedValue2 == concurrencyLimiter) {
                rememberedValue2 = new TaskRunner3(mutableState2, context, editorState, 21);
                composer.k0(rememberedValue2);
            }
            PermissionRequester permissionRequester = CollectionUtils2.rememberPermissionRequester(permissionList, (Callback3) rememberedValue2, composer);
            CornerShape roundedCorners = TextStyles.roundedCorners(16.0f, 2);
            ShapeParams shapeParams = new ShapeParams(10.0f, true, new Logger2(11));
            // The panel content depends on all three inputs; a new requester object from the line
            // above also forces a rebuild.
            boolean z = (i2 & 14) == 4 | editorBits == 32 | composer.i(permissionRequester);
            Object rememberedValue3 = composer.P();
            if (z || rememberedValue3 == concurrencyLimiter) {
                ScaleAction scaleAction = new ScaleAction(templateData, editorState, permissionRequester, mutableState2, 13);
                composer.k0(scaleAction);
                rememberedValue3 = scaleAction;
            }
            ContextUtilsKt.showPanel((Modifier) null, (Object) null, roundedCorners, shapeParams, (Object) null, (Object) null, false, (Object) null, (Callback3) rememberedValue3, composer, 24960, 491);
        } else {
            composer.V();
        }
        ScopeUpdateScope u = composer.u();
        if (u != null) {
            u.d = new SectionUpdate(templateData, editorState, i, 1);
        }
    }

    /**
     * Top-level editor screen. It gets or makes the EditorState, picks the visible tabs and the
     * active tab, decides whether the "generate" action is enabled, and hands all of this to
     * SettingsPanelContent inside an animated container. When the overlay flag is true it also
     * shows an overlay whose main content is HelpPageContent, which receives the ApiClient, a
     * coroutine scope and the completion callback.
     */
    public static final void TemplateEditorContent(ApiClient apiClient, TemplateItem templateItem, TemplateData templateData, ActionCallback3 actionCallback3, Callback3 callback3, Composer composer, int i) {
        int i2;
        // getClass is called on each non-null parameter only to fail at once with a
        // NullPointerException when it is null.
        apiClient.getClass();
        String str = templateItem.id;
        ArrayList arrayList = templateData.texts;
        ArrayList arrayList2 = templateData.colors;
        ArrayList arrayList3 = templateData.photos;
        String str2 = templateData.music;
        MotionState motionState = templateData.motion;
        List list = templateData.durations;
        actionCallback3.getClass();
        callback3.getClass();
        composer.c0(-2119804350);
        // For the first three parameters, a zero bit group means the caller sent no changed info,
        // so it is worked out here; the 8, 64 and 512 bits choose composer.i over composer.g for
        // that argument.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.g(apiClient) : composer.i(apiClient)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composer.g(templateItem) : composer.i(templateItem)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= ((i & 512) == 0 ? composer.g(templateData) : composer.i(templateData)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.i(actionCallback3) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.i(callback3) ? 16384 : 8192;
        }
        // Mask 9363 covers bit 1 and the low bit of all five groups (2, 16, 128, 1024, 8192); the
        // value 9362 means none of the five arguments is marked changed.
        if (composer.S(i2 & 1, (i2 & 9363) != 9362)) {
            // The editor state is looked up again when the template id changes or when
            // templateData is marked changed.
            boolean changed = composer.g(str) | ((i2 & 896) == 256 || (i2 & 512) != 0 && composer.g(templateData));
            Object rememberedValue = composer.P();
            Object concurrencyLimiter = DefaultSpecHolder.instance;
            if (changed || rememberedValue == concurrencyLimiter) {
                MotionRuntime motionRuntime = MotionRegistry.runtime;
                // A null motion uses an empty segment, so id "abc" with no motion gives the key
                // "motion-rt:abc:".
                String str3 = motionState != null ? motionState.id : "";
                String str4 = "motion-rt:" + str + ":" + str3;
                HashMap map = MotionRegistry.cache;
                Object obj2 = map.get(str4);
                // The state is made once per key and stored in the static cache, so leaving and
                // reopening the same template and motion returns the same EditorState with its
                // edits intact.
                if (obj2 == null) {
                    obj2 = new EditorState(templateData, templateItem.settings);
                    map.put(str4, obj2);
                }
                rememberedValue = (EditorState) obj2;
                composer.k0(rememberedValue);
            }
            EditorState editorState = (EditorState) rememberedValue;
            // Tabs are added in a fixed order and only for content the template has. A template
            // with texts and music but no colors, photos or frames gets two tabs: texts, then
            // sound.
            OptionList newOptionList = CollectionUtils2.newOptionList();
            if (!arrayList.isEmpty()) {
                newOptionList.add(new Pair("texts", "نوشته‌ها"));
            }
            if (!arrayList2.isEmpty()) {
                newOptionList.add(new Pair("colors", "رنگ‌ها"));
            }
            if (!arrayList3.isEmpty()) {
                newOptionList.add(new Pair("photos", "عکس‌ها"));
            }
            // The sound tab also appears without music when more than two duration points exist,
            // because the length controls in SoundSettingsSection need at least three points.
            if (str2 != null || list.size() > 2) {
                newOptionList.add(new Pair("sound", "موسیقی و طول"));
            }
            if (!templateData.frames.isEmpty()) {
                newOptionList.add(new Pair("frame", "قاب"));
            }
            // An empty tab list becomes null here, which leaves str5 null, so no tab is selected.
            OptionList nonEmptyOrNull = CollectionUtils2.nonEmptyOrNull(newOptionList);
            // The remembered tab is kept only while it is still one of the visible tabs
            String str5 = (String) editorState.selectedTab.getValue();
            // The stored tab is matched against each visible tab key with openTag.defaultFlags;
            // when no key passes, str5 is cleared and the first visible tab is used below.
            if (str5 == null || nonEmptyOrNull == null || nonEmptyOrNull.isEmpty()) {
                str5 = null;
            } else {
                ListIterator listIterator = nonEmptyOrNull.listIterator(0);
                while (true) {
                    MessageIterator messageIterator = (MessageIterator) listIterator;
                    if (messageIterator.hasNext()) {
                        if (openTag.defaultFlags(((Pair) messageIterator.next()).i, str5)) {
                            break;
                        }
                    } else {
                        str5 = null;
                        break;
                    }
                }
            }
            if (str5 == null) {
                Pair pair = (Pair) ListUtils.firstOrNull(nonEmptyOrNull);
                str5 = pair != null ? (String) pair.i : null;
            }
            Object rememberedValue2 = composer.P();
            if (rememberedValue2 == concurrencyLimiter) {
                rememberedValue2 = ComposerHelpers.stateOf(Boolean.FALSE);
                composer.k0(rememberedValue2);
            }
            // Overlay-visible flag, starting false; the overlay branch at the end of the body
            // reads it.
            MutableState2 mutableState2 = (MutableState2) rememberedValue2;
            Object rememberedValue3 = composer.P();
            if (rememberedValue3 == concurrencyLimiter) {
                rememberedValue3 = ComposerHelpers.stateOf(Boolean.FALSE);
                composer.k0(rememberedValue3);
            }
            // A second flag starting false; while true it forces the generate action off (see z2).
            MutableState2 mutableState22 = (MutableState2) rememberedValue3;
            OptionList optionList = nonEmptyOrNull;
            Object rememberedValue4 = composer.P();
            if (rememberedValue4 == concurrencyLimiter) {
                rememberedValue4 = ComposerHelpers.stateOf((Object) null);
                composer.k0(rememberedValue4);
            }
            // A nullable state handed to both the settings panel and the overlay content.
            MutableState2 mutableState23 = (MutableState2) rememberedValue4;
            Object rememberedValue5 = composer.P();
            if (rememberedValue5 == concurrencyLimiter) {
                rememberedValue5 = CloseableKt.rememberScope(composer);
                composer.k0(rememberedValue5);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue5;
            int size = list.size();
            // The trimmed video must stay at least three seconds long
            boolean z = size > 2 && editorState.endSeconds() - editorState.startSeconds() < 3.0d;
            String str6 = (String) editorState.frame.getValue();
            boolean hasChanges;
            decided:
            {
                changed:
                {
                    // hasChanges becomes false only when every check in this block passes: the
                    // frame, every trimmed text, every color, the music mode and photo changes,
                    // every required photo, and the trim range. Any failed check exits to the line
                    // that sets it to true.
                    if (openTag.defaultFlags(str6, editorState.initialFrame)) {
                        IntRange indices = CollectionUtils2.indices(arrayList);
                        if (!indices.isEmpty()) {
                            Iterator it = indices.iterator();
                            while (true) {
                                IntIterator intIterator = (IntIterator) it;
                                if (!intIterator.hasNext()) {
                                    break;
                                }
                                int nextInt = intIterator.nextInt();
                                // Texts are trimmed before comparison, so a value that differs
                                // from the template text only by outer spaces does not count as a
                                // change.
                                if (!openTag.defaultFlags(NoOpCallback.trim((String) editorState.textValues.get(nextInt)).toString(), ((TextEntry) arrayList.get(nextInt)).text)) {
                                    break changed;
                                }
                            }
                        }
                        IntRange indices2 = CollectionUtils2.indices(arrayList2);
                        if (!indices2.isEmpty()) {
                            Iterator it2 = indices2.iterator();
                            while (true) {
                                IntIterator intIterator2 = (IntIterator) it2;
                                if (!intIterator2.hasNext()) {
                                    break;
                                }
                                int nextInt2 = intIterator2.nextInt();
                                Object obj4 = editorState.colorValues.get(nextInt2);
                                String str7 = ((ColorEntry) arrayList2.get(nextInt2)).defaultHex;
                                String lowerCase = str7.toLowerCase(Locale.ROOT);
                                lowerCase.getClass();
                                // Colors are compared against the default hex lowercased with
                                // Locale.ROOT, the same form ColorOptionsRow uses for its reset
                                // check.
                                if (!openTag.defaultFlags(obj4, lowerCase)) {
                                    break changed;
                                }
                            }
                        }
                        // Music counts as unchanged when the template has none or the mode is
                        // still "same"; any entry in photoChanges counts as a change.
                        if ((str2 == null || openTag.defaultFlags((String) editorState.musicMode.getValue(), "same")) && editorState.photoChanges.isEmpty()) {
                            if (!arrayList3.isEmpty()) {
                                Iterator it3 = arrayList3.iterator();
                                while (it3.hasNext()) {
                                    PhotoChoice photoChoice = (PhotoChoice) it3.next();
                                    // A photo with hasId whose id is not in filledPhotoIds counts
                                    // as a change.
                                    if (photoChoice.hasId && !editorState.filledPhotoIds.contains(photoChoice.id)) {
                                        break changed;
                                    }
                                }
                            }
                            // With points [0, 5, 10, 15], the range is unchanged only while start
                            // is 0.0 and end is 15.0; with two or fewer points the range is not
                            // checked.
                            if (list.size() <= 2 || editorState.startSeconds() == ((Number) ListUtils.first(list)).doubleValue()
                                    && editorState.endSeconds() == ((Number) ListUtils.last(list)).doubleValue()) {
                                hasChanges = false;
                                break decided;
                            }
                        }
                    }
                }
                // Reached by every "break changed" and by any failed check that does not jump past
                // this line.
                hasChanges = true;
            }
            // Compares the current snapshot with the one stored as generatedSnapshot.
            boolean equals = editorState.snapshot().equals(editorState.generatedSnapshot);
            // Generation is enabled only when there are changes, the trim is long enough and the
            // second flag is off, and not when the snapshot equals the generated one while the
            // motion status is "success". For example, unchanged edits after a successful run
            // leave it disabled.
            boolean z2 = !(!hasChanges || equals && openTag.defaultFlags(motionState != null ? motionState.status : null, "success") || z || ((Boolean) mutableState22.getValue()).booleanValue());
            long j = ThemePresets.getCurrentTheme().background;
            MotionSpec motionSpec = MotionHelpers.spec(6, 2, composer);
            SettingsPanelContent settingsPanelContent = new SettingsPanelContent(templateData, templateItem, actionCallback3, optionList, str5, editorState, z, mutableState23, z2, mutableState2, mutableState22);
            // Shifting by 9 moves the actionCallback3 bit group (1024/2048) down to the 2/4
            // position, so (i3 & 14) hands on that argument's changed info to
            // MotionHelpers.animate.
            int i3 = i2 >> 9;
            MotionHelpers.animate(actionCallback3, (Modifier) null, motionSpec, 0.0f, false, null, j, 0L, 0L, null, null, null, ChoiceRow.composableLambda(559919908, settingsPanelContent, composer), composer, (i3 & 14) | 24576, 3078, 7082);
            // Each branch opens a group with its own key and closes it with composer.q(false), so
            // both outcomes leave the group nesting in the same state.
            if (((Boolean) mutableState2.getValue()).booleanValue()) {
                composer.b0(2112654196);
                long j2 = ThemePresets.getCurrentTheme().surface;
                Object rememberedValue6 = composer.P();
                if (rememberedValue6 == concurrencyLimiter) {
                    // StateSetter with mutableState2 is the overlay's dismiss action, paired with
                    // the same flag the branch test reads.
                    rememberedValue6 = new StateSetter(8, mutableState2);
                    composer.k0(rememberedValue6);
                }
                // Besides HelpPageContent, the overlay gets ComposeContentLambda2 built on the
                // same flag, the shared retouchTitle, and PredicateFn built on templateData, with
                // the theme's surface color.
                TextStyles.showOverlay((ActionCallback3) rememberedValue6, ChoiceRow.composableLambda(-183696433, new HelpPageContent(apiClient, coroutineScope, callback3, templateItem, templateData, mutableState2, mutableState22, mutableState23, editorState), composer), (Modifier) null, ChoiceRow.composableLambda(-1588888111, new ComposeContentLambda2(17, mutableState2), composer), retouchTitle, ChoiceRow.composableLambda(598291668, new PredicateFn(0, templateData), composer), (Modifier) null, j2, 0L, 0L, 0L, null, composer, 1772598, 16020);
                composer.q(false);
            } else {
                composer.b0(2113895808);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        ScopeUpdateScope u = composer.u();
        if (u != null) {
            u.d = new ApiUpdate(apiClient, templateItem, templateData, actionCallback3, callback3, i, 7);
        }
    }

    /**
     * Shows the music mode row when the template has music, and the start and end rows when there
     * are more than two duration points. The z parameter only controls whether the minimum-length
     * warning shows. Choices are keyed by String.valueOf of each double, so a point 5.0 becomes
     * the key "5.0"; the selected value uses the same form, which keeps selection matching
     * consistent.
     */
    public static final void SoundSettingsSection(TemplateData templateData, EditorState editorState, boolean z, Composer composer, int i) {
        composer.c0(1078658754);
        // The third bit group uses composer.h for the boolean z, giving 256 or 128 as with the
        // other sections.
        int i2 = i | (composer.g(templateData) ? 4 : 2) | (composer.g(editorState) ? 32 : 16) | (composer.h(z) ? 256 : 128);
        if (composer.S(i2 & 1, (i2 & 147) != 146)) {
            // The column is vertically scrollable with a remembered scroll state, unlike
            // AspectRatioSection's fixed column.
            Modifier T = TextStyles.paddingOf(PermissionChecker.scrollable(DefaultDensity.fillMaxSize, PermissionChecker.rememberScroll(composer), true), 16.0f, 0.0f, 16.0f, 16.0f, 2);
            LayoutPolicy layoutPolicy = ColumnLayouts.columnPolicy(new ShapeParams(12.0f, true, new Logger2(11)), CompositionKeys.startAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            PersistentHashMap m = composer.m();
            Modifier K = CollectionUtils2.materialize(composer, T);
            Logger.sink.getClass();
            composer.e0();
            if (composer.S) {
                composer.l(LayoutNode.a0);
            } else {
                composer.n0();
            }
            ComposerHelpers.set(CompositionKeys.setMeasurePolicy, composer, layoutPolicy);
            ComposerHelpers.set(CompositionKeys.setLocals, composer, m);
            Integer valueOf = hashCode;
            ComposerHelpers.set(CompositionKeys.setKeyHash, composer, valueOf);
            ComposerHelpers.applyKeyHash(composer);
            ComposerHelpers.set(CompositionKeys.setModifier, composer, K);
            String str = templateData.music;
            List list = templateData.durations;
            CenterAlignment topRight = CenterAlignment.INSTANCE;
            Object concurrencyLimiter = DefaultSpecHolder.instance;
            if (str != null) {
                composer.b0(460218644);
                // "same" is the key TemplateEditorContent treats as unchanged music; the other
                // keys ("soft", "loud", "off") count as a change there.
                List I = CollectionUtils2.listOfItems(new ChoiceItem[]{new ChoiceItem("same", "همان‌طور که هست"), new ChoiceItem("soft", "آرام‌تر"), new ChoiceItem("loud", "بلندتر"), new ChoiceItem("off", "بدونِ موسیقی")});
                String str2 = (String) editorState.musicMode.getValue();
                Modifier align = DefaultDensity.align(topRight, 1.0f);
                boolean z3 = (i2 & 112) == 32;
                Object rememberedValue = composer.P();
                if (z3 || rememberedValue == concurrencyLimiter) {
                    rememberedValue = new StateUpdateCallback(editorState, 1);
                    composer.k0(rememberedValue);
                }
                Callback3 callback3 = (Callback3) rememberedValue;
                boolean z4 = (i2 & 14) == 4;
                Object rememberedValue2 = composer.P();
                if (z4 || rememberedValue2 == concurrencyLimiter) {
                    rememberedValue2 = new DataUpdateCallback(templateData, 0);
                    composer.k0(rememberedValue2);
                }
                ChoiceRow.show("موسیقی", I, str2, callback3, align, (String) null, (Callback3) null, (Callback3) rememberedValue2, true, composer, 805330950, 224);
                composer.q(false);
            } else {
                composer.b0(460528086);
                composer.q(false);
            }
            // With points [0, 5, 10, 15], start offers 0, 5 and 10 and end offers 5, 10 and 15;
            // with two or fewer points the length controls and warning are skipped.
            if (list.size() > 2) {
                composer.b0(460584041);
                BooleanHolder booleanHolder = ((ThemeState) composer.k(ThemeKey.KEY)).captionStyle;
                TextComposable.show("طولِ ویدیو: از کجا شروع شود و کجا تمام شود.", (Modifier) null, ThemePresets.getCurrentTheme().hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, booleanHolder, composer, 6, 0, 131066);
                // Start choices leave out the last point (a video can't start at its end).
                Iterable drop = ListUtils.dropLast(list, 1);
                ArrayList arrayList = new ArrayList<>(CollectionCopies.sizeOrDefault(drop));
                for (Number number : (Iterable<Number>) drop) {
                    double doubleValue = number.doubleValue();
                    // The key uses the raw double text while the label goes through formatSeconds,
                    // so 5.0 has key "5.0" and the label for "5".
                    arrayList.add(new ChoiceItem(String.valueOf(doubleValue), formatSeconds(doubleValue)));
                }
                // The selected key is built with String.valueOf on the current start so it matches
                // the option keys exactly.
                String str4 = String.valueOf(editorState.startSeconds());
                Modifier align2 = DefaultDensity.align(topRight, 1.0f);
                int editorBits = i2 & 112;
                boolean z5 = editorBits == 32;
                Object rememberedValue3 = composer.P();
                if (z5 || rememberedValue3 == concurrencyLimiter) {
                    rememberedValue3 = new StateUpdateCallback(editorState, 2);
                    composer.k0(rememberedValue3);
                }
                Callback3 callback32 = (Callback3) rememberedValue3;
                int dataBits = i2 & 14;
                boolean z6 = dataBits == 4;
                Object rememberedValue4 = composer.P();
                if (z6 || rememberedValue4 == concurrencyLimiter) {
                    rememberedValue4 = new DataUpdateCallback(templateData, 1);
                    composer.k0(rememberedValue4);
                }
                // StateUpdateCallback values 2 and 3 are the start and end updaters, and
                // DataUpdateCallback values 1 and 2 are their paired trailing callbacks.
                ChoiceRow.show("شروع از", arrayList, str4, callback32, align2, (String) null, (Callback3) null, (Callback3) rememberedValue4, true, composer, 805330950, 224);
                // End choices leave out the first point (a video can't end at its start).
                Iterable dropFirst = ListUtils.dropFirst(list, 1);
                ArrayList arrayList2 = new ArrayList<>(CollectionCopies.sizeOrDefault(dropFirst));
                for (Number number : (Iterable<Number>) dropFirst) {
                    double doubleValue2 = number.doubleValue();
                    arrayList2.add(new ChoiceItem(String.valueOf(doubleValue2), formatSeconds(doubleValue2)));
                }
                // The end selection uses the same String.valueOf form as the end option keys.
                String str6 = String.valueOf(editorState.endSeconds());
                Modifier align3 = DefaultDensity.align(topRight, 1.0f);
                boolean z7 = editorBits == 32;
                Object rememberedValue5 = composer.P();
                if (z7 || rememberedValue5 == concurrencyLimiter) {
                    rememberedValue5 = new StateUpdateCallback(editorState, 3);
                    composer.k0(rememberedValue5);
                }
                Callback3 callback33 = (Callback3) rememberedValue5;
                boolean z8 = dataBits == 4;
                Object rememberedValue6 = composer.P();
                if (z8 || rememberedValue6 == concurrencyLimiter) {
                    rememberedValue6 = new DataUpdateCallback(templateData, 2);
                    composer.k0(rememberedValue6);
                }
                ChoiceRow.show("تا", arrayList2, str6, callback33, align3, (String) null, (Callback3) null, (Callback3) rememberedValue6, true, composer, 805330950, 224);
                // The warning branch and the empty branch each open their own group; both are
                // closed by the first of the two following composer.q(false) calls, and the second
                // closes the duration group.
                if (z) {
                    composer.b0(-677855623);
                    ChoiceRow.warning("ویدیو باید دست‌کم ۳ ثانیه بماند.", composer, 6);
                } else {
                    composer.b0(461355414);
                }
                composer.q(false);
                composer.q(false);
            } else {
                composer.b0(461365334);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.V();
        }
        ScopeUpdateScope u = composer.u();
        if (u != null) {
            u.d = new ValueSectionUpdate(i, 4, templateData, editorState, z);
        }
    }

    /**
     * Shows a rounded panel whose content is an EditorStateAction (value 5) holding the template
     * data and the editor state; the content is rebuilt when either argument is marked changed.
     */
    public static final void TextStyleSection(TemplateData templateData, EditorState editorState, Composer composer, int i) {
        composer.c0(-1911514193);
        int i2 = (composer.g(templateData) ? 4 : 2) | i | (composer.g(editorState) ? 32 : 16);
        if (composer.S(i2 & 1, (i2 & 19) != 18)) {
            CornerShape roundedCorners = TextStyles.roundedCorners(16.0f, 2);
            ShapeParams shapeParams = new ShapeParams(10.0f, true, new Logger2(11));
            boolean z = (i2 & 14) == 4 | (i2 & 112) == 32;
            Object rememberedValue = composer.P();
            if (z || rememberedValue == DefaultSpecHolder.instance) {
                rememberedValue = new EditorStateAction(5, templateData, editorState);
                composer.k0(rememberedValue);
            }
            ContextUtilsKt.showPanel((Modifier) null, (Object) null, roundedCorners, shapeParams, (Object) null, (Object) null, false, (Object) null, (Callback3) rememberedValue, composer, 24960, 491);
        } else {
            composer.V();
        }
        ScopeUpdateScope u = composer.u();
        if (u != null) {
            u.d = new SectionUpdate(templateData, editorState, i, 0);
        }
    }

    /**
     * Turns a seconds value into a label: whole numbers drop the fraction and others keep one
     * decimal, then the text goes through NumberFormatter.localize and gets the same prefix in
     * every case. For example, 4.0 gives "4" and 2.5 gives "2" followed by the separator and "5".
     */
    public static final String formatSeconds(double d) {
        String format;
        String valueOf;
        // The floor test keeps 10.0 from being shown as "10.0"; the long cast is exact for whole
        // values in a long's range.
        if (d == Math.floor(d)) {
            valueOf = String.valueOf((long) d);
        } else {
            // Locale.US fixes the dot as the separator so the replace below always finds it;
            // "%.1f" rounds half up, so 1.75 becomes "1.8".
            format = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            // Character 1643 is U+066B, the Arabic decimal separator, which replaces the dot in
            // the formatted number.
            valueOf = format.replace('.', (char) 1643);
        }
        return "ثانیه‌ی ".concat(NumberFormatter.localize(valueOf));
    }
}
