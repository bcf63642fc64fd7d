package unnamed

/** The contract under the name the Kotlin permission callers give it (`RequestOptions(3, false)`). */
typealias RequestOptions = PickContentContract
