/*
 * Lists board-paper PDFs and opens the tapped one, downloading it first if it is not yet stored. A
 * tap reaches invoke, which either opens a file already on disk or calls download. download
 * enqueues the request, stores its id, path and name in fields, registers onDownloadComplete and
 * shows a waiting dialog. When that id's broadcast arrives the receiver closes the dialog and,
 * after a status query, opens the file through openPdf or shows a failure toast.
 */
package com.teltarel.biology12.ui.main

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.firebase.messaging.FirebaseMessaging
import com.teltarel.biology12.R
import com.teltarel.biology12.data.OthersDataSource
import com.teltarel.biology12.data.models.OthersModel
import com.teltarel.biology12.ui.HomeActivity
import com.teltarel.biology12.ui.view_doc.OthersPdfActivity
import kotlinx.android.synthetic.main.activity_practice_paper.*
import java.io.File

/**
 * Implementing (OthersModel) -> Unit lets the activity itself be passed to OthersAdapter as its
 * item callback; calling that function runs invoke.
 */
class PracticePaperActivity : AppCompatActivity(), (OthersModel) -> Unit {
    /**
     * Path and title read by openPdf; invoke fills them for a stored file, download fills them
     * before the file exists.
     */
    var pdfPathToOpen: String? = ""
    var pdfName = ""

    lateinit var alertDialog: AlertDialog

    /**
     * Id returned by enqueue; completion broadcasts carrying any other id are ignored.
     */
    var downloadID: Long = 0

    var downloadComplete = false

    /**
     * Lets onDestroy skip unregistering when no download was started, since unregistering an
     * unknown receiver throws IllegalArgumentException.
     */
    var receiverRegistered = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_practice_paper)
        toolbar.title = "Sample Paper"
        setSupportActionBar(toolbar)

        toolbar.setNavigationIcon(R.drawable.back)
        toolbar.setNavigationOnClickListener { finish() }

        val adapter = OthersAdapter(
            OthersDataSource.getPraticePaperPdfUrls(),
            this@PracticePaperActivity
        )

        recyclerview_main.layoutManager = LinearLayoutManager(this)
        recyclerview_main.adapter = adapter
        FirebaseMessaging.getInstance().subscribeToTopic("Biology12")
            .addOnCompleteListener { task ->
                task.isSuccessful
            }

    }

    override fun onStart() {
        super.onStart()
        // Requested in onStart, so each return to the screen asks for a new ad.
        val adRequest = AdRequest.Builder().build()
        second_ad.loadAd(adRequest)
    }

    override fun invoke(pdf: OthersModel) {
        pdfName = pdf.exerciceName
        // filesDir's absolute path is used as the directory type, so a paper named Unit1 maps to
        // that external directory plus /12Biology/SamplePaper/Unit1.pdf, the same path download
        // writes to.
        val file = File(
            getExternalFilesDir(
                filesDir
                    .absolutePath
            ), "/12Biology/SamplePaper/" + pdfName + ".pdf"
        )
        Log.e("FILE_PATH_Already", file.absolutePath)

        // Missing file with a network: download; missing file without one: a toast only; stored
        // file: opened with no network check.
        if (!file.exists()) {
            if (isConnected) {
                download(pdf)
            } else Toast.makeText(
                this@PracticePaperActivity,
                "No Network.  Check Your Internet", Toast.LENGTH_LONG
            ).show()
        } else {
            pdfPathToOpen = file.absolutePath
            pdfName = pdf.exerciceName
            openPdf()
        }
    }

    private fun download(pdf: OthersModel) {

        val fileDirectory =
            File(
                getExternalFilesDir(
                    filesDir
                        .absolutePath
                ), "/12Biology/SamplePaper"
            )
        val url = pdf.urls
        // The later setDestinationInExternalFilesDir call sets the destination, using the same
        // type and subpath invoke checks; the notification is hidden, so the dialog below is the
        // only progress sign.
        val request = DownloadManager.Request(Uri.parse(url))
            .setNotificationVisibility(
                DownloadManager
                    .Request.VISIBILITY_HIDDEN
            )
            .setDestinationUri(
                Uri.fromFile(
                    fileDirectory
                )
            )
            .setDestinationInExternalFilesDir(
                this@PracticePaperActivity,
                filesDir
                    .absolutePath,
                "/12Biology/SamplePaper/" +
                        pdf.exerciceName + ".pdf"
            )
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
        // Matches the file invoke looks for, so the next tap on this paper opens it without
        // downloading.
        pdfPathToOpen =
            fileDirectory
                .absolutePath + "/" +
                    pdf.exerciceName + ".pdf"
        pdfName = pdf.exerciceName
        val downloadManager = getSystemService(
            DOWNLOAD_SERVICE
        ) as DownloadManager
        // enqueue returns at once and the system writes the file later, so completion is handled
        // by onDownloadComplete.
        downloadID = downloadManager.enqueue(request)


        // Registered on every download call; onDestroy unregisters it.
        registerReceiver(
            onDownloadComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
        receiverRegistered = true


        val alertDialogBuilder =
            AlertDialog
                .Builder(this)

        val view = this.layoutInflater.inflate(
            R.layout.downloading_dialog,
            null
        )
        val textView: AppCompatTextView = view.findViewById(R.id.downloadingText)
        textView.text =
            "This download might take a while depending on your internet speed." + getEmojiByUnicode(
                0x1F609
            )



        alertDialogBuilder.setView(view)
        alertDialog = alertDialogBuilder.show()
    }

    /**
     * Character.toChars gives two surrogate chars for a code point above 0xFFFF, so the result has
     * length 2; an invalid code point throws IllegalArgumentException.
     */
    fun getEmojiByUnicode(unicode: Int): String {
        return String(Character.toChars(unicode))
    }

    /**
     * False when activeNetworkInfo is null or the active network is not yet connected.
     */
    private val isConnected: Boolean
        get() {
            val connectivityManager = getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnected
        }

    /**
     * Uses the shared fields, so invoke or download must set them first; the path goes under
     * PDF_DOC_NAME and the title under PDF_NAME.
     */
    private fun openPdf() {
        pdfPathToOpen?.let { Log.e("PDF_DETAILS", it) }
        val pdfActivity = Intent(
            this@PracticePaperActivity,
            OthersPdfActivity::class.java
        )
        pdfActivity.putExtra("PDF_DOC_NAME", pdfPathToOpen.toString())
        pdfActivity.putExtra("PDF_NAME", pdfName)
        startActivity(pdfActivity)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onStop() {
        super.onStop()
    }

    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // Only the id from the latest download call is acted on; an earlier download finishing
            // later is ignored.
            if (downloadID == id) {
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE ==
                    intent.action
                ) {
                    downloadComplete = true
                    alertDialog.dismiss()
                    // The broadcast also comes when a download fails, so only a successful one opens.
                    val succeeded = (getSystemService(DOWNLOAD_SERVICE) as DownloadManager)
                        .query(DownloadManager.Query().setFilterById(id)).use {
                            // No row makes moveToFirst false, which counts as a failure; use
                            // closes the cursor in both cases.
                            it.moveToFirst() && it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) ==
                                    DownloadManager.STATUS_SUCCESSFUL
                        }
                    if (succeeded) openPdf() else Toast.makeText(
                        this@PracticePaperActivity,
                        "Download Failed.  Try Again", Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (receiverRegistered) {
            unregisterReceiver(onDownloadComplete)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.other, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean { // Handle action bar item clicks here.
        val id = item.itemId
        // Only the settings item starts HomeActivity; every item is still passed to the
        // superclass.
        if (id == R.id.action_settings) {
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
        }
        return super.onOptionsItemSelected(item)
    }
}
