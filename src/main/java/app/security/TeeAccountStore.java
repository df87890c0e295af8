/*
 * Keeps account data, tokens and a key-upload flag as JSON or plain strings in the store manager
 * from TranStoreManagerLite, and exports or hashes a signing key held by TranCryptoManagerLite.
 * Most public methods call initHolder first, so the first non-null Context is captured.
 * loadConfig, getSignatureKey, getSignatureKeyHash and getLinkedBdId do not call it, so they
 * return null or empty until another method has run. Entries use the keys "account", "config",
 * "isKeyUploaded" and "linked_bd", and Gson converts AccountRes and Config to and from JSON.
 */
package app.security;

import dfu.pack.LogHelper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import app.lazy.LazyValue;

import com.google.gson.Gson;
import com.transsion.security.api.hap.TranCryptoManagerLite;
import com.transsion.security.api.hap.TranStoreManagerLite;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.Config;

import hyperion.hap.ICryptoManager;
import hyperion.hap.IStoreManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;

import javax.crypto.KeyGenerator;

public final class TeeAccountStore {

    private static final String TAG = "com.palm.id.log";
    public AesCipher cipher;
    public AppContextHolder holder;

    /**
     * On the first call this builds the cipher from a 16-byte SecureRandom IV and a freshly
     * generated AES key. Every later call returns that same instance, so the key and IV last only
     * as long as this store object.
     */
    public final AesCipher getCipher() {
        if (cipher == null) {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            byte[] key = null;
            try {
                key = KeyGenerator.getInstance("AES").generateKey().getEncoded();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            cipher = new AesCipher(key, iv);
        }
        return cipher;
    }

    /**
     * 获取账号信息。
     *
     * @param context 上下文对象
     * @return 用户数据模型 {@link AccountRes}，没有时为 null
     */
    public final AccountRes loadAccount(Context context) {
        // The context is captured first, so the holder can be set even on the very first call.
        initHolder(context);
        if (holder != null) {
            String message = ((IStoreManager) TranStoreManagerLite.Companion.get(holder.context.getApplicationContext())).loadString("account");
            // A missing entry and the empty string written by clearAccount both count as no
            // account, and the method returns null.
            if (!TextUtils.isEmpty(message)) {
                try {
                    AccountRes res = new Gson().fromJson(message, AccountRes.class);
                    if(res != null) {
                        // Only whether uniqueId is empty is logged, never its value.
                        Log.d(TAG, "TeeManager getAccountInfo: uniqueId is " + (TextUtils.isEmpty(res.uniqueId) ? "null/empty" : "not empty"));
                    }
                    return res;
                } catch (Exception e) {
                    // A parse failure is logged by exception class name only, and the method falls
                    // through to return null.
                    LogHelper.log("getAccountInfo error:", e.getClass().getName(), TAG);
                }
            }
        }
       Log.d(TAG, "TeeManager getAccountInfo: AccountRes is null");
        return null;
    }

    /**
     * Overwrites the account entry with an empty string instead of removing it; loadAccount then
     * reads it as absent.
     */
    public final void clearAccount(Context context) {
        initHolder(context);
        if (holder != null) {
            ((IStoreManager) TranStoreManagerLite.Companion.get(holder.context.getApplicationContext())).saveString("account", "");
        }
    }

    /**
     * A null res is ignored entirely, and the holder setup is skipped too.
     */
    public final void saveAccount(Context context, AccountRes res) {
        if (res != null) {
            Log.d(TAG, "TeeManager saveAccountInfo: uniqueId is " + (TextUtils.isEmpty(res.uniqueId) ? "null/empty" : "not empty"));
            initHolder(context);
            if (holder != null) {
                String data = new Gson().toJson(res);
                ((IStoreManager) TranStoreManagerLite.Companion.get(holder.context.getApplicationContext())).saveString("account", data);
            }
        }
    }

    /**
     * Reads the stored Config and replaces only token and refreshToken, so other fields such as
     * isKeyUploaded are kept; when nothing is stored, a new Config is started.
     */
    public final void saveToken(Context context, String token, String refreshToken) {
        initHolder(context);
        Config config = loadConfig();
        if (config == null) {
            config = new Config();
        }
        config.token = token;
        config.refreshToken = refreshToken;
        // Without a holder, the updated config is built but never saved.
        if (holder != null) {
            String message = new Gson().toJson(config);
            ((IStoreManager) TranStoreManagerLite.Companion.get(holder.context.getApplicationContext())).saveString("config", message);
        }
    }

    /**
     * Returns true if either source says so: the isKeyUploaded field of the stored Config, or the
     * separate string entry equal to "true".
     */
    public final boolean isKeyUploaded(Context context) {
        initHolder(context);
        Config config = loadConfig();
        // A non-null config implies the holder is set, because loadConfig returns null without
        // one, so the store lookups in this branch always have a context.
        if (config != null) {
            if (config.isKeyUploaded) {
                return true;
            } else if ("true".equals(((IStoreManager) TranStoreManagerLite.Companion.get(holder.context.getApplicationContext())).loadString("isKeyUploaded"))) {
                return true;
            }
        } else if (holder != null) {
            return "true".equals(((IStoreManager) TranStoreManagerLite.Companion.get(holder.context.getApplicationContext())).loadString("isKeyUploaded"));
        }
        return false;
    }

    /**
     * Sets the flag in the standalone "isKeyUploaded" entry, not in Config.
     */
    public final void markKeyUploaded(Context context) {
        initHolder(context);
        if (holder != null) {
            ((IStoreManager) TranStoreManagerLite.Companion.get(holder.context.getApplicationContext())).saveString("isKeyUploaded", "true");
        }
    }

    /**
     * Does not call initHolder, so it returns null until another method has captured a context;
     * empty or unparsable JSON also gives null.
     */
    public final Config loadConfig() {
        if (holder != null) {
            String message = ((IStoreManager) TranStoreManagerLite.Companion.get(holder.context.getApplicationContext())).loadString("config");
            if (!TextUtils.isEmpty(message)) {
                try {
                    return new Gson().fromJson(message, Config.class);
                } catch (Exception e) {
                    LogHelper.log("getConfig error:", e.getClass().getName(), TAG);
                }
            }
        }
        return null;
    }

    /**
     * Exports the signature key, generating it first when it does not exist yet.
     */
    public final String getSignatureKey(Context context) {
        // Needs the holder to be set already, yet talks to the crypto manager through the context
        // passed in; with no holder it returns null.
        if (holder != null) {
            LazyValue crypto = TranCryptoManagerLite.Companion;
            // The key is exported before the alias check. When signatureAlias is missing, the key
            // is generated with the argument 1061 as given and then exported a second time.
            byte[] signature = ((ICryptoManager) crypto.get(context.getApplicationContext())).exportKey("signatureAlias");
            List<String> aliases = ((ICryptoManager) crypto.get(context.getApplicationContext())).aliases();
            if (aliases == null || !aliases.contains("signatureAlias")) {
                ((ICryptoManager) crypto.get(context.getApplicationContext())).generateKey("signatureAlias", 1061);
                Log.d(TAG, "generateSignatureKey");
                signature = ((ICryptoManager) crypto.get(context.getApplicationContext())).exportKey("signatureAlias");
            }
            // NO_WRAP gives a single-line Base64 string; a null export gives an empty string,
            // unlike the null returned when the holder is unset.
            return signature != null ? Base64.encodeToString(signature, Base64.NO_WRAP) : "";
        } else {
            return null;
        }
    }

    /**
     * Returns the SHA-256 hex digest of the signature key.
     */
    public final String getSignatureKeyHash(Context context) {
        String str = "";
        // Returns an empty string when the holder is unset, when the key cannot be exported, or
        // when SHA-256 is unavailable.
        if (holder != null) {
            LazyValue crypto = TranCryptoManagerLite.Companion;
            // Fetches the key, or creates it if missing, exactly as getSignatureKey does.
            byte[] signature = ((ICryptoManager) crypto.get(context.getApplicationContext())).exportKey("signatureAlias");
            List<String> aliases = ((ICryptoManager) crypto.get(context.getApplicationContext())).aliases();
            if (aliases == null || !aliases.contains("signatureAlias")) {
                ((ICryptoManager) crypto.get(context.getApplicationContext())).generateKey("signatureAlias", 1061);
                Log.d(TAG, "generateSignatureKey");
                signature = ((ICryptoManager) crypto.get(context.getApplicationContext())).exportKey("signatureAlias");
            }
            if (signature != null) {
                try {
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    digest.update(signature);
                    byte[] messageDigest = digest.digest();
                    StringBuffer hexString = new StringBuffer();
                    for (int i = 0; i < messageDigest.length; i++) {
                        // Masking with 0xFF turns the signed byte into 0..255: byte -1 becomes
                        // 255, giving "ff", and byte 10 gives "a", padded to "0a". The 32-byte
                        // digest therefore always yields 64 hex characters.
                        String shaHex = Integer.toHexString(messageDigest[i] & 0xFF);
                        if (shaHex.length() == 1) {
                            hexString.append('0');
                        }
                        hexString.append(shaHex);
                    }
                    str = hexString.toString();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
        }
        return str;
    }

    public final String getLinkedBdId() {
        // Reads linked_bd only once the holder is set and returns null before that.
        return holder != null ? ((IStoreManager) TranStoreManagerLite.Companion.get(holder.context.getApplicationContext())).loadString("linked_bd") : null;
    }

    /**
     * Keeps only the first non-null context it sees; later contexts are ignored even if different,
     * and a null context leaves the holder unchanged.
     */
    public final void initHolder(Context context) {
        if (context != null && holder == null) {
            synchronized (this) {
                //This is the double check mechanism.
                if (holder == null) {
                    holder = new AppContextHolder(context);
                }
            }
        }
    }

    /**
     * The instance is created when SingletonHolder is first loaded, which the JVM does once and
     * thread-safely.
     */
    public static final class SingletonHolder {
        public static final TeeAccountStore instance = new TeeAccountStore();
    }
}
