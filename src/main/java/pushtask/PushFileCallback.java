package pushtask;

/**
 * Where a file task hands the bytes it has framed for sending.
 */
public interface PushFileCallback {
    void sendBytes(byte[] bytes);
}
