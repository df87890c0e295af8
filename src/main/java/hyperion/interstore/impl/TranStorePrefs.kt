/*
 * Stores string and byte values in a Preferences DataStore file named by the namespace, and keeps
 * an observable list of the keys written through saveString or saveBytes. The key list is
 * persisted too. It is Java-serialized, turned into a string with the charset constant, and kept
 * under one fixed entry. The constructor restores it, and a list callback rewrites it after every
 * insertion or removal. Byte values go through the same byte-to-string conversion, and loadBytes
 * converts them back with that charset. The constructor and the callbacks block their thread until
 * the DataStore read or write completes.
 */
package hyperion.interstore.impl

import android.content.Context
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.transsion.security.aosp.hap.base.TranConstantsTmp
import com.transsion.security.aosp.hap.base.interstore.CipherStore
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * The constructor resolves the shared store before reading from it, and restores the key list
 * before registering the callback.
 */
class TranStorePrefs(context_: Context, namespace: String) : CipherStore {

    private val dataStore: DataStore<Preferences>

    private companion object {
        // One store per file for the whole process, shared by every instance; the file is the
        // namespace under the application's files dir.
        private val stores = HashMap<String, DataStore<Preferences>>()
    }

    /**
     * This list mirrors the stored keys. Adding or removing an entry persists the whole list
     * through the callback, so entries should change only through saveString and remove.
     */
    val keys = ObservableArrayList<String>()

    /**
     * The delegate is created per instance, so it is only reached through the shared map below.
     * DataStore does not allow two active instances for one file.
     */
    private val Context.stringDataStore by preferencesDataStore(namespace, corruptionHandler =
        ReplaceFileCorruptionHandler { ex ->
            Log.e("StorePrefs", "something went wrong!! preferences corrupted!")
            // A corrupted file is replaced by empty preferences, so the restored key list and
            // every stored value start empty.
            emptyPreferences()
        })

    init {

        // The lookup is synchronized so that concurrent constructions for the same path get one
        // DataStore.
        dataStore = synchronized(stores) { stores.getOrPut(context_.applicationContext.filesDir.path + "/" + namespace) { context_.stringDataStore } }

        // Restore the serialized key list stored under the fixed list key
        runBlocking {
            val kv = "1c1de458-c44b-11eb-8529-0242ac130003"
            val bs = loadBytes(kv)
            if (bs != null) {
                // If reading fails, obj stays null and keys starts empty.
                var obj: Any? = null
                try {
                    val bais = ByteArrayInputStream(bs)
                    val ois = ObjectInputStream(bais)
                    obj = ois.readObject()
                    ois.close()
                    bais.close()
                } catch (i: IOException) {
                    i.printStackTrace()
                } catch (c: ClassNotFoundException) {
                    println("Class not found")
                    c.printStackTrace()
                }
                if (obj is ArrayList<*>) {
                    // Elements are not checked; the cast only trusts that the stored list held
                    // strings.
                    keys.addAll(obj as Collection<String>)
                }
            }
        }

        // The callback is registered after the restore, so the addAll above does not write the
        // list straight back.
        keys.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<String>>() {
            // Whole-list changes, in-place replacements and moves are not persisted; only
            // insertions and removals rewrite the stored list.
            override fun onChanged(sender: ObservableList<String>?) {
            }

            override fun onItemRangeChanged(
                sender: ObservableList<String>?,
                positionStart: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeInserted(
                sender: ObservableList<String>?,
                positionStart: Int,
                itemCount: Int
            ) {
                // The edit is suspending, so it is wrapped in runBlocking and the list mutation
                // does not return until the write finishes.
                runBlocking {
                    val kv = "1c1de458-c44b-11eb-8529-0242ac130003"
                    if (sender != null) {
                        // The observable list is copied so that the stored object is a plain
                        // ArrayList, which the restore step accepts.
                        val objectToWrite = ArrayList(sender)
                        var bytesToEncrypt: ByteArray? = null
                        try {
                            val baos = ByteArrayOutputStream()
                            val os = ObjectOutputStream(baos)
                            os.writeObject(objectToWrite)
                            bytesToEncrypt = baos.toByteArray()
                            os.close()
                            baos.close()
                        } catch (i: IOException) {
                            i.printStackTrace()
                        }
                        if (bytesToEncrypt != null) {
                            val originalString: String = String(bytesToEncrypt, TranConstantsTmp.ISO88591)
                            val myKey = stringPreferencesKey(kv)
                            // This is written straight to the store and not through saveString, so
                            // the list entry never appears in keys.
                            dataStore.edit { settings ->
                                settings[myKey] = originalString

                            }
                        }
                    }
                }
            }

            override fun onItemRangeMoved(
                sender: ObservableList<String>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<String>?,
                positionStart: Int,
                itemCount: Int
            ) {
                // Same serialization as the insert case, giving the full list after the removal.
                runBlocking {
                    val kv = "1c1de458-c44b-11eb-8529-0242ac130003"
                    if (sender != null) {
                        val objectToWrite = ArrayList(sender)
                        var bytesToEncrypt: ByteArray? = null
                        try {
                            val baos = ByteArrayOutputStream()
                            val os = ObjectOutputStream(baos)
                            os.writeObject(objectToWrite)
                            bytesToEncrypt = baos.toByteArray()
                            os.close()
                            baos.close()
                        } catch (i: IOException) {
                            i.printStackTrace()
                        }
                        if (bytesToEncrypt != null) {
                            val originalString: String = String(bytesToEncrypt, TranConstantsTmp.ISO88591)
                            val myKey = stringPreferencesKey(kv)
                            dataStore.edit { settings ->
                                settings[myKey] = originalString

                            }
                        }
                    }
                }
            }

        })


    }

    /**
     * The method returns the current value as a snapshot, or null if the key has never been saved
     * or has been removed.
     */
    suspend fun loadBytes(key: String): ByteArray? {
        val myKey = stringPreferencesKey(key)
        val origString = dataStore.data
            .map { preferences -> preferences[myKey] }.first()
        val bs = origString?.toByteArray(TranConstantsTmp.ISO88591)
        return bs
    }

    /**
     * 移除掉键值key
     */
    suspend fun remove(key: String) {
        val myKey = stringPreferencesKey(key)
        dataStore.edit { settings ->

            settings.remove(myKey)

        }
        // The stored entry is deleted first. If the key is in the list, its removal then fires
        // onItemRangeRemoved and rewrites the stored list.
        keys.remove(key)
    }

    suspend fun saveBytes(key: String, bytes: ByteArray) {
        // Encoding with the same charset that loadBytes decodes with lets the bytes be stored as a
        // string preference.
        val stringBytes = String(bytes, TranConstantsTmp.ISO88591)
        saveString(key,stringBytes)
    }

    suspend fun saveString(key: String, value: String) {
        val myKey = stringPreferencesKey(key)

        dataStore.edit { settings ->

            settings[myKey] = value

        }

        // Calling saveString("a", "x") twice leaves keys as ["a"]; the second call only overwrites
        // the value. A new key fires onItemRangeInserted, which persists the list.
        if(keys.indexOf(key) == -1) { //保证唯一，不重复。。。
            keys.add(key)
        }
    }
}
