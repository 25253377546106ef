/*
 * Holds fixed menu and chapter data in memory. categories is a mixed list in which String elements
 * act as section headers and Category elements as entries. getExercices returns sixteen chapter
 * titles, and subExercices holds the solution PDFs for each chapter at the same index, so a
 * chapter's position is its key into subExercices. categories and subExercices are built once,
 * when the object is first accessed, and every caller shares them; getExercices builds a new list
 * on each call.
 */
package com.teltarel.biology12.data

import com.teltarel.biology12.R
import com.teltarel.biology12.data.models.Exercice

object DataSource {
    // Plain strings are section headers, Category entries are the items below them
    val categories: ArrayList<Any> = run {
            // The list holds 16 elements of type Any, so readers must test each one with is String
            // or is Category. Positions are fixed: "Notifications" is at index 0, ahead of any
            // header, and the headers sit at 1, 5 and 10, which puts "Contact Us" at 11. Inserting
            // an element shifts every index after it.
            val categories = ArrayList<Any>()
            categories.add(Category("Notifications", R.drawable.ic_notification))
            categories.add("NCERT Solution Apps (ads)")
            categories.add(Category("12 Physics Solution", R.drawable.ic_study))
            categories.add(Category("12 Chemistry Solution", R.drawable.ic_study))
            categories.add(Category("12 Maths Solution", R.drawable.ic_study))
            categories.add("More Useful Apps (ads)")
            categories.add(Category("H C Verma 2 Solution", R.drawable.ic_playstore2))
            categories.add(Category("JEE Main Previous Year Paper", R.drawable.ic_playstore2))
            categories.add(Category("JEE Advance Previous Year Paper", R.drawable.ic_playstore2))
            categories.add(Category("NEET Previous Year Paper", R.drawable.ic_playstore2))
            categories.add("Communicate")
            categories.add(Category("Contact Us", R.drawable.ic_email))
            categories.add(Category("Share App", R.drawable.ic_share))
            categories.add(Category("Rate App", R.drawable.ic_favourites))
            categories.add(Category("Privacy Policy", R.drawable.ic_protection))
            categories.add(Category("More Apps", R.drawable.ic_applications))
            categories
        }

    /**
     * Returns a fresh ArrayList on each call, so a caller can edit it without affecting other
     * callers. Its order must match subExercices, with index 0 being chapter 1.
     */
    fun getExercices(): ArrayList<Exercice> {
        val exercices = ArrayList<Exercice>()
        // These title-only entries use the two-argument form of Exercice, unlike the subExercices
        // entries, which also name a PDF file.
        exercices.add(Exercice(0, "Reproduction in organisms"))
        exercices.add(Exercice(0, "Sexual Reproduction In Flowering"))
        exercices.add(Exercice(0, "Human Reproduction"))
        exercices.add(Exercice(0, "Reproductive Health"))
        exercices.add(Exercice(0, "Principles Of Inheritance"))
        exercices.add(Exercice(0, "Molecular Basis Of Inheritance"))
        exercices.add(Exercice(0, "Evolution"))
        exercices.add(Exercice(0, "Human Health And Diseases"))
        exercices.add(Exercice(0, "Strategies For Enhancement"))
        exercices.add(Exercice(0, "Microbes In Human Welfare"))
        exercices.add(Exercice(0, "Biotechnology Principal"))
        exercices.add(Exercice(0, "Biotechnology And Its Application"))
        exercices.add(Exercice(0, "Organisms And Population"))
        exercices.add(Exercice(0, "Ecosystem"))
        exercices.add(Exercice(0, "Biodiversity And Conservation"))
        exercices.add(Exercice(0, "Environmental Issues"))
        return exercices
    }

    // One list of solution PDFs per chapter, in chapter order
    val subExercices: ArrayList<ArrayList<Exercice>> = run {
            // Each chapter gets its own one-element list, so subExercices[i] belongs to
            // getExercices()[i]. For example, "Evolution" is at index 6, and subExercices[6] holds
            // "CH-7 Exercise Solution" with 12-Biology-NcertSolutions-Chapter-7.pdf. A second PDF
            // for a chapter goes into that chapter's inner list, not the outer one.
            val exercices = ArrayList<ArrayList<Exercice>>()
            val ex1 = ArrayList<Exercice>()
            ex1.add(Exercice(0, "CH-1 Exercise Solution", "12-Biology-NcertSolutions-Chapter-1.pdf"))
            exercices.add(ex1)
            val ex2 = ArrayList<Exercice>()
            ex2.add(Exercice(0, "CH-2 Exercise Solution", "12-Biology-NcertSolutions-Chapter-2.pdf"))
            exercices.add(ex2)
            val ex3 = ArrayList<Exercice>()
            ex3.add(Exercice(0, "CH-3 Exercise Solution", "12-Biology-NcertSolutions-Chapter-3.pdf"))
            exercices.add(ex3)
            val ex4 = ArrayList<Exercice>()
            ex4.add(Exercice(0, "CH-4 Exercise Solution", "12-Biology-NcertSolutions-Chapter-4.pdf"))
            exercices.add(ex4)
            val ex5 = ArrayList<Exercice>()
            ex5.add(Exercice(0, "CH-5 Exercise Solution", "12-Biology-NcertSolutions-Chapter-5.pdf"))
            exercices.add(ex5)
            val ex6 = ArrayList<Exercice>()
            ex6.add(Exercice(0, "CH-6 Exercise Solution", "12-Biology-NcertSolutions-Chapter-6.pdf"))
            exercices.add(ex6)
            val ex7 = ArrayList<Exercice>()
            ex7.add(Exercice(0, "CH-7 Exercise Solution", "12-Biology-NcertSolutions-Chapter-7.pdf"))
            exercices.add(ex7)
            val ex8 = ArrayList<Exercice>()
            ex8.add(Exercice(0, "CH-8 Exercise Solution", "12-Biology-NcertSolutions-Chapter-8.pdf"))
            exercices.add(ex8)
            val ex9 = ArrayList<Exercice>()
            ex9.add(Exercice(0, "CH-9 Exercise Solution", "12-Biology-NcertSolutions-Chapter-9.pdf"))
            exercices.add(ex9)
            val ex10 = ArrayList<Exercice>()
            ex10.add(Exercice(0, "CH-10 Exercise Solution", "12-Biology-NcertSolutions-Chapter-10.pdf"))
            exercices.add(ex10)
            val ex11 = ArrayList<Exercice>()
            ex11.add(Exercice(0, "CH-11 Exercise Solution", "12-Biology-NcertSolutions-Chapter-11.pdf"))
            exercices.add(ex11)
            val ex12 = ArrayList<Exercice>()
            ex12.add(Exercice(0, "CH-12 Exercise Solution", "12-Biology-NcertSolutions-Chapter-12.pdf"))
            exercices.add(ex12)
            val ex13 = ArrayList<Exercice>()
            ex13.add(Exercice(0, "CH-13 Exercise Solution", "12-Biology-NcertSolutions-Chapter-13.pdf"))
            exercices.add(ex13)
            val ex14 = ArrayList<Exercice>()
            ex14.add(Exercice(0, "CH-14 Exercise Solution", "12-Biology-NcertSolutions-Chapter-14.pdf"))
            exercices.add(ex14)
            val ex15 = ArrayList<Exercice>()
            ex15.add(Exercice(0, "CH-15 Exercise Solution", "12-Biology-NcertSolutions-Chapter-15.pdf"))
            exercices.add(ex15)
            val ex16 = ArrayList<Exercice>()
            ex16.add(Exercice(0, "CH-16 Exercise Solution", "12-Biology-NcertSolutions-Chapter-16.pdf"))
            exercices.add(ex16)
            // The outer list has 16 entries, the same count as getExercices. If the counts
            // diverge, an index that is valid in one list will be out of range in the other.
            exercices
        }
}
