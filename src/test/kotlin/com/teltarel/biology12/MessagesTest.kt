/*
 * Robolectric tests of the push message path from end to end. A RemoteMessage built from data
 * pairs goes straight to onMessageReceived on a newly created MyService. The saved Realm rows, the
 * posted notification and the NotificationActivity list are then read back. The tests expect each
 * run to start with no saved rows, and they expect a later message to be stored after an earlier
 * one.
 */
package com.teltarel.biology12

import android.app.NotificationManager
import android.widget.ListView
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.teltarel.biology12.fireBaseSettings.NotificationDB
import com.teltarel.biology12.ui.NotificationActivity
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    @After
    fun stopFirebase() = FirebaseApp.clearInstancesForTest()

    /**
     * RemoteMessage.Builder needs a target address; every pair becomes one data entry, so leaving
     * a key out exercises the missing-value case.
     */
    private fun receive(vararg data: Pair<String, String>) {
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
        data.forEach { (key, value) -> message.addData(key, value) }
        Robolectric.buildService(MyService::class.java).create().get().onMessageReceived(message.build())
    }

    private fun savedRows(): List<NotificationDB> {
        Realm.init(RuntimeEnvironment.getApplication())
        // Uses the same file name as NotificationActivity and the service, so it sees the rows
        // they wrote.
        val realm = Realm.getInstance(RealmConfiguration.Builder().name("notification2.realm").build())
        return realm.where(NotificationDB::class.java).findAll()
    }

    private fun listed(): List<String> {
        val list = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
            .findViewById<ListView>(R.id.notificationList)
        // The adapter's items are the maps NotificationActivity built; the string template turns a
        // null value into the text null, so "Second/null" means content was missing.
        return (0 until list.adapter.count).map { (list.adapter.getItem(it) as Map<*, *>).let { row -> "${row["title"]}/${row["content"]}" } }
    }

    @Test
    fun messageIsSavedThenNotifiedAndItsTapOpensTheList() {
        receive("title" to "New paper", "content" to "Sample Paper 11 is out", "imageUrl" to "https://cdn.example/i.png")

        val row = savedRows().single()
        assertEquals(listOf("New paper", "Sample Paper 11 is out", "https://cdn.example/i.png"), listOf(row.title, row.content, row.imageUrl))

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // The test expects the notification under id 11 on the app's channel, with the message's
        // title and content, and with a tap intent that opens NotificationActivity.
        val notification = shadowOf(manager).getNotification(11)
        assertEquals(AppContext.channelNewVideoID, notification.channelId)
        assertEquals("New paper", shadowOf(notification).contentTitle)
        assertEquals("Sample Paper 11 is out", shadowOf(notification).contentText)
        assertEquals(NotificationActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun missingKeysAreSavedAsNullAndEverySavedMessageIsListed() {
        // Checked before any message arrives, so the empty case is covered: no rows gives an
        // adapter with zero items.
        assertEquals(emptyList<String>(), listed())

        receive("title" to "First", "content" to "One")
        receive("title" to "Second")

        // Rows come back in the order they were saved, so index 1 is the second message.
        val second = savedRows()[1]
        assertNull(second.content)
        assertNull(second.imageUrl)
        assertEquals(listOf("First/One", "Second/null"), listed())
    }
}
