/*
 * Creates a request builder for a URL with fixed settings: an empty HashMap, result type STRING,
 * parser mode NOTHING and cache mode NO_STORE.
 */
package http.request;

import Fj.f_2;

import java.util.HashMap;

import org.song.http.framework.HttpEnum;

public final class HttpRequestFactory {
    public static f_2.a_2 createRequest(String str) {
        HttpEnum.RequestMethod method = HttpEnum.RequestMethod.POST;
        f_2.a_2 builder = new f_2.a_2();
        builder.c = new HashMap<>();
        builder.f = HttpEnum.RequestMethod.GET;
        builder.g = HttpEnum.ResultType.STRING;
        builder.h = HttpEnum.ParserMode.NOTHING;
        builder.i = HttpEnum.CacheMode.NO_STORE;
        // A null URL becomes an empty string.
        builder.a = str == null ? "" : str;
        if (method != null) {
            // The GET set above is always replaced with POST, since method is a non-null constant.
            builder.f = method;
        }
        return builder;
    }
}
