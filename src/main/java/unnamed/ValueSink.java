/*
 * Single-method callback that takes one value per accept2 call.
 */
package unnamed;

public interface ValueSink {
    void accept2(Object value);
}
