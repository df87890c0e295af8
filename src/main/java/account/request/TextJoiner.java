/*
 * Joins strings onto a caller's StringBuilder and forwards onStatusChanged calls to
 * UteDataListener.dispatchCameraStatus.
 */
package account.request;

import callbacks.OnSportsListener;

import com.transsion.healthlife.watch_ute_adapter.core.receiver.UteDataListener;

public final class TextJoiner implements OnSportsListener {
    /**
     * Appends both strings to the given builder and returns its whole text; earlier content is
     * kept, and the builder itself is changed.
     */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
    @Override
    public void onStatusChanged(int status, boolean enabled) {
        UteDataListener.dispatchCameraStatus(status, enabled);
    }

}
