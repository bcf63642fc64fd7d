package unnamed

import kotlin.jvm.internal.Ref

/**
 * A mutable cell shared between a collector and the code around it, so a value it keeps
 * survives from one emitted item to the next; the standard library's captured-variable holder.
 */
typealias ValueHolder = Ref.ObjectRef<Any?>
