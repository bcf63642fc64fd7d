package unnamed;

/**
 * A value that a restart scope puts in effect while its changes are applied (see
 * {@link ScopeMap}).
 */
public final class ScopeValue {
    public final Object value;

    public ScopeValue(Object value) {
        this.value = value;
    }
}
