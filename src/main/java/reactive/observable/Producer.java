/*
 * Source of items that a Subscriber forwards its request(n) calls to.
 */
package reactive.observable;

public interface Producer {
    void request(long n);
}
