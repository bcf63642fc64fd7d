/*
 * Wraps a settings row's state and content callback as a two-argument function that renders the
 * row through ValueFactory.render when called with a Composer.
 */
package unnamed;

import kotlin.Unit;

public final class SettingsRowRenderer extends AbstractCodedValue implements TwoArgFunction {
    public final RowState state;
    public final int changedFlags;
    public final ActionCallback3 content;

    public SettingsRowRenderer(RowState rowState, ActionCallback3 spec, int preference) {
        super(2);
        this.state = rowState;
        this.content = spec;
        this.changedFlags = preference;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int interleaveBits = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        ValueFactory.render(this.state, this.content, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
