/*
 * Empty abstract base; concrete subclasses must implement Element's abstract methods themselves.
 */
package unnamed;

public abstract class AbstractElement implements Element {}
