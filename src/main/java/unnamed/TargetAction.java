package unnamed;

/** The showcase section's make button (kind 26): hands on to the screen's action. */
public final class TargetAction implements ActionCallback3 {
    private final ActionCallback3 onClick;

    public TargetAction(int kind, SearchTarget target, ActionCallback3 onClick) {
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        return onClick.invoke();
    }
}
