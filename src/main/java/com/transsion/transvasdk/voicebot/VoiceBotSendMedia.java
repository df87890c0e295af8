/*
 * Holds one media item that the voice-bot SDK is given to send, as a fixed key, type and string
 * content. Gson serializes its fields under the snake_case names in the annotations, and toString
 * reports only the content's length.
 */
package com.transsion.transvasdk.voicebot;

import com.google.gson.annotations.SerializedName;

public class VoiceBotSendMedia {

    /**
     * Serialized as "media_key"; all three fields are final and can only be set in the
     * constructor.
     */
    @SerializedName("media_key")
    private final String mediaKey;
    /**
     *
     * type of the media data
     *
     */
    @SerializedName("media_type")
    private final String mediaType;

    /**
     *
     * the media data as a string.
     *
     */
    @SerializedName("media_content")
    private final String mediaContent;


    public VoiceBotSendMedia(String key, String mediaType, String mediaContent) {
        this.mediaKey = key;
        this.mediaType = mediaType;
        this.mediaContent = mediaContent;
    }

    public String getMediaContent() {
        return mediaContent;
    }

    public String getMediaKey() {
        return mediaKey;
    }

    public String getMediaType() {
        return mediaType;
    }

    @Override
    public String toString() {
        // Logs the content's length rather than the content itself; a null or empty content prints
        // 0.
        return "VoiceBotSendMedia{"
                + "mediaKey='" + mediaKey + '\''
                + ", mediaType='" + mediaType + '\''
                + ", mediaContentLength="
                + (mediaContent != null && !mediaContent.isEmpty() ? mediaContent.length() : 0 ) +
                '}';
    }
}
