package unnamed;

import kotlin.Unit;

/** Picks a reasoning level from the menu: the level state takes it and the menu closes (kind 6). */
public final class c5 implements uf1 {
    private final Object level;
    private final StateValue menuOpen;
    private final StateValue chosen;

    public c5(Object level, Object menuOpen, Object chosen, int kind) {
        this.level = level;
        this.menuOpen = (StateValue) menuOpen;
        this.chosen = (StateValue) chosen;
    }

    @Override
    public Object b() {
        chosen.setValue(level);
        menuOpen.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
