package unnamed

/** An entry shown by its name, else by its identifier (a team member: its login). */
open class Product(@JvmField val displayName: String?, @JvmField val identifier: String)
