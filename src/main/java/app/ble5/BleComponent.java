/*
 * Holder whose constructor copies a RxBleClient, ClientSettings, DeviceCache and InternalStorage
 * from a Builder into public final fields, so they cannot be reassigned once it is built.
 */
package app.ble5;

import com.polidea.rxandroidble3.RxBleClient;

import androidx.annotation.NonNull;

import bleconfig.ClientSettings;
import bleconfig.DeviceCache;
import bleconfig.InternalStorage;

public final class BleComponent implements BleProvider {

  public final @NonNull ClientSettings settings;

  public final @NonNull DeviceCache cache;

  public final @NonNull InternalStorage scanner;

  public final @NonNull RxBleClient bleClient;

  public BleComponent(@NonNull Builder builder) {

    this.bleClient = builder.bleClient;
    this.settings = builder.settings;
    this.cache = builder.cache;
    this.scanner = builder.scanner;
  }
}
