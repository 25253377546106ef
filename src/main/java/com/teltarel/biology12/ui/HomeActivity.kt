/*
 * Home screen that the launcher intent opens. Each of its three buttons starts another activity
 * with an explicit intent and does not finish this one, so back returns here.
 */
package com.teltarel.biology12.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.teltarel.biology12.R
import com.teltarel.biology12.ui.main.PracticePaperActivity
import com.teltarel.biology12.ui.main.PreviousPaperActivity
import kotlinx.android.synthetic.main.activity_home.*

/**
 * The launcher: one button for each of the app's screens.
 */
class HomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // The button ids come from activity_home through Kotlin synthetic views, so renaming a
        // view in the layout breaks these references.
        samplePaper.setOnClickListener {
            startActivity(Intent(this, PracticePaperActivity::class.java))
        }
        boardPaper.setOnClickListener {
            startActivity(Intent(this, PreviousPaperActivity::class.java))
        }
        notifications.setOnClickListener {
            startActivity(Intent(this, NotificationActivity::class.java))
        }
    }
}
