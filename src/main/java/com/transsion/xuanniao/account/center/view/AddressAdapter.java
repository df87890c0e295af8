/*
 * Binds a list of address records into rows showing the user name with up to two tag chips, a
 * masked phone number kept in left-to-right order, and a single line built from the region parts
 * and the street address. The list, hosting activity, action handler and bidi formatter are public
 * fields assigned from outside: activity must be set before onCreateViewHolder inflates rows, and
 * bidiFormatter and activity before any row is bound. Each bind installs an edit-button listener
 * that reads the row position back from the button tag, and a long-press listener that holds the
 * bound address object. Both listeners do nothing while the shared listener field is null.
 */
package com.transsion.xuanniao.account.center.view;

import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import app.account.util.StringUtils;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.model.data.AddressesListRes;

import java.util.ArrayList;

import tech.palm.lib.widget.TagTextView;

/**
 * Recycler adapter for the user's addresses.
 */
public final class AddressAdapter extends RecyclerView.Adapter {
    /**
     * A null list makes getItemCount report zero, so no rows are bound.
     */
    public ArrayList<AddressesListRes.Address> addresses;
    public MyAddressActivity activity;
    public MyAddressActivity.AddressActionHandler listener;
    /**
     * Wraps phone numbers with LTR direction.
     */
    public BidiFormatter bidiFormatter;

    @Override
    public final int getItemCount() {
        return (addresses != null) ? addresses.size() : 0;
    }

    /**
     * The id is just the adapter position, so an item's id changes when items before it are
     * inserted or removed.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AddressViewHolder holder = (AddressViewHolder) viewHolder;
        AddressesListRes.Address address = addresses.get(position);
        // Display name
        holder.nameView.setText(address.userName);
        // Build labels (tags): Default + Label
        String addressDefaultLabel = null;
        // Counts how many of the two possible tags are present, from 0 to 2. With 0, neither
        // switch branch runs, so setTextWithTags is not called and the name comes only from the
        // setText call above.
        int labelNum = 0;
        if (address.defaultFlag) {
            labelNum++;
            addressDefaultLabel = activity.getString(R.string.xn_address_default);
        }
        String addressLabel = null;
        if (!TextUtils.isEmpty(address.label)) {
            labelNum++;
            addressLabel = address.label;
        }
        // Tag styling is applied on every bind, whether or not any tag follows.
        holder.nameView.setTagsIndex(1);
        holder.nameView.setTagTextSize(10);
        holder.nameView.setTagTextColor(ContextCompat.getColor(holder.nameView.getContext(), R.color.os_text_tertiary_color));
        holder.nameView.setTagsBackgroundStyle(R.drawable.xn_radius_gray_bg);
        // Render tags
        switch (labelNum) {
            // With one tag, whichever of the two strings is non-empty is used. For example,
            // defaultFlag false and label "Home" give the single tag "  Home  ", padded with two
            // spaces on each side.
            case 1: {
                String tag;
                if (TextUtils.isEmpty(addressDefaultLabel)) {
                    tag = "  " + addressLabel + "  ";
                } else {
                    tag = "  " + addressDefaultLabel + "  ";
                }
                ArrayList<String> tags = new ArrayList<>();
                tags.add(tag);
                holder.nameView.setTextWithTags(address.userName, tags);
                break;
            }
            // When both are present, the custom label comes first and the default label second.
            case 2: {
                ArrayList<String> tags = new ArrayList<>();
                tags.add("  " + addressLabel + "  ");
                tags.add("  " + addressDefaultLabel + "  ");
                holder.nameView.setTextWithTags(address.userName, tags);
                break;
            }
        }
        // Phone number with RTL handling
        String phone = StringUtils.maskPhone(address.phone);
        // Forcing LTR keeps the masked digits and symbols in their written order inside
        // right-to-left layouts.
        phone = bidiFormatter.unicodeWrap(phone, TextDirectionHeuristics.LTR);
        holder.phoneView.setText(phone);
        // Address text
        StringBuilder addressText = new StringBuilder();
        // Parts are trimmed and separated by single spaces. For example, country " X ", province
        // "P", an empty district and address "12 Road" give "X P 12 Road". The street address is
        // appended untrimmed and without a trailing space.
        if (!TextUtils.isEmpty(address.country)) {
            addressText.append(address.country.trim()).append(" ");
        }
        // Province and district are each added only when non-empty, province first; when both are
        // empty, nothing is added here.
        if (!TextUtils.isEmpty(address.province) && !TextUtils.isEmpty(address.district)) {
            addressText.append(address.province.trim()).append(" ")
                    .append(address.district.trim()).append(" ");
        } else if (!TextUtils.isEmpty(address.province) && TextUtils.isEmpty(address.district)) {
            addressText.append(address.province.trim()).append(" ");
        } else if (TextUtils.isEmpty(address.province) && !TextUtils.isEmpty(address.district)) {
            addressText.append(address.district.trim()).append(" ");
        }
        if (!TextUtils.isEmpty(address.address)) {
            addressText.append(address.address);
        }
        holder.addressView.setText(addressText.toString());
        // Edit button
        holder.editView.setTag(position);
        holder.editView.setOnClickListener(new AddressEditClickListener(this));
        // The long-press listener keeps the address object itself, not its position.
        holder.itemView.setOnLongClickListener(new AddressLongClickListener(this, address));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View addressView = LayoutInflater.from(activity)
                .inflate(R.layout.xn_item_address, parent, false);
        return new AddressViewHolder(addressView);
    }

    public interface AddressActionListener {
    }

    public static final class AddressViewHolder extends RecyclerView.ViewHolder {
        public final TagTextView nameView;
        public final TextView phoneView;
        public final TextView addressView;
        public final LinearLayout editView;

        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.fullName);
            phoneView = itemView.findViewById(R.id.phone);
            addressView = itemView.findViewById(R.id.address);
            editView = itemView.findViewById(R.id.edit);
        }
    }
}
