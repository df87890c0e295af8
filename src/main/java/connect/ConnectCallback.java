package connect;

/**
 * Told when a Wi-Fi connect attempt fails; the flag is the connection check the attempt was made
 * with.
 */
public interface ConnectCallback {
    void onError(boolean connectionCheck);
}
