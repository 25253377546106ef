/*
 * A Realm row with three nullable text fields; a message that lacks a key leaves that field null.
 */
package com.teltarel.biology12.fireBaseSettings

import io.realm.RealmObject

/**
 * One saved push message; MyService writes it, NotificationActivity lists it.
 */
open class NotificationDB : RealmObject() {
    var title: String? = null
    var content: String? = null
    var imageUrl: String? = null
}
