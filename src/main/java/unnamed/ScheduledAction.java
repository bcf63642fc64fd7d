package unnamed;

/**
 * Runs one fixed action on the held target; both switch branches currently do the same thing.
 */
public final class ScheduledAction implements CleanupTask
{
	public final int kind;
	public final ff4 target;

	public ScheduledAction(ff4 host, int kind) {
		this.kind = kind;
		this.target = host;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		ff4 target = this.target;
		switch (kind) {
			case 0: {
				target.i();
				target.a.getClass();

				return;
			}
			default: {
				target.i();
				target.a.getClass();

				return;
			}
		}
	}
}
