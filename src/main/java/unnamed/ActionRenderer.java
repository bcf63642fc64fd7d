package unnamed;

/** A content slot that takes an action (a button's), under the name the mimic controls call it by; {@link ComposableContent} is one. */
public interface ActionRenderer {
    default Object renderWith(ActionCallback3 action, Composer composer, int changed) {
        return ((kotlin.jvm.functions.Function3) this).invoke(action, composer, changed);
    }
}
