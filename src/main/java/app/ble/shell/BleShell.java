/*
 * Connects a file-push module to the shared BLE manager. It reconnects to a stored MAC, handles
 * handshake and write callbacks, splits outgoing bytes into MTU-sized frames and tears state down
 * when a push ends. The active PushFileModule, the MAC and the negotiated mtu are fields shared by
 * all these callbacks. onHandShakeSuccess sends the module's pending request once mtuNegotiated is
 * true, and completeShell reports to the FilePushManager before clearCaches drops the module.
 * stopShell ends any push, then disconnects the GATT device and empties the connection pool.
 */
package app.ble.shell;

import app.bluetooth2.BleConfig;
import app.bluetooth3.BleConnectionPool;
import app.bluetooth3.GattConnection;
import app.device.HandShakeCallback;
import app.watchface.push.FilePushManager;
import app.watchface.push.FileProgressTask;
import app.watchface.push.PushListener;
import app.watchface.push.StatusChangedTask;
import ble.connection.SifliBleManager;
import ble.connection.TimeoutTimer;
import ble.connection.ShellCallback;
import com.clj.sfcfastble.bluetooth.BleBluetooth;
import com.clj.sfcfastble.data.BleDevice;
import com.sifli.siflicore.error.SFError;
import frame.Frame;
import packet.CommandPacket;
import packet.Packet;
import push.PushFileModule;
import push.PushFileRetryTask;
import pushtask.PushEncoder;
import pushtask.PushFileState;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import transport.serial.log.SerialLog;
import text.HexFormatter;
import wearable.media.ByteUtil;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Map;

/**
 蓝牙收发协议
 */
public final class BleShell implements ShellCallback, HandShakeCallback {
    public static BleShell instance;
    /**
     mtu值, mtu大小是用来标识下位机的接收蓝牙数据包的大小
     MTU（Maximum Transmission Unit 最大传输单元）协商, 用来表示单个数据包可允许的最大字节数。
     */
    public int mtu;
    public String mac;
    /**
     * Copied as the type byte into every frame that sendModuleData builds, so all frames of one
     * send share it.
     */
    public byte packetSeq;

    /**
     枚举状态机:
     int: 0 - 未就绪,
     int: 1 - 正在重连模组,
     int: 2 - 正在发送
     */
    public int status;
    public int mode;
    /**
     * Holds the active push. While it is null, the callbacks below only log or return, and
     * completeShell does not notify the manager.
     */
    public PushFileModule module;

    /**
     * Receives completion through onBleShellComplete and supplies the listener reference and
     * mainHandler used for status and progress posts.
     */
    public FilePushManager fileManager;//上级管理器

    /**
     对所有数据对象进行统一置空处理
     */
    public void clearCaches() {
        SerialLog.info("SFBleShell", "clearCaches");
        PushFileModule m = module;
        if (m != null) {
            //Module参数重置
            PushEncoder request = m.request;
            if (request != null) {
                // The pending request's timer is stopped before the request is dropped, so a
                // timeout cannot fire for a request that no longer exists.
                request.timeoutTimer.stop();
                m.request = null;
            }
            m.fileInfo = null;
            m.sentBytes = 0;
            // fileTask is used without a null check, so a non-null module must always carry a
            // non-null fileTask.
            PushFileState state = m.fileTask;
            state.packetIndex = 0;
            state.fileData = null;
            state.fileOffset = 0;
            state.completed = false;
            state.currentPacket = null;
            state.lastResponse = null;
            state.timeoutTimer.stop();
            m.setMainStatus(0);
            Log.v("SFPushFileModule", "stopBackgroundThread");
            try {
                Handler handler = m.handler;
                if (handler != null) {
                    // Removing all queued callbacks first also drops a delayed retry posted by
                    // terminatePushFile, before the thread is asked to quit.
                    handler.removeCallbacksAndMessages(null);
                    m.handler = null;
                }
                HandlerThread handlerThread = m.handlerThread;
                if (handlerThread != null) {
                    // quitSafely lets messages that are already due finish before the looper
                    // stops, instead of discarding them.
                    handlerThread.quitSafely();
                    m.handlerThread = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                SerialLog.error("SFPushFileModule", e.toString());
            }
            module = null;//将控制器对象清空
        }
        mac = null;//将设备MAC地址清空
        // Status 0 reaches the listener only if the shell was not already idle, because
        // setShellStatus posts only on a change.
        setShellStatus(0);
    }

    /**
     回调:
     蓝牙连接失败
     */
    @Override
    public void onConnectFail(@NonNull SFError error) {
        PushFileModule m = module;
        if (m != null) {
            // The failure is passed to the module; without an active push the event has no effect.
            m.onBleDisconnected();
        }
    }

    /**
     回调:
     蓝牙握手连接成功, mtu值的回调
     */
    @Override
    public void onHandShakeSuccess(@IntRange(from = 0) int mtu) {
        SerialLog.info("SFBleShell", "✅握手成功:" + mac + ",mtu=" + mtu);
        // mtu is stored even when no module exists, so a later sendModuleData uses the latest
        // negotiated value.
        this.mtu = mtu;
        PushFileModule m = module;
        if (m == null) {
            return;
        }
        // Only mainStatus 1 means the module is waiting for a connection; in any other state the
        // event is only logged.
        if (m.mainStatus != 1) {
            SerialLog.info("SFPushFileModule", "⚠️收到连接成功的蓝牙事件,当前Module状态为" + m.mainStatus);
            return;
        }

        //开始发送数据
        if (m.request != null) {
            // If the manager still reports no negotiation, another connect is requested instead of
            // a send, and this callback runs again on the next successful handshake.
            if (!SifliBleManager.getInstance().mtuNegotiated) {//蓝牙未握手
                m.transport.reconnectModule();//触发发起连接设备请求
                return;
            }
            byte[] data = m.request.packet.encode();//将Packet类转为bytes[]
            // The request is marked sent before its bytes are written, the same order
            // terminatePushFile uses.
            m.request.markSent();
            m.transport.sendModuleData(data);//发起发送数据请求
        }
    }

    /**
     回调:
     蓝牙握手连接失败
     */
    @Override
    public void onHandShakeFail(@NonNull SFError error) {
        SerialLog.error("SFBleShell", "onHandShakeFail,err=" + error.toString());
        PushFileModule m = module;
        if (m != null) {
            m.onBleDisconnected();
        }
    }

    /**
     向模组发送数据的error回调
     */
    @Override
    public void onWriteFail(@NonNull SFError error) {
        if (module != null) {
            // Any write failure ends the whole push as a failure, which also clears module and mac
            // through completeShell.
            completeShell(false, error);
            return;
        }
        SerialLog.error("SFBleShell", "onWriteFail but currentModule is null,err=" + error.toString());
    }

    /**
     设置Shell 状态机
     */
    public void setShellStatus(int status) {
        SerialLog.infoFormatted("SFBleShell", "setShellStatus = %d", status);
        // Only real transitions are posted: setting 2 while already at 2 notifies no one. The
        // field is assigned in every case.
        if (this.status != status) {
            FilePushManager manager = fileManager;
            if (manager != null) {
                SerialLog.infoFormatted("SFWatchfaceFilePushManager", "bleShellOnStatusChanged status=%d", status);
                Reference listenerRef = manager.listener;
                // The listener is held through a Reference, so once it has been cleared get()
                // returns null and nothing is posted.
                PushListener listener = listenerRef == null ? null : (PushListener) listenerRef.get();
                if (listener != null) {
                    // Posting through mainHandler delivers the callback on that handler's thread
                    // instead of the BLE callback thread.
                    manager.mainHandler.post(new StatusChangedTask(listener, status));
                }
            }
        }
        this.status = status;
    }

    /**
     任务完成, may be success, may be fail
     */
    public void completeShell(boolean success, @Nullable SFError error) {
        if (module != null) {
            FilePushManager manager = fileManager;
            if (manager != null) {
                // The manager is told while module is still set. clearCaches then runs in every
                // case, even when there was no module.
                manager.onBleShellComplete(success, error);
            }
        } else {
            SerialLog.infoFormatted("SFBleShell", "bleShellComplete success=%s,error=%s,but currentModule is null", success, error);
        }
        clearCaches();
    }

    /**
     更新表盘文件传输的进度回调
     */
    @Override
    public void onFileProgress(long progress, long fileSize) {
        FilePushManager manager = fileManager;
        if (manager != null) {
            Reference listenerRef = manager.listener;
            PushListener listener = listenerRef == null ? null : (PushListener) listenerRef.get();
            if (listener != null) {
                // The values are passed on unchanged; they are dropped when there is no manager or
                // no live listener.
                manager.mainHandler.post(new FileProgressTask(listener, progress, fileSize));
            }
        }
    }

    /**
     发起重连蓝牙请求, 再次发起一次连接mac地址的请求
     */
    public void reconnectModule() {
        // Without a MAC the push fails with error code 11, no connection is attempted and the
        // shell status is left as it was.
        if (mac == null || mac.isEmpty()) {
            SFError error = new SFError(11, "发起重连时缺少mac地址");
            FilePushManager manager = fileManager;
            if (manager != null) {
                manager.onBleShellComplete(false, error);
            }
            return;
        }
        SerialLog.info("SFBleShell", "sfModuleReconnectRequest,mac=" + mac);
        // Status 1 marks a reconnect in progress, so the listener sees it before the connect call
        // starts.
        setShellStatus(1);
        SifliBleManager bleManager = SifliBleManager.getInstance();
        String address = mac;
        SerialLog.infoFormatted("BLEManager", "connectToMAC:%s,useHighSpeedMode=%b", address, Boolean.FALSE);
        TimeoutTimer timer = bleManager.timeoutTimer;
        // The manager's shared timer is stopped before a new connect begins.
        timer.stop();
        if (bleManager.connectedDevice != null) {
            SerialLog.error("BLEManager", "exist old BleDevice,disconnect it");
        }
        try {
            // Android's getRemoteDevice throws IllegalArgumentException for a malformed address;
            // that exception and any connect exception end up in the catch below.
            BluetoothDevice remoteDevice = bleManager.bluetoothAdapter.getRemoteDevice(address);
            bleManager.connect(new BleDevice(remoteDevice));
        } catch (Exception e) {
            e.printStackTrace();
            SerialLog.error("BLEManager", "connectToMAC error.ex=" + e.toString());
            SFError error = new SFError(3, "连接失败,请检查蓝牙权限和错误信息", e.toString());
            // The timer is stopped again so the failure path leaves it stopped.
            timer.stop();
            // A connect exception reaches the shell registered on SifliBleManager, which may not be
            // this instance.
            BleShell shell = bleManager.sfBleShell;
            if (shell != null) {
                shell.onConnectFail(error);
            }
        }
    }

    /**
     发起发送蓝牙ble数据请求
     核心算法/转换逻辑
     */
    public void sendModuleData(byte[] data) {
        SerialLog.infoFormatted("SFBleShell", "sfModuleSendDataRequest.len=%d,data=%s", data.length, data.length <= 100 ? HexFormatter.toHex(data) : HexFormatter.toHex(ByteUtil.copyRange(data, 0, 100)) + "..." );
        // Both early exits only log: the caller gets no failure callback and the shell status does
        // not change.
        if (!SifliBleManager.getInstance().mtuNegotiated) {
            SerialLog.error("SFBleShell", "sfModuleSendDataRequest ⚠️蓝牙未握手，忽略");
            return;
        }
        int mtu = this.mtu;
        if (mtu <= 0) {
            SerialLog.error("SFBleShell", "sfModuleSendDataRequest mtu 无效");
            return;
        }
        //MTU 上限 247
        if (mtu > 247) {
            // A larger negotiated value such as 517 is capped to 247 before any size is derived
            // from it.
            mtu = 247;
        }
        setShellStatus(2);

        //开始打包
        SerialLog.info("SFBleShell", "SFSerialTransportPack...");
        byte type = this.packetSeq;
        //第一步: 打包
        ArrayList<byte[]> dataArray = new ArrayList<>();
        // The first frame's header is 2 bytes longer because it carries the total length; both
        // sizes leave 3 bytes of the mtu unused. With mtu 247 the sizes are 240 for the first
        // chunk and 242 for later chunks.
        int bodyLead = mtu - 7;//首包可用长度
        int bodyLater = mtu - 5;//后续包可用长度
        byte[] dataLead;
        byte[] dataLater = new byte[0];
        int offsetLead = 0;
        //首包能否装下全部数据
        if (data.length < bodyLead) {
            dataLead = data;//直接全装
        } else {
            dataLead = Frame.subBytes(offsetLead, bodyLead, data);//取头部
            offsetLead = bodyLead;
            int lenRemain = data.length - offsetLead;
            dataLater = Frame.subBytes(offsetLead, lenRemain, data);//取余部
        }
        dataArray.add(dataLead);
        if (dataLater.length > 0) {//剩余数据按后续包长度拆分
            SerialLog.debug("splitData len=%d,upperlimit=%d", dataLater.length, bodyLater);
            ArrayList<byte[]> list = new ArrayList<>();
            // bodyLater is only non-positive when mtu is 5 or less; the whole remainder then
            // becomes one chunk.
            if (bodyLater <= 0) {
                list.add(dataLater);
            } else {
                // Ceiling division. With mtu 247 and 600 bytes, 360 bytes remain, count = 1 + 1 =
                // 2, and the chunks are 242 and 118 bytes, giving three in total.
                int remainder = ((dataLater.length % bodyLater == 0) ? 0 : 1);
                int count = dataLater.length / bodyLater + remainder;
                SerialLog.debug("count=%d", count);
                for (int i = 0; i < count; i++) {
                    int offset = i * bodyLater;
                    int ps = bodyLater;
                    if (i == (count - 1)) {//最后一个包
                        ps = dataLater.length - offset;
                    }
                    byte[] bytes = ByteUtil.copyRange(dataLater, offset, ps);
                    list.add(bytes);
                }
                SerialLog.debug("splitData done=%d", list.size());
            }
            for (byte[] chunk : list) {
                dataArray.add(chunk);
            }
        }
        SerialLog.infoFormatted("SFSerialTransportPack", "dataArray count = %d", dataArray.size());

        //第二步：
        //设置类型、flag、内容; flag: 0-单包, 1-首包, 2-中间包, 3-尾包
        ArrayList<Frame> transportPacket = new ArrayList<Frame>();
        // One chunk becomes a single frame with flag 0. Otherwise the first frame gets 1, the last
        // 3 and any between 2, so three chunks give flags 1, 2, 3 and two chunks give 1, 3.
        if (dataArray.size() == 1 || dataArray.size() == 0) {
            Frame w8Frame = new Frame(type, (byte) 0, 0, null);
            if (dataArray.size() > 0) {
                w8Frame.payload = dataArray.get(0);
            }
            transportPacket.add(w8Frame);
        } else {
            int flag;
            for(int i = 0; i < dataArray.size(); i++){
                if(i == 0) {
                    flag = 1;
                }
                else if(i == (dataArray.size() - 1)){
                    flag = 3;
                }
                else {
                    flag = 2;
                }
                Frame w8Frame = new Frame(type, (byte) flag, 0, dataArray.get(i));
                transportPacket.add(w8Frame);
            }
        }
        //首包记录源数据总长度
        transportPacket.get(0).length = data.length;
        SerialLog.debug("parsePackets srcLen =%d,packts=%d", data.length, transportPacket.size());

        //第三步：编码
        ArrayList<byte[]> serialTransport = new ArrayList<byte[]>();
        for (Frame packet : transportPacket) {
            // Frames with flag 0 or 1 get a 4-byte header: type, flags and a 2-byte length. Other
            // frames get 2 bytes. With mtu 247, a 240-byte first payload and a 242-byte later
            // payload both encode to 244 bytes.
            int h = 2;
            if (packet.flags == 1 || packet.flags == 0) {
                h += 2;
            }
            int result = h;
            if (packet.payload != null) {
                result += packet.payload.length;
            }
            byte[] frameData = new byte[result];
            frameData[0] = packet.type;
            frameData[1] = packet.flags;

            int offset = 2;
            if (packet.flags == 1 || packet.flags == 0) {
                // The length bytes come from ByteUtil.shortToBytes, so their byte order is set
                // there and not in this method.
                byte[] L = ByteUtil.shortToBytes(packet.length);
                frameData[2] = L[0];
                frameData[3] = L[1];
                offset += 2;
            }
            for (int i = 0; i < packet.payload.length; i++) {
                frameData[i + offset] = packet.payload[i];
            }
            serialTransport.add(frameData);
        }
        SerialLog.info("SFBleShell", "send...serialTransport count =" + transportPacket.size());
        // All encoded frames of this send are handed to the manager together in one call.
        SifliBleManager.getInstance().writeChunk(0, serialTransport);
    }

    /**
     停止并断开蓝牙
     */
    public void stopShell() {
        SerialLog.info("SFBleShell", "stop...");
        // A running push is first ended as a user stop with code 14, which notifies the manager;
        // without one, only local state is cleared.
        if (module != null) {
            completeShell(false, new SFError(14, "用户主动停止"));
        } else {
            clearCaches();
        }
        SifliBleManager bleManager = SifliBleManager.getInstance();
        Log.i("BLEManager", "disconnect");
        BleDevice device = bleManager.connectedDevice;
        if (device != null) {
            BleConfig client = BleConfig.Holder.INSTANCE;
            BleConnectionPool pool = client.connectionPool;
            BleBluetooth bluetooth;
            if (pool != null) {
                bluetooth = pool.getBleBluetooth(device);
            } else {
                bluetooth = null;
            }
            BleDevice current = bleManager.connectedDevice;
            // GATT teardown runs only when the system reports a connection state other than 0,
            // which is BluetoothProfile.STATE_DISCONNECTED, for the recorded device.
            if ((current != null ? client.bluetoothManager.getConnectionState(current.getDevice(), BluetoothProfile.GATT) : 0) != 0) {
                BleDevice target = bleManager.connectedDevice;
                BleConnectionPool targetPool = client.connectionPool;
                if (targetPool != null) {
                    synchronized (targetPool) {
                        boolean contains;
                        synchronized (targetPool) {
                            contains = target != null && targetPool.connections.containsKey(target.getKey());
                        }
                        if (contains) {
                            targetPool.getBleBluetooth(target).e();
                        }
                    }
                }
                if (bluetooth != null) {
                    bluetooth.h();
                    bluetooth.b();
                }
            }
            // The device and the negotiation flag are cleared whether or not a link was still up,
            // so sends are refused until a new handshake completes.
            bleManager.connectedDevice = null;
            bleManager.mtuNegotiated = false;
            if (bluetooth != null) {
                // The connection's worker thread is stopped the same way clearCaches stops the
                // module's: queued callbacks are removed first, then quitSafely is called.
                GattConnection connection = bluetooth.m;
                if (connection != null) {
                    Log.v("BleConnector", "stopBackgroundThread");
                    try {
                        Handler handler = connection.handler;
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                            connection.handler = null;
                        }
                        HandlerThread handlerThread = connection.thread;
                        if (handlerThread != null) {
                            handlerThread.quitSafely();
                            connection.thread = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        SerialLog.error("BleConnector", e.toString());
                    }
                    bluetooth.m = null;
                }
                bluetooth.d();
            }
        }
        // The flag is reset again for the case where no device was recorded at all.
        bleManager.mtuNegotiated = false;
        BleConnectionPool pool = BleConfig.Holder.INSTANCE.connectionPool;
        if (pool != null) {
            synchronized (pool) {
                // Every pooled entry is processed under the pool lock before the map is cleared,
                // so no connection stays registered after stopping.
                for (Map.Entry<String, BleBluetooth> entry : pool.connections.entrySet()) {
                    entry.getValue().e();
                }
                pool.connections.clear();
            }
        }
    }

    /**
     中断表盘同步请求
     */
    public void terminatePushFile() {
        PushFileModule m = module;
        if (m == null) {
            // Without an active push there is nothing to terminate; the call only logs a warning.
            SerialLog.warn("SFWatchfaceShell", "terminatePushFile but currentModule is null");
            return;
        }
        SerialLog.info("SFPushFileModule", "terminate");
        PushEncoder oldRequest = m.request;
        if (oldRequest != null) {
            // The old request's timer is stopped and its listener detached, so its late reply or
            // timeout no longer reaches the module.
            oldRequest.timeoutTimer.stop();
            m.request.listener = null;
            m.request = null;
        }
        Packet packet = new CommandPacket(12);
        packet.setPayload(new byte[]{(byte) 10});
        // The terminate command becomes the pending request with the module as its listener, so
        // its response is routed like any other request.
        PushEncoder request = new PushEncoder(packet);
        m.request = request;
        request.listener = m;
        // Status 8 is set even when nothing can be sent. onHandShakeSuccess would not send this
        // request later, because it only acts at status 1.
        m.setMainStatus(8);
        if (m.transport != null && SifliBleManager.getInstance().mtuNegotiated) {
            byte[] data = request.packet.encode();
            m.request.markSent();
            if (m.transport != null) {
                // The send is delayed 500 ms on the module's handler, after markSent has already
                // run; clearCaches removing that handler's callbacks drops the send if the push
                // ends first.
                m.handler.postDelayed(new PushFileRetryTask(m, data), 500L);
            }
        }
    }
}
