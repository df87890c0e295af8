/*
 * Supplies Glide request builders of the app's GlideRequestBuilder type: the as, asDrawable and
 * load entry points all return that subclass, and setRequestOptions keeps the stored default
 * options as GlideRequestOptions. The as override creates the builders. The superclass load
 * methods reach it through asDrawable, so casting their results to GlideRequestBuilder holds.
 * Callers get typed builders to chain options on, as with plain Glide.
 */
package com.transsion.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestManager extends RequestManager {

    /**
     * Behaves like load(String): the superclass routes the path through asDrawable, so the builder
     * is a GlideRequestBuilder, and a null path is passed on unchanged.
     */
    @NonNull
    @CheckResult
    public final GlideRequestBuilder<Drawable> loadDrawableString(@Nullable String path) {
        return (GlideRequestBuilder<Drawable>) super.load(path);
    }

    /**
     * Resource-id counterpart of loadDrawableString with the same routing; per its annotations,
     * the id may name a raw or a drawable resource.
     */
    @NonNull
    @CheckResult
    public final GlideRequestBuilder<Drawable> loadDrawableResource(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Builds a fresh builder bound to this manager, the manager's Glide instance and its context
     * for the requested class; asDrawable and the load overloads end up here.
     */
    @NonNull
    @CheckResult
    @Override
    public final <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<ResourceType>(glide, this, resourceClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public final GlideRequestBuilder b() {
        return (GlideRequestBuilder) super.b();
    }

    @NonNull
    @CheckResult
    @Override
    public final GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) as(Drawable.class);
    }

    @NonNull
    @CheckResult
    @Override
    public final GlideRequestBuilder d() {
        return (GlideRequestBuilder) super.d();
    }

    @NonNull
    @CheckResult
    @Override
    public final GlideRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public final GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public final GlideRequestBuilder<Drawable> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    /**
     * Accepts any model type Glide has a loader for; the other load overloads differ only in the
     * static type of their argument.
     */
    @NonNull
    @CheckResult
    @Override
    public final GlideRequestBuilder<Drawable> load(@Nullable Object model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public final GlideRequestBuilder<Drawable> load(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    /**
     * Options already of the GlideRequestOptions type are stored as given; any other options are
     * merged into a new GlideRequestOptions first, so the caller's object is not the one stored.
     */
    @Override
    public final void setRequestOptions(@NonNull RequestOptions options) {
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(options));
        }
    }
}
