package unnamed

/** The motion maker's home: the styles it offers (in the server's order) and how many photos an order takes. */
class OptionSource(@JvmField val options: ArrayList<MotionResult>, @JvmField val limits: MotionLimits)
