package unnamed;

import kotlin.coroutines.Continuation;

public final class SliderLayoutInfo implements p42 {
    public final ListSource owner;

    public SliderLayoutInfo(ListSource state) {
        this.owner = state;
    }

    @Override // unnamed.p42
    public int a() {
        // The viewport size holds two ints in one long. The low 32 bits are used when the list is
        // vertical, and the high 32 bits otherwise.
        return (int) (this.owner.getLayoutInfo().orientation == Orientation.Vertical ? this.owner.getLayoutInfo().viewportSize & 4294967295L : this.owner.getLayoutInfo().viewportSize >> 32);
    }

    @Override // unnamed.p42
    public float b() {
        // The index is weighted by 500 before adding the offset. For example, 2 and 30 give 1030.
        return (this.owner.getFirstVisibleItemIndex() * 500) + this.owner.getFirstVisibleItemScrollOffset();
    }

    @Override // unnamed.p42
    public md0 c() {
        return new md0(-1, -1);
    }

    @Override // unnamed.p42
    public Object d(int index, Continuation continuation) {
        Object result = this.owner.scrollToItem(index, continuation);
        Object done = kotlin.Unit.INSTANCE;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Any result other than the suspension marker is replaced by Unit.
        if (result != suspended) {
            result = done;
        }
        if (result == suspended) {
            return result;
        }
        return done;
    }

    @Override // unnamed.p42
    public int e() {
        return -this.owner.getLayoutInfo().viewportStartOffset + this.owner.getLayoutInfo().afterContentPadding;
    }

    @Override // unnamed.p42
    public float f() {
        int h = this.owner.getFirstVisibleItemIndex();
        int h2 = this.owner.getFirstVisibleItemScrollOffset();
        // Same base as b(), plus 100 when the list can scroll forward.
        float h3 = (h * 500) + h2;
        if (this.owner.canScrollForward()) {
            h3 += 100;
        }
        return h3;
    }
}
