/*
 * Builds a PushInfo from a file list and reports it to the maker's listener. Success goes to
 * onPushInfoReady. An exception of exactly SFException keeps its code and message, and any other
 * becomes error 100 with a built message; both go to onPushInfoFailed.
 */
package push;

import messages.ErrorMessageBuilder;

import com.sifli.siflicore.error.SFError;
import com.sifli.siflicore.error.SFException;

import java.util.ArrayList;

import transport.serial.log.SerialLog;

/**
 * Runs {@link PacketHandler#makePushInfos} and reports the result to the maker's listener.
 */
public final class PushInfoMakerTask implements Runnable {
    public final PacketHandler maker;
    public final ArrayList files;
    public final int maxDataLen;
    public final boolean needSplit;

    public PushInfoMakerTask(PacketHandler maker, ArrayList files, int maxDataLen, boolean needSplit) {
        this.maker = maker;
        this.files = files;
        this.maxDataLen = maxDataLen;
        this.needSplit = needSplit;
    }

    @Override
    public final void run() {
        ArrayList files = this.files;
        int maxDataLen = this.maxDataLen;
        boolean needSplit = this.needSplit;
        PacketHandler maker = this.maker;

        SerialLog.info("SFPushInfoMaker", "callMakePushInfos");

        try {
            // makePushInfos is static, so the maker instance is used only for its listener.
            PushInfo pushInfo = PacketHandler.makePushInfos(files, maxDataLen, needSplit);
            maker.listener.onPushInfoReady(pushInfo);
        } catch (Exception ex) {
            SerialLog.error("SFPushInfoMaker", "callMakePushInfos exception.ex=" + ex.toString());
            ex.printStackTrace();
            // Exact class check, so SFException subclasses are reported as error 100.
            if (ex.getClass() == SFException.class) {
                SFException sfException = (SFException) ex;
                SFError sfError = new SFError(sfException.getCode(), sfException.getMessage());
                maker.listener.onPushInfoFailed(sfError);
            } else {
                SFError error = new SFError(100, ErrorMessageBuilder.buildMessage(ex, new
                        StringBuilder("callMakePushInfos error.")));
                maker.listener.onPushInfoFailed(error);
            }
        }
    }
}
