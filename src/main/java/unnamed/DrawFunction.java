/*
 * Callback that, when invoked with a Composer and an Integer, draws MessageComponents.MessageBody
 * from the captured host, scope, enabled flag, callback and three action callbacks. Both kind
 * branches do identical work and return Unit.
 */
package unnamed;

public final class DrawFunction implements kg1
{
    public final int kind;
    public final Attachment host;
    public final ApiClient scope;
    public final boolean enabled;
    public final Callback3 callback;
    public final ActionCallback3 first;
    public final ActionCallback3 second;
    public final ActionCallback3 third;
	public final int flags;

	public DrawFunction(Attachment host, ApiClient scope, boolean enabled, Callback3 callback, ActionCallback3 first, ActionCallback3 second, ActionCallback3 third, int flags, int kind) {
        this.kind = kind;
		this.host = host;
        this.scope = scope;
        this.enabled = enabled;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.third = third;
		this.flags = flags;
	}

	@Override
	public final Object i(Object receiver, Object input) {
        int kind = this.kind;
		Object unit = kotlin.Unit.INSTANCE;
		int flags = this.flags;

        switch (kind) {
            case 0: {
                Composer composer = (Composer) receiver;
				((Integer) input).getClass();

                // The low bit of flags is forced on before fk1.F derives the change value. The
                // Integer input is used only in the getClass call above it, which throws
                // NullPointerException if the input is null.
                int changed = fk1.F(flags | 1);
                MessageComponents.MessageBody(host, scope, enabled, callback, first, second, third, composer, changed);

				return unit;
			}
            default: {
                Composer composer = (Composer) receiver;
				((Integer) input).getClass();

                int changed = fk1.F(flags | 1);
                MessageComponents.MessageBody(host, scope, enabled, callback, first, second, third, composer, changed);

				return unit;
			}
        }

	}
}
