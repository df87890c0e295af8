package com.veepoo.protocol;

import android.bluetooth.BluetoothGatt;
import android.content.Context;

import dial.WatchDialManager;
import rcsp.JLOtaListener;
import com.jieli.jl_bt_ota.model.base.BaseError;
import java.io.File;

import com.inuker.bluetooth.library.model.BleGattProfile;
import com.veepoo.protocol.listener.base.IABleConnectStatusListener;
import com.veepoo.protocol.listener.base.IBleWriteResponse;
import com.veepoo.protocol.listener.base.IConnectResponse;
import com.veepoo.protocol.listener.base.INotifyResponse;
import com.veepoo.protocol.listener.data.IBatteryDataListener;
import com.veepoo.protocol.listener.data.IContactOptListener;
import com.veepoo.protocol.listener.data.IFindDevicelistener;
import com.veepoo.protocol.listener.data.IFindPhonelistener;
import com.veepoo.protocol.listener.data.IHeartDataListener;
import com.veepoo.protocol.listener.data.IMusicControlListener;
import com.veepoo.protocol.listener.data.IPersonInfoDataListener;
import com.veepoo.protocol.listener.data.IScreenLightTimeListener;
import com.veepoo.protocol.listener.data.ISpo2hDataListener;
import com.veepoo.protocol.listener.data.ISportModelStateListener;
import com.veepoo.protocol.listener.data.ICameraDataListener;
import com.veepoo.protocol.listener.data.ILanguageDataListener;
import com.veepoo.protocol.listener.data.ILongSeatDataListener;
import com.veepoo.protocol.listener.data.INightTurnWristeDataListener;
import com.veepoo.protocol.listener.data.IResponseListener;
import com.veepoo.protocol.model.datas.LanguageData;
import com.veepoo.protocol.model.datas.LongSeatData;
import com.veepoo.protocol.model.datas.NightTurnWristeData;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.model.enums.ECameraStatus;
import com.veepoo.protocol.model.enums.ELanguage;
import com.veepoo.protocol.model.settings.DeviceTimeSetting;
import com.veepoo.protocol.model.settings.LongSeatSetting;
import com.veepoo.protocol.model.settings.NightTurnWristSetting;
import com.veepoo.protocol.listener.data.IOriginData3Listener;
import com.veepoo.protocol.listener.data.IScreenStyleListener;
import com.veepoo.protocol.listener.data.ISleepDataListener;
import com.veepoo.protocol.listener.data.ISportModelOriginListener;
import com.veepoo.protocol.listener.oad.OnUpdateCheckListener;
import com.veepoo.protocol.model.datas.OriginHalfHourData;
import com.veepoo.protocol.model.datas.ScreenStyleData;
import com.veepoo.protocol.model.enums.EUIFromType;
import com.veepoo.protocol.model.settings.OadSetting;
import com.veepoo.protocol.model.settings.ReadOriginSetting;
import com.veepoo.protocol.listener.data.IWeatherStatusDataListener;
import com.veepoo.protocol.model.datas.WeatherStatusData;
import com.veepoo.protocol.model.datas.weather.WeatherData;
import com.veepoo.protocol.model.enums.EWeatherType;
import com.veepoo.protocol.model.settings.WeatherStatusSetting;
import com.veepoo.protocol.model.datas.BatteryData;
import com.veepoo.protocol.model.datas.Contact;
import com.veepoo.protocol.model.datas.HeartData;
import com.veepoo.protocol.model.datas.MusicData;
import com.veepoo.protocol.model.datas.PersonInfoData;
import com.veepoo.protocol.model.datas.ScreenLightTimeData;
import com.veepoo.protocol.model.datas.Spo2hData;
import com.veepoo.protocol.model.datas.SportModelStateData;
import com.veepoo.protocol.model.enums.EContactOpt;
import com.veepoo.protocol.model.enums.EDeviceStatus;
import com.veepoo.protocol.model.enums.EHeartStatus;
import com.veepoo.protocol.model.enums.EOprateStauts;
import com.veepoo.protocol.model.enums.ESPO2HStatus;
import com.veepoo.protocol.model.settings.ContentSetting;
import com.veepoo.protocol.listener.data.ICustomSettingDataListener;
import com.veepoo.protocol.listener.data.IDeviceBTConnectionListener;
import com.veepoo.protocol.listener.data.IDeviceFuctionDataListener;
import com.veepoo.protocol.listener.data.IMtuChangeListener;
import com.veepoo.protocol.listener.data.IPwdDataListener;
import com.veepoo.protocol.listener.data.ISocialMsgDataListener;
import com.veepoo.protocol.model.datas.FunctionDeviceSupportData;
import com.veepoo.protocol.model.datas.FunctionSocailMsgData;
import com.veepoo.protocol.model.datas.PwdData;
import com.veepoo.protocol.model.settings.CustomSetting;
import com.veepoo.protocol.model.settings.CustomSettingData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import ble.BleNotifyListener;
import ble.opcode.CommandCode;
import rcsp.RcspAuthListener;

/**
 * Stand-in for the Veepoo watch SDK's entry point (the SDK is not served). No radio is behind
 * it: it plays one idle watch in reach that accepts every connect and write (code 0), reports
 * its stored settings, and keeps what it is sent, so the app's connect and setting flows run.
 * The watch lies unworn on a table: a heart-rate or blood-oxygen measurement reports that it is
 * not worn, no sport is running and the battery is full.
 */
public class VPOperateManager {
    /** Link states the status listeners get: 16 connected, 32 disconnected. */
    private static final int STATUS_CONNECTED = 16;
    private static final int STATUS_DISCONNECTED = 32;
    private static final int CODE_SUCCESS = 0;
    private static final int CODE_FAIL = -1;

    private static final VPOperateManager INSTANCE = new VPOperateManager();

    private Context context;
    /** The application context given to init, for the SDK's commands. */
    public static Context mContext;
    private boolean autoConnectBT;
    private boolean jlNotifyOpened;
    /** The JieLi (RCSP) service of the watch: write and notify characteristics. */
    private static final UUID JL_SERVICE_UUID = UUID.fromString("0000ae00-0000-1000-8000-00805F9B34FB");
    private static final UUID JL_WRITE_UUID = UUID.fromString("0000ae01-0000-1000-8000-00805F9B34FB");
    private static final UUID JL_NOTIFY_UUID = UUID.fromString("0000ae02-0000-1000-8000-00805F9B34FB");
    private com.inuker.bluetooth.library.a_2 bluetoothClient;
    private BleNotifyListener jlNotifyListener;
    private String jlNotifyMac;
    private boolean authRunning;
    private byte[] watchChallenge;
    /** The five-minute records the watch holds (heart-rate samples with their times). */
    public final List<com.veepoo.protocol.model.datas.OriginData3> originRecords = new ArrayList<>();
    /** The firmware version the watch reports with its password reply. */
    public String firmwareVersion = "";
    /** The link key the watch's firmware holds for the JieLi authentication (the SDK's by default). */
    public byte[] jlLinkKey = "JL-RCSP-LINK-KEY".getBytes();
    private String connectedMac;
    private final Map<String, IABleConnectStatusListener> statusListeners = new HashMap<>();
    private FunctionSocailMsgData socialMsgData = new FunctionSocailMsgData();
    private final CustomSettingData customSettingData = new CustomSettingData();
    private final List<Contact> contacts = new ArrayList<>();
    private PersonInfoData personInfo;
    private int screenLightTime = 5;
    private IFindPhonelistener findPhoneListener;
    private WeatherStatusData weatherStatus = new WeatherStatusData(false, EWeatherType.C);
    private WeatherData weatherData;
    private LongSeatSetting longSeat;
    private NightTurnWristSetting nightTurnWrist;
    private ELanguage language = ELanguage.ENGLISH;
    private DeviceTimeSetting time;
    private ScreenStyleData screenStyle = new ScreenStyleData(0, EUIFromType.DEFAULT);

    public static VPOperateManager getInstance() {
        return INSTANCE;
    }

    public static VPOperateManager getMangerInstance(Context context) {
        INSTANCE.init(context);
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mContext = this.context;
        a_2.appContext = this.context;
    }

    public void setAutoConnectBTBySdk(boolean autoConnect) {
        this.autoConnectBT = autoConnect;
    }

    public void registerConnectStatusListener(String mac, IABleConnectStatusListener listener) {
        statusListeners.put(mac, listener);
    }

    public void unregisterConnectStatusListener(String mac, IABleConnectStatusListener listener) {
        statusListeners.remove(mac, listener);
    }

    /**
     * The watch in reach links at once; as over the radio, the answers come later on the main
     * thread: linked (not in OAD mode), then its notify channel opens.
     */
    public void connectDevice(String mac, IConnectResponse connectResponse, INotifyResponse notifyResponse) {
        connectedMac = mac;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            connectResponse.connectState(CODE_SUCCESS, new BleGattProfile(), false);
            IABleConnectStatusListener listener = statusListeners.get(mac);
            if (listener != null) {
                listener.onConnectStatusChanged(mac, STATUS_CONNECTED);
            }
            notifyResponse.notifyState(CODE_SUCCESS);
        });
    }

    public void disconnectWatch(IBleWriteResponse response) {
        String mac = connectedMac;
        connectedMac = null;
        jlNotifyOpened = false;
        authRunning = false;
        watchChallenge = null;
        response.onResponse(CODE_SUCCESS);
        IABleConnectStatusListener listener = mac == null ? null : statusListeners.get(mac);
        if (listener != null) {
            listener.onConnectStatusChanged(mac, STATUS_DISCONNECTED);
        }
    }

    /** The password is accepted; the watch then reports its functions and current settings. */
    public void confirmDevicePwd(IBleWriteResponse response, IPwdDataListener pwdListener,
                                 IDeviceFuctionDataListener functionListener,
                                 ISocialMsgDataListener socialMsgListener,
                                 ICustomSettingDataListener customSettingListener,
                                 String pwd, boolean is24Hour) {
        response.onResponse(CODE_SUCCESS);
        PwdData pwdData = new PwdData();
        pwdData.setDeviceVersion(firmwareVersion);
        pwdListener.onPwdDataChange(pwdData);
        FunctionDeviceSupportData functions = new FunctionDeviceSupportData();
        functions.setSportmodelday(SPORT_DAYS);
        // the SDK keeps what the watch reports (FunctionSupportParser)
        com.veepoo.protocol.shareprence.VpSpSaveUtil.getVpSpVariInstance(context).saveDeviceFunctionA7(functions);
        functionListener.onFunctionSupportDataChange(functions);
        socialMsgListener.onSocialMsgSupportDataChange(socialMsgData);
        socialMsgListener.onSocialMsgSupportDataChange2(socialMsgData);
        customSettingData.setIs24Hour(is24Hour);
        customSettingListener.OnSettingDataChange(customSettingData);
    }

    public void settingSocialMsg(IBleWriteResponse response, ISocialMsgDataListener listener,
                                 FunctionSocailMsgData data) {
        socialMsgData = data;
        response.onResponse(CODE_SUCCESS);
        listener.onSocialMsgSupportDataChange(data);
    }

    public void changeCustomSetting(IBleWriteResponse response, ICustomSettingDataListener listener,
                                    CustomSetting setting) {
        if (setting != null) {
            customSettingData.setHaveMetricSystem(setting.isHaveMetricSystem);
            customSettingData.setMetricSystemValue(setting.isMetric);
            customSettingData.setIs24Hour(setting.is24Hour);
            customSettingData.setOpenAutoHeartDetect(setting.isOpenAutoHeartDetect);
            customSettingData.setOpenAutoBpDetect(setting.isOpenAutoBpDetect);
        }
        response.onResponse(CODE_SUCCESS);
        listener.OnSettingDataChange(customSettingData);
    }

    /** Reads the watch's custom settings: those last written, else the watch's defaults. */
    public void readCustomSetting(IBleWriteResponse response, ICustomSettingDataListener listener) {
        response.onResponse(CODE_SUCCESS);
        listener.OnSettingDataChange(customSettingData);
    }

    public boolean isJLNotifyOpened() {
        return jlNotifyOpened && connectedMac != null && connectedMac.equals(jlNotifyMac);
    }

    /**
     * Opens the watch's JieLi (RCSP) notify channel. While an authentication runs, what the watch
     * notifies there is auth data and goes to the JieLi auth object; everything also reaches
     * {@code listener}.
     */
    public void openJLDataNotify(BleNotifyListener listener) {
        jlNotifyListener = listener;
        if (connectedMac == null) {
            listener.onResponse(CODE_SUCCESS);
            return;
        }
        jlNotifyOpened = true;
        jlNotifyMac = connectedMac;
        getBluetoothClient().m(connectedMac, JL_SERVICE_UUID, JL_NOTIFY_UUID, new BleNotifyListener() {
            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                com.jieli.jl_rcsp.impl.RcspAuth auth = authRunning ? com.jieli.jl_rcsp.impl.RcspAuth.getLatest() : null;
                if (auth != null) {
                    auth.handleAuthData(remoteDevice(connectedMac), value);
                }
                BleNotifyListener appListener = jlNotifyListener;
                if (appListener != null) {
                    appListener.onNotify(service, character, value);
                }
            }

            @Override
            public void onResponse(int code) {
                BleNotifyListener appListener = jlNotifyListener;
                if (appListener != null) {
                    appListener.onResponse(code);
                }
            }
        });
    }

    /** The BLE client the SDK talks to the watch through (its JieLi channel too). */
    public com.inuker.bluetooth.library.a_2 getBluetoothClient() {
        if (bluetoothClient == null) {
            bluetoothClient = new com.inuker.bluetooth.library.a_2(context) {
                @Override
                public void write(String mac, UUID service, UUID character, byte[] value, IBleWriteResponse response) {
                    super.write(mac, service, character, value, response);
                    if (JL_WRITE_UUID.equals(character) && mac != null && mac.equals(connectedMac)) {
                        onJLAuthData(mac, value);
                    } else if (value != null && value.length > 0 && value[0] == 114 && mac != null
                            && mac.equals(connectedMac)) {
                        onContactCommand(value);
                    } else if (value != null && value.length > 1 && value[0] == CommandCode.START_SPO2H[0]
                            && mac != null && mac.equals(connectedMac)) {
                        onSpo2hCommand(value);
                    } else if (value != null && value.length > 1 && value[0] == CommandCode.CAMERA_START[0]
                            && mac != null && mac.equals(connectedMac)) {
                        onCameraCommand(value);
                    } else if (value != null && value.length > 1 && value[0] == CommandCode.NIGHT_TURN_WRIST_OPEN[0]
                            && mac != null && mac.equals(connectedMac)) {
                        onNightTurnCommand(value);
                    } else if (value != null && value.length > 1 && value[0] == CommandCode.STOP_HEART[0]
                            && mac != null && mac.equals(connectedMac)) {
                        onHeartCommand(value);
                    } else if (value != null && value.length > 1 && value[0] == -12
                            && mac != null && mac.equals(connectedMac)) {
                        onLanguageCommand(value);
                    } else if (value != null && value.length > 2 && value[0] == (byte) 0xB4
                            && mac != null && mac.equals(connectedMac)) {
                        onScreenLightTimeCommand(value);
                    } else if (value != null && value.length > 1 && value[0] == (byte) 0xD4
                            && mac != null && mac.equals(connectedMac)) {
                        onSportDayCommand(value);
                    } else if (value != null && value.length > 3 && value[0] == -56
                            && mac != null && mac.equals(connectedMac)) {
                        onWeatherCommand(value);
                    } else if (value != null && value.length > 3 && value[0] == -33
                            && mac != null && mac.equals(connectedMac)) {
                        onOriginCommand(value);
                    } else if (value != null && value.length > 1 && value[0] == RR_INTERVAL
                            && mac != null && mac.equals(connectedMac)) {
                        onRRIntervalCommand(value);
                    } else if (value != null && value.length > 1 && value[0] == (byte) 0x96
                            && mac != null && mac.equals(connectedMac)) {
                        onEcgIdCommand(value);
                    } else if (value != null && value.length > 3 && value[0] == (byte) 0x97 && value[1] == 3
                            && ecgHandler != null && mac != null && mac.equals(connectedMac)) {
                        onEcgRecordCommand(value);
                    } else if (value != null && value.length > 3 && value[0] == (byte) 0xD9
                            && mac != null && mac.equals(connectedMac)) {
                        onHrvOriginCommand(value);
                    }
                }
            };
        }
        return bluetoothClient;
    }

    /**
     * The idle watch's side of the JieLi authentication: it answers the phone's challenge with its
     * link key, then challenges the phone and tells "pass" when the phone answers right ("fail"
     * otherwise). Other data on the channel are only kept.
     */
    private void onJLAuthData(String mac, byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }
        if (data[0] == 0x00 && data.length == 17) {
            bluetoothClient.notifyValue(mac, JL_SERVICE_UUID, JL_NOTIFY_UUID,
                    com.jieli.jl_rcsp.impl.RcspAuth.getEncryptedAuthData(data, jlLinkKey));
        } else if (data[0] == 0x02 && data.length == 5 && data[1] == 'p') {
            watchChallenge = com.jieli.jl_rcsp.impl.RcspAuth.getRandomAuthData();
            bluetoothClient.notifyValue(mac, JL_SERVICE_UUID, JL_NOTIFY_UUID, watchChallenge);
        } else if (data[0] == 0x01 && data.length == 17 && watchChallenge != null) {
            byte[] expected = com.jieli.jl_rcsp.impl.RcspAuth.getEncryptedAuthData(watchChallenge, jlLinkKey);
            watchChallenge = null;
            byte[] result = java.util.Arrays.equals(expected, data)
                    ? new byte[]{0x02, 'p', 'a', 's', 's'} : new byte[]{0x02, 'f', 'a', 'i', 'l'};
            bluetoothClient.notifyValue(mac, JL_SERVICE_UUID, JL_NOTIFY_UUID, result);
        }
    }

    private static android.bluetooth.BluetoothDevice remoteDevice(String mac) {
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        return adapter == null || mac == null ? null : adapter.getRemoteDevice(mac);
    }

    public void changeMTU(int mtu, IMtuChangeListener listener) {
        if (context != null) {
            context.getSharedPreferences("vp_sdk_prefs", Context.MODE_PRIVATE).edit().putInt("mtuValue", mtu).apply();
        }
        listener.onChangeMtuLength(mtu);
    }

    /**
     * Runs the JieLi authentication with the linked watch through the auth object the app's auth
     * helper made: the exchange goes over the JieLi channel (opened here if it is not yet), and
     * the listener hears how it ends. Without a link or an auth helper it fails at once.
     */
    public void startJLDeviceAuth(RcspAuthListener listener) {
        listener.onRcspAuthStart();
        com.jieli.jl_rcsp.impl.RcspAuth auth = com.jieli.jl_rcsp.impl.RcspAuth.getLatest();
        android.bluetooth.BluetoothDevice device = remoteDevice(connectedMac);
        if (auth == null || device == null) {
            listener.onRcspAuthFailed();
            return;
        }
        if (!isJLNotifyOpened()) {
            openJLDataNotify(new BleNotifyListener() {
                @Override
                public void onNotify(UUID service, UUID character, byte[] value) {
                }

                @Override
                public void onResponse(int code) {
                }
            });
        }
        auth.addObserver(new com.jieli.jl_rcsp.impl.RcspAuth.OnRcspAuthListener() {
            @Override
            public void onInitResult(boolean success) {
            }

            @Override
            public void onAuthSuccess(android.bluetooth.BluetoothDevice d) {
                authRunning = false;
                auth.removeObserver(this);
                listener.onRcspAuthSuccess();
            }

            @Override
            public void onAuthFailed(android.bluetooth.BluetoothDevice d, int code, String message) {
                authRunning = false;
                auth.removeObserver(this);
                listener.onRcspAuthFailed();
            }
        });
        authRunning = true;
        auth.startAuth(device);
    }

    public void connectBT(String mac, IDeviceBTConnectionListener listener) {
        listener.onDeviceBTConnecting();
        listener.onDeviceBTConnected();
    }

    public void disconnectBT(String mac, IDeviceBTConnectionListener listener) {
        listener.onDeviceBTDisconnected();
    }

    public void settingFindPhoneListener(IFindPhonelistener listener) {
        this.findPhoneListener = listener;
    }

    public void readSportModelState(IBleWriteResponse response, ISportModelStateListener listener) {
        response.onResponse(CODE_SUCCESS);
        listener.onSportModelStateChange(new SportModelStateData());
    }

    public void readBattery(IBleWriteResponse response, IBatteryDataListener listener) {
        response.onResponse(CODE_SUCCESS);
        listener.onDataChange(new BatteryData());
    }

    /** The SDK's screen-on time command (the tree's ScreenLightTimeCommand). */
    private final app.device3.ScreenLightTimeCommand screenLightTimeCommand = new app.device3.ScreenLightTimeCommand();
    private IScreenLightTimeListener screenLightTimeListener;

    /** Reads the watch's screen-on time through the SDK's command; the answer goes to {@code listener}. */
    public void readScreenLightTime(IBleWriteResponse response, IScreenLightTimeListener listener) {
        if (connectedMac == null) {
            response.onResponse(CODE_FAIL);
            return;
        }
        screenLightTimeListener = listener;
        screenLightTimeCommand.x(getBluetoothClient(), connectedMac, response::onResponse);
    }

    /** Sets the watch's screen-on time (seconds) through the SDK's command. */
    public void setScreenLightTime(IBleWriteResponse response, IScreenLightTimeListener listener, int seconds) {
        if (connectedMac == null) {
            response.onResponse(CODE_FAIL);
            return;
        }
        screenLightTimeListener = listener;
        screenLightTimeCommand.d(getBluetoothClient(), connectedMac, response::onResponse, seconds);
    }

    /**
     * The idle watch's side of the screen-on time command (first byte 0xB4; byte 1: 1 set, 2 read):
     * it keeps a time of 3 to 60 seconds and refuses others, and answers with success (byte 1),
     * the request (byte 2) and its time in byte 3, then its default (5), shortest (3) and longest
     * (60) times.
     */
    private void onScreenLightTimeCommand(byte[] data) {
        boolean ok = true;
        if (data[1] == 1) {
            int seconds = data[2] & 0xFF;
            ok = seconds >= 3 && seconds <= 60;
            if (ok) {
                screenLightTime = seconds;
            }
        }
        byte[] reply = new byte[20];
        reply[0] = data[0];
        reply[1] = (byte) (ok ? 1 : 0);
        reply[2] = data[1];
        reply[3] = (byte) screenLightTime;
        reply[4] = 5;
        reply[5] = 3;
        reply[6] = 60;
        screenLightTimeCommand.a(reply, screenLightTimeListener);
    }

    /** The messages the watch has shown, in the order they came. */
    public final List<ContentSetting> receivedContents = new ArrayList<>();

    public void sendSocialMsgContent(IBleWriteResponse response, ContentSetting content) {
        receivedContents.add(content);
        response.onResponse(CODE_SUCCESS);
    }

    public void startFindDeviceByPhone(IBleWriteResponse response, IFindDevicelistener listener) {
        response.onResponse(CODE_SUCCESS);
        listener.findingDevice();
    }

    public void settingVolume(int volumePercent, IBleWriteResponse response, IMusicControlListener listener) {
        response.onResponse(CODE_SUCCESS);
        listener.oprateMusicSuccess();
    }

    /** The music state last shown on the watch (title, volume percent, play state). */
    public MusicData musicData;

    public void settingMusicData(IBleWriteResponse response, MusicData musicData, IMusicControlListener listener) {
        this.musicData = musicData;
        response.onResponse(CODE_SUCCESS);
        listener.oprateMusicSuccess();
    }

    public void syncPersonInfo(IBleWriteResponse response, IPersonInfoDataListener listener, PersonInfoData info) {
        personInfo = info;
        response.onResponse(CODE_SUCCESS);
        listener.OnPersoninfoDataChange(info == null ? EOprateStauts.OPRATE_FAIL : EOprateStauts.OPRATE_SUCCESS);
    }

    /** The SDK's heart-rate command (the tree's HeartDataHandler). */
    private app.device3.HeartDataHandler heartHandler;
    private IHeartDataListener heartListener;
    /** The heart rate the watch measures when worn; 0 while it lies unworn on the table (it reports 1). */
    public int heartReading;

    private app.device3.HeartDataHandler heartHandler() {
        if (heartHandler == null) {
            heartHandler = new app.device3.HeartDataHandler();
        }
        return heartHandler;
    }

    /**
     * Starts a heart-rate measurement through the SDK's command (HeartDataHandler): the watch's
     * readings go to {@code listener}. Without a linked watch the write fails.
     */
    public void startDetectHeart(IBleWriteResponse response, IHeartDataListener listener) {
        if (connectedMac == null) {
            response.onResponse(CODE_FAIL);
            return;
        }
        com.veepoo.protocol.shareprence.VpSpSaveUtil.getVpSpVariInstance(context).saveDetectHeart(true);
        heartListener = listener;
        heartHandler().startHeartDetect(getBluetoothClient(), connectedMac, response::onResponse);
    }

    /** Stops the measurement through the SDK's command. */
    public void stopDetectHeart(IBleWriteResponse response) {
        if (connectedMac == null) {
            response.onResponse(CODE_FAIL);
            return;
        }
        heartHandler().stopHeartDetect(getBluetoothClient(), connectedMac, response::onResponse);
    }

    /**
     * The idle watch's side of the heart-rate command (first byte 0xD0; byte 1: 1 start, 0 stop).
     * On a start it reports one reading: the rate in byte 1 (1 when not worn) and result 0 in
     * byte 5; a stop ends the measurement without a reading.
     */
    private void onHeartCommand(byte[] data) {
        if (data[1] != 1) {
            com.veepoo.protocol.shareprence.VpSpSaveUtil.getVpSpVariInstance(context).saveDetectHeart(false);
            return;
        }
        byte[] reply = new byte[20];
        reply[0] = data[0];
        reply[1] = (byte) (heartReading > 0 ? heartReading : 1);
        heartHandler().receive(reply, heartListener);
    }

    /** The SDK's blood-oxygen command (the tree's Spo2hDataHandler). */
    private app.device3.Spo2hDataHandler spo2hHandler;
    private ISpo2hDataListener spo2hListener;

    private app.device3.Spo2hDataHandler spo2hHandler() {
        if (spo2hHandler == null) {
            spo2hHandler = new app.device3.Spo2hDataHandler();
        }
        return spo2hHandler;
    }
    /**
     * The blood oxygen (percent) the watch measures when worn; 0 while it lies unworn on the table,
     * when it reports 1 (not worn).
     */
    public int spo2Reading;

    /**
     * Starts a blood-oxygen measurement through the SDK's command (Spo2hDataHandler): the watch's
     * readings go to {@code listener}. Without a linked watch the write fails.
     */
    public void startDetectSPO2H(IBleWriteResponse response, ISpo2hDataListener listener) {
        if (connectedMac == null) {
            response.onResponse(CODE_FAIL);
            return;
        }
        com.veepoo.protocol.shareprence.VpSpSaveUtil.getVpSpVariInstance(context).saveDetectSpo2h(true);
        spo2hListener = listener;
        spo2hHandler().startSpo2h(getBluetoothClient(), connectedMac, response::onResponse);
    }

    /** Stops the measurement; the watch's closing reading goes to {@code listener}. */
    public void stopDetectSPO2H(IBleWriteResponse response, ISpo2hDataListener listener) {
        if (connectedMac == null) {
            response.onResponse(CODE_FAIL);
            return;
        }
        spo2hListener = listener;
        spo2hHandler().stopSpo2h(getBluetoothClient(), connectedMac, response::onResponse);
    }

    /**
     * The idle watch's side of the blood-oxygen command (CommandCode's frames; byte 1: 1 start,
     * 0 stop). On a start it reports one finished reading: open (1), free (0), the value (1 when
     * not worn) and progress 100 in a 20-byte reply; on a stop it reports closed (2). Each reply
     * goes to the SDK's command as the watch would notify it; the stop reply ends the measurement.
     */
    private void onSpo2hCommand(byte[] data) {
        byte[] reply = new byte[20];
        reply[0] = CommandCode.START_SPO2H[0];
        boolean start = data[1] == CommandCode.START_SPO2H[1];
        if (start) {
            reply[1] = 1;
            reply[2] = 0;
            reply[3] = (byte) (spo2Reading > 0 ? spo2Reading : 1);
            reply[4] = 0;
            reply[5] = 100;
        } else {
            reply[1] = 2;
        }
        spo2hHandler.receive(reply, spo2hListener);
        if (!start) {
            com.veepoo.protocol.shareprence.VpSpSaveUtil.getVpSpVariInstance(context).saveDetectSpo2h(false);
        }
    }

    /**
     * Reads the watch's contacts through the SDK's contact command (the tree's ContactManager): it
     * asks the watch and parses the records the watch sends back. Without a linked watch the read
     * fails.
     */
    public void readContact(int crc, IContactOptListener listener, IBleWriteResponse response) {
        if (connectedMac == null) {
            response.onResponse(CODE_FAIL);
            listener.onContactReadFailed();
            return;
        }
        app.device3.ContactManager manager = contactManager();
        manager.setContactOptListener(listener);
        manager.requestContactCount(crc, getBluetoothClient(), connectedMac, response::onResponse);
    }

    /** Deletes {@code contact} (by its id) on the watch through the SDK's contact command. */
    public void deleteContact(Contact contact, IContactOptListener listener, IBleWriteResponse response) {
        if (connectedMac == null) {
            response.onResponse(CODE_FAIL);
            listener.onContactOptFailed(EContactOpt.DELETE);
            return;
        }
        app.device3.ContactManager manager = contactManager();
        manager.setContactOptListener(listener);
        manager.deleteContact(contact, getBluetoothClient(), connectedMac, response::onResponse);
    }

    /** The SDK's weather command (the tree's WeatherSender). */
    private final app.device3.WeatherSender weatherSender = new app.device3.WeatherSender();
    private IWeatherStatusDataListener weatherListener;
    /** The version (crc) of the forecast the watch holds, and the forecast as it was sent. */
    private int weatherCrc;
    public byte[] weatherContent;
    private final java.io.ByteArrayOutputStream weatherTransfer = new java.io.ByteArrayOutputStream();

    /** Switches weather and sets its unit through the SDK's weather command (kept only when no watch is linked). */
    public void settingWeatherStatusInfo(IBleWriteResponse response, WeatherStatusSetting setting,
                                         IWeatherStatusDataListener listener) {
        if (connectedMac != null) {
            weatherListener = listener;
            weatherSender.a(getBluetoothClient(), connectedMac, response::onResponse, setting);
            return;
        }
        weatherStatus = new WeatherStatusData(setting.isOpen, setting.weatherType);
        response.onResponse(CODE_SUCCESS);
        listener.onWeatherDataChange(weatherStatus);
    }

    /** Reads the watch's weather setting through the SDK's weather command. */
    public void readWeatherStatusInfo(IBleWriteResponse response, IWeatherStatusDataListener listener) {
        if (connectedMac != null) {
            weatherListener = listener;
            weatherSender.E(getBluetoothClient(), connectedMac, response::onResponse);
            return;
        }
        response.onResponse(CODE_SUCCESS);
        listener.onWeatherDataChange(weatherStatus);
    }

    /**
     * Sends the forecast through the SDK's weather command: it goes out in 20-byte frames on the
     * command's own thread, and the watch's answer reaches {@code listener}.
     */
    public void settingWeatherData(IBleWriteResponse response, WeatherData data,
                                   IWeatherStatusDataListener listener) {
        weatherData = data;
        if (connectedMac != null) {
            weatherListener = listener;
            weatherSender.a(getBluetoothClient(), connectedMac, response::onResponse, data);
            return;
        }
        response.onResponse(CODE_SUCCESS);
        listener.onWeatherDataChange(weatherStatus);
    }

    /**
     * The idle watch's side of the weather command (first byte -56, operation in byte 1): 2 reads
     * the setting, 3 sets it (switch in byte 2, unit in byte 3), 1 and 4 carry the forecast in
     * numbered frames (count in byte 2, 1-based number in byte 3, 16 content bytes). The watch
     * keeps a whole forecast that starts with the content tag, takes its version from the crc
     * section that leads it, and answers success (byte 2), the version it holds (bytes 3-4, low
     * first), the switch (byte 5) and the unit (byte 6).
     */
    private void onWeatherCommand(byte[] data) {
        command.WeatherCommandSet tags = weatherSender.getPacketHeaders();
        byte op = data[1];
        boolean ok = true;
        if (op == 3) {
            weatherStatus = new WeatherStatusData(data[2] == 1, com.veepoo.protocol.model.enums.EWeatherType.getWeatherTypeByValue(data[3]));
        } else if (op == 1 || op == 4) {
            int total = data[2] & 0xFF;
            int index = data[3] & 0xFF;
            if (index == 1) {
                weatherTransfer.reset();
            }
            weatherTransfer.write(data, 4, data.length - 4);
            if (index < total) {
                return;
            }
            byte[] content = weatherTransfer.toByteArray();
            int length = content.length < 3 ? -1 : (content[1] & 0xFF) | ((content[2] & 0xFF) << 8);
            ok = length >= 0 && content[0] == tags.mainHeader && 3 + length <= content.length;
            if (ok) {
                weatherContent = java.util.Arrays.copyOfRange(content, 3, 3 + length);
                if (length >= 4 && weatherContent[0] == tags.crcCmd) {
                    weatherCrc = (weatherContent[2] & 0xFF) | ((weatherContent[3] & 0xFF) << 8);
                }
            }
        } else if (op != 2) {
            return;
        }
        byte[] reply = new byte[20];
        reply[0] = data[0];
        reply[1] = op;
        reply[2] = (byte) (ok ? 1 : 0);
        reply[3] = (byte) weatherCrc;
        reply[4] = (byte) (weatherCrc >> 8);
        reply[5] = (byte) (weatherStatus.isOpen() ? 1 : 0);
        reply[6] = (byte) weatherStatus.getWeatherType().getValue();
        weatherSender.a(reply, weatherListener);
    }

    public void readScreenStyle(IBleWriteResponse response, IScreenStyleListener listener) {
        response.onResponse(CODE_SUCCESS);
        listener.onScreenStyleDataChange(screenStyle);
    }

    /**
     * The nights the watch has recorded, by day offset ("0" today, "1" yesterday, "2" the day
     * before): an idle watch has none until a test gives it some.
     */
    public final Map<String, com.veepoo.protocol.model.datas.SleepData> sleepRecords = new java.util.LinkedHashMap<>();

    /** Reads the recorded nights of the last watchDays days, one callback per night, then completes. */
    public void readSleepData(IBleWriteResponse response, ISleepDataListener listener, int watchDays) {
        response.onResponse(CODE_SUCCESS);
        for (Map.Entry<String, com.veepoo.protocol.model.datas.SleepData> night : new ArrayList<>(sleepRecords.entrySet())) {
            int day;
            try {
                day = Integer.parseInt(night.getKey());
            } catch (NumberFormatException e) {
                continue;
            }
            if (day >= 0 && day < watchDays) {
                listener.onSleepDataChange(night.getKey(), night.getValue());
            }
        }
        listener.onSleepProgress(1f);
        listener.onReadSleepComplete();
    }

    /** The day slots of sport records the watch keeps (told in its function-support reply). */
    public static final int SPORT_DAYS = 3;
    /**
     * The frames the watch sends for each day slot of sport records (0 the latest): an idle watch
     * has recorded none until a test gives it some.
     */
    public final Map<Integer, List<byte[]>> sportRecords = new HashMap<>();
    /** The SDK's sport-record reader (the tree's SportDataSync), made once the SDK has its context. */
    private app.device3.SportDataSync sportDataSync;
    private ISportModelOriginListener sportOriginListener;

    /**
     * Reads the watch's recorded sports through the SDK's reader, one day slot after the other;
     * without a linked watch the read completes with no data.
     */
    public void readSportModelOrigin(IBleWriteResponse response, ISportModelOriginListener listener) {
        if (connectedMac != null) {
            sportOriginListener = listener;
            if (sportDataSync == null) {
                sportDataSync = new app.device3.SportDataSync();
            }
            sportDataSync.start(getBluetoothClient(), connectedMac, response::onResponse);
            return;
        }
        response.onResponse(CODE_SUCCESS);
        listener.onReadOriginProgress(1f);
        listener.onReadOriginComplete();
    }

    /**
     * The idle watch's side of the sport-record read (first byte 0xD4, the day slot in byte 1): it
     * sends the slot's frames, or for a slot with no record one frame with packet 0 of 0; like a
     * watch over the air, the answer comes after the request has gone out, on its own thread.
     */
    private void onSportDayCommand(byte[] data) {
        List<byte[]> frames = sportRecords.get(data[1] & 0xFF);
        List<byte[]> answer = new ArrayList<>();
        if (frames == null || frames.isEmpty()) {
            byte[] none = new byte[20];
            none[0] = data[0];
            answer.add(none);
        } else {
            for (byte[] frame : frames) {
                answer.add(frame.clone());
            }
        }
        ISportModelOriginListener listener = sportOriginListener;
        new Thread(() -> {
            for (byte[] frame : answer) {
                sportDataSync.a(frame, listener);
            }
        }, "vp-sport-answer").start();
    }

    /**
     * The idle watch has no stored five-minute records; the half hours of the asked day come with
     * no steps.
     */
    public void readOriginDataFromDay(IBleWriteResponse response, IOriginData3Listener listener,
                                      int day, int position, int watchDays) {
        if (connectedMac != null) {
            readOriginThroughReader(response, listener, new ReadOriginSetting(day, position, true, watchDays));
            return;
        }
        response.onResponse(CODE_SUCCESS);
        listener.onOriginFiveMinuteListDataChange(new ArrayList<>());
        listener.onOriginHalfHourDataChange(new OriginHalfHourData());
        listener.onReadOriginProgress(1f);
        listener.onReadOriginComplete();
    }

    /**
     * Asks the vendor's update server for a newer firmware and downloads it, through the SDK's own
     * updater (app/device3/OadUpdater); the server is the one HttpClient is pointed at.
     */
    public void checkVersionAndFile(OadSetting oadSetting, OnUpdateCheckListener listener) {
        app.device3.OadUpdater updater = new app.device3.OadUpdater();
        updater.context = context;
        updater.setting = oadSetting;
        updater.updateCheckListener = listener;
        updater.startVersionCheck();
    }

    /** The idle watch has no firmware-upgrade (OAD) mode to enter: the request answers a failure. */
    public void enterOad(IBleWriteResponse response) {
        response.onResponse(CODE_FAIL);
    }

    /** The idle watch reports no chip type or platform. */
    public com.veepoo.protocol.model.enums.ECpuType getCpuType() {
        return com.veepoo.protocol.model.enums.ECpuType.UNKNOWN;
    }

    public com.veepoo.protocol.model.enums.ECPUPlatform getCPUPlatform() {
        return com.veepoo.protocol.model.enums.ECPUPlatform.UNKNOWN;
    }

    /** No radio is behind the stand-in: a scan starts and stops with no device found. */
    public void startScanDevice(app.scan.DeviceSearchListener listener) {
        listener.onSearchStarted();
        listener.onSearchStopped();
    }

    public void stopScanDevice() {
    }

    public void connectDevice(String mac, String deviceName, IConnectResponse connectResponse, INotifyResponse notifyResponse) {
        connectDevice(mac, connectResponse, notifyResponse);
    }

    public void settingLongSeat(IBleWriteResponse response, LongSeatSetting setting, ILongSeatDataListener listener) {
        longSeat = setting;
        response.onResponse(CODE_SUCCESS);
        listener.onLongSeatDataChange(new LongSeatData(true));
    }

    /** The last status the SDK told of each of the watch's functions. */
    public final Map<com.veepoo.protocol.listener.data.IDeviceFunctionStatusChangeListener.DeviceFunction,
            com.veepoo.protocol.model.enums.EFunctionStatus> functionStatuses = new HashMap<>();

    /** Keeps what the SDK's commands tell of a function's switch on the watch. */
    public void postFunctionStatusChanged(com.veepoo.protocol.listener.data.IDeviceFunctionStatusChangeListener.DeviceFunction function,
                                          com.veepoo.protocol.model.enums.EFunctionStatus status) {
        functionStatuses.put(function, status);
    }

    /** The SDK's raise-to-wake command (the tree's NightTurnWristCommand). */
    private app.device3.NightTurnWristCommand nightTurnCommand;
    private INightTurnWristeDataListener nightTurnListener;

    private app.device3.NightTurnWristCommand nightTurnCommand() {
        if (nightTurnCommand == null) {
            nightTurnCommand = new app.device3.NightTurnWristCommand();
        }
        return nightTurnCommand;
    }

    /**
     * Writes the raise-to-wake setting (switch, window, level) through the SDK's command; the
     * watch's answer goes to {@code listener}. Without a linked watch the write fails.
     */
    public void settingNightTurnWriste(IBleWriteResponse response, INightTurnWristeDataListener listener,
                                       NightTurnWristSetting setting) {
        if (connectedMac == null) {
            response.onResponse(CODE_FAIL);
            return;
        }
        nightTurnListener = listener;
        nightTurnCommand().a(getBluetoothClient(), connectedMac, response::onResponse, setting);
    }

    /** Switches raise-to-wake on or off through the SDK's command; the watch keeps its window and level. */
    public void settingNightTurnWriste(IBleWriteResponse response, INightTurnWristeDataListener listener,
                                       boolean isOpen) {
        if (connectedMac == null) {
            response.onResponse(CODE_FAIL);
            return;
        }
        nightTurnListener = listener;
        nightTurnCommand().d(getBluetoothClient(), connectedMac, response::onResponse, isOpen);
    }

    /**
     * The idle watch's side of the raise-to-wake command (first byte 0xAA): a 20-byte frame
     * switches it (byte 1: 1 on, 0 off, 2 only read), a 6- or 7-byte frame sets switch, window
     * (bytes 2-5) and level (byte 6). The watch answers with its whole setting in 20 bytes: success
     * (1), the window in bytes 3-6, 1 on / 2 off in byte 7, level and default level in bytes 8-9.
     * Until set, the window is 22:00 to 08:00 at level 5, switched off.
     */
    private void onNightTurnCommand(byte[] data) {
        NightTurnWristSetting old = nightTurnWrist != null ? nightTurnWrist
                : new NightTurnWristSetting(false, new TimeData(22, 0), new TimeData(8, 0), 5);
        NightTurnWristSetting now;
        if (data.length == 20) {
            now = data[1] == 2 ? old
                    : new NightTurnWristSetting(data[1] == 1, old.startTime, old.endTime, old.level);
        } else if (data.length >= 6) {
            now = new NightTurnWristSetting(data[1] == 1, new TimeData(data[2], data[3]),
                    new TimeData(data[4], data[5]), data.length > 6 ? data[6] : old.level);
        } else {
            return;
        }
        nightTurnWrist = now;
        byte[] reply = new byte[20];
        reply[0] = data[0];
        reply[1] = 1;
        reply[3] = (byte) now.startTime.getHour();
        reply[4] = (byte) now.startTime.getMinute();
        reply[5] = (byte) now.endTime.getHour();
        reply[6] = (byte) now.endTime.getMinute();
        reply[7] = (byte) (now.isOpen ? 1 : 2);
        reply[8] = (byte) now.level;
        reply[9] = 5;
        nightTurnCommand().a(reply, nightTurnListener);
    }

    /** The SDK's language command (the tree's LanguageCommand). */
    private final app.device3.LanguageCommand languageCommand = new app.device3.LanguageCommand();

    /**
     * The idle watch's side of the language command (first byte -12): it takes the language code in
     * byte 2 and answers with success (byte 1), 0 for Chinese or 1 for another language (byte 2)
     * and the code in byte 4; a code outside 1-34 it has no language for and refuses (byte 1 is 0).
     */
    private void onLanguageCommand(byte[] data) {
        if (data.length < 5) {
            return;
        }
        int code = data[2];
        boolean known = code >= 1 && code <= 34;
        byte[] reply = new byte[20];
        reply[0] = data[0];
        reply[1] = (byte) (known ? 1 : 0);
        reply[2] = (byte) (code == 1 || code == 12 ? 0 : 1);
        reply[4] = (byte) (known ? code : 0);
        languageCommand.a(reply, languageCommand.languageListener);
    }

    /** The language the watch shows its texts in. */
    public ELanguage getDeviceLanguage() {
        return language;
    }

    public void settingDeviceLanguage(IBleWriteResponse response, ILanguageDataListener listener, ELanguage language) {
        this.language = language;
        if (connectedMac != null) {
            // Goes out through the SDK's language command; the watch's answer reaches the listener.
            languageCommand.languageListener = listener;
            languageCommand.a(getBluetoothClient(), connectedMac, response::onResponse, language);
            return;
        }
        response.onResponse(CODE_SUCCESS);
        listener.onLanguageDataChange(new LanguageData(true));
    }

    public void settingTime(IBleWriteResponse response, IResponseListener listener, DeviceTimeSetting setting) {
        time = setting;
        response.onResponse(CODE_SUCCESS);
        listener.response(CODE_SUCCESS);
    }

    public void settingScreenStyle(IBleWriteResponse response, IScreenStyleListener listener, int screenIndex) {
        screenStyle = new ScreenStyleData(screenIndex, screenStyle.getScreenType());
        response.onResponse(CODE_SUCCESS);
        listener.onScreenStyleDataChange(screenStyle);
    }

    /** Ends the call shown on the watch. */
    public void offhookOrIdlePhone(IBleWriteResponse response) {
        response.onResponse(CODE_SUCCESS);
    }

    /** The SDK's camera command (the tree's CameraStatusResponse). */
    private app.device3.CameraStatusResponse cameraCommand;
    private ICameraDataListener cameraListener;

    private app.device3.CameraStatusResponse cameraCommand() {
        if (cameraCommand == null) {
            cameraCommand = new app.device3.CameraStatusResponse();
        }
        return cameraCommand;
    }

    /** Opens the watch's remote camera through the SDK's command; its state goes to {@code listener}. */
    public void startCamera(IBleWriteResponse response, ICameraDataListener listener) {
        if (connectedMac == null) {
            response.onResponse(CODE_FAIL);
            return;
        }
        cameraListener = listener;
        cameraCommand().startCamera(getBluetoothClient(), connectedMac, response::onResponse);
    }

    /** Closes the watch's remote camera through the SDK's command. */
    public void stopCamera(IBleWriteResponse response, ICameraDataListener listener) {
        if (connectedMac == null) {
            response.onResponse(CODE_FAIL);
            return;
        }
        cameraListener = listener;
        cameraCommand().stopCamera(getBluetoothClient(), connectedMac, response::onResponse);
    }

    /**
     * The idle watch's side of the camera command (CommandCode's frames; byte 1: 1 open, 0 close):
     * it opens or closes its camera screen and answers success (1) with the operation in byte 2.
     */
    private void onCameraCommand(byte[] data) {
        byte[] reply = new byte[20];
        reply[0] = CommandCode.CAMERA_START[0];
        reply[1] = 1;
        reply[2] = data[1] == CommandCode.CAMERA_START[1] ? (byte) 1 : (byte) 0;
        cameraCommand.receive(reply, cameraListener);
    }

    /**
     * The wearer presses the shutter on the watch's camera screen: while the camera is open the
     * watch tells the phone a photo can be taken (success with operation 2).
     */
    public void pressShutter() {
        if (cameraCommand == null || connectedMac == null) {
            return;
        }
        byte[] reply = new byte[20];
        reply[0] = CommandCode.CAMERA_START[0];
        reply[1] = 1;
        reply[2] = 2;
        cameraCommand.receive(reply, cameraListener);
    }

    /**
     * The wearer taps "find phone" on the watch (find) and then ends it there (stop): the SDK hands
     * each to the find-phone listener the app set.
     */
    public void pressFindPhone(boolean find) {
        if (findPhoneListener == null || connectedMac == null) {
            return;
        }
        if (find) {
            findPhoneListener.findPhone();
        } else {
            findPhoneListener.deviceFindingCYPhone();
        }
    }

    /** Adds {@code contact} to the watch through the SDK's contact command. */
    public void addContact(Contact contact, IContactOptListener listener, IBleWriteResponse response) {
        if (connectedMac == null) {
            response.onResponse(CODE_FAIL);
            listener.onContactOptFailed(EContactOpt.SETTING);
            return;
        }
        app.device3.ContactManager manager = contactManager();
        manager.setContactOptListener(listener);
        manager.addContact(contact, getBluetoothClient(), connectedMac, response::onResponse);
    }

    /** The SDK's contact command (one for the SDK, as in the tree). */
    private static app.device3.ContactManager contactManager() {
        return app.device3.ContactManager.InstanceHolder.INSTANCE.getINSTANCE();
    }

    /** The contacts the watch holds, in the order it keeps them. */
    public List<Contact> watchContacts() {
        return new ArrayList<>(contacts);
    }

    /** The contact record the phone is sending in pieces (contact command, types 1 and 6). */
    private final java.io.ByteArrayOutputStream contactTransfer = new java.io.ByteArrayOutputStream();

    /**
     * The idle watch's side of the contact command (first byte 114, type in byte 1): it keeps the
     * records sent to it (tag 0xA0, two length bytes counting the header, then id, name, number and
     * SOS fields), deletes by id, and on a read sends its records back in 15-byte pieces (index and
     * count in bytes 3 and 4). Each answer goes to the SDK's contact command as the watch would
     * notify it.
     */
    private void onContactCommand(byte[] data) {
        if (data.length < 4) {
            return;
        }
        byte type = data[1];
        byte[] reply = new byte[20];
        reply[0] = 114;
        reply[1] = type;
        if (type == 1 || type == 6) {
            int index = data[2] & 0xFF;
            int total = data[3] & 0xFF;
            if (index == 1) {
                contactTransfer.reset();
            }
            contactTransfer.write(data, 4, data.length - 4);
            if (index < total) {
                return;
            }
            boolean ok = storeContactRecords(contactTransfer.toByteArray(), type == 6);
            reply[2] = (byte) (ok ? 1 : 0);
            reply[3] = (byte) contacts.size();
            reply[4] = (byte) (contacts.size() >> 8);
            contactManager().handler(reply);
        } else if (type == 4) {
            int id = data[2] & 0xFF;
            boolean removed = false;
            for (int i = 0; i < contacts.size(); i++) {
                if (contacts.get(i).getContactID() == id) {
                    contacts.remove(i);
                    removed = true;
                    break;
                }
            }
            reply[2] = (byte) (removed ? 1 : 0);
            reply[3] = (byte) contacts.size();
            reply[4] = (byte) (contacts.size() >> 8);
            contactManager().handler(reply);
        } else if (type == 2) {
            java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
            for (Contact c : contacts) {
                java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
                body.write(0xA1);
                body.write(1);
                body.write(c.getContactID());
                writeField(body, 0xA2, c.getName());
                writeField(body, 0xA3, c.getPhoneNumber());
                if (c.isSupportSOS()) {
                    body.write(0xA4);
                    body.write(1);
                    body.write(c.isSettingSOS() ? 1 : 0);
                }
                all.write(0xA0);
                all.write(body.size());
                all.write(body.size() >> 8);
                byte[] b = body.toByteArray();
                all.write(b, 0, b.length);
            }
            byte[] records = all.toByteArray();
            reply[2] = 1;
            if (records.length == 0) {
                contactManager().handler(reply);
                return;
            }
            int count = (records.length + 14) / 15;
            for (int i = 0; i < count; i++) {
                byte[] piece = new byte[20];
                piece[0] = 114;
                piece[1] = type;
                piece[2] = 1;
                piece[3] = (byte) (i + 1);
                piece[4] = (byte) count;
                System.arraycopy(records, i * 15, piece, 5, Math.min(15, records.length - i * 15));
                contactManager().handler(piece);
            }
        }
    }

    private static void writeField(java.io.ByteArrayOutputStream out, int tag, String value) {
        byte[] b = value == null ? new byte[0] : value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        out.write(tag);
        out.write(b.length);
        out.write(b, 0, b.length);
    }

    /** Keeps the contact records in {@code data} (zero bytes pad the last piece); false if one can't be read. */
    private boolean storeContactRecords(byte[] data, boolean sosSetting) {
        int pos = 0;
        while (pos + 3 <= data.length && data[pos] == (byte) 0xA0) {
            int length = (data[pos + 1] & 0xFF) | ((data[pos + 2] & 0xFF) << 8);
            int end = pos + length;
            if (length < 3 || end > data.length) {
                return false;
            }
            int id = -1;
            String name = "";
            String phone = "";
            boolean hasSos = false;
            boolean sos = false;
            int p = pos + 3;
            while (p + 2 <= end) {
                int tag = data[p] & 0xFF;
                int len = data[p + 1] & 0xFF;
                if (p + 2 + len > end) {
                    return false;
                }
                String text = new String(data, p + 2, len, java.nio.charset.StandardCharsets.UTF_8);
                if (tag == 0xA1 && len > 0) {
                    id = data[p + 2] & 0xFF;
                } else if (tag == 0xA2) {
                    name = text;
                } else if (tag == 0xA3) {
                    phone = text;
                } else if (tag == 0xA4 && len > 0) {
                    hasSos = true;
                    sos = data[p + 2] == 1;
                }
                p += 2 + len;
            }
            Contact stored = null;
            for (Contact c : contacts) {
                if (c.getContactID() == id) {
                    stored = c;
                    break;
                }
            }
            if (sosSetting) {
                if (stored == null) {
                    return false;
                }
                stored.setSettingSOS(sos);
            } else {
                Contact contact = new Contact(id, name, phone, false, false);
                contact.setSupportSOS(hasSos);
                if (stored != null) {
                    contacts.set(contacts.indexOf(stored), contact);
                } else {
                    contacts.add(contact);
                }
            }
            pos = end;
        }
        return true;
    }

    /**
     * Reads the watch's stored five-minute records (an idle watch has none until a test gives it
     * some in {@link #originRecords}); the read of the last dayNum days then completes.
     */
    public void readOriginData(IBleWriteResponse response, IOriginData3Listener listener, int dayNum) {
        if (connectedMac != null) {
            readOriginThroughReader(response, listener, new ReadOriginSetting(0, 1, false, dayNum));
            return;
        }
        response.onResponse(CODE_SUCCESS);
        listener.onOriginFiveMinuteListDataChange(new ArrayList<>(originRecords));
        listener.onReadOriginProgress(1f);
        listener.onReadOriginComplete();
    }

    /** The SDK's stored-records command (the tree's OriginDataReader). */
    private app.device3.OriginDataReader originReader;
    private IOriginData3Listener originListener;

    /**
     * With a linked watch, the stored records are read through the SDK's reader: it asks the watch
     * day by day, and the watch sends the records of {@link #originRecords} of that day. The watch
     * answers one read at a time, so reads asked from several threads run one after another.
     */
    private synchronized void readOriginThroughReader(IBleWriteResponse response, IOriginData3Listener listener,
                                         ReadOriginSetting setting) {
        if (originReader == null) {
            originReader = new app.device3.OriginDataReader();
        }
        originListener = listener;
        originReader.startRead(getBluetoothClient(), connectedMac, response::onResponse, setting, false, false);
    }

    /**
     * The idle watch's side of the stored-records command (0xDF; bytes 1-2 the first packet number,
     * byte 3 the day, 0 today). Each record of that day goes out as one block: a header packet
     * (byte 3 zero; the packet number in bytes 1-2, the count of blocks in 4-5, the day in 7, the
     * block's length in 10 and its CRC in 11-12), then 16-byte pieces in packets numbered alike
     * (byte 3 counts them from 1); an end packet numbered 0xFFFF closes the day. A block holds
     * tagged fields (tag, length, bytes): 0xB1 the time (month, day, hour, minute), 0xB2 the movement
     * (steps and sport amount, high byte first), 0xB3 the optical and 0xB4 the ECG heart rates.
     */
    private void onOriginCommand(byte[] command) {
        int number = Math.max(1, (command[1] & 0xFF) | (command[2] & 0xFF) << 8);
        int day = command[3] & 0xFF;
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.add(java.util.Calendar.DATE, -day);
        String dayText = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(date.getTime());
        List<byte[]> blocks = new ArrayList<>();
        for (com.veepoo.protocol.model.datas.OriginData3 record : originRecords) {
            if (dayText.equals(record.getmTime().getDateForDb())) {
                blocks.add(originBlock(record));
            }
        }
        List<byte[]> frames = new ArrayList<>();
        for (byte[] body : blocks) {
            int crc = packet2.PacketChecksum.compute(body);
            byte[] header = new byte[20];
            header[0] = -33;
            header[1] = (byte) number;
            header[2] = (byte) (number >> 8);
            header[4] = (byte) blocks.size();
            header[5] = (byte) (blocks.size() >> 8);
            header[7] = (byte) day;
            header[10] = (byte) body.length;
            header[11] = (byte) crc;
            header[12] = (byte) (crc >> 8);
            frames.add(header);
            for (int offset = 0, piece = 1; offset < body.length; offset += 16, piece++) {
                byte[] frame = new byte[20];
                frame[0] = -33;
                frame[1] = header[1];
                frame[2] = header[2];
                frame[3] = (byte) piece;
                System.arraycopy(body, offset, frame, 4, Math.min(16, body.length - offset));
                frames.add(frame);
            }
            number++;
        }
        byte[] end = new byte[20];
        end[0] = -33;
        end[1] = -1;
        end[2] = -1;
        end[3] = (byte) blocks.size();
        end[4] = (byte) (blocks.size() >> 8);
        end[7] = (byte) day;
        frames.add(end);
        for (byte[] frame : frames) {
            originReader.a(frame, originListener);
        }
    }

    private static void writeRates(java.io.ByteArrayOutputStream out, int tag, int[] rates) {
        if (rates == null) {
            return;
        }
        out.write(tag);
        out.write(rates.length);
        for (int rate : rates) {
            out.write(rate);
        }
    }

    /** One record as the watch stores it: its tagged fields, then two zero bytes. */
    private static byte[] originBlock(com.veepoo.protocol.model.datas.OriginData3 record) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        TimeData t = record.getmTime();
        out.write(0xB1);
        out.write(4);
        out.write(t.getMonth());
        out.write(t.getDay());
        out.write(t.getHour());
        out.write(t.getMinute());
        out.write(0xB2);
        out.write(10);
        out.write(record.getStepValue() >> 8);
        out.write(record.getStepValue());
        out.write(record.getSportValue() >> 8);
        out.write(record.getSportValue());
        for (int i = 0; i < 6; i++) {
            out.write(0);
        }
        writeRates(out, 0xB3, record.getPpgs());
        writeRates(out, 0xB4, record.getEcgs());
        out.write(0);
        out.write(0);
        return out.toByteArray();
    }

    /** The RR-interval command's opcode (OpcodeNames: rr_interval_oprate). */
    private static final byte RR_INTERVAL = 112;
    /** The RR-interval blocks the watch holds (none until a test gives it some). */
    public final List<com.veepoo.protocol.model.datas.RRIntervalData> rrIntervalRecords = new ArrayList<>();
    /** The SDK's RR-interval command (the tree's RrIntervalResponse). */
    private app.device3.RrIntervalResponse rrIntervalResponse;
    private com.veepoo.protocol.listener.data.IRRIntervalProgressListener rrIntervalListener;

    /**
     * Reads the RR-interval blocks the watch stored on one day (0 today, 1 yesterday, 2 the day
     * before) through the SDK's RR-interval command; the request's frame after its opcode (the day)
     * is this build's own.
     */
    public void readRRIntervalByDay(IBleWriteResponse response,
                                    com.veepoo.protocol.listener.data.IRRIntervalProgressListener listener, int day) {
        rrIntervalResponse = new app.device3.RrIntervalResponse();
        rrIntervalListener = listener;
        rrIntervalResponse.send(new byte[]{RR_INTERVAL, (byte) day}, getBluetoothClient(), connectedMac, response);
    }

    /**
     * The idle watch's side of the RR-interval command: each block of the asked day goes out as a
     * header packet (bytes 1-2 the block's number, from 1, low byte first; 3-4 the count of blocks;
     * 5 the packet's index in the block, 0; 6 the index of the block's last packet; 7 the day; 8-13
     * the start time, year from 2000; 14-15 the count of intervals; 16-19 the first four intervals),
     * then packets of 13 more intervals each (bytes 7-19). A day without blocks sends nothing.
     */
    private void onRRIntervalCommand(byte[] command) {
        int day = command[1];
        List<com.veepoo.protocol.model.datas.RRIntervalData> blocks = new ArrayList<>();
        for (com.veepoo.protocol.model.datas.RRIntervalData record : rrIntervalRecords) {
            if (record.getDayState() == day) {
                blocks.add(record);
            }
        }
        for (int b = 0; b < blocks.size(); b++) {
            com.veepoo.protocol.model.datas.RRIntervalData record = blocks.get(b);
            int[] values = record.getData();
            int last = (Math.max(0, values.length - 4) + 12) / 13;
            for (int packet = 0; packet <= last; packet++) {
                byte[] frame = new byte[20];
                frame[0] = RR_INTERVAL;
                frame[1] = (byte) (b + 1);
                frame[2] = (byte) ((b + 1) >> 8);
                frame[3] = (byte) blocks.size();
                frame[4] = (byte) (blocks.size() >> 8);
                frame[5] = (byte) packet;
                frame[6] = (byte) last;
                int from;
                int at;
                if (packet == 0) {
                    TimeData t = record.getDate();
                    frame[7] = (byte) day;
                    frame[8] = (byte) (t.getYear() - 2000);
                    frame[9] = (byte) t.getMonth();
                    frame[10] = (byte) t.getDay();
                    frame[11] = (byte) t.getHour();
                    frame[12] = (byte) t.getMinute();
                    frame[13] = (byte) t.getSecond();
                    frame[14] = (byte) values.length;
                    frame[15] = (byte) (values.length >> 8);
                    from = 0;
                    at = 16;
                } else {
                    from = 4 + (packet - 1) * 13;
                    at = 7;
                }
                for (int i = from; i < values.length && at < 20; i++, at++) {
                    frame[at] = (byte) values[i];
                }
                rrIntervalResponse.receive(frame, rrIntervalListener);
            }
        }
    }

    /** The ids of the ECG records the watch holds, measured by hand and automatic (none until a test gives it some). */
    public final List<Integer> manualEcgIds = new ArrayList<>();
    public final List<Integer> autoEcgIds = new ArrayList<>();
    /** The SDK's ECG id command (the tree's EcgHandler). */
    private app.device3.EcgHandler ecgHandler;

    /**
     * Asks the watch for the ids of its stored ECG records of the given kind through the SDK's ECG
     * id command; the ids reach {@code listener}.
     */
    public void readECGId(IBleWriteResponse response, TimeData time, com.veepoo.protocol.model.enums.EEcgDataType type,
                          com.veepoo.protocol.listener.data.IECGReadIdListener listener) {
        ecgHandler = new app.device3.EcgHandler();
        ecgHandler.a(getBluetoothClient(), connectedMac, response::onResponse, time, type, listener);
    }

    /** The ECG records the watch holds by id (none until a test gives it some). */
    public final Map<Integer, com.veepoo.protocol.model.datas.EcgDetectResult> ecgRecords = new HashMap<>();

    /**
     * Reads the watch's stored ECG records of the given kind: their ids first, then each record by
     * id through the SDK's ECG record parser (EcgReadIdResultCallback, EcgDetectParser); the records
     * reach {@code listener}.
     */
    public void readECGData(IBleWriteResponse response, TimeData time, com.veepoo.protocol.model.enums.EEcgDataType type,
                            com.veepoo.protocol.listener.data.IECGReadDataListener listener) {
        ecgHandler = new app.device3.EcgHandler();
        ecgHandler.ecgDataListener = listener;
        ecgHandler.a(getBluetoothClient(), connectedMac, response::onResponse, time, type,
                new app.device3.EcgReadIdResultCallback(ecgHandler, getBluetoothClient(), connectedMac,
                        response::onResponse, false));
    }

    /**
     * The idle watch's side of the ECG record request (0x97, byte 1 = 3, bytes 2-3 the id, low byte
     * first): a start packet (byte 2 = 0), the record in pieces of 15 bytes from byte 5 (byte 2 = 1),
     * an end packet (byte 2 = 2). The record is the parser's tagged fields: 0xA1 the time and
     * length, 0xA2 the signal (one byte a value), 0xA3 the eight results and the averages.
     */
    private void onEcgRecordCommand(byte[] command) {
        int id = (command[2] & 0xFF) | (command[3] & 0xFF) << 8;
        com.veepoo.protocol.model.datas.EcgDetectResult record = ecgRecords.get(id);
        java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
        if (record != null) {
            TimeData t = record.getTimeBean();
            body.write(0xA1);
            body.write(8);
            body.write(t.getYear());
            body.write(t.getYear() >> 8);
            body.write(t.getMonth());
            body.write(t.getDay());
            body.write(t.getHour());
            body.write(t.getMinute());
            body.write(t.getSecond());
            body.write(record.getDuration());
            int[] signal = record.getOriginSign() == null ? new int[0] : record.getOriginSign();
            body.write(0xA2);
            body.write(signal.length);
            body.write(signal.length >> 8);
            for (int v : signal) {
                body.write(v);
            }
            int[] result8 = record.getResult8() == null ? new int[8] : record.getResult8();
            body.write(0xA3);
            body.write(13);
            for (int i = 0; i < 8; i++) {
                body.write(result8[i]);
            }
            body.write(record.getAveHeart());
            body.write(record.getAveResRate());
            body.write(record.getAveHrv());
            body.write(record.getAveQT());
            body.write(record.getAveQT() >> 8);
        }
        byte[] bytes = body.toByteArray();
        List<byte[]> frames = new ArrayList<>();
        frames.add(new byte[]{(byte) 0x97, 3, 0});
        for (int offset = 0; offset < bytes.length; offset += 15) {
            byte[] frame = new byte[20];
            frame[0] = (byte) 0x97;
            frame[1] = 3;
            frame[2] = 1;
            System.arraycopy(bytes, offset, frame, 5, Math.min(15, bytes.length - offset));
            frames.add(frame);
        }
        frames.add(new byte[]{(byte) 0x97, 3, 2});
        for (byte[] frame : frames) {
            ecgHandler.handler(frame);
        }
    }

    /**
     * The idle watch's side of the ECG id command (0x96, byte 1 the kind asked: 1 all, 2 by hand, 3
     * automatic): with no records of that kind it answers byte 2 = 4; else a start packet (byte 2 =
     * 1), the id lists in packets of 16 bytes from byte 4 (byte 2 = 2) and an end packet (byte 2 =
     * 3, byte 1 the kind asked). The lists are tagged blocks, 0xA2 the ids measured by hand and 0xA3
     * the automatic ones, in SleepDataParser's layout.
     */
    private void onEcgIdCommand(byte[] command) {
        byte kind = command[1];
        java.io.ByteArrayOutputStream lists = new java.io.ByteArrayOutputStream();
        if (kind != 3) {
            writeIdBlock(lists, 0xA2, manualEcgIds);
        }
        if (kind != 2) {
            writeIdBlock(lists, 0xA3, autoEcgIds);
        }
        List<byte[]> frames = new ArrayList<>();
        if (lists.size() == 0) {
            frames.add(new byte[]{(byte) 0x96, kind, 4, 0});
        } else {
            frames.add(new byte[]{(byte) 0x96, kind, 1, 0});
            byte[] body = lists.toByteArray();
            for (int offset = 0; offset < body.length; offset += 16) {
                byte[] frame = new byte[20];
                frame[0] = (byte) 0x96;
                frame[1] = kind;
                frame[2] = 2;
                frame[3] = (byte) (offset / 16 + 1);
                System.arraycopy(body, offset, frame, 4, Math.min(16, body.length - offset));
                frames.add(frame);
            }
            frames.add(new byte[]{(byte) 0x96, kind, 3, 0});
        }
        for (byte[] frame : frames) {
            ecgHandler.handler(frame);
        }
    }

    private static void writeIdBlock(java.io.ByteArrayOutputStream out, int tag, List<Integer> ids) {
        if (ids.isEmpty()) {
            return;
        }
        out.write(tag);
        out.write(ids.size() * 2);
        out.write((ids.size() * 2) >> 8);
        for (int id : ids) {
            out.write(id);
            out.write(id >> 8);
        }
    }

    /** The HRV records the watch holds, a minute's values each (none until a test gives it some). */
    public final List<com.veepoo.protocol.model.datas.HRVOriginData> hrvRecords = new ArrayList<>();
    /** The SDK's older HRV reader (the tree's HrvOriginHandler). */
    private app.device3.HrvOriginHandler hrvOriginHandler;
    private com.veepoo.protocol.listener.data.IHRVOriginDataListener hrvListener;

    /**
     * Reads the watch's stored HRV records of the last {@code watchDays} days, day by day from
     * today, through the SDK's older HRV reader.
     */
    public void readHRVOrigin(IBleWriteResponse response,
                              com.veepoo.protocol.listener.data.IHRVOriginDataListener listener, int watchDays) {
        if (hrvOriginHandler == null) {
            hrvOriginHandler = new app.device3.HrvOriginHandler();
        }
        hrvListener = listener;
        hrvOriginHandler.startReading(getBluetoothClient(), connectedMac, response,
                new ReadOriginSetting(0, 1, false, watchDays));
    }

    /**
     * The idle watch's side of the HRV command (0xD9; bytes 1-2 the first packet, byte 3 the day):
     * one packet a record of that day (bytes 1-2 the packet's number, 3-4 the day's count, low
     * byte first; 5 the day; 6-7 hour and minute; 8 the HRV type; 9-18 the minute's ten values; 19
     * the record's tempOne). A day without records sends one packet numbered 0 of 0.
     */
    private void onHrvOriginCommand(byte[] command) {
        int day = command[3] & 0xFF;
        String date = packet2.DateFormatter.dayString(-day);
        List<com.veepoo.protocol.model.datas.HRVOriginData> records = new ArrayList<>();
        for (com.veepoo.protocol.model.datas.HRVOriginData record : hrvRecords) {
            if (date.equals(record.getmTime().getDateForDb())) {
                records.add(record);
            }
        }
        List<byte[]> frames = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            com.veepoo.protocol.model.datas.HRVOriginData record = records.get(i);
            byte[] frame = new byte[20];
            frame[1] = (byte) (i + 1);
            frame[2] = (byte) ((i + 1) >> 8);
            frame[3] = (byte) records.size();
            frame[4] = (byte) (records.size() >> 8);
            frame[6] = (byte) record.getmTime().getHour();
            frame[7] = (byte) record.getmTime().getMinute();
            frame[8] = (byte) record.getHrvType();
            String[] values = record.getRate().isEmpty() ? new String[0] : record.getRate().split(",");
            for (int v = 0; v < values.length && v < 10; v++) {
                frame[9 + v] = (byte) Integer.parseInt(values[v].trim());
            }
            frame[19] = (byte) record.getTempOne();
            frames.add(frame);
        }
        if (frames.isEmpty()) {
            frames.add(new byte[20]);
        }
        for (byte[] frame : frames) {
            frame[0] = (byte) 0xD9;
            frame[5] = (byte) day;
            hrvOriginHandler.a(frame, hrvListener);
        }
    }

    /**
     * Lists the watch's dials through the JieLi watch library (the tree's WatchFaceManager): it
     * reads the watch's dial files and sorts them into system, server and photo dials.
     */
    public void listJLWatchList(WatchDialManager.DialInfoListener listener) {
        listener.onWatchDialInfoGetStart();
        jieli.watch.ops.WatchFaceManager.Holder.INSTANCE.updateWatchDials(listener);
    }

    /**
     * Sends a dial file to the watch through the JieLi watch library (the tree's DialManager): the
     * server dials the listing found are deleted, then the file is written and made current.
     */
    public void setJLWatchDial(String path, WatchDialManager.DialListener listener) {
        listener.onStart();
        jieli.watch.ops.DialManager dials = jieli.watch.ops.DialManager.SingletonHolder.INSTANCE;
        dials.listener = listener;
        dials.deleteDialByIndex(jieli.watch.ops.DialManager.START_INDEX, path);
    }

    /**
     * Upgrades the watch's firmware through the JieLi OTA library (the tree's OtaHelper and
     * OtaManager). If the library is not connected yet, the watch is authenticated again with the
     * upgrade waiting, which connects the library (RcspAuthHandler); a failed auth ends in an error.
     */
    public void startJLDeviceOTAUpgrade(String path, JLOtaListener listener) {
        app.ota.OtaHelper helper = app.ota.OtaHelper.OtaHelperHolder.INSTANCE;
        if (app.ota.OtaManager.OtaManagerHolder.INSTANCE.initialized) {
            helper.startOta(path, listener);
            return;
        }
        app.jieli.auth.RcspAuthHandler auth = app.jieli.auth.RcspAuthHandler.InstanceHolder.INSTANCE;
        android.bluetooth.BluetoothDevice device = remoteDevice(connectedMac);
        // the OTA library takes the watch from the GATT handle of the link
        auth.gatt = device == null ? null : device.connectGatt(context, false, new android.bluetooth.BluetoothGattCallback() {
        });
        auth.callback = new app.upgrade.LocationUpdateListener(code -> {
            auth.callback = null;
            if (code == 0) {
                helper.startOta(path, listener);
            } else {
                BaseError error = new BaseError(0, "device auth failed");
                error.setCode(-1);
                listener.onError(error);
            }
        });
        startJLDeviceAuth(new RcspAuthListener() {
            @Override
            public void onRcspAuthStart() {
            }

            @Override
            public void onRcspAuthSuccess() {
            }

            @Override
            public void onRcspAuthFailed() {
                if (auth.callback != null) {
                    auth.callback = null;
                    BaseError error = new BaseError(0, "device auth failed");
                    error.setCode(-1);
                    listener.onError(error);
                }
            }
        });
    }

    /** Reads the file in 244-byte pieces (the link's MTU payload), telling each new percent. */
    private static long readInChunks(String path, java.util.function.IntConsumer progress) {
        if (path == null) {
            return -1;
        }
        File file = new File(path);
        long length = file.length();
        long sent = 0;
        int last = -1;
        byte[] chunk = new byte[244];
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            int n;
            while ((n = in.read(chunk)) > 0) {
                sent += n;
                int percent = (int) (sent * 100 / Math.max(length, 1));
                if (percent != last) {
                    last = percent;
                    progress.accept(percent);
                }
            }
        } catch (java.io.IOException e) {
            return -1;
        }
        return sent;
    }

    /** The address of the watch linked now, or null. */
    public static String getCurrentDeviceAddress() {
        return INSTANCE.connectedMac;
    }

    /** No radio is behind the stand-in, so there is no GATT link to hand out. */
    public BluetoothGatt getCurrentConnectGatt() {
        return null;
    }
}
