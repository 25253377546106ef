// Stand-in for the PDF engine (pdfium) behind android.graphics.pdf.PdfRenderer, whose native
// library Robolectric does not have; a renderer is not rebuilt here. This Robolectric shadow of
// PdfRenderer's PdfProcessor is enabled for the tests in robolectric.properties: it counts the
// pages of the file it is given and leaves every page blank, at US letter size in points.
package com.teltarel.biology12.stubs

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfProcessor
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.FileInputStream

@Implements(PdfProcessor::class)
class ShadowPdfProcessor {
    private var pageCount = 0

    @Implementation
    fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        val text = String(FileInputStream(input.fileDescriptor).readBytes(), Charsets.ISO_8859_1)
        pageCount = Regex("/Type\\s*/Page(?!s)").findAll(text).count()
    }

    @Implementation
    fun getNumPages() = pageCount

    /**
     * Every page reports 612 by 792 here, whereas the real PdfRenderer returns each page's own
     * size.
     */
    @Implementation
    fun getPageWidth(index: Int) = 612

    @Implementation
    fun getPageHeight(index: Int) = 792

    @Implementation
    fun retainPage(index: Int) {}

    @Implementation
    fun releasePage(index: Int) {}

    /**
     * Draws nothing, whereas real rendering fills the bitmap with the page's content.
     */
    @Implementation
    fun renderPage(
        index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?,
        renderFormFields: Boolean
    ) {}
}
