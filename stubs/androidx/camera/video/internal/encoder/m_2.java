package androidx.camera.video.internal.encoder;

/**
 * Stand-in for a task type the shrinker merged under this shortened name (not in the tree): the
 * merged runnable W_2 runs its one step ({@link #a()}) for kind 0. Nothing in the tree makes one.
 */
public interface m_2 {
    void a();
}
