/*
 * Shows exactly one of four load-more footer views inside a BaseViewHolder according to a
 * LoadMoreStatus and hides the other three. The four accessors look each view up by its library
 * resource id on every call, and updateLoadMoreView sets all four visibilities in each matched
 * branch, so a recycled holder keeps no visible view from an earlier status.
 */
package loadmore

import android.view.View
import com.chad.library.R
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LoadMoreViewHelper {

    fun loadingView(holder: BaseViewHolder) = holder.getView<View>(R.id.load_more_loading_view)

    fun loadComplete(holder: BaseViewHolder) = holder.getView<View>(R.id.load_more_load_complete_view)

    fun loadEndView(holder: BaseViewHolder) = holder.getView<View>(R.id.load_more_load_end_view)

    fun loadFailView(holder: BaseViewHolder) = holder.getView<View>(R.id.load_more_load_fail_view)

    fun updateLoadMoreView(holder: BaseViewHolder, loadMoreStatus: LoadMoreStatus) {
        // Each branch writes all four visibilities, so the previous status never needs to be
        // known.
        when (loadMoreStatus) {
            LoadMoreStatus.Complete -> {
                loadingView(holder).visibility = View.GONE
                loadComplete(holder).visibility = View.VISIBLE
                loadFailView(holder).visibility = View.GONE
                loadEndView(holder).visibility = View.GONE
            }
            LoadMoreStatus.Loading -> {
                loadingView(holder).visibility = View.VISIBLE
                loadComplete(holder).visibility = View.GONE
                loadFailView(holder).visibility = View.GONE
                loadEndView(holder).visibility = View.GONE
            }
            LoadMoreStatus.Fail -> {
                loadingView(holder).visibility = View.GONE
                loadComplete(holder).visibility = View.GONE
                loadFailView(holder).visibility = View.VISIBLE
                loadEndView(holder).visibility = View.GONE
            }
            LoadMoreStatus.End -> {
                loadingView(holder).visibility = View.GONE
                loadComplete(holder).visibility = View.GONE
                loadFailView(holder).visibility = View.GONE
                loadEndView(holder).visibility = View.VISIBLE
            }
            else -> {

            }
        }
    }
}
