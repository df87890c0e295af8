/*
 * Stand-in for the QSHttp library's response (org.song.http, served by no registry), under the
 * name NetwordUtils calls it by: the HTTP status, and the body as text.
 */
package http;

public class HttpResponse {
    public int status;
    public String body;
}
