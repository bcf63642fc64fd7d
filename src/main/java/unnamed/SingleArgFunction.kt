package unnamed

/** A one-argument function with an untyped argument and result (a callback or a suspend body given its continuation). */
typealias SingleArgFunction = Function1<Any?, Any?>
