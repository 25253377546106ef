/*
 * Starts Firebase and, on API 26 and later, registers the high-importance channel that push
 * messages are posted under. Creating a channel whose id already exists does not fail, so running
 * this on every launch is harmless.
 */
package com.teltarel.biology12

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.google.firebase.FirebaseApp

/**
 * Creates the push message channel and starts Firebase before any screen or MyService runs.
 */
class AppContext : Application() {
    companion object {
        /**
         * MessagesTest expects posted notifications to carry this channel id.
         */
        const val channelNewVideoID = "newVideo"
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        // Notification channels exist only from API 26, so older systems skip this block and post
        // without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelNewVideoID, "Messages", NotificationManager.IMPORTANCE_HIGH
            )
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }
}
