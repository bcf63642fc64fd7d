/*
 * Cleanup task that, for every kind, settles the target StateTracker and then reads its
 * valueState. Reading it through getClass throws NullPointerException if valueState is null after
 * settling.
 */
package unnamed;

public final class ScheduledAction implements CleanupTask
{
	public final int kind;
	public final StateTracker target;

	public ScheduledAction(StateTracker host, int kind) {
		this.kind = kind;
		this.target = host;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		StateTracker target = this.target;
		switch (kind) {
			case 0: {
				target.settle();
				target.valueState.getClass();

				return;
			}
			default: {
				target.settle();
				target.valueState.getClass();

				return;
			}
		}
	}
}
