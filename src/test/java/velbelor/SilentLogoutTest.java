package velbelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.transsion.common.api.LogoutCallback;
import com.transsion.common.api.SeltaLioUtil;
import com.transsion.palmsdk.VelbeLorParam;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import palm.sdk.PalmInitManager;
import storage.LinkStorage;

/**
 * A2: the sign-in SDK's start-up registers VelbeLorReceiver; an account-change broadcast while no
 * account is signed in signs the app out silently, and the logout waiting for that (the one-shot
 * LogoutCallback) runs once only; a silent logout that failed keeps the linked account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SilentLogoutTest {

    private Context context;
    private PalmInitManager sdk;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // LocalBroadcastManager keeps the first test's application; each test starts its own.
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        Parcel parcel = Parcel.obtain();
        for (String s : new String[] {"app-1", "id.info.basic", "https://account.example/client/callback", "state-1"}) {
            parcel.writeString(s);
        }
        parcel.writeInt(0);
        parcel.writeInt(1);
        parcel.writeString(context.getPackageName());
        parcel.writeString("sign");
        parcel.writeString("{}");
        parcel.setDataPosition(0);
        VelbeLorParam param = VelbeLorParam.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        sdk = new PalmInitManager(context, param);
        sdk.registerBroadcastReceivers();
        LinkStorage.getInstance(context).prefs.saveString("linked_id", "96354");
        // The logout's own clean-up runs in this scope; it is cancelled, so none is left running.
        Job job = JobKt.Job(null);
        job.cancel(null);
        sdk.receiver.callback = new LogoutCallback(CoroutineScopeKt.CoroutineScope(job));
        SeltaLioUtil.lastOpenId = "open-1";
    }

    @After
    public void tearDown() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(sdk.receiver);
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        SeltaLioUtil.lastOpenId = "";
    }

    private void send(Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void accountChangeWithNobodySignedInLogsOutOnce() {
        send(new Intent("intent.action.PALM_ID_CHANGE").putExtra("is_local", true));

        assertEquals("", SeltaLioUtil.lastOpenId);
        assertNull(sdk.receiver.callback);
        assertEquals("", LinkStorage.getInstance(context).prefs.loadString("linked_id"));

        SeltaLioUtil.lastOpenId = "open-2";
        send(new Intent("intent.action.PALM_ID_CHANGE").putExtra("is_local", true));
        assertEquals("open-2", SeltaLioUtil.lastOpenId);
    }

    @Test
    public void failedSilentLogoutKeepsTheLinkedAccount() {
        send(new Intent("intent.action.SILENT_LOGOUT").putExtra("error_code", 40104).putExtra("error_message", "no"));

        assertNull(sdk.receiver.callback);
        assertEquals("open-1", SeltaLioUtil.lastOpenId);
        assertEquals("96354", LinkStorage.getInstance(context).prefs.loadString("linked_id"));
    }
}
