/*
 * Exercise record where only the name is required; the others have defaults.
 */
package com.teltarel.biology12.data.models

data class Exercice(
    var exerciceId: Int = 0,
    var exerciceName : String,
    var exerciceDescription : String = "",
)
