/*
 * Stand-in for the result type that app.signal.ResultListener2 hands on (in no file, not served);
 * the tree calls none of its members.
 */
package result;

public interface NowSuccessConsumer {
}
