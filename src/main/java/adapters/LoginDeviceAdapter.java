package adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.xuanniao.account.model.data.LoginDeviceListRes;

import java.util.ArrayList;
import java.util.List;

/**
 * The log-off screen's list of devices signed in to the account: each row shows the device's name
 * (its model when it has no name) and when it was last active.
 */
public final class LoginDeviceAdapter extends RecyclerView.Adapter<LoginDeviceAdapter.DeviceHolder> {
    public final Context context;
    public final List<LoginDeviceListRes.LoginDevice> devices;

    public LoginDeviceAdapter(Context context, List<LoginDeviceListRes.LoginDevice> devices) {
        this.context = context;
        // A copy, so a device can be taken off the list later (the given list may be fixed-size).
        this.devices = devices == null ? new ArrayList<>() : new ArrayList<>(devices);
    }

    @NonNull
    @Override
    public DeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new DeviceHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceHolder holder, int position) {
        LoginDeviceListRes.LoginDevice device = devices.get(position);
        holder.nameView.setText(TextUtils.isEmpty(device.deviceName) ? device.deviceModel : device.deviceName);
        holder.timeView.setText(device.lastRefreshTime == null ? "" : device.lastRefreshTime);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public static final class DeviceHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView timeView;

        public DeviceHolder(LinearLayout row) {
            super(row);
            nameView = new TextView(row.getContext());
            timeView = new TextView(row.getContext());
            row.addView(nameView);
            row.addView(timeView);
        }
    }
}
