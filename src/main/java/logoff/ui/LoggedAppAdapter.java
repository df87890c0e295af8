/*
 * Fills a RecyclerView with one row per logged-in app entry, showing the installed app's label and
 * icon, both looked up by package name through PackageManager. Each bind resolves the label, walks
 * a three-step icon fallback, and loads the result through Glide with a centre crop and rounded
 * corners before deciding the description line. Two hard-coded packages get special handling. One
 * shows a hint only while its entry is not closed; the other takes a brand-specific server name as
 * its label and shows a description when a network check or a sync setting allows it. The activity
 * supplies the PackageManager and the strings, and the list is kept by reference and read by
 * position.
 */
package logoff.ui;

import app.account.util.PalmBrand;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.transsion.hubsdk.api.util.PalmTranIconDrawableFactory;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.logoff.view.LogoffAssetActivity;
import com.transsion.xuanniao.account.model.data.LoggedAppRes;

import java.util.ArrayList;

import markers.AnnotationMarker;

import network.NetworkAvailability;

public final class LoggedAppAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference from the caller, and rows are bound from it by position, so changes to it
     * need a matching notify call before they show up.
     */
    public final ArrayList<LoggedAppRes.LoggedAppEntry> apps;
    public final LogoffAssetActivity activity;

    public LoggedAppAdapter(ArrayList<LoggedAppRes.LoggedAppEntry> apps,LogoffAssetActivity activity){
        this.apps=apps;
        this.activity=activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xn_item_logged_app, parent, false));
    }

    @Override
    @AnnotationMarker
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates an AppViewHolder.
        AppViewHolder holder=(AppViewHolder) viewHolder;
        if (apps!=null) {
            String packageName=apps.get(position).packageName;
            String appName;
            // An uninstalled package throws NameNotFoundException, and the row then shows an empty
            // label instead of failing.
            try {
                PackageManager packageManager=activity.getPackageManager();
                appName=packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName,PackageManager.GET_META_DATA)).toString();
            }catch (PackageManager.NameNotFoundException e){
                e.printStackTrace();
                appName="";
            }
            holder.label.setText(appName);
            PackageManager packageManager=activity.getApplicationContext().getPackageManager();
            ApplicationInfo applicationInfo;
            // Any failure here, not only a missing package, leaves applicationInfo null and skips
            // both icon attempts below.
            try {
                applicationInfo=packageManager.getApplicationInfo(packageName,0);
            }catch (Exception e){
                Log.e("AppInfoUtils","getApplicationThemeIcon"+e);
                applicationInfo=null;
            }
            Drawable icon;
            if (applicationInfo!=null){
                // Prefer the themed (badged) icon, then the plain application icon
                try {
                    icon=new PalmTranIconDrawableFactory().getBadgedIcon(activity,applicationInfo);
                }catch (Exception e){
                    Log.e("AppInfoUtils","getApplicationThemeIcon"+e);
                    try {
                        icon=applicationInfo.loadIcon(packageManager);
                    }catch (Exception e2){
                        Log.e("AppInfoUtils","getApplicationThemeIcon"+e2);
                        icon=null;
                    }
                }
            }else {
                icon=null;
            }
            // As a last resort, the activity's PackageManager is asked directly; this also ends
            // with no icon when the package is not installed.
            if (icon==null){
                try {
                    PackageManager activityPackageManager=activity.getPackageManager();
                    icon=activityPackageManager.getApplicationIcon(activityPackageManager.getApplicationInfo(packageName,PackageManager.GET_META_DATA));
                }catch (PackageManager.NameNotFoundException e){
                    e.printStackTrace();
                    icon=null;
                }
            }
            // Glide draws the icon with a centre crop and 18-pixel rounded corners and bypasses
            // its memory cache. When no icon was found, the view is cleared so a recycled row does
            // not keep the previous app's icon.
            if (icon!=null){
                RoundedCorners roundedCornersTransformation=new RoundedCorners(18);
                Glide.with(activity).load(icon).skipMemoryCache(true).transform(new CenterCrop(),roundedCornersTransformation).into(holder.icon);
            }else {
                holder.icon.setImageDrawable(null);
            }
            // The description is reset on every bind because recycled holders keep the text and
            // visibility of their last row; only the two packages below turn it back on.
            holder.description.setVisibility(View.GONE);
            holder.description.setText("");
            // The hint is set for this package but shown only while the entry's closed flag is
            // false.
            if ("tech.palm.find".equals(packageName)){
                holder.description.setText(R.string.xn_close_find_hint);
                holder.description.setVisibility(apps.get(position).closed ? View.GONE : View.VISIBLE);
            }
            if ("com.transsion.cloudserver".equals(packageName)){
                // The brand string picks one of three server names, and any brand other than the
                // first two falls back to the third.
                String brand = PalmBrand.detectBrand();
                String serverName = activity.getString("TECNO".equals(brand) ? R.string.xn_tecno_cloud_server
                        : "Infinix".equals(brand) ? R.string.xn_infinix_server : R.string.xn_itel_server);
                holder.label.setText(serverName);
                Context context=activity.getApplicationContext();
                // The description appears when either NetworkAvailability check passes or the
                // secure setting cloud_sync_status is 1 (read as 0 when unset); otherwise it stays
                // hidden from the reset above.
                if (NetworkAvailability.isNetworkAvailable(1,context)||NetworkAvailability.isNetworkAvailable(2,context)
                        ||Settings.Secure.getInt(context.getContentResolver(),"cloud_sync_status",0)==1){
                    holder.description.setVisibility(View.VISIBLE);
                    holder.description.setText(activity.getString(R.string.xn_cloud_server_open,serverName));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Holds the icon, label and description views, looked up once per inflated row so that binds
     * avoid repeated findViewById calls.
     */
    public static final class AppViewHolder extends RecyclerView.ViewHolder{
        public final ImageView icon;
        public final TextView label;
        public final TextView description;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
            icon=itemView.findViewById(R.id.app_icon);
            label=itemView.findViewById(R.id.app_lable);
            description=itemView.findViewById(R.id.app_des);
        }
    }

}
