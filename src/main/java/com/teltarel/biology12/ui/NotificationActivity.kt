/*
 * Reads every saved NotificationDB row from the Realm file the message service writes, copies
 * title and content into plain maps, closes the database and gives the maps to a two-line
 * SimpleAdapter. The list is built once in onCreate, so messages that arrive while the screen is
 * open appear only after it is recreated.
 */
package com.teltarel.biology12.ui

import android.os.Bundle
import android.widget.SimpleAdapter
import androidx.appcompat.app.AppCompatActivity
import com.teltarel.biology12.R
import com.teltarel.biology12.fireBaseSettings.NotificationDB
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.android.synthetic.main.activity_notification.*

/**
 * Lists the push messages MyService saved, title over content.
 */
class NotificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        // Realm must be initialised before getInstance.
        Realm.init(applicationContext)
        // The file name MyService writes to.
        val realm = Realm.getInstance(
            RealmConfiguration.Builder()
                .name("notification2.realm").build()
        )
        // The rows are copied into maps before close because Realm results cannot be read once
        // their Realm is closed. SimpleAdapter shows a null value as blank text.
        val rows = realm.where(NotificationDB::class.java).findAll()
            .map { mapOf("title" to it.title, "content" to it.content) }
        realm.close()
        notificationList.adapter = SimpleAdapter(
            this, rows, android.R.layout.simple_list_item_2,
            arrayOf("title", "content"), intArrayOf(android.R.id.text1, android.R.id.text2)
        )
    }
}
