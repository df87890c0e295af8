package disposable;

import reactive.DisposableResource;

/**
 * Boolean results report whether the call changed the container.
 */
public interface DisposableContainer
{
	boolean add(DisposableResource disposable);
	
	boolean remove(DisposableResource disposable);
	
	boolean removeAndDispose(DisposableResource disposable);
}
