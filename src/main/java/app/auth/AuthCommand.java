/*
 * Builds authentication request packets. The firstAuth and bindOrLogin flags pick the command
 * byte, and userId fills the payload. The result handler built from this command is returned as
 * the response transformer.
 */
package app.auth;

import timber.log.Timber;

import kotlin.Unit;

import connection.DeviceConnection;

import io.reactivex.rxjava3.core.ObservableTransformer;

import allalio.FcOperation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import x8.AllaLioPacket;

/**
 * 认证操作
 */
public final class AuthCommand extends FcOperation<Unit> {
    public boolean firstAuth; // 是否是绑定
    @NonNull
    public String userId; // 绑定或者登陆的用户ID
    public boolean bindOrLogin; // 是bind还是login
    @NonNull
    public final DeviceConnection session;
    @Nullable
    public final AuthResultHandler handler;

    public AuthCommand(@NonNull DeviceConnection session) {
        this.session = session;
        firstAuth = true;
        userId = "";
        bindOrLogin = true;
        handler = new AuthResultHandler(this);
    }

    @Nullable
    @Override
    public ObservableTransformer<AllaLioPacket, Unit> getTransformer() {
        return handler;
    }

    @Nullable
    @Override
    public AllaLioPacket getFallbackRequest() {
        // Takes this object's lock, so the two flags are read as a consistent pair when writers
        // hold the same lock. When both flags are true the command byte is 18; otherwise it is 20.
        synchronized (this) {
            boolean bindToDevice = firstAuth && bindOrLogin;
            return new AllaLioPacket((byte) 3,
                    bindToDevice ? (byte) 18 : (byte) 20, null);
        }

    }

    @NonNull
    @Override
    public AllaLioPacket getRequest() {
        synchronized (this) {
            Timber.Forest logger2 = Timber.Forest;
            logger2.tag("Fc#AuthOperation");
            logger2.d("getSend firstAuth:%b userId:%s bindOrLogin:%b", firstAuth, userId, bindOrLogin);
            boolean bindToDevice = firstAuth && bindOrLogin;
            // The payload is always 32 bytes. At most 28 bytes of the id, in the platform default
            // charset, are copied, so the last 4 stay zero; for example, a 40-byte id keeps only
            // its first 28 bytes.
            byte[] bu = new byte[32];
            byte[] userByte = userId.getBytes();
            System.arraycopy(userByte, 0, bu, 0, Math.min(userByte.length, bu.length - 4));
            return new AllaLioPacket((byte) 3,
                    bindToDevice ? (byte) 17 : (byte) 19, bu);
        }

    }

}
