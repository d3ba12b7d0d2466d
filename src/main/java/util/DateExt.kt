package util

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A date written in [from] rewritten in [to]; text that does not parse stays as it is.
 */
fun String.reformatTime(from: String, to: String): String =
    runCatching { SimpleDateFormat(to, Locale.US).format(SimpleDateFormat(from, Locale.US).parse(this)!!) }
        .getOrDefault(this)
