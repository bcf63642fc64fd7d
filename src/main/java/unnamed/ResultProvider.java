/*
 * Single-method interface for anything that can report a ResultState.
 */
package unnamed;

public interface ResultProvider {
    ResultState provideState();
}
