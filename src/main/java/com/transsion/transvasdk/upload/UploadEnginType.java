package com.transsion.transvasdk.upload;

import app.common.values.Keep2;

import app.annotations.Marker2;
import app.annotations.RetentionAnnotation;


import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 上传引擎类型
 */
@Keep2
@Marker2
@RetentionAnnotation
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface UploadEnginType {
}
