/*
 * Stand-in for the QSHttp library's entry under its shortened name (Ej.a_2; org.song.http, served
 * by no registry): a(url) starts a JSON POST to the url.
 */
package Ej;

import Fj.f_2;
import java.util.HashMap;
import org.song.http.framework.HttpEnum;

public final class a_2 {
    private a_2() {
    }

    public static f_2.a_2 a(String url) {
        f_2.a_2 builder = new f_2.a_2();
        builder.a = url == null ? "" : url;
        builder.c = new HashMap<>();
        builder.f = HttpEnum.RequestMethod.POST;
        builder.g = HttpEnum.ResultType.STRING;
        builder.h = HttpEnum.ParserMode.NOTHING;
        builder.i = HttpEnum.CacheMode.NO_STORE;
        return builder;
    }
}
