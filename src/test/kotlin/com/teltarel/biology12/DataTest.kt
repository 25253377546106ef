/*
 * Plain JVM tests of the static paper catalogues. They fix how chapters pair with solution PDFs,
 * that the topic and note lists share titles and numbered file names, the year order of board
 * papers and the index offset of numbered sample papers. They also check that every getter returns
 * a fresh mutable list.
 */
package com.teltarel.biology12

import com.teltarel.biology12.data.DataSource
import com.teltarel.biology12.data.OthersDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test

class DataTest {

    @Test
    fun chapterIPairsWithTheChapterIPlusOneSolution() {
        val chapters = DataSource.getExercices()
        assertEquals(chapters.size, DataSource.subExercices.size)
        // single() fails unless each chapter has exactly one sub-entry; for i = 0 the test expects
        // CH-1 and 12-Biology-NcertSolutions-Chapter-1.pdf.
        chapters.indices.forEach { i ->
            val solution = DataSource.subExercices[i].single()
            assertEquals("CH-${i + 1} Exercise Solution", solution.exerciceName)
            assertEquals("12-Biology-NcertSolutions-Chapter-${i + 1}.pdf", solution.exerciceDescription)
        }
    }

    @Test
    fun topicsAndNotesShareTitlesAndNumbering() {
        val topics = OthersDataSource.getPdfUrls()
        val notes = OthersDataSource.getNotesPdfUrls()
        assertEquals(16, topics.size)
        assertEquals(topics.map { it.exerciceName }, notes.map { it.exerciceName })
        // Only the last path segment is compared, so host and folder may change; topic 1 must end
        // in T1.pdf and note 1 in N1.pdf.
        topics.indices.forEach { i ->
            assertEquals("T${i + 1}.pdf", topics[i].urls.substringAfterLast('/'))
            assertEquals("N${i + 1}.pdf", notes[i].urls.substringAfterLast('/'))
        }
    }

    @Test
    fun boardPapersRunNewestFirstAndSamplePaperNSitsAtNPlusOne() {
        val board = OthersDataSource.getPreviousPaperPdfUrls()
        // Every board name must end in a four-digit year, running from 2020 down to 2011, which
        // gives ten entries.
        assertEquals((2020 downTo 2011).toList(), board.map { it.exerciceName.takeLast(4).toInt() })
        board.forEach { assertEquals(it.exerciceName.takeLast(4) + "_compressed.pdf", it.urls.substringAfterLast('/')) }

        val sample = OthersDataSource.getPraticePaperPdfUrls()
        // Two entries come before the numbered papers, so paper 1 is at index 2 and paper 10 at
        // index 11, the last of 12.
        assertEquals(12, sample.size)
        (1..10).forEach { n ->
            assertEquals("Biology Sample Paper $n", sample[n + 1].exerciceName)
            assertEquals("12B-$n.pdf", sample[n + 1].urls.substringAfterLast('/'))
        }
    }

    @Test
    fun eachGetCallBuildsANewList() {
        val calls = listOf(
            DataSource::getExercices, OthersDataSource::getPdfUrls, OthersDataSource::getNotesPdfUrls,
            OthersDataSource::getPreviousPaperPdfUrls, OthersDataSource::getPraticePaperPdfUrls
        )
        calls.forEach { get ->
            val first = get()
            val size = first.size
            // Clearing the first result and then getting the original size back proves that a
            // caller's change to a returned list never reaches later calls.
            first.clear()
            assertNotSame(first, get())
            assertEquals(size, get().size)
        }
    }
}
