package unnamed

/** The detail a subtitle item loads: the social post that the server makes of the subtitle. */
typealias ItemDetail = SubtitlePost
