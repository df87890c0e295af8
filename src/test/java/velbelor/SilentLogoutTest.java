package velbelor;

import static com.transsion.baselib.utils.DataStoreTestSupportKt.settleMainThread;
import static com.transsion.baselib.utils.DataStoreTestSupportKt.storeValue;
import static com.transsion.baselib.utils.DataStoreTestSupportKt.storedValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.transsion.common.api.LogoutCallback;
import com.transsion.common.api.SeltaLioUtil;
import com.transsion.palmsdk.ApiService;
import com.transsion.palmsdk.SeltaLio;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.LinkStorage;

/**
 * The App's start registers the sign-in SDK's VelbeLorReceiver; an account-change broadcast
 * while no account is signed in (as the account screens send on a sign-out) signs the app out
 * silently: the logout waiting for that (the one-shot LogoutCallback) runs once only, and the app
 * clears its local data on each sign-out (the watch info kept is emptied); a silent logout that
 * failed keeps the linked account.
 */
@RunWith(RobolectricTestRunner.class)
public class SilentLogoutTest {

    private Context context;
    private VelbeLorReceiver receiver;
    private String watchBefore;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        receiver = ((ApiService) SeltaLio.getInstance(context)).logoutHolder;
        LinkStorage.getInstance(context).prefs.saveString("linked_id", "96354");
        // The logout's own clean-up runs in this scope; it is cancelled, so none is left running.
        Job job = JobKt.Job(null);
        job.cancel(null);
        receiver.callback = new LogoutCallback(CoroutineScopeKt.CoroutineScope(job));
        SeltaLioUtil.lastOpenId = "open-1";
        watchBefore = storedValue("key_device_info", "");
        storeValue("key_device_info", "watch-1");
    }

    @After
    public void tearDown() {
        SeltaLioUtil.lastOpenId = "";
        settleMainThread();
        storeValue("key_device_info", watchBefore);
        GlobalContext.INSTANCE.stopKoin();
    }

    private void send(Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app clears its local data off the main thread; the watch info is the last it empties. */
    private void assertLocalDataCleared() throws InterruptedException {
        for (int i = 0; i < 500 && !"".equals(storedValue("key_device_info", "")); i++) Thread.sleep(10);
        assertEquals("", storedValue("key_device_info", ""));
    }

    @Test
    public void accountChangeWithNobodySignedInLogsOutOnce() throws Exception {
        send(new Intent("intent.action.PALM_ID_CHANGE").putExtra("is_local", true));

        assertEquals("", SeltaLioUtil.lastOpenId);
        assertNull(receiver.callback);
        assertEquals("", LinkStorage.getInstance(context).prefs.loadString("linked_id"));
        assertLocalDataCleared();

        SeltaLioUtil.lastOpenId = "open-2";
        storeValue("key_device_info", "watch-1");
        send(new Intent("intent.action.PALM_ID_CHANGE").putExtra("is_local", true));
        assertLocalDataCleared();
        assertEquals("open-2", SeltaLioUtil.lastOpenId);
    }

    @Test
    public void failedSilentLogoutKeepsTheLinkedAccount() {
        send(new Intent("intent.action.SILENT_LOGOUT").putExtra("error_code", 40104).putExtra("error_message", "no"));

        assertNull(receiver.callback);
        assertEquals("open-1", SeltaLioUtil.lastOpenId);
        assertEquals("96354", LinkStorage.getInstance(context).prefs.loadString("linked_id"));
    }
}
