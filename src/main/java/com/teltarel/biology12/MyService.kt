/*
 * Handles each incoming Firebase Cloud Messaging message in two steps. It reads the title, content
 * and imageUrl data fields and saves them as a new NotificationDB row in the Realm file
 * notification2.realm. It then posts a system notification that opens NotificationActivity when
 * tapped. The Realm is opened and closed within a single message.
 */
package com.teltarel.biology12

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.teltarel.biology12.fireBaseSettings.NotificationDB
import com.teltarel.biology12.ui.NotificationActivity
import io.realm.Realm
import io.realm.RealmConfiguration

class MyService : FirebaseMessagingService() {
    var realm: Realm? = null

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Realm.init must run before getInstance, and it runs on every message, so this path does
        // not rely on anything else having initialised Realm first.
        Realm.init(applicationContext)
        realm = Realm.getInstance(
            RealmConfiguration.Builder()
                .name("notification2.realm").build()
        )
        // A key missing from the data map yields null, and that null is stored on the new row as
        // is.
        val title = remoteMessage.data["title"]
        val content = remoteMessage.data["content"]
        val imageUrl = remoteMessage.data["imageUrl"]
        realm!!.beginTransaction()
        val note = realm!!.createObject(NotificationDB::class.java)
        note.title = title
        note.content = content
        note.imageUrl = imageUrl
        realm!!.commitTransaction()
        realm!!.close()
        sendNotification(remoteMessage)
    }

    private fun sendNotification(remoteMessage: RemoteMessage) {
        val bitmap = BitmapFactory.decodeResource(applicationContext.resources, R.drawable.app_icon)
        val intent = Intent(this, NotificationActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, 0)
        val notificationManager = NotificationManagerCompat.from(this)
        val notification = NotificationCompat.Builder(this, AppContext.channelNewVideoID)
            .setSmallIcon(R.drawable.ic_study_2)
            .setLargeIcon(bitmap)
            .setContentText(remoteMessage.data["content"])
            .setContentTitle(remoteMessage.data["title"])
            .setPriority(4)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // The id is always 11, so a new message replaces the previous notification instead of
        // adding another one.
        notificationManager.notify(11, notification)
    }
}
