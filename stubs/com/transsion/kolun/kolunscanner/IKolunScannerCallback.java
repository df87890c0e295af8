// Stand-in for the Kolun scanner service's client callback interface (in the AIDL compiler's
// form; the service ships only on the maker's phones): it hears the service's scan results.
package com.transsion.kolun.kolunscanner;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IKolunScannerCallback extends IInterface {
    void onScanResult(Bundle result) throws RemoteException;
}
