/*
 * Pairs a title with one URL; the id defaults to zero.
 */
package com.teltarel.biology12.data.models

data class OthersModel(
    var othersId: Int = 0,
    var exerciceName: String,
    var urls: String
)
