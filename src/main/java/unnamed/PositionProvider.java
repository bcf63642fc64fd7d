package unnamed;

/**
 * Where a popup or tooltip stands against its anchor. The plain tooltip box shows its tooltip over
 * the top of its anchor, so it only carries this.
 */
public interface PositionProvider {
}
