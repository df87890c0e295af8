/*
 * Builds one line by walking the keys in keySet order and recursing into nested bundles, so {a=1,
 * b={c=2}} reads Bundle [a=1, b=Bundle [c=2]].
 */
package bundleformat;

import android.os.Bundle;

import converter.LogConverter;

/**
 * Shows a Bundle as its key/value pairs, nested bundles in braces.
 */
public class BundleConverter implements LogConverter<Bundle> {

    @Override
    public String format(Bundle data) {
        StringBuilder builder = new StringBuilder("Bundle [");
        boolean first = true;
        for (String key : data.keySet()) {
            if (!first) {
                builder.append(", ");
            }
            first = false;
            Object value = data.get(key);
            builder.append(key).append('=');
            // String.valueOf prints a null value as null instead of throwing.
            builder.append(value instanceof Bundle ? format((Bundle) value) : String.valueOf(value));
        }
        return builder.append("]").toString();
    }
}
