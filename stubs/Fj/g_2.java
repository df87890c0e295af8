/*
 * Stand-in for the QSHttp library's response under its shortened name (Fj.g_2; org.song.http,
 * served by no registry): e is the body as text (also as body, its other name in the tree).
 */
package Fj;

public class g_2 extends http.HttpResponse {
    public String e;
}
