/*
 * Each method casts value to the type its role expects. The Lottie methods treat it as a list of
 * Keyframe objects, while onFinish treats it as a DialListLoadCallback, so calling a method from
 * the other role throws ClassCastException.
 */
package jieli.watch.ops;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.jieli.jl_rcsp.interfaces.listener.ThreadStateListener;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.value.Keyframe;

// Holds either a keyframe list or the DialListLoadCallback whose sync thread it watches.
public final class KeyframeProvider implements ThreadStateListener, AnimatableValue {
    public final Object value;

    public KeyframeProvider(Object value) {
        this.value = value;
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        ArrayList keyframes = (ArrayList) this.value;
        // A static first keyframe selects PointKeyframeAnimation, otherwise PathKeyframeAnimation
        // is used; an empty list throws at get(0).
        if (((Keyframe) keyframes.get(0)).isStatic()) {
            return new com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation(keyframes);
        }
        return new com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation(keyframes);
    }

    @Override
    public List getKeyframes() {
        return (ArrayList) this.value;
    }

    @Override
    public boolean isStatic() {
        ArrayList keyframes = (ArrayList) this.value;
        return keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isStatic();
    }

    @Override
    public void onFinish(long threadId) {
        DialListLoadCallback loadCallback = (DialListLoadCallback) this.value;
        Thread thread = loadCallback.owner.syncThread;
        // syncThread is cleared only when it is still the thread that finished, so a newer sync
        // thread stays registered.
        if (thread != null && thread.getId() == threadId) {
            loadCallback.owner.syncThread = null;
        }
    }

    @Override
    public void onStart(long threadId) {

    }
}
