/*
 * Lottie failure listener that receives the error and takes no action on it.
 */
package com.transsion.module.sport.view;

import com.airbnb.lottie.LottieListener;

public final class LottieErrorListener implements LottieListener<Throwable> {
    @Override
    public final void onResult(Throwable throwable) {
        Throwable error = (Throwable) throwable;
    }
}
