/*
 * Holds a named map of string keys to string values, locked on the map itself, and turns it into
 * JSON bytes and back, optionally through DataSecurity encryption. set is the only method that
 * calls the PropertyChangedListener, and only when a value really changes, so the bulk replacement
 * in loadFromBytes fires nothing. Typed getters parse the stored string and return the caller's
 * default when it is missing, empty or unparseable.
 */
package com.transsion.kolun.util;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.transsion.kolun.data.DataSecurity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class Property {

    public static final String CHAR_SET = "utf-8";
    /**
     * Each access locks on this map; set also calls the listener while holding the lock.
     */
    private final ArrayMap<String, String> mProperties = new ArrayMap<>();
    private final String mName;
    private PropertyChangedListener mListener;

    public interface PropertyChangedListener {
        void onChanged(Property property, String key, String value);
    }

    public Property() {
        this.mName = getClass().getSimpleName();
        this.mListener = null;
    }

    public byte[] covertToBytes() {
        return covertToBytes(true);
    }

    /**
     * Returns defValue only for an absent or null entry; a stored empty string comes back as is.
     */
    public String get(String key, String defValue) {
        String value;
        synchronized (this.mProperties) {
            value = this.mProperties.get(key);
            if (value == null) {
                value = defValue;
            }
        }
        return value;
    }

    public boolean loadFromBytes(byte[] bArr) {
        return loadFromBytes(bArr, false);
    }

    /**
     * z selects encryption. An encoding error gives an empty array, and a failed encryption gives
     * the plain JSON bytes.
     */
    public byte[] covertToBytes(boolean z) {
        try {
            String value = toJSONObject().toString();
            KolunLog.d(getClass().getSimpleName(), "covertToBytes");
            byte[] bytes = toJSONObject().toString().getBytes(CHAR_SET);
            return z ? encrypt(bytes) : bytes;
        } catch (UnsupportedEncodingException e) {
            return new byte[0];
        }
    }

    /**
     * All or nothing: the map is replaced only after decryption, decoding and parsing succeed, and
     * no listener call is made. A failed decrypt passes the input on unchanged, so plain JSON
     * still loads. Example: {"a":"1","b":2} fails because 2 is not a String, so the result is
     * false and the map is unchanged.
     */
    public boolean loadFromBytes(byte[] bArr, boolean z) {
        if (bArr == null) {
            return false;
        }
        try {
            byte[] decrypt = z ? decrypt(bArr) : bArr;
            String str = new String(decrypt, CHAR_SET);
            ArrayMap<String, String> fromJsonObject = fromJsonObject(new JSONObject(str));
            if (fromJsonObject == null) {
                return false;
            }
            synchronized (this.mProperties) {
                this.mProperties.clear();
                this.mProperties.putAll(fromJsonObject);
            }
            return true;
        } catch (JSONException | RuntimeException | UnsupportedEncodingException e) {
            KolunLog.w(getClass().getSimpleName(), "Exception in loadFromBytes " + e);
            return false;
        }
    }

    public Property(String name) {
        this.mListener = null;
        this.mName = name;
    }

    public String get(String key) {
        return get(key, "");
    }

    public Property(String name, PropertyChangedListener listener) {
        this.mListener = null;
        this.mListener = listener;
        this.mName = name;
    }

    public Property(PropertyChangedListener listener) {
        this.mListener = null;
        this.mListener = listener;
        this.mName = getClass().getSimpleName();
    }

    /**
     * set runs while this instance's listener is still null, so copying fires no callbacks; the
     * source's listener is taken afterwards. The name is not copied but comes from the runtime
     * class.
     */
    public Property(Property property) {
        this.mListener = null;
        this.mName = getClass().getSimpleName();
        if (property != null) {
            synchronized (property.mProperties) {
                for (int i = 0; i < property.mProperties.size(); i++) {
                    set(property.mProperties.keyAt(i), property.mProperties.valueAt(i));
                }
                this.mListener = property.mListener;
            }
        }
    }

    private void clear() {
        synchronized (this.mProperties) {
            this.mProperties.clear();
        }
    }

    public byte[] decrypt(byte[] bArr) {
        try {
            return DataSecurity.decrypt(bArr, 0);
        } catch (Exception e) {
            KolunLog.e(getClass().getSimpleName(), "Failed to decrypt " + e);
            return bArr;
        }
    }

    public byte[] encrypt(byte[] bArr) {
        try {
            return DataSecurity.encrypt(bArr, 0);
        } catch (Exception e) {
            KolunLog.e(getClass().getSimpleName(), "Failed to encrypt " + e);
            return bArr;
        }
    }

    /**
     * Throws RuntimeException for a null object or any non-string value, such as numbers,
     * booleans, nested objects or JSON null; loadFromBytes catches it and returns false.
     */
    public ArrayMap<String, String> fromJsonObject(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            throw new RuntimeException("json object must not null");
        }
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        Iterator keys = jSONObject.keys();
        while (keys.hasNext()) {
            String str = (String) keys.next();
            Object obj = jSONObject.get(str);
            if (obj instanceof String) {
                arrayMap.put(str, (String) obj);
            } else {
                throw new RuntimeException("not expect " + obj);
            }
        }
        return arrayMap;
    }

    public ArrayList<String> getAllKeys() {
        ArrayList<String> arrayList;
        synchronized (this.mProperties) {
            arrayList = new ArrayList<>(this.mProperties.keySet());
        }
        return arrayList;
    }

    /**
     * parseBoolean never throws: "true" in any case gives true, and other non-empty text such as
     * "yes" gives false, not defaultValue.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        String value = get(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Boolean.parseBoolean(value);
            } catch (NumberFormatException unused) { }
        }
        return defaultValue;
    }

    public float getFloat(String key, float def) {
        String value = get(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Float.parseFloat(value);
            } catch (NumberFormatException unused) {
            }
        }
        return def;
    }

    /**
     * Empty and unparseable values both fall back: getInt("k", 7) gives 7 for "" or "abc" and 42
     * for "42".
     */
    public int getInt(String key, int def) {
        String value = get(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException unused) {
            }
        }
        return def;
    }

    public long getLong(String key, long def) {
        String value = get(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException unused) {
            }
        }
        return def;
    }

    public String getName() {
        String str = mName;
        return str != null ? str : getClass().getSimpleName();
    }

    public String getString(String key, String def) {
        String value = get(key);
        return !TextUtils.isEmpty(value) ? value : def;
    }

    /**
     * A null or empty key is ignored and "" returned; otherwise the previous value is returned,
     * null for a new key. The listener sees a null value as "", so adding a key with "" or null
     * fires nothing, although null is what gets stored.
     */
    public String set(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        synchronized (mProperties) {
            String oldValue = mProperties.put(key, value);
            if (mListener != null) {
                String previous = oldValue == null ? "" : oldValue;
                if (value == null) {
                    value = "";
                }
                if (!previous.equals(value)) {
                    mListener.onChanged(this, key, value);
                }
            }
            return oldValue;
        }
    }

    public int size() {
        int size;
        synchronized (this.mProperties) {
            size = this.mProperties.size();
        }
        return size;
    }

    /**
     * A JSONException yields an empty object instead of partial output.
     */
    public JSONObject toJSONObject() {
        JSONObject jSONObject;
        synchronized (this.mProperties) {
            try {
                jSONObject = new JSONObject();
                for (int i = 0; i < this.mProperties.size(); i++) {
                    jSONObject.put(this.mProperties.keyAt(i), this.mProperties.valueAt(i));
                }
            } catch (JSONException e) {
                KolunLog.w(getClass().getSimpleName(), "Failed to convert to json" + e);
                return new JSONObject();
            }
        }
        return jSONObject;
    }

    @Override
    public String toString() {
        return this.mName + " " + toJSONObject().toString();
    }

    /**
     * Snapshots the source under its own lock first, so the two maps' locks are never held
     * together here. Keys missing from the source are kept, and each changed key fires the
     * listener.
     */
    public void update(Property property) {
        if (property == null) {
            return;
        }
        ArrayMap<String, String> source;
        synchronized (property.mProperties) {
            source = new ArrayMap<>(property.mProperties);
        }
        synchronized (this.mProperties) {
            for (int i = 0; i < source.size(); i++) {
                set(source.keyAt(i), source.valueAt(i));
            }
        }
    }
}
