/*
 * A composable lambda that renders the stored FormField's label as text when the composer runs its
 * body, and skips the group otherwise. The mode picks between two branches that do the same
 * rendering.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeNodeHolder implements SuspendFunction {
    public final int mode;
    public final FormField state;

    public ComposeNodeHolder(FormField state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object selector, Object slots) {
        // Any nonzero mode takes this branch; mode 0 falls through to the identical code below.
        if (this.mode != 0) {
            Composer composer = (Composer) selector;
            int slots2 = ((Integer) slots).intValue();
            // For slots 2 the arguments are (0, false), and for slots 3 they are (1, true); when
            // shouldExecute returns false, the group is skipped.
            if (composer.shouldExecute(slots2 & 1, (slots2 & 3) != 2)) {
                FormField state = this.state;
                TextComposable.text(state.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        Composer composer2 = (Composer) selector;
        int slots3 = ((Integer)slots).intValue();
        if (composer2.shouldExecute(slots3 & 1, (slots3 & 3) != 2)) {
            FormField state = this.state;
            TextComposable.text(state.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
