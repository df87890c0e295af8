package zaltavo;

import com.alibaba.aliagentsdk.api.IJustDataTransportAliBt;

/**
 * Subclasses the aliagentsdk IJustDataTransportAliBt, adding only an empty constructor.
 */
public final class AliDataTransport extends IJustDataTransportAliBt {
    public AliDataTransport() {
    }
}
