/*
 * Keeps the SDK's remote configuration in memory and in a JSON file named sdk_config.txt in the
 * app's files directory. checkUpdate or checkUpdateV2 first loads the cached copy through
 * readConfig. Unless the last successful fetch is recent enough or a request is already in flight,
 * it then fetches new settings asynchronously. The matching updateAndSaveConfig method merges the
 * result into the stored file, sets onlineConfig and pushes network-check values into
 * Settings.Global. The getters only read onlineConfig, so they return null until a load or fetch
 * has filled it, and isRunning is shared between the caller and the callback threads.
 */
package com.transsion.transvasdk.utils;

import dfu.pack.LogHelper;

import app.work.JsonUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.transsion.apibus.bean.ResponseMetadata;
import com.transsion.apibus.core.ApiCallBuilder;
import com.transsion.apibus.core.ApiBusCallback;
import com.transsion.transvasdk.TransVAConfig;
import com.transsion.transvasdk.lang.AiLan;
import com.transsion.transvasdk.server.ServerConfigManager;
import com.transsion.transvasdk.utils.bean.ConfigRequestPayload;
import com.transsion.transvasdk.utils.bean.ConfigResponsePayload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import fileio.CityScrollListener;
import fileio.CityAdapterObserver;
import fileio.LocationSession;
import fileio.LocationUpdateListener;
import fileio.FileIoUtils;
import fileio.ConnectByMacTask;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ConfigManager {
    public static final String TAG = "VASDK-ConfigManager";

    /**
     * Action sent by refreshDeepSeekChange after each successful checkUpdateV2 fetch, so receivers
     * registered for it with LocalBroadcastManager learn that the configuration changed.
     */
    public static final String ACTION_DEEPSEEK_SUPPORT = "ai.action.deepseek.support";

    /**
     * Last configuration loaded from the file or built by a fetch; it stays null until readConfig
     * finds a file or a fetch succeeds, and every getter reads it.
     */
    private Config onlineConfig;

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile ConfigManager INSTANCE;

    /**
     * Set when a fetch starts and cleared in each success and failure callback, so an overlapping
     * checkUpdate call returns early instead of sending a second request.
     */
    private boolean isRunning = false;

    /**
     * Builds a single-language ASR entry from asr0. The offline, vad and semantics maps are copied
     * into new HashMaps, so a later putAll on one language's entry leaves the others untouched. An
     * entry with languages {"en","fr"} becomes two entries, each with its own maps. A null map in
     * asr0 becomes an empty map.
     */
    private Config.DataDTO.AsrDTO createAsrDTO(String lang, Config.DataDTO.AsrDTO asr0) {
        Config.DataDTO.AsrDTO asr = new Config.DataDTO.AsrDTO();
        asr.languages = new String[]{lang};
        asr.offline = asr0.offline != null ? new HashMap<>(asr0.offline) : new HashMap<>();
        asr.vad = asr0.vad != null ? new HashMap<>(asr0.vad) : new HashMap<>();
        asr.semantics = asr0.semantics != null ? new HashMap<>(asr0.semantics) : new HashMap<>();
        return asr;
    }

    /**
     * Returns the first ASR entry whose first language equals lang, or null when the config, its
     * data or its asr list is null or nothing matches. Only languages[0] is compared, which works
     * because saved entries are split to one language each; an entry with an empty languages array
     * is skipped.
     */
    private Config.DataDTO.AsrDTO getAsrDTOByLanguage(Config config, String lang) {
        LogHelper.log("getAsrDTOByLanguage lang=", lang, TAG);
        if (null != config && null != config.data && null != config.data.asr) {
            ArrayList<Config.DataDTO.AsrDTO> asrList = config.data.asr;
            for (Config.DataDTO.AsrDTO asr : asrList) {
                String[] languages = asr.languages;
                if (languages.length > 0 && Objects.equals(languages[0], lang)) {
                    return asr;
                }
            }
        }
        return null;
    }

    /**
     * Parses the fetched JSON as a Config and merges it into the stored file, or writes it as the
     * first copy when the file is missing or empty. The result becomes onlineConfig before it is
     * written, so if writing throws, memory already holds the new config while the file keeps the
     * old one. The exception then reaches checkUpdate, which leaves last_update_time unchanged.
     */
    private void updateAndSaveConfig(Context context, String config) throws Exception {
        File file = new File(context.getFilesDir(), "sdk_config.txt");
        Config net = (Config) JsonUtils.fromJsonUntyped(Config.class, config);
        Log.d(TAG, "new updateTime=" + net.updateTime);
        // An empty file counts as absent, so a zero-length file takes the first-save path rather
        // than being parsed.
        if (file.exists() && file.length() > 0) {
            CityAdapterObserver pair = FileIoUtils.bufferSource(FileIoUtils.fileSource(file));
            LocationSession in = pair.source;
            LocationUpdateListener local = pair.buffer;
            local.writeAll(in);
            // The whole file is pulled through the buffer into one string before parsing.
            String oldConfig = local.readString();
            Config old = (Config) JsonUtils.fromJsonUntyped(Config.class, oldConfig);
            old.code = net.code;
            old.message = net.message;
            // An updateTime of 0 from the server keeps the stored time, which checkUpdate later
            // sends back as update_time.
            if (net.updateTime != 0) {
                old.updateTime = net.updateTime;
            }

            if (net.data != null) {
                // 更新AsrDTO
                if (net.data.asr != null) {
                    // Merges per language. Take an incoming entry {languages:[en,fr],
                    // offline:{a:2,b:3}} and a stored en entry with offline {a:1,c:5}: en's
                    // offline becomes {a:2,b:3,c:5}, and fr, if missing, is appended as its own
                    // copied entry. Keys absent from the update are kept, not removed.
                    for (Config.DataDTO.AsrDTO netDTO : net.data.asr) {
                        String[] languages = netDTO.languages;
                        for (String lang : languages) {
                            Config.DataDTO.AsrDTO oldDto = getAsrDTOByLanguage(old, lang);
                            if (oldDto == null) {
                                old.data.asr.add(createAsrDTO(lang, netDTO));
                            } else {
                                if (netDTO.offline != null) oldDto.offline.putAll(netDTO.offline);
                                if (netDTO.vad != null) oldDto.vad.putAll(netDTO.vad);
                                if (netDTO.semantics != null)
                                    oldDto.semantics.putAll(netDTO.semantics);
                            }
                        }
                    }
                }
                // 更新ImageDTO
                if (net.data.image != null) {
                    // Image settings are replaced whole, not merged key by key.
                    old.data.image = net.data.image;
                }
                // The network values are only written to Settings.Global, not into the merged
                // config. A failure there is printed and ignored, so the file is still saved.
                try {
                    saveNetworkConfig(context, net.data.networkDetection);
                    saveNetEchoUrls(context, net.data.netEchoUrls);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Logger logger = ConnectByMacTask.logger;
            CityScrollListener sink = FileIoUtils.bufferSink(FileIoUtils.fileSink(file));
            String str = new Gson().toJson(old);
            // The merged old config, not the fetched one, becomes the cached and stored config.
            onlineConfig = old;
            sink.writeString(str);
            sink.close();
        } else {
            Logger logger = ConnectByMacTask.logger;
            CityScrollListener sink = FileIoUtils.bufferSink(FileIoUtils.fileSink(file));

            if (net.data != null) {
                // 更新AsrDTO
                if (net.data.asr != null) {
                    // On a first save, multi-language entries are split so that each stored entry
                    // has one language, which getAsrDTOByLanguage relies on. An entry with one or
                    // zero languages is kept as the same object without copying.
                    ArrayList<Config.DataDTO.AsrDTO> temp = new ArrayList<>();
                    for (Config.DataDTO.AsrDTO netDTO : net.data.asr) {
                        String[] languages = netDTO.languages;
                        if (languages.length > 1) {
                            for (String lang : languages) {
                                temp.add(createAsrDTO(lang, netDTO));
                            }
                        } else {
                            temp.add(netDTO);
                        }
                    }
                    net.data.asr = temp;
                }

                try {
                    saveNetworkConfig(context, net.data.networkDetection);
                    saveNetEchoUrls(context, net.data.netEchoUrls);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // On this path the fetched config is stored, with its asr list split and its network
            // fields kept.
            String str = new Gson().toJson(net);
            onlineConfig = net;
            sink.writeString(str);
            sink.close();
        }
    }

    /**
     * Does the same merge and save as updateAndSaveConfig, except that the input is the bare data
     * object. It is wrapped in a Config with code 0, an empty message and the data's own
     * updateTime, so the rest of the steps run unchanged.
     */
    private void updateAndSaveConfigV2(Context context, String data) throws Exception {
        File file = new File(context.getFilesDir(), "sdk_config.txt");
        Config.DataDTO dataNet = (Config.DataDTO) JsonUtils.fromJsonUntyped(Config.DataDTO.class, data);
        Config net = new Config();
        net.updateTime = dataNet.updateTime;
        net.data = dataNet;
        net.code = 0;
        net.message = "";
        Log.d(TAG, "new updateTime=" + net.updateTime);
        if (file.exists() && file.length() > 0) {
            CityAdapterObserver pair = FileIoUtils.bufferSource(FileIoUtils.fileSource(file));
            LocationSession in = pair.source;
            LocationUpdateListener local = pair.buffer;
            local.writeAll(in);
            String oldConfig = local.readString();
            Config old = (Config) JsonUtils.fromJsonUntyped(Config.class, oldConfig);
            old.code = net.code;
            old.message = net.message;
            if (net.updateTime != 0) {
                old.updateTime = net.updateTime;
            }

            if (net.data != null) {
                // 更新AsrDTO
                if (net.data.asr != null) {
                    for (Config.DataDTO.AsrDTO netDTO : net.data.asr) {
                        String[] languages = netDTO.languages;
                        for (String lang : languages) {
                            Config.DataDTO.AsrDTO oldDto = getAsrDTOByLanguage(old, lang);
                            if (oldDto == null) {
                                old.data.asr.add(createAsrDTO(lang, netDTO));
                            } else {
                                if (netDTO.offline != null) oldDto.offline.putAll(netDTO.offline);
                                if (netDTO.vad != null) oldDto.vad.putAll(netDTO.vad);
                                if (netDTO.semantics != null)
                                    oldDto.semantics.putAll(netDTO.semantics);
                            }
                        }
                    }
                }
                // 更新ImageDTO
                if (net.data.image != null) {
                    old.data.image = net.data.image;
                }
                try {
                    saveNetworkConfig(context, net.data.networkDetection);
                    saveNetEchoUrls(context, net.data.netEchoUrls);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Logger logger = ConnectByMacTask.logger;
            CityScrollListener sink = FileIoUtils.bufferSink(FileIoUtils.fileSink(file));
            String str = new Gson().toJson(old);
            onlineConfig = old;
            sink.writeString(str);
            sink.close();
        } else {
            Logger logger = ConnectByMacTask.logger;
            CityScrollListener sink = FileIoUtils.bufferSink(FileIoUtils.fileSink(file));

            if (net.data != null) {
                // 更新AsrDTO
                if (net.data.asr != null) {
                    ArrayList<Config.DataDTO.AsrDTO> temp = new ArrayList<>();
                    for (Config.DataDTO.AsrDTO netDTO : net.data.asr) {
                        String[] languages = netDTO.languages;
                        if (languages.length > 1) {
                            for (String lang : languages) {
                                temp.add(createAsrDTO(lang, netDTO));
                            }
                        } else {
                            temp.add(netDTO);
                        }
                    }
                    net.data.asr = temp;
                }

                try {
                    saveNetworkConfig(context, net.data.networkDetection);
                    saveNetEchoUrls(context, net.data.netEchoUrls);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            String str = new Gson().toJson(net);
            onlineConfig = net;
            sink.writeString(str);
            sink.close();
        }
    }

    /**
     * Stores the echo URL list as a JSON string in a Settings.Global entry; a null list leaves the
     * existing setting as it is.
     */
    private void saveNetEchoUrls(Context context, ArrayList<Config.DataDTO.NetEchoUrl> netEchoUrl) {
        Log.d("VASDK-ConfigManager", "saveNetEchoUrls:  " + netEchoUrl);
        if (netEchoUrl != null) {
            Gson gson = new Gson();
            Settings.Global.putString(context.getContentResolver(), "ella_network_echo_urls", gson.toJson(netEchoUrl));
        }
    }

    /**
     * Writes netEchoInterval as an int in Settings.Global; a null argument writes nothing.
     */
    private void saveNetworkConfig(Context context, Config.DataDTO.NetworkDetectionDTO networkDetection) {
        Log.d("NetTestReceiver", "saveNetworkConfig: " + networkDetection);
        if (networkDetection != null) {
            Settings.Global.putInt(context.getContentResolver(), "ella_network_interval", networkDetection.netEchoInterval);
        }
    }

    /**
     * Looks up the AiLan's language string in onlineConfig, so it returns null before any config
     * has been loaded.
     */
    public Config.DataDTO.AsrDTO getAsrConfigByLang(AiLan lang) {
        return getAsrDTOByLanguage(onlineConfig, lang.getLanguage());
    }

    public Config.DataDTO.ImageDTO getImageConfig() {
        if (null != onlineConfig && null != onlineConfig.data && null != onlineConfig.data.image) {
            return onlineConfig.data.image;
        }
        return null;
    }

    /**
     * Returns onlineConfig at once when it is already set, so the file is only read while the
     * cache is empty. Otherwise it parses the file with Gson; a missing file or any read or parse
     * error leaves onlineConfig unchanged and is only logged.
     */
    public Config readConfig(Context context) {
        if (onlineConfig != null) {
            return onlineConfig;
        }
        File file = new File(context.getFilesDir(), "sdk_config.txt");
        try {
            if (file.exists()) {
                CityAdapterObserver pair = FileIoUtils.bufferSource(FileIoUtils.fileSource(file));
                LocationSession in = pair.source;
                LocationUpdateListener local = pair.buffer;
                local.writeAll(in);
                String json = local.readString();
                Log.d(TAG, "readConfig:" + json);
                onlineConfig = new Gson().fromJson(json, Config.class);
            }
        } catch (Exception e) {
            Log.e(TAG, "readConfig fail: " + e);
        }
        return onlineConfig;
    }

    public Config readOnlineConfig() {
        return onlineConfig;
    }

    /**
     * Creates the single instance lazily; the second null check inside the lock stops two threads
     * that both saw null from each building one.
     */
    public static ConfigManager getInstance() {
        if (INSTANCE == null) {
            synchronized (ConfigManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ConfigManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Fetches configuration over HTTP with OkHttp. The readConfig call first fills onlineConfig
     * from the file, so both the age check and update_time can use it. The method returns without
     * a request when the last success is younger than the limit and a config exists, or when a
     * request is already running.
     */
    public void checkUpdate(Context context, TransVAConfig transVAConfig) {
        readConfig(context);
        SharedPreferences sp = context.getSharedPreferences("sdk_config", Context.MODE_PRIVATE);
        long lastTime = sp.getLong("last_update_time", 0L);
        ServerConfigManager serverConfigManager = ServerConfigManager.Companion.getInstance();
        // The limit is 3,600,000 ms outside production and 86,400,000 ms in production. With a
        // last success 2 hours ago, non-production fetches again (7,200,000 ≥ 3,600,000) while
        // production waits. When no config is cached, a fetch always goes ahead, whatever the age.
        long limit = 60 * 60 * 1000L; // 1h
        if (serverConfigManager.getServerType().isProd()) limit = 24 * 60 * 60 * 1000L; // 1day
        if (System.currentTimeMillis() - lastTime < limit && onlineConfig != null) {
            Log.d(TAG, "checkUpdate time limit, no need update");
            return;
        }
        if (isRunning) {
            Log.d(TAG, "isRunning, just return");
            return;
        }
        isRunning = true;
        // A new client is built on each fetch, with a 10 s connect timeout and 30 s read and write
        // timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .connectTimeout(10L, TimeUnit.SECONDS)
                .build();
        ServerConfigManager manager = ServerConfigManager.Companion.getInstance();
        String url = manager.getSdkConfigUrl();
        Log.d(TAG, "checkUpdate url=" + url);
        JsonObject json = new JsonObject();
        json.addProperty("country_code", Utils.getCountryCode());
        // ANDROID_ID from Settings.Secure is sent as device_id, next to the brand, model and
        // version fields from transVAConfig.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        json.addProperty("device_id", deviceId);
        json.addProperty("device_brand", transVAConfig.getDeviceBrand());
        json.addProperty("device_model", transVAConfig.getDeviceModel());
        json.addProperty("os_version", transVAConfig.getOsVersion());
        json.addProperty("app_version", transVAConfig.getAppVersion());
        json.addProperty("tran_os_version", TranDeviceInfo.getTranOsVersion());
        // update_time stays 0 when nothing is cached; otherwise it is the cached config's
        // updateTime.
        long updateTime = 0;
        if (onlineConfig != null) updateTime = onlineConfig.updateTime;
        Log.d(TAG, "updateTime=" + updateTime);
        json.addProperty("update_time", updateTime);
        MediaType media = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(json.toString(), media);
        Request request = new Request.Builder().url(url).post(body).build();
        // enqueue runs the call off the caller's thread; both callbacks run on OkHttp's threads
        // and clear isRunning when they finish.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e(TAG, "config request fail");
                e.printStackTrace();
                isRunning = false;
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The fetch time is stored only after the body has been parsed and saved, so a
                // failed save lets the next check retry at once.
                if (response.isSuccessful()) {
                    try {
                        ResponseBody body = response.body();
                        String rec = body.string();
                        updateAndSaveConfig(context, rec);
                        Log.d(TAG, "update config success json = " + rec);
                        sp.edit().putLong("last_update_time", System.currentTimeMillis()).apply();
                    } catch (Exception e) {
                        Log.e(TAG, "update config fail:" + e);
                    }
                } else {
                    Log.e(TAG, "response not success:" + response);
                    // Closed here because on the success path body.string() closes the body
                    // instead.
                    response.close();
                }
                isRunning = false;
            }
        });
    }

    /**
     * Uses the same throttle and single-flight checks as checkUpdate, but sends the request
     * through ApiCallBuilder to the client-config path with a ConfigRequestPayload of "common" and
     * an empty string. On success, updateAndSaveConfigV2 merges the payload's config string, the
     * change broadcast is sent and the fetch time is stored. Any exception skips both the
     * broadcast and the time update.
     */
    public void checkUpdateV2(Context context, TransVAConfig transVAConfig) {
        readConfig(context);
        SharedPreferences sp = context.getSharedPreferences("sdk_config", Context.MODE_PRIVATE);
        long lastTime = sp.getLong("last_update_time", 0L);
        ServerConfigManager serverConfigManager = ServerConfigManager.Companion.getInstance();
        long limit = 60 * 60 * 1000L; // 1h
        if (serverConfigManager.getServerType().isProd()) limit = 24 * 60 * 60 * 1000L; // 1day
        if (System.currentTimeMillis() - lastTime < limit && onlineConfig != null) {
            Log.d(TAG, "checkUpdate time limit, no need update");
            return;
        }
        if (isRunning) {
            Log.d(TAG, "isRunning, just return");
            return;
        }
        isRunning = true;

        ApiCallBuilder builder = new ApiCallBuilder<>();
        builder.path = "/assistant/config/client-config/get";
        builder.payload = new ConfigRequestPayload("common", "");
        builder.responseType = ConfigResponsePayload.class;
        builder.build("", "")
                .executeAsync(new ApiBusCallback<ConfigResponsePayload>() {
                    @Override
                    public void onSuccess(ConfigResponsePayload payload, @NonNull ResponseMetadata metadata) {
                        Log.d("ConfigManager", "ConfigManager onSuccess==========> payload $payload    metadata : $metadata");
                        try {
                            String config = payload.getConfig();
                            updateAndSaveConfigV2(context, config);
                            refreshDeepSeekChange(context);
                            Log.d(TAG, "update config success json = " + config);
                            sp.edit().putLong("last_update_time", System.currentTimeMillis()).apply();
                            Log.d(TAG, "onSuccess: finally online config================> " + new Gson().toJson(onlineConfig));
                        } catch (Exception e) {
                            Log.e(TAG, "update config fail:" + e);
                        }
                        isRunning = false;
                    }

                    @Override
                    public void onFailure(@Nullable Throwable throwable, @Nullable ResponseMetadata metadata) {
                        Log.e("ConfigManager", "ConfigManager error===================>meta  $metadata", throwable);
                        isRunning = false;
                    }
                });
    }

    /**
     * Uses LocalBroadcastManager, so only receivers inside this process that registered for the
     * action get the intent.
     */
    public void refreshDeepSeekChange(Context context) {
        Log.d(TAG, "refreshDeepSeekChange: ");
        Intent intent = new Intent(ACTION_DEEPSEEK_SUPPORT);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
