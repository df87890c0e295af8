/*
 * Stand-in for the QSHttp library's request options (org.song.http, served by no registry): the
 * values the tree's request factory (http.request.HttpRequestFactory) sets.
 */
package org.song.http.framework;

public final class HttpEnum {
    private HttpEnum() {
    }

    public enum RequestMethod { GET, POST, PUT, DELETE, HEAD, PATCH }

    public enum ResultType { STRING, FILE, BYTES }

    public enum ParserMode { NOTHING, CLASS }

    public enum CacheMode { NO_STORE, CLIENT_CACHE, SERVER_CACHE }
}
