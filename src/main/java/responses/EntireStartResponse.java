package responses;

/**
 * The watch's reply to entire start: protocol version, block length and blocks left, result
 * code and the largest data length per frame.
 */
public final class EntireStartResponse extends AuthInfo {
    public int version;
    public int blockLength;
    public int blockLeft;
    public int maxDataLen;

    public EntireStartResponse() {
    }

    public EntireStartResponse(int type, int result) {
        super(type, result);
    }
}
