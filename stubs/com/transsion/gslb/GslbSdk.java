package com.transsion.gslb;

import android.content.Context;

import java.util.HashMap;

/**
 * Stands in for the vendor's GSLB (global server load balancing) SDK, which asks a server which
 * host of a domain to use. There is no such server here: every domain resolves to itself, and
 * init reports success with each domain mapped to itself.
 */
public final class GslbSdk {

    public interface InitListener {
        void onInitFail();

        void onInitSuccess(HashMap<?, ?> data);
    }

    private static final HashMap<String, String> domains = new HashMap<>();

    private GslbSdk() {
    }

    public static synchronized void init(Context context, String[] defaultDomains, InitListener listener) {
        HashMap<String, String> map = new HashMap<>();
        if (defaultDomains != null) {
            for (String domain : defaultDomains) {
                domains.put(domain, domain);
                map.put(domain, domain);
            }
        }
        if (listener != null) listener.onInitSuccess(map);
    }

    /** The host chosen for url's domain; without a GSLB answer that is url itself. */
    public static synchronized String getDomain(String url, boolean useDefault) {
        String chosen = domains.get(url);
        return chosen != null ? chosen : url;
    }
}
