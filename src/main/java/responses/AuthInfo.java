package responses;

/**
 * A reply of the watch to a push command: its result code, 0 for success.
 */
public class AuthInfo {
    public int result;
}
