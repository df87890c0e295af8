/*
 * Wraps an OnSubscribe, an action that takes a Subscriber. lift returns a new Observable whose
 * OnSubscribe is built from this source's onSubscribe and an Operator, which maps a downstream
 * subscriber to an upstream one. The shared scheduler hook is read once from the plugin registry
 * when the class loads.
 */
package reactive.observable;

import functions.Action1;
import functions.Func1;
import plugins.PluginRegistry;
import plugins.SchedulerHook;

public class Observable<T> {
    public final OnSubscribe<T> onSubscribe;
    public static final SchedulerHook computationScheduler;

    static {
        computationScheduler = PluginRegistry.instance.getSchedulerHook();
    }

    public Observable(OnSubscribe<T> onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    public final <R> Observable<R> lift(Operator<? extends R, ? super T> observer) {
        return new Observable<R>(new rx.internal.operators.a_2<>(onSubscribe, observer));
    }

    public interface Operator<R, T> extends Func1<Subscriber<? super R>, Subscriber<? super T>> {
    }

    public interface ObservableConverter<T, R> extends Func1<Observable<T>, Observable<R>> {
    }

    public interface OnSubscribe<T> extends Action1<Subscriber<? super T>> {
    }
}
