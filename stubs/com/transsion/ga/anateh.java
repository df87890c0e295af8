// Stand-in for an event of the maker's Athena analytics SDK (com.transsion.ga, not served by any
// registry): an event name with its bundle, handed to AthenaTracker.report.
package com.transsion.ga;

import android.os.Bundle;

public class anateh {
    private final String name;
    private final Bundle bundle;

    public anateh(String name, Bundle bundle) {
        this.name = name;
        this.bundle = bundle;
    }

    public String getName() {
        return name;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
