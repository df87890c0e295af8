package rcsp;

/**
 * Stand-in for the BLE library's callback for the JieLi RCSP device authentication (the library
 * is not served).
 */
public interface RcspAuthListener {
    void onRcspAuthStart();

    void onRcspAuthSuccess();

    void onRcspAuthFailed();
}
