/*
 * Collects Disposable items so they can be disposed together, guarded by a volatile flag and the
 * instance lock. Adds and removes take the lock only while the group is live. Dispose flips the
 * flag, detaches the list under the lock, then disposes every item outside it and rethrows any
 * errors it collected. Once disposed, the group stays disposed and handles later adds by disposing
 * the item at once.
 */
package disposable;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public final class DisposableGroup implements Disposable, DisposableContainer
{
	/**
	 * Created lazily on the first add and set back to null by dispose, so null means either
	 * empty-so-far or already disposed.
	 */
	public LinkedList disposables;
	/**
	 * Volatile so the unlocked pre-checks in add, remove and dispose see a dispose made on another
	 * thread.
	 */
	public volatile boolean disposed;

	@Override
	public boolean isDisposed() {
		return disposed;
	}

	@Override
    @SuppressWarnings("unchecked")
    public boolean add(Disposable disposable) {
        // Checked once without the lock as a fast path, then again inside it, because another
        // thread may dispose between the two checks.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    LinkedList list = disposables;
                    if (list == null) {
                        disposables = new LinkedList();
                        list = disposables;
                    }
                    list.add(disposable);
                    return true;
                }
            }
        }
        // disposed by this point
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        if (this.disposed) {
			return false;
		}
        synchronized (this) {
            if (this.disposed) {
				return false;
			}
            LinkedList l = this.disposables;
            // False both when no item was ever added and when the item is absent; removal relies
            // on the list's equals-based lookup and does not dispose the item.
            if (l == null || !l.remove(disposable)) {
				return false;
			}
        }
        return true;
    }

	@Override
	public boolean removeAndDispose(Disposable disposable) {
		// Disposes only items this group actually held, so a second call with the same item
		// returns false and disposes nothing.
		if (remove(disposable)) {
			disposable.dispose();
			return true;
		}
		return false;
	}


	@Override
	@SuppressWarnings("unchecked")
	public void dispose() {
		if (disposed) {
			return;
		}
		List disposables;
		// Swapping the list out under the lock means any add racing with this call either lands in
		// the detached list or sees disposed and disposes its own item.
		synchronized (this) {
			if (disposed) {
				return;
			}
			disposed = true;
			disposables = this.disposables;
			this.disposables = null;
		}
		List<Throwable> errors = null;
		if (disposables != null) {
			Iterator<Disposable> it = disposables.iterator();
			while (it.hasNext()) {
				// Each item gets its dispose call even if an earlier one threw; throwIfFatal lets
				// fatal errors escape immediately instead of being collected.
				try {
					it.next().dispose();
				} catch (Throwable e) {
					io.reactivex.exceptions.Exceptions.throwIfFatal(e);
					if (errors == null) {
						errors = new ArrayList<Throwable>();
					}
					errors.add(e);
				}
			}
			// A single error is rethrown through wrapOrThrow, while two or more are bundled into
			// one CompositeException.
			if (errors != null) {
				if (errors.size() == 1) {
					throw ExceptionHelper.wrapOrThrow(errors.get(0));
				}
				throw new CompositeException(errors);
			}
		}
	}
}
