package androidx.camera.video;

import app.device3.OadUpdater;
import app.device3.OadVersionTask;
import com.veepoo.protocol.model.OadFileBean;

/**
 * Stand-in for a runnable the shrinker merged under this shortened name (not in the tree); the tree
 * posts only its OAD kind (1): a newer firmware that is not downloaded by itself, told to the update
 * listener by the SDK's OadVersionTask.
 */
public final class u0_2 implements Runnable {
    private final int kind;
    private final Object target;
    private final Object value;

    public u0_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 1) {
            new OadVersionTask((OadUpdater) target, (OadFileBean) value).run();
        }
    }
}
