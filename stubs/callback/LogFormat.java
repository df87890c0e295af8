/*
 * Stand-in for the prisavan watch SDK's log-format mixin, which no registry serves: the SDK's
 * dispatcher declares it; it adds nothing the app calls.
 */
package callback;

public interface LogFormat {
}
