package unnamed

import android.view.ViewConfiguration

/**
 * How long a press waits before it is shown, in ms (the platform's tap timeout), so that the start
 * of a scroll does not flash a pressed indication.
 */
val TapIndicationDelay: Long = ViewConfiguration.getTapTimeout().toLong()
