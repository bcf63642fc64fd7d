package unnamed

/** The motion maker's home: the options it offers, in the server's order. */
class OptionSource(@JvmField val options: ArrayList<MotionResult>)
