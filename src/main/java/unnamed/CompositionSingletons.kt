package unnamed

/*
 * The values of CompositionUtils' static block that nothing reads: the content lambdas of its
 * fourteen composable singletons (a kind each; ComposableContent holds them as plain objects and
 * nothing composes them) and a shared entry, each with only the members its line calls. The first
 * commit's readers of the four that are read (the dialog's labels, the empty content) are pointed
 * at ButtonContents.
 */
class ContentLambdaSet(@JvmField val kind: Int)
class IndexedContentLambda(@JvmField val kind: Int)
class ComposableContentLambda(@JvmField val kind: Int)
class ContentBlockLambda(@JvmField val kind: Int)
class SlotContentLambda(@JvmField val kind: Int)
class IndexedValue(@JvmField val kind: Int)

/** CompositionUtils.defaultMapper: the mapper used when none is given, which keeps each value as it is. */
class IndexedFunction(@JvmField val kind: Int) : Lambda1 {
    override fun invoke(value: Any?): Any? = value
}
