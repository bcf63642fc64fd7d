package unnamed;

/** The player side that renderers' events reach: its analytics collector. */
public final class TrunkedVpnControlReceiver {
    public final PlayerCommands collector;

    public TrunkedVpnControlReceiver(PlayerCommands collector) {
        this.collector = collector;
    }
}
