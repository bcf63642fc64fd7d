package unnamed;

/** Starts the photo picker: the one that takes several photos while more than one may be added, else the single one. */
public final class PickImageAction implements ActionCallback3 {
    private final int remaining;
    private final ResultLauncher multiLauncher;
    private final ResultLauncher singleLauncher;

    public PickImageAction(int remaining, ResultLauncher multiLauncher, ResultLauncher singleLauncher) {
        this.remaining = remaining;
        this.multiLauncher = multiLauncher;
        this.singleLauncher = singleLauncher;
    }

    @Override
    public Object invoke() {
        (remaining > 1 ? multiLauncher : singleLauncher).launch("image/*");
        return kotlin.Unit.INSTANCE;
    }
}
