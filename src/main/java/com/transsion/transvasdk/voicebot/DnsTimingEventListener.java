/*
 * Measures how long OkHttp's DNS lookup takes for a call and records the time in the shared
 * AudioOrTextQueryReport under "app_vb_ws_dns_time". dnsStart stores the wall-clock start, and
 * dnsEnd subtracts it from the current time.
 */
package com.transsion.transvasdk.voicebot;

import android.util.Log;

import com.transsion.transvasdk.report.AudioOrTextQueryReport;

import androidx.annotation.NonNull;

import java.net.InetAddress;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;

public class DnsTimingEventListener extends EventListener {
    private static final String TAG = "ai_ella_report";
    /**
     * Millisecond start time of the latest lookup; there is one field per listener, so each dnsEnd
     * is timed against the most recent dnsStart.
     */
    private long dnsStart;

    public DnsTimingEventListener() {
        super();
        Log.d(TAG, "DnsTimingEventListener");
    }

    @Override
    public void dnsStart(@NonNull Call call, @NonNull String domainName) {
        super.dnsStart(call, domainName);
        Log.d(TAG, "dnsStart domainName=" + domainName);
        dnsStart = System.currentTimeMillis();
    }

    @Override
    public void dnsEnd(@NonNull Call call, @NonNull String domainName,
                       @NonNull List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        Log.d(TAG, "dnsEnd domainName=" + domainName + "inetAddressList=" + inetAddressList);
        AudioOrTextQueryReport report = AudioOrTextQueryReport.INSTANCE;
        report.record("app_vb_ws_dns_time", Long.valueOf(System.currentTimeMillis() - dnsStart));
    }
}
