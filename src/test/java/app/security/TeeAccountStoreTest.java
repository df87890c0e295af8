package app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.lazy.LazyValue;
import com.transsion.security.api.hap.TranStoreManagerLite;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import kotlin.jvm.functions.Function2;

import account.login.AccountManager;

import com.transsion.xuanniao.account.model.data.AccountRes;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The signed-in account is kept in the crypto store (TranStoreManagerLite -> TranCipherStore ->
// TranStorePrefs): every account screen reads it back from there.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeeAccountStoreTest {

    // The store manager is one per process and keeps its files under the context it was first
    // made with, an earlier test's; it is made anew here, as a new process would, for this
    // test's files dir.
    private static void storeManagerFor(Context context) throws Exception {
        Constructor<TranStoreManagerLite> make =
                TranStoreManagerLite.class.getDeclaredConstructor(Context.class, boolean.class);
        make.setAccessible(true);
        Field creator = LazyValue.class.getDeclaredField("creator");
        Field value = LazyValue.class.getDeclaredField("_value");
        creator.setAccessible(true);
        value.setAccessible(true);
        creator.set(TranStoreManagerLite.Companion, (Function2<Object, Object, Object>) (c, v2) -> {
            try {
                return make.newInstance(c, v2);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        value.set(TranStoreManagerLite.Companion, null);
        TranStoreManagerLite.Companion.get(context);
    }

    @Test
    public void accountAndTokensSurviveInTheStoreUntilLogout() throws Exception {
        AndroidKeyStoreForTests.install();
        Context context = RuntimeEnvironment.getApplication();
        storeManagerFor(context);
        AccountRes account = new AccountRes();
        account.uniqueId = "u-77";
        account.nickname = "Nadia Quill";
        account.phone = "2348012345678";
        TeeAccountStore.SingletonHolder.instance.saveAccount(context, account);
        TeeAccountStore.SingletonHolder.instance.saveToken(context, "tok-1", "ref-1");

        // A fresh store object reads it back: it was written, not held in memory.
        TeeAccountStore other = new TeeAccountStore();
        AccountRes read = other.loadAccount(context);
        assertEquals("u-77", read.uniqueId);
        assertEquals("Nadia Quill", read.nickname);
        other.initHolder(context);
        assertEquals("tok-1", other.loadConfig().token);
        assertEquals("ref-1", other.loadConfig().refreshToken);

        // On disk the values are ciphered, never plain.
        File dir = new File(context.getFilesDir(), "datastore");
        boolean found = false;
        for (File f : dir.listFiles()) {
            String raw = new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
            assertFalse(raw.contains("Nadia Quill"));
            assertFalse(raw.contains("tok-1"));
            found |= f.getName().startsWith("SecureStoreLite.hap");
        }
        assertTrue(found);

        // Log-out empties the tokens and the account.
        AccountManager.logout(context);
        assertNull(other.loadAccount(context));
        assertEquals("", other.loadConfig().token);
        assertFalse(context.getSharedPreferences("AccountPrefs", 0).getBoolean("is_logged_in", true));
    }
}
