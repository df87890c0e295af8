package ble.connection;

import com.sifli.siflicore.error.SFError;

/**
 * Events SifliBleManager and the push module report to the shell: connect and write failures and
 * file progress.
 */
public interface ShellCallback {
    void onConnectFail(SFError error);

    void onWriteFail(SFError error);

    void onFileProgress(long progress, long fileSize);
}
