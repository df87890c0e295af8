/*
 * Adapts a Kotlin lambda to View.OnClickListener, passing the clicked view through.
 */
package widget.click

import android.view.View

class ClickDelegate(private val handler: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        handler(v)
    }
}
