/*
 * Marker type that extends Effect2 and declares no members.
 */
package unnamed;

public interface Marker2 extends Effect2 {}
