package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Milliseconds since the epoch, given as text, as a date in [pattern]; other text stays as it is.
 */
fun String.formatTime(pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
    toLongOrNull()?.let { SimpleDateFormat(pattern, Locale.US).format(Date(it)) } ?: this

/**
 * A date written in [from] rewritten in [to]; text that does not parse stays as it is.
 */
fun String.reformatTime(from: String, to: String): String =
    runCatching { SimpleDateFormat(to, Locale.US).format(SimpleDateFormat(from, Locale.US).parse(this)!!) }
        .getOrDefault(this)
