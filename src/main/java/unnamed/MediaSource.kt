package unnamed

/** An uploaded clip or sound as the recorders of the video form hold it: every [MediaRef] is one. */
interface MediaSource
