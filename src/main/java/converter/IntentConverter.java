/*
 * Formats an Intent as one bracketed log line, reading its fields in a fixed order. A missing
 * component or missing extras print as null, and extras are formatted by BundleConverter.
 */
package converter;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import bundleformat.BundleConverter;

/**
 * Shows an Intent as its action, data, type, component, flags and extras.
 */
public class IntentConverter implements LogConverter<Intent> {

    @Override
    public String format(Intent data) {
        StringBuilder builder = new StringBuilder("Intent [");
        builder.append("action=").append(data.getAction());
        builder.append(", data=").append(data.getDataString());
        builder.append(", type=").append(data.getType());
        ComponentName component = data.getComponent();
        builder.append(", component=").append(component == null ? null : component.flattenToShortString());
        // Flags print as bare hex, so a flag value of 268435456 shows as 0x10000000.
        builder.append(", flags=0x").append(Integer.toHexString(data.getFlags()));
        Bundle extras = data.getExtras();
        builder.append(", extras=").append(extras == null ? null : new BundleConverter().format(extras));
        return builder.append("]").toString();
    }
}
