package reactive.observable;

/**
 * Cancellable handle whose unsubscribed state can be queried.
 */
public interface Subscription {

    void unsubscribe();

    /**
     * Indicates whether this {@code Subscription} is currently unsubscribed.
     * 
     * @return {@code true} if this {@code Subscription} is currently unsubscribed, {@code false} otherwise
     */
    boolean isUnsubscribed();
}
