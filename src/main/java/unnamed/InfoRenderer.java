package unnamed;

/** The one-argument callback under the name the template previews take it by; every {@link Callback3} is one. */
public interface InfoRenderer extends Callback {
}
