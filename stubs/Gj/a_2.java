/*
 * Stand-in for the QSHttp library's callback under its shortened name (Gj.a_2; org.song.http,
 * served by no registry): the answer of a request that came back with a 2xx status, or why it
 * failed. Both are called on the main thread.
 */
package Gj;

import org.song.http.framework.HttpException;

public interface a_2 {
    void onFailure(HttpException e);

    void onSuccess(Fj.g_2 res);
}
