package unnamed

/** Toman amounts in messages, written with Persian digits and grouped thousands. */
typealias AmountFormatter = NumberFormatter
