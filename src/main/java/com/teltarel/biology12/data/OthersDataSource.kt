/*
 * Supplies fixed, in-code catalogues of downloadable documents as lists of OthersModel, each
 * pairing a display title with one URL. Each of the four getters builds a brand-new ArrayList on
 * every call, so a caller may sort, filter or add to its copy without affecting later calls or
 * other callers. Nothing is read from disk or network here and no state is kept, so the getters
 * can be called in any order. Every entry leaves othersId at its default of 0, so entries are told
 * apart by their position or their title and URL, not by that id.
 */
package com.teltarel.biology12.data

import com.teltarel.biology12.data.models.OthersModel

/**
 * Declared as a Kotlin object, so there is a single shared instance; it holds no fields, only
 * functions that build lists.
 */
object OthersDataSource {

    /**
     * Returns 16 chapter entries in chapter order; the number in each file name is the entry's
     * position plus one, so index 0 maps to T1.pdf and index 15 to T16.pdf.
     */
    fun getPdfUrls(): ArrayList<OthersModel> {
        // The list is created here rather than cached, so each call allocates 16 new models.
        return arrayListOf(
            OthersModel(exerciceName = "Reproduction in organisms", urls = "https://cdn.example/pdf/12Bio/T1.pdf"),
            OthersModel(exerciceName = "Sexual Reproduction In Flowering", urls = "https://cdn.example/pdf/12Bio/T2.pdf"),
            OthersModel(exerciceName = "Human Reproduction", urls = "https://cdn.example/pdf/12Bio/T3.pdf"),
            OthersModel(exerciceName = "Reproductive Health", urls = "https://cdn.example/pdf/12Bio/T4.pdf"),
            OthersModel(exerciceName = "Principles Of Inheritance", urls = "https://cdn.example/pdf/12Bio/T5.pdf"),
            OthersModel(exerciceName = "Molecular Basis Of Inheritance", urls = "https://cdn.example/pdf/12Bio/T6.pdf"),
            OthersModel(exerciceName = "Evolution", urls = "https://cdn.example/pdf/12Bio/T7.pdf"),
            OthersModel(exerciceName = "Human Health And Diseases", urls = "https://cdn.example/pdf/12Bio/T8.pdf"),
            OthersModel(exerciceName = "Strategies For Enhancement", urls = "https://cdn.example/pdf/12Bio/T9.pdf"),
            OthersModel(exerciceName = "Microbes In Human Welfare", urls = "https://cdn.example/pdf/12Bio/T10.pdf"),
            OthersModel(exerciceName = "Biotechnology Principal", urls = "https://cdn.example/pdf/12Bio/T11.pdf"),
            OthersModel(exerciceName = "Biotechnology And Its Application", urls = "https://cdn.example/pdf/12Bio/T12.pdf"),
            OthersModel(exerciceName = "Organisms And Population", urls = "https://cdn.example/pdf/12Bio/T13.pdf"),
            OthersModel(exerciceName = "Ecosystem", urls = "https://cdn.example/pdf/12Bio/T14.pdf"),
            OthersModel(exerciceName = "Biodiversity And Conservation", urls = "https://cdn.example/pdf/12Bio/T15.pdf"),
            OthersModel(exerciceName = "Environmental Issues", urls = "https://cdn.example/pdf/12Bio/T16.pdf")
        )
    }

    /**
     * Returns the notes counterpart of getPdfUrls: the same 16 titles in the same order, with N in
     * place of T in each file name, so index i in both lists refers to the same chapter.
     */
    fun getNotesPdfUrls(): ArrayList<OthersModel> {
        // Changing or reordering a title here without making the same change in getPdfUrls breaks
        // that index pairing between the two lists.
        return arrayListOf(
            OthersModel(exerciceName = "Reproduction in organisms", urls = "https://cdn.example/pdf/12Bio/N1.pdf"),
            OthersModel(exerciceName = "Sexual Reproduction In Flowering", urls = "https://cdn.example/pdf/12Bio/N2.pdf"),
            OthersModel(exerciceName = "Human Reproduction", urls = "https://cdn.example/pdf/12Bio/N3.pdf"),
            OthersModel(exerciceName = "Reproductive Health", urls = "https://cdn.example/pdf/12Bio/N4.pdf"),
            OthersModel(exerciceName = "Principles Of Inheritance", urls = "https://cdn.example/pdf/12Bio/N5.pdf"),
            OthersModel(exerciceName = "Molecular Basis Of Inheritance", urls = "https://cdn.example/pdf/12Bio/N6.pdf"),
            OthersModel(exerciceName = "Evolution", urls = "https://cdn.example/pdf/12Bio/N7.pdf"),
            OthersModel(exerciceName = "Human Health And Diseases", urls = "https://cdn.example/pdf/12Bio/N8.pdf"),
            OthersModel(exerciceName = "Strategies For Enhancement", urls = "https://cdn.example/pdf/12Bio/N9.pdf"),
            OthersModel(exerciceName = "Microbes In Human Welfare", urls = "https://cdn.example/pdf/12Bio/N10.pdf"),
            OthersModel(exerciceName = "Biotechnology Principal", urls = "https://cdn.example/pdf/12Bio/N11.pdf"),
            OthersModel(exerciceName = "Biotechnology And Its Application", urls = "https://cdn.example/pdf/12Bio/N12.pdf"),
            OthersModel(exerciceName = "Organisms And Population", urls = "https://cdn.example/pdf/12Bio/N13.pdf"),
            OthersModel(exerciceName = "Ecosystem", urls = "https://cdn.example/pdf/12Bio/N14.pdf"),
            OthersModel(exerciceName = "Biodiversity And Conservation", urls = "https://cdn.example/pdf/12Bio/N15.pdf"),
            OthersModel(exerciceName = "Environmental Issues", urls = "https://cdn.example/pdf/12Bio/N16.pdf")
        )
    }

    /**
     * Returns 10 past papers ordered newest first, from 2020 at index 0 down to 2011 at index 9;
     * unlike the chapter lists, each file name comes from the year rather than a running number.
     */
    fun getPreviousPaperPdfUrls(): ArrayList<OthersModel> {
        // Titles use an en dash before the year, so matching on a plain hyphen would not find
        // them.
        return arrayListOf(
            OthersModel(exerciceName = "CBSE Biology Paper – 2020", urls = "https://cdn.example/pdf/12Bio/2020_compressed.pdf"),
            OthersModel(exerciceName = "CBSE Biology Paper – 2019", urls = "https://cdn.example/pdf/12Bio/2019_compressed.pdf"),
            OthersModel(exerciceName = "CBSE Biology Paper – 2018", urls = "https://cdn.example/pdf/12Bio/2018_compressed.pdf"),
            OthersModel(exerciceName = "CBSE Biology Paper – 2017", urls = "https://cdn.example/pdf/12Bio/2017_compressed.pdf"),
            OthersModel(exerciceName = "CBSE Biology Paper – 2016", urls = "https://cdn.example/pdf/12Bio/2016_compressed.pdf"),
            OthersModel(exerciceName = "CBSE Biology Paper – 2015", urls = "https://cdn.example/pdf/12Bio/2015_compressed.pdf"),
            OthersModel(exerciceName = "CBSE Biology Paper – 2014", urls = "https://cdn.example/pdf/12Bio/2014_compressed.pdf"),
            OthersModel(exerciceName = "CBSE Biology Paper – 2013", urls = "https://cdn.example/pdf/12Bio/2013_compressed.pdf"),
            OthersModel(exerciceName = "CBSE Biology Paper – 2012", urls = "https://cdn.example/pdf/12Bio/2012_compressed.pdf"),
            OthersModel(exerciceName = "CBSE Biology Paper – 2011", urls = "https://cdn.example/pdf/12Bio/2011_compressed.pdf")
        )
    }

    /**
     * Returns 12 entries: the official 2021 sample paper and marking scheme at indexes 0 and 1,
     * then numbered sample papers 1 to 10, so sample paper n sits at index n plus 1.
     */
    fun getPraticePaperPdfUrls(): ArrayList<OthersModel> {
        // No sorting is applied here; the result keeps exactly the order written below.
        return arrayListOf(
            OthersModel(exerciceName = "Biology Sample Paper 2021 (Official)", urls = "https://cdn.example/pdf/12Bio/Biology-SQP_compressed.pdf"),
            OthersModel(exerciceName = "Biology Marking Scheme 2021 (Official)", urls = "https://cdn.example/pdf/12Bio/Biology-MS_compressed.pdf"),
            OthersModel(exerciceName="Biology Sample Paper 1",urls="https://cdn.example/pdf/12Bio/12B-1.pdf"),
            OthersModel(exerciceName="Biology Sample Paper 2",urls="https://cdn.example/pdf/12Bio/12B-2.pdf"),
            OthersModel(exerciceName="Biology Sample Paper 3",urls="https://cdn.example/pdf/12Bio/12B-3.pdf"),
            OthersModel(exerciceName="Biology Sample Paper 4",urls="https://cdn.example/pdf/12Bio/12B-4.pdf"),
            OthersModel(exerciceName="Biology Sample Paper 5",urls="https://cdn.example/pdf/12Bio/12B-5.pdf"),
            OthersModel(exerciceName="Biology Sample Paper 6",urls="https://cdn.example/pdf/12Bio/12B-6.pdf"),
            OthersModel(exerciceName="Biology Sample Paper 7",urls="https://cdn.example/pdf/12Bio/12B-7.pdf"),
            OthersModel(exerciceName="Biology Sample Paper 8",urls="https://cdn.example/pdf/12Bio/12B-8.pdf"),
            OthersModel(exerciceName="Biology Sample Paper 9",urls="https://cdn.example/pdf/12Bio/12B-9.pdf"),
            OthersModel(exerciceName="Biology Sample Paper 10",urls="https://cdn.example/pdf/12Bio/12B-10.pdf")
        )
    }
}
