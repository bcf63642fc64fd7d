/*
 * Declares a final BaseTask subtype that adds no members of its own.
 */
package unnamed;

public final class PlaceholderTask extends BaseTask {}
