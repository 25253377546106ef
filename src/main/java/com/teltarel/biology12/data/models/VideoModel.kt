/*
 * Mutable video record; every field defaults to empty, and instances compare by identity.
 */
package com.teltarel.biology12.data.models

class VideoModel(
    var videoId: String = "",
    var videoTitle: String = "",
    var description: String = "",
    var publishedAt: String = "",
    var Imageurl: String = "",
    var channelTitle: String = ""
)
