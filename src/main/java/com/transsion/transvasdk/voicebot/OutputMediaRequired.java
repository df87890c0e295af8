/*
 * Gson data holder for output media requirements, mapping the JSON keys features, file_format,
 * file_type, scale and style onto camel-case fields. Every field may be null, and the getters and
 * setters pass values through without checks or copies.
 */
package com.transsion.transvasdk.voicebot;

import app.common.values.Keep2;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Nullable;

import java.util.List;

@Keep2
public final class OutputMediaRequired {

    /**
     * Gson reads and writes these fields by the SerializedName value, not by the field name, so
     * only changing that value alters the JSON shape.
     */
    @SerializedName("features")
    @Nullable
    private List<String> features;
    @SerializedName("file_format")
    @Nullable
    private String fileFormat;

    @SerializedName("file_type")
    @Nullable
    private String fileType;

    @SerializedName("scale")
    @Nullable
    private String scale;

    @SerializedName("style")
    @Nullable
    private String style;

    @Nullable
    public final List<String> getFeatures() {
        return this.features;
    }

    @Nullable
    public final String getFileFormat() {
        return this.fileFormat;
    }

    @Nullable
    public final String getFileType() {
        return this.fileType;
    }

    @Nullable
    public final String getScale() {
        return this.scale;
    }

    @Nullable
    public final String getStyle() {
        return this.style;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getFeatures.
     */
    public final void setFeatures(@Nullable List<String> values) {
        this.features = values;
    }

    public final void setFileFormat(@Nullable String values) {
        this.fileFormat = values;
    }

    public final void setFileType(@Nullable String values) {
        this.fileType = values;
    }

    public final void setScale(@Nullable String values) {
        this.scale = values;
    }

    public final void setStyle(@Nullable String values) {
        this.style = values;
    }
}
