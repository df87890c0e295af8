/*
 * Turns incoming bytes into push-file responses and uses them to move a file push forward, and
 * also handles the outcome of notify setup. Method c strips a four-byte serial header and reads
 * the first payload byte as a command type. It builds the matching response object, then either
 * fails a shell with the parse error or routes the response. Entire-start, type 9 and file-space
 * responses go to the module's request. File start, data, end and entire-end responses drive the
 * module's file task: sending slices, reporting progress, ending a file and scheduling retries.
 * Method d reports a failed handshake, and method e requests an MTU of 247 once notify setup
 * succeeds.
 */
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

public final class BleNotifyHandler extends e_2 {

    /**
     * Shared by all three callbacks: c reads sfBleShell, d uses timeoutTimer and sfBleShell, and e
     * uses connectedDevice and waitFor.
     */
    public final SifliBleManager manager;

    public BleNotifyHandler(SifliBleManager manager) {
        this.manager = manager;
    }

    @Override
    public final void c(byte[] data) {
        // Every incoming packet is logged in full hex before any check, including packets dropped
        // below.
        SerialLog.info("BLEManager", "onCharacteristicChanged hex=" + HexFormatter.toHex(data));
        BleShell bleShell = manager.sfBleShell;
        // With no shell on the manager the packet is dropped and only the hex log above remains.
        if (bleShell != null) {
            // Fewer than four bytes cannot hold the two header bytes and the two length bytes, so
            // the packet is logged and ignored without completing the shell.
            if (data.length < 4) {
                SerialLog.error("SFBleShell", "\u26a0\ufe0f\u6536\u5230\u7684ble\u6570\u636e\u957f\u5ea6\u5c0f\u4e8e4\uff0c\u5ffd\u7565");
            } else if (bleShell.module == null) {
                SerialLog.info("SFBleShell", "\u26a0\ufe0f\u5f53\u524d\u6ca1\u6709\u5de5\u4f5c\u6a21\u5757\uff0c\u653e\u5f03\u5bf9SerialPack\u7684\u5904\u7406");
            } else {
                // Serial transport pack: two header bytes, a 2-byte length, then the payload
                Frame frame;
                if (data.length < 4) {
                    SerialLog.error("SFSerialTransportPack", "SFSerialTransportPack \u957f\u5ea6\u4e0d\u8db3");
                    frame = null;
                } else {
                    byte firstHeader = data[0];
                    byte secondHeader = data[1];
                    // The length field is stored in the Frame, but the payload is taken as
                    // everything from offset 4 to the end and is not cut to that length. For
                    // example, a 10-byte packet gives a 6-byte payload whatever bytes 2 and 3
                    // hold.
                    int length = ByteUtil.toUnsignedInt16(new byte[]{data[2], data[3]});
                    byte[] payload = Frame.subBytes(4, data.length - 4, data);
                    frame = new Frame(firstHeader, secondHeader, length, payload);
                }
                if (frame == null) {
                    bleShell.completeShell(false, new SFError(13, "SerialTransport \u89e3\u6790\u5931\u8d25"));
                } else {
                    PushFileModule pushFileModule = bleShell.module;
                    byte[] payload = frame.payload;
                    // Payloads over 100 bytes are logged as their first 100 bytes plus "..." to
                    // keep log lines bounded.
                    SerialLog.infoFormatted("SFPushFileModule", "received ble data =%d %s", payload.length, payload.length <= 100 ? HexFormatter.toHex(payload) : HexFormatter.toHex(ByteUtil.copyRange(payload, 0, 100)) + "...");
                    LoadResult result;
                    // A response needs at least the type byte and one more byte; anything shorter
                    // becomes a failed result with code 110 and no payload.
                    if (payload.length < 2) {
                        result = new LoadResult();
                        result.success = false;
                        result.error = new SFError(110, "Insufficient data length");
                    } else {
                        // payload[0] selects the response type, and byte 1 is never read. Every
                        // known type keeps a 16-bit result code at offsets 2 and 3, so each branch
                        // first checks for at least 4 bytes, or 8 for type 10. Unknown types give
                        // a failed result with code 110 that names the type.
                        byte type = payload[0];
                        if (type != 1) {
                            if (type != 3) {
                                if (type != 5) {
                                    if (type != 7) {
                                        if (type != 14) {
                                            if (type != 16) {
                                                if (type != 9) {
                                                    if (type != 10) {
                                                        result = new LoadResult();
                                                        result.success = false;
                                                        result.error = new SFError(110, r_2.b(type, "unkown respnose command type="));
                                                    } else if (payload.length < 8) {
                                                        result = new LoadResult(false, null, h_2.c("entire end response less than 8 bytes"));
                                                    } else {
                                                        EntireEndRsp entireEndRsp = new EntireEndRsp(10, ByteUtil.toUnsignedInt16(ByteUtil.copyRange(payload, 2, 2)));
                                                        entireEndRsp.expectedOrderNumber = ByteUtil.readUnsignedInt(ByteUtil.copyRange(payload, 4, 4));
                                                        result = new LoadResult(true, entireEndRsp, null);
                                                    }
                                                } else if (payload.length < 4) {
                                                    result = new LoadResult(false, null, h_2.c("entire end response less than 4 bytes"));
                                                } else {
                                                    // Type 9 carries only the result code and is built
                                                    // as a FileStartedRsp.
                                                    FileStartedRsp fileStartedRsp = new FileStartedRsp(9, ByteUtil.toUnsignedInt16(ByteUtil.copyRange(payload, 2, 2)));
                                                    result = new LoadResult(true, fileStartedRsp, null);
                                                }
                                            } else if (payload.length < 4) {
                                                result = new LoadResult(false, null, h_2.c("video data response less than 4 bytes"));
                                            } else {
                                                // For type 16, bytes 4..7 are read when present but
                                                // only the result code is stored in the
                                                // VideoDataRsp.
                                                int resultCode = ByteUtil.toUnsignedInt16(ByteUtil.copyRange(payload, 2, 2));
                                                if (payload.length >= 8) {
                                                    ByteUtil.readUnsignedInt(ByteUtil.copyRange(payload, 4, 4));
                                                }
                                                VideoDataRsp videoDataRsp = new VideoDataRsp(16, resultCode);
                                                result = new LoadResult(true, videoDataRsp, null);
                                            }
                                        } else if (payload.length < 4) {
                                            result = new LoadResult(false, null, h_2.c("file space response less than 4 bytes"));
                                        } else {
                                            FileSpaceRsp fileSpaceRsp = new FileSpaceRsp(14, ByteUtil.toUnsignedInt16(ByteUtil.copyRange(payload, 2, 2)));
                                            result = new LoadResult(true, fileSpaceRsp, null);
                                        }
                                    } else if (payload.length < 4) {
                                        result = new LoadResult(false, null, h_2.c("file end response less than 4 bytes"));
                                    } else {
                                        FileEndRsp fileEndRsp = new FileEndRsp(7, ByteUtil.toUnsignedInt16(ByteUtil.copyRange(payload, 2, 2)));
                                        result = new LoadResult(true, fileEndRsp, null);
                                    }
                                } else if (payload.length < 4) {
                                    result = new LoadResult(false, null, h_2.c("file data response less than 4 bytes"));
                                } else {
                                    int resultCode = ByteUtil.toUnsignedInt16(ByteUtil.copyRange(payload, 2, 2));
                                    // continueIndex falls back to -1 when the payload is shorter
                                    // than 8 bytes. The result-4 branch below needs a value above
                                    // 0, so a short response there ends in error 150.
                                    long continueIndex = payload.length >= 8 ? ByteUtil.readUnsignedInt(ByteUtil.copyRange(payload, 4, 4)) : -1L;
                                    FileDataRsp fileDataRsp = new FileDataRsp(5, resultCode);
                                    fileDataRsp.continueIndex = continueIndex;
                                    result = new LoadResult(true, fileDataRsp, null);
                                }
                            } else if (payload.length < 4) {
                                result = new LoadResult(false, null, h_2.c("file start response less than 4 bytes"));
                            } else {
                                FileStartRsp fileStartRsp = new FileStartRsp(3, ByteUtil.toUnsignedInt16(ByteUtil.copyRange(payload, 2, 2)));
                                result = new LoadResult(true, fileStartRsp, null);
                            }
                        } else if (payload.length < 4) {
                            result = new LoadResult(false, null, h_2.c("entire start response less than 4 bytes"));
                        } else {
                            int resultCode = ByteUtil.toUnsignedInt16(ByteUtil.copyRange(payload, 2, 2));
                            // Entire-start fields after the result code are optional by length,
                            // and each one that is missing stays 0. For example, a 9-byte payload
                            // sets version (needs 6) and blockLength (needs 8), but leaves
                            // blockLeft (needs 10) and maxDataLen (needs 14) at 0.
                            int version = payload.length >= 6 ? ByteUtil.toUnsignedInt16(ByteUtil.copyRange(payload, 4, 2)) : 0;
                            int blockLength = payload.length >= 8 ? ByteUtil.toUnsignedInt16(ByteUtil.copyRange(payload, 6, 2)) : 0;
                            int blockLeft = payload.length >= 10 ? ByteUtil.toUnsignedInt16(ByteUtil.copyRange(payload, 8, 2)) : 0;
                            long maxDataLen = payload.length >= 14 ? ByteUtil.readUnsignedInt(ByteUtil.copyRange(payload, 10, 4)) : 0L;
                            EntireStartResponse entireStartResponse = new EntireStartResponse(1, resultCode);
                            entireStartResponse.version = version;
                            entireStartResponse.blockLength = blockLength;
                            entireStartResponse.blockLeft = blockLeft;
                            // maxDataLen is read as an unsigned 32-bit value and narrowed to int,
                            // so values above Integer.MAX_VALUE become negative.
                            entireStartResponse.maxDataLen = (int) maxDataLen;
                            result = new LoadResult(true, entireStartResponse, null);
                        }
                    }
                    // A parse failure completes the module's transport shell, not the manager's
                    // shell checked above, and is skipped if the module has no transport.
                    if (!result.success) {
                        BleShell moduleShell = pushFileModule.transport;
                        if (moduleShell != null) {
                            moduleShell.completeShell(false, result.error);
                        }
                    } else {
                        // Dispatch uses the type stored in the response object, which equals the
                        // parsed byte. A VideoDataRsp (type 16) is parsed successfully but reaches
                        // only the final warning branch.
                        AuthInfo baseResponse = result.payload;
                        int commandType = baseResponse.type;
                        if (commandType == 1) {
                            SerialLog.info("SFPushFileModule", "SFWatchfaceCommandTypeEntireStartRsp");
                            pushFileModule.request.onResponse(baseResponse);
                        } else if (commandType == 3 || commandType == 5 || commandType == 7 || commandType == 10) {
                            SerialLog.info("SFPushFileModule", "Handle push file responses...");
                            // While the module's mainStatus is 8, every file-task response is
                            // dropped with a "terminate" log.
                            if (pushFileModule.mainStatus != 8) {
                                PushFileState state = pushFileModule.fileTask;
                                SerialLog.infoFormatted("SFWatchfacePushFileTask", "handleRspPacket rsp command type =%d", Integer.valueOf(baseResponse.type));
                                DetailCard fileSliceInfo = state.sliceInfo;
                                // A null sliceInfo means the task holds no current file, so a late
                                // response for a cleared task is ignored.
                                if (fileSliceInfo == null) {
                                    SerialLog.error("SFWatchfacePushFileTask", "file task has been clear,ignore");
                                } else {
                                    int resultCode = baseResponse.result;
                                    int packetType = baseResponse.type;
                                    if (packetType == 3) {
                                        SerialLog.info("SFWatchfacePushFileTask", "onFileStartRsp");
                                        // Any nonzero file-start result is mapped through
                                        // makeDevError and reported to the listener as a failure;
                                        // no slice is sent.
                                        if (resultCode != 0) {
                                            SFError error = SFError.makeDevError(resultCode);
                                            PushFileModule listener = state.listener;
                                            if (listener != null) {
                                                listener.onResult(state, false, error);
                                            }
                                        } else if (baseResponse.getClass() != FileStartRsp.class) {
                                            SFError error = new SFError(100, "file start response data is not SFWatchfaceFileStartResponse");
                                            PushFileModule listener = state.listener;
                                            if (listener != null) {
                                                listener.onResult(state, false, error);
                                            }
                                        } else if (state.sliceInfo.sliceCount > 0) {
                                            state.sliceIndex = 0;
                                            state.sendSlice(0);
                                        } else {
                                            SFError error = new SFError(100, "file has no slice data.");
                                            PushFileModule listener = state.listener;
                                            if (listener != null) {
                                                listener.onResult(state, false, error);
                                            }
                                        }
                                    } else if (packetType == 5) {
                                        SerialLog.info("SFWatchfacePushFileTask", "onFileDataRsp");
                                        // The cast relies on the parser above building type 5 only
                                        // as a FileDataRsp.
                                        FileDataRsp fileDataRsp = (FileDataRsp) baseResponse;
                                        int dataResult = fileDataRsp.result;
                                        if (dataResult == 0) {
                                            SerialLog.infoFormatted("SFWatchfacePushFileTask", "packet invertal time = %df", Long.valueOf(System.currentTimeMillis()));
                                            DetailCard sliceInfo = state.sliceInfo;
                                            int sliceIndex = state.sliceIndex;
                                            int ackedBytes = 0;
                                            // Every slice except the last adds a full sliceSize,
                                            // and the last adds the remainder. With size 10000,
                                            // sliceSize 4096 and 3 slices, slices 0 and 1 add 4096
                                            // each and slice 2 adds 10000 - 8192 = 1808. An index
                                            // outside 0..sliceCount-1 adds 0.
                                            if (sliceIndex >= 0 && sliceIndex < sliceInfo.sliceCount) {
                                                if (sliceIndex < sliceInfo.sliceCount - 1) {
                                                    ackedBytes = sliceInfo.sliceSize;
                                                } else if (sliceIndex == sliceInfo.sliceCount - 1) {
                                                    ackedBytes = (int) (sliceInfo.size - (sliceInfo.sliceSize * sliceIndex));
                                                }
                                            }
                                            // sentBytes counts the bytes acknowledged so far and
                                            // is added to pushInfo.totalBlocks for the progress
                                            // value below.
                                            state.sentBytes += ackedBytes;
                                            PushFileModule listener = state.listener;
                                            if (listener != null) {
                                                long sentBytes = state.sentBytes;
                                                PushInfo pushInfo = state.pushInfo;
                                                long totalSize = pushInfo.totalSize;
                                                // The sent value is totalBlocks plus the bytes sent
                                                // in this file. The file end branch sets totalBlocks
                                                // to the summed size of all finished files.
                                                // The total reported is pushInfo.totalSize.
                                                long progress = pushInfo.totalBlocks + sentBytes;
                                                BleShell listenerShell = listener.transport;
                                                if (listenerShell != null) {
                                                    // For example, with two finished files of 8000 and
                                                    // 12000 bytes and 4096 bytes acked in the current
                                                    // file, the shell is told 24096 of totalSize.
                                                    listenerShell.onFileProgress(progress, totalSize);
                                                }
                                            }
                                            int nextIndex = state.sliceIndex + 1;
                                            state.sliceIndex = nextIndex;
                                            // Each acknowledged slice sets the task's countdown
                                            // back to 10, so it only runs out after a stretch with
                                            // no successful data responses.
                                            state.timeoutTimer.countdown = 10;
                                            // While slices remain, the next one is sent. After the
                                            // last one, a 4-byte packet is sent: the first two
                                            // bytes of ByteUtil.toBytes(6) followed by the first
                                            // two bytes of ByteUtil.toBytes(0). The device answers
                                            // that with a type 7 response.
                                            if (nextIndex < state.sliceInfo.sliceCount) {
                                                state.sendSlice(nextIndex);
                                            } else {
                                                SerialLog.info("SFWatchfacePushFileTask", "pushStepFileEnd");
                                                PushFileModule callback = state.callback;
                                                if (callback != null) {
                                                    byte[] bytes = ByteUtil.toBytes(6);
                                                    byte[] bytes2 = ByteUtil.toBytes(0);
                                                    callback.sendBytes(new byte[]{bytes[0], bytes[1], bytes2[0], bytes2[1]});
                                                }
                                            }
                                        } else if (dataResult == 4) {
                                            long continueIndex = fileDataRsp.continueIndex;
                                            if (continueIndex > 0 && continueIndex <= state.sliceInfo.sliceCount) {
                                                state.sliceIndex = ((int) continueIndex) - 1;
                                                state.sendSlice(state.sliceIndex);
                                            } else {
                                                SerialLog.errorFormatted("SFWatchfacePushFileTask", "\u53d1\u9001slice\u5931\u8d25,\u5f02\u5e38\u7684continueIndex:%d", Long.valueOf(continueIndex));
                                                SFError error = new SFError(150, Y0.b_2.a(continueIndex, "invalid expect index="));
                                                PushFileModule listener = state.listener;
                                                if (listener != null) {
                                                    listener.onResult(state, false, error);
                                                }
                                            }
                                        } else {
                                            // Any other nonzero data result ends the file as a
                                            // device error through makeDevError.
                                            SFError error = SFError.makeDevError(dataResult);
                                            PushFileModule listener = state.listener;
                                            if (listener != null) {
                                                listener.onResult(state, false, error);
                                            }
                                        }
                                    } else if (packetType == 7) {
                                        SerialLog.info("SFWatchfacePushFileTask", "onFileEndRsp");
                                        // A nonzero file-end result fails the task. The file is
                                        // not marked done, so totalBlocks and the progress base
                                        // stay unchanged.
                                        if (resultCode != 0) {
                                            SFError error = SFError.makeDevError(resultCode);
                                            PushFileModule listener = state.listener;
                                            if (listener != null) {
                                                listener.onResult(state, false, error);
                                            }
                                        } else {
                                            // On success the task is marked not busy and the
                                            // current file done. totalBlocks is then recomputed as
                                            // the summed size of every done file in
                                            // pushInfo.files, so progress for the next file starts
                                            // from that base. The listener is told of success only
                                            // after this update.
                                            state.busy = false;
                                            PushInfo pushInfo = state.pushInfo;
                                            DetailCard sliceInfo = state.sliceInfo;
                                            sliceInfo.done = true;
                                            long doneSize = 0L;
                                            for (DetailCard file : pushInfo.files) {
                                                if (file.done) {
                                                    doneSize += file.size;
                                                }
                                            }
                                            pushInfo.totalBlocks = doneSize;
                                            PushFileModule listener = state.listener;
                                            if (listener != null) {
                                                listener.onResult(state, true, null);
                                            }
                                        }
                                    } else if (packetType == 10) {
                                        EntireEndRsp entireEndRsp = (EntireEndRsp) baseResponse;
                                        int endResult = entireEndRsp.result;
                                        // Result 8 ends the push as failed, using makeDevError
                                        // with the same code.
                                        if (endResult == 8) {
                                            SerialLog.error("SFWatchfacePushFileTask", "remote user abort!");
                                            SFError error = SFError.makeDevError(endResult);
                                            PushFileModule listener = state.listener;
                                            if (listener != null) {
                                                listener.onResult(state, false, error);
                                            }
                                        } else {
                                            // Only results 7 and 2 act further here; any other
                                            // entire-end result is accepted without doing
                                            // anything.
                                            long expectedOrderNumber = entireEndRsp.expectedOrderNumber;
                                            // Result 7 is a loss check with a 1-based
                                            // expectedOrderNumber. Zero returns at once, and an
                                            // index at or past sliceCount is logged and ignored.
                                            // Otherwise a LoseCheckRetryTask for the 0-based index
                                            // is posted on the task's handler after 1000 ms. For
                                            // example, expectedOrderNumber 4 gives expectIndex 3,
                                            // which needs at least 4 slices.
                                            if (endResult == 7) {
                                                if (expectedOrderNumber <= 0L) {
                                                    SerialLog.warn("SFWatchfacePushFileTask", "\u26a0\ufe0f\u8bbe\u5907\u4e3b\u52a8\u4e0a\u62a5\u7684LoseCheck\u6d88\u606fexpectedOrderNumber\u4e3a0\uff0c\u5ffd\u7565");
                                                    return;
                                                }
                                                int expectIndex = ((int) expectedOrderNumber) - 1;
                                                // fileSliceInfo was read from state.sliceInfo at the
                                                // start of this dispatch, so it is the same object
                                                // used in the log message.
                                                if (fileSliceInfo.sliceCount <= expectIndex) {
                                                    SerialLog.warn("SFWatchfacePushFileTask", String.format("\u26a0\ufe0f\u5f02\u5e38\u7684\u7684lose check\uff0c\u8fd4\u56de\u7684expectIndex\u8d85\u51fa\u4e86\u5f53\u524d\u6587\u4ef6\u7684\u5207\u7247\u8303\u56f4,\u5ffd\u7565.expectSendIndex=%d,file slice count=%d,filename=%s", Integer.valueOf(expectIndex), Integer.valueOf(state.sliceInfo.sliceCount), state.sliceInfo.name));
                                                    return;
                                                }
                                                state.handler.postDelayed(new LoseCheckRetryTask(state, expectIndex), 1000L);
                                            }
                                            // Result 2 increments the task's failCount, and
                                            // nothing here resets it. The third such result
                                            // (failCount 3) fails the task with code 200. Earlier
                                            // ones apply the same checks as result 7: a zero order
                                            // number or an index at or past sliceCount is ignored,
                                            // otherwise a retry from expectIndex is posted after
                                            // 1000 ms.
                                            if (endResult == 2) {
                                                int failCount = state.failCount + 1;
                                                state.failCount = failCount;
                                                if (failCount >= 3) {
                                                    SFError error = new SFError(200, "\u6570\u636e\u5305\u8fc7\u957f\uff0c\u5c1d\u8bd5\u51cf\u5c0f\u542f\u52a8\u63a8\u9001\u65f6\u7684maxFileSliceLength\u53c2\u6570\u503c");
                                                    PushFileModule listener = state.listener;
                                                    if (listener != null) {
                                                        listener.onResult(state, false, error);
                                                    }
                                                } else if (expectedOrderNumber <= 0L) {
                                                    SerialLog.warn("SFWatchfacePushFileTask", "\u26a0\ufe0f\u8bbe\u5907\u4e3b\u52a8\u4e0a\u62a5\u7684LoseCheck\u6d88\u606fexpectedOrderNumber\u4e3a0\uff0c\u5ffd\u7565");
                                                } else {
                                                    int expectIndex = ((int) expectedOrderNumber) - 1;
                                                    DetailCard sliceInfo = state.sliceInfo;
                                                    if (sliceInfo.sliceCount <= expectIndex) {
                                                        SerialLog.warn("SFWatchfacePushFileTask", String.format("\u26a0\ufe0f\u5f02\u5e38\u7684\u7684lose check\uff0c\u8fd4\u56de\u7684expectIndex\u8d85\u51fa\u4e86\u5f53\u524d\u6587\u4ef6\u7684\u5207\u7247\u8303\u56f4,\u5ffd\u7565.expectSendIndex=%d,file slice count=%d,filename=%s", Integer.valueOf(expectIndex), Integer.valueOf(state.sliceInfo.sliceCount), sliceInfo.name));
                                                    } else {
                                                        state.handler.postDelayed(new LoseCheckRetryTask(state, expectIndex), 1000L);
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        SerialLog.errorFormatted("SFWatchfacePushFileTask", "handleRspPacket unknown packet type=%d", Integer.valueOf(packetType));
                                    }
                                }
                            } else {
                                SerialLog.info("SFPushFileModule", "push file terminate,ignore.");
                            }
                        } else if (commandType == 9) {
                            SerialLog.info("SFPushFileModule", "SFWatchfaceCommandTypeEntireEndRsp");
                            // Types 9 and 14, like type 1, go to the module's request rather than
                            // to the file task, regardless of mainStatus.
                            pushFileModule.request.onResponse(baseResponse);
                        } else if (commandType == 14) {
                            SerialLog.info("SFPushFileModule", "SFWatchfaceCommandTypSPACE_RSP");
                            pushFileModule.request.onResponse(baseResponse);
                        } else {
                            SerialLog.warn("SFPushFileModule", String.format("unkown reponse command type=%d", Integer.valueOf(commandType)));
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void d(BleException bleException) {
        SerialLog.info("BLEManager", "startListen onNotifyFailure,ex" + bleException.toString());
        // The manager's timer is stopped before anything else, and the failure is reported only if
        // a shell is attached.
        SifliBleManager bleManager = manager;
        bleManager.timeoutTimer.stop();
        if (bleManager.sfBleShell != null) {
            // The handshake failure carries code 4 and the exception text as detail.
            SFError error = new SFError(4, "\u76d1\u542c\u901a\u77e5\u5931\u8d25", bleException.toString());
            bleManager.sfBleShell.onHandShakeFail(error);
        }
    }

    @Override
    public final void e() {
        SerialLog.info("BLEManager", "onNotifySuccess");
        // Waits 200 ms through the manager before starting the MTU request.
        manager.waitFor(200L);
        SifliBleManager bleManager = manager;
        app.bluetooth2.BleConfig config = app.bluetooth2.BleConfig.Holder.INSTANCE;
        BleDevice bleDevice = bleManager.connectedDevice;
        // The callback is bound to this manager, and every outcome below, including the early
        // failures, is delivered to it.
        MtuCallbackImpl mtuCallback = new MtuCallbackImpl(bleManager);
        BleBluetooth bleBluetooth = config.connectionPool.getBleBluetooth(bleDevice);
        // If the connection pool holds no BleBluetooth for the connected device, mtuCallback.d
        // gets an OtherException at once and no request is made.
        if (bleBluetooth == null) {
            mtuCallback.d(new OtherException("This device is not connected!"));
        } else {
            I2.b_2 connector = bleBluetooth.g();
            // Any pending message 97 is removed first, so only the one posted below is outstanding
            // for this request.
            connector.e.removeMessages(97);
            mtuCallback.b = connector.e;
            BleBluetooth connectorBluetooth = connector.d;
            // The callback is stored on connector.d while holding that object's monitor, matching
            // the synchronized access used on it.
            synchronized (connectorBluetooth) {
                connectorBluetooth.b = mtuCallback;
            }
            Handler handler = connector.e;
            // Message 97 carrying mtuCallback is posted with a delay of config.operateTimeout. If
            // requestMtu(247) returns false, the message is removed again and mtuCallback.d gets
            // an OtherException.
            handler.sendMessageDelayed(handler.obtainMessage(97, mtuCallback), config.operateTimeout);
            if (!connector.a.requestMtu(247)) {
                connector.e.removeMessages(97);
                mtuCallback.d(new OtherException("gatt requestMtu fail"));
            }
        }
    }
}
