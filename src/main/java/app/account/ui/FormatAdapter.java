/*
 * List adapter that shows strings and styles the row at selectedIndex with one text appearance and
 * every other row with another. It has no constructor arguments; callers set its public fields,
 * and context and items must be assigned before any row is drawn.
 */
package app.account.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.transsion.xuanniao.account.R;

import java.util.ArrayList;

public final class FormatAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<String> items;

    /**
     * Defaults to 0, so the first row is shown as selected until a caller changes it.
     */
    public int selectedIndex;

    /**
     * Both appearances are style resource ids passed to TextView.setTextAppearance.
     */
    public int selectedAppearance;

    public int normalAppearance;

    @Override // android.widget.Adapter
    public final int getCount() {
        // A null items list counts as empty here, but getItem and getView use items without a
        // check.
        ArrayList<String> arrayList = this.items;
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    public final class ViewHolder {
        public TextView label;

    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView =
                    LayoutInflater.from(this.context).inflate(R.layout.xn_item_format_view, (ViewGroup) null, false);
            viewHolder = new ViewHolder();
            viewHolder.label = (TextView) convertView.findViewById(R.id.format);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.label.setText(this.items.get(position));
        // Both branches set an appearance, so a recycled row loses the style of the row it showed
        // before.
        if (this.selectedIndex == position) {
            viewHolder.label.setTextAppearance(this.selectedAppearance);
        } else {
            viewHolder.label.setTextAppearance(this.normalAppearance);
        }
        return convertView;
    }
}
