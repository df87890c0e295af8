/*
 * Bundles the background executor used for diffing with the item callback that decides item
 * identity, content equality and change payloads.
 */
package app.diff

import com.transsion.module.sport.view.adapter.SportEntityDiffCallback
import java.util.concurrent.ExecutorService

class DiffConfig<T> (
    val backgroundThreadExecutor: ExecutorService,
    val itemCallback: SportEntityDiffCallback
) {
    class DefaultExecutorHolder<T> {
        companion object {
            val lock = Any()

            var sharedExecutor: ExecutorService? = null
        }
    }
}
