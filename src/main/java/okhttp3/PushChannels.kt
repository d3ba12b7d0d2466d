package okhttp3

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.graphics.Color

/**
 * The app's push notification channel and its group (API 26 and up), one call each as App makes
 * them.
 */
object a_2 {
    /** The group's id. */
    fun k() = "tornefen_push_group"

    fun f() = NotificationChannelGroup(k(), "Tornefen")

    /** The channel's id. */
    fun s() = "tornefen_push"

    fun c() = NotificationChannel(s(), "Tornefen", NotificationManager.IMPORTANCE_HIGH).apply { group = k() }

    fun n(channel: NotificationChannel) {
        channel.description = "Orders and messages"
    }

    fun t(channel: NotificationChannel) = channel.enableLights(true)

    fun u(channel: NotificationChannel) {
        channel.lightColor = Color.BLUE
    }

    fun v(channel: NotificationChannel) = channel.enableVibration(true)

    fun w(channel: NotificationChannel) {
        channel.vibrationPattern = longArrayOf(0, 200, 100, 200)
    }
}
