// Stand-in for the Realm database (io.realm), whose native library cannot load under Robolectric:
// only the members this app calls. Each configured file name keeps its own rows, Java-serialised
// into the app's files directory on commitTransaction and read back by getInstance.
package io.realm

import android.content.Context
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

abstract class RealmObject : Serializable

class RealmConfiguration private constructor(val name: String) {
    class Builder {
        private var name = "default.realm"
        fun name(name: String) = apply { this.name = name }
        fun build() = RealmConfiguration(name)
    }
}

class RealmQuery<E>(private val rows: List<E>) {
    /**
     * Returns a plain list that stays readable after close, unlike Realm, whose results become
     * invalid once it closes.
     */
    fun findAll(): List<E> = rows
}

class Realm private constructor(private val file: File) {
    @Suppress("UNCHECKED_CAST")
    private val rows: ArrayList<RealmObject> = if (file.exists())
        ObjectInputStream(file.inputStream()).use { it.readObject() as ArrayList<RealmObject> }
    else ArrayList()
    private val created = ArrayList<RealmObject>()

    fun beginTransaction() = created.clear()

    /**
     * No open transaction is required here, whereas Realm throws outside one.
     */
    fun <E : RealmObject> createObject(clazz: Class<E>): E =
        clazz.getDeclaredConstructor().newInstance().also { created.add(it) }

    fun commitTransaction() {
        rows.addAll(created)
        created.clear()
        ObjectOutputStream(file.outputStream()).use { it.writeObject(rows) }
    }

    // Nothing stays open: each read and write above opens and closes its own file.
    fun close() {}

    fun <E : RealmObject> where(clazz: Class<E>) = RealmQuery(rows.filterIsInstance(clazz))

    companion object {
        private lateinit var filesDir: File

        fun init(context: Context) {
            filesDir = context.filesDir
        }

        fun getInstance(configuration: RealmConfiguration) = Realm(File(filesDir, configuration.name))
    }
}
