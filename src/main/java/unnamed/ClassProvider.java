/*
 * Single-method interface that supplies a Class object through getType.
 */
package unnamed;

public interface ClassProvider {
   Class getType();
}
