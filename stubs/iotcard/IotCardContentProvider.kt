// Stand-in for the IoT-card SDK's content provider: the system device hub queries it for the
// app's cards (one row per registered card) and calls "connected" when it attaches.
package iotcard

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import com.transsion.iotcardsdk.IotCardSdk

abstract class IotCardContentProvider : ContentProvider() {

    /** The hub has attached to this provider. */
    open fun connected() {}

    override fun onCreate(): Boolean = true

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (method == "connected") connected()
        return null
    }

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor {
        val cursor = MatrixCursor(COLUMNS)
        IotCardSdk.cards.values.sortedBy { it.controlId }.forEach {
            cursor.addRow(
                arrayOf<Any?>(
                    it.controlId, it.packageName, it.pid, it.title, it.deviceTypeId,
                    if (it.deviceConnectedStatus) 1 else 0, it.deviceConnectedDesc, it.extraInfoOneDesc,
                )
            )
        }
        return cursor
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    companion object {
        val COLUMNS = arrayOf(
            "controlId", "packageName", "pid", "title", "deviceTypeId", "deviceConnectedStatus",
            "deviceConnectedDesc", "extraInfoOneDesc",
        )
    }
}
