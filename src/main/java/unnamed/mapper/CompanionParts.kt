package unnamed.mapper

import unnamed.ModifierElement
import unnamed.ModifierNode

/*
 * The values of ErrorMapper's companion that nothing reads: the content lambdas of its eight
 * composable singletons (a kind each; ComposableContent holds them as plain objects and nothing
 * composes them), a registry and a descriptor, each with only the members its line calls.
 */
class SharedLambdas(@JvmField val kind: Int)
class HeaderLambdas(@JvmField val kind: Int)
class LayoutLambdas(@JvmField val kind: Int)
class KeyedLambdas(@JvmField val kind: Int)
class SharedRegistry
class DefaultDescriptor

/** The element of ErrorMapper.withDefaultModifier: a node with the toolkit's default behaviour. */
class ModifierNode2Default : ModifierElement() {
    override fun createNode(): ModifierNode = object : ModifierNode() {}
    override fun updateNode(node: ModifierNode) {}
    override fun equals(other: Any?) = other is ModifierNode2Default
    override fun hashCode() = javaClass.hashCode()
}

/** The element of ErrorMapper.withSecondaryModifier, likewise with no values of its own. */
class SecondaryModifierElement : ModifierElement() {
    override fun createNode(): ModifierNode = object : ModifierNode() {}
    override fun updateNode(node: ModifierNode) {}
    override fun equals(other: Any?) = other is SecondaryModifierElement
    override fun hashCode() = javaClass.hashCode()
}
