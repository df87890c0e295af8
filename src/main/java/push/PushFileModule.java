/*
 * Drives a multi-file push to a device over a BLE shell as a state machine. An entire-start
 * response (command 0) is validated first. For device versions above 0, a space request (command
 * 13) carrying the total block count comes next; its success, or version 0, leads to
 * readyToPushStepFileStart, which slices each file by the smaller of the configured block size and
 * the device maxDataLen and starts file 0. Each file start is built on the handler thread through
 * the shared PushFileState, whose completion returns to onResult to advance fileIndex or, after
 * the last file, send entire end (command 8), whose response completes the shell. Failures end the
 * shell with an SFError, and mainStatus gates sendBytes.
 */
package push;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.appcompat.widget.r_2;

import strings.LogMessageFormatter;
import app.ble.shell.BleShell;
import app.device.BaseDeviceModule;
import app.reader.BleReaderTask;
import app.reader.ReaderTaskListener;
import ble.connection.SifliBleManager;
import com.sifli.siflicore.error.SFError;
import responses.AuthInfo;
import responses.EntireStartResponse;
import pushtask.PushEncoder;
import pushtask.PushFileCallback;
import pushtask.PushFileState;
import packet.Packet;
import packet.PacketAlpha;
import packet.PacketGamma;
import transport.serial.log.SerialLog;
import wearable.media.ByteUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * 推送文件管理类
 */
public final class PushFileModule extends BaseDeviceModule implements ReaderTaskListener, PushFileCallback {
    /**
     * Last command encoder built here; its packet is encoded and marked sent before the bytes go
     * to the shell.
     */
    public PushEncoder request;
    /**
     * Per-file transfer state created once and shared with the handler runnable; it reports
     * completion back through onResult as listener and sends frames through sendBytes as callback.
     */
    public final PushFileState fileTask;
    public PushInfo pushInfo;
    /**
     * Index into pushInfo.files of the file being sent; set to 0 before the first file and
     * incremented only after a file completes.
     */
    public int fileIndex;
    /**
     * Kept so readyToPushStepFileStart can read the device maxDataLen, so it must be set before
     * that method runs.
     */
    public EntireStartResponse entireStartResponse;
    public HandlerThread handlerThread;
    /**
     * Used to post per-file start work; it must be assigned before pushStepFileStart runs, since
     * that method dereferences it.
     */
    public Handler handler;
    /**
     * Values set here: 1 while reconnecting, 3 while sending files, 4 after entire end is sent, 6
     * while awaiting the space response.
     */
    public int mainStatus;
    public DetailCard fileInfo;
    public long sentBytes;

    /**
     * Builds the file task idle and wires it back to this module both for sending data and for
     * reporting completion.
     */
    public PushFileModule() {
        this.address = "SFPushFileModule";
        PushFileState newTask = new PushFileState();
        newTask.busy = false;//表面是否正在处理中
        newTask.callback = this;
        this.fileTask = newTask;
        this.fileTask.listener = this;
    }

    /**
     * Single completion entry point for the command encoders and the per-file task, dispatching on
     * the task's concrete class and, for encoders, on the packet type.
     */
    public final void onResult(BleReaderTask task, boolean success, SFError shellError) {
        int blockTotal;
        if (success) {
            Class<?> taskClass = task.getClass();
            // Exact class comparison, so a subclass of PushEncoder or PushFileState matches
            // neither branch and is ignored.
            if (taskClass == PushEncoder.class) {
                PushEncoder encoder = (PushEncoder) task;
                int taskCommand = encoder.packet.type;
                //总体开始响应0x00
                if (taskCommand == 0) {
                    SerialLog.info("SFPushFileModule", "✅push file entire start success.sending...");
                    EntireStartResponse response = (EntireStartResponse) encoder.response;
                    // A start response arriving with no push job is reported as error 100 instead
                    // of being dereferenced.
                    if (this.pushInfo == null) {
                        SerialLog.warn("SFPushFileModule", "⚠️没有推送任务，忽略EntireStart回调");
                        SFError sfError = new SFError(100, "receive entire start response,but the pushInfos missing");
                        BleShell bleShell = this.transport;
                        if (bleShell != null) {
                            bleShell.completeShell(false, sfError);
                        }
                        return;
                    }
                    this.entireStartResponse = response;
                    Object[] objArray5 = new Object[1];
                    Object[] objArray1 = new Object[5];
                    objArray1[0] = response.version;
                    int blockLength = response.blockLength;
                    objArray1[1] = blockLength;
                    objArray1[2] = response.blockLeft;
                    int responseCode = response.result;
                    objArray1[3] = responseCode;
                    int maxDataLen = response.maxDataLen;
                    objArray1[4] = maxDataLen;
                    objArray5[0] = String.format("version=%d,blockLength=%d,blockLeft=%d,result=%d,maxDataLen=%d", objArray1);
                    SerialLog.infoFormatted("SFPushFileModule", "✅收到总体开始的响应:%s", objArray5);
                    // Checks run in order: device result code, then maxDataLen, then the file
                    // list, then blockLength for versions above 0; the first failure completes the
                    // shell and stops.
                    if (responseCode != 0) {
                        SFError fail = SFError.makeDevError(responseCode);
                        SerialLog.error("SFPushFileModule", "❌总体开始失败");
                        BleShell bleShell = this.transport;
                        if (bleShell != null) {
                            bleShell.completeShell(false, fail);
                        }
                    } else if (maxDataLen == 0) {
                        SerialLog.errorFormatted("SFPushFileModule", "❌总体开始失败, 异常的maxDataLen:%d", maxDataLen);
                        SFError sfError = new SFError(130, "device response invalid MaxDataLen = 0");
                        BleShell bleShell = this.transport;
                        if (bleShell != null) {
                            bleShell.completeShell(false, sfError);
                        }
                    } else {
                        ArrayList<DetailCard> fileList = this.pushInfo.files;

                        if (fileList == null || fileList.size() <= 0) {
                            SerialLog.error("SFPushFileModule", "❌总体开始失败, 文件列表为空");
                            SFError sfError = new SFError(15, "push file list is null or empty");
                            BleShell bleShell = this.transport;
                            if (bleShell != null) {
                                bleShell.completeShell(false, sfError);
                            }
                        } else {
                            Object[] objArray = new Object[]{response.version};
                            SerialLog.infoFormatted("SFPushFileModule", "device version =%d", objArray);
                            // 设备版本大于0时先请求文件空间
                            int deviceVersion = response.version;
                            // Version 0 devices skip the space request and go straight to slicing
                            // and the first file.
                            if (deviceVersion > 0) {
                                // blockLength is the divisor of the block count below, so zero is
                                // rejected with error 140.
                                if (blockLength == 0) {
                                    SerialLog.errorFormatted("SFPushFileModule", "❌总体开始失败,异常的blockLength=%d", blockLength);
                                    SFError sfError = new SFError(140, "device response invalid BlockLength = 0");
                                    BleShell bleShell = this.transport;
                                    if (bleShell != null) {
                                        bleShell.completeShell(false, sfError);
                                    }
                                } else {
                                    int needTotalBlock = 0;
                                    ArrayList<DetailCard> cardList = this.pushInfo.files;

                                    for (DetailCard cardItem : cardList) {

                                        // Ceiling division per file: size 10000 with blockLength
                                        // 4096 gives 2 + 1 = 3 blocks; each size is cast to int
                                        // before dividing.
                                        needTotalBlock += (int) cardItem.size / blockLength + ((int) cardItem.size % blockLength > 0 ? 1 : 0);
                                    }

                                    SerialLog.infoFormatted("SFPushFileModule", "pushFileSpaceRequest needTotalBlock=%d", needTotalBlock);

                                    // Its response returns as command 13 and is handled by
                                    // _handleFileSpaceResponse.
                                    Packet packet = new PacketGamma(13);
                                    byte[] payload = ByteUtil.intToBytes(needTotalBlock);
                                    packet.setPayload(payload);
                                    PushEncoder reader = new PushEncoder(packet);
                                    request = reader;
                                    reader.listener = this;
                                    setMainStatus(6);

                                    boolean mtuNegotiated = false;
                                    if (this.transport != null) {
                                        mtuNegotiated = SifliBleManager.getInstance().mtuNegotiated;
                                    }


                                    // Sends only when the BLE manager reports a negotiated MTU;
                                    // otherwise status goes to 1 and the shell is asked to
                                    // reconnect, and the space request is not sent from here.
                                    if (mtuNegotiated) {
                                        byte[] data = reader.packet.encode();
                                        request.markSent();
                                        BleShell bleShell = this.transport;
                                        if (bleShell != null) {
                                            bleShell.sendModuleData(data);

                                        }
                                    } else {
                                        setMainStatus(1);
                                        BleShell bleShell = this.transport;
                                        if (bleShell != null) {
                                            bleShell.reconnectModule();
                                        }
                                    }
                                }
                            } else {
                                //发送第一个文件
                                readyToPushStepFileStart();
                            }

                        }
                    }
                }
                //预览视频整体结束响应0x08
                else if (taskCommand == 8) {
                    SerialLog.info("SFPushFileModule", "✅preview video entire end success.");
                    // Stops the file task's timeout timer before reporting overall success.
                    fileTask.timeoutTimer.stop();
                    BleShell bleShell = this.transport;
                    if (bleShell != null) {
                        bleShell.completeShell(true, (SFError) null);
                    }
                }
                else if( taskCommand == 13){
                      _handleFileSpaceResponse(task);
                }

            } else if (task.getClass() == PushFileState.class) {
                // A file completion outside the sending state (3) is only logged and dropped.
                if (this.mainStatus != 3) {
                    SerialLog.warn("SFPushFileModule", "单文件传输完成，但mainStatus 不是SFPushFileModuleStatus.SENDING");
                    return;
                }
                blockTotal = this.fileIndex;

                // With 3 files, indices 0 and 1 advance to the next file; index 2 falls through to
                // entire end.
                if (blockTotal < this.pushInfo.files.size() - 1) {
                    //1. 文件列表还没发送完，继续发下一个
                    SerialLog.info("SFPushFileModule", "文件传输完成,继续下一个...");

                    this.fileIndex++;
                    pushStepFileStart(this.fileIndex);
                    return;
                }
              //2. 列表中的文件都发送完了，发个整体结束通知
                SerialLog.info("SFPushFileModule", "所有文件传输完成,发送整体结束");
                SerialLog.info("SFPushFileModule", "entireEnd");

                // Entire end carries no payload; its response comes back as command 8 above and
                // finishes the shell.
                Packet entireEndPacket= new PacketAlpha(8);
                entireEndPacket.setPayload( (byte[]) null);
                PushEncoder pushEncoder = new PushEncoder(entireEndPacket);

                this.request = pushEncoder;
                pushEncoder.listener = this;
                // Leaving status 3 here makes sendBytes refuse any further file data.
                this.setMainStatus(4);

                var isReady = false;
                if (this.transport != null) {
                    isReady = SifliBleManager.getInstance().mtuNegotiated;
                }

                // Unlike the space request, a missing MTU here fails the push with error 2 instead
                // of reconnecting.
                if (isReady) {
                    byte[] payloadbuf = pushEncoder.packet.encode();
                    this.request.markSent();
                    if (this.transport != null) {
                        this.transport.sendModuleData(payloadbuf);
                    }
                } else {
                    SFError sfError = new SFError(2, "蓝牙断开连接");
                    if (this.transport != null) {
                        this.transport.completeShell(false, sfError);
                    }
                }
            }

        } else {
            //任务失败
            BleShell pushTransport = this.transport;
            // Failures from any task pass their own error through unchanged.
            if (pushTransport != null) {
                pushTransport.completeShell(success, shellError);
            }
        }

    }

    /**
     * Reads the result code from the space response: nonzero becomes a device error that completes
     * the shell, zero proceeds to slicing and the first file.
     */
    private void _handleFileSpaceResponse(BleReaderTask task) {
        AuthInfo data = ((PushEncoder) task).response;
        SerialLog.info("SFPushFileModule", "onFileSpaceRsp");
        int blockTotal = data.result;

        if (blockTotal != 0) {
            SFError fail = SFError.makeDevError(blockTotal);
            BleShell bleShell = this.transport;
            if (bleShell != null) {
                bleShell.completeShell(false, fail);
            }

        } else {//文件空间足够

            readyToPushStepFileStart();
            return;
        }
    }

    // 蓝牙连接失败
    public final void onBleDisconnected() {
        // Reports the connection loss to the shell as error 3.
        SerialLog.info("SFPushFileModule", "⚠️蓝牙Event:连接失败");
        SFError fail = new SFError(3, "蓝牙连接失败");
        this.transport.completeShell(false, fail);
    }

    /**
     * Validates the index, sets status 3, then builds and sends the file-start frame on the
     * handler thread; a missing list or out-of-range index completes the shell with error 100.
     */
    public final void pushStepFileStart(int fileIndex) {
        SerialLog.infoFormatted("SFPushFileModule", "pushStepFileStart fileIndex =%d", fileIndex);
        ArrayList<DetailCard> fileList = this.pushInfo.files;
        DetailCard fileTmp = null;
        if (fileList != null && fileIndex >= 0 && fileIndex < fileList.size()) {
            fileTmp = fileList.get(fileIndex);
        }

        if (fileTmp != null) {
            // Set before posting so the later sendBytes call passes its sending check.
            this.setMainStatus(3);
            final DetailCard fileCard = fileTmp;
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    PushFileState pushFileState = PushFileModule.this.fileTask;
                    PushInfo pushInfo = PushFileModule.this.pushInfo;
                    Handler handler = PushFileModule.this.handler;

                    SerialLog.infoFormatted("SFWatchfacePushFileTask", "pushFile name=%s,fileIndex=%d", fileCard.name, fileIndex);
                    // A busy task means a file is still in progress; the request is dropped
                    // without any report.
                    if (pushFileState.busy) {
                        SerialLog.error("SFWatchfacePushFileTask", "SFWatchfacePushFileTask is busy now.");
                        return;
                    }

                    //1. 记录context
                    {
                        pushFileState.pushInfo = pushInfo;
                        pushFileState.handler = handler;
                        pushFileState.busy = true;
                        pushFileState.sliceInfo = fileCard;
                        pushFileState.fileIndex = fileIndex;
                        // Progress counters restart for every file.
                        pushFileState.sentBytes = 0;
                        pushFileState.sliceIndex = 0;
                        SerialLog.infoFormatted("SFWatchfacePushFileTask", "单文件开始: fileIndex=%d,fileName=%s,file size=%d", fileIndex, fileCard.name, fileCard.size);
                    }
                    String fileId = pushFileState.sliceInfo.name;
                    boolean emptyName = fileId == null || fileId.isEmpty();
                    byte[] bytes = emptyName ? null : fileId.getBytes(StandardCharsets.UTF_8);
                    // A null or empty name is reported to the listener as error 15; that lands in
                    // onResult's failure branch and completes the shell.
                    if (emptyName || bytes == null || bytes.length == 0) {
                        SFError error = new SFError(15, LogMessageFormatter.format("filename =",fileId,"进行utf-8编码失败"));
                        PushFileModule fileModule = pushFileState.listener;
                        if (fileModule != null) {
                            fileModule.onResult(pushFileState, false, error);
                        }
                        return;
                    }

                    // The size is truncated to int for the 4-byte size field.
                    int fileSize = (int) pushFileState.sliceInfo.size;
                    {
                        SerialLog.infoFormatted("SFWatchfaceFileStartRequest", "fileName=%s", fileId);
                        byte[] sizeBytes = ByteUtil.intToBytes(fileSize);//4字节

                        byte[] fileNameBytes = fileId.getBytes(StandardCharsets.UTF_8);
                        byte[] nameSizeBytes = ByteUtil.shortToBytes(fileNameBytes.length);//2字节


                        // Frame layout: 2-byte type 2, 2-byte payload length, then a payload of
                        // 4-byte size, 2-byte name length and the UTF-8 name; a 5-byte name gives
                        // a payload of 11 and a frame of 15 bytes.
                        byte[] payload = ByteUtil.concat(sizeBytes, nameSizeBytes);
                        payload = ByteUtil.concat(payload, fileNameBytes);
                        byte[] data = new byte[payload.length + 4];
                        byte[] typeBytes = ByteUtil.shortToBytes(2);
                        byte[] lengthBytes = ByteUtil.shortToBytes(payload.length);
                        data[0] = typeBytes[0];
                        data[1] = typeBytes[1];
                        data[2] = lengthBytes[0];
                        data[3] = lengthBytes[1];

                        for (int x = 0; x < payload.length; x++) {
                            data[x + 4] = payload[x];
                        }

                        //3. 发送字节
                        PushFileModule fileModule = pushFileState.callback;
                        if (fileModule != null) {
                            fileModule.sendBytes(data);
                        }
                    }
                }
            });
        } else {
            SFError sfError = new SFError(100, r_2.b(fileIndex, "pushing file not found at index="));
            BleShell bleShell = this.transport;
            if (bleShell != null) {
                bleShell.completeShell(false, sfError);
            }
        }

    }


    /**
     * Caps the slice size at the device maxDataLen, recomputes every file's slice size and count,
     * reports the job totals as progress, then restarts at file 0 with a reset file task.
     */
    public final void readyToPushStepFileStart() {
        SerialLog.info("SFPushFileModule", "readyToPushStepFileStart");
        Object[] objArray = new Object[1];
        int negotiatedMaxDataLen = this.entireStartResponse.maxDataLen;
        objArray[0] = negotiatedMaxDataLen;
        SerialLog.infoFormatted("SFPushFileModule", "readyToPushStepFileStart maxDataLen=%d", objArray);

        int maxBlockSizeByConfig = this.pushInfo.blockSize;

        // Example: blockSize 1024 with maxDataLen 512 gives slices of 512; with maxDataLen 2048
        // the slices stay 1024.
        if (negotiatedMaxDataLen < maxBlockSizeByConfig) {
            SerialLog.infoFormatted("SFPushFileModule", "⚠️总体开始，重新分割文件: %d ==> %d", maxBlockSizeByConfig, negotiatedMaxDataLen);


            maxBlockSizeByConfig = negotiatedMaxDataLen;
        }

        for (DetailCard cardItem : this.pushInfo.files) {
            // Ceiling division in long: size 1300 with slice 512 gives 2 + 1 = 3 slices.
            cardItem.sliceSize = maxBlockSizeByConfig;
            // 块数向上取整
            cardItem.sliceCount = (int) (cardItem.size / (long) maxBlockSizeByConfig + (long) (cardItem.size % (long) maxBlockSizeByConfig != 0 ? 1 : 0));
        }

        if (this.transport != null) {
            // The totals come from pushInfo as given and are not recomputed from the new slicing.
            this.transport.onFileProgress(this.pushInfo.totalSize, this.pushInfo.totalBlocks);
        }

        this.fileIndex = 0;
        // The reset runs before the first file start, which checks the task's busy flag.
        this.fileTask.reset();
        pushStepFileStart(this.fileIndex);
    }

    /**
     * Outside status 3 the frame is logged and dropped, not queued.
     */
    public final void sendBytes(byte[] bytes) {
        if (this.mainStatus == 3) {//判断总体是不是在传输状态
            BleShell shell = this.transport;
            if (shell != null) {

                shell.sendModuleData(bytes);
            }
        } else {
            SerialLog.warn("SFPushFileModule", "attempt to sendFileTask,but mainStatus is not SFPushFileModuleStatus.SENDING,ignore!");
        }
    }

    /**
     * Every mainStatus change in this class goes through here, so each one is logged.
     */
    public final void setMainStatus(int status) {
        this.mainStatus = status;
        SerialLog.info("SFPushFileModule", "SFPushFileModule status =" + status);
    }
}
