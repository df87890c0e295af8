/*
 * Stand-in for the CRP watch SDK's file-transfer event listener (not served on Maven Central): the
 * transfer reports its events as codes (0: error, 2: complete; others are progress).
 */
package transfer;

public interface ConnectionEvents {
    void onEvent(int event);
}
