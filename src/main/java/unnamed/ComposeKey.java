package unnamed;

/** A layout node's setter of {@link CompositionKeys} under the name the purchase screens hold it by. */
public interface ComposeKey extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
