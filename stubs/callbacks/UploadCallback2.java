/*
 * Stand-in for the prisavan watch SDK's upload callback (the SDK is not served): a transfer to the
 * watch reports it is ready, its progress in percent, and its end or its failure code.
 */
package callbacks;

public interface UploadCallback2 {
    void onReady();

    void onUpload(float percent);

    void onSuccess();

    void onFail(int code);
}
