package unnamed

/**
 * A two-argument function with untyped arguments and result; suspend lambdas of one parameter
 * take it as (value, continuation).
 */
typealias Callable2 = Function2<Any?, Any?, Any?>
