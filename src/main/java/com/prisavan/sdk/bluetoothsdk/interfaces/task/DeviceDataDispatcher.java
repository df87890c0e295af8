/*
 * Routes Bluetooth traffic between the SDK and one connected device through a single shared
 * instance. Outgoing BleCommand objects wait in a deque and are written one at a time to a fixed
 * GATT characteristic. A flag holds back the next write until completeCommand runs. Incoming
 * packets reach onDataReceived: packets on one characteristic feed the current Task's response
 * parser, while framed packets on another are split by command byte, and often by TLV tag, and
 * fanned out to many typed listener lists. finishTask ends a task on the main thread, and a
 * connection listener registered in the constructor ends a running task when the link or the
 * adapter goes down.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.task;

import advertising.CoordinateConverter;

import callbacks.DeviceEventCallback;
import listener.ControlListener;
import listener.SleepListener;
import listener.MenuListener;
import listener.WorkoutDataListener;
import listener.TimeSyncListener;
import listener.HeartListener;
import listener.AlarmListener;
import listener.ReminderListener;
import callbacks.GoalCallback;
import listener.ValueListener;
import callbacks.FindPhoneCallback;
import callbacks.MusicEventCallback;
import listener.DeviceStateListener;
import listener.FindPhoneListener;
import callbacks.RingOffCallback;
import callbacks.RingOffWithMessageCallback;
import callbacks.SpO2MonitorStatusCallback;
import listener.SummaryListener;
import listener.ConfigListener;
import listener.MediaListener;
import listener.NotificationListener;
import listener.PlaybackListener;
import listener.AiListener;
import listener.WatchfaceListener;
import listener.SportListener;
import callbacks.HeartRateCallback;
import listener.UnitListener;
import listener.ResetListener;
import callbacks.WatchfaceNameCallback;
import callbacks.ResultCallback;
import listener.WeatherListener;
import listener.BasicDataListener;
import callbacks.CameraOperationListener;
import callbacks.WorkoutStatusListener;
import callbacks.ConnectionStateListener;
import listener.SensorDataListener;
import listener.DataSetListener;
import listener.AiSubListener;
import listener.AiSettingListener;
import listener.AiSettingsListener;
import listener.SensorListener;

import command.BleCommand;

import model.ActivityData;
import model.ScheduleItem;
import model.SummaryData;
import model.ValuePair;

import app.device.tlv.Tlv;

import transfer.TransferManager;

import callback.AckCallback;
import callback.CommandCallback;
import callback.DelayedFileScan;
import callback.LogFormat;

import util.bytes.ByteUtil;

import ble.gatt.GattWriter;

import android.os.Handler;
import android.os.Looper;

import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.interfaces.event.DeviceEvent;
import com.prisavan.sdk.bluetoothsdk.interfaces.event.MusicOperation;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AiType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SpO2MonitorStatus;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Unit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WeatherUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutStatus;

import attribute.bag.Logger2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;

import app.bluetooth7.BluetoothSdk;

public final class DeviceDataDispatcher implements LogFormat {

    /**
     * Shared instance built once by the static initializer when the class loads. The public
     * constructor still allows more instances, and each one registers its own connection listener
     * with BluetoothSdk.
     */
    public static final DeviceDataDispatcher INSTANCE;

    /**
     * Each list is a raw ArrayList, and its elements are cast to one listener type only when an
     * event is dispatched. An object of another type in a list therefore fails with
     * ClassCastException when its event arrives, not when it is added. When a list is empty, the
     * matching packets are still parsed and then dropped.
     */
    public final ArrayList deviceStateListeners;
    public final ArrayList eventListeners;
    public final ArrayList shootingListeners;
    public final ArrayList musicListeners;
    public final ArrayList lookingForListeners;
    public final ArrayList successListeners;
    public final ArrayList textListeners;
    public final ArrayList stateListeners;
    public final ArrayList sensorListeners;
    public final ArrayList dataListeners;
    public final ArrayList resetListeners;
    public final ArrayList nameListeners;
    public final ArrayList durationListeners;
    public final ArrayList summaryListeners;
    public final ArrayList totalListeners;
    public final ArrayList valueListeners;
    public final ArrayList secondValueListeners;
    public final ArrayList activityListeners;
    public final ArrayList dataSetListeners;
    public final ArrayList spO2Listeners;
    public final ArrayList workoutListeners;
    public final ArrayList heartRateListeners;
    public final ArrayList weatherListeners;
    public final ArrayList unitListeners;
    public final ArrayList sensorDataListeners;
    public final ArrayList findPhoneListeners;
    public final ArrayList aiListeners;
    public final ArrayList aiSubListeners;
    public final ArrayList aiSettingListeners;
    public final ArrayList watchfaceListeners;
    public final ArrayList videoListeners;
    public final ArrayList controlListeners;
    public final ArrayList alarmListeners;
    public final ArrayList reminderListeners;
    public final ArrayList workoutDataListeners;
    public final ArrayList timeSyncListeners;
    public final ArrayList menuListeners;
    public final ArrayList sleepListeners;
    public final ArrayList heartListeners;
    public final ArrayList aiSettingsListeners;
    public final ArrayList configListeners;
    public final ArrayList notificationListeners;
    public final ArrayList mediaListeners;
    public final ArrayList sportListeners;
    public final ArrayList taskListenersA = new ArrayList();
    public final ArrayList taskListenersS = new ArrayList();
    public final ArrayList taskListenersM = new ArrayList();
    public final ArrayList taskListenersT = new ArrayList();
    public final ArrayList taskListenersQ = new ArrayList();
    public final ArrayList taskListenersG0 = new ArrayList();
    public final ArrayList taskListenersH0 = new ArrayList();
    public final ArrayList taskListenersR0 = new ArrayList();
    public final ArrayList taskListenersW0 = new ArrayList();
    public final ArrayList taskListenersX0 = new ArrayList();
    public final ArrayList taskListenersWc4 = new ArrayList();
    public final ArrayList taskListenersY = new ArrayList();
    public final ArrayList taskListenersZ = new ArrayList();

    /**
     * Text taken from a command 221 frame, kept until a later command 232 frame delivers it to
     * textListeners together with that frame's own text, and then set back to null.
     */
    public String receivedText;
    /**
     * Task whose response packets arrive on characteristic 8002. finishTask sets it to null, and
     * finishTask only acts when the task it is given is still this one.
     */
    public Task currentTask;
    /**
     * Checked with currentTask in the connection listener, so a disconnect only ends a task while
     * this flag is true. finishTask sets it back to false.
     */
    public boolean taskRunning;
    public final Handler mainHandler;
    /**
     * Bound to the main looper, so finishTask's bookkeeping and the task's onError or onSuccess
     * run on the main thread, whatever thread called finishTask.
     */
    public final Handler completionHandler;
    /**
     * True from the moment a command is taken off the queue until completeCommand runs for it.
     * While true, sendNextCommand returns without taking another command.
     */
    public boolean commandInFlight;
    /**
     * Commands waiting to be written. sendNextCommand takes them from the head with poll.
     */
    public final ConcurrentLinkedDeque commandQueue;
    public final LinkedList pendingCommands;

    static {
        // Built when the class is first used, so the connection listener is registered at that
        // point.
        INSTANCE = new DeviceDataDispatcher();
    }

    public DeviceDataDispatcher() {

        this.deviceStateListeners = new ArrayList();
        this.eventListeners = new ArrayList();
        this.shootingListeners = new ArrayList();
        this.musicListeners = new ArrayList();
        this.lookingForListeners = new ArrayList();
        this.successListeners = new ArrayList();
        this.textListeners = new ArrayList();
        this.stateListeners = new ArrayList();
        this.sensorListeners = new ArrayList();
        this.dataListeners = new ArrayList();
        this.resetListeners = new ArrayList();
        this.nameListeners = new ArrayList();
        this.durationListeners = new ArrayList();
        this.summaryListeners = new ArrayList();
        this.totalListeners = new ArrayList();
        this.valueListeners = new ArrayList();
        this.secondValueListeners = new ArrayList();
        this.activityListeners = new ArrayList();
        this.dataSetListeners = new ArrayList();
        this.spO2Listeners = new ArrayList();
        this.workoutListeners = new ArrayList();
        this.heartRateListeners = new ArrayList();
        this.weatherListeners = new ArrayList();
        this.unitListeners = new ArrayList();
        this.sensorDataListeners = new ArrayList();
        this.findPhoneListeners = new ArrayList();
        this.aiListeners = new ArrayList();
        this.aiSubListeners = new ArrayList();
        this.aiSettingListeners = new ArrayList();
        this.watchfaceListeners = new ArrayList();
        this.videoListeners = new ArrayList();
        this.controlListeners = new ArrayList();
        this.alarmListeners = new ArrayList();
        this.reminderListeners = new ArrayList();
        this.workoutDataListeners = new ArrayList();
        this.timeSyncListeners = new ArrayList();
        this.menuListeners = new ArrayList();
        this.sleepListeners = new ArrayList();
        this.heartListeners = new ArrayList();
        this.aiSettingsListeners = new ArrayList();
        this.configListeners = new ArrayList();
        this.notificationListeners = new ArrayList();
        this.mediaListeners = new ArrayList();
        this.sportListeners = new ArrayList();
        this.taskRunning = false;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.completionHandler = new Handler(Looper.getMainLooper());
        this.commandInFlight = false;
        this.pendingCommands = new LinkedList();
        this.commandQueue = new ConcurrentLinkedDeque();

        // Only disconnects matter here. A report of isConnected == true is ignored, and a task
        // that is not running is left alone.
        BluetoothSdk.addConnectionStateListener(new ConnectionStateListener() {
            @Override
            public final void onConnectionStateChange(boolean isConnected) {
                if (!isConnected) {
                    // Locks on this dispatcher while currentTask and taskRunning are read.
                    // finishTask itself only posts work, so the lock is held briefly.
                    synchronized (DeviceDataDispatcher.this) {
                        // The adapter check comes first. If Bluetooth is switched off, the task
                        // ends with code 9 even though the link is also down. Code 13 is used only
                        // when the adapter is on but BluetoothSdk reports no connection. If
                        // neither holds, the task keeps running.
                        if (!BluetoothSdk.sdkConfig.bluetoothAdapter.isEnabled() && currentTask != null && taskRunning) {
                            finishTask(currentTask, 9);
                        } else if (!BluetoothSdk.isConnected() && currentTask != null && taskRunning) {
                            finishTask(currentTask, 13);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends at most one queued command at a time. When no write is possible, the command is
     * completed at once through completeCommand, which calls back into this method. In that case
     * the whole queue can be drained in one synchronous chain of calls without writing anything.
     */
    public final void sendNextCommand() {
        // A command is already outstanding; it will pull the next one through completeCommand.
        if (this.commandInFlight) return;
        // Returns null on an empty deque, which takes the else branch and leaves the flag false.
        BleCommand nextCommand = (BleCommand) this.commandQueue.poll();
        if (nextCommand != null) {
            // The flag is set before the checks below, because completeCommand clears it. Without
            // this, a command completed early would leave the flag in a state the guard does not
            // expect.
            this.commandInFlight = true;
            // Adapter off, bonding in progress, no connected device, or a file transfer under way
            // each make the command complete without being written. The caller still gets
            // onComplete, but nothing reaches the device.
            if (!BluetoothSdk.sdkConfig.bluetoothAdapter.isEnabled()) {
                this.completeCommand(nextCommand);
                return;
            } else if (BluetoothSdk.bonding) {
                this.completeCommand(nextCommand);
                return;
            } else {
                Device connectedDevice = BluetoothSdk.getConnectedDevice();
                if (connectedDevice == null) {
                    this.completeCommand(nextCommand);
                    return;
                }
                // Holds back commands while TransferManager reports a transfer, so command writes
                // never interleave with transfer traffic on this path.
                if (TransferManager.INSTANCE.transferring) {
                    this.completeCommand(nextCommand);
                    return;
                }
                // Writes the command bytes to characteristic 8003 of service 6006. commandInFlight
                // stays true after this call, so each sendNextCommand returns at the guard until
                // completeCommand runs for this command. This keeps at most one write outstanding
                // from this queue.
                GattWriter.INSTANCE.write(connectedDevice, "00006006-0000-1000-8000-00805f9b34fb", "00008003-0000-1000-8000-00805f9b34fb", nextCommand.getData(), new CommandCallback(this, nextCommand));
            }
        } else {
            this.commandInFlight = false;
            return;
        }
    }

    /**
     * Entry point for characteristic notifications. Data on 8002 is a response to the current
     * task. Data on 8004 is an unsolicited device frame, decoded here and pushed to listeners. Any
     * other UUID is ignored.
     */
    public final void onDataReceived(String characteristicUUID, byte[] data) {
        // Responses for the running task. The task's own parser decides whether more packets are
        // needed.
        if (characteristicUUID.equals("00008002-0000-1000-8000-00805f9b34fb")) {
            // A response with no task waiting is logged in hex and discarded.
            if (this.currentTask == null) {
                Logger2.error("[BleError] receiveDeviceData but currentTask is null:");
                Logger2.error("Recev Data:" + CoordinateConverter.toHexString(data));
                return;
            }
            // Only DONE and ERROR are acted on. Any other result leaves the task current, so later
            // packets keep going to the same parser.
            DataParseState parseState = this.currentTask.parseResponse(data);
            if (parseState == DataParseState.DONE) {
                // Success is reported as error code 0, which finishTask turns into onSuccess.
                this.finishTask(this.currentTask, 0);
            } else if (parseState == DataParseState.ERROR) {
                Logger2.error("[BleError]8002 parse receive data error:");
                if (this.currentTask != null) {
                    Logger2.error("Sent Data:" + CoordinateConverter.toHexString(this.currentTask.getData()));
                    Logger2.error("Recev Data:" + CoordinateConverter.toHexString(data));
                }
                // A parse failure ends the task with code 1000, after the sent and received bytes
                // have been logged in hex for comparison.
                this.finishTask(this.currentTask, 1000);
            }
        } else if (characteristicUUID.equals("00008004-0000-1000-8000-00805f9b34fb")) {
            // flags and command come from the frame header, and bytes is the payload. A malformed
            // frame leaves bytes null, and the whole frame is then dropped below.
            byte flags;
            byte command;
            byte[] bytes;
            // Frame: 0x6F, command, flags, 2-byte payload length, payload, 0x8F
            if (data[0] != 111 || data[data.length - 1] != -113 || data.length < 5) {
                flags = 0;
                command = 0;
                bytes = null;
            } else {
                // The third byte is kept even when the length check below fails; it is only used
                // by the music branch.
                flags = data[2];
                int len = ByteUtil.bytesToIntRange(data, 3, 5);
                // Header of five bytes plus payload plus one trailer byte. A 2-byte payload
                // therefore makes an 8-byte frame (2 + 6). If the declared length disagrees with
                // the real size, bytes stays null.
                if (data.length == len + 6) {
                    bytes = new byte[len];
                    command = data[1];
                    System.arraycopy(data, 5, bytes, 0, len);
                } else {
                    command = 0;
                    bytes = null;
                }
            }
            // Frames without a valid payload, or with an empty one, produce no events.
            if (bytes == null || bytes.length < 1) {
                return;
            }
            String hexStr = CoordinateConverter.toHexString(bytes);
            // First payload byte. It selects the first branch below and, for command -48, the
            // MusicOperation value.
            byte code = bytes[0];
            // -39 is 0xD9 as a signed byte. For command 1 with this lead byte, the second payload
            // byte is the DeviceEvent code. A payload of one byte is ignored.
            if (code == -39 && command == 1) {
                if (bytes.length < 2) {
                    return;
                }
                DeviceEvent deviceEvent0 = DeviceEvent.valueOf(bytes[1]);
                for (Object listener : this.eventListeners) {
                    ((DeviceEventCallback) listener).onSuccess(deviceEvent0);
                }
            } else if (command == -40) {
                // -40 is the signed byte for 216. Its payload is a TLV list; tag 0 carries status
                // codes, tag 12 heart rate and tag 13 sensor data, and all other tags are skipped.
                List list = Tlv.parse(bytes);
                for (int i = 0; i < list.size(); i++) {
                    Tlv tlv0 = (Tlv) list.get(i);
                    int tag = tlv0.tag;
                    if (tag == 0) {
                        // The first value byte selects the event: 12 and 13 set workout status 1
                        // and 0, 14 and 15 set SpO2 monitor status 1 and 0. Any other code goes to
                        // the else branch.
                        byte data1 = tlv0.value[0];
                        if (data1 == 12) {
                            for (Object listener : this.workoutListeners) {
                                ((WorkoutStatusListener) listener).onUpdate(WorkoutStatus.valueOf(1));
                            }
                        } else if (data1 == 13) {
                            for (Object listener : this.workoutListeners) {
                                ((WorkoutStatusListener) listener).onUpdate(WorkoutStatus.valueOf(0));
                            }
                        } else if (data1 == 14) {
                            for (Object listener : this.spO2Listeners) {
                                ((SpO2MonitorStatusCallback) listener).onUpdate(SpO2MonitorStatus.valueOf(1));
                            }
                        } else if (data1 == 15) {
                            for (Object listener : this.spO2Listeners) {
                                ((SpO2MonitorStatusCallback) listener).onUpdate(SpO2MonitorStatus.valueOf(0));
                            }
                        } else {
                            // Code 16 notifies find-phone listeners. It then falls through to the
                            // device-event check, so a one-byte entry holding 16 also reaches
                            // eventListeners.
                            if (data1 == 16) {
                                for (Object listener : this.findPhoneListeners) {
                                    ((FindPhoneListener) listener).onFindPhone();
                                }
                            }
                            // Codes other than 12 to 15 are forwarded as a DeviceEvent only when
                            // the TLV declares a length of exactly one byte.
                            if (tlv0.length == 1) {
                                byte[] eventBytes = tlv0.value;
                                if (eventBytes.length > 0) {
                                    DeviceEvent deviceEvent0 = DeviceEvent.valueOf(eventBytes[0]);
                                    System.out.println("hexStr2222: " + hexStr);
                                    for (Object listener : this.eventListeners) {
                                        ((DeviceEventCallback) listener).onSuccess(deviceEvent0);
                                    }
                                }
                            }
                        }
                    } else {
                        // Heart rate needs a declared length of at least 1. Only the first value
                        // byte is passed on.
                        if (tag == 12 && tlv0.length >= 1) {
                            byte[] rateBytes = tlv0.value;
                            if (rateBytes.length > 0) {
                                byte rateValue = rateBytes[0];
                                if (rateBytes.length > 1) {
                                    byte rateExtra = rateBytes[1];
                                }
                                // Masking with 255 gives 0..255, so a raw byte of -76 reaches
                                // listeners as 180.
                                for (Object listener : this.heartRateListeners) {
                                    ((HeartRateCallback) listener).onUpdate(rateValue & 255);
                                }
                                // Skips the tag 13 check for this entry. A tag 12 entry whose
                                // value array is empty falls through to that check, which it
                                // cannot pass.
                                continue;
                            }
                        }
                        // Sensor data needs at least 8 value bytes. Listeners are notified without
                        // arguments.
                        if (tag == 13) {
                            byte[] sensorBytes = tlv0.value;
                            if (sensorBytes.length >= 8) {
                                ByteUtil.bytesToLongRange(sensorBytes, 0, 4);
                                ByteUtil.bytesToLongRange(tlv0.value, 4, 8);
                                for (Object listener : this.sensorDataListeners) {
                                    ((SensorDataListener) listener).onSensorData();
                                }
                            }
                        }
                    }
                }
            } else if (command == -42) {
                // -42 is the signed byte for 214. Its payload is a TLV list whose tags select AI,
                // media, menu, alarm, time, workout and notification events. An empty list ends
                // processing.
                List list = Tlv.parse(bytes);
                if (list.isEmpty()) {
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    Tlv tlv = (Tlv) list.get(i);
                    int tag = tlv.tag;
                    // The first value byte is an action code. Any remaining bytes are parsed as a
                    // nested TLV list, read only by actions 4 and 6.
                    if (tag == 0) {
                        byte[] value = tlv.value;
                        if (value != null && value.length != 0) {
                            byte action = value[0];
                            List subItems = new ArrayList<>();
                            // With a single-byte value the nested list stays empty, which actions
                            // 4 and 6 check before reading it.
                            if (value.length > 1) {
                                subItems = Tlv.parse(Arrays.copyOfRange(value, 1, value.length));
                            }
                            // Action 0 starts aiListeners, 1 starts aiSubListeners, 2 finishes
                            // aiListeners and 3 finishes aiSubListeners. Each of these also
                            // notifies aiSettingsListeners. Actions 5, 7, 9 and 11 only call
                            // onStart on aiSettingsListeners, actions 4, 6, 8 and 10 only
                            // onFinish, and any other action notifies nobody.
                            if (action == 0) {
                                for (Object listener : this.aiListeners) {
                                    ((AiListener) listener).onStart();
                                }
                                for (Object listener : this.aiSettingsListeners) {
                                    AiType aiType = AiType.Watchface;
                                    ((AiSettingsListener) listener).onStart();
                                }
                            } else if (action == 1) {
                                for (Object listener : this.aiSubListeners) {
                                    ((AiSubListener) listener).onStart();
                                }
                                for (Object listener : this.aiSettingsListeners) {
                                    AiType aiType = AiType.Watchface;
                                    ((AiSettingsListener) listener).onStart();
                                }
                            } else if (action == 2) {
                                for (Object listener : this.aiListeners) {
                                    ((AiListener) listener).onFinish();
                                }
                                for (Object listener : this.aiSettingsListeners) {
                                    AiType aiType = AiType.Watchface;
                                    ((AiSettingsListener) listener).onFinish();
                                }
                            } else if (action == 3) {
                                for (Object listener : this.aiSubListeners) {
                                    ((AiSubListener) listener).onFinish();
                                }
                                for (Object listener : this.aiSettingsListeners) {
                                    AiType aiType = AiType.Watchface;
                                    ((AiSettingsListener) listener).onFinish();
                                }
                            } else if (action == 4) {
                                // Reads the first nested entry when it has at least two bytes. The
                                // settings listeners are notified either way.
                                if (!subItems.isEmpty()) {
                                    byte[] subValue = ((Tlv) subItems.get(0)).value;
                                    if (subValue.length > 1) {
                                        byte subFirst = subValue[0];
                                        byte subSecond = subValue[1];
                                    }
                                }
                                for (Object listener : this.aiSettingsListeners) {
                                    AiType aiType = AiType.Watchface;
                                    ((AiSettingsListener) listener).onFinish();
                                }
                            } else if (action == 5) {
                                for (Object listener : this.aiSettingsListeners) {
                                    AiType aiType = AiType.Watchface;
                                    ((AiSettingsListener) listener).onStart();
                                }
                            } else if (action == 6) {
                                // Same as action 4, but one byte is enough for the nested entry.
                                if (!subItems.isEmpty()) {
                                    byte[] subValue = ((Tlv) subItems.get(0)).value;
                                    if (subValue.length > 0) {
                                        byte subFirst = subValue[0];
                                    }
                                }
                                for (Object listener : this.aiSettingsListeners) {
                                    AiType aiType = AiType.Watchface;
                                    ((AiSettingsListener) listener).onFinish();
                                }
                            } else if (action == 7) {
                                for (Object listener : this.aiSettingsListeners) {
                                    AiType aiType = AiType.Watchface;
                                    ((AiSettingsListener) listener).onStart();
                                }
                            } else if (action == 8) {
                                for (Object listener : this.aiSettingsListeners) {
                                    AiType aiType = AiType.Watchface;
                                    ((AiSettingsListener) listener).onFinish();
                                }
                            } else if (action == 9) {
                                for (Object listener : this.aiSettingsListeners) {
                                    AiType aiType = AiType.Watchface;
                                    ((AiSettingsListener) listener).onStart();
                                }
                            } else if (action == 10) {
                                for (Object listener : this.aiSettingsListeners) {
                                    AiType aiType = AiType.Watchface;
                                    ((AiSettingsListener) listener).onFinish();
                                }
                            } else if (action == 11) {
                                for (Object listener : this.aiSettingsListeners) {
                                    AiType aiType = AiType.Watchface;
                                    ((AiSettingsListener) listener).onStart();
                                }
                            }
                        }
                    } else if (tag == 1) {
                        // Tag 1 notifies watchface listeners whatever the value holds.
                        for (Object listener : this.watchfaceListeners) {
                            ((WatchfaceListener) listener).onWatchface();
                        }
                    } else if (tag == 2 && tlv.value.length > 0) {
                        // Tag 2 needs a non-empty value. The state and optional second and third
                        // bytes are read once per listener, and onPlaybackChanged gets no
                        // arguments.
                        for (Object listener : this.videoListeners) {
                            byte[] value = tlv.value;
                            if (value.length >= 2) {
                                byte secondByte = value[1];
                            }
                            if (value.length >= 3) {
                                byte thirdByte = value[2];
                            }
                            byte state = value[0];
                            ((PlaybackListener) listener).onPlaybackChanged();
                        }
                    } else if (tag == 3 && tlv.value.length > 0) {
                        // Tag 3 needs a non-empty value before control listeners are notified.
                        for (Object listener : this.controlListeners) {
                            byte state = tlv.value[0];
                            ((ControlListener) listener).onControl();
                        }
                    } else if (tag == 5) {
                        for (Object listener : this.menuListeners) {
                            ((MenuListener) listener).onMenu();
                        }
                    } else if (tag == 6) {
                        // Unlike tags 2 and 3, tags 6 and 7 read value[0] without a length check,
                        // and only when at least one listener is registered.
                        for (Object listener : this.alarmListeners) {
                            byte state = tlv.value[0];
                            ((AlarmListener) listener).onAlarm();
                        }
                    } else if (tag == 7) {
                        for (Object listener : this.reminderListeners) {
                            byte state = tlv.value[0];
                            ((ReminderListener) listener).onReminder();
                        }
                    } else if (tag == 8) {
                        // State 0 calls onDisabled and state 1 calls onEnabled. Any other state
                        // notifies nothing.
                        for (Object listener : this.aiSettingListeners) {
                            byte state = tlv.value[0];
                            if (state == 0) {
                                ((AiSettingListener) listener).onDisabled();
                                continue;
                            }
                            if (state == 1) {
                                ((AiSettingListener) listener).onEnabled();
                            }
                        }
                    } else if (tag == 9) {
                        byte[] value = tlv.value;
                        // A tag 9 entry shorter than 2 bytes returns from onDataReceived, so TLV
                        // entries after it in the same frame are not dispatched.
                        if (value.length < 2) {
                            return;
                        }
                        for (Object listener : this.configListeners) {
                            AiType aiType = AiType.Watchface;
                            byte firstValue = value[0];
                            byte secondValue = value[1];
                            ((ConfigListener) listener).onConfig();
                        }
                    } else if (tag == 10) {
                        // date is filled only from a sibling tag 14 entry. It stays null when no
                        // such entry has 7 or more bytes.
                        Date date = null;
                        // Searches the whole list, including entries before this one. If several
                        // tag 14 entries qualify, the last one wins, because date is overwritten
                        // on each match.
                        for (int j = 0; j < list.size(); j++) {
                            Tlv timeTlv = (Tlv) list.get(j);
                            if (timeTlv.tag == 14) {
                                byte[] timeBytes = timeTlv.value;
                                if (timeBytes.length >= 7) {
                                    // Year takes two bytes and the other fields one byte each,
                                    // read through ByteUtil.bytesToIntRange.
                                    int year = ByteUtil.bytesToIntRange(timeBytes, 0, 2);
                                    int month = ByteUtil.bytesToIntRange(timeTlv.value, 2, 3);
                                    int day = ByteUtil.bytesToIntRange(timeTlv.value, 3, 4);
                                    int hour = ByteUtil.bytesToIntRange(timeTlv.value, 4, 5);
                                    int minute = ByteUtil.bytesToIntRange(timeTlv.value, 5, 6);
                                    int second = ByteUtil.bytesToIntRange(timeTlv.value, 6, 7);
                                    Calendar calendar = Calendar.getInstance();
                                    // Calendar months are zero-based, so a month byte of 3 becomes
                                    // 2, which is Calendar.MARCH. The seconds come from the
                                    // seventh byte.
                                    calendar.set(year, month - 1, day, hour, minute, second);
                                    calendar.set(Calendar.MILLISECOND, 0);
                                    date = calendar.getTime();
                                }
                            }
                        }
                        // Every path through this loop ends in onTimeSync with no arguments, so
                        // each listener is called once per tag 10 entry whatever the bytes
                        // contain.
                        for (Object listener : this.timeSyncListeners) {
                            TimeSyncListener timeSyncListener = (TimeSyncListener) listener;
                            // A value of more than 5 bytes is read as year (2 bytes), month, day,
                            // hour and minute, and the bytes from offset 6 onward are read as an
                            // integer. Shorter values go to the path after this block.
                            if (tlv.value != null && tlv.getValue().length > 5) {
                                int year = ByteUtil.bytesToIntRange(tlv.getValue(), 0, 2);
                                int month = ByteUtil.bytesToIntRange(tlv.getValue(), 2, 3);
                                int day = ByteUtil.bytesToIntRange(tlv.getValue(), 3, 4);
                                int hour = ByteUtil.bytesToIntRange(tlv.getValue(), 4, 5);
                                int minute = ByteUtil.bytesToIntRange(tlv.getValue(), 5, 6);
                                byte[] restBytes = Arrays.copyOfRange(tlv.getValue(), 6, tlv.getValue().length);
                                Calendar calendar = Calendar.getInstance();
                                calendar.set(year, month - 1, day, hour, minute, 0);
                                calendar.set(Calendar.MILLISECOND, 0);
                                if (date == null) {
                                    calendar.getTime();
                                    ByteUtil.bytesToIntLittle(restBytes);
                                    timeSyncListener.onTimeSync();
                                    continue;
                                }
                                ByteUtil.bytesToIntLittle(restBytes);
                                timeSyncListener.onTimeSync();
                                continue;
                            }
                            // For a value of 5 bytes or fewer, the whole value is read as one
                            // integer instead of a date.
                            new Date();
                            ByteUtil.bytesToIntLittle(tlv.getValue());
                            timeSyncListener.onTimeSync();
                        }
                    } else if (tlv.getTag() == 11) {
                        // Tag 11 holds a nested TLV list of workout schedule entries. It is parsed
                        // inside the listener loop, so with no listeners nothing is parsed.
                        for (Object listener : this.workoutDataListeners) {
                            byte[] itemsBytes = tlv.getValue();
                            if (itemsBytes != null) {
                                List items = Tlv.parse(itemsBytes);
                                // A fresh records list is built for each listener, so the parsing
                                // is repeated for every registered listener.
                                ArrayList records = new ArrayList<>();
                                for (int j = 0; j < items.size(); j++) {
                                    Tlv itemTlv = (Tlv) items.get(j);
                                    int itemTag = itemTlv.tag;
                                    byte[] itemValue = itemTlv.value;
                                    // Nested tags 0 to 6 each become one ScheduleItem whose type
                                    // is that tag. Tag 7 is read as header bytes, and higher tags
                                    // are ignored.
                                    if (itemTag >= 0 && itemTag <= 6) {
                                        ScheduleItem item = new ScheduleItem();
                                        if (itemValue != null) {
                                            // Each item value is itself a TLV list of fields.
                                            // Field tags 1, 6 and 7 are integers, 2 to 4 are time
                                            // triples and 5 is three pairs; other field tags are
                                            // skipped.
                                            List fields = Tlv.parse(itemValue);
                                            for (int k = 0; k < fields.size(); k++) {
                                                Tlv fieldTlv = (Tlv) fields.get(k);
                                                int fieldTag = fieldTlv.tag;
                                                byte[] fieldValue = fieldTlv.value;
                                                if (fieldTag == 1) {
                                                    item.value = ByteUtil.bytesToIntLittle(fieldValue);
                                                } else if (fieldTag == 2) {
                                                    // A triple such as 7, 30, 1 gives firstHour 7,
                                                    // firstMinute 30 and firstFlag 1. A field shorter
                                                    // than three bytes leaves these fields as they were.
                                                    if (fieldValue.length >= 3) {
                                                        item.firstHour = fieldValue[0] & 0xff;
                                                        item.firstMinute = fieldValue[1] & 0xff;
                                                        item.firstFlag = fieldValue[2] & 0xff;
                                                    }
                                                } else if (fieldTag == 3) {
                                                    if (fieldValue.length >= 3) {
                                                        item.secondHour = fieldValue[0] & 0xff;
                                                        item.secondMinute = fieldValue[1] & 0xff;
                                                        item.secondFlag = fieldValue[2] & 0xff;
                                                    }
                                                } else if (fieldTag == 4) {
                                                    if (fieldValue.length >= 3) {
                                                        item.thirdHour = fieldValue[0] & 0xff;
                                                        item.thirdMinute = fieldValue[1] & 0xff;
                                                        item.thirdFlag = fieldValue[2] & 0xff;
                                                    }
                                                } else if (fieldTag == 5) {
                                                    // Six bytes fill start, middle and end pairs in that
                                                    // order; for example 6,0,12,0,18,0 gives 6/0, 12/0
                                                    // and 18/0. A shorter field leaves all three pairs
                                                    // unassigned.
                                                    if (fieldValue.length >= 6) {
                                                        ValuePair startPair = new ValuePair();
                                                        item.startPair = startPair;
                                                        startPair.first = fieldValue[0] & 0xff;
                                                        startPair.second = fieldValue[1] & 0xff;
                                                        ValuePair middlePair = new ValuePair();
                                                        item.middlePair = middlePair;
                                                        middlePair.first = fieldValue[2] & 0xff;
                                                        middlePair.second = fieldValue[3] & 0xff;
                                                        ValuePair endPair = new ValuePair();
                                                        item.endPair = endPair;
                                                        endPair.first = fieldValue[4] & 0xff;
                                                        endPair.second = fieldValue[5] & 0xff;
                                                    }
                                                } else if (fieldTag == 6) {
                                                    item.extraValue = ByteUtil.bytesToIntLittle(fieldValue);
                                                } else if (fieldTag == 7) {
                                                    item.lastValue = ByteUtil.bytesToIntLittle(fieldValue);
                                                }
                                            }
                                        }
                                        // The type is set after the fields, so an item with a null
                                        // value still gets its tag and is added.
                                        item.type = itemTlv.tag;
                                        records.add(item);
                                    } else if (itemTag == 7) {
                                        if (itemValue.length >= 1) {
                                            byte firstValue = itemValue[0];
                                        }
                                        if (itemValue.length >= 2) {
                                            byte secondValue = itemValue[1];
                                        }
                                        if (itemValue.length >= 3) {
                                            byte thirdValue = itemValue[2];
                                        }
                                        if (itemValue.length >= 5) {
                                            ByteUtil.bytesToIntRange(itemValue, 3, 5);
                                        }
                                    }
                                }
                            }
                            ((WorkoutDataListener) listener).onWorkoutData();
                        }
                    } else if (tlv.getTag() == 12) {
                        for (Object listener : this.heartListeners) {
                            ((HeartListener) listener).onHeart();
                        }
                    } else if (tlv.getTag() == 13) {
                        for (Object listener : this.sleepListeners) {
                            ((SleepListener) listener).onSleep();
                        }
                    } else if (tlv.getTag() == 17) {
                        // Tag 17 is a nested list whose tag 1 entry is decoded as UTF-8 text.
                        // Media listeners are then notified without arguments.
                        List items = Tlv.parse(tlv.getValue());
                        for (int j = 0; j < items.size(); j++) {
                            Tlv itemTlv = (Tlv) items.get(j);
                            if (itemTlv.getTag() == 1) {
                                new String(itemTlv.getValue(), StandardCharsets.UTF_8);
                            }
                        }
                        for (Object listener : this.mediaListeners) {
                            ((MediaListener) listener).onMedia();
                        }
                    } else if (tlv.getTag() == 18) {
                        // Tag 18 is a nested list of three integer entries (tags 1 to 3) and a tag
                        // 4 entry converted to hex. Notification listeners are then notified.
                        List items = Tlv.parse(tlv.getValue());
                        for (int j = 0; j < items.size(); j++) {
                            Tlv itemTlv = (Tlv) items.get(j);
                            if (itemTlv.getTag() == 1) {
                                ByteUtil.bytesToIntLittle(itemTlv.getValue());
                            } else if (itemTlv.getTag() == 2) {
                                ByteUtil.bytesToIntLittle(itemTlv.getValue());
                            } else if (itemTlv.getTag() == 3) {
                                ByteUtil.bytesToIntLittle(itemTlv.getValue());
                            } else if (itemTlv.getTag() == 4) {
                                CoordinateConverter.toHexString(itemTlv.getValue());
                            }
                        }
                        for (Object listener : this.notificationListeners) {
                            ((NotificationListener) listener).onNotification();
                        }
                    }
                }
            } else if (command == -48) {
                MusicOperation defaultOperation = MusicOperation.Enter;
                // A flags byte of 112 forces Enter whatever the first payload byte holds;
                // otherwise that byte is mapped through MusicOperation.valueOf. The operation is
                // resolved once, so every listener gets the same callback.
                MusicOperation operation = flags == 112 ? MusicOperation.Enter : MusicOperation.valueOf(code);
                for (Object listener : this.musicListeners) {
                    MusicEventCallback musicListener = (MusicEventCallback) listener;
                    switch (operation) {
                        case Enter:
                            musicListener.onEnter();
                            break;
                        case Play:
                            musicListener.onPlay();
                            break;
                        case Pause:
                            musicListener.onPause();
                            break;
                        case Prev:
                            musicListener.onPrev();
                            break;
                        case Next:
                            musicListener.onNext();
                            break;
                        case SetVolumn:
                            // Passes the second payload byte as it is, without the 255 masking
                            // used elsewhere in this method.
                            musicListener.onVolumnChanged(bytes[1]);
                            break;
                        case IncreaseVolumn:
                            musicListener.onVolumnIncrease();
                            break;
                        case DecreaseVolumn:
                            musicListener.onVolumnDecrease();
                            break;
                        default:
                            break;
                    }
                }
            } else if (command == ByteUtil.intToByte(209)) {
                // Mode 2 enters camera mode and mode 1 exits it. Mode 3 starts continuous
                // shooting, and any other mode byte, including 0, triggers a single shot.
                byte mode = bytes[0];
                if (mode == 2) {
                    for (Object listener : this.shootingListeners) {
                        ((CameraOperationListener) listener).onEnter();
                    }
                } else if (mode == 1) {
                    for (Object listener : this.shootingListeners) {
                        ((CameraOperationListener) listener).onExit();
                    }
                } else if (mode == 3) {
                    // The interval byte is in seconds and is turned into milliseconds. A byte of 5
                    // gives 5000 and a count byte of 200 stays 200 after masking.
                    long contShotInterval = (bytes[1] & 255) * 1000;
                    int contShotCount = bytes[2] & 255;
                    for (Object listener : this.shootingListeners) {
                        ((CameraOperationListener) listener).onContinuousShooting(contShotInterval, contShotCount);
                    }
                } else {
                    // last case: just shot trigger
                    for (Object listener : this.shootingListeners) {
                        ((CameraOperationListener) listener).onShot();
                    }
                }
            } else if (command == ByteUtil.intToByte(210)) {
                // A first byte of 0 starts the find-phone alert, and any other value stops it.
                if (bytes[0] == 0) {
                    for (Object listener : this.lookingForListeners) {
                        ((FindPhoneCallback) listener).onLookingFor();
                    }
                } else {
                    for (Object listener : this.lookingForListeners) {
                        ((FindPhoneCallback) listener).onStopLookingFor();
                    }
                }
            } else if (command == ByteUtil.intToByte(220)) {
                // Only a first byte of 1 is reported; other values are ignored.
                if (bytes[0] == 1) {
                    for (Object listener : this.successListeners) {
                        ((RingOffCallback) listener).onSuccess();
                    }
                }
            } else if (command == ByteUtil.intToByte(221)) {
                // The text starts at payload offset 12, so at least 13 bytes are needed to carry
                // one byte of text. The first 12 bytes are skipped.
                if (bytes.length < 13) {
                    return;
                }
                byte[] textBytes = Arrays.copyOfRange(bytes, 12, bytes.length);
                // Stored, not dispatched. textListeners only hear of it when a command 232 frame
                // follows.
                this.receivedText = new String(textBytes, StandardCharsets.UTF_8);
                // Fixed acknowledgement frame, written straight to 8003. It bypasses commandQueue
                // and commandInFlight, so it can go out while a queued command is still
                // outstanding.
                byte[] reply = new byte[]{111, 1, -127, 2, 0, -35, 1, -113};
                Device connectedDevice = BluetoothSdk.getConnectedDevice();
                if (connectedDevice == null) {
                    return;
                }
                GattWriter.INSTANCE.write(connectedDevice, "00006006-0000-1000-8000-00805f9b34fb", "00008003-0000-1000-8000-00805f9b34fb", reply, new AckCallback());
            } else if (command == ByteUtil.intToByte(232)) {
                if (bytes.length < 2) {
                    return;
                }
                // Everything after the first payload byte is the second text. It is paired with
                // receivedText from the last 221 frame, and listeners get null as the first
                // argument if none arrived since the previous 232.
                byte[] textBytes = Arrays.copyOfRange(bytes, 1, bytes.length);
                String resultText = new String(textBytes, StandardCharsets.UTF_8);
                for (Object listener : this.textListeners) {
                    RingOffWithMessageCallback textListener = (RingOffWithMessageCallback) listener;
                    textListener.onSuccess(this.receivedText, resultText);
                }
                // Cleared after delivery, so one stored text is reported once.
                this.receivedText = null;
            } else if (command == ByteUtil.intToByte(227)) {
                // A first byte of 1 means true. The second byte is read unsigned, so a payload
                // needs at least two bytes. The third byte is optional, and monitorState is false
                // when it is missing.
                boolean workoutState = bytes[0] == 1;
                int week_number = bytes[1] & 255;
                boolean monitorState = bytes.length >= 3 && bytes[2] == 1;
                for (Object listener : this.stateListeners) {
                    ((ResultCallback) listener).onUpdate(week_number, workoutState, monitorState);
                }
            } else if (command == ByteUtil.intToByte(228)) {
                // The whole payload goes to ActivityData, which does its own decoding. One object
                // is shared by all listeners.
                ActivityData basicData = new ActivityData(bytes);
                for (Object listener : this.dataListeners) {
                    ((BasicDataListener) listener).onUpdate(basicData);
                }
            } else if (command == ByteUtil.intToByte(224)) {
                // Command 224 carries a TLV list of activity values, each tag routed to its own
                // listener list. Unknown tags fall to default and are skipped.
                List list = Tlv.parse(bytes);
                for (int i = 0; i < list.size(); i++) {
                    Tlv tlv11 = (Tlv) list.get(i);
                    int tagKey = tlv11.getTag();
                    switch (tagKey) {
                        case 0: {
                            ByteUtil.bytesToIntLittle(tlv11.getValue());
                            for (Object listener : this.resetListeners) {
                                ((ResetListener) listener).onReset();
                            }
                            break;
                        }
                        case 1: {
                            // Read as an int and widened to long for the ValueListener callback.
                            long duration = ByteUtil.bytesToIntLittle(tlv11.getValue());
                            for (Object listener : this.durationListeners) {
                                ((ValueListener) listener).onUpdate(duration);
                            }
                            break;
                        }
                        case 2: {
                            long total = ByteUtil.bytesToIntLittle(tlv11.getValue());
                            for (Object listener : this.totalListeners) {
                                ((ValueListener) listener).onUpdate(total);
                            }
                            break;
                        }
                        case 3: {
                            // Tag 3 builds SummaryData from a step count alone; tag 17 below uses
                            // the typed constructor.
                            int stepCount = ByteUtil.bytesToIntLittle(tlv11.getValue());
                            for (Object listener : this.summaryListeners) {
                                ((SummaryListener) listener).onUpdate(new SummaryData(stepCount));
                            }
                            break;
                        }
                        case 4: {
                            ByteUtil.bytesToIntLittle(tlv11.getValue());
                            for (Object listener : this.deviceStateListeners) {
                                ((DeviceStateListener) listener).onStateUpdate();
                            }
                            break;
                        }
                        case 5: {
                            int firstValue = ByteUtil.bytesToIntLittle(tlv11.getValue());
                            for (Object listener : this.valueListeners) {
                                ((ValueListener) listener).onUpdate(firstValue);
                            }
                            break;
                        }
                        case 6: {
                            int secondValue = ByteUtil.bytesToIntLittle(tlv11.getValue());
                            for (Object listener : this.secondValueListeners) {
                                ((ValueListener) listener).onUpdate(secondValue);
                            }
                            break;
                        }
                        case 7: {
                            int stepsTotal = ByteUtil.bytesToIntLittle(tlv11.getValue());
                            // Tags 7 to 10 all go to activityListeners, each to a different
                            // GoalCallback method.
                            for (Object listener : this.activityListeners) {
                                ((GoalCallback) listener).onStepUpdated(stepsTotal);
                            }
                            break;
                        }
                        case 8: {
                            int totalCal = ByteUtil.bytesToIntLittle(tlv11.getValue());
                            for (Object listener : this.activityListeners) {
                                ((GoalCallback) listener).onCalorieUpdated(totalCal);
                            }
                            break;
                        }
                        case 9: {
                            int distAccum = ByteUtil.bytesToIntLittle(tlv11.getValue());
                            for (Object listener : this.activityListeners) {
                                ((GoalCallback) listener).onDistanceUpdated(distAccum);
                            }
                            break;
                        }
                        case 10: {
                            int timeAccum = ByteUtil.bytesToIntLittle(tlv11.getValue());
                            for (Object listener : this.activityListeners) {
                                ((GoalCallback) listener).onDurationUpdated(timeAccum);
                            }
                            break;
                        }
                        case 11: {
                            byte[] pack1 = tlv11.getValue();
                            // Accepted only when the value is exactly 15 bytes. Three 4-byte
                            // values, one 2-byte value and an SpO2 byte are read, and listeners
                            // are notified without arguments.
                            if (pack1 != null && pack1.length == 15) {
                                ByteUtil.bytesToLongRange(pack1, 0, 4);
                                ByteUtil.bytesToLongRange(pack1, 4, 8);
                                ByteUtil.bytesToLongRange(pack1, 8, 12);
                                ByteUtil.bytesToLongRange(pack1, 12, 14);
                                byte spO2Value = pack1[14];
                                for (Object listener : this.dataSetListeners) {
                                    ((DataSetListener) listener).onDataSet();
                                }
                            }
                            break;
                        }
                        case 12: {
                            ByteUtil.bytesToIntLittle(tlv11.getValue());
                            for (Object listener : this.sensorListeners) {
                                ((SensorListener) listener).onSensor();
                            }
                            break;
                        }
                        case 13: {
                            // Decoded as UTF-8, trimmed, and stripped of every "??" pair; "
                            // Face??1 " becomes "Face1".
                            String name = new String(tlv11.getValue(), StandardCharsets.UTF_8).trim().replace("??", "");
                            for (Object listener : this.nameListeners) {
                                ((WatchfaceNameCallback) listener).onUpdate(name);
                            }
                            break;
                        }
                        case 14: {
                            byte[] unitBytes = tlv11.getValue();
                            // Tags 14 and 15 need at least one byte, whose value is mapped to a
                            // weather or general unit before the listeners are notified without
                            // it.
                            if (unitBytes != null && unitBytes.length > 0) {
                                WeatherUnit.valueOf(unitBytes[0]);
                                for (Object listener : this.weatherListeners) {
                                    ((WeatherListener) listener).onWeatherUnitChanged();
                                }
                            }
                            break;
                        }
                        case 15: {
                            byte[] unitBytes = tlv11.getValue();
                            if (unitBytes != null && unitBytes.length > 0) {
                                Unit.valueOf(unitBytes[0]);
                                for (Object listener : this.unitListeners) {
                                    ((UnitListener) listener).onUnitChanged();
                                }
                            }
                            break;
                        }
                        case 17: {
                            byte[] summaryBytes = tlv11.getValue();
                            // Needs exactly 5 bytes: a type byte, then a 4-byte value scaled by
                            // 1000. A value of 60 is passed on as 60000.
                            if (summaryBytes != null && summaryBytes.length == 5) {
                                byte summaryType = summaryBytes[0];
                                long summaryValue = ByteUtil.bytesToIntRange(summaryBytes, 1, 5);
                                for (Object listener : this.summaryListeners) {
                                    ((SummaryListener) listener).onUpdate(new SummaryData(summaryType, 1000L * summaryValue));
                                }
                                break;
                            }
                            // A tag 17 entry of any other length returns from onDataReceived,
                            // skipping the remaining entries. Tags 11, 14 and 15 with bad data
                            // only break and keep going.
                            return;
                        }
                        case 18: {
                            byte[] sportBytes = tlv11.getValue();
                            // Needs exactly 8 bytes. Only the first four are passed to listeners,
                            // and tag 18 of any other length also ends the whole method.
                            if (sportBytes != null && sportBytes.length == 8) {
                                int sportValue = ByteUtil.bytesToIntRange(sportBytes, 0, 4);
                                ByteUtil.bytesToIntRange(sportBytes, 4, 8);
                                for (Object listener : this.sportListeners) {
                                    ((SportListener) listener).onSport(sportValue);
                                }
                                break;
                            }
                            return;
                        }
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Clears the current task on the completion handler and reports the result to it.
     *
     * @param task the finished task
     * @param errorCode 0 on success, otherwise the error code
     */
    public final void finishTask(final Task task, final int errorCode) {
        // Posts the work instead of running it, so callers on a Bluetooth thread or inside the
        // connection lock get back at once. The result reaches the task later on the main thread.
        this.completionHandler.post(new Runnable() {
            @Override
            public final void run() {
                // Stale and duplicate calls stop here. If a DONE response and a disconnect both
                // call finishTask for one task, the first runnable clears currentTask and the
                // second finds a mismatch, so the task is reported once.
                if (currentTask != task) {
                    return;
                }
                currentTask = null;
                taskRunning = false;
                // Queued behind this runnable, so the DelayedFileScan work runs only after the
                // task's onError or onSuccess below has returned.
                completionHandler.post(new DelayedFileScan(DeviceDataDispatcher.this, 0));
                if (task != null) {
                    // A null task only clears the state, since nothing can be reported to it.
                    if (errorCode != 0) {
                        task.onError(errorCode);
                    } else {
                        task.onSuccess();
                    }
                }
            }
        });
    }

    /**
     * Ends the outstanding command. The flag is cleared first so that sendNextCommand can take the
     * next command from the queue.
     */
    public final void completeCommand(BleCommand command) {
        this.commandInFlight = false;
        // Dispatch comes before onComplete, and an early-completed command recurses. With [A, B]
        // queued and the adapter off, B's onComplete runs before A's.
        this.sendNextCommand();
        // Runs after the next command has been started or completed, so a callback that enqueues a
        // new command finds the queue already moving.
        command.onComplete();
    }
}
