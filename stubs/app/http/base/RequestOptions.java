// Stand-in for the QSHttp library's request options (not on Maven Central); the tree reads none
// of them.
package app.http.base;

public class RequestOptions {
}
