package unnamed;

/**
 * What a content-capture event reports about a view: that it appeared on screen or that it
 * disappeared from it.
 */
public enum EventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
