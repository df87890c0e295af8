package push;

import com.sifli.siflicore.error.SFError;

/**
 * Told when the push plan of a face is ready, or why it could not be made.
 */
public interface PushInfoListener {
    void onPushInfoReady(PushInfo pushInfo);

    void onPushInfoFailed(SFError error);
}
