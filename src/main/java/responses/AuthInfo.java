package responses;

/**
 * A reply of the watch to a push command: its result code, 0 for success. type is the reply's
 * command type (the first payload byte) where the reply parser made it.
 */
public class AuthInfo {
    public int type;
    public int result;

    public AuthInfo() {
    }

    public AuthInfo(int type, int result) {
        this.type = type;
        this.result = result;
    }
}
