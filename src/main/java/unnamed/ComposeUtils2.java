/*
 * Holds static helpers for a Compose-based UI. It renders a lazy list, a content scope with a
 * given content colour, and an animated pill button with an optional caption. It also handles text
 * hit testing and cursor movement, colour interpolation, tracing, key and pointer events, media
 * format setup and a few encoding helpers. Each composable packs its arguments' change state into
 * bit slots of a dirty mask, lets the composer decide between running and skipping the body, then
 * registers a restart block that calls it again with bit 0 set. The text helpers read positions
 * packed into one long, x float bits in the high 32 bits and y in the low 32.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.provider.Settings;
import android.text.Spanned;
import android.text.StaticLayout;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class ComposeUtils2 {
	public static boolean tracingEnabled;
	public static Method traceMethod;
	/**
	 * Tag value read once by reflection for pre-29 tracing, and cached together with
	 * isTagEnabledMethod.
	 */
	public static long traceTagApp;
	/**
	 * Non-null once the reflective lookup has succeeded. isTraceEnabled uses this as its cache
	 * check.
	 */
	public static Method isTagEnabledMethod;

	/**
	 * Each parameter owns a three-bit slot in changed, starting at bit 1 and moving up by 3 per
	 * parameter, ten slots per int. The second int, changed1, carries the eleventh and twelfth
	 * parameters. A slot whose two low flag bits are 0 is filled by asking the composer, giving
	 * either the 4 value or the 2 value shifted into that slot.
	 */
	public static final void RenderContent(cj2 modifier, ListSource state, Object layoutInfo, VerticalArrangement arrangement, rr0 flingParams, boolean enabled, ta overscrollEffect, HorizontalAlignment alignment, Object spacing, wf1 content, vh1 composer, int changed, int changed1) {
		composer.c0(708740370);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.g(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.g(state) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			// When bit 0x200 is set, this slot is answered by composer.i rather than composer.g.
			dirty |= ((changed & 0x200) == 0 ? composer.g(layoutInfo) : composer.i(layoutInfo)) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.g(arrangement) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.h(false) ? 16384 : 8192;
		}
		if ((changed & 0x30000) == 0) {
			dirty |= composer.h(true) ? 131072 : 65536;
		}
		if ((changed & 0x180000) == 0) {
			dirty |= composer.g(flingParams) ? 1048576 : 524288;
		}
		if ((changed & 0xc00000) == 0) {
			dirty |= composer.h(enabled) ? 8388608 : 4194304;
		}
		if ((changed & 0x6000000) == 0) {
			dirty |= composer.g(overscrollEffect) ? 67108864 : 33554432;
		}
		// alignment sits in the tenth slot, bits 28 and 29, which is why its values are 536870912
		// and 268435456.
		int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composer.g(alignment) ? 536870912 : 268435456) : dirty;
		int dirty1;
		if ((changed1 & 6) == 0) {
			dirty1 = changed1 | (composer.g(spacing) ? 4 : 2);
		} else {
			dirty1 = changed1;
		}
		if ((changed1 & 0x30) == 0) {
			dirty1 |= composer.i(content) ? 32 : 16;
		}
		// Mask 0x12492493 picks bit 0 plus the low flag bit of all ten slots. It equals 306783378
		// only when every slot holds the 2-branch bit and bit 0 is clear. In dirty1, mask 0x13
		// against 18 does the same for the two remaining slots.
		if (composer.S(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
			composer.X();
			// Bit 0 of changed is set on restart calls, which come from the block registered
			// below.
			if ((changed & 1) != 0 && !composer.B()) {
				composer.V();
			}
			composer.r();
			int shifted = dirtyAll >> 3;
			int stateBits = shifted & 0xe;
			int providerBits = stateBits | dirty1 & 0x70;
			// The app's lazy list composes every item into its scrolling layout, placed from the
			// list state, which hears what was shown.
			LazyColumns.lazyColumn((Modifier) modifier, state, layoutInfo, arrangement, alignment, flingParams, false,
					overscrollEffect, content, (Composer) composer, 0, 0);
		} else {
			composer.V();
		}
		// The block is stored only when the composer returns a scope. It re-enters this method
		// with the captured arguments and bit 0 forced on in changed.
		RestartScope restartScope = composer.u();
		if (restartScope != null) {
			restartScope.block = (next, ignored) -> {
				RenderContent(modifier, state, layoutInfo, arrangement, flingParams, enabled, overscrollEffect, alignment, spacing, content, (vh1) next,
						ComposeUtils.updateChangedFlags(changed | 1), ComposeUtils.updateChangedFlags(changed1));
				return kotlin.Unit.INSTANCE;
			};
		}
	}

	public static final long getSelectionOffset(LegacyTextFieldState legacyTextFieldState, BoundsRect rect, int offset) {
		LineMetrics layoutResult = legacyTextFieldState.layoutResult;
		StaticLayout lineIndex = layoutResult != null ? layoutResult.lineIndex.layout : null;
		// localToRoot(0L) gives the field's origin in root coordinates, so rangeInRect can relate
		// the root-space rect to the layout.
		LayoutCoordinates coordinates = legacyTextFieldState.coordinates;
		// Without a laid-out text or coordinates, the result is the empty range instead of an offset.
		return (lineIndex == null || coordinates == null) ? 0L : TextLines.rangeInRect(lineIndex, rect, coordinates.localToRoot(0L), offset);
	}

	/**
	 * Returns the line under a packed position in layout coordinates, or -1 when the point lies
	 * outside that line's vertical band or outside the layout width. Either check is widened by
	 * the handwriting gesture margin, which is 0 without a ViewConfiguration. Example: with margin
	 * 16 and a line spanning 100 to 140, y = 150 keeps the line, y = 160 gives -1, and x = -10
	 * still passes.
	 */
	public static final int findLineForOffset(StaticLayout lineIndex, long position, ViewConfiguration textPosition) {
		float tolerance = textPosition != null ? textPosition.getScaledHandwritingGestureLineMargin() : 0.0f;
		int yBits = (int) (position & 4294967295L);
		// getLineForVertical takes an int, so y is truncated before the lookup. The band test
		// below uses the untruncated value.
		int line = lineIndex.getLineForVertical((int) Float.intBitsToFloat(yBits));
		if (Float.intBitsToFloat(yBits) < lineIndex.getLineTop(line) - tolerance || Float.intBitsToFloat(yBits) > lineIndex.getLineBottom(line) + tolerance || Float.intBitsToFloat((int) (position >> 32)) < (-tolerance) || Float.intBitsToFloat((int) (position >> 32)) > lineIndex.getWidth() + tolerance) {
			return -1;
		}
		return line;
	}

	/**
	 * Moves a quarter of the way from the theme accent toward ud0.c, channel by channel, through
	 * lerpRect.
	 */
	public static final long getSelectionHandleColor() {
		return lerpRect(ThemePresets.colors().accent, ud0.c, 0.25f);
	}

	/**
	 * Applies Kotlin-style default masks. Bit 4 drops str and bit 8 drops the closeable, so a mask
	 * of 12 passes null for both. Other mask bits are ignored.
	 */
	public static u81 createDefault(okio.Path path, okio.FileSystem owner, String str, java.io.Closeable autoCloseableHandle, int mask) {
		if ((mask & 4) != 0) {
			str = null;
		}
		if ((mask & 8) != 0) {
			autoCloseableHandle = null;
		}
		return new u81(path, owner, str, autoCloseableHandle);
	}

	/**
	 * NaN counts as near zero. Otherwise the magnitude must be strictly below 0.5, so 0.49 is near
	 * zero and -0.5 is not.
	 */
	public static final boolean isNearZero(float f) {
		return Float.isNaN(f) || Math.abs(f) < 0.5f;
	}

	/**
	 * Returns the shared instance only when a31.d() holds and the instance's c() equals 1, and
	 * null otherwise. The cursor-movement helpers then fall back to BreakIterator.
	 */
	public static final a31 getEmojiCompat() {
		if (a31.d()) {
			a31 instance = a31.a();
			if (instance.c() == 1) {
				return instance;
			}
		}
		return null;
	}

	public static final void RenderGradient(long color, fb4 textStyle, kg1 content, vh1 composer, int changed) {
		composer.c0(-684938728);
		// The color and textStyle slots are filled without checking changed, unlike content, which
		// is skipped when its slot is already set.
		int dirty = (composer.f(color) ? 4 : 2) | changed | (composer.g(textStyle) ? 32 : 16);
		if ((changed & 0x180) == 0) {
			dirty |= composer.i(content) ? 256 : 128;
		}
		// 0x93 covers bit 0 and the low flag bit of the three slots, and 146 is those flag bits
		// without bit 0.
		if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
			// The app's texts take their style from their callers, as no local holds one; the
			// content gets the colour.
			ProvidedLocal[] values = new ProvidedLocal[1];
			values[0] = ColorSchemeResolver.localContentColor.provides(new ColorValue(color));
			// Shifting dirty right by 3 and masking 0x70 moves content's slot (bits 7 to 9) into
			// the callee's second slot. For example, 256 becomes 32.
			ot4.l(values, content, composer, dirty >> 3 & 0x70 | 8);
		} else {
			composer.V();
		}
		RestartScope restartScope = composer.u();
		if (restartScope != null) {
			restartScope.block = (next, ignored) -> {
				RenderGradient(color, textStyle, content, (vh1) next, ComposeUtils.updateChangedFlags(changed | 1));
				return kotlin.Unit.INSTANCE;
			};
		}
	}

	/**
	 * Merges the text ranges that fall in two rects into one range from the smaller start to the
	 * larger end. Example: ranges (3, 8) and (5, 12) give (3, 12). If either rect gives a
	 * collapsed result, the answer is 0L, the same value getSelectionOffset returns without a
	 * layout.
	 */
	public static final long getSelectionBounds(LegacyTextFieldState legacyTextFieldState, BoundsRect rect, BoundsRect rect2, int offset) {
		long selectionOffset = getSelectionOffset(legacyTextFieldState, rect, offset);
		if (PackedSize.isCollapsed(selectionOffset)) {
			return 0L;
		}
		long selectionOffset2 = getSelectionOffset(legacyTextFieldState, rect2, offset);
		if (PackedSize.isCollapsed(selectionOffset2)) {
			return 0L;
		}
		// Each range packs its start in the high 32 bits and its end in the low 32 bits.
		int startOffset = (int) (selectionOffset >> 32);
		int min = Math.min(startOffset, (int) (selectionOffset2 >> 32));
		int endOffset = (int) (selectionOffset2 & 4294967295L);
		return TextLines.range(min, Math.max((int) (selectionOffset & 4294967295L), endOffset));
	}

	/**
	 * defaults bits 8, 0x10 and 0x20 mark enabled, loading and caption as omitted. Their slots are
	 * then forced to the all-set value instead of asking the composer, and the body substitutes
	 * true, false and null. A null or blank caption renders the button alone. Otherwise the button
	 * and a caption are stacked in a column.
	 */
	public static final void RenderLabel(String text, uf1 onClick, cj2 modifier, boolean enabled, boolean loading, String caption, vh1 composer, int changed, int defaults) {
		onClick.getClass();
		composer.c0(1687626672);
		// text and onClick fill slots 0 and 1. modifier's slot is never filled here.
		int dirty = ((changed & 6) == 0 ? changed | (composer.g(text) ? 4 : 2) : changed) | (composer.i(onClick) ? 32 : 16);
		int enabledDefault = defaults & 8;
		int dirtyEnabled;
		if (enabledDefault != 0) {
			dirtyEnabled = dirty | 0xc00;
		} else {
			dirtyEnabled = dirty | (composer.h(enabled) ? 2048 : 1024);
		}
		int loadingDefault = defaults & 0x10;
		int dirtyLoading;
		if (loadingDefault != 0) {
			dirtyLoading = dirtyEnabled | 0x6000;
		} else {
			dirtyLoading = dirtyEnabled | (composer.h(loading) ? 16384 : 8192);
		}
		int captionDefault = defaults & 0x20;
		int dirtyAll;
		String captionText;
		if (captionDefault != 0) {
			dirtyAll = dirtyLoading | 0x30000;
			captionText = caption;
		} else {
			captionText = caption;
			dirtyAll = dirtyLoading | (composer.g(caption) ? 131072 : 65536);
		}
		RestartScope restartScope;
		// 0x12493 covers bit 0 and the low flag bit of the first six slots, and 74898 is those six
		// bits without bit 0.
		if (composer.S(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
			if (enabledDefault != 0) {
				enabled = true;
			}
			if (loadingDefault != 0) {
				loading = false;
			}
			if (captionDefault != 0) {
				captionText = null;
			}
			// The blank-caption branch sets its own restart block and returns early, so it never
			// reaches the shared restart code at the end.
			if (captionText == null || sx3.g0(captionText)) {
				composer.b0(-800791361);
				// Masking with 0xfffe clears bit 0 and keeps slots 0 to 4, whose order matches
				// RenderShimmerText's first five parameters.
				RenderShimmerText(text, onClick, modifier, enabled, loading, composer, dirtyAll & 0xfffe);
				composer.q(false);
				restartScope = composer.u();
				if (restartScope != null) {
					restartScope.block = labelRestart(text, onClick, modifier, enabled, loading, captionText, changed, defaults);
					return;
				}
				return;
			}
			composer.b0(-800711598);
			composer.q(false);
			ColumnPolicy columnPolicy = me0.a(ck0.c, HorizontalAlignment.START, composer, 0);
			int hashCode = Long.hashCode(composer.T);
			LocalsMap localMap = composer.m();
			cj2 materialized = sp3.K(composer, modifier);
			LayoutNode.CONSTRUCTOR.getClass();
			composer.e0();
			if (composer.S) {
				composer.l(LayoutNode.CONSTRUCTOR);
			} else {
				composer.n0();
			}
			dn1.V(CompositionKeys.SET_MEASURE_POLICY, composer, columnPolicy);
			dn1.V(CompositionKeys.SET_LOCAL_MAP, composer, localMap);
			Integer compositeKey = hashCode;
			dn1.V(CompositionKeys.SET_COMPOSITE_KEY_HASH, composer, compositeKey);
			dn1.T(composer);
			dn1.V(CompositionKeys.SET_MODIFIER, composer, materialized);
			// Inside the column, the button gets a fresh modifier built from EmptyModifier rather
			// than the caller's, because the caller's modifier already went to the column itself.
			RenderShimmerText(text, onClick, tr3.e(EmptyModifier.INSTANCE, 1.0F), enabled, loading, composer, 0xe000 & dirtyAll | (dirtyAll & 0xe | 0x180 | dirtyAll & 0x70 | dirtyAll & 0x1c00));
			fb4 captionStyle = ((rh4) composer.k(th4.a)).o;
			long captionColor = ThemePresets.colors().textMuted;
			HorizontalAlignment captionAlignment = HorizontalAlignment.END;
			// Shifting dirtyAll right by 15 and masking 0xe moves caption's slot (bits 16 and 17)
			// into the callee's first slot. For example, 131072 becomes 4. The caption is aligned
			// to the end and drawn in the muted text colour.
			v94.b(captionText, ot4.T(new sn1(captionAlignment), 0.0F, 6.0F, 12.0F, 0.0F, 9), captionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
					captionStyle, composer, dirtyAll >> 15 & 0xe, 0, 131064);
			composer.q(true);
		} else {
			composer.V();
		}
		restartScope = composer.u();
		if (restartScope == null) {
			return;
		}
		restartScope.block = labelRestart(text, onClick, modifier, enabled, loading, captionText, changed, defaults);
	}

	/** Runs {@link #RenderLabel} again with the same arguments when its scope is invalidated. */
	private static kotlin.jvm.functions.Function2 labelRestart(String text, uf1 onClick, cj2 modifier, boolean enabled, boolean loading, String caption,
			int changed, int defaults) {
		// defaults is passed unchanged, so arguments marked as omitted are replaced again on every
		// restart.
		return (next, ignored) -> {
			RenderLabel(text, onClick, modifier, enabled, loading, caption, (vh1) next, ComposeUtils.updateChangedFlags(changed | 1), defaults);
			return kotlin.Unit.INSTANCE;
		};
	}

	/**
	 * Draws a rounded, clickable button. Its background is painted behind the content from
	 * animated values: a rotating angle, a breathing scale and press-driven percent, offset and
	 * glow. The content is either a progress indicator while loading or the text at weight 600.
	 * The button is clickable only when enabled and not loading, and faded to 0.8 alpha when
	 * disabled but not loading.
	 */
	public static final void RenderShimmerText(String text, uf1 onClick, cj2 modifier, boolean enabled, boolean loading, vh1 composer, int changed) {
		composer.c0(908848272);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.g(text) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.i(onClick) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.g(modifier) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.h(enabled) ? 2048 : 1024;
		}
		int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.h(loading) ? 16384 : 8192) : dirty;
		if (composer.S(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
			Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
			Object remembered = composer.P();
			EmptyMarker empty = EmptyMarker.INSTANCE;
			if (remembered == empty) {
				Object result;
				try {
					// Reading the global animator duration scale happens once, and the result is
					// remembered. A scale of exactly 0 means the system has animations off. If the
					// read throws, the failure is turned into false, so animations stay on.
					result = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F;
				} catch (Throwable e) {
					result = new FailureResult(e);
				}
				Boolean fallback = Boolean.FALSE;
				remembered = (Boolean) (result instanceof FailureResult ? fallback : result);
				composer.k0(remembered);
			}
			boolean animationsDisabled = (Boolean) remembered;
			boolean active = enabled && !loading;
			Object rememberedSource = composer.P();
			if (rememberedSource == empty) {
				rememberedSource = new InteractionTracker();
				composer.k0(rememberedSource);
			}
			InteractionTracker interactionSource = (InteractionTracker) rememberedSource;
			androidx.compose.runtime.State pressed = interactionSource.pressed;
			FrameTicker transition = Animations.infiniteTransition("shiny", (Composer) composer, 0);
			EasingCurve easing = Easings.linear;
			// The angle sweeps 0 to 360 every 3000 ms with linear easing. The breathe value goes
			// from 1.0 to 1.2 over 2250 ms and then reverses.
			androidx.compose.runtime.State angle = Animations.animateFloat(transition, 0.0F, 360.0F, AnimationSpecs.repeating(AnimationSpecs.tween(3000, 2, easing), null, 0L, 6), "angle", (Composer) composer, 29112, 0);
			androidx.compose.runtime.State breathe = Animations.animateFloat(transition, 1.0F, 1.2F, AnimationSpecs.repeating(AnimationSpecs.tween(2250, 2, easing), RepeatStyle.Reverse, 0L, 4), "breathe", (Composer) composer, 29112, 0);
			float angleValue;
			// While loading or with system animations off, the angle is held at 45 degrees instead
			// of following the animation.
			if (!loading && !animationsDisabled) {
				angleValue = ((Number) angle.getValue()).floatValue();
			} else {
				angleValue = 45.0F;
			}
			int highlighted;
			// The highlight needs all three conditions: the button is active, it is pressed, and
			// animations are on.
			if (active && (Boolean) pressed.getValue() && !animationsDisabled) {
				highlighted = 1;
			} else {
				highlighted = 0;
			}
			// All three press-driven values move over 800 ms between their idle and highlighted
			// targets: percent from 0.05 to 0.2, offset from 0 to 95, and glow from 0 to 1.
			ReadState percent = Animations.animateFloat(highlighted != 0 ? 0.2F : 0.05F, AnimationSpecs.tween(800, 6, null), "percent", (Composer) composer, 3120, 20);
			float targetOffset = highlighted != 0 ? 95.0F : 0.0F;
			ReadState offset = Animations.animateFloat(targetOffset, AnimationSpecs.tween(800, 6, null), "offset", (Composer) composer, 3120, 20);
			float targetGlow = highlighted != 0 ? 1.0F : 0.0F;
			ReadState glow = Animations.animateFloat(targetGlow, AnimationSpecs.tween(800, 6, null), "glow", (Composer) composer, 3120, 20);
			long baseColor = ud0.c;
			// The inner lerp gives a colour 75 percent of the way from the accent toward the base
			// colour. The outer lerp moves from the base toward that colour by glow, so glow 0
			// leaves the plain base colour.
			long glowColor = lerpRect(baseColor, lerpRect(ThemePresets.colors().accent, baseColor, 0.75F), ((Number) glow.getValue()).floatValue());
			cj2 sized = tr3.i(modifier, 56.0F, 0.0F, 2);
			// The press-scale lambda is rebuilt when pressed or active report a change, so it
			// never closes over a stale active value.
			boolean pressInvalid = composer.g(pressed) | composer.h(active);
			Object rememberedPress = composer.P();
			if (pressInvalid || rememberedPress == empty) {
				rememberedPress = (wf1) layer -> {
					// A pressed active button sinks a little.
					float scale = active && (Boolean) pressed.getValue() ? 0.97F : 1.0F;
					((DrawContext2) layer).scaleX = scale;
					((DrawContext2) layer).scaleY = scale;
					return kotlin.Unit.INSTANCE;
				};
				composer.k0(rememberedPress);
			}
			cj2 clipped = yw1.z(GraphicsModifiers.alpha(bu.D(sized, (wf1) rememberedPress), !active && !loading ? 0.8F : 1.0F), ShapeParams.rounded(32.0F));
			// The draw lambda captures glowColor and angleValue by value, so it is rebuilt
			// whenever any of its six inputs reports a change.
			boolean drawInvalid = composer.g(percent) | composer.f(glowColor) | composer.d(angleValue) | composer.g(offset) | composer.g(glow) | composer.g(breathe);
			Object rememberedDraw = composer.P();
			if (drawInvalid || rememberedDraw == empty) {
				rememberedDraw = new pp3(glowColor, angleValue, percent, offset, glow, breathe);
				composer.k0(rememberedDraw);
			}
			cj2 clickable = ot4.R(ModifierKt.clickable(bu.drawBehind((Modifier) clipped, (wf1) rememberedDraw), active, null, null, onClick, 0), 24.0F, 0.0F, 2);
			BoxPolicy boxPolicy = w00.d(BoxAlignment.CENTER, false);
			int hashCode = Long.hashCode(composer.T);
			LocalsMap localMap = composer.m();
			cj2 materialized = sp3.K(composer, clickable);
			LayoutNode.CONSTRUCTOR.getClass();
			composer.e0();
			if (composer.S) {
				composer.l(LayoutNode.CONSTRUCTOR);
			} else {
				composer.n0();
			}
			dn1.V(CompositionKeys.SET_MEASURE_POLICY, composer, boxPolicy);
			dn1.V(CompositionKeys.SET_LOCAL_MAP, composer, localMap);
			Integer compositeKey = hashCode;
			dn1.V(CompositionKeys.SET_COMPOSITE_KEY_HASH, composer, compositeKey);
			dn1.T(composer);
			dn1.V(CompositionKeys.SET_MODIFIER, composer, materialized);
			// Each branch has its own key, so switching between the loading indicator and the text
			// replaces the child rather than reusing it.
			if (loading) {
				composer.b0(-2036155245);
				yw1.s(null, baseColor, composer, 48, 1);
				composer.q(false);
			} else {
				composer.b0(-2036153784);
				v94.b(text, null, baseColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
						fb4.a(((rh4) composer.k(th4.a)).h, 0L, 0L, new FontWeight(600), null, 0L, null, null, 0, 0, 0L, null, 16777211), composer,
						dirtyAll & 0xe | 0x180, 0, 131066);
				composer.q(false);
			}
			composer.q(true);
		} else {
			composer.V();
		}
		RestartScope restartScope = composer.u();
		if (restartScope != null) {
			restartScope.block = (next, ignored) -> {
				RenderShimmerText(text, onClick, modifier, enabled, loading, (vh1) next, ComposeUtils.updateChangedFlags(changed | 1));
				return kotlin.Unit.INSTANCE;
			};
		}
	}

	/**
	 * Despite the name, this tests for a change in text direction. Inside a line, it checks
	 * whether the run direction at offset differs from the run direction at offset - 1. At a
	 * line's start or end, where there is no neighbour on the same line, it compares the paragraph
	 * direction with the run direction at offset.
	 */
	public static final boolean isWordBoundary(LineMetrics lineMetrics, int offset) {
		StaticLayout lineIndex = lineMetrics.lineIndex.layout;
		int line = lineIndex.getLineForOffset(offset);
		return (offset != lineIndex.getLineStart(line) && offset != lineIndex.getLineEnd(line)) ? TextLines.runDirection(lineIndex, offset) != TextLines.runDirection(lineIndex, offset - 1) : TextLines.paragraphDirection(lineIndex, offset) != TextLines.runDirection(lineIndex, offset);
	}

	/**
	 * Returns a direction. The run direction at offset is used when a neighbouring character lies
	 * on the same line. The paragraph direction is used for an isolated character, and for empty
	 * text, where no line lookup is made.
	 */
	public static final int getBoundaryAt(LineMetrics lineMetrics, int offset) {
		TextLayoutInput input = lineMetrics.input;
		StaticLayout lineIndex = lineMetrics.lineIndex.layout;
		if (input.text.text.length() != 0) {
			int line = lineIndex.getLineForOffset(offset);
			if ((offset != 0 && line == lineIndex.getLineForOffset(offset - 1)) || (offset != input.text.text.length() && line == lineIndex.getLineForOffset(offset + 1))) {
				return TextLines.runDirection(lineIndex, offset);
			}
		}
		return TextLines.paragraphDirection(lineIndex, offset);
	}

	/**
	 * Returns the left edge of the line holding offset, with the line clamped to the last line.
	 * The result is 0 for a negative offset, for empty text, or when offset lies past that line's
	 * end.
	 */
	public static final float getCursorHorizontalPosition(LineMetrics lineMetrics, int offset) {
		if (offset >= 0) {
			TextLayoutInput input = lineMetrics.input;
			StaticLayout lineIndex = lineMetrics.lineIndex.layout;
			if (input.text.text.length() != 0) {
				int line = Math.min(lineIndex.getLineForOffset(offset), lineIndex.getLineCount() - 1);
				if (offset <= lineIndex.getLineEnd(line)) {
					return lineIndex.getLineLeft(line);
				}
			}
		}
		return 0.0f;
	}

	/**
	 * True for whitespace or a no-break space (160), except the line separator (13), the paragraph
	 * separator (14) and a line feed (10). For example, a tab or a space is soft, while a newline
	 * is not.
	 */
	public static final boolean isSoftWhitespace(int codePoint) {
		if (isWhitespaceOrNbsp(codePoint)) {
			int type = Character.getType(codePoint);
			if (type != 14 && type != 13 && codePoint != 10) {
				return true;
			}
		}
		return false;
	}

	public static final boolean isWhitespaceOrNbsp(int codePoint) {
		return Character.isWhitespace(codePoint) || codePoint == 160;
	}

	/**
	 * Returns the integer mean of the visible items' sizes plus the item spacing. Example: sizes
	 * 100, 120 and 130 with spacing 8 give 350 / 3 = 116, then 124. An empty list returns 0 before
	 * the division.
	 */
	public static final int getAverageHeight(ListLayoutInfo d52) {
		List list = d52.visibleItems;
		if (list.isEmpty()) {
			return 0;
		}
		int i = 0;
		int size = list.size();
		int total = 0;
		while (i < size) {
			total += ((ListItemInfo) list.get(i)).size;
			i++;
		}
		return (total / list.size()) + d52.itemSpacing;
	}

	/**
	 * Maps a root-space position to a text offset. It returns -1 when there is no layout, no
	 * coordinates, or no line within the tolerance band.
	 */
	public static final int getOffsetAtPosition(LegacyTextFieldState legacyTextFieldState, long position, ViewConfiguration textPosition) {
		LineMetrics layoutResult = legacyTextFieldState.layoutResult;
		if (layoutResult != null) {
			StaticLayout lineIndex = layoutResult.lineIndex.layout;
			LayoutCoordinates coordinates = legacyTextFieldState.coordinates;
			if (coordinates != null) {
				// Subtracting the field's root origin turns the root-space position into
				// layout-local coordinates, which findLineForOffset expects.
				long local = TextLines.minus(position, coordinates.localToRoot(0L));
				int line = findLineForOffset(lineIndex, local, textPosition);
				if (line != -1) {
					float top = lineIndex.getLineTop(line);
					return lineIndex.getOffsetForHorizontal(line, Float.intBitsToFloat((int) (local >> 32)));
				}
			}
		}
		return -1;
	}

	/**
	 * The emoji-aware lookup is tried one character back from offset, clamped to 0, and a -1
	 * answer counts as none. Otherwise the character BreakIterator returns the previous grapheme
	 * boundary, or BreakIterator.DONE at the start of the text.
	 */
	public static final int getPrecedingCursorPosition(String str, int offset) {
		a31 emojiCompat = getEmojiCompat();
		Integer result = null;
		if (emojiCompat != null) {
			Integer previous = emojiCompat.b(str, Math.max(0, offset - 1));
			if (previous.intValue() != -1) {
				result = previous;
			}
		}
		if (result != null) {
			return result;
		}
		BreakIterator characterInstance = BreakIterator.getCharacterInstance();
		characterInstance.setText(str);
		return characterInstance.preceding(offset);
	}

	/**
	 * Offsets outside 0 to length - 1 skip the emoji lookup and fall back to
	 * BreakIterator.following, which returns DONE at the end of the text.
	 */
	public static final int getNextCursorPosition(String str, int offset) {
		a31 emojiCompat = getEmojiCompat();
		Integer result = null;
		if (emojiCompat != null) {
			// This repeats the check in getEmojiCompat, so with the instance returned from there
			// it passes. If it failed, 0 would be returned after i40.j.
			if (emojiCompat.c() != 1) {
				i40.j("Not initialized yet");
				return 0;
			}
			kj1.m(str, "charSequence cannot be null");
			EmojiProcessor processor = emojiCompat.processor;
			processor.getClass();
			int spanEnd;
			found: {
				if (offset >= 0 && offset < str.length()) {
					if ((Object) str instanceof Spanned) {
						Spanned spanned = (Spanned) (Object) str;
						lh4[] spans = spanned.getSpans(offset, offset + 1, lh4.class);
						if (spans.length > 0) {
							spanEnd = spanned.getSpanEnd(spans[0]);
							break found;
						}
					}
					// The processor only scans a window of 16 characters on each side of offset,
					// clamped to the string. For example, offset 5 in a 40-character string scans
					// 0 to 21.
					spanEnd = ((h31) processor.K(str, Math.max(0, offset - 16), Math.min(str.length(), offset + 16), Integer.MAX_VALUE, true,
							new h31(offset))).k;
				} else {
					spanEnd = -1;
				}
			}
			Integer boxed = spanEnd;
			if (spanEnd != -1) {
				result = boxed;
			}
		}
		if (result != null) {
			return result;
		}
		BreakIterator characterInstance = BreakIterator.getCharacterInstance();
		characterInstance.setText(str);
		return characterInstance.following(offset);
	}

	public abstract long getPackedSize();

	public abstract BoundsRect getConstraints();

	public abstract TextLayoutInput getTextLayoutParams();

	/**
	 * Covers the seven Unicode punctuation categories by their Character.getType codes: connector,
	 * dash, end, final quote, initial quote, other and start punctuation.
	 */
	public static final boolean isPunctuation(int codePoint) {
		int type = Character.getType(codePoint);
		return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
	}

	/**
	 * Interpolates each of the four channels of two packed values separately as start + (stop -
	 * start) * fraction, then packs them back with ot4.g. A fraction of 0 reproduces start, and 1
	 * reproduces stop.
	 */
	public static final long lerpRect(long start, long stop, float fraction) {
		float start1 = ud0.i(start);
		float end1 = ud0.i(stop);
		float delta1 = (end1 - start1) * fraction;
		float start2 = ud0.h(start);
		float end2 = ud0.h(stop);
		float delta2 = (end2 - start2) * fraction;
		float start3 = ud0.f(start);
		float end3 = ud0.f(stop);
		float delta3 = (end3 - start3) * fraction;
		float start4 = ud0.e(start);
		return ot4.g(start1 + delta1, start2 + delta2, start3 + delta3, start4 + (fraction * (ud0.e(stop) - start4)));
	}

	public static void beginSection(String str) {
		// Section names longer than 127 characters are cut, because Trace.beginSection rejects
		// names over that length.
		if (str.length() > 127) {
			str = str.substring(0, 127);
		}
		Trace.beginSection(str);
	}

	public static byte toByteExact(long value) {
		boolean inRange;
		// The arithmetic shift keeps the sign, so only 0 to 255 pass and negative values throw.
		// Example: 255 becomes the byte -1, and 256 throws.
		if (value >> 8 == 0) {
			inRange = true;
		} else {
			inRange = false;
		}
		if (!inRange) {
			throw new IllegalArgumentException("out of range: " + value);
		}
		return (byte) value;
	}

	/**
	 * API 29 and later have a public Trace.isEnabled. Earlier versions reach the hidden app tag
	 * and isTagEnabled by reflection, look them up once, and cache them in the static fields.
	 */
	public static boolean isTraceEnabled() {
		if (Build.VERSION.SDK_INT >= 29) {
			return Trace.isEnabled();
		}
		try {
			if (isTagEnabledMethod == null) {
				traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
				isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
			}
			return ((Boolean) isTagEnabledMethod.invoke(null, Long.valueOf(traceTagApp))).booleanValue();
		} catch (Exception e) {
			// An exception thrown inside isTagEnabled is rethrown when it is a RuntimeException.
			// Any other cause goes to i61.n, and false is returned.
			if (e instanceof InvocationTargetException) {
				Throwable cause = e.getCause();
				if (!(cause instanceof RuntimeException)) {
					i61.n(cause);
					return false;
				}
				throw ((RuntimeException) cause);
			}
			Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
			return false;
		}
	}

	/**
	 * Checks the same seven punctuation categories as isPunctuation.
	 */
	public static boolean isPunctuationChar(int codePoint) {
		int type = Character.getType(codePoint);
		return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
	}

	// Turns a packed pair of ints into a packed pair of float bit patterns.
	public static final long swapFloatPair(long packed) {
		// Each int half is widened numerically to a float before its bits are taken, and the
		// halves keep their positions. Example: ints (3, 4) become the bit patterns of 3.0f and
		// 4.0f.
		return (Float.floatToRawIntBits((int) (packed & 4294967295L)) & 4294967295L) | ((long) Float.floatToRawIntBits((int) (packed >> 32)) << 32);
	}

	/**
	 * Hands the platform event to block in coordinates shifted by -offset, optionally disguised as
	 * ACTION_CANCEL (3). Afterwards it undoes the shift and restores the saved action, so the
	 * shared MotionEvent looks unchanged to later handlers.
	 */
	public static final void transformPointerEvent(PointerEventData pointerEvent, long offset, wf1 block, boolean cancel) {
		MotionEvent motionEvent = (MotionEvent) pointerEvent.platformEvent;
		if (motionEvent != null) {
			int action = motionEvent.getAction();
			if (cancel) {
				motionEvent.setAction(3);
			}
			motionEvent.offsetLocation(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) (offset & 4294967295L)));
			block.a(motionEvent);
			motionEvent.offsetLocation(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
			motionEvent.setAction(action);
			return;
		}
		throw new IllegalStateException("The PointerEvent receiver cannot have a null MotionEvent.");
	}

	/**
	 * If status.i is at most 0, obj goes to the success path. Otherwise an exception carrying the
	 * status goes to the failure path, as the resolvable form when status.k is set.
	 */
	public static void notifyResult(Status status, Object obj, d64 callback) {
		if (status.i <= 0) {
			callback.b(obj);
			return;
		}
		callback.a(status.k != null ? new ResolvableApiException(status) : new ApiException(status));
	}

	/**
	 * Uses the same layout the file's unpackers read: x bits in the high 32 bits and y bits in the
	 * low 32.
	 */
	public static final long pointFToLong(PointF pointF) {
		float x = pointF.x;
		float y = pointF.y;
		return (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32);
	}

	/**
	 * Runs only below API 28 and returns false on newer versions. A per-view tag object remembers
	 * the last event weakly, so a repeated delivery of the same event returns false without
	 * another lookup. It also keeps weak references to views keyed by key code.
	 */
	public static boolean handleKeyEvent(View view, KeyEvent keyEvent) {
		if (Build.VERSION.SDK_INT < 28) {
			ArrayList trackedViews = pm4.d;
			pm4 tag = (pm4) view.getTag(2131362046);
			Reference reference = null;
			if (tag == null) {
				tag = new pm4();
				tag.a = null;
				tag.b = null;
				tag.c = null;
				view.setTag(2131362046, tag);
			}
			Reference lastEvent = tag.c;
			if (lastEvent == null || lastEvent.get() != keyEvent) {
				tag.c = new WeakReference<>(keyEvent);
				if (tag.b == null) {
					tag.b = new SparseArray<>();
				}
				SparseArray capturedViews = tag.b;
				// On a key-up event (action 1), the entry for that key code is removed, so later
				// events for the key no longer find it.
				if (keyEvent.getAction() == 1) {
					int indexOfKey = capturedViews.indexOfKey(keyEvent.getKeyCode());
					if (indexOfKey >= 0) {
						reference = (WeakReference) capturedViews.valueAt(indexOfKey);
						capturedViews.removeAt(indexOfKey);
					}
				}
				if (reference == null) {
					reference = (WeakReference) capturedViews.get(keyEvent.getKeyCode());
				}
				if (reference != null) {
					View target = (View) reference.get();
					// A target that has been collected or is detached still yields true. Only an
					// attached target with a non-empty listener list reaches i61.o() and returns
					// false.
					if (target != null && target.isAttachedToWindow()) {
						ArrayList listeners = (ArrayList) target.getTag(2131362047);
						if (listeners != null) {
							int last = listeners.size() - 1;
							if (last >= 0) {
								listeners.get(last).getClass();
								i61.o();
								return false;
							}
						}
					}
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Stores each byte array under a key built from "csd-" and its list index, in list order.
	 * ByteBuffer.wrap shares the array rather than copying it, so later changes to the arrays show
	 * through.
	 */
	public static void setCsdBuffers(MediaFormat mediaFormat, List list) {
		for (int i = 0; i < list.size(); i++) {
			mediaFormat.setByteBuffer(f02.m("csd-", i), ByteBuffer.wrap((byte[]) list.get(i)));
		}
	}

	/**
	 * The first bundle wins, and the second is used only when the first is null. With neither, the
	 * result is an empty state.
	 */
	public static vh3 restoreSavedState(Bundle bundle, Bundle bundle2) {
		if (bundle == null) {
			bundle = bundle2;
		}
		if (bundle == null) {
			vh3 state = new vh3();
			new LinkedHashMap<>();
			state.a = new LinkedHashMap<>();
			return state;
		}
		// Setting this class's loader lets Bundle.get unparcel app-defined values.
		ClassLoader classLoader = vh3.class.getClassLoader();
		classLoader.getClass();
		bundle.setClassLoader(classLoader);
		int size = bundle.size();
		LinkedHashMap<String, Object> values = new LinkedHashMap<>(size);
		for (String str : bundle.keySet()) {
			str.getClass();
			values.put(str, bundle.get(str));
		}
		// The values are copied into a second map that keeps the bundle's iteration order, and the
		// state holds that copy.
		LinkedHashMap<String, Object> snapshot = new LinkedHashMap<>(values);
		vh3 state = new vh3();
		new LinkedHashMap<>();
		state.a = snapshot;
		return state;
	}

	/**
	 * -1 marks an absent value, so the key is left unset instead of being written as -1.
	 */
	public static void putIntIfSet(MediaFormat mediaFormat, String key, int value) {
		if (value != -1) {
			mediaFormat.setInteger(key, value);
		}
	}

	public static final Object collectFlow(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
		Object result = flow.collect(collector, continuation);
		// The suspend marker must be returned as is so the caller suspends. A completed collection
		// yields Unit.
		if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			return result;
		}
		return kotlin.Unit.INSTANCE;
	}

	public abstract void processEvent(InputEvent event);

	public abstract void release();

	/**
	 * Builds a C-style escaped form of the bytes. Quotes, apostrophes and backslashes get a
	 * backslash, and the usual control characters get their letter escapes.
	 */
	public static String escapeString(ByteString bytes) {
		StringBuilder sb = new StringBuilder(bytes.size());
		for (int i = 0; i < bytes.size(); i++) {
			byte value = bytes.getByte(i);
			if (value == 34) {
				sb.append("\\\"");
			} else if (value == 39) {
				sb.append("\\'");
			} else if (value != 92) {
				switch (value) {
					case 7:
						sb.append("\\a");
						break;
					case 8:
						sb.append("\\b");
						break;
					case 9:
						sb.append("\\t");
						break;
					case 10:
						sb.append("\\n");
						break;
					case 11:
						sb.append("\\v");
						break;
					case 12:
						sb.append("\\f");
						break;
					case 13:
						sb.append("\\r");
						break;
					default:
						// Bytes are signed, so every byte at or above 128 lands here as a negative
						// value, along with control bytes and 127.
						if (value < 32 || value > 126) {
							// Octal escape for non-printable bytes
							sb.append('\\');
							// Three octal digits come from bits 6 and 7, bits 3 to 5, and bits 0
							// to 2 of the byte. Example: 0x80 gives \200, and 127 gives \177.
							sb.append((char) (((value >>> 6) & 3) + 48));
							sb.append((char) (((value >>> 3) & 7) + 48));
							sb.append((char) ((value & 7) + 48));
						} else {
							sb.append((char) value);
						}
						break;
				}
			} else {
				sb.append("\\\\");
			}
		}
		return sb.toString();
	}

	/**
	 * Two nulls are equal through the identity check. A null first argument with a non-null second
	 * gives false without calling equals.
	 */
	public static boolean objectsEqual(Object obj, Object obj2) {
		if (obj == obj2) {
			return true;
		}
		return obj != null && obj.equals(obj2);
	}
}
