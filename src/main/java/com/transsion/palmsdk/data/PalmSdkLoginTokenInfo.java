/*
 * Gson mapping target for a login response holding a ticket and a nested token object with access
 * token, refresh token, expiry and event type. The JSON keys come from the SerializedName
 * annotations, so renaming a Java field keeps its key.
 */
package com.transsion.palmsdk.data;

import com.google.gson.annotations.SerializedName;

public class PalmSdkLoginTokenInfo{

    /**
     * ticket
     */
    @SerializedName("ticket")
    public String ticket;

    /**
     * token
     */
    @SerializedName("token")
    public Token token;

    /**
     * Prints only the ticket; the nested token object is left out of the text.
     */
    @Override
    public String toString() {
        return "PalmSdkLoginTokenInfo{" +
                "ticket='" + ticket + '\'' +
                '}';
    }

    public static class Token{
        /**
         * accessToken
         */
        @SerializedName("accessToken")
        public String accessToken;

        /**
         * accessTokenExpired
         */
        @SerializedName("accessTokenExpired")
        public int accessTokenExpired;

        /**
         * refreshToken
         */
        @SerializedName("refreshToken")
        public String refreshToken;

        /**
         * eventType
         */
        @SerializedName("eventType")
        public String eventType;


    }
}
