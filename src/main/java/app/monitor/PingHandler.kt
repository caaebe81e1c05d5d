/*
 * Handles a ping result, taking a PingDto as the function's only argument; any other type fails
 * the cast. Result code 1 with flag 1 tells the service the ping was confirmed. Result code 9
 * sends message 5 through the service's messenger and posts a notification that the license is
 * used on another device. It then stops the service and releases its wake lock.
 */
package app.monitor

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Message
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import kotlin.jvm.internal.Lambda
import kr.co.ixlatia.momi.eclean.R
import kr.co.ixlatia.momi.eclean.dto.PingDto
import kr.co.ixlatia.momi.eclean.service.EcleanService

class PingHandler(private val service: EcleanService) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val ping = (p1) as PingDto

        // Confirmation needs the result code and the inner flag to be 1. Codes other than 1 and
        // 9 are ignored.
        if (ping.resultCode == 1) {
            if (ping.data.flag == 1) service.onPingConfirmed()
        } else if (ping.resultCode == 9) {
            // The license is in use on another device: notify the user and shut the service down
            service.mMessenger.send(Message().also { it.what = 5 })

            // Notification channels exist only from Android O, and re-creating an existing channel
            // id does not add a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val chan = NotificationChannel(
                    "eclean_notice",
                    "\uacf5\uc9c0\uc0ac\ud56d",
                    NotificationManager.IMPORTANCE_LOW
                )

                (service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).apply {
                    chan.setShowBadge(false)
                    createNotificationChannel(chan)
                }
            }

            // This PendingIntent becomes the notification's tap action, and auto-cancel removes
            // the notification once it is tapped.
            PendingIntent.getActivity(
                service.applicationContext,
                0,
                Intent(),
                PendingIntent.FLAG_IMMUTABLE
            ).also { intent ->
                NotificationCompat.Builder(service.applicationContext, "eclean_notice").apply {
                    setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    setSmallIcon(R.mipmap.ico_notification)
                    setContentTitle(service.getString(R.string.app_name))
                    setContentText(service.getString(R.string.use_license_another_device))
                    setContentIntent(intent)
                    setAutoCancel(true)
                }.let { builder ->
                    NotificationManagerCompat.from(service.applicationContext).apply {
                        // With fixed id 3, a later code-9 ping replaces this notification instead
                        // of stacking another one.
                        notify(3, builder.build())
                    }
                }
            }

            service.apply {
                stopSelf()
                wakeLock().release()
            }
        }

        // Unit is returned on every path, so callers cannot tell which branch ran.
        return Unit
    }
}
