/*
 * Turns per-contact save results from the wearable link SDK into upload progress for the owning
 * device. Failures are only logged; each success becomes a percentage of the device's contact
 * list, sent to its device manager with the device MAC.
 */
package com.transsion.common.device;

import com.transsion.spi.devicemanager.bean.DeviceUploadContactProcessEntity;
import com.transsion.wearablelinksdk.listener.OnContactsListener;

public final class ContactsSyncListener implements OnContactsListener {
    public final BaseWearableDevice device;

    public ContactsSyncListener(BaseWearableDevice baseWearableDevice) {
        this.device = baseWearableDevice;
    }

    @Override // com.transsion.wearablelinksdk.listener.OnContactsListener
    public final void onSavedFail(int i) {
        String str = "contact onSavedFail=" + i;
        this.device.log(str);
    }

    @Override // com.transsion.wearablelinksdk.listener.OnContactsListener
    public final void onSavedSuccess(int i) {
        String message = "contact onSavedSuccess=" + i;
        BaseWearableDevice baseWearableDevice = this.device;
        baseWearableDevice.log(message);
        String str = baseWearableDevice.getMacAddress();
        // Without a MAC address no progress is sent.
        if (str != null) {
            // The +1 reads i as a zero-based index: index 4 of 10 contacts gives 5/10*100 = 50. An
            // empty list divides by zero in float, and the int cast then yields Integer.MAX_VALUE.
            int size = (int) ((float) (i + 1) / baseWearableDevice.contacts.size() * 100);
            DeviceUploadContactProcessEntity entity = new DeviceUploadContactProcessEntity(str, size);
            baseWearableDevice.deviceManager2.sendContactUploadState(entity);
        }
    }
}
