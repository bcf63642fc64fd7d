package unnamed;

/**
 * Delegates measuring and every intrinsic query to the host's j0 measurer, passing this pass and
 * the lookahead pass from the host's D.
 */
public final class MeasurePassWrapper extends MeasurePassBase {
    public final LayoutModifierHost wrapped;

    @Override
    public final int drawContent(AlignmentLineRef line) {
        int alignment = ComposeUtils.getAlignmentLine(this, line);
        H.g(alignment, line);
        return alignment;
    }

    @Override
    public final Placement measureWithConstraints(long j) {
        // r0 records the constraints before the measurer runs.
        r0(j);
        new MeasureConstraints(j);
        LayoutModifierHost host = this.wrapped;
        LayoutMeasurer measurer = host.j0;
        SnapshotState coordinator = host.D;
        MeasurePassBase lookahead = coordinator.a1();
        // The measurer's result is stored on this pass by R0, and this pass is returned as the
        // placement.
        MeasurePassBase.R0(this, measurer.e(this, lookahead, j));
        return this;
    }

    @Override
    public final int measureMinWidth(int i) {
        LayoutModifierHost host = this.wrapped;
        LayoutMeasurer measurer = host.j0;
        SnapshotState coordinator = host.D;
        MeasurePassBase lookahead = coordinator.a1();
        // Min and max width, and min and max height, each use a different measurer method; keep
        // the mapping when editing.
        return measurer.Z(this, lookahead, i);
    }

    @Override
    public final int measureMaxWidth(int i) {
        LayoutModifierHost host = this.wrapped;
        LayoutMeasurer measurer = host.j0;
        SnapshotState coordinator = host.D;
        MeasurePassBase lookahead = coordinator.a1();
        return measurer.h(this, lookahead, i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        LayoutModifierHost host = this.wrapped;
        LayoutMeasurer measurer = host.j0;
        SnapshotState coordinator = host.D;
        MeasurePassBase lookahead = coordinator.a1();
        return measurer.L(this, lookahead, i);
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        LayoutModifierHost host = this.wrapped;
        LayoutMeasurer measurer = host.j0;
        SnapshotState coordinator = host.D;
        MeasurePassBase lookahead = coordinator.a1();
        return measurer.u(this, lookahead, i);
    }

    public MeasurePassWrapper(LayoutModifierHost wrapped) {
        super(wrapped);
        this.wrapped = wrapped;
    }
}
