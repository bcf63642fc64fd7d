package unnamed;

public final class SliderLayoutInfo implements p42 {
    public final m32 owner;

    public SliderLayoutInfo(m32 state) {
        this.owner = state;
    }

    @Override // unnamed.p42
    public int a() {
        // i() holds two ints in one long. The low 32 bits are used when r is Vertical, and the
        // high 32 bits otherwise.
        return (int) (this.owner.g().r == fx2.Vertical ? this.owner.g().i() & 4294967295L : this.owner.g().i() >> 32);
    }

    @Override // unnamed.p42
    public float b() {
        // b.h() is weighted by 500 before adding c.h(). For example, 2 and 30 give 1030.
        return (this.owner.d.b.h() * 500) + this.owner.d.c.h();
    }

    @Override // unnamed.p42
    public md0 c() {
        return new md0(-1, -1);
    }

    @Override // unnamed.p42
    public Object d(int index, u42 continuation) {
        ry1 companion = m32.w;
        m32 owner = this.owner;
        ll scrollBlock = new ll(owner, index, null);
        Object result = owner.d(np2.Default, scrollBlock, continuation);
        fi4 done = fi4.a;
        bn0 suspended = bn0.COROUTINE_SUSPENDED;
        // Any result other than the suspension marker is replaced by fi4.a.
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
        return -this.owner.g().o + this.owner.g().s;
    }

    @Override // unnamed.p42
    public float f() {
        int h = this.owner.d.b.h();
        int h2 = this.owner.d.c.h();
        // Same base as b(), plus 100 when owner.c() is true.
        float h3 = (h * 500) + h2;
        if (this.owner.c()) {
            h3 += 100;
        }
        return h3;
    }
}
