/*
 * Base subscriber that saves requested demand until a producer is set and then passes it on. It
 * owns a subscription container or shares its parent's. Long.MIN_VALUE in requested means nothing
 * has been requested yet.
 */
package reactive.observable;

public abstract class Subscriber<T> implements Observer<T>, Subscription {
	final public rx.internal.util.a_2 parent;
	final public rx.internal.util.i_2 subscriptions;
	public Producer producer;
	public long requested = Long.MIN_VALUE;

	public Subscriber() {
		this(null, false);
	}
	/**
	 * With shareSubscriptions and a non-null parent, this subscriber uses the parent's container,
	 * so unsubscribing either one acts on the same container.
	 */
	public Subscriber(rx.internal.util.a_2 op, boolean shareSubscriptions) {
		parent = op;
		subscriptions = shareSubscriptions && op != null ? op.subscriptions : new rx.internal.util.i_2();
	}
	public final void request(long n) {
		if (n < 0) {
			throw new IllegalArgumentException("number requested cannot be negative: " + n);
		}
		Producer producer;
		synchronized (this) {
			producer = this.producer;
			if (producer == null) {
				// No producer yet: accumulate the demand, capped at Long.MAX_VALUE
				long requestedNow = this.requested;
				if (requestedNow == Long.MIN_VALUE) {
					this.requested = n;
				} else {
					// Example: a saved Long.MAX_VALUE - 1 plus 5 overflows to a negative number.
					long requestTo = requestedNow + n;
					if (requestTo < 0L) {
						this.requested = Long.MAX_VALUE;
					} else {
						this.requested = requestTo;
					}
				}
				return;
			}
		}
		producer.request(n);
	}

	/**
	 * If nothing has been requested, the producer goes to the parent when there is one, else it is
	 * asked for Long.MAX_VALUE; otherwise it gets the saved count. These calls run outside the
	 * lock.
	 */
	public void setProducer(Producer producer) {
		long requestedNow;
		boolean setWithParent;
		synchronized (this) {
			requestedNow = requested;
			this.producer = producer;
			setWithParent = parent != null && requestedNow == Long.MIN_VALUE;
		}
		if (setWithParent) {
			parent.setProducer(producer);
		} else if (requestedNow == Long.MIN_VALUE) {
			producer.request(Long.MAX_VALUE);
		} else {
			producer.request(requestedNow);
		}
	}

	@Override
	public final boolean isUnsubscribed() {
		return subscriptions.b;
	}

	@Override
	public final void unsubscribe() {
		subscriptions.unsubscribe();
	}
}
