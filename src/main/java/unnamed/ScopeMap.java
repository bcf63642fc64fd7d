package unnamed;

import java.util.IdentityHashMap;

/**
 * The values of {@link OperationContext#scopeOverrides}: for a restart scope, by identity, the
 * value it puts in effect while its changes are applied.
 */
public final class ScopeMap extends IdentityHashMap<RestartScope, ScopeValue> {
}
