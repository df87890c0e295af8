/*
 * Stand-in for the prisavan watch SDK's measured SpO2 listener, which no registry serves. The
 * SDK's device data dispatcher calls it for each matching frame from the watch; the app subclasses
 * it.
 */
package callbacks;

import models.Spo2Result;

public abstract class Spo2ValueCallback {
    public abstract void onUpdate(Spo2Result result);
}
