/*
 * Singly linked node carrying a runnable and a changeable link to the next node.
 */
package unnamed;

public final class RunnableNode {
    public static final RunnableNode EMPTY = new RunnableNode(null);
    public final Runnable action;

    public RunnableNode next;

    public RunnableNode(Task task) {
        this.action = task;
    }
}
