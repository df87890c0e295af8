/*
 * Carries image-compression settings that are built once through Builder and then read as final
 * fields. The settings are a size or quality Constraint, an output directory and file name, a
 * compress format, a minimum Size, a priority flag and a media-type filter. The instance is handed
 * around as the Glide option OPTION_COMPRESSED. Static helpers build time-based file names and
 * cache directories under testBackup. fork makes a shallow copy, and toString serializes the
 * object with Gson.
 */
package com.transsion.transvasdk.upload;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Size;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Option;
import com.google.gson.Gson;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

public class CompressDecoderOption {

    /**
     * 限制图片大小
     */
    public static final int CONSTRAINT_TYPE_SIZE = 1;

    /**
     * 限制图片压缩率：quality for compress file output.
     */
    public static final int CONSTRAINT_TYPE_QUALITY = 2;

    /**
     * Memory options in Glide are not written into the disk cache key. The null default means a
     * decoder that finds no option gets null rather than a preset option.
     */
    public static final Option<CompressDecoderOption> OPTION_COMPRESSED =
            Option.memory("compressed_params", null);

    /**
     * Marks int values meant to be CONSTRAINT_TYPE_SIZE or CONSTRAINT_TYPE_QUALITY. With SOURCE
     * retention it is gone after compilation and nothing enforces it at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConstraintType {
    }

    /**
     * Immutable pair of a constraint type and a non-negative value. The meaning of value depends
     * on the type, and setMaxSize stores its max size here.
     */
    public static class Constraint {

        @ConstraintType
        public final int constraintType;

        @IntRange(from = 0)
        public final long value;

        public Constraint(@ConstraintType int constraintType,
                          @IntRange(from = 0) long value) {
            this.constraintType = constraintType;
            this.value = value;
        }

        @Override
        public @NonNull
        String toString() {
            // Example: a SIZE constraint with value 1024 prints as " constraintType = [ SIZE ,
            // value = 1024 ]".
            return " constraintType = [ " + getConstraintType(constraintType)
                    + " , value = " + value + " ]";
        }
    }

    /**
     * Every field is final and is set only from a Builder or by fork, so an option never changes
     * after creation, apart from outputThrowable.
     */
    public final Constraint constraint;
    public final File fileDir;
    public final String fileName;
    public final Bitmap.CompressFormat compressFormat;
    public final Size minWidthHeight;
    public final boolean highPriority;
    public final MediaSupport mediaSupport;

    /**
     * Copies the builder's values as they are, with no validation. Unset values arrive as null, or
     * false for highPriority, and later builder changes do not affect this instance.
     */
    public CompressDecoderOption(Builder builder) {
        constraint = builder.constraint;
        fileDir = builder.fileDir;
        fileName = builder.fileName;
        compressFormat = builder.compressFormat;
        minWidthHeight = builder.minWidthHeight;
        highPriority = builder.highPriority;
        mediaSupport = builder.mediaSupport;
    }

    /**
     * 浅克隆
     */
    private CompressDecoderOption(CompressDecoderOption option) {
        // References are shared rather than copied: the File, Size and MediaSupport objects are
        // the same ones in both options. outputThrowable is not copied, so a fork starts with it
        // null.
        constraint = option.constraint;
        fileDir = option.fileDir;
        fileName = option.fileName;
        compressFormat = option.compressFormat;
        minWidthHeight = option.minWidthHeight;
        highPriority = option.highPriority;
        mediaSupport = option.mediaSupport;
    }

    /**
     * Turns a type code into a log label, and an unknown code such as 7 becomes "UNKNOWN_7".
     */
    public static String getConstraintType(@ConstraintType int constraintType) {
        switch (constraintType) {
            case CONSTRAINT_TYPE_SIZE:
                return "SIZE";
            case CONSTRAINT_TYPE_QUALITY:
                return "QUALITY";
            default:
                return "UNKNOWN_" + constraintType;
        }
    }

    /**
     * 当前时间加纳秒余数组成文件名
     */
    public static String formatFileName() {
        // Takes the remainder 0 to 999999 of elapsed-realtime nanoseconds, so two names made in
        // the same millisecond will most likely differ. Example: 14:03:09.042 with remainder
        // 123456 gives "140309-042-123456".
        long nanos = SystemClock.elapsedRealtimeNanos() % 1000_000L;

        // A new SimpleDateFormat is made on each call because the class is not thread-safe.
        // Locale.US keeps the digits ASCII.
        DateFormat format = new SimpleDateFormat("HHmmss-SSS",
                Locale.US);
        return format.format(new Date()) + "-" + nanos;
    }

    /**
     * Despite its name, this only builds the File for <cacheDir>/testBackup and creates no
     * directory.
     */
    public static File getDefaultSaveDirWithCreateDirs(Application contextWrapper) {
        return new File(contextWrapper.getCacheDir().getAbsolutePath(), "testBackup");
    }

    /**
     * 返回缓存目录下的 testBackup 子目录，不存在时创建
     */
    public static String getSaveDirWithCreateDirs(Application contextWrapper,
                                                  String countryLanguage) {
        // An empty or null countryLanguage gives <cacheDir>/testBackup. A value such as "en_US"
        // gives <cacheDir>/testBackup/en_US.
        String saveDir;
        if (TextUtils.isEmpty(countryLanguage)) {
            saveDir = contextWrapper.getCacheDir().getAbsolutePath()
                    + File.separator + "testBackup";
        } else {
            saveDir = contextWrapper.getCacheDir().getAbsolutePath()
                    + File.separator + "testBackup" + File.separator + countryLanguage;
        }

        File file;
        // A missing path is created with mkdirs. A plain file in the way is deleted and replaced
        // by a directory, and an existing directory is left as is. The mkdirs result is not
        // checked, so the path is returned even if creation failed.
        if (!(file = new File(saveDir)).exists()) {
            file.mkdirs();
        } else {
            if (file.isFile() && file.delete()) {
                file.mkdirs();
            }
        }
        return saveDir;
    }

    /**
     * Returns a shallow copy through the private copy constructor, with outputThrowable reset to
     * null.
     */
    public CompressDecoderOption fork() {
        return new CompressDecoderOption(this);
    }

    @Override
    public @NonNull
    String toString() {
        // Gson writes every non-transient field by reflection, so outputThrowable is left out. A
        // new Gson is made on each call.
        return new Gson().toJson(this);
    }

    /**
     * Fields start as null or false, and build performs no checks. Setters return this so calls
     * can be chained.
     */
    public static class Builder {
        protected Constraint constraint;
        protected File fileDir;
        protected String fileName;
        protected Bitmap.CompressFormat compressFormat;
        protected Size minWidthHeight;
        protected boolean highPriority;
        protected MediaSupport mediaSupport;

        public CompressDecoderOption build() {
            return new CompressDecoderOption(this);
        }

        /**
         * 配置压缩格式
         */
        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            this.compressFormat = compressFormat;
            return this;
        }

        public Builder setConstraint(Constraint constraint) {
            this.constraint = constraint;
            return this;
        }

        public Builder setFileDir(File fileDir) {
            this.fileDir = fileDir;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setHighPriority(boolean highPriority) {
            this.highPriority = highPriority;
            return this;
        }

        @Deprecated
        public Builder setMaxSize(Long maxSize) {
            // A null maxSize clears the constraint only if it is a SIZE constraint, so a QUALITY
            // constraint stays. A non-null maxSize replaces any other constraint with SIZE.
            // Example: QUALITY 80 followed by setMaxSize(500) gives SIZE 500, while the same SIZE
            // value keeps the existing Constraint object.
            Constraint preConstrains = this.constraint;
            if (maxSize == null) {
                if (preConstrains != null && preConstrains.constraintType == CONSTRAINT_TYPE_SIZE) {
                    //  移除对SIZE的限制条件
                    this.constraint = null;
                }
            } else if (preConstrains == null || preConstrains.constraintType != CONSTRAINT_TYPE_SIZE || preConstrains.value != maxSize) {
                this.constraint = new Constraint(CONSTRAINT_TYPE_SIZE, maxSize);
            }
            return this;
        }

        public Builder setMediaSupport(MediaSupport mediaSupport) {
            this.mediaSupport = mediaSupport;
            return this;
        }

        public Builder setMinWidthHeight(Size minWidthHeight) {
            this.minWidthHeight = minWidthHeight;
            return this;
        }
    }

    /**
     * Immutable media-type filter made of a blackList flag and a set of type strings.
     */
    public static class MediaSupport {
        public final boolean blackList;
        public final Set<String> mediaTypes;

        public MediaSupport(boolean blackList, Set<String> mediaTypes) {
            this.blackList = blackList;
            // mediaTypes is never null. A null or empty input becomes the shared immutable empty
            // set, and any other input is copied into an ArraySet, so later changes to the
            // caller's set do not show here.
            if (mediaTypes == null || mediaTypes.isEmpty()) {
                this.mediaTypes = Collections.emptySet();
            } else {
                this.mediaTypes = ArraySetUtil.toArraySet(mediaTypes);
            }
        }
    }

    /**
     * Not final and not set by any constructor, so it can be assigned after creation. As a
     * transient field it is skipped by Gson in toString and is not carried over by fork.
     */
    public transient Throwable outputThrowable;
}
