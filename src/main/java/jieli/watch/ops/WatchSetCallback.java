/*
 * Turns the outcome of setting the current watch face into an error info for the owning file
 * create task. Success gives code 0 with the file path in the message, and failure gives the
 * error's sub-code with its message.
 */
package jieli.watch.ops;

import com.jieli.jl_lansanix.model.FatFile;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.util.Locale;

import app.bluetooth4.ErrorInfo;

import unnamed.ChannelName;

public final class WatchSetCallback implements OnWatchOpCallback {
    public final FileCreateTask owner;

    public WatchSetCallback(FileCreateTask owner) {
        this.owner = owner;
    }

    @Override
    public void onFailed(BaseError error) {
        Locale locale = Locale.CHINA;
        String message = ChannelName.concat("----设置当前表盘----\n结果: 失败，发送异常，",
                error.getMessage());

        ErrorInfo info = new ErrorInfo(error.getSubCode(), message);
        owner.onResult(info);
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a FatFile, or the cast throws ClassCastException.
        FatFile targetFile = (FatFile) result;
        Locale locale = Locale.CHINA;
        String message = ChannelName.concat("----设置当前表盘----\n结果: 成功，路径：",
                targetFile.getPath());

        ErrorInfo info = new ErrorInfo(0, message);
        owner.onResult(info);
    }
}
