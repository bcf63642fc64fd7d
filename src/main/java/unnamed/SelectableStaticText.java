/*
 * Wraps a plain text node built from a TextElement and forwards layout, measuring, intrinsics and
 * drawing to it, while reporting layout coordinates and draw events to a SelectionController. The
 * controller gets coordinates on attach and on reset, and loses them on stop. Its own attach and
 * detach are paired through the attached flag, which the first focus event sets and onDetach
 * clears. Each draw first paints the text, then marks the controller's drawing stale and calls its
 * listener with selectableId.
 */
package unnamed;

import java.util.List;

/**
 * The selectable-text node: it draws as the app's plain text node (textDelegate, which layout,
 * measuring, drawing and intrinsics go to; the app's text has no selection), while this class
 * keeps selectionController informed.
 */
public final class SelectableStaticText extends StateHolderBase implements LayoutModifier2, DrawModifier, PointerInputModifier, RequestHandler {
    /**
     * True from the first focus event until the next detach. It guards selectionController.attach
     * and detach so that each runs once per cycle.
     */
    public boolean attached;
    public SelectionController selectionController;
    public final TextElement.Node textDelegate;

    public SelectableStaticText(ItemInfo itemInfo, TextStyle booleanHolder, Object fontResolver, Callback3 layoutCallback, int overflow, boolean softWrap, int maxLines, int minLines, List list, Callback3 placeholderCallback, SelectionController selectionController) {
        this.selectionController = selectionController;
        // The node is built from itemInfo, the style, overflow, softWrap and the line limits. It
        // is stored both as the inherited delegate and as textDelegate.
        TextElement.Node textDelegate = (TextElement.Node) new TextElement(itemInfo, booleanHolder, overflow, softWrap, maxLines, minLines).createNode();
        this.delegate = textDelegate;
        this.textDelegate = textDelegate;
        // The check runs after the node is built, so a null controller still makes construction
        // fail with an illegal-state error.
        if (this.selectionController == null) {
            throw HashUtils.illegalState("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
        }
    }

    /** Where the text is laid out: its layout node, or null while detached. */
    public final LayoutCoordinates getLayoutCoordinates() {
        return layoutNode;
    }

    /** Follows no gesture: the text has no selection to drag. */
    @Override
    public final boolean onPointerEvent(int action, float x, float y, int width, int height) {
        return false;
    }

    @Override
    public final void onAttach() {
        // The delegate is attached to the same layout node whose coordinates the controller then
        // receives.
        textDelegate.attach(layoutNode);
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            LayoutCoordinates layoutCoordinates = getLayoutCoordinates();
            selectionController.layoutCoordinates = layoutCoordinates;
        }
    }

    @Override
    public final void onDetach() {
        textDelegate.detach();
        if (this.attached) {
            this.attached = false;
            SelectionController selectionController = this.selectionController;
            if (selectionController != null) {
                selectionController.detach();
            }
        }
    }

    @Override
    public final void draw(DrawContext contentScope) {
        // The text is painted before the controller is touched, so the listener runs after this
        // node's text has been drawn.
        this.textDelegate.draw(contentScope);
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            long selectableId = selectionController.selectableId;
            // drawValid is cleared on every draw, whatever its value was before.
            selectionController.drawValid = false;
            Callback3 listener = selectionController.listener;
            if (listener != null) {
                listener.invoke(selectableId);
            }
        }
    }

    /** Joins the text to the selectable ones on the first focus. */
    public final void onFocusEvent(Object event) {
        // Later focus events do nothing until onDetach clears attached.
        if (!this.attached) {
            this.attached = true;
            SelectionController selectionController = this.selectionController;
            if (selectionController != null) {
                selectionController.attach();
            }
        }
    }

    @Override
    public final void onReset() {
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            // Publishes the layout node again, or null while the node is detached.
            LayoutCoordinates layoutCoordinates = getLayoutCoordinates();
            selectionController.layoutCoordinates = layoutCoordinates;
        }
    }

    /** Forgets where the text is laid out. */
    public final void onStop() {
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            selectionController.layoutCoordinates = null;
        }
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionProvider intrinsicSource, MeasurableSource measurable, int size) {
        // Intrinsic sizes and measurement come straight from textDelegate, and this node adds
        // nothing to them.
        return this.textDelegate.maxIntrinsicHeight(intrinsicSource, measurable, size);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionProvider intrinsicSource, MeasurableSource measurable, int size) {
        return this.textDelegate.maxIntrinsicWidth(intrinsicSource, measurable, size);
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionProvider intrinsicSource, MeasurableSource measurable, int size) {
        return this.textDelegate.minIntrinsicHeight(intrinsicSource, measurable, size);
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionProvider intrinsicSource, MeasurableSource measurable, int size) {
        return this.textDelegate.minIntrinsicWidth(intrinsicSource, measurable, size);
    }

    @Override
    public final MeasureResult measure(LayoutDirectionProvider measureScope, MeasurableSource measurable, long constraints) {
        return this.textDelegate.measure(measureScope, measurable, constraints);
    }
}
