/*
 * Renders a whole PDF in onCreate. PdfRenderer opens the file read-only, and each page in turn is
 * drawn into a bitmap at its own point size, closed, and added as an ImageView to the pages
 * container. The renderer is closed after the last page.
 */
package com.teltarel.biology12.ui.view_doc

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.teltarel.biology12.R
import kotlinx.android.synthetic.main.activity_others_pdf.*
import java.io.File

/**
 * Shows every page of the PDF file at the path in PDF_DOC_NAME, under the title PDF_NAME.
 */
class OthersPdfActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_others_pdf)
        toolbar.title = intent.getStringExtra("PDF_NAME")

        // Throws if the extra is missing; the file must exist and be readable, or open throws
        // before anything is shown.
        val file = File(intent.getStringExtra("PDF_DOC_NAME")!!)
        val renderer = PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
        for (index in 0 until renderer.pageCount) {
            // PdfRenderer allows only one open page at a time, so each page is closed before the
            // next openPage.
            val page = renderer.openPage(index)
            val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
            // Without a fill, areas the page leaves unpainted would stay transparent.
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            page.close()
            val image = ImageView(this)
            image.adjustViewBounds = true
            image.setImageBitmap(bitmap)
            pages.addView(image)
        }
        renderer.close()
    }
}
