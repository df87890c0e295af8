/*
 * Stand-in for the prisavan watch SDK's listener for a list of texts the watch answers, which no
 * registry serves.
 */
package app.device.callbacks;

import java.util.List;

public interface StringListCallback extends ResultListener2 {
    void onSuccess(List<String> strings);
}
