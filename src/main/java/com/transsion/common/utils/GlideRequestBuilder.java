/*
 * Glide request builder subclass in which nearly every override passes the call on to the parent
 * RequestBuilder, or to an inherited helper, and casts the result back to GlideRequestBuilder, so
 * chained calls keep this type. Several entry points share one path. The File, Object and String
 * overloads R, T and U all go through V. The options methods a and withOptions both go through
 * H_3. K_4, c_5 and clone all go through K_4. withListener and withOptions take narrower argument
 * types than the methods they forward to.
 */
package com.transsion.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import annotations4.DeviceState;
import annotations4.MethodDocumentedAnnotation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import annotations4.ResIdAnnotation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.transsion.healthlife.devicemanager.repository.DeviceRepositoryRemote$ImageLoadListener;
import com.transsion.module.device.view.activity.CameraActivity$ImageLoadListener;

import java.io.File;

/**
 * Each cast in the overrides expects the parent call to return a GlideRequestBuilder. Any other
 * object would make it throw ClassCastException.
 */
public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    // Not meant to be used: always ends in a NullPointerException.
    public GlideRequestBuilder() {
        super(null, null, null, null);
        throw null;
    }

    /**
     * This is the usable constructor. The Glide instance, request manager, transcode class and
     * context go straight to RequestBuilder.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 A(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder) super.A(theme);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 B(@NonNull Transformation transformation) {
        // Calls the inherited C with true directly instead of super.B. GlideRequestOptions.B
        // follows the same pattern.
        return (GlideRequestBuilder) C(transformation, true);
    }

    @Override
    @MethodDocumentedAnnotation
    @NonNull
    public final r2.a_2 E(@NonNull Transformation[] transformationArr) {
        return (GlideRequestBuilder) super.E(transformationArr);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 F() {
        return (GlideRequestBuilder) super.F();
    }

    @Override
    @MethodDocumentedAnnotation
    @NonNull
    public final RequestBuilder G(@Nullable r2.e_2 listener) {
        return (GlideRequestBuilder) super.G(listener);
    }

    @NonNull
    @MethodDocumentedAnnotation
    public final GlideRequestBuilder withListener(@Nullable DeviceRepositoryRemote$ImageLoadListener requestListener) {
        // Takes the same route as G, but is typed for the device repository's image-load listener.
        // The cast to r2.e_2 lets that listener pass as the generic listener type.
        return (GlideRequestBuilder) super.G((r2.e_2<TranscodeType>) requestListener);
    }

    @NonNull
    @MethodDocumentedAnnotation
    public final GlideRequestBuilder<TranscodeType> withOptions(@NonNull r2.a_2<?> options) {
        // Takes the same route as the H_3 override and a, but its declared return type is
        // GlideRequestBuilder, so callers need no cast.
        return (GlideRequestBuilder) super.H_3(options);
    }

    @Override
    @MethodDocumentedAnnotation
    @NonNull
    public final RequestBuilder H_3(@NonNull r2.a_2 options) {
        return (GlideRequestBuilder) super.H_3(options);
    }

    @Override
    @MethodDocumentedAnnotation
    public final RequestBuilder K_4() {
        // K_4, c_5 and clone all return super.K_4(), so all three produce the same kind of copy.
        return (GlideRequestBuilder) super.K_4();
    }

    @Override
    @MethodDocumentedAnnotation
    @NonNull
    public final RequestBuilder N(@Nullable CameraActivity$ImageLoadListener imageLoadListener) {
        return (GlideRequestBuilder) super.N(imageLoadListener);
    }

    @Override
    @MethodDocumentedAnnotation
    @NonNull
    public final RequestBuilder O(@Nullable Bitmap bitmap) {
        // The Bitmap, Drawable, Uri and Integer overloads go to their own parent methods, unlike
        // R, T and U.
        return (GlideRequestBuilder) super.O(bitmap);
    }

    @Override
    @MethodDocumentedAnnotation
    @NonNull
    public final RequestBuilder P(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.P(drawable);
    }

    @Override
    @MethodDocumentedAnnotation
    @NonNull
    public final RequestBuilder Q(@Nullable Uri uri) {
        return (GlideRequestBuilder) super.Q(uri);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final RequestBuilder R(@Nullable File file) {
        // The File, Object and String arguments of R, T and U all go through V rather than their
        // parent overloads, so the three share one path.
        return (GlideRequestBuilder) V(file);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final RequestBuilder S(@Nullable @DeviceState @ResIdAnnotation Integer resourceId) {
        return (GlideRequestBuilder) super.S(resourceId);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final RequestBuilder T(@Nullable Object obj) {
        return (GlideRequestBuilder) V(obj);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final RequestBuilder U(@Nullable String str) {
        return (GlideRequestBuilder) V(str);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 a(@NonNull r2.a_2 options) {
        // Unlike the parent's a, this version goes to H_3, so a and withOptions end up on the same
        // path.
        return (GlideRequestBuilder) super.H_3(options);
    }

    @Override
    @MethodDocumentedAnnotation
    public final r2.a_2 c_5() {
        return (GlideRequestBuilder) super.K_4();
    }

    @Override
    @MethodDocumentedAnnotation
    public final Object clone() throws CloneNotSupportedException {
        // Calls super.K_4 instead of Object.clone, so this body never throws the declared
        // CloneNotSupportedException.
        return (GlideRequestBuilder) super.K_4();
    }

    @Override
    @MethodDocumentedAnnotation
    @NonNull
    public final r2.a_2 d(@NonNull Class type) {
        return (GlideRequestBuilder) super.d(type);
    }

    @Override
    @MethodDocumentedAnnotation
    @NonNull
    public final r2.a_2 e(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder) super.e(diskCacheStrategy);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 f(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder) super.f(downsampleStrategy);
    }

    @Override
    @MethodDocumentedAnnotation
    @NonNull
    public final r2.a_2 g(@ResIdAnnotation int resourceId) {
        return (GlideRequestBuilder) super.g(resourceId);
    }

    @Override
    @MethodDocumentedAnnotation
    @NonNull
    public final r2.a_2 h(@ResIdAnnotation int resourceId) {
        return (GlideRequestBuilder) super.h(resourceId);
    }

    @Override
    @NonNull
    public final r2.a_2 k() {
        // This is the only override that neither calls another method nor casts. It sets the
        // inherited flag q and returns this builder itself.
        this.q = true;
        return this;
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    @MethodDocumentedAnnotation
    @NonNull
    public final r2.a_2 n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    @MethodDocumentedAnnotation
    @NonNull
    public final r2.a_2 r(int width, int height) {
        // Width and height are passed on as given, so any range check happens in the parent.
        return (GlideRequestBuilder) super.r(width, height);
    }

    @Override
    @MethodDocumentedAnnotation
    @NonNull
    public final r2.a_2 s(@ResIdAnnotation int resourceId) {
        return (GlideRequestBuilder) super.s(resourceId);
    }

    @Override
    @MethodDocumentedAnnotation
    @NonNull
    public final r2.a_2 t(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.t(drawable);
    }

    @Override
    @MethodDocumentedAnnotation
    @NonNull
    public final r2.a_2 u(@NonNull Priority priority) {
        return (GlideRequestBuilder) super.u(priority);
    }

    @Override
    @MethodDocumentedAnnotation
    @NonNull
    public final r2.a_2 x(@NonNull Option key, @NonNull Object value) {
        // The option key and value are passed on as given. Nothing here checks that the value
        // suits the key.
        return (GlideRequestBuilder) super.x(key, value);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 y(@NonNull com.bumptech.glide.load.c_2 value) {
        return (GlideRequestBuilder) super.y(value);
    }

    @Override
    @MethodDocumentedAnnotation
    @NonNull
    public final r2.a_2 z(boolean z) {
        return (GlideRequestBuilder) super.z(z);
    }
}
