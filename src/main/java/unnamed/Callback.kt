package unnamed

/**
 * The app's one-argument callback as most screens name it: a Kotlin function of one value, so
 * Java lambdas that implement it can be handed to Kotlin code. [Callback3] is the same callback
 * under the name other files use, so its implementers are Callbacks too. (The float interpolator
 * that stood under this name is ScrollStepInterpolator.)
 */
interface Callback : Function1<Any?, Any?>
