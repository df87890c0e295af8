/*
 * Annotation for int fields and parameters that hold an upload state, retained in source only. The
 * states are 1 idle, 2 progress, 3 completed, 4 cancel and 5 error. The codes exist twice, as
 * annotation constants and inside Companion, whose singleton is reachable through the companion
 * field. The two sets hold equal values, so a change to one must be made to the other as well.
 */
package com.transsion.transvasdk.upload;

import app.common.values.Keep2;

import app.annotations.Marker2;
import app.annotations.RetentionAnnotation;


import androidx.annotation.NonNull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Keep2
@Marker2
@RetentionAnnotation
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface UploadStatus {

    // Like every field in an annotation type, this is implicitly public static final.
    @NonNull
    Companion companion = Companion.INSTANCE;

    int UPLOAD_STATE_IDLE = 1;
    int UPLOAD_STATE_PROGRESS = 2;
    int UPLOAD_STATE_COMPLETED = 3;
    int UPLOAD_STATE_CANCEL = 4;
    int UPLOAD_STATE_ERROR = 5;

    @Keep2
    final class Companion {
        /**
         * The only instance, because the constructor is private.
         */
        static final Companion INSTANCE = new Companion();
        public static final int UPLOAD_STATE_IDLE = 1;
        public static final int UPLOAD_STATE_PROGRESS = 2;
        public static final int UPLOAD_STATE_COMPLETED = 3;
        public static final int UPLOAD_STATE_CANCEL = 4;
        public static final int UPLOAD_STATE_ERROR = 5;

        private Companion() {
        }
    }

}
