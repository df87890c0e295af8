/*
 * Immutable code-and-message pair that carries failures to DialListener.onFiled.
 */
package jieli.watch.ops;

public final class TestError {
    public final int code;
    public final String message;

    public TestError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final String toString() {
        return "TestError{" +
                "code=" + code +
                ", msg='" + message + '\'' +
                '}';
    }
}
