package reactive;

import app.annotations6.ApiPaths;

@FunctionalInterface
public interface ObservableOperator<Upstream, Downstream> {

    /**
     * Turns an upstream Observable into a source of Downstream values.
     */
    @ApiPaths
    ObservableSource<Downstream> apply2(@ApiPaths Observable<Upstream> observable);
}
