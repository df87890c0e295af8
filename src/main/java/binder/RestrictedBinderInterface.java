/*
 * Marker IInterface for binder interfaces, limited by RestrictTo to use inside its own library.
 */
package binder;

import android.os.IInterface;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface RestrictedBinderInterface extends IInterface {}
