/*
 * Runs a firmware update over the air on a worker thread. run() calls checkStatus and continues
 * only on 0, then drives runUpdateLoop once, or a second time for another device when the config
 * sets dualImage. Each loop pass calls prepareOtaEnvironment to connect and pick the image file,
 * then chooses among copyImage, skipImage and pushImage by start mode. A result of 1 from a
 * strategy hands over to the next one. pushImage streams the image in chunks, optionally
 * encrypting 16-byte blocks and checking each buffer, then activates it. Fields such as
 * imageOffset, totalSent, currentInput, nextInput, environmentReady and awaitingReconnect carry
 * state between calls, and failures go through fail with numeric codes.
 */
package dfu.ota;

import app.bluetooth.RealtekLogger;

import android.bluetooth.BluetoothDevice;

import com.realsil.sdk.dfu.DfuException;
import com.realsil.sdk.dfu.DfuService;
import com.realsil.sdk.dfu.DfuService$c;
import com.realsil.sdk.dfu.exception.LoadFileException;
import com.realsil.sdk.dfu.exception.OtaException;
import com.realsil.sdk.dfu.model.DfuConfig;

import app.auth.ErrorTextUtil;
import device.DeviceRegistry;
import image.ConfigKeys;
import math.format.DeviceInfo2;
import util.ThreadUtil;

import java.io.IOException;
import java.util.Locale;

public final class OtaDfuThread extends DfuThreadBase {
    /**
     * Thread body. Progress is reported through sendCode. Any exception becomes a fail call, and
     * the finally block closes currentInput on every path, including one where the update loop
     * throws.
     */
    @Override
    public final void run() {
        try {
            setName("ProcessorXS0011Seq");
            RealtekLogger.verbose("ProcessorXS0011Seq running.");
            // A non-zero status from checkStatus is passed straight to fail, and no connection
            // work happens.
            int status = checkStatus();
            if (status == 0) {
                sendCode(514);
                // Per-run state is reset before the first pass: the update targets targetAddress,
                // totalSent starts from zero and awaitingReconnect is set.
                this.deviceAddress = this.targetAddress;
                this.awaitingReconnect = true;
                this.totalSent = 0;
                this.retryFlag = false;
                if (runUpdateLoop()) {
                    // With dualImage the loop runs again after startSecondary. environmentReady is
                    // cleared so that prepareOtaEnvironment repeats the full setup for the second
                    // device instead of only selecting the next file.
                    if (getOtaConfig().dualImage) {
                        startSecondary();
                        RealtekLogger.verboseIf("start to upload secondary bud ...", this.logEnabled);
                        this.awaitingReconnect = true;
                        this.environmentReady = false;
                        this.totalSent = 0;
                        if (runUpdateLoop()) {
                            // shouldReconnect picks the ending. Without it, code 523 is sent. With
                            // it, notifications are enabled, the device and its address are
                            // released from DeviceRegistry when complete action 1 is enabled, and
                            // 258 is sent.
                            if (!this.shouldReconnect) {
                                sendCode(523);
                            } else {
                                enableNotify(true);
                                if (config().isCompleteActionEnabled(1)) {
                                    BluetoothDevice d2 = this.bluetoothAdapter.getRemoteDevice(this.deviceAddress);
                                    DeviceRegistry.instance.releaseDevice(d2);
                                    DeviceRegistry.instance.releaseAddress(this.deviceAddress);
                                }
                                sendCode(258);
                            }
                        }
                    } else if (!this.shouldReconnect) {
                        sendCode(523);
                    } else {
                        // This is the same reconnect ending as in the dual-image branch, used when
                        // only one image set is updated.
                        enableNotify(true);
                        if (config().isCompleteActionEnabled(1)) {
                            BluetoothDevice d22 = this.bluetoothAdapter.getRemoteDevice(this.deviceAddress);
                            DeviceRegistry.instance.releaseDevice(d22);
                            DeviceRegistry.instance.releaseAddress(this.deviceAddress);
                        }
                        sendCode(258);
                    }
                }
            } else {
                fail(status);
                return;
            }
        } catch(DfuException e2) {
            RealtekLogger.info(e2.toString());
            fail(e2.getErrCode());
        } catch (Exception e3) {
            RealtekLogger.warn(e3.toString());
            fail(0);
        } finally {
            closeInput(this.currentInput);
        }
        RealtekLogger.verboseIf("DfuThread stopped", this.logEnabled);
        // lastError is checked after the finally block, so 259 is sent only when the run ended
        // with error 525 recorded.
        if (this.lastError == 525) {
            sendCode(259);
        }
    }

    /**
     * Runs passes until a strategy returns 3, meaning the last image was activated. A result of 2
     * means more files remain: completed stays false, the thread sleeps one second, and the next
     * pass handles the following file. The method returns false when setup fails, a strategy
     * returns 0, the thread is aborted or a DfuException is caught.
     */
    public final boolean runUpdateLoop() {
        boolean completed = false;
        boolean firstRun = true;
        do {
            // aborted is checked at the start of every pass, so an abort between files ends the
            // loop with 4128 and returns false.
            if (this.aborted) {
                fail(4128);
                break;
            }
            try {
                if (!prepareOtaEnvironment()) {
                    return false;
                }
                this.sentDone = true;
                // initDevice runs only on the first pass; passes for later files skip it.
                if (firstRun) {
                    initDevice();
                    firstRun = false;
                }
                waitReady();
                // Start mode 2 tries copy, then push. Mode 1 tries skip, then push. Mode 3 tries
                // skip, then copy, then push. Any other value pushes directly.
                int startMode = getStartMode();
                int result;
                if (startMode == 2) {
                    result = copyImage();
                    if (result == 1) {
                        RealtekLogger.verbose("validate failed during copy, switch to push flow");
                        result = pushImage();
                    }
                } else if (startMode == 1) {
                    result = skipImage();
                    if (result == 1) {
                        RealtekLogger.verbose("validate failed during skip, switch to push flow");
                        result = pushImage();
                    }
                } else if (startMode == 3) {
                    result = skipImage();
                    if (result == 1) {
                        RealtekLogger.verbose("validate failed during skip, switch to copy flow");
                        result = copyImage();
                        if (result == 1) {
                            RealtekLogger.verbose("validate failed during copy, switch to push flow");
                            result = pushImage();
                        }
                    }
                } else {
                    result = pushImage();
                }
                // A result of 0 means the strategy already reported its failure, so the loop stops
                // without retrying.
                if (result == 0) {
                    return false;
                }
                if (result == 3) {
                    // completeAction runs only after the final image, and only when
                    // needsCompleteAction allows it.
                    if (needsCompleteAction()) {
                        completeAction();
                    }
                    completed = true;
                }
            } catch (DfuException e) {
                RealtekLogger.warn(ErrorTextUtil.describe(this.lastError) + ", " + e.toString());
                int code = e.getErrCode();
                // Codes 4128 and 4097 go to reportError with different flags and leave state as
                // is. Any other code resets state first and then fails. In every case completed is
                // still false here, because it is set only as the last step of a pass that cannot
                // throw afterwards.
                if (code == 4128) {
                    reportError(code, true);
                    return completed;
                } else if (code == 4097) {
                    reportError(code, false);
                    return completed;
                } else {
                    resetState();
                    fail(code);
                    return completed;
                }
            }
            ThreadUtil.sleep(1000);
        } while (!completed);
        return completed;
    }

    /**
     * Connects and, the first time (environmentReady false), performs the full setup; on later
     * passes it only calls selectImageFile. Returns true when a current input exists. Otherwise it
     * fails with 4097 and returns false.
     */
    public final boolean prepareOtaEnvironment() throws LoadFileException, OtaException {
        connectTo(this.deviceAddress);
        if (!this.environmentReady) {
            this.environmentReady = false;
            if (this.aborted) {
                fail(4128);
            } else {
                sendCode(517);
                // Waits 1500 ms after sending 517 before commands are written to the device.
                ThreadUtil.sleep(1500);
                // When qcConfig is set, the low byte of its indicator is written with command
                // 1554. Any error from this write is logged and ignored, so setup goes on.
                if (this.qcConfig != null) {
                    try {
                        writeCommand((short) 1554, new byte[]{(byte) (this.qcConfig.getIndicator() & 255)});
                    } catch (Exception e) {
                        RealtekLogger.trace("CMD_OTA_TEST error, ignore");
                    }
                }
                // Setup order: a new DeviceInfo2, transfer init, block configuration, then
                // extended configuration only when useExtendedMode is on and protocolVersion is at
                // least 5. Push configuration follows only for updateMode 3, and the input is
                // reopened last.
                this.deviceInfo = new DeviceInfo2(17);
                initTransfer();
                if (getOtaConfig().dualImage) {
                    setReadyState(false);
                }
                configureBlock();
                if (getOtaConfig().useExtendedMode && getOtaConfig().protocolVersion >= 5) {
                    configureExtended();
                }
                if (getOtaConfig().updateMode == 3) {
                    configurePush();
                }
                if (this.logEnabled) {
                    RealtekLogger.verbose(getOtaConfig().toString());
                }
                reopenInput();
                // The flag is set only after reopenInput succeeds, so an exception earlier in
                // setup leaves it false and the next pass repeats the whole setup.
                this.environmentReady = true;
                RealtekLogger.verbose("Ota Environment prepared.");
            }
        } else {
            selectImageFile();
        }
        if (this.currentInput != null) {
            return true;
        }
        fail(4097);
        return false;
    }

    /**
     * Streams the current image file and activates it. Returns 0 after reporting a failure: 4128
     * on abort, or 4113 for an encrypted config whose isUpdateAllowed is false. Returns 3 when
     * this was the last file and 2 when more remain. Read errors and repeated buffer-check
     * failures are thrown as OtaException with codes 257 and 275.
     */
    public final int pushImage() throws LoadFileException, OtaException {
        if (this.aborted) {
            fail(4128);
        } else {
            if (!getOtaConfig().encrypted || isUpdateAllowed()) {
                sendCode(521);
                if (this.logEnabled) {
                    RealtekLogger.verbose(String.format("mOtaWorkMode=0x%04X, ICType=%02X", Integer.valueOf(this.workMode), Integer.valueOf(getOtaConfig().icType)));
                }
                RealtekLogger.trace(progress().toString());
                setImageId(progress().getCurImageId());
                // Without breakpoint resume the offset is reset, so the image is sent again from
                // its start.
                if (!config().isBreakpointResumeEnabled()) {
                    resetOffset();
                }
                RealtekLogger.traceIf("isBufferCheckEnabled=" + getOtaConfig().bufferCheckEnabled, this.logEnabled);
                // remoteFunction 1 selects the checked transfer path. It is chosen only when the
                // config enables buffer checks and supportsBufferCheck agrees; otherwise 0 selects
                // plain streaming.
                if (!getOtaConfig().bufferCheckEnabled) {
                    this.remoteFunction = 0;
                } else if (supportsBufferCheck()) {
                    this.remoteFunction = 1;
                } else {
                    this.remoteFunction = 0;
                }
                RealtekLogger.traceIf("mRemoteOtaFunctionInfo=" + this.remoteFunction, this.logEnabled);
                progress().start();
                // sendImageType(2) is sent only when starting from offset 0, not when resuming.
                if (this.imageOffset == 0) {
                    sendImageType((byte) 2);
                }
                // If the saved offset already covers the whole image, no data is sent and the
                // method goes straight to sendOver and activation.
                if (this.imageOffset >= progress().getImageSizeInBytes()) {
                    if (this.verboseLog) {
                        RealtekLogger.verbose("Last send reach the bottom");
                    }
                } else {
                    prepareImage(progress().getCurImageId());
                    // Checked path: data is read in blocks of up to blockSize bytes and sent in
                    // packetSize chunks, then the block is confirmed with verifyBuffer. A block
                    // that fails the check is sent again.
                    if (this.remoteFunction == 1) {
                        RealtekLogger.traceIf("updateImageWithCheckBufferForBeeUpdate", this.logEnabled);
                        this.writeOffset = 0;
                        this.finished = false;
                        int bufferIdx = 0;
                        // Besides the break on an empty read once the file is sent over, and
                        // thrown exceptions, this loop stops when finished becomes true.
                        while (!this.finished) {
                            if (this.aborted) {
                                throw new OtaException("user aborted", 4128);
                            }
                            // Both buffers are allocated anew for each block. For the first block
                            // rawBuffer is replaced below by a shorter one.
                            byte[] rawBuffer = new byte[this.blockSize];
                            int packetLength = this.packetSize;
                            byte[] ivBuf = new byte[packetLength];
                            boolean verified;
                            do {
                                RealtekLogger.trace(String.format(Locale.US, "mImageUpdateOffset=0x%08X(%d)", Integer.valueOf(this.imageOffset), Integer.valueOf(this.imageOffset)));
                                int readSize;
                                try {
                                    // Re-align the input stream after a failed check or an offset mismatch
                                    if (bufferIdx > 0 || (this.imageOffset != -1 && this.imageOffset != progress().getBytesSent())) {
                                        RealtekLogger.verbose("offset may not alignment, reinstall input stream, mImageUpdateOffset="
                                                + this.imageOffset + ", " + progress().toString());
                                        // resumeFromOffset reads the reopened stream forward to
                                        // imageOffset and sets the bytes sent to it, so the block
                                        // is read again from the last position that passed its
                                        // check. For example, imageOffset 4108 skips 4096 stream
                                        // bytes, because the 12 header bytes are not in the
                                        // stream.
                                        reopenInput();
                                        resumeFromOffset(this.imageOffset, true);
                                    }
                                    // Offset 0 is the first block. The 12-byte header goes in
                                    // front, and readSize is blockSize minus headerSize. For
                                    // example, blockSize 4096 and headerSize 16 give readSize
                                    // 4080, made of 12 header bytes and up to 4068 payload bytes.
                                    // readSize counts the header here, not the count returned by
                                    // read.
                                    int currentOffset = this.imageOffset;
                                    if (currentOffset == 0) {
                                        readSize = this.blockSize - this.headerSize;
                                        rawBuffer = new byte[readSize];
                                        System.arraycopy(this.currentInput.header, 0, rawBuffer, 0, 12);
                                        int payloadLength = readSize - 12;
                                        byte[] readBuf = new byte[payloadLength];
                                        System.arraycopy(readBuf, 0, rawBuffer, 12, this.currentInput.read(readBuf, payloadLength));
                                        progress().setBytesSent(0);
                                    } else if (currentOffset == 12) {
                                        int readLength = rawBuffer.length - 12;
                                        readSize = this.currentInput.read(rawBuffer, readLength);
                                        progress().setBytesSent(0);
                                    } else {
                                        // Any other offset reads a full block, or whatever the
                                        // stream still holds if that is smaller.
                                        int readLength = Math.min(this.blockSize, this.currentInput.remainingLength());
                                        readSize = this.currentInput.read(rawBuffer, readLength);
                                    }
                                    RealtekLogger.traceIf("checkImageBufferSize=" + readSize, this.logEnabled);
                                    // readSize is clamped to the bytes progress still expects, so
                                    // a block never runs past the image size.
                                    if (progress().getRemainSizeInBytes() < readSize) {
                                        readSize = progress().getRemainSizeInBytes();
                                        RealtekLogger.verboseIf("File in the middle, only read some,  checkImageBufferSize: " + readSize, this.logEnabled);
                                    }
                                    if (readSize != rawBuffer.length) {
                                        RealtekLogger.verboseIf("Reach the bottom of the image: " + readSize, this.logEnabled);
                                    }
                                } catch (IOException e) {
                                    throw new OtaException("Error while reading file", 257);
                                }
                                RealtekLogger.trace(progress().toString());
                                // An empty read is normal only after the whole file has been sent;
                                // before that it is error 257.
                                if (readSize <= 0) {
                                    if (!progress().isFileSendOver()) {
                                        RealtekLogger.warn("Error while reading file with size: " + readSize);
                                        throw new OtaException("Error while reading file", 257);
                                    }
                                    RealtekLogger.debug("image file has already been send over");
                                    break;
                                }
                                int sent = 0;
                                // The block is split into packet-sized chunks. For example,
                                // readSize 4080 with packetSize 512 gives seven 512-byte chunks
                                // and a final one of 496 bytes.
                                while (sent < readSize) {
                                    int chunkSize = Math.min(packetLength, readSize - sent);
                                    System.arraycopy(rawBuffer, sent, ivBuf, 0, chunkSize);
                                    // Encryption works in place on 16-byte pieces of the chunk,
                                    // and a tail shorter than 16 bytes is sent as is. Encrypted
                                    // bytes are also written back into rawBuffer, so verifyBuffer
                                    // checks the same data that was sent.
                                    if (getOtaConfig().encrypted) {
                                        // Only the first 16-byte block is encrypted when encryptRounds is 0
                                        int offset = 0;
                                        do {
                                            if (offset >= chunkSize) {
                                                break;
                                            }
                                            int step = Math.min(chunkSize - offset, 16);
                                            if (step < 16) {
                                                RealtekLogger.verboseIf("encryptSize < 16, no need to encrypt:" + step, this.verboseLog);
                                                break;
                                            }
                                            byte[] enc = this.cipher.aesEncrypt(ivBuf, offset, 16);
                                            System.arraycopy(enc, 0, ivBuf, offset, 16);
                                            System.arraycopy(enc, 0, rawBuffer, sent + offset, 16);
                                            offset += 16;
                                        } while (getOtaConfig().encryptRounds != 0);
                                    }
                                    // sent advances whether or not sendChunk succeeds; only
                                    // accepted chunks add to the progress count.
                                    sent += chunkSize;
                                    if (sendChunk(chunkSize, ivBuf)) {
                                        progress().addBytesSent(chunkSize);
                                        notifyProgress();
                                    }
                                    checkPause();
                                }
                                // On a failed check the block's bytes are taken off the progress
                                // count, and bufferIdx counts consecutive failures. A non-zero
                                // bufferIdx makes the next attempt reopen and re-seek the input.
                                // Three failures in a row end the transfer with 275, and a passing
                                // block resets the count.
                                verified = verifyBuffer(readSize, rawBuffer);
                                if (!verified) {
                                    progress().addBytesSent(0 - readSize);
                                    bufferIdx++;
                                } else {
                                    bufferIdx = 0;
                                }
                                if (bufferIdx >= 3) {
                                    RealtekLogger.info("Error while buffer check, reach max try times: " + bufferIdx + ", MAX_BUFFER_CHECK_RETRANS_TIME: " + 3);
                                    throw new OtaException("Error while buffer check", 275);
                                }
                            } while (!verified);
                        }
                    } else {
                        // Plain path: reads up to uploadBufferSize bytes at a time and sends each
                        // buffer with one sendChunk call, without any buffer check.
                        ConfigKeys inputStream = this.currentInput;
                        RealtekLogger.verboseIf("uploadFirmwareImageForBeeUpdate", this.logEnabled);
                        resetChunk();
                        this.writeOffset = 0;
                        this.finished = false;
                        int readLength = this.uploadBufferSize;
                        byte[] rawBuf = new byte[readLength];
                        while (!this.finished) {
                            if (this.aborted) {
                                throw new OtaException("user aborted", 4128);
                            }
                            beginRead();
                            RealtekLogger.trace(progress().toString());
                            int readSize;
                            try {
                                // The first buffer, sent while nothing has been counted yet, is
                                // the 12-byte header followed by uploadBufferSize minus 12 stream
                                // bytes, and readSize is the whole buffer. For example,
                                // uploadBufferSize 2048 gives 12 header bytes and 2036 payload
                                // bytes.
                                if (progress().getBytesSent() == 0) {
                                    int lineLength = this.uploadBufferSize;
                                    byte[] line = new byte[lineLength];
                                    inputStream.read(line, lineLength - 12);
                                    System.arraycopy(inputStream.header, 0, rawBuf, 0, 12);
                                    System.arraycopy(line, 0, rawBuf, 12, this.uploadBufferSize - 12);
                                    readSize = this.uploadBufferSize;
                                    progress().setBytesSent(0);
                                } else {
                                    readSize = inputStream.read(rawBuf, readLength);
                                }
                                // Near the end of the file, readSize is cut to the bytes progress
                                // still expects, so the last partial buffer is sent with its real
                                // length.
                                if (progress().getRemainSizeInBytes() < this.uploadBufferSize) {
                                    RealtekLogger.traceIf("reach the end of the file, only read some", this.logEnabled);
                                    readSize = progress().getRemainSizeInBytes();
                                }
                                if (readSize <= 0) {
                                    if (!progress().isFileSendOver()) {
                                        RealtekLogger.warn("Error while reading file with size: " + readSize);
                                        throw new OtaException("Error while reading file", 257);
                                    }
                                    RealtekLogger.debug("image file has already been send over");
                                    break;
                                }
                                // Steps through the buffer from its start in 16-byte pieces,
                                // encrypting each full piece in place; a partial piece at the end
                                // is left unencrypted. For example, readSize 40 encrypts bytes
                                // 0–15 and 16–31 and leaves 32–39. With encryptRounds 0 only bytes
                                // 0–15 are encrypted.
                                if (getOtaConfig().encrypted) {
                                    for (int pos = readSize; pos > 0; pos -= 16) {
                                        if (pos >= 16) {
                                            int start = readSize - pos;
                                            System.arraycopy(this.cipher.aesEncrypt(rawBuf, start, 16), 0, rawBuf, start, 16);
                                            if (getOtaConfig().encryptRounds == 0) {
                                                break;
                                            }
                                        }
                                    }
                                }
                            } catch (IOException e2) {
                                throw new OtaException("Error while reading file", 257);
                            }
                            // Only buffers that sendChunk accepts are added to the progress count.
                            if (sendChunk(readSize, rawBuf)) {
                                progress().addBytesSent(readSize);
                                notifyProgress();
                            }
                            checkPause();
                            advance();
                        }
                    }
                }
                progress().sendOver();
                // totalSent adds up bytes across files, so activating the last file can record the
                // whole size.
                this.totalSent += progress().getBytesSent();
                // The activation flag is 1 for protocolVersion 3 or later and 0 below that. The
                // last file also records totalSent as the active image size and returns 3.
                if (progress().isLastImageFile()) {
                    RealtekLogger.verbose("no pending image file to upload.");
                    if (getOtaConfig().protocolVersion >= 3) {
                        activateImage(progress().getCurImageId(), (byte) 1);
                    } else {
                        activateImage(progress().getCurImageId(), (byte) 0);
                    }
                    progress().setActiveImageSize(this.totalSent);
                    return 3;
                }
                RealtekLogger.verbose("has pending image file to upload");
                // With more files to come, updateMode decides the handoff. Mode 1 activates,
                // re-targets targetAddress, enables notifications and calls waitForDevice(30000).
                // Modes other than 1 and 3 activate with flag 0. Mode 3 with a next input tries
                // startAdvertising, and on success activates, enters advertiser mode and waits for
                // the device; otherwise it activates with flag 0.
                if (getOtaConfig().updateMode == 1) {
                    if (getOtaConfig().protocolVersion >= 3) {
                        activateImage(progress().getCurImageId(), (byte) 1);
                    } else {
                        activateImage(progress().getCurImageId(), (byte) 0);
                    }
                    this.deviceAddress = this.targetAddress;
                    this.awaitingReconnect = true;
                    this.totalSent = 0;
                    enableNotify(true);
                    progress().getActiveImageSize();
                    waitForDevice(30000);
                } else if (getOtaConfig().updateMode != 3) {
                    activateImage(progress().getCurImageId(), (byte) 0);
                } else if (this.nextInput != null) {
                    // The last argument is blockCount times 4096; for example, blockCount 2 gives
                    // 8192.
                    if (startAdvertising(this.nextInput, this.totalSent, getOtaConfig().blockCount * 4096)) {
                        if (getOtaConfig().protocolVersion >= 3) {
                            activateImage(progress().getCurImageId(), (byte) 1);
                        } else {
                            activateImage(progress().getCurImageId(), (byte) 0);
                        }
                        RealtekLogger.verbose("make device to enter the ota advertiser mode, and let the app continue update image");
                        this.awaitingReconnect = true;
                        this.totalSent = 0;
                        enterAdvertiserMode();
                        progress().getActiveImageSize();
                        waitForDevice(30000);
                    } else {
                        activateImage(progress().getCurImageId(), (byte) 0);
                    }
                } else if (getOtaConfig().protocolVersion >= 3) {
                    activateImage(progress().getCurImageId(), (byte) 1);
                } else {
                    activateImage(progress().getCurImageId(), (byte) 0);
                }
                // 2 tells runUpdateLoop that files remain, so it runs another pass.
                return 2;
            }
            // Reached only for an encrypted config when isUpdateAllowed returns false.
            fail(4113);
        }
        return 0;
    }

    /**
     * Follows pushImage's flow but streams no image data: it marks the current file as sent and
     * activates it, returning 3 for the last file or 2 otherwise. If any activation throws
     * DfuException, the next file index is set to the last file index and 1 is returned, so
     * runUpdateLoop moves on to the next strategy.
     */
    public final int skipImage() throws LoadFileException, OtaException {
        if (this.aborted) {
            fail(4128);
            return 0;
        }
        sendCode(521);
        RealtekLogger.verbose(String.format("mOtaWorkMode=0x%04X, ICType=%02X", Integer.valueOf(this.workMode), Integer.valueOf(getOtaConfig().icType)));
        RealtekLogger.trace(progress().toString());
        progress().start();
        setImageId(progress().getCurImageId());
        if (!config().isBreakpointResumeEnabled()) {
            // Without breakpoint resume the offset is zeroed here directly, where pushImage calls
            // resetOffset instead.
            this.imageOffset = 0;
        }
        RealtekLogger.traceIf(String.format(Locale.US, "mImageUpdateOffset=0x%08X(%d)", Integer.valueOf(this.imageOffset), Integer.valueOf(this.imageOffset)), this.logEnabled);
        if (this.imageOffset == 0) {
            sendImageType((byte) 2);
        }
        // prepareImage still runs when the offset is below the image size, but no bytes are
        // streamed afterwards.
        if (this.imageOffset >= progress().getImageSizeInBytes()) {
            RealtekLogger.traceIf("Last send reach the bottom", this.verboseLog);
        } else {
            prepareImage(progress().getCurImageId());
        }
        progress().sendOver();
        notifyProgress();
        this.totalSent += progress().getBytesSent();
        if (progress().isLastImageFile()) {
            RealtekLogger.verbose("no pendding image file to upload,");
            try {
                // The last file is activated with flag 1 whatever protocolVersion is, unlike in
                // pushImage.
                activateImage(progress().getCurImageId(), (byte) 1);
            } catch (DfuException e2) {
                progress().setNextFileIndex(progress().getLastFileIndex());
                return 1;
            }
            progress().setActiveImageSize(this.totalSent);
            return 3;
        }
        RealtekLogger.verbose("has pending image file to upload");
        // Same updateMode handoff as pushImage, except that every activation is wrapped so that a
        // DfuException becomes return 1.
        if (getOtaConfig().updateMode == 1) {
            try {
                activateImage(progress().getCurImageId(), (byte) 1);
            } catch (DfuException e3) {
                progress().setNextFileIndex(progress().getLastFileIndex());
                return 1;
            }
            this.deviceAddress = this.targetAddress;
            this.awaitingReconnect = true;
            this.totalSent = 0;
            enableNotify(true);
            progress().getActiveImageSize();
            waitForDevice(30000);
        } else if (getOtaConfig().updateMode != 3) {
            try {
                activateImage(progress().getCurImageId(), (byte) 0);
            } catch (DfuException e5) {
                progress().setNextFileIndex(progress().getLastFileIndex());
                return 1;
            }
        } else if (this.nextInput != null) {
            if (startAdvertising(this.nextInput, this.totalSent, getOtaConfig().blockCount * 4096)) {
                try {
                    activateImage(progress().getCurImageId(), (byte) 1);
                } catch (DfuException e7) {
                    progress().setNextFileIndex(progress().getLastFileIndex());
                    return 1;
                }
                RealtekLogger.verbose("make device to enter the ota advertiser mode, and let the app continue update image");
                this.awaitingReconnect = true;
                this.totalSent = 0;
                enterAdvertiserMode();
                progress().getActiveImageSize();
                waitForDevice(30000);
            } else {
                try {
                    activateImage(progress().getCurImageId(), (byte) 0);
                } catch (DfuException e9) {
                    progress().setNextFileIndex(progress().getLastFileIndex());
                    return 1;
                }
            }
        } else {
            // With updateMode 3 and no next input, activation uses flag 1 rather than a
            // version-dependent flag.
            try {
                activateImage(progress().getCurImageId(), (byte) 1);
            } catch (DfuException e11) {
                progress().setNextFileIndex(progress().getLastFileIndex());
                return 1;
            }
        }
        return 2;
    }

    /**
     * Selects currentInput from imageFiles by the next file index, resetting an index outside
     * 0..maxCount-1 to 0. Also records the following file as nextInput and nextIndex, or null and
     * -1 when the current file is the last. For example, maxCount 3 and index 2 give null and -1,
     * while index 5 becomes 0 and nextIndex becomes 1.
     */
    @Override
    public final void selectImageFile() {
        int maxCount = progress().getMaxFileCount();
        int index = progress().getNextFileIndex();
        if (index < 0 || index >= maxCount) {
            RealtekLogger.trace("invalid FileIndex: " + index + ", reset to 0");
            index = 0;
        }
        progress().setCurrentFileIndex(index);
        this.currentInput = (ConfigKeys) imageFiles.get(index);
        if (this.currentInput != null) {
            if (this.logEnabled) {
                RealtekLogger.trace(String.format("mCurBinInputStream's binId=0x%04X", Integer.valueOf(this.currentInput.binId)));
            }
            // 12 is added to remainingLength to count the header bytes that both send paths put
            // before the payload.
            progress().initialize(this.currentInput.binId, this.currentInput.imageVersion, this.currentInput.imageType, this.currentInput.remainingLength() + 12, config().isThroughputEnabled());
        } else {
            RealtekLogger.traceIf("mCurBinInputStream == null", this.verboseLog);
        }
        int next = index + 1;
        if (next < maxCount) {
            this.nextInput = (ConfigKeys) imageFiles.get(next);
            this.nextIndex = next;
            return;
        }
        this.nextInput = null;
        this.nextIndex = -1;
    }

    /**
     * Moves the input forward to match offset by reading offset minus 12 bytes into a scratch
     * buffer, since the header is not in the stream, then records offset as bytes sent. For
     * example, offset 1036 reads 1024 bytes; offset 12 reads none. closeStream chooses between the
     * two-argument and three-argument read. On IOException the error is only logged and the byte
     * count is left unchanged.
     */
    @Override
    public final void resumeFromOffset(int offset, boolean closeStream) {
        try {
            if (offset != 0) {
                byte[] buf = new byte[progress().getImageSizeInBytes()];
                int readOffset = Math.max(offset - 12, 0);
                if (closeStream) {
                    this.currentInput.read(buf, readOffset);
                } else {
                    this.currentInput.read(buf, 0, readOffset);
                }
            }
            progress().setBytesSent(offset);
        } catch (IOException e) {
            RealtekLogger.warn(e.toString());
        }
    }

    public OtaDfuThread(DfuService service, DfuConfig config, DfuService$c callback) {
        super(service, config, callback);
    }
}
