/*
 * Glide request-options subclass whose overrides call the parent r2.f_2 method, or the inherited C
 * or D, and cast the result back to GlideRequestOptions, keeping the concrete type through chained
 * calls. applyOptions and a both go to the parent a. c_5 and clone both go to the parent c_5. k
 * sets the inherited flag q itself. p and q apply their transformation without returning anything.
 */
package com.transsion.common.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import annotations4.MethodDocumentedAnnotation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import annotations4.ResIdAnnotation;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Each cast expects the parent call to return a GlideRequestOptions. Any other object would make
 * it throw ClassCastException.
 */
@SuppressWarnings("unchecked")
public final class GlideRequestOptions extends r2.f_2 {
    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 A(@Nullable Resources.Theme theme) {
        return (GlideRequestOptions) super.A(theme);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 B(@NonNull Transformation transformation) {
        // Goes to the inherited C with true directly, not to super.B, the same as
        // GlideRequestBuilder.B.
        return (GlideRequestOptions) C(transformation, true);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 F() {
        return (GlideRequestOptions) super.F();
    }

    @NonNull
    @MethodDocumentedAnnotation
    public final GlideRequestOptions applyOptions(@NonNull r2.f_2 requestOptions) {
        // A narrower-typed twin of a: it takes an r2.f_2, returns GlideRequestOptions and goes
        // through the same parent a.
        return (GlideRequestOptions) super.a(requestOptions);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 a(@NonNull r2.a_2 options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    @NonNull
    public final r2.a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    @MethodDocumentedAnnotation
    public final r2.a_2 c_5() {
        return (GlideRequestOptions) super.c_5();
    }

    @Override
    @MethodDocumentedAnnotation
    public final Object clone() throws CloneNotSupportedException {
        // Calls super.c_5 in place of Object.clone, so this body never throws the declared
        // CloneNotSupportedException.
        return (GlideRequestOptions) super.c_5();
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 d(@NonNull Class type) {
        return (GlideRequestOptions) super.d(type);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 e(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.e(diskCacheStrategy);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 f(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.f(downsampleStrategy);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 g(@ResIdAnnotation int resourceId) {
        return (GlideRequestOptions) super.g(resourceId);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 h(@ResIdAnnotation int resourceId) {
        return (GlideRequestOptions) super.h(resourceId);
    }

    @Override
    @NonNull
    public final r2.a_2 k() {
        // Sets the inherited flag q and returns this object, with no parent call or cast.
        this.q = true;
        return this;
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final void p(@NonNull com.bumptech.glide.integration.webp.decoder.n_2 transformation) {
        // Hands the k_2 class, this transformation and false to D. The cast result is kept only in
        // a local, so the caller gets nothing back.
        GlideRequestOptions requestOptions = (GlideRequestOptions) D(com.bumptech.glide.integration.webp.decoder.k_2.class, transformation, false);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final void q(@NonNull com.bumptech.glide.load.resource.bitmap.i_2 transformation) {
        // Has the same shape as p, but calls C with false. The cast result stays in a local and
        // the method returns nothing.
        final GlideRequestOptions requestOptions = (GlideRequestOptions) C(transformation, false);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 r(int width, int height) {
        // Width and height are passed on as given, so any range check happens in the parent.
        return (GlideRequestOptions) super.r(width, height);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 s(@ResIdAnnotation int resourceId) {
        return (GlideRequestOptions) super.s(resourceId);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 t(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.t(drawable);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 u(@NonNull Priority priority) {
        return (GlideRequestOptions) super.u(priority);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 x(@NonNull Option key, @NonNull Object value) {
        // Key and value are passed on as given. Nothing here checks that the value suits the key.
        return (GlideRequestOptions) super.x(key, value);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 y(@NonNull com.bumptech.glide.load.c_2 value) {
        return (GlideRequestOptions) super.y(value);
    }

    @Override
    @NonNull
    @MethodDocumentedAnnotation
    public final r2.a_2 z(boolean useUnlimitedSourceGeneratorsPool) {
        // The flag goes to the parent z unchanged.
        return (GlideRequestOptions) super.z(useUnlimitedSourceGeneratorsPool);
    }
}
