/*
 * Marker IInterface for binder callbacks, limited by RestrictTo to use inside its own library.
 */
package binder;

import android.os.IInterface;

import androidx.annotation.RestrictTo;

@RestrictTo(value={RestrictTo.Scope.LIBRARY})
public interface RestrictedBinderCallback extends IInterface {}
