package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * The Android view that shows a layout tree: it measures the root {@link LayoutNode} to its own
 * size, places and draws it on the view's canvas, and hands touches to the pointer nodes under
 * them.
 */
public class ComposeHostView extends ViewGroup {
    /** The root of the layout tree; composition emits the screen's nodes under it. */
    public final LayoutNode root = new LayoutNode();
    private final List<LayoutNode.PointerHit> gesture = new ArrayList<>();
    /** The locals of an enclosing composition that the content sees, or null at a window's root. */
    private LocalsMap parentLocals;
    private Composition composition;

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
        root.outerLayer.place(0, 0);
    }

    /** Measures and places the tree at an exact size, for drawing without a window. */
    public void layoutTree(int width, int height) {
        root.measure(Constraints.fixed(width, height));
        root.outerLayer.place(0, 0);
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
            List<LayoutNode.PointerHit> hits = new ArrayList<>();
            root.hitTest(event.getX(), event.getY(), 0f, 0f, hits);
            for (LayoutNode.PointerHit hit : hits) {
                if (hit.node.onPointerEvent(action, event.getX() - hit.left, event.getY() - hit.top, hit.width,
                        hit.height)) {
                    gesture.add(hit);
                }
            }
            return !gesture.isEmpty();
        }
        if (gesture.isEmpty()) {
            return false;
        }
        for (LayoutNode.PointerHit hit : new ArrayList<>(gesture)) {
            boolean follows = hit.node.onPointerEvent(action, event.getX() - hit.left, event.getY() - hit.top,
                    hit.width, hit.height);
            if (!follows && action == MotionEvent.ACTION_MOVE) {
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
                break;
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            gesture.clear();
        }
        return true;
    }

    /** The text field that has the input focus, or null: key events and the IME's input go to it. */
    TextInputAdapter focusedInput;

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
}
