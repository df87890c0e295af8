/*
 * Stand-in for the prisavan watch SDK's setting command, which no registry serves: a command whose
 * answer only says the watch took the setting. Its listener hears onSuccess() when it is a
 * CommandCallback, or onFail with the SDK's code.
 */
package app.device.base;

import app.callbacks.CommandCallback;
import app.device.callbacks.ResultListener2;

public abstract class BaseCommand2 extends BaseCommand {
    public BaseCommand2(ResultListener2 listener) {
        super(listener);
    }

    @Override
    public void deliverResult() {
        if (listener instanceof CommandCallback) {
            ((CommandCallback) listener).onSuccess();
        }
        finish();
    }
}
