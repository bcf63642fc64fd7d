package unnamed

import java.io.BufferedReader
import okhttp3.ResponseBody

/** The body as text read line by line (UTF-8 unless the reply names another charset). */
fun ResponseBody.lineReader(): BufferedReader = charStream().buffered()
