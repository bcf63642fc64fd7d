package unnamed

import unnamed.anchored.StateHolder

/** The anchored-drag state ([StateHolder]) under the name its settle animation ([FloatAnimator]) gives it. */
typealias OffsetController = StateHolder

/** What an anchored drag moves its content with, as [FloatAnimator] names it. */
typealias OffsetScope = StateHolder.DragScope

/** An anchored drag's anchors ([Value]) under [FloatAnimator]'s name. */
typealias AnchorSet = Value

/** A value an anchored drag can settle at (any key of its anchors). */
typealias AnchorKey = Any
