/*
 * Gson model of a configuration response: code, message, update time and a data payload. The
 * payload holds ASR language settings, image limits, a network-detection interval, echo URLs,
 * DeepSeek lists and timbre expiry dates. JSON keys come from @SerializedName, and fields without
 * it use their Java names. Missing keys leave reference fields null and numbers zero, so readers
 * need null checks.
 */
package com.transsion.transvasdk.utils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Config {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public DataDTO data;
    /**
     * Separate from DataDTO.updateTime. Each maps "update_time" at its own level of the JSON.
     */
    @SerializedName("update_time")
    public long updateTime;

    public static class DataDTO {
        @Override
        public String toString() {
            // Lists all fields except timbreExpiredDate.
            return "DataDTO{" +
                    "asr=" + asr +
                    ", image=" + image +
                    ", networkDetection=" + networkDetection +
                    ", updateTime=" + updateTime +
                    ", netEchoUrls=" + netEchoUrls +
                    ", deepSeekConfig=" + deepSeekConfig +
                    '}';
        }

        @SerializedName("update_time")
        public long updateTime;
        @SerializedName("network_detection")
        public NetworkDetectionDTO networkDetection;
        @SerializedName("deepSeekConfig")
        public DeepSeekConfig deepSeekConfig;
        @SerializedName("timbre_expired_date")
        public Map<String, String> timbreExpiredDate;
        @SerializedName("asr")
        public ArrayList<AsrDTO> asr;
        public DataDTO.ImageDTO image;
        @SerializedName("netEchoUrls")
        public ArrayList<NetEchoUrl> netEchoUrls;

        public static class NetworkDetectionDTO {
            @SerializedName("netEchoInterval")
            public int netEchoInterval;

            @Override
            public String toString() {
                return "NetworkDetectionDTO{" +
                        "netEchoInterval=" + netEchoInterval +
                        '}';
            }
        }

        /**
         * Six string lists read by their Java names. Each list is null when absent from the JSON.
         */
        public static class DeepSeekConfig {
            @Override
            public String toString() {
                return "DeepSeekConfig{" +
                        "blackPhoneModelList=" + blackPhoneModelList +
                        ", exclusiveFunctionList=" + exclusiveFunctionList +
                        ", whitePhoneModelList=" + whitePhoneModelList +
                        ", blackCountryCodeList=" + blackCountryCodeList +
                        ", supportAppVersionList=" + supportAppVersionList +
                        ", supportLanguageList=" + supportLanguageList +
                        '}';
            }

            public ArrayList<String> blackPhoneModelList;
            public ArrayList<String> exclusiveFunctionList;
            public ArrayList<String> whitePhoneModelList;
            public ArrayList<String> blackCountryCodeList;
            public ArrayList<String> supportAppVersionList;
            public ArrayList<String> supportLanguageList;
        }

        public static class NetEchoUrl {
            @SerializedName("url")
            public String url;
            @SerializedName("method")
            public String method;

            @Override
            public String toString() {
                return "NetEchoUrl{" +
                        "url='" + url + '\'' +
                        ", method='" + method + '\'' +
                        '}';
            }
        }

        /**
         * languages is an array, and the three maps are free-form string-to-string tables whose
         * keys this class does not fix.
         */
        public static class AsrDTO {
            @SerializedName("languages")
            public String[] languages;
            @SerializedName("vad")
            public HashMap<String, String> vad;
            @SerializedName("semantics")
            public HashMap<String, String> semantics;
            @SerializedName("offline")
            public HashMap<String, String> offline;

            @Override
            public String toString() {
                // Uses Arrays.toString because an array's own toString shows only its identity.
                return "AsrDTO{" +
                        "languages=" + Arrays.toString(languages) +
                        ", vad=" + vad +
                        ", semantics=" + semantics +
                        ", offline=" + offline +
                        '}';
            }
        }

        /**
         * Field names match the snake_case JSON keys. Units are not given here.
         */
        public static class ImageDTO {
            @SerializedName("image_type")
            public String image_type;
            @SerializedName("height")
            public int height;
            @SerializedName("width")
            public int width;
            @SerializedName("image_size")
            public int image_size;

            @Override
            public @NonNull
            String toString() {
                // Example: "image_type = jpg height = 1080 width = 720 image_size = 500".
                return "image_type = " + image_type +
                        " height = " + height +
                        " width = " + width +
                        " image_size = " + image_size;
            }
        }

    }

}
