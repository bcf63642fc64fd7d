package unnamed;

/** The listener a player gives its renderers: their events go to the player's analytics ({@link TrunkedVpnControlReceiver}). */
public final class PlayerComponents {
    public final TrunkedVpnControlReceiver view;

    public PlayerComponents(TrunkedVpnControlReceiver view) {
        this.view = view;
    }
}
