/*
 * Exposes one accessor, getSource, for reading an object's Source.
 */
package unnamed;

public interface SourceAccess {

    Source getSource();
}
