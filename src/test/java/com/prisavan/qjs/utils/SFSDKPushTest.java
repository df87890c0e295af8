package com.prisavan.qjs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sifli.siflicore.error.SFError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.watchface.push.PushListener;

/**
 * The watch-face push entry (what QjsWatchface and the SiFli device call): a face that can't be
 * pushed ends with the SDK's error and leaves the manager free, and an abort while idle releases
 * at once so the next push is not refused as busy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SFSDKPushTest {
    private static final String MAC = "C0:11:22:33:44:66";

    private final List<String> results = new ArrayList<>();

    private final PushListener listener = new PushListener() {
        @Override
        public void onManagerStatusChanged(int status) {
        }

        @Override
        public void onProgress(long sentSize, long totalSize) {
        }

        @Override
        public void onComplete(boolean success, SFError error) {
            results.add(success + ":" + (error == null ? "-" : String.valueOf(error.getCode())));
        }
    };

    @Before
    public void init() {
        Application application = RuntimeEnvironment.getApplication();
        SFSDK.getInstance().init(application);
    }

    @Test
    public void missingFaceEndsWithCode15AndTheNextPushIsNotRefused() {
        SFSDK.getInstance().pushWatchface(MAC, 5, "/no/such/face.zip", true, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[false:15]", results.toString());

        SFSDK.getInstance().pushWatchface(MAC, 5, "", true, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[false:15, false:15]", results.toString());
    }

    @Test
    public void abortWhileIdleReleasesAtOnce() {
        SFSDK.getInstance().stop();
        assertFalse(app.watchface.push.FilePushManager.instance.isStopping);

        SFSDK.getInstance().pushWatchface(MAC, 5, "/no/such/face.zip", true, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[false:15]", results.toString());
    }
}
