package app.device3;

import com.veepoo.protocol.model.datas.BpSettingData;

/**
 * Posted by BpSettingCommand (type 0): hands the decoded blood-pressure model reply to the command's
 * listener.
 */
public final class ResultNotifyTask implements Runnable {
    public final int type;
    public final Object owner;
    public final Object result;

    public ResultNotifyTask(int type, Object owner, Object result) {
        this.type = type;
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        if (type == 0) {
            ((BpSettingCommand) owner).bpListener.onDataChange((BpSettingData) result);
        }
    }
}
