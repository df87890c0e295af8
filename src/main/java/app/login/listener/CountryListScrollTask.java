/*
 * Scrolls the country list near the selected country. It finds the first adapter entry flagged
 * isSelected, falling back to 0 when none is flagged, then scrolls to eight rows past it, capped
 * at the last row.
 */
package app.login.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.transsion.xuanniao.account.login.view.CountryAdapter;
import com.transsion.xuanniao.account.login.view.CountrySelectActivity;

public final class CountryListScrollTask implements Runnable {
    public final RecyclerView list;
    public final CountrySelectActivity activity;
    public CountryListScrollTask(CountrySelectActivity act, RecyclerView list1) {
        this.activity = act;
        this.list = list1;
    }

    @Override
    public final void run() {
        CountrySelectActivity act = this.activity;
        CountryAdapter adapter = act.countryAdapter;
        int pos = 0;
        for (int visIdx = 0; visIdx < adapter.countries.size(); visIdx++) {
            if (adapter.countries.get(visIdx).isSelected) {
                pos = visIdx;
                break;
            }
        }
        // pos starts at 0 and only takes loop indices, so it is never negative and this branch
        // always runs.
        if (pos >= 0) {
            // scroll a little past the selected country so it is not at the very edge
            int mid = pos + 8;
            // Example: the selected entry at 3 in a 10-row list gives min(3 + 8, 9) = 9. A
            // selection at 0 in a 30-row list gives row 8.
            this.list.scrollToPosition(Math.min(mid, this.activity.countryAdapter.getItemCount() - 1));
        }
    }
}
