/*
 * Draws a small set of assistant icons from path strings kept in a static map, and can wrap one
 * icon in an animated glow. drawGlowIcon reads the system animator scale and keeps one scale
 * holder and two offset holders. It animates a glow value toward 1 when active and 0 otherwise,
 * and emits a 30-unit box that paints the glow behind the icon. It then calls drawAssistantIcon
 * with a 26-unit layered modifier and the glow value as alpha. drawAssistantIcon looks up the
 * icon's spec, parses its path strings into paths, and remembers them along with a draw callback.
 * Both methods read remembered slots in a fixed sequence, so adding or reordering a remember step
 * shifts every later slot.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import unnamed.AndroidCompositionLocals_androidKt;
import unnamed.icons.AppStorage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.MutableState;

public abstract class AssistantIcons {

    static {
        // Built once when the class loads. Each kind maps to a spec made of two lists of path
        // strings and a list of dots, and Account gets an empty dot list.
        icons = MapUtils.ofPairs(new Pair[]{
                new Pair(IconKind.Studio, new IconSpec(CollectionUtils2.listOf(new String[]{"M4.5 19.5L12.5 11.5", "M16.5 3c.45 2.4 1.6 3.55 4 4-2.4.45-3.55 1.6-4 4-.45-2.4-1.6-3.55-4-4 2.4-.45 3.55-1.6 4-4z", "M7 3.8c.2 1.1.7 1.6 1.8 1.8-1.1.2-1.6.7-1.8 1.8-.2-1.1-.7-1.6-1.8-1.8 1.1-.2 1.6-.7 1.8-1.8z"}), CollectionUtils2.listOf(new String[]{"M16.5 3c.45 2.4 1.6 3.55 4 4-2.4.45-3.55 1.6-4 4-.45-2.4-1.6-3.55-4-4 2.4-.45 3.55-1.6 4-4z", "M7 3.8c.2 1.1.7 1.6 1.8 1.8-1.1.2-1.6.7-1.8 1.8-.2-1.1-.7-1.6-1.8-1.8 1.1-.2 1.6-.7 1.8-1.8z"}), CollectionUtils2.listOf(new IconDot(Float.valueOf(19.5f), Float.valueOf(16.0f), Float.valueOf(1.0f))))),
                new Pair(IconKind.Gallery, new IconSpec(CollectionUtils2.listOf(new String[]{"M7.5 5.5V5a2 2 0 0 1 2-2h8.5a2 2 0 0 1 2 2v8.5a2 2 0 0 1-2 2h-.5", "M6 8h8.5a2 2 0 0 1 2 2v9a2 2 0 0 1-2 2H6a2 2 0 0 1-2-2v-9a2 2 0 0 1 2-2z", "M4.5 18.5l3.5-3.5 2.5 2.5 2-2 3.5 3.5"}), CollectionUtils2.listOf("M6 8h8.5a2 2 0 0 1 2 2v9a2 2 0 0 1-2 2H6a2 2 0 0 1-2-2v-9a2 2 0 0 1 2-2z"), CollectionUtils2.listOf(new IconDot(Float.valueOf(12.4f), Float.valueOf(11.8f), Float.valueOf(1.2f))))),
                new Pair(IconKind.Chat, new IconSpec(CollectionUtils2.listOf("M12 3.5c4.7 0 8.5 3.2 8.5 7.25S16.7 18 12 18c-1 0-2-.15-2.9-.42L4.5 20l1.2-3.9C4.3 14.8 3.5 12.9 3.5 10.75 3.5 6.7 7.3 3.5 12 3.5z"), CollectionUtils2.listOf("M12 3.5c4.7 0 8.5 3.2 8.5 7.25S16.7 18 12 18c-1 0-2-.15-2.9-.42L4.5 20l1.2-3.9C4.3 14.8 3.5 12.9 3.5 10.75 3.5 6.7 7.3 3.5 12 3.5z"), CollectionUtils2.listOf(new IconDot[]{new IconDot(Float.valueOf(8.3f), Float.valueOf(10.8f), Float.valueOf(1.1f)), new IconDot(Float.valueOf(12.0f), Float.valueOf(10.8f), Float.valueOf(1.1f)), new IconDot(Float.valueOf(15.7f), Float.valueOf(10.8f), Float.valueOf(1.1f))}))),
                new Pair(IconKind.Account, new IconSpec(CollectionUtils2.listOf(new String[]{"M12 5a3.5 3.5 0 1 0 0 7a3.5 3.5 0 1 0 0-7z", "M5 20c.6-3.6 3.4-5.8 7-5.8s6.4 2.2 7 5.8"}), CollectionUtils2.listOf(new String[]{"M12 5a3.5 3.5 0 1 0 0 7a3.5 3.5 0 1 0 0-7z", "M5 20c.6-3.6 3.4-5.8 7-5.8s6.4 2.2 7 5.8z"}), EmptyList.INSTANCE))});
    }

    /**
     * Keyed by IconKind and read by drawAssistantIcon through MapUtils.getValue, so every kind
     * passed in needs an entry here.
     */
    public static final Map icons;

    public static final void drawAssistantIcon(IconKind icon, float alpha, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1279486775);
        // Each parameter gets a slot of bits: icon in 0xe (4 changed, 2 same), alpha in 0x70 (32
        // or 16) and modifier in 0x380 (256 or 128), ORed with the caller's bits. Example: all
        // three unchanged with changed 0 gives 2 | 16 | 128 = 146.
        int dirty = (composer.changed(icon.ordinal()) ? 4 : 2) | changed | (composer.changed(alpha) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // The body is skipped only when the masked bits equal 146, meaning every parameter
        // compared unchanged and bit 1 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            IconSpec spec = (IconSpec) MapUtils.getValue(icon, AssistantIcons.icons);
            // An iconBits value of 4 means the icon changed, and then both path lists are rebuilt
            // even if a remembered value exists.
            int iconBits = dirty & 0xe;
            int strokesInvalid = iconBits == 4 ? 1 : 0;
            Object strokesValue = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            if (strokesInvalid != 0 || strokesValue == empty) {
                Iterable strokes = spec.strokes;
                ArrayList strokePaths = new ArrayList<>(IterableUtils.sizeOrDefault(strokes));
                strokesValue = strokePaths;
                for (String data : (Iterable<String>) strokes) {
                    // A fresh parser is used for each string, so parsed items never carry over
                    // from one string to the next.
                    AppStorage parser = new AppStorage(14);
                    parser.append(data);
                    GraphicsPath target = PainterDefaults.empty();
                    ArrayList items = (ArrayList) parser.items;
                    // A parser with null items still adds an empty path, so the list keeps one
                    // entry per string.
                    strokePaths.add(items != null ? ItemsFetcher.resolve(items, target) : PainterDefaults.empty());
                }
                // Stored so that later compositions reuse the parsed paths until the icon changes.
                composer.updateRememberedValue(strokesValue);
            }
            List strokeList = (List) strokesValue;
            int fillsInvalid = iconBits == 4 ? 1 : 0;
            Object fillsValue = composer.rememberedValue();
            // Reads the next remembered slot under the same rule as the stroke list.
            if (fillsInvalid != 0 || fillsValue == empty) {
                Iterable fills = spec.fills;
                ArrayList fillPaths = new ArrayList<>(IterableUtils.sizeOrDefault(fills));
                fillsValue = fillPaths;
                for (String data : (Iterable<String>) fills) {
                    AppStorage parser = new AppStorage(14);
                    parser.append(data);
                    GraphicsPath target = PainterDefaults.empty();
                    ArrayList items = (ArrayList) parser.items;
                    fillPaths.add(items != null ? ItemsFetcher.resolve(items, target) : PainterDefaults.empty());
                }
                composer.updateRememberedValue(fillsValue);
            }
            List fillList = (List) fillsValue;
            boolean alphaChanged = (dirty & 0x70) == 32;
            // The callback is rebuilt when alpha changed (bits 32) or when the spec or either path
            // list is a different instance.
            boolean callbackInvalid = composer.changedInstance(fillList) | alphaChanged | composer.changedInstance(strokeList) | composer.changedInstance(spec);
            Object callback = composer.rememberedValue();
            if (callbackInvalid || callback == empty) {
                callback = new WaveDrawFunction(alpha, fillList, strokeList, spec);
                composer.updateRememberedValue(callback);
            }
            // Shifts the modifier bits (0x380) down by 6 into the callee's first slot (0xe); for
            // example, 256 >> 6 = 4.
            ErrorMapper.fontConfig(modifier, (UnaryFunction) callback, composer, dirty >> 6 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On invalidation the restart scope re-runs this method with the same icon, alpha,
            // modifier and caller bits.
            scope.block = new DrawIconRestarter(icon, alpha, modifier, changed);
        }
    }

    public static final void drawGlowIcon(IconKind icon, boolean active, Composer composer, int changed) {
        icon.getClass();
        composer.startRestartGroup(1009035544);
        int dirty = (composer.changed(icon.ordinal()) ? 4 : 2) | changed | (composer.changed(active) ? 32 : 16);
        // Uses the same scheme with two parameters. It skips only when icon is unchanged (2),
        // active is unchanged (16) and bit 1 is clear, giving 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object reduceMotionValue = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            float full = 1.0F;
            // Computed only while the slot is empty, so the setting is read once and later system
            // changes are not seen while this stays composed.
            if (reduceMotionValue == empty) {
                Object result;
                // Animations are treated as disabled when the system animator scale is zero
                try {
                    result = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F;
                } catch (Throwable e) {
                    result = new ResultFailure(e);
                }
                // Any exception while reading the setting falls back to false, which leaves motion
                // on.
                Boolean fallback = Boolean.FALSE;
                reduceMotionValue = (Boolean) (result instanceof ResultFailure ? fallback : result);
                composer.updateRememberedValue(reduceMotionValue);
            }
            boolean reduceMotion = (Boolean) reduceMotionValue;
            Object scaleValue = composer.rememberedValue();
            if (scaleValue == empty) {
                // The three holders are created once and never replaced here: scale starts at 1
                // and both offsets start at 0.
                scaleValue = ComposeVoiceUiHelpers.createFloatSaver(1.0F);
                composer.updateRememberedValue(scaleValue);
            }
            RateLimiter scale = (RateLimiter) scaleValue;
            Object firstOffsetValue = composer.rememberedValue();
            if (firstOffsetValue == empty) {
                firstOffsetValue = ComposeVoiceUiHelpers.createFloatSaver(0.0F);
                composer.updateRememberedValue(firstOffsetValue);
            }
            RateLimiter firstOffset = (RateLimiter) firstOffsetValue;
            Object secondOffsetValue = composer.rememberedValue();
            if (secondOffsetValue == empty) {
                secondOffsetValue = ComposeVoiceUiHelpers.createFloatSaver(0.0F);
                composer.updateRememberedValue(secondOffsetValue);
            }
            RateLimiter secondOffset = (RateLimiter) secondOffsetValue;
            float target = !active ? 0.0F : full;
            // With reduced motion the tween duration is 0, so the glow jumps straight to 0 or 1;
            // otherwise it runs for 240.
            ReadState glow = Animations.animateFloat(target, ListHelper.tweenSpec(reduceMotion ? 0 : 240, 6, null), "glow", composer, 3072, 20);
            Object firstRunValue = composer.rememberedValue();
            if (firstRunValue == empty) {
                // A one-element array, initially true, is remembered once, so every GlowEffect
                // built here receives the same array instance.
                firstRunValue = new boolean[]{true};
                composer.updateRememberedValue(firstRunValue);
            }
            boolean[] firstRun = (boolean[]) firstRunValue;
            Boolean activeKey = active;
            boolean inputsChanged = composer.changedInstance(firstRun) | (dirty & 0x70) == 32;
            int iconBits = dirty & 0xe;
            // The effect is rebuilt when the icon changed, active changed (bits 32), or any holder
            // or the flag array is a different instance.
            boolean effectInvalid = iconBits == 4 | inputsChanged | composer.changedInstance(scale) | composer.changedInstance(firstOffset) | composer.changedInstance(secondOffset);
            Object effectValue = composer.rememberedValue();
            RateLimiter scaleState;
            RateLimiter firstOffsetState;
            if (!effectInvalid && effectValue != empty) {
                scaleState = scale;
                firstOffsetState = firstOffset;
            } else {
                GlowEffect effect = new GlowEffect(firstRun, active, reduceMotion, icon, scaleState = scale, firstOffsetState = firstOffset, secondOffset, null);
                composer.updateRememberedValue(effect);
                effectValue = effect;
            }
            // The effect is launched with active as its key.
            EffectsKt.launchedEffect((BinaryFunction) effectValue, composer, activeKey);
            Modifier root = EmptyModifier.INSTANCE;
            // The outer box of 30 is larger than the inner icon of 26, which leaves room for the
            // glow drawn behind the icon.
            Modifier outer = SizeModifiers.size(root, 30.0F);
            // The draw-behind lambda is recreated only when the glow state object itself changes.
            boolean glowChanged = composer.changed(glow);
            Object drawValue = composer.rememberedValue();
            if (glowChanged || drawValue == empty) {
                drawValue = new GlowDrawLambda(glow, 0);
                composer.updateRememberedValue(drawValue);
            }
            Modifier glowModifier = DrawModifiers.drawBehind(outer, (UnaryFunction) drawValue);
            // The box centers its single child, the 26-unit icon.
            MeasurePolicy policy = BoxLayout.measurePolicy(BoxAlignment.CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap localValues = composer.currentCompositionLocalMap();
            Modifier materialized = CollectionUtils2.materializeModifier(composer, glowModifier);
            NodeCompanion.instance.getClass();
            // Node emission starts here and must stay paired with composer.end(true) after the
            // child call, with the properties set in this order.
            composer.startReusableNode();
            // On first composition a new layout node is created; on later ones the existing node
            // is reused.
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(CompositionKeys.SetScope, composer, policy);
            ComposerHelpers.set(CompositionKeys.SetLocalMap, composer, localValues);
            Integer hash = hashCode;
            ComposerHelpers.set(CompositionKeys.SetHash, composer, hash);
            ComposerHelpers.checkNode(composer);
            ComposerHelpers.set(CompositionKeys.SetModifier, composer, materialized);
            // Reads the current animated value, which moves between the targets 0 and 1, and
            // passes it to the icon as alpha.
            float glowValue = ((Number) glow.getValue()).floatValue();
            Modifier inner = SizeModifiers.size(root, 26.0F);
            // The graphics-layer lambda is rebuilt only when any of the three holders is a
            // different instance.
            boolean layerInvalid = composer.changedInstance(scaleState) | composer.changedInstance(firstOffsetState) | composer.changedInstance(secondOffset);
            Object layerValue = composer.rememberedValue();
            if (layerInvalid || layerValue == empty) {
                layerValue = new HideTooltipJob(scaleState, firstOffsetState, secondOffset, 25);
                composer.updateRememberedValue(layerValue);
            }
            // Only the icon bits are forwarded, so the callee compares alpha and modifier itself
            // and rebuilds its paths only when the icon changed.
            drawAssistantIcon(icon, glowValue, LayerModifiers.graphicsLayer(inner, (UnaryFunction) layerValue), composer, iconBits);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(icon, active, changed, 3);
        }
    }
}
