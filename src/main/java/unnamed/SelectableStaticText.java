package unnamed;

import java.util.List;

/**
 * Layout, measuring and intrinsics all go to textDelegate, while this class keeps
 * selectionController informed.
 */
public final class SelectableStaticText extends StateHolderBase implements LayoutModifier2, DrawModifier, PointerInputModifier, RequestHandler, FocusChangeListener, Painter2, SemanticsListener {
    public boolean attached;
    public SelectionController selectionController;
    public final TextDelegate textDelegate;

    public SelectableStaticText(ItemInfo itemInfo, TextStyle booleanHolder, FontResolver fontResolver, Callback3 layoutCallback, int overflow, boolean softWrap, int maxLines, int minLines, List list, Callback3 placeholderCallback, SelectionController selectionController) {
        this.selectionController = selectionController;
        TextDelegate textDelegate = new TextDelegate(itemInfo, booleanHolder, fontResolver, layoutCallback, overflow, softWrap, maxLines, minLines, list, placeholderCallback, selectionController, null);
        addDelegate(textDelegate);
        this.textDelegate = textDelegate;
        // A null selectionController is rejected here, after the delegate has already been built
        // and added.
        if (this.selectionController == null) {
            throw HashUtils.illegalState("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
        }
    }

    /**
     * Fills refHolder while walking the ancestors, and returns null if the walk stores nothing.
     */
    public final LayoutCoordinates getLayoutCoordinates() {
        RefHolder refHolder = new RefHolder();
        MediaTypeFactory.traverseAncestors(this, new ActionTask2(24, refHolder, this));
        return (LayoutCoordinates) refHolder.element;
    }

    @Override
    public final boolean isFlingEnabled() {
        return false;
    }

    @Override
    public final void onAttach() {
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            LayoutCoordinates layoutCoordinates = getLayoutCoordinates();
            // Only the third argument is supplied, and mask 3 leaves bit 2 clear to match it.
            selectionController.params = PaintState.copy(selectionController.params, null, null, layoutCoordinates, 3);
        }
    }

    @Override
    public final void onDetachNode() {
        // attached pairs detach with attach, so each runs once per transition however many events
        // arrive.
        if (this.attached) {
            this.attached = false;
            SelectionController selectionController = this.selectionController;
            if (selectionController != null) {
                selectionController.detach();
            }
        }
    }

    @Override
    public final void onDraw(ContentScope contentScope) {
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            // contentScope is the first argument, and mask 6 leaves bit 0 clear to match it.
            selectionController.params = PaintState.copy(selectionController.params, contentScope, null, null, 6);
            DrawState drawState = selectionController.drawState;
            long selectableId = selectionController.selectableId;
            // Marks the draw state stale and notifies any listener with this selectable's id.
            drawState.valid = false;
            Listener listener = drawState.listener;
            if (listener != null) {
                listener.onChanged(selectableId);
            }
        }
    }

    @Override
    public final void onFocusEvent(FocusEvent event) {
        if (!this.attached) {
            this.attached = true;
            SelectionController selectionController = this.selectionController;
            if (selectionController != null) {
                selectionController.attach();
            }
        }
    }

    @Override
    public final void onMeasureContent(Painter painter) {
        this.textDelegate.onMeasureContent(painter);
    }

    @Override
    public final void onReset() {
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            LayoutCoordinates layoutCoordinates = getLayoutCoordinates();
            selectionController.params = PaintState.copy(selectionController.params, null, null, layoutCoordinates, 3);
        }
    }

    @Override
    public final void onStop() {
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            // Uses the same mask as onAttach but passes null coordinates.
            selectionController.params = PaintState.copy(selectionController.params, null, null, null, 3);
        }
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicSource intrinsicSource, Measurable measurable, int size) {
        return this.textDelegate.maxIntrinsicHeight(intrinsicSource, measurable, size);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicSource intrinsicSource, Measurable measurable, int size) {
        return this.textDelegate.maxIntrinsicWidth(intrinsicSource, measurable, size);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicSource intrinsicSource, Measurable measurable, int size) {
        return this.textDelegate.minIntrinsicHeight(intrinsicSource, measurable, size);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicSource intrinsicSource, Measurable measurable, int size) {
        return this.textDelegate.minIntrinsicWidth(intrinsicSource, measurable, size);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        return this.textDelegate.measure(measureScope, measurable, constraints);
    }
}
