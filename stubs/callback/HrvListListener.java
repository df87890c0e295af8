/*
 * Stand-in for the prisavan watch SDK's HRV list listener (the SDK is not served): the records the
 * HRV query read, or the failure code.
 */
package callback;

import app.device.callbacks.ResultListener2;
import java.util.List;
import model.HrvRecord;

public interface HrvListListener extends ResultListener2 {
    void onSuccess(List<HrvRecord> records);
}
