/*
 * Function that turns an upstream Observable into a non-null ObservableSource of another element
 * type.
 */
package reactive;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;

@FunctionalInterface
public interface ObservableOperator<Upstream, Downstream> {

    @NonNull
    ObservableSource<Downstream> apply2(@NonNull Observable<Upstream> observable);
}
