/*
 * Robolectric test that resolves the package's launch intent from the merged manifest and checks
 * that it targets HomeActivity. It then clicks each home button in turn and checks that the
 * recorded intent names the expected activity.
 */
package com.teltarel.biology12

import android.widget.Button
import com.google.firebase.FirebaseApp
import com.teltarel.biology12.ui.HomeActivity
import com.teltarel.biology12.ui.NotificationActivity
import com.teltarel.biology12.ui.main.PracticePaperActivity
import com.teltarel.biology12.ui.main.PreviousPaperActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app as a user does, from the manifest's launcher. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Each test builds a new Application, and its onCreate starts Firebase; clearing the instances
     * keeps the next test from reusing one bound to the previous test's context.
     */
    @After
    fun stopFirebase() = FirebaseApp.clearInstancesForTest()

    @Test
    fun launcherOpensEachScreen() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val home = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        assertEquals(HomeActivity::class.java.name, launch.component!!.className)

        val screens = mapOf(
            R.id.samplePaper to PracticePaperActivity::class.java,
            R.id.boardPaper to PreviousPaperActivity::class.java,
            R.id.notifications to NotificationActivity::class.java
        )
        screens.forEach { (button, screen) ->
            home.findViewById<Button>(button).performClick()
            // nextStartedActivity removes the oldest recorded start, so each click's intent is
            // read before the next click adds another.
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }
}
