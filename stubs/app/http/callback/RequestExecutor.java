// Stand-in for the QSHttp library's request executor type (not on Maven Central); the tree calls
// none of its members.
package app.http.callback;

public interface RequestExecutor {
}
