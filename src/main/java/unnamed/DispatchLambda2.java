/*
 * Runs one of thirty small callbacks inside a single invoke method, chosen by the integer kind
 * fixed at construction. Each branch casts the two captured objects and the call argument to the
 * types that branch expects. Several branches answer failures or lifecycle changes by sending an
 * event, releasing a lock or removing a pending runnable, and several run effect setup and return
 * a handle. Others issue draw calls or update state holders. Case 20 resolves a font request to a
 * typeface through weight matching, a shared cache and background loading, and the last two build
 * grid items from line placements.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.graphics.Typeface;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.grid.Item;
import unnamed.grid.ItemFactory;
import unnamed.grid.Placement;
import unnamed.grid.LocalHit;
import unnamed.grid.PackedConstraints;
import unnamed.grid.Renderable;
import unnamed.font.FontEntry;
import unnamed.font.FontCache;
import unnamed.font.Initializer;
import unnamed.font.TypeKey;
import unnamed.font.AsyncFontCache;
import unnamed.font.FontLoader;
import unnamed.font.FallbackTypefaces;
import unnamed.font.FontSource;
import unnamed.font.FontListSource;
import unnamed.font.CacheLock;
import unnamed.font.CacheKey;
import unnamed.font.CacheEntry;
import unnamed.font.RecentMap;
import unnamed.font.PermanentMap;
import unnamed.font.FontResult;
import unnamed.font.AsyncFontLoader;
import unnamed.font.LoadTask;
import unnamed.font.AsyncFontResult;
import unnamed.font.TypefaceFactory;
import unnamed.font.DefaultFontSource;
import unnamed.font.NamedFontSource;

/**
 * One callback type stands in for many, so a caller must pair each kind with objects of exactly
 * the types that branch casts to, or invoke throws ClassCastException.
 */
public final class DispatchLambda2 implements Callback3 {
   /**
    * Picks the branch in invoke: 0 to 28 have their own cases, and any other value, negative
    * included, runs the default grid branch.
    */
   public final int kind;
    public final Object first;
    public final Object second;

    /**
     * No check ties kind to the types of first and second; a mismatch only shows when invoke runs
     * and a cast fails.
     */
    public DispatchLambda2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 17, so invoke runs the click-semantics branch with first and second as the two
     * click functions.
     */
    public DispatchLambda2(boolean enabled, String label, String description, String hint, Function0 first, Function0 second) {
        kind = 17;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0) {
      // Declared outside the switch but read only by the loop in case 28, where it counts spans
      // from 0.
      int index = 0;
      switch (this.kind) {
          case 0:
            {
               // Case 0 ignores the Throwable's contents and sends the event captured at
               // construction, so every failure produces the same event.
               EventSink eventSink = (EventSink)this.first;
               FailureEvent failureEvent = (FailureEvent)this.second;
               Throwable it = (Throwable)p0;
              eventSink.send(failureEvent);
              return Unit.INSTANCE;
            }

          case 1:
            {
               EventForwarder eventForwarder = (EventForwarder)this.first;
               AccessibilityManager accessibilityManager = (AccessibilityManager)this.second;
               LifecycleEvent it = (LifecycleEvent)p0;
              // Only ON_RESUME does anything; every other lifecycle event passes through and still
              // returns Unit.
              if (it == LifecycleEvent.ON_RESUME) {
                 // getClass() here only forces a NullPointerException if the forwarder is null,
                 // before any listener is registered.
                 eventForwarder.getClass();
                 // Each state holder is seeded with the manager's current value before its
                 // listener is added, so the value is right even if no change callback ever fires.
                 boolean isEnabled = accessibilityManager.isEnabled();
                 eventForwarder.enabledState.setValue(isEnabled);
                 accessibilityManager.addAccessibilityStateChangeListener(eventForwarder);
                 Subsampler subsampler = eventForwarder.touchState;
                 // touchState may be null; touch-exploration tracking is then skipped while the
                 // general enabled flag is still tracked.
                 if (subsampler != null) {
                    boolean z = accessibilityManager.isTouchExplorationEnabled();
                    subsampler.enabled.setValue(z);
                    accessibilityManager.addTouchExplorationStateChangeListener(subsampler);
                 }
                 // addAccessibilityServicesStateChangeListener exists only from API level 33, so
                 // on older devices the flags holder is neither seeded nor registered.
                 if (Build.VERSION.SDK_INT >= 33) {
                    AccessibilityFlags accessibilityFlags = eventForwarder.flags;
                    if (accessibilityFlags != null) {
                       // Both flags are read through static helpers on the forwarder before the
                       // holder itself is registered as the services listener.
                       boolean zA = EventForwarder.isPrimaryFeatureEnabled(accessibilityManager);
                       accessibilityFlags.primary.setValue(zA);
                       boolean zD = EventForwarder.isSecondaryFeatureEnabled(accessibilityManager);
                       accessibilityFlags.secondary.setValue(zD);
                       accessibilityManager.addAccessibilityServicesStateChangeListener(accessibilityFlags);
                    }
                 }
              }
              return Unit.INSTANCE;
            }

          case 2:
            {
               // Case 2 ignores the task scope it receives; the returned effect pairs the
               // controller with a StartCallback tagged 0 that holds the view lifecycle scope.
               Object effectsController = this.first;
               CoroutineScope viewLifecycleScope = (CoroutineScope)this.second;
               CoroutineScope taskScope = (CoroutineScope)p0;
               StartCallback startCallback = new StartCallback(0, viewLifecycleScope);
               return new InternalEffect(effectsController, startCallback);
            }

          case 3:
            {
               PopupHost helpDialog = (PopupHost)this.first;
               PositionProvider positionProvider = (PositionProvider)this.second;
               DisposableEffectScope effectScope = (DisposableEffectScope)p0;
              // The provider must be set before updatePosition so the popup is placed with the new
              // provider at once rather than on a later layout pass.
              helpDialog.setPositionProvider(positionProvider);
              helpDialog.updatePosition();
              // The ResultBox tagged 3 wrapping the popup host is what the disposable effect
              // receives as its result.
              return new ResultBox(3, helpDialog);
            }

          case 4:
            {
               LayoutNode layoutNode = (LayoutNode)this.first;
               Modifier modifier = (Modifier)this.second;
              // The incoming modifier comes first and the captured one is chained after it with
              // then, so the captured modifier sits at the end of the chain.
              layoutNode.setModifier(((Modifier)p0).then(modifier));
              return Unit.INSTANCE;
            }
          case 5:
            {
               FrameLayer frameLayer = (FrameLayer)this.first;
               MutableState mutableValue = (MutableState)this.second;
               ((DisposableEffectScope)p0).getClass();
              frameLayer.session = new StateValueSetter(mutableValue);
              // Returned as the effect's handle, tagged 5 and wrapping the same frame layer.
              return new ResultBox(5, frameLayer);
            }

          case 6:
            {
               BitmapImage drawScope = (BitmapImage)this.first;
               Counter counter = (Counter)this.second;
               DrawContext drawContext = (DrawContext)p0;
              drawContext.getClass();
              // Center and size arrive packed in one long: the high 32 bits hold the x float bits
              // and the low 32 bits the y float bits, so each half is unpacked with
              // intBitsToFloat.
              float centerX = Float.intBitsToFloat((int) (drawContext.getCenter() >> 32));
              float centerY = Float.intBitsToFloat((int) (drawContext.getCenter() & 0xffffffffL));
              // The glow sits 12% of the canvas height below center; for a 300x200 canvas centerY
              // is 100 and glowY is 100 + 200 * 0.12 = 124.
              float glowY = Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL)) * 0.12F + centerY;
              // Repacks x and the shifted y in the same high/low layout; masking the low half
              // stops a negative y's sign bits from spilling into the x half.
              long glowCenter = (long) Float.floatToRawIntBits(centerX) << 32
                      | Float.floatToRawIntBits(glowY) & 0xffffffffL;
               ColorValue[] colorStopArr = new ColorValue[2];
              // Both stops use the same base color, one at alpha 0.3 and one at 0, so the glow
              // fades to fully transparent at the gradient's edge.
              long startColor = ColorValue.withAlpha(0.3F, ColorValue.fromArgb(4288175359L));
              colorStopArr[0] = new ColorValue(startColor);
              long endColor = ColorValue.withAlpha(0.0F, ColorValue.fromArgb(4288175359L));
              colorStopArr[1] = new ColorValue(endColor);
              List listI = CollectionUtils2.listOf(colorStopArr);
              // Gradient radius is half the smaller side: a 300x200 canvas gives 100, and the
              // circle below is drawn with that same radius around the shifted center.
              float f = SizeSpec.minDimension(drawContext.getSize()) * 0.5F;
              DrawContext.drawCircleWithBrush(drawContext, new RadialBrush(listI, glowCenter, f), 0.5F * SizeSpec.minDimension(drawContext.getSize()), glowCenter, 0.0F, 120);
              // The bitmap is a strip of six frames; the counter picks the frame to draw.
              int frameWidth = drawScope.bitmap.getWidth() / 6;
              // The whole strip height is used because the frames sit side by side, not stacked.
              int height = drawScope.bitmap.getHeight();
              float width = Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
              // Scales the frame height so the frame keeps its aspect ratio when stretched to the
              // canvas width; a 60x40 frame on a 300-wide canvas gives 40 * 300 / 60 = 200.
              float scaledHeight = height * width / frameWidth;
              // Source offset is counter * frameWidth across the strip and 0 down, and the source
              // size is one frame; counter 2 with frameWidth 60 reads pixels 120 to 179, so the
              // counter must stay within 0 to 5 to stay inside the bitmap. The destination is the
              // full canvas width at scaledHeight, centered vertically by half the leftover
              // height.
              DrawContext.drawImage(drawContext, drawScope, (long) (counter.getIntValue() * frameWidth) << 32, height & 0xffffffffL | (long) frameWidth << 32,
                      (int) ((Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL)) - scaledHeight) / 2.0F) & 0xffffffffL,
                      (long) (int) width << 32 | (int) scaledHeight & 0xffffffffL, 0.0F, null, 3, 480);
              return Unit.INSTANCE;
            }
          case 7:
            {
               AudioBitmap audioBitmap = (AudioBitmap)this.first;
               Effect effect = (Effect)this.second;
               Object loadResult = p0;
               Unit unit = Unit.INSTANCE;
               // Case 7 ignores the load result; it disposes the previous disposable, clears it,
               // then resumes the stored continuation with Unit.
               Disposable disposable = audioBitmap.disposable;
              if (disposable != null) {
                 disposable.dispose();
              }
              // Clearing the field means a later invoke will not dispose the same object a second
              // time.
              audioBitmap.disposable = null;
              Continuation continuation = effect.store;
              if (continuation != null) {
                 continuation.resumeWith(unit);
              }
              // The continuation is dropped after resuming so a later invoke cannot resume it
              // again.
              effect.store = null;
              return unit;
            }

          case 8:
            {
               AsyncImage asyncImage = (AsyncImage)this.first;
               AsyncChannel asyncChannel = (AsyncChannel)this.second;
               DisposableEffectScope effectScope = (DisposableEffectScope)p0;
               // With a decoder present, the channel's existing entry is attached to it; otherwise
               // a new queue entry is built and attached to the edit of the resolved long-running
               // state.
               DecodeMessage decodeMessage = asyncImage.decoder;
              if (decodeMessage != null) {
                 DecodeMessage.attach(decodeMessage, asyncChannel.entry);
              } else {
                 LongRunningState longRunningState = asyncImage.longRunningState;
                 // With neither a decoder nor a long-running state, a warning is logged and the
                 // effect gets null instead of a handle.
                 if (longRunningState == null) {
                    Logger2.warn("Unreachable");
                    return null;
                 }
                 AudioQueue audioQueue2 = asyncChannel.queue;
                 audioQueue2.getClass();
                 QueueCallback queueCallback = new QueueCallback(null, audioQueue2);
                 QueueEntry queueEntry = new QueueEntry(audioQueue2, queueCallback);
                 // The entry is added to the queue's list before it is attached, so the queue
                 // already holds it when the attach call runs.
                 audioQueue2.entries.add(queueEntry);
                 DecodeMessage.attach(longRunningState.resolve().edit, queueEntry);
              }
              // The handle is tagged 2 and keeps both the image and the channel for later use.
              return new CaseScope(2, asyncImage, asyncChannel);
            }

          case 9:
            {
               Object fieldValue = this.first;
               Callback3 callback = (Callback3)this.second;
               Object newValue = p0;
               // Only values that differ from the captured one reach the callback; an equal value,
               // null compared with null included, is dropped.
               if (!FieldCodec.areEqual(fieldValue, newValue)) {
                  callback.invoke(newValue);
              }
              return Unit.INSTANCE;
            }

          case 10:
            {
               CoroutineScope taskScope = (CoroutineScope)this.first;
               RateLimiter cell = (RateLimiter)this.second;
               Float enrichmentEntry = (Float)p0;
              // A new ApplyTask is launched in the task scope for every value, so quick successive
              // values each start their own task with no merging.
              Launcher.launch(taskScope, null, new ApplyTask(enrichmentEntry, cell, null, 7), 3);
              return Unit.INSTANCE;
            }
          case 11:
            {
               MeasuredPlaceable cap = (MeasuredPlaceable)this.first;
               GraphicsLayerNode coreTuning = (GraphicsLayerNode)this.second;
              // The layer's values are drawn by the node itself (GraphicsLayerNode.draw).
              CanvasScope.place((CanvasScope) p0, cap, 0, 0);
              return Unit.INSTANCE;
            }

            case 12:
            {
               android.graphics.Path generation = (android.graphics.Path)this.first;
               ShaderBrush name = (ShaderBrush)this.second;
               DrawContext scope = (DrawContext)p0;
               // begin() is called on the scope before drawPath, in the same order in cases 12, 13
               // and 15.
               scope.begin();
              DrawContext.drawPath(scope, generation, name, 0.0f, null, 60);
              return Unit.INSTANCE;
            }
          case 13:
            {
               // Same as case 12 except that the path comes from the ArrowPath object rather than
               // being captured directly.
               ArrowPath step = (ArrowPath)this.first;
               ShaderBrush scope = (ShaderBrush)this.second;
               DrawContext it = (DrawContext)p0;
               it.begin();
              DrawContext.drawPath(it, step.path, scope, 0.0f, null, 60);
              return Unit.INSTANCE;
            }
          case 14:
            {
               kotlinx.coroutines.sync.Mutex observer = (kotlinx.coroutines.sync.Mutex)this.first;
               Object dualMap = this.second;
               Throwable e = (Throwable)p0;
              // Runs when the guarded work completes or fails; the Throwable is ignored and the
              // mutex is released for the captured owner, so the lock is freed either way.
              observer.unlock(dualMap);
              return Unit.INSTANCE;
            }
          case 15:
            {
               DamageSet damageSet = (DamageSet)this.first;
               ShaderBrush action = (ShaderBrush)this.second;
               DrawContext cap = (DrawContext)p0;
               cap.begin();
               // The rectangle is drawn only while either flag is true; a null in either state
               // would throw on unboxing.
               if ((Boolean) damageSet.dirty.getValue() || (Boolean) damageSet.delta.getValue()) {
                  DrawContext.drawBrushRect(cap, action, 0L, 0L, 0.0f, null, 126);
              }
              return Unit.INSTANCE;
            }
          case 16:
            {
               Callback3 function1 = (Callback3)this.first;
               Function0 function0 = (Function0)this.second;
               FontOption it = (FontOption) p0;
               it.getClass();
               // The selected option's weight reaches the first callback before the second one
               // runs, so the second sees the weight already applied.
               function1.invoke(it.weight);
              function0.invoke();
              return Unit.INSTANCE;
            }
          case 17:
            {
               Function0 clickTarget = (Function0)this.first;
               Function0 dirtyRow = (Function0)this.second;
               Builder2 properties = (Builder2)p0;
               // Sets role 6 and registers an on-click action with a null label whose
               // StartCallback holds both functions.
               ContentKeys.setRole(properties, 6);
               StartCallback startCallback = new StartCallback(clickTarget, dirtyRow);
               properties.set(SemanticsActions.ON_CLICK, new AccessibilityActionEntry(null, startCallback));
               return Unit.INSTANCE;
            }

          case 18:
            {
               View view = (View)this.first;
               Function0 function0 = (Function0)this.second;
               DisposableEffectScope effectScope = (DisposableEffectScope)p0;
               // Case 18 builds a listener on the view with the callback and returns it in a
               // ResultBox tagged 9 as the effect's handle.
               InternalListener internalListener = new InternalListener(view, function0);
               return new ResultBox(9, internalListener);
            }
          case 19:
            {
               EventSink eventSink = (EventSink)this.first;
               PlaceholderEndEvent dateValidator = (PlaceholderEndEvent)this.second;
               Throwable e = (Throwable)p0;
              // Same pattern as case 0: the fixed captured event is sent no matter which Throwable
              // arrived.
              eventSink.send(dateValidator);
              return Unit.INSTANCE;
            }

          case 20:
            {
               // Case 20 turns a type key into a typeface result. A list-backed family goes
               // through weight and style matching and then the cache; any other family goes to
               // platform typeface creation further down; function12 is handed to the background
               // loader.
               Initializer initializer = (Initializer)this.first;
               TypeKey typeKey = (TypeKey)this.second;
               Callback3 function12 = (Callback3)p0;
               AsyncFontCache asyncCache = initializer.asyncCache;
               FontLoader fontLoader = initializer.fontLoader;
               FallbackTypefaces fallback = initializer.fallback;
               asyncCache.getClass();
               FontSource fontSource = typeKey.fontFamily;
               Object result;
               // Only a FontListSource takes the matching path; for any other source result stays
               // null and the platform path below decides.
               if (fontSource instanceof FontListSource) {
                  List fonts = ((FontListSource) fontSource).fonts;
                  FontWeight weight = typeKey.weight;
                  int style = typeKey.style;
                  int size = fonts.size();
                  ArrayList candidates = new ArrayList<>(size);
                  int count = fonts.size();
                  // Exact match on weight and style first.
                  for (int i = 0; i < count; i++) {
                     Object font;
                     Object element = font = fonts.get(i);
                     FontEntry entry = (FontEntry) font;
                     // A candidate must match the requested weight exactly and the requested style
                     // exactly; several fonts may match, and they keep their list order.
                     if (FieldCodec.areEqual(entry.weight(), weight) && entry.style() == style) {
                        candidates.add(element);
                     }
                  }
                  // The weight search below runs only when no exact match was found.
                  if (candidates.isEmpty()) {
                     int size2 = fonts.size();
                     ArrayList sameStyle = new ArrayList<>(size2);
                     int count2 = fonts.size();
                     for (int i = 0; i < count2; i++) {
                        Object font;
                        Object element = font = fonts.get(i);
                        if (((FontEntry) font).style() == style) {
                           sameStyle.add(element);
                        }
                     }
                     // The list is narrowed to same-style fonts only when at least one exists;
                     // otherwise fonts of every style stay eligible.
                     if (!sameStyle.isEmpty()) {
                        fonts = sameStyle;
                     }
                     // Otherwise pick the nearest available weight, searching in a direction that depends on the requested weight.
                     int comparison = weight.compareTo(FontWeight.LOWER_THRESHOLD);
                     int target = weight.value;
                     // Below the lower threshold the nearest lighter weight wins and the nearest
                     // heavier is the fallback: target 300 with 100, 200 and 500 available picks
                     // 200, while only 500 and 700 available picks 500.
                     if (comparison < 0) {
                        int size4 = fonts.size();
                        FontWeight below = null;
                        FontWeight above = null;
                        for (int i = 0; i < size4; i++) {
                           FontWeight current = ((FontEntry) fonts.get(i)).weight();
                           int value = current.value;
                           // Tracks the largest weight under the target in below and the smallest
                           // weight over it in above.
                           if (FieldCodec.compare(value, target) < 0) {
                              if (below == null || FieldCodec.compare(value, below.value) > 0) {
                                 below = current;
                              }
                           } else {
                              // Reached only when value is at least target, so this test means an
                              // exact match, which ends the scan with both below and above set to
                              // it.
                              if (FieldCodec.compare(value, target) <= 0) {
                                 below = current;
                                 above = below;
                                 break;
                              }
                              if (above == null || FieldCodec.compare(value, above.value) < 0) {
                                 above = current;
                              }
                           }
                        }
                        // If nothing lighter exists, the closest heavier weight is used, which may
                        // itself be null on an empty list, leaving candidates empty.
                        if (below == null) {
                           below = above;
                        }
                        int size5 = fonts.size();
                        candidates = new ArrayList<>(size5);
                        int size6 = fonts.size();
                        // Every font with the chosen weight becomes a candidate, so several styles
                        // or files of one weight can all be tried.
                        for (int i = 0; i < size6; i++) {
                           Object font;
                           Object element = font = fonts.get(i);
                           if (FieldCodec.areEqual(((FontEntry) font).weight(), below)) {
                              candidates.add(element);
                           }
                        }
                     } else {
                        FontWeight upper = FontWeight.UPPER_THRESHOLD;
                        // Above the upper threshold the preference flips: the nearest heavier
                        // weight wins and the nearest lighter is the fallback.
                        if (weight.compareTo(upper) > 0) {
                           int size4 = fonts.size();
                           FontWeight below = null;
                           FontWeight above = null;
                           for (int i = 0; i < size4; i++) {
                              FontWeight current = ((FontEntry) fonts.get(i)).weight();
                              int value = current.value;
                              if (FieldCodec.compare(value, target) < 0) {
                                 if (below == null || FieldCodec.compare(value, below.value) > 0) {
                                    below = current;
                                 }
                              } else {
                                 if (FieldCodec.compare(value, target) <= 0) {
                                    below = current;
                                    above = below;
                                    break;
                                 }
                                 if (above == null || FieldCodec.compare(value, above.value) < 0) {
                                    above = current;
                                 }
                              }
                           }
                           // Overwriting below with above is what makes heavier win here; target
                           // 800 with 600 and 900 available picks 900.
                           if (above != null) {
                              below = above;
                           }
                           int size5 = fonts.size();
                           candidates = new ArrayList<>(size5);
                           int size6 = fonts.size();
                           for (int i = 0; i < size6; i++) {
                              Object font;
                              Object element = font = fonts.get(i);
                              if (FieldCodec.areEqual(((FontEntry) font).weight(), below)) {
                                 candidates.add(element);
                              }
                           }
                        } else {
                           int size4 = fonts.size();
                           FontWeight below = null;
                           FontWeight above = null;
                           for (int i = 0; i < size4; i++) {
                              FontWeight current = ((FontEntry) fonts.get(i)).weight();
                              // In the middle range the scan only looks at weights no heavier than
                              // the upper threshold, preferring the nearest heavier one among them
                              // and then the nearest lighter.
                              if (FieldCodec.compare(current.value, upper.value) <= 0) {
                                 int value = current.value;
                                 if (FieldCodec.compare(value, target) < 0) {
                                    if (below == null || FieldCodec.compare(value, below.value) > 0) {
                                       below = current;
                                    }
                                 } else {
                                    if (FieldCodec.compare(value, target) <= 0) {
                                       below = current;
                                       above = below;
                                       break;
                                    }
                                    if (above == null || FieldCodec.compare(value, above.value) < 0) {
                                       above = current;
                                    }
                                 }
                              }
                           }
                           // For example, with 350 and 450 both within the bound and a target of
                           // 400, 450 wins; with only 350 there, 350 is used.
                           if (above != null) {
                              below = above;
                           }
                           int size5 = fonts.size();
                           candidates = new ArrayList<>(size5);
                           int size6 = fonts.size();
                           for (int i = 0; i < size6; i++) {
                              Object font;
                              Object element = font = fonts.get(i);
                              if (FieldCodec.areEqual(((FontEntry) font).weight(), below)) {
                                 candidates.add(element);
                              }
                           }
                           // Candidates can be empty here only when no font weight lay within the
                           // upper bound; the second scan then considers weights at or above the
                           // threshold with the same heavier-first rule.
                           if (candidates.isEmpty()) {
                              FontWeight upper2 = FontWeight.UPPER_THRESHOLD;
                              int size7 = fonts.size();
                              FontWeight below2 = null;
                              FontWeight above2 = null;
                              for (int i = 0; i < size7; i++) {
                                 FontWeight current = ((FontEntry) fonts.get(i)).weight();
                                 if (upper2 == null || FieldCodec.compare(current.value, upper2.value) >= 0) {
                                    int value = current.value;
                                    if (FieldCodec.compare(value, target) < 0) {
                                       if (below2 == null || FieldCodec.compare(value, below2.value) > 0) {
                                          below2 = current;
                                       }
                                    } else {
                                       if (FieldCodec.compare(value, target) <= 0) {
                                          below2 = current;
                                          above2 = below2;
                                          break;
                                       }
                                       if (above2 == null || FieldCodec.compare(value, above2.value) < 0) {
                                          above2 = current;
                                       }
                                    }
                                 }
                              }
                              if (above2 != null) {
                                 below2 = above2;
                              }
                              int size8 = fonts.size();
                              candidates = new ArrayList<>(size8);
                              int size9 = fonts.size();
                              for (int i = 0; i < size9; i++) {
                                 Object font;
                                 Object element = font = fonts.get(i);
                                 if (FieldCodec.areEqual(((FontEntry) font).weight(), below2)) {
                                    candidates.add(element);
                                 }
                              }
                           }
                        }
                     }
                  }
                  // Candidates are tried in order, and the first one that yields a typeface ends
                  // the loop; pending collects uncached entries for background loading.
                  FontCache cache = asyncCache.cache;
                  int candidateCount = candidates.size();
                  int i = 0;
                  List pending = null;
                  while (true) {
                     Pair pair;
                     if (i < candidateCount) {
                        FontEntry entry = (FontEntry) candidates.get(i);
                        // Strategy 0 loads synchronously with a fallback on error, 1 loads
                        // synchronously but skips the candidate on failure, 2 reads only from the
                        // cache, and any other value aborts.
                        int strategy = entry.loadingStrategy();
                        if (strategy != 0) {
                           if (strategy == 1) {
                              CacheLock lock = (CacheLock) cache.lock;
                              Object loaded;
                              cached: {
                                 // The lock covers only the lookup in the recent map and then the
                                 // permanent map, so the loader runs with the lock released.
                                 synchronized (lock) {
                                    fontLoader.getClass();
                                    CacheKey key = new CacheKey(entry);
                                    CacheEntry cacheEntry = (CacheEntry) ((RecentMap) cache.recent).get(key);
                                    if (cacheEntry == null) {
                                       cacheEntry = (CacheEntry) ((PermanentMap) cache.permanent).get(key);
                                    }
                                    if (cacheEntry != null) {
                                       loaded = cacheEntry.value;
                                       break cached;
                                    }
                                 }
                                 try {
                                    loaded = fontLoader.load(entry);
                                 } catch (Throwable e) {
                                    // Any Throwable becomes a Failure and then null, and that null
                                    // is what gets passed to store for this entry.
                                    loaded = new Failure(e);
                                 }
                                 if (loaded instanceof Failure) {
                                    loaded = null;
                                 }
                                 FontCache.store(cache, entry, fontLoader, loaded);
                              }
                              // A failed or null load moves on to the next candidate instead of
                              // falling back.
                              if (loaded == null) {
                                 i++;
                                 continue;
                              }
                              // Synthesis adjusts the loaded font toward the requested weight and
                              // style; the pair also carries any pending entries gathered from
                              // earlier candidates.
                              Object typeface = FieldCodec.applySynthesis(typeKey.synthesis, loaded, entry, typeKey.weight, typeKey.style);
                              pair = new Pair(pending, typeface);
                           } else {
                              if (strategy != 2) {
                                 // An unknown strategy reports the entry and makes invoke return
                                 // null at once, skipping the platform path too.
                                 ErrorReporter.reportUnknown(entry, "Unknown font type ");
                                 return null;
                              }
                              cache.getClass();
                              fontLoader.getClass();
                              CacheKey key = new CacheKey(entry);
                              CacheEntry cacheEntry;
                              synchronized ((CacheLock) cache.lock) {
                                 cacheEntry = (CacheEntry) ((RecentMap) cache.recent).get(key);
                                 if (cacheEntry == null) {
                                    cacheEntry = (CacheEntry) ((PermanentMap) cache.permanent).get(key);
                                 }
                              }
                              if (cacheEntry == null) {
                                 // Not cached yet: collect it for loading in the background.
                                 if (pending == null) {
                                    pending = CollectionUtils2.mutableListOf(new FontEntry[]{entry});
                                 } else {
                                    pending.add(entry);
                                 }
                                 i++;
                                 continue;
                              }
                              Object loaded = cacheEntry.value;
                              // A cached null value means an earlier attempt stored nothing
                              // usable, so the candidate is skipped.
                              if (loaded == null) {
                                 i++;
                                 continue;
                              }
                              Object typeface = FieldCodec.applySynthesis(typeKey.synthesis, loaded, entry, typeKey.weight, typeKey.style);
                              pair = new Pair(pending, typeface);
                           }
                        } else {
                           // Strategy 0 uses the same locked two-map lookup as strategy 1, but it
                           // handles errors differently.
                           CacheLock lock = (CacheLock) cache.lock;
                           Object loaded;
                           loadedBlocking: {
                              synchronized (lock) {
                                 fontLoader.getClass();
                                 CacheKey key = new CacheKey(entry);
                                 CacheEntry cacheEntry = (CacheEntry) ((RecentMap) cache.recent).get(key);
                                 if (cacheEntry == null) {
                                    cacheEntry = (CacheEntry) ((PermanentMap) cache.permanent).get(key);
                                 }
                                 if (cacheEntry != null) {
                                    loaded = cacheEntry.value;
                                    break loadedBlocking;
                                 }
                              }
                              try {
                                 loaded = fontLoader.load(entry);
                              } catch (Exception e) {
                                 // Only Exception is caught here, not every Throwable; the
                                 // fallback typeface replaces the failed load and is stored under
                                 // this entry.
                                 loaded = fallback.resolve(typeKey);
                              }
                              FontCache.store(cache, entry, fontLoader, loaded);
                           }
                           // A null value, including one read from the cache, is replaced by the
                           // fallback typeface, so this branch always produces a pair.
                           Object font = loaded == null ? fallback.resolve(typeKey) : loaded;
                           Object typeface = FieldCodec.applySynthesis(typeKey.synthesis, font, entry, typeKey.weight, typeKey.style);
                           pair = new Pair(pending, typeface);
                        }
                     } else {
                        // Once candidates run out, the fallback typeface is used, still paired
                        // with whatever entries are pending.
                        Object font = fallback.resolve(typeKey);
                        pair = new Pair(pending, font);
                     }
                     List remaining = (List) pair.first;
                     Object value = pair.second;
                     // With nothing pending the result is final; otherwise the current value
                     // becomes the immediate typeface and the pending entries load in the
                     // background.
                     if (remaining == null) {
                        result = new FontResult(value, true);
                        break;
                     }
                     FontCache fontCache = asyncCache.cache;
                     // For example, candidates [A uncached strategy 2, B strategy 0] give pending
                     // [A] and B's typeface now, and the loader launched on the cache's scope then
                     // tries A.
                     AsyncFontLoader asyncFontLoader = new AsyncFontLoader(remaining, value, typeKey, fontCache, function12, fontLoader);
                     Launcher.launch(asyncCache.scope, null, new LoadTask(asyncFontLoader, null, 4), 1);
                     result = new AsyncFontResult(asyncFontLoader);
                     break;
                  }
               } else {
                  result = null;
               }
               // A non-null result means the list path handled the request; the platform path runs
               // only for families that are not lists.
               if (result != null) {
                  return result;
               }
               // The holder's value is cast to the factory whose kind picks the creation method;
               // kind 8 uses createWeighted and every other kind uses createNamed.
               TypefaceFactory factory = (TypefaceFactory) initializer.typefaceHolder.value;
               FontSource family = typeKey.fontFamily;
               int style = typeKey.style;
               FontWeight weight = typeKey.weight;
               FontResult fontResult;
               resolved: {
                  Typeface typeface;
                  // A null or default family uses the default typeface; a named family is created
                  // by name; any other source leaves fontResult null and reaches the warning.
                  if (family != null && !(family instanceof DefaultFontSource)) {
                     if (!(family instanceof NamedFontSource)) {
                        fontResult = null;
                        break resolved;
                     }
                     NamedFontSource named = (NamedFontSource) family;
                     switch (factory.kind) {
                        case 8:
                           typeface = TypefaceFactory.createWeighted(named.name, weight, style);
                           break;
                        default:
                           {
                              // Try a weight-specific family name before falling back to the plain one.
                              String name = named.name;
                              // Weight in hundreds picks a suffix: buckets 0 to 1 thin, 2 to 3
                              // light, 5 medium, 8 to 10 black, while 4, 6, 7 and higher add none;
                              // weight 250 gives -light and 900 gives -black.
                              int bucket = weight.value / 100;
                              if (bucket >= 0 && bucket < 2) {
                                 name = name.concat("-thin");
                              } else if (2 <= bucket && bucket < 4) {
                                 name = name.concat("-light");
                              } else if (bucket != 4) {
                                 if (bucket == 5) {
                                    name = name.concat("-medium");
                                 } else if ((6 > bucket || bucket >= 8) && (8 <= bucket && bucket < 11)) {
                                    name = name.concat("-black");
                                 }
                              }
                              // The suffixed lookup counts as a miss when the name is empty or the
                              // result equals the platform default for this style or the
                              // default-family typeface.
                              if (name.length() == 0 || FieldCodec.areEqual(typeface = TypefaceFactory.createNamed(name, weight, style),
                                      Typeface.create(Typeface.DEFAULT, CollectionUtils2.typefaceStyle(weight, style)))
                                      || FieldCodec.areEqual(typeface, TypefaceFactory.createNamed(null, weight, style))) {
                                 typeface = null;
                              }
                              if (typeface == null) {
                                 // On a miss the plain family name is tried with the same weight
                                 // and style.
                                 typeface = TypefaceFactory.createNamed(named.name, weight, style);
                              }
                              break;
                           }
                     }
                  } else {
                     switch (factory.kind) {
                        case 8:
                           typeface = TypefaceFactory.createWeighted(null, weight, style);
                           break;
                        default:
                           typeface = TypefaceFactory.createNamed(null, weight, style);
                           break;
                     }
                  }
                  // Both the named and the default branch wrap their typeface in a FontResult
                  // whose second argument is true.
                  fontResult = new FontResult(typeface, true);
               }
               if (fontResult != null) {
                  return fontResult;
               }
              // Reached only for a family type that is neither null, default nor named.
              Logger2.warn("Could not load font");
              return null;
            }
          case 21:
            {
               android.os.Handler chart = (android.os.Handler)this.first;
               Runnable issue = (Runnable)this.second;
               Throwable e = (Throwable)p0;
              // On completion or failure the pending runnable is removed from the handler, so it
              // no longer runs after the work ends.
              chart.removeCallbacks(issue);
              return Unit.INSTANCE;
            }
          case 22:
            {
               kotlin.jvm.internal.Ref.IntRef charRange = (kotlin.jvm.internal.Ref.IntRef)this.first;
               kotlin.jvm.internal.Ref.IntRef charRange2 = (kotlin.jvm.internal.Ref.IntRef)this.second;
               CharSource charSource = (CharSource)p0;
               // The -1 sentinel makes only the first source set the start; each call moves the
               // end to the exclusive position after its range, so ranges 3..5 then 8..9 give
               // start 3 and end 10.
               if (charRange.element == -1) {
                  charRange.element = charSource.range().first;
              }
              charRange2.element = charSource.range().last + 1;
              // The empty string is the return value for every source; only the two refs carry
              // information out.
              return "";
            }

          case 23:
            {
               FrameTicker analyticsReporter = (FrameTicker)this.first;
               InfiniteValue analyticsEvent = (InfiniteValue)this.second;
               DisposableEffectScope effectScope = (DisposableEffectScope) p0;
               // The value is registered with the ticker during effect setup, and the returned
               // CaseScope tagged 3 keeps both objects.
               analyticsReporter.add(analyticsEvent);
               return new CaseScope(3, analyticsReporter, analyticsEvent);
            }
          case 24:
            {
               LinkedHashMap map = (LinkedHashMap)this.first;
               String string = (String)this.second;
               Builder2 properties = (Builder2)p0;
               properties.getClass();
               // The shown label comes from the map, falling back to the raw key when the map has
               // no entry for it, and is appended to a fixed prefix.
               String label = (String) map.get(string);
              ContentKeys.setDescription(properties, "\u0628\u0631\u062f\u0627\u0634\u062a\u0646 " + (label != null ? label : string));
              return Unit.INSTANCE;
            }
            case 25:
            {
               java.util.Map debugDumper = (java.util.Map)this.first;
               PreviewState previewState = (PreviewState)this.second;
               List statusList = (List)p0;
               statusList.getClass();
               // Stores the list under the preview's id, replacing any list stored earlier for
               // that id.
               debugDumper.put(previewState.id, statusList);
              return Unit.INSTANCE;
            }
            case 26:
            {
               AssistantState chatState = (AssistantState)this.first;
               MutableState mutableValue = (MutableState)this.second;
               String newQuestion = (String)p0;
               // For example, with maxChars 200 a 200-character string is accepted because the
               // test is less-or-equal, and a 201-character one is dropped.
               newQuestion.getClass();
              // Input longer than maxChars characters is dropped, leaving the previous value
              // in place.
              if (newQuestion.length() <= chatState.maxChars) {
                 mutableValue.setValue(newQuestion);
              }
              return Unit.INSTANCE;
            }
          case 27:
            {
               Metadata metadata = (Metadata)this.first;
               MutableState mutableValue = (MutableState)this.second;
               ChatItem chatItem = (ChatItem)p0;
               chatItem.getClass();
               // The incoming item goes first, followed by every history entry whose id differs,
               // so history [B, A] with a new A' gives [A', B].
               List listH = CollectionUtils2.listOf(chatItem);
               Iterable iterable = metadata.history;
               ArrayList arrayList2 = new ArrayList<>();
               // Keep every earlier entry except the one being replaced, newest first.
               for (Object next : iterable) {
                  if (!((ChatItem) next).id.equals(chatItem.id)) {
                     arrayList2.add(next);
                  }
              }
              List finalEntries = kotlin.collections.CollectionsKt.plus(listH, arrayList2);
              // The metadata is rebuilt with every other field copied as is, and only the history
              // is replaced, so the state holder gets a new object.
              mutableValue.setValue(new Metadata(metadata.id, metadata.title, metadata.subtitle, metadata.description, metadata.order, metadata.category, metadata.language, metadata.country, metadata.score, metadata.summary, metadata.details, metadata.options, metadata.tags, metadata.status, metadata.note, metadata.settings, metadata.items, finalEntries));
              return Unit.INSTANCE;
            }
          case 28:
            {
               Item measurable = (Item)this.first;
               Renderable renderable = (Renderable)this.second;
               // Each span of the line's placement gets the next consecutive item index, plus
               // constraints from the running offset and that span's width.
               Placement placement = measurable.placementFor((Integer) p0);
               int firstIndex = placement.firstIndex;
               List spans = placement.spans;
               int size = spans.size();
               ArrayList arrayList3 = new ArrayList<>(size);
               int count = spans.size();
               int offset = 0;
              for (; index < count; index++) {
                 // The cast keeps the low 32 bits of the packed value as the span width.
                 int span = (int) ((LocalHit) spans.get(index)).packed;
                 Integer element = firstIndex;
                 long constraints = renderable.constraintsFor(offset, span);
                 PackedConstraints packedConstraints = new PackedConstraints(constraints);
                 arrayList3.add(new Pair(element, packedConstraints));
                 firstIndex++;
                 // For example, firstIndex 4 with spans 2 and 1 yields (4, constraints at offset 0
                 // span 2) and (5, constraints at offset 2 span 1).
                 offset += span;
              }
              return arrayList3;
            }
          default:
            {
               // The default branch builds one item for the given index: its span comes from
               // spanOf and its constraints start at offset 0 across that span.
               Renderable renderable = (Renderable)this.first;
               ItemFactory itemFactory = (ItemFactory)this.second;
               int intValue = (Integer) p0;
               Item item = renderable.item;
               int lineCount = item.lineCount;
               int span = item.spanOf(intValue);
               // The item factory receives the index, the constraints, start 0, the span and the
               // factory's own placement data.
               return itemFactory.create(intValue, renderable.constraintsFor(0, span), 0, span, itemFactory.placementData);
            }
        }
     }
}
