/*
 * Robolectric tests of the paper list screens and the PDF viewer. A tap on a row either opens a
 * cached file at once or, when a network is present, enqueues a DownloadManager request and shows
 * a progress dialog. The tests expect a completion broadcast to open OthersPdfActivity only when
 * its id matches the recorded downloadID and the request succeeded. The helpers open a screen and
 * wait for its list, tap a row, send a completion broadcast, and build the path where a paper is
 * expected to be saved, 12Biology/<folder>/<name>.pdf.
 */
package com.teltarel.biology12

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.teltarel.biology12.ui.HomeActivity
import com.teltarel.biology12.ui.main.PracticePaperActivity
import com.teltarel.biology12.ui.main.PreviousPaperActivity
import com.teltarel.biology12.ui.view_doc.OthersPdfActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PapersTest {

    @After
    fun stopFirebase() = FirebaseApp.clearInstancesForTest()

    /**
     * The defaults match the sample-paper screen: its title and twelve rows.
     */
    private fun <T : Activity> open(type: Class<T>, title: String = "Sample Paper", papers: Int = 12): T {
        val activity = Robolectric.buildActivity(type).setup().get()
        // Runs the work the activity posted to the main thread, so the list is populated and laid
        // out before rows are counted or tapped.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(title, toolbar(activity).title)
        assertEquals(papers, rows(activity).adapter!!.itemCount)
        return activity
    }

    private fun toolbar(activity: Activity) = activity.findViewById<Toolbar>(R.id.toolbar)

    private fun rows(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recyclerview_main)

    private fun tap(activity: Activity, position: Int) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only rows
        // on screen can be tapped.
        rows(activity).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun downloads(activity: Activity) =
        shadowOf(activity.getSystemService(DownloadManager::class.java))

    /**
     * The DownloadManager shadow keeps each enqueued request, so its uri, destination and status
     * can be read or set by id.
     */
    private fun requested(activity: Activity, id: Long) = shadowOf(downloads(activity).getRequest(id))

    /**
     * Sends the broadcast the screen listens for, then idles the main looper so the receiver runs
     * before the asserts.
     */
    private fun complete(activity: Activity, id: Long) {
        activity.sendBroadcast(
            Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)
        )
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Builds the path the screens are expected to save to, passing the internal files path as the
     * type argument of getExternalFilesDir.
     */
    private fun cached(activity: Activity, folder: String, name: String) =
        File(activity.getExternalFilesDir(activity.filesDir.absolutePath), "12Biology/$folder/$name.pdf")

    @Test
    fun samplePaperDownloadsThenOpensWhenItsOwnDownloadCompletes() {
        val activity = open(PracticePaperActivity::class.java)
        // Row 2 is Biology Sample Paper 1, the first numbered paper in the catalogue that DataTest
        // checks.
        tap(activity, 2)
        assertEquals(1, downloads(activity).requestCount)
        assertEquals("https://cdn.example/pdf/12Bio/12B-1.pdf", requested(activity, activity.downloadID).uri.toString())
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(R.id.downloadingText).text.startsWith("This download might take a while"))

        // A completion for a different id must be ignored: the dialog stays up and nothing opens.
        complete(activity, activity.downloadID + 1)
        assertTrue(dialog.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)

        // The status is set before the matching broadcast because the screen reads it back when
        // the download completes.
        requested(activity, activity.downloadID).status = DownloadManager.STATUS_SUCCESSFUL
        complete(activity, activity.downloadID)
        assertFalse(dialog.isShowing)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(OthersPdfActivity::class.java.name, opened.component!!.className)
        // The viewer gets the cache path as PDF_DOC_NAME and the paper's display name as PDF_NAME.
        assertEquals(cached(activity, "SamplePaper", "Biology Sample Paper 1").absolutePath, opened.getStringExtra("PDF_DOC_NAME"))
        assertEquals("Biology Sample Paper 1", opened.getStringExtra("PDF_NAME"))
    }

    /**
     * Shared by both screens: a failed status dismisses the dialog, shows the retry toast and
     * starts nothing.
     */
    private fun failedDownloadShowsAnErrorAndOpensNothing(activity: Activity, id: Long) {
        requested(activity, id).status = DownloadManager.STATUS_FAILED
        complete(activity, id)
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertEquals("Download Failed.  Try Again", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun failedSamplePaperDownloadOpensNothing() {
        val activity = open(PracticePaperActivity::class.java)
        tap(activity, 2)
        failedDownloadShowsAnErrorAndOpensNothing(activity, activity.downloadID)
    }

    @Test
    fun cachedSamplePaperOpensAtOnce() {
        val activity = open(PracticePaperActivity::class.java)
        // Row 0 is the official 2021 paper; with a file already at its cache path, no request is
        // enqueued and the viewer opens on that path.
        val file = cached(activity, "SamplePaper", "Biology Sample Paper 2021 (Official)")
        file.parentFile!!.mkdirs()
        // The viewer is not started in this test, so the file only has to exist.
        file.writeText("%PDF-1.4")

        tap(activity, 0)
        assertEquals(0, downloads(activity).requestCount)
        assertEquals(file.absolutePath, shadowOf(activity).nextStartedActivity.getStringExtra("PDF_DOC_NAME"))
    }

    @Test
    fun withNoNetworkAToastShowsAndNothingIsEnqueued() {
        val activity = open(PracticePaperActivity::class.java)
        // A null active network is the offline case the screen must detect.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        // Row 3 is not cached, so a download would start if the network were present.
        tap(activity, 3)
        assertEquals("No Network.  Check Your Internet", ShadowToast.getTextOfLatestToast())
        assertEquals(0, downloads(activity).requestCount)
    }

    @Test
    fun homeMenuItemOpensHomeAndBackFinishes() {
        val activity = open(PracticePaperActivity::class.java)
        // action_settings is the menu item expected to return to HomeActivity.
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The toolbar's only ImageButton is its navigation button, and clicking it must finish the
        // screen.
        val bar = toolbar(activity)
        (0 until bar.childCount).map(bar::getChildAt).filterIsInstance<ImageButton>().single().performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun boardPaperDownloadsIntoPreviousYear() {
        // The board screen has ten rows, with 2020 first; each file is saved under PreviousYear by
        // its full display name, which includes an en dash.
        val activity = open(PreviousPaperActivity::class.java, "Board Paper", 10)
        tap(activity, 0)
        val request = requested(activity, activity.downloadID)
        assertEquals("https://cdn.example/pdf/12Bio/2020_compressed.pdf", request.uri.toString())
        // destination is a file URI, so its path is compared as an absolute path.
        assertEquals(cached(activity, "PreviousYear", "CBSE Biology Paper – 2020").absolutePath, File(request.destination.path).absolutePath)
        failedDownloadShowsAnErrorAndOpensNothing(activity, activity.downloadID)
    }

    @Test
    fun pdfViewerShowsEveryPageUnderItsName() {
        // A hand-written PDF with two /Page objects under one /Pages node, each US letter size;
        // the viewer should add one ImageView per page.
        val pdf = File.createTempFile("paper", ".pdf")
        pdf.writeText(
            "%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n" +
                "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >> endobj\n" +
                "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] >> endobj\n" +
                "4 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] >> endobj\n" +
                "trailer << /Root 1 0 R >>\n%%EOF\n"
        )
        val intent = Intent().putExtra("PDF_DOC_NAME", pdf.absolutePath).putExtra("PDF_NAME", "Paper")
        val activity = Robolectric.buildActivity(OthersPdfActivity::class.java, intent).setup().get()
        assertEquals("Paper", toolbar(activity).title)
        assertEquals(2, activity.findViewById<LinearLayout>(R.id.pages).childCount)
    }
}
