package ble.connection;

import android.os.Handler;

import J2.e_2;

import androidx.appcompat.widget.r_2;

import com.bumptech.glide.integration.webp.decoder.h_2;
import com.clj.sfcfastble.bluetooth.BleBluetooth;
import com.clj.sfcfastble.data.BleDevice;
import com.clj.sfcfastble.exception.BleException;
import com.clj.sfcfastble.exception.OtherException;
import com.sifli.siflicore.error.SFError;

import app.ble.shell.BleShell;
import app.state.LoadResult;
import frame.Frame;
import push.DetailCard;
import push.PushFileModule;
import push.PushInfo;
import push.response.EntireEndRsp;
import responses.AuthInfo;
import responses.EntireStartResponse;
import push.response.FileDataRsp;
import push.response.FileEndRsp;
import push.response.FileSpaceRsp;
import push.response.FileStartRsp;
import push.response.FileStartedRsp;
import push.response.VideoDataRsp;
import push.task.LoseCheckRetryTask;
import pushtask.PushFileState;
import text.HexFormatter;
import transport.serial.log.SerialLog;
import wearable.media.ByteUtil;

/**
 * Handles notify callbacks for the connection. It decodes each notification into a push-file
 * response and drives the file push from it. It also reports a failure to enable notify, and once
 * notify succeeds it requests an MTU of 247.
 */
public final class BleNotifyHandler extends e_2 {

    public final SifliBleManager manager;

    public BleNotifyHandler(SifliBleManager manager) {
        this.manager = manager;
    }

    /**
     * Handles one notification. It is only logged and dropped when no shell callback is set, when
     * it is under 4 bytes, or when the shell has no module. A payload that is too short or has an
     * unknown type completes the module's shell with an error.
     */
    @Override
    public final void c(byte[] data) {
        SerialLog.info("BLEManager", "onCharacteristicChanged hex=" + HexFormatter.toHex(data));
        BleShell bleShell = manager.sfBleShell;
        if (bleShell != null) {
            if (data.length < 4) {
                SerialLog.error("SFBleShell", "\u26a0\ufe0f\u6536\u5230\u7684ble\u6570\u636e\u957f\u5ea6\u5c0f\u4e8e4\uff0c\u5ffd\u7565");
            } else if (bleShell.module == null) {
                SerialLog.info("SFBleShell", "\u26a0\ufe0f\u5f53\u524d\u6ca1\u6709\u5de5\u4f5c\u6a21\u5757\uff0c\u653e\u5f03\u5bf9SerialPack\u7684\u5904\u7406");
            } else {
                // Serial transport pack: two header bytes, a 2-byte length, then the payload
                Frame decode;
                if (data.length < 4) {
                    SerialLog.error("SFSerialTransportPack", "SFSerialTransportPack \u957f\u5ea6\u4e0d\u8db3");
                    decode = null;
                } else {
                    byte firstHeader = data[0];
                    byte secondHeader = data[1];
                    // The payload is always every byte after the 4-byte header; the length field
                    // here is only stored in the frame. A 10-byte notification yields a 6-byte
                    // payload.
                    int length = ByteUtil.toUnsignedInt16(new byte[]{data[2], data[3]});
                    byte[] payload = Frame.subBytes(4, data.length - 4, data);
                    decode = new Frame(firstHeader, secondHeader, length, payload);
                }
                if (decode == null) {
                    bleShell.completeShell(false, new SFError(13, "SerialTransport \u89e3\u6790\u5931\u8d25"));
                } else {
                    PushFileModule pushFileModule = bleShell.module;
                    byte[] bArr = decode.payload;
                    // Logs at most the first 100 payload bytes and appends "..." when the payload
                    // is longer.
                    SerialLog.infoFormatted("SFPushFileModule", "received ble data =%d %s", bArr.length, bArr.length <= 100 ? HexFormatter.toHex(bArr) : HexFormatter.toHex(ByteUtil.copyRange(bArr, 0, 100)) + "...");
                    LoadResult result;
                    // Payload layout: byte 0 is the response type, and bytes 2..3 are the unsigned
                    // 16-bit code stored in each response. Type-specific fields start at byte 4.
                    // Under 2 bytes there is no type, so the result is error 110.
                    if (bArr.length < 2) {
                        result = new LoadResult();
                        result.success = false;
                        result.error = new SFError(110, "Insufficient data length");
                    } else {
                        byte b5 = bArr[0];
                        if (b5 != 1) {
                            if (b5 != 3) {
                                if (b5 != 5) {
                                    if (b5 != 7) {
                                        if (b5 != 14) {
                                            if (b5 != 16) {
                                                if (b5 != 9) {
                                                    if (b5 != 10) {
                                                        result = new LoadResult();
                                                        result.success = false;
                                                        result.error = new SFError(110, r_2.b(b5, "unkown respnose command type="));
                                                    } else if (bArr.length < 8) {
                                                        result = new LoadResult(false, null, h_2.c("entire end response less than 8 bytes"));
                                                    } else {
                                                        // Type 10 needs 8 bytes: the code at 2..3 and a
                                                        // 32-bit unsigned expected order number at 4..7.
                                                        EntireEndRsp entireEndRsp2 = new EntireEndRsp(10, ByteUtil.toUnsignedInt16(ByteUtil.copyRange(bArr, 2, 2)));
                                                        entireEndRsp2.expectedOrderNumber = ByteUtil.readUnsignedInt(ByteUtil.copyRange(bArr, 4, 4));
                                                        result = new LoadResult(true, entireEndRsp2, null);
                                                    }
                                                } else if (bArr.length < 4) {
                                                    result = new LoadResult(false, null, h_2.c("entire end response less than 4 bytes"));
                                                } else {
                                                    FileStartedRsp fileStartedRsp2 = new FileStartedRsp(9, ByteUtil.toUnsignedInt16(ByteUtil.copyRange(bArr, 2, 2)));
                                                    result = new LoadResult(true, fileStartedRsp2, null);
                                                }
                                            } else if (bArr.length < 4) {
                                                result = new LoadResult(false, null, h_2.c("video data response less than 4 bytes"));
                                            } else {
                                                int unsignedInt16 = ByteUtil.toUnsignedInt16(ByteUtil.copyRange(bArr, 2, 2));
                                                if (bArr.length >= 8) {
                                                    ByteUtil.readUnsignedInt(ByteUtil.copyRange(bArr, 4, 4));
                                                }
                                                VideoDataRsp videoDataRsp2 = new VideoDataRsp(16, unsignedInt16);
                                                result = new LoadResult(true, videoDataRsp2, null);
                                            }
                                        } else if (bArr.length < 4) {
                                            result = new LoadResult(false, null, h_2.c("file space response less than 4 bytes"));
                                        } else {
                                            FileSpaceRsp fileSpaceRsp2 = new FileSpaceRsp(14, ByteUtil.toUnsignedInt16(ByteUtil.copyRange(bArr, 2, 2)));
                                            result = new LoadResult(true, fileSpaceRsp2, null);
                                        }
                                    } else if (bArr.length < 4) {
                                        result = new LoadResult(false, null, h_2.c("file end response less than 4 bytes"));
                                    } else {
                                        FileEndRsp fileEndRsp2 = new FileEndRsp(7, ByteUtil.toUnsignedInt16(ByteUtil.copyRange(bArr, 2, 2)));
                                        result = new LoadResult(true, fileEndRsp2, null);
                                    }
                                } else if (bArr.length < 4) {
                                    result = new LoadResult(false, null, h_2.c("file data response less than 4 bytes"));
                                } else {
                                    int unsignedInt162 = ByteUtil.toUnsignedInt16(ByteUtil.copyRange(bArr, 2, 2));
                                    // The continue index at bytes 4..7 is optional, and -1 marks
                                    // it absent. The resume branch for code 4 accepts only values
                                    // from 1 to sliceCount, so -1 always fails there.
                                    long readUnsignedInt = bArr.length >= 8 ? ByteUtil.readUnsignedInt(ByteUtil.copyRange(bArr, 4, 4)) : -1L;
                                    FileDataRsp fileDataRsp2 = new FileDataRsp(5, unsignedInt162);
                                    fileDataRsp2.continueIndex = readUnsignedInt;
                                    result = new LoadResult(true, fileDataRsp2, null);
                                }
                            } else if (bArr.length < 4) {
                                result = new LoadResult(false, null, h_2.c("file start response less than 4 bytes"));
                            } else {
                                FileStartRsp fileStartRsp2 = new FileStartRsp(3, ByteUtil.toUnsignedInt16(ByteUtil.copyRange(bArr, 2, 2)));
                                result = new LoadResult(true, fileStartRsp2, null);
                            }
                        } else if (bArr.length < 4) {
                            result = new LoadResult(false, null, h_2.c("entire start response less than 4 bytes"));
                        } else {
                            int unsignedInt163 = ByteUtil.toUnsignedInt16(ByteUtil.copyRange(bArr, 2, 2));
                            // Each entire start field is read only when the payload reaches it; a
                            // missing field stays 0. For example, a 10-byte payload fills
                            // blockSize, totalSize and totalBlocks, while expectedSize needs 14
                            // bytes and stays 0.
                            int unsignedInt164 = bArr.length >= 6 ? ByteUtil.toUnsignedInt16(ByteUtil.copyRange(bArr, 4, 2)) : 0;
                            int unsignedInt165 = bArr.length >= 8 ? ByteUtil.toUnsignedInt16(ByteUtil.copyRange(bArr, 6, 2)) : 0;
                            int unsignedInt166 = bArr.length >= 10 ? ByteUtil.toUnsignedInt16(ByteUtil.copyRange(bArr, 8, 2)) : 0;
                            long readUnsignedInt2 = bArr.length >= 14 ? ByteUtil.readUnsignedInt(ByteUtil.copyRange(bArr, 10, 4)) : 0L;
                            EntireStartResponse entireStartResponse2 = new EntireStartResponse(1, unsignedInt163);
                            entireStartResponse2.version = unsignedInt164;
                            entireStartResponse2.blockLength = unsignedInt165;
                            entireStartResponse2.blockLeft = unsignedInt166;
                            entireStartResponse2.maxDataLen = (int) readUnsignedInt2;
                            result = new LoadResult(true, entireStartResponse2, null);
                        }
                    }
                    // Parse failures go to the module's own shell, not to the shell read at the
                    // top. Nothing is reported when that shell is null.
                    if (!result.success) {
                        BleShell moduleShell = pushFileModule.transport;
                        if (moduleShell != null) {
                            moduleShell.completeShell(false, result.error);
                        }
                    } else {
                        AuthInfo baseResponse = result.payload;
                        int i5 = baseResponse.type;
                        // Types 1, 9 and 14 are handed to the pending request. Types 3, 5, 7 and
                        // 10 drive the file task below.
                        if (i5 == 1) {
                            SerialLog.info("SFPushFileModule", "SFWatchfaceCommandTypeEntireStartRsp");
                            pushFileModule.request.onResponse(baseResponse);
                        } else if (i5 == 3 || i5 == 5 || i5 == 7 || i5 == 10) {
                            SerialLog.info("SFPushFileModule", "Handle push file responses...");
                            // While mainStatus is 8, file responses are logged and ignored.
                            if (pushFileModule.mainStatus != 8) {
                                PushFileState state = pushFileModule.fileTask;
                                SerialLog.infoFormatted("SFWatchfacePushFileTask", "handleRspPacket rsp command type =%d", Integer.valueOf(baseResponse.type));
                                DetailCard fileSliceInfo = state.sliceInfo;
                                // A null sliceInfo means the file task was cleared, so late
                                // responses for it are dropped.
                                if (fileSliceInfo == null) {
                                    SerialLog.error("SFWatchfacePushFileTask", "file task has been clear,ignore");
                                } else {
                                    int i6 = baseResponse.result;
                                    int i7 = baseResponse.type;
                                    if (i7 == 3) {
                                        SerialLog.info("SFWatchfacePushFileTask", "onFileStartRsp");
                                        if (i6 != 0) {
                                            SFError makeDevError = SFError.makeDevError(i6);
                                            PushFileModule pushFileModule2 = state.listener;
                                            if (pushFileModule2 != null) {
                                                pushFileModule2.onResult(state, false, makeDevError);
                                            }
                                        } else if (baseResponse.getClass() != FileStartRsp.class) {
                                            SFError error2 = new SFError(100, "file start response data is not SFWatchfaceFileStartResponse");
                                            PushFileModule pushFileModule3 = state.listener;
                                            if (pushFileModule3 != null) {
                                                pushFileModule3.onResult(state, false, error2);
                                            }
                                        } else if (state.sliceInfo.sliceCount > 0) {
                                            state.sliceIndex = 0;
                                            state.sendSlice(0);
                                        } else {
                                            SFError error3 = new SFError(100, "file has no slice data.");
                                            PushFileModule pushFileModule4 = state.listener;
                                            if (pushFileModule4 != null) {
                                                pushFileModule4.onResult(state, false, error3);
                                            }
                                        }
                                    } else if (i7 == 5) {
                                        SerialLog.info("SFWatchfacePushFileTask", "onFileDataRsp");
                                        FileDataRsp fileDataRsp3 = (FileDataRsp) baseResponse;
                                        int i8 = fileDataRsp3.result;
                                        if (i8 == 0) {
                                            SerialLog.infoFormatted("SFWatchfacePushFileTask", "packet invertal time = %df", Long.valueOf(System.currentTimeMillis()));
                                            DetailCard fileSliceInfo2 = state.sliceInfo;
                                            int i9 = state.sliceIndex;
                                            int i10 = 0;
                                            // Bytes counted for the slice just acknowledged. Every
                                            // slice but the last counts sliceSize, the last uses
                                            // the value computed below, and an index outside
                                            // 0..sliceCount-1 adds 0.
                                            if (i9 >= 0 && i9 < fileSliceInfo2.sliceCount) {
                                                if (i9 < fileSliceInfo2.sliceCount - 1) {
                                                    i10 = fileSliceInfo2.sliceSize;
                                                } else if (i9 == fileSliceInfo2.sliceCount - 1) {
                                                    i10 = (int) (fileSliceInfo2.size - (fileSliceInfo2.sliceSize * i9));
                                                }
                                            }
                                            state.sentBytes += i10;
                                            PushFileModule pushFileModule5 = state.listener;
                                            if (pushFileModule5 != null) {
                                                long j6 = state.sentBytes;
                                                PushInfo pushInfo = state.pushInfo;
                                                long j7 = pushInfo.totalSize;
                                                // The sent value is totalBlocks plus the bytes sent
                                                // in this file. The file end branch sets totalBlocks
                                                // to the summed size of all finished files.
                                                // The total reported is pushInfo.totalSize.
                                                long j8 = pushInfo.totalBlocks + j6;
                                                BleShell bleShell2 = pushFileModule5.transport;
                                                if (bleShell2 != null) {
                                                    bleShell2.onFileProgress(j8, j7);
                                                }
                                            }
                                            int i11 = state.sliceIndex + 1;
                                            state.sliceIndex = i11;
                                            // Each acknowledged slice resets the task timer's
                                            // countdown to 10 before the next slice is sent.
                                            state.timeoutTimer.countdown = 10;
                                            if (i11 < state.sliceInfo.sliceCount) {
                                                state.sendSlice(i11);
                                            } else {
                                                SerialLog.info("SFWatchfacePushFileTask", "pushStepFileEnd");
                                                PushFileModule pushFileModule6 = state.callback;
                                                if (pushFileModule6 != null) {
                                                    // No slices remain, so send the file end command:
                                                    // the first two bytes of toBytes(6) followed by the
                                                    // first two bytes of toBytes(0).
                                                    byte[] bytes = ByteUtil.toBytes(6);
                                                    byte[] bytes2 = ByteUtil.toBytes(0);
                                                    pushFileModule6.sendBytes(new byte[]{bytes[0], bytes[1], bytes2[0], bytes2[1]});
                                                }
                                            }
                                        } else if (i8 == 4) {
                                            long j9 = fileDataRsp3.continueIndex;
                                            if (j9 > 0 && j9 <= state.sliceInfo.sliceCount) {
                                                state.sliceIndex = ((int) j9) - 1;
                                                state.sendSlice(state.sliceIndex);
                                            } else {
                                                SerialLog.errorFormatted("SFWatchfacePushFileTask", "\u53d1\u9001slice\u5931\u8d25,\u5f02\u5e38\u7684continueIndex:%d", Long.valueOf(j9));
                                                SFError error4 = new SFError(150, Y0.b_2.a(j9, "invalid expect index="));
                                                PushFileModule pushFileModule7 = state.listener;
                                                if (pushFileModule7 != null) {
                                                    pushFileModule7.onResult(state, false, error4);
                                                }
                                            }
                                        } else {
                                            SFError makeDevError2 = SFError.makeDevError(i8);
                                            PushFileModule pushFileModule8 = state.listener;
                                            if (pushFileModule8 != null) {
                                                pushFileModule8.onResult(state, false, makeDevError2);
                                            }
                                        }
                                    } else if (i7 == 7) {
                                        SerialLog.info("SFWatchfacePushFileTask", "onFileEndRsp");
                                        if (i6 != 0) {
                                            SFError makeDevError3 = SFError.makeDevError(i6);
                                            PushFileModule pushFileModule9 = state.listener;
                                            if (pushFileModule9 != null) {
                                                pushFileModule9.onResult(state, false, makeDevError3);
                                            }
                                        } else {
                                            // Marks this file done and recomputes totalBlocks from
                                            // every done file, so progress for the next file
                                            // starts from that base.
                                            state.busy = false;
                                            PushInfo pushInfo2 = state.pushInfo;
                                            DetailCard fileSliceInfo4 = state.sliceInfo;
                                            fileSliceInfo4.done = true;
                                            long j10 = 0L;
                                            for (DetailCard fileSliceInfo5 : pushInfo2.files) {
                                                if (fileSliceInfo5.done) {
                                                    j10 += fileSliceInfo5.size;
                                                }
                                            }
                                            pushInfo2.totalBlocks = j10;
                                            PushFileModule pushFileModule10 = state.listener;
                                            if (pushFileModule10 != null) {
                                                pushFileModule10.onResult(state, true, null);
                                            }
                                        }
                                    } else if (i7 == 10) {
                                        EntireEndRsp entireEndRsp3 = (EntireEndRsp) baseResponse;
                                        int i11 = entireEndRsp3.result;
                                        // Code 8 fails the task with the device error and no
                                        // retry.
                                        if (i11 == 8) {
                                            SerialLog.error("SFWatchfacePushFileTask", "remote user abort!");
                                            SFError makeDevError4 = SFError.makeDevError(i11);
                                            PushFileModule pushFileModule11 = state.listener;
                                            if (pushFileModule11 != null) {
                                                pushFileModule11.onResult(state, false, makeDevError4);
                                            }
                                        } else {
                                            long j11 = entireEndRsp3.expectedOrderNumber;
                                            // Code 7 carries a 1-based expectedOrderNumber. A
                                            // value of 0, or one whose index is not below
                                            // sliceCount, is logged and the whole handler returns.
                                            // Otherwise a retry from index n-1 runs after 1
                                            // second; for example, 5 retries from index 4.
                                            if (i11 == 7) {
                                                if (j11 <= 0L) {
                                                    SerialLog.warn("SFWatchfacePushFileTask", "\u26a0\ufe0f\u8bbe\u5907\u4e3b\u52a8\u4e0a\u62a5\u7684LoseCheck\u6d88\u606fexpectedOrderNumber\u4e3a0\uff0c\u5ffd\u7565");
                                                    return;
                                                }
                                                int i12 = ((int) j11) - 1;
                                                if (fileSliceInfo.sliceCount <= i12) {
                                                    SerialLog.warn("SFWatchfacePushFileTask", String.format("\u26a0\ufe0f\u5f02\u5e38\u7684\u7684lose check\uff0c\u8fd4\u56de\u7684expectIndex\u8d85\u51fa\u4e86\u5f53\u524d\u6587\u4ef6\u7684\u5207\u7247\u8303\u56f4,\u5ffd\u7565.expectSendIndex=%d,file slice count=%d,filename=%s", Integer.valueOf(i12), Integer.valueOf(state.sliceInfo.sliceCount), state.sliceInfo.name));
                                                    return;
                                                }
                                                state.handler.postDelayed(new LoseCheckRetryTask(state, i12), 1000L);
                                            }
                                            // Code 2 increments failCount, and the third failure
                                            // ends the task with error 200 instead of retrying.
                                            // Below three, the same 1-based index check applies
                                            // before a retry 1 second later.
                                            if (i11 == 2) {
                                                int i13 = state.failCount + 1;
                                                state.failCount = i13;
                                                if (i13 >= 3) {
                                                    SFError error5 = new SFError(200, "\u6570\u636e\u5305\u8fc7\u957f\uff0c\u5c1d\u8bd5\u51cf\u5c0f\u542f\u52a8\u63a8\u9001\u65f6\u7684maxFileSliceLength\u53c2\u6570\u503c");
                                                    PushFileModule pushFileModule12 = state.listener;
                                                    if (pushFileModule12 != null) {
                                                        pushFileModule12.onResult(state, false, error5);
                                                    }
                                                } else if (j11 <= 0L) {
                                                    SerialLog.warn("SFWatchfacePushFileTask", "\u26a0\ufe0f\u8bbe\u5907\u4e3b\u52a8\u4e0a\u62a5\u7684LoseCheck\u6d88\u606fexpectedOrderNumber\u4e3a0\uff0c\u5ffd\u7565");
                                                } else {
                                                    int i14 = ((int) j11) - 1;
                                                    DetailCard fileSliceInfo7 = state.sliceInfo;
                                                    if (fileSliceInfo7.sliceCount <= i14) {
                                                        SerialLog.warn("SFWatchfacePushFileTask", String.format("\u26a0\ufe0f\u5f02\u5e38\u7684\u7684lose check\uff0c\u8fd4\u56de\u7684expectIndex\u8d85\u51fa\u4e86\u5f53\u524d\u6587\u4ef6\u7684\u5207\u7247\u8303\u56f4,\u5ffd\u7565.expectSendIndex=%d,file slice count=%d,filename=%s", Integer.valueOf(i14), Integer.valueOf(state.sliceInfo.sliceCount), fileSliceInfo7.name));
                                                    } else {
                                                        state.handler.postDelayed(new LoseCheckRetryTask(state, i14), 1000L);
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        SerialLog.errorFormatted("SFWatchfacePushFileTask", "handleRspPacket unknown packet type=%d", Integer.valueOf(i7));
                                    }
                                }
                            } else {
                                SerialLog.info("SFPushFileModule", "push file terminate,ignore.");
                            }
                        } else if (i5 == 9) {
                            SerialLog.info("SFPushFileModule", "SFWatchfaceCommandTypeEntireEndRsp");
                            pushFileModule.request.onResponse(baseResponse);
                        } else if (i5 == 14) {
                            SerialLog.info("SFPushFileModule", "SFWatchfaceCommandTypSPACE_RSP");
                            pushFileModule.request.onResponse(baseResponse);
                        } else {
                            SerialLog.warn("SFPushFileModule", String.format("unkown reponse command type=%d", Integer.valueOf(i5)));
                        }
                    }
                }
            }
        }
    }

    /**
     * Notify could not be enabled. Stops the timeout timer, then reports a handshake failure with
     * error 4 when a callback is set.
     */
    @Override
    public final void d(BleException bleException) {
        SerialLog.info("BLEManager", "startListen onNotifyFailure,ex" + bleException.toString());
        SifliBleManager bleManager = manager;
        bleManager.timeoutTimer.stop();
        if (bleManager.sfBleShell != null) {
            SFError sFError = new SFError(4, "\u76d1\u542c\u901a\u77e5\u5931\u8d25", bleException.toString());
            bleManager.sfBleShell.onHandShakeFail(sFError);
        }
    }

    /**
     * After notify is enabled, waits 200 ms and then requests an MTU of 247 for the connected
     * device.
     */
    @Override
    public final void e() {
        SerialLog.info("BLEManager", "onNotifySuccess");
        manager.waitFor(200L);
        SifliBleManager bleManager = manager;
        app.bluetooth2.BleConfig config = app.bluetooth2.BleConfig.Holder.INSTANCE;
        BleDevice bleDevice = bleManager.connectedDevice;
        MtuCallbackImpl mtuChangedCallback2 = new MtuCallbackImpl(bleManager);
        BleBluetooth bleBluetooth = config.connectionPool.getBleBluetooth(bleDevice);
        // A device without a connection is reported through the MTU callback's failure path rather
        // than by throwing.
        if (bleBluetooth == null) {
            mtuChangedCallback2.d(new OtherException("This device is not connected!"));
        } else {
            I2.b_2 connector = bleBluetooth.g();
            // Removes any earlier message 97 before queuing a new one on the same handler, so only
            // this request's delayed message remains. That message is sent after config.f.
            connector.e.removeMessages(97);
            mtuChangedCallback2.b = connector.e;
            BleBluetooth connectorBluetooth = connector.d;
            // The callback is installed while holding the lock on that BleBluetooth.
            synchronized (connectorBluetooth) {
                connectorBluetooth.b = mtuChangedCallback2;
            }
            Handler handler = connector.e;
            handler.sendMessageDelayed(handler.obtainMessage(97, mtuChangedCallback2), config.operateTimeout);
            // When requestMtu returns false, the queued message 97 is removed and the failure goes
            // straight to the callback.
            if (!connector.a.requestMtu(247)) {
                connector.e.removeMessages(97);
                mtuChangedCallback2.d(new OtherException("gatt requestMtu fail"));
            }
        }
    }
}
