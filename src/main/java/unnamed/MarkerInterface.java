/*
 * Adds no members of its own to ng.
 */
package unnamed;

public interface MarkerInterface extends ng {}
