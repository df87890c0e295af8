/*
 * Contract for holding Disposables: add, remove, or remove and dispose, each reporting through its
 * boolean result whether it succeeded.
 */
package disposable;

import io.reactivex.disposables.Disposable;

public interface DisposableContainer
{
	boolean add(Disposable disposable);
	
	boolean remove(Disposable disposable);
	
	boolean removeAndDispose(Disposable disposable);
}
