package unnamed;

import kotlin.Unit;

/** Picks a reasoning level from the menu: the level state takes it and the menu closes (kind 6). */
public final class c5 implements uf1 {
    private final Object level;
    private final ip2 menuOpen;
    private final ip2 chosen;

    public c5(Object level, Object menuOpen, Object chosen, int kind) {
        this.level = level;
        this.menuOpen = (ip2) menuOpen;
        this.chosen = (ip2) chosen;
    }

    @Override
    public Object b() {
        chosen.setValue(level);
        menuOpen.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
