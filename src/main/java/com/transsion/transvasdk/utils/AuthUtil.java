/*
 * Builds authentication fields for a message. A random UUID nonce, the current Unix time in
 * seconds and the message are joined into tr_origin. MD5 digests of tr_origin, the nonce and the
 * message, together with the time, are then combined into tr_signature. tr_version is fixed at
 * "1".
 */
package com.transsion.transvasdk.utils;

import java.security.MessageDigest;
import java.util.Base64;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.UUID;

public class AuthUtil {

    public static Auth getAuthMsg(String stringMsg) {
        Auth auth = new Auth();
        String nonce = UUID.randomUUID().toString();
        // Epoch milliseconds do not depend on the time zone. Dividing by 1000 gives whole seconds.
        long unixTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis() / 1000;
        //trOrigin生成
        auth.tr_origin = makeTrOrigin(nonce, stringMsg, unixTime, "tr_origin");
        // If signing throws, for example because MD5 is unavailable, tr_signature stays null while
        // the other two fields are still set.
        try {
            //trSignature生成
            auth.tr_signature = makeTrSignature(auth.tr_origin, nonce, stringMsg, unixTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        auth.tr_version = "1";
        return auth;
    }

    public static class Auth {
        public String tr_origin; //MTFhOT@MTJlMmE@1647936625@CST@tr_origin
        public String tr_signature; //fa90531b.256fc87
        public String tr_version; //1
    }

    //xxx: 45aa90bd-5f00-4070-8c90-405e2b65ec7c
    //yyy: Hello World!
    private static String makeTrOrigin(String xxx, String yyy, long aa, String bb) {
        //0--45aa90bd-5f00-4070-8c90-405e2b65ec7c
        String xxx0 = Base64.getEncoder().encodeToString(xxx.getBytes());
        //1--SGVsbG8gV29ybGQh
        String yyy1 = Base64.getEncoder().encodeToString(yyy.getBytes());
        //2
        String zzz2 = Utils.getTimeZone();
        // Produces Base64(nonce)@Base64(message)@seconds@<Utils.getTimeZone value>@bb. getBytes
        // uses the platform default charset.
        return xxx0 + "@" + yyy1 + "@" + aa + "@" + zzz2 + "@" + bb;
    }

    private static String makeTrSignature(String trOrigin, String xxx, String yyy, long aa) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        //1.generate vvv
        byte[] vvv = md.digest(trOrigin.getBytes());
        // first and second hold the same lowercase hex of MD5(tr_origin).
        String first = AESUtil.parseByte2HexStr(vvv).toLowerCase();
        String second = AESUtil.parseByte2HexStr(vvv).toLowerCase();

        //2.generate www
        byte[] c1 = MessageDigest.getInstance("MD5").digest(xxx.getBytes());
        byte[] c2 = MessageDigest.getInstance("MD5").digest(yyy.getBytes());
        xxx = AESUtil.parseByte2HexStr(c1).toLowerCase();
        yyy = AESUtil.parseByte2HexStr(c2).toLowerCase();
        // Interleaves 8-character slices: 0 to 7 from the nonce hash, 8 to 15 from the message
        // hash, 16 to 23 from the nonce hash and 24 to 31 from the message hash. This needs at
        // least 32 hex characters from parseByte2HexStr for each 16-byte MD5.
        String www = xxx.substring(0, 8) + yyy.substring(8, 16) + xxx.substring(16, 24) + yyy.substring(24, 32);

        //3.generate uuu
        String uuu = www + aa + first;

        //4.generate vvv
        byte[] vvv2 = MessageDigest.getInstance("MD5").digest(uuu.getBytes());
        // The signature is hex MD5(tr_origin), then ".", then hex MD5(www + seconds + hex
        // MD5(tr_origin)).
        String null3 = AESUtil.parseByte2HexStr(vvv2).toLowerCase();

        //5.generate result
        return second + "." + null3;
    }
}
