package unnamed;

import android.view.autofill.AutofillManager;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Android view that shows a layout tree: it measures the root {@link LayoutNode} to its own
 * size, places and draws it on the view's canvas, and hands touches to the pointer nodes under
 * them.
 */
public class ComposeHostView extends ViewGroup {
    /** The root of the layout tree; composition emits the screen's nodes under it. */
    public final LayoutNode root = new LayoutNode();
    private final List<LayoutNode.PointerHit> gesture = new ArrayList<>();
    /** The nodes under the gesture's down that take events in passes, deepest first. */
    private final List<LayoutNode.PointerHit> passGesture = new ArrayList<>();
    /** Each pointer's change at the last event, by pointer id, in host coordinates. */
    private final Map<Integer, GestureEvent> lastChanges = new HashMap<>();
    /** The locals of an enclosing composition that the content sees, or null at a window's root. */
    private LocalsMap parentLocals;
    private Composition composition;
    /** Watches the snapshot state that the tree's layout passes read. */
    private final SnapshotObserver snapshotObserver = new SnapshotObserver();
    /** The placement scope of the tree's root: nodes placed by no parent layer are placed through it. */
    private final CanvasScope placementScope = new CanvasScope();

    public ComposeHostView(Context context) {
        super(context);
        setWillNotDraw(false);
        root.attach(this);
    }

    /**
     * Sets the locals of the composition that encloses this host (a dialog or an embedded view),
     * or null for a host at the root of a window. It takes effect with the next {@link #setContent}.
     */
    public void setParentCompositionContext(LocalsMap parent) {
        if (parent != parentLocals) {
            parentLocals = parent;
            if (composition != null) {
                composition.dispose();
                composition = null;
            }
        }
    }

    /**
     * Shows composable content: the first call composes it into the root node with the host's
     * context, view and configuration provided to it; later calls replace the content, and state
     * that the content reads composes the reading parts again on the next frame, which lays out
     * and draws the host again.
     */
    public void setContent(ComposableContent content) {
        if (composition == null) {
            LocalsMap base = parentLocals != null ? parentLocals : LocalsMap.EMPTY;
            composition = new Composition(new LayoutNodeApplier(root),
                    base.plus(AndroidCompositionLocals_androidKt.forView(this)));
        }
        composition.setContent(content);
        onLayoutChanged();
    }

    /** The composition that runs the content, or null before {@link #setContent}. */
    public Composition getComposition() {
        return composition;
    }

    /** The display's density, which every node of the tree measures with. */
    FloatContext getDensityValue() {
        return DefaultDensity.of(getContext());
    }

    /** The view's layout direction as the tree's direction. */
    LayoutDirection getLayoutDirectionValue() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    /** The scope that places nodes which no parent layer places, such as lookahead roots. */
    public CanvasScope getPlacementScope() {
        return placementScope;
    }

    /** The watch on the snapshot state that layout passes of the tree read. */
    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        snapshotObserver.start();
    }

    /**
     * The window is gone (its activity or dialog closed): the composition is disposed, so its
     * effects stop and its remembered objects are forgotten; a later {@link #setContent} starts anew.
     */
    @Override
    protected void onDetachedFromWindow() {
        snapshotObserver.stop();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
        super.onDetachedFromWindow();
    }

    /** A node asked to be measured again: lay the view out again on the next frame. */
    void onLayoutChanged() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        long constraints = Constraints.pack(0, specMax(widthMeasureSpec), 0, specMax(heightMeasureSpec));
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            constraints = Constraints.pack(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(widthMeasureSpec),
                    0, specMax(heightMeasureSpec));
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            int h = MeasureSpec.getSize(heightMeasureSpec);
            constraints = Constraints.pack(Constraints.getMinWidth(constraints), Constraints.getMaxWidth(constraints), h, h);
        }
        MeasuredPlaceable measured = root.measure(constraints);
        setMeasuredDimension(measured.width, measured.height);
    }

    private static int specMax(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? Constraints.INFINITY : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        root.outerCoordinator.place(0, 0);
    }

    /** Measures and places the tree at an exact size, for drawing without a window. */
    public void layoutTree(int width, int height) {
        root.measure(Constraints.fixed(width, height));
        root.outerCoordinator.place(0, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        root.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            gesture.clear();
            passGesture.clear();
            lastChanges.clear();
            List<LayoutNode.PointerHit> hits = new ArrayList<>();
            root.hitTest(event.getX(), event.getY(), 0f, 0f, hits);
            for (LayoutNode.PointerHit hit : hits) {
                if (hit.passNode != null) {
                    passGesture.add(hit);
                } else if (hit.node.onPointerEvent(action, event.getX() - hit.left, event.getY() - hit.top, hit.width,
                        hit.height)) {
                    gesture.add(hit);
                }
            }
            dispatchPasses(event, action);
            return !gesture.isEmpty() || !passGesture.isEmpty();
        }
        if (gesture.isEmpty() && passGesture.isEmpty()) {
            return false;
        }
        boolean passUsed = dispatchPasses(event, action);
        for (LayoutNode.PointerHit hit : new ArrayList<>(gesture)) {
            boolean follows = hit.node.onPointerEvent(action, event.getX() - hit.left, event.getY() - hit.top,
                    hit.width, hit.height);
            if (!follows && action == MotionEvent.ACTION_MOVE) {
                gesture.remove(hit);
                hit.node.onCancelPointerInput();
            }
        }
        if (passUsed && action == MotionEvent.ACTION_MOVE) {
            // A drag of a pass-taking node used the move: the plain nodes let the gesture go.
            for (LayoutNode.PointerHit hit : new ArrayList<>(gesture)) {
                gesture.remove(hit);
                hit.node.onCancelPointerInput();
            }
        }
        for (LayoutNode.PointerHit hit : new ArrayList<>(gesture)) {
            if (hit.node.consumesGesture()) {
                for (LayoutNode.PointerHit other : new ArrayList<>(gesture)) {
                    if (other != hit) {
                        gesture.remove(other);
                        other.node.onCancelPointerInput();
                    }
                }
                for (LayoutNode.PointerHit other : passGesture) {
                    other.passNode.cancelPendingChanges();
                }
                passGesture.clear();
                break;
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            gesture.clear();
            passGesture.clear();
            lastChanges.clear();
        }
        return true;
    }

    /**
     * Hands a touch to the pass-taking nodes as one change per pointer, in the three passes:
     * Initial from the root down, Main from the deepest node up, Final from the root down. Each
     * node gets the changes in its own layer's coordinates; a change one node used counts as used
     * for the nodes after it. Returns whether any change was used.
     */
    private boolean dispatchPasses(MotionEvent event, int action) {
        if (passGesture.isEmpty()) {
            return false;
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            for (LayoutNode.PointerHit hit : passGesture) {
                hit.passNode.cancelPendingChanges();
            }
            return false;
        }
        int count = event.getPointerCount();
        long uptime = event.getEventTime();
        List<GestureEvent> changes = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            int id = event.getPointerId(i);
            boolean up = action == MotionEvent.ACTION_UP
                    || (action == MotionEvent.ACTION_POINTER_UP && i == event.getActionIndex());
            long position = IsPressed.pack(event.getX(i), event.getY(i));
            GestureEvent last = lastChanges.get(id);
            GestureEvent change = new GestureEvent(id, uptime, position, !up, event.getPressure(i),
                    last != null ? last.uptimeMillis : uptime, last != null ? last.position : position,
                    last != null && last.pressed, false, event.getToolType(i), 0L, 1f, 0L);
            changes.add(change);
            if (up) {
                lastChanges.remove(id);
            } else {
                lastChanges.put(id, change);
            }
        }
        List<LayoutNode.PointerHit> hits = new ArrayList<>(passGesture);
        List<PointerEventData> events = new ArrayList<>(hits.size());
        for (LayoutNode.PointerHit hit : hits) {
            List<GestureEvent> local = new ArrayList<>(count);
            for (GestureEvent c : changes) {
                local.add(new GestureEvent(c.id, c.uptimeMillis, shift(c.position, hit), c.pressed, c.pressure,
                        c.previousUptimeMillis, shift(c.previousPosition, hit), c.previousPressed, false, c.type,
                        0L, 1f, 0L));
            }
            events.add(new PointerEventData(local, event));
        }
        boolean[] used = new boolean[count];
        for (EventPass pass : EventPass.values()) {
            for (int n = 0; n < hits.size(); n++) {
                int index = pass == EventPass.Main ? n : hits.size() - 1 - n;
                LayoutNode.PointerHit hit = hits.get(index);
                PointerEventData data = events.get(index);
                for (int i = 0; i < count; i++) {
                    ((GestureEvent) data.changes.get(i)).consumed |= used[i];
                }
                hit.passNode.onPointerEvent(data, pass, (long) hit.width << 32 | hit.height & 0xffffffffL);
                for (int i = 0; i < count; i++) {
                    used[i] |= ((GestureEvent) data.changes.get(i)).isConsumed();
                }
            }
        }
        for (boolean u : used) {
            if (u) {
                return true;
            }
        }
        return false;
    }

    /** A packed host position moved into the layer of a hit node. */
    private static long shift(long position, LayoutNode.PointerHit hit) {
        return OffsetUtils.minus(position, IsPressed.pack(hit.left, hit.top));
    }

    /** The text field that has the input focus, or null: key events and the IME's input go to it. */
    TextInputAdapter focusedInput;

    /**
     * The autofill service's view of the host's text fields, made on the first focus change; null
     * where the device has no autofill service.
     */
    AutofillVisibilityTracker autofill() {
        if (autofillTracker == null) {
            AutofillManager manager = getContext().getSystemService(AutofillManager.class);
            if (manager != null && manager.isEnabled()) {
                autofillTracker = new AutofillVisibilityTracker(manager, root, this, root, getContext().getPackageName());
            }
        }
        return autofillTracker;
    }

    private AutofillVisibilityTracker autofillTracker;

    /** The host is a text editor while one of its fields has the input focus. */
    @Override
    public boolean onCheckIsTextEditor() {
        return focusedInput != null;
    }

    /** The IME's connection to the focused field, or none without one. */
    @Override
    public android.view.inputmethod.InputConnection onCreateInputConnection(
            android.view.inputmethod.EditorInfo outAttrs) {
        return focusedInput != null ? focusedInput.createInputConnection(this, outAttrs) : null;
    }

    /** Typed characters and deletions go to the focused field; other keys go the usual way. */
    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        if (focusedInput != null && focusedInput.onKeyEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The view tree observer's hidden dispatchOnScrollChanged, looked up by reflection the first
     * time a scrollable moves and kept for later scrolls, so scroll-changed listeners hear of them.
     */
    static java.lang.reflect.Method scrollChangedMethod;

    /**
     * A mouse wheel's turn goes to the scrollables under the pointer, deepest first, until one
     * takes it: the change carries the turn as its scroll delta (down and right positive, as the
     * toolkit counts it).
     */
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_SCROLL) {
            return super.onGenericMotionEvent(event);
        }
        List<LayoutNode.PointerHit> hits = new ArrayList<>();
        root.hitTest(event.getX(), event.getY(), 0f, 0f, hits);
        long position = IsPressed.pack(event.getX(), event.getY());
        long delta = IsPressed.pack(event.getAxisValue(MotionEvent.AXIS_HSCROLL),
                -event.getAxisValue(MotionEvent.AXIS_VSCROLL));
        GestureEvent change = new GestureEvent(event.getPointerId(0), event.getEventTime(), position, false, 0f,
                event.getEventTime(), position, false, false, event.getToolType(0), delta, 1f, 0L);
        PointerEventData data = new PointerEventData(java.util.Collections.singletonList(change), event);
        for (LayoutNode.PointerHit hit : hits) {
            if (hit.node instanceof ScrollableNode && ((ScrollableNode) hit.node).onWheel(data)) {
                return true;
            }
        }
        return super.onGenericMotionEvent(event);
    }

    /** What holds the Android views hosted in the tree: this view, which draws them with its nodes. */
    public android.view.ViewGroup getAndroidViewsHandler$ui() {
        return this;
    }
}
