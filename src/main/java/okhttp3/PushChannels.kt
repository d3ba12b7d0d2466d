/*
 * Builds the push notification group and channel, shares their ids through groupId and channelId,
 * and applies each further channel setting in its own call.
 */
package okhttp3

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.graphics.Color

/**
 * The app's push notification channel and its group (API 26 and up), one call each as App makes
 * them.
 */
object PushChannels {
    /** The group's id. */
    fun groupId() = "tornefen_push_group"

    fun group() = NotificationChannelGroup(groupId(), "Tornefen")

    /** The channel's id. */
    fun channelId() = "tornefen_push"

    /**
     * Lights, vibration and importance set on the channel hold only if applied before it is
     * created with NotificationManager; afterwards the system keeps the first values.
     */
    fun channel() = NotificationChannel(channelId(), "Tornefen", NotificationManager.IMPORTANCE_HIGH).apply { group = groupId() }

    fun setDescription(channel: NotificationChannel) {
        channel.description = "Orders and messages"
    }

    fun enableLights(channel: NotificationChannel) = channel.enableLights(true)

    fun setLightColor(channel: NotificationChannel) {
        channel.lightColor = Color.BLUE
    }

    fun enableVibration(channel: NotificationChannel) = channel.enableVibration(true)

    fun setVibrationPattern(channel: NotificationChannel) {
        // Waits 0 ms, vibrates 200 ms, pauses 100 ms, then vibrates 200 ms.
        channel.vibrationPattern = longArrayOf(0, 200, 100, 200)
    }
}
