/*
 * Stand-in for the prisavan watch SDK's listener for a byte list the watch answers, which no
 * registry serves.
 */
package app.device.callbacks;

import java.util.List;

import app.device.model.ByteSample;

public interface ItemListCallback extends ResultListener2 {
    void onSuccess(List<ByteSample> samples);
}
