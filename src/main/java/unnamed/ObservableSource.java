package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Something a modifier node is bound to (for example a requester that a screen keeps and hands to
 * a modifier): the nodes bound to it register while attached, so the source can reach the nodes
 * that currently show it and act through them.
 */
public class ObservableSource {
    /** The nodes bound to this source while they are attached. */
    public final Registry registry = new Registry();

    /** The attached nodes of one source, each held once, in the order they registered. */
    public static final class Registry {
        /** The registered nodes; read by the source when it acts through them. */
        public final List<ModifierNode> observers = new ArrayList<>();

        /** Adds the node unless it is already registered. */
        public void addObserver(ModifierNode node) {
            if (!observers.contains(node)) {
                observers.add(node);
            }
        }

        /** Removes the node; nothing happens when it was not registered. */
        public void removeObserver(ModifierNode node) {
            observers.remove(node);
        }
    }
}
