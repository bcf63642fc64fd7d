package unnamed.billing

/**
 * How an in-app payment ended (MultiVariantSuspendLambda's variant 3): unnamed.PaymentCompleted or
 * unnamed.PaymentUnavailable. The top-up options stand under the same simple name in unnamed.
 */
abstract class PaymentResult
