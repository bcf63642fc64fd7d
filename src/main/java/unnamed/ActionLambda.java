/*
 * A composable lambda that takes a Composer and an Integer of changed flags, and returns Unit from
 * every branch. The mode picks which composable routine to call with the stored target and
 * argument. Modes 0, 3 and 4 pass argument with bit 0 set as the callee's changed flags. Modes 1
 * and 2 render the item at argument from a LazyScope. Any other mode, including the 5 set by the
 * SignInResult constructor, calls ComposableHelper.f.
 */
package unnamed;

import kotlin.Unit;

public final class ActionLambda implements SuspendFunction {
    public final Object target;
    public final int argument;
    public final int mode;

    public ActionLambda(Object target, int argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The third parameter is ignored and mode is fixed at 5. The switch in invoke has no case 5,
     * so this object takes the default branch and treats target as a SignInResult.
     */
    public ActionLambda(SignInResult auth, int argument, int ignoredMode) {
        this.mode = 5;
        this.target = auth;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object selector, Object slots) {
        switch (this.mode) {
            default: {
                SignInResult auth = (SignInResult) this.target;
                ((Integer) slots).intValue();
                Composer composer = (Composer) selector;
                // Here argument goes to the callee as a plain parameter, and the changed flags are
                // the fixed value 49 rather than argument | 1.
                ComposableHelper.f(auth, this.argument, composer, ComposeUtils.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 4: {
                SettingsState state = (SettingsState) this.target;
                ((Integer) slots).intValue();
                Composer composer = (Composer) selector;
                // argument | 1 sets bit 0 before updateChangedFlags: an argument of 6 becomes 7,
                // and 7 stays 7.
                ReelComposablesKt.showColorOptions(state, composer, ComposeUtils.updateChangedFlags(this.argument | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                TemplateItem item = (TemplateItem) this.target;
                ((Integer) slots).intValue();
                Composer composer = (Composer) selector;
                ReelComposablesKt.showStatusLabel(item, composer, ComposeUtils.updateChangedFlags(this.argument | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                LazyScope container = (LazyScope) this.target;
                int slots2 = ((Integer) slots).intValue();
                Composer composer = (Composer) selector;
                // The body runs only when shouldExecute returns true. It is given bit 0 of slots
                // and whether the low two bits of slots differ from 2; when it returns false,
                // skipToGroupEnd skips the group. For slots 2 the arguments are (0, false), and
                // for 3 they are (1, true).
                if (composer.shouldExecute(slots2 & 1, (slots2 & 3) != 2)) {
                    // The grid item at argument, with its index inside the run declared for it.
                    container.renderItem(this.argument, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyScope holder = (LazyScope) this.target;
                int slots3 = ((Integer) slots).intValue();
                Composer composer = (Composer) selector;
                // Same run-or-skip rule as case 2.
                if (composer.shouldExecute(slots3 & 1, (slots3 & 3) != 2)) {
                    holder.renderItem(this.argument, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                ActionCallback3 callback = (ActionCallback3) this.target;
                ((Integer) slots).intValue();
                Composer composer = (Composer) selector;
                int changedFlag = this.argument | 1;
                ListUtil.h(callback, composer, ComposeUtils.updateChangedFlags(changedFlag));
                return Unit.INSTANCE;
            }
        }
    }
}
