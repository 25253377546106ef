/*
 * Pairs a list entry's title with a drawable resource id for its icon.
 */
package com.teltarel.biology12.data

data class Category(
    var title: String,
    var itemsIcon: Int
)
