/*
 * Bridges Dart's geolocation calls to Android location clients over one method channel and two
 * event channels. Engine attach wires the channels and keeps the application context. Activity
 * attach supplies the activity that clients are given and registers the factory for activity
 * results. Each call or stream listen builds its own client. Single-position clients are kept
 * under a request key, while at most one stream client lives in streamClient and the factory's
 * listeners. Engine detach stops every client and unhooks the channels, so clients and channel
 * handlers must not outlive it.
 */
package app.bridge;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.os.transsion.geo.trans_flutter_lib_maps.errors.ErrorCodes;
import com.os.transsion.geo.trans_flutter_lib_maps.location.ChannelResultReporter;
import com.os.transsion.geo.trans_flutter_lib_maps.location.GoogleReachabilityTask;
import com.os.transsion.geo.trans_flutter_lib_maps.location.LocationClient;
import com.os.transsion.geo.trans_flutter_lib_maps.location.LocationClientFactory;
import com.os.transsion.geo.trans_flutter_lib_maps.location.LocationConverter;
import com.os.transsion.geo.trans_flutter_lib_maps.location.LocationOptions;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The location plug-in's entry: Dart's method calls (position now, last known position, whether
 * location services are on, whether Google Play services answer) and the position and
 * service-status streams. Each request gets a client from LocationClientFactory (fused location
 * when Play services answer, else LocationManager); a single position request stays in
 * pendingRequests until its first answer.
 */
public final class LocationRequestHandler implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    private static final String TAG = "MethodCallHandlerImpl";
    public static final String METHOD_CHANNEL = "flutter.baseflow.com/geolocator_android";
    public static final String UPDATES_CHANNEL = "flutter.baseflow.com/geolocator_updates_android";
    public static final String SERVICE_STATUS_CHANNEL = "flutter.baseflow.com/geolocator_service_updates_android";

    /**
     * Current-position clients by request key, from getCurrentPosition until engine detach stops
     * them all. A repeated requestId replaces the earlier entry.
     */
    public final HashMap<String, LocationClient> pendingRequests = new HashMap<>();
    /**
     * Also registered as the activity result listener while an activity is attached, and holds the
     * stream client in its listeners set.
     */
    public final LocationClientFactory factory = new LocationClientFactory();
    @Nullable
    public Context context;
    @Nullable
    public Activity activity;
    @Nullable
    public ActivityPluginBinding activityBinding;
    @Nullable
    public MethodChannel channel;
    @Nullable
    public EventChannel updatesChannel;
    @Nullable
    public LocationProviderStreamHandler serviceStatusHandler;
    @Nullable
    public LocationClient streamClient;

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        BinaryMessenger messenger = binding.getBinaryMessenger();
        channel = new MethodChannel(messenger, METHOD_CHANNEL);
        channel.setMethodCallHandler(this);
        updatesChannel = new EventChannel(messenger, UPDATES_CHANNEL);
        updatesChannel.setStreamHandler(new PositionStreamHandler());
        // The service-status handler is given the context and its own channel before it becomes
        // that channel's stream handler, so it has both by the time Dart listens.
        serviceStatusHandler = new LocationProviderStreamHandler();
        serviceStatusHandler.context = context;
        serviceStatusHandler.channel = new EventChannel(messenger, SERVICE_STATUS_CHANNEL);
        serviceStatusHandler.channel.setStreamHandler(serviceStatusHandler);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        // The stream client is stopped before the pending clients. Afterwards no client remains
        // running or referenced here.
        stopStream();
        for (LocationClient client : pendingRequests.values()) {
            client.stopLocationUpdates();
        }
        pendingRequests.clear();
        if (channel != null) {
            channel.setMethodCallHandler(null);
            channel = null;
        }
        if (updatesChannel != null) {
            updatesChannel.setStreamHandler(null);
            updatesChannel = null;
        }
        // The service-status channel is unhooked only when both the handler and its channel exist.
        // The handler reference is dropped either way.
        if (serviceStatusHandler != null && serviceStatusHandler.channel != null) {
            serviceStatusHandler.channel.setStreamHandler(null);
        }
        serviceStatusHandler = null;
    }

    /**
     * Either fine or coarse permission is enough. A null context, meaning before engine attach,
     * gives false rather than throwing.
     */
    public boolean hasPermission() {
        Context ctx = context;
        return ctx != null && (ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    private static boolean forceLocationManager(@Nullable Map<?, ?> arguments) {
        // Only a Boolean true counts. A missing key, null, a string "true" or null arguments all
        // give false.
        return arguments != null && Boolean.TRUE.equals(arguments.get("forceAndroidLocationManager"));
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // Arguments that are not a Map are treated as absent, so every lookup below guards for
        // null.
        Map<?, ?> arguments = call.arguments instanceof Map ? (Map<?, ?>) call.arguments : null;
        switch (call.method) {
            case "isLocationServiceEnabled": {
                ChannelResultReporter reporter = new ChannelResultReporter();
                reporter.result = result;
                try {
                    // The client is built without forcing LocationManager and without options. The
                    // reporter answers through the result it holds. If building throws, the call
                    // is answered as locationServicesDisabled instead of crashing the channel.
                    LocationClientFactory.createLocationClient(context, false, null).setUpdateListener(reporter);
                } catch (RuntimeException e) {
                    reporter.sendError(ErrorCodes.locationServicesDisabled);
                }
                break;
            }
            case "getLastKnownPosition": {
                if (!hasPermission()) {
                    result.error(ErrorCodes.permissionDenied.toString(), ErrorCodes.permissionDenied.toDescription(), null);
                    return;
                }
                try {
                    LocationClient client = LocationClientFactory.createLocationClient(context, forceLocationManager(arguments), null);
                    client.requestLocation(
                            location -> result.success(LocationConverter.toMap(location)),
                            errorCode -> result.error(errorCode.toString(), errorCode.toDescription(), null));
                } catch (RuntimeException e) {
                    // A failure to build the client is reported as locationServicesDisabled with
                    // the exception's message, not its code's description.
                    result.error(ErrorCodes.locationServicesDisabled.toString(), e.getMessage(), null);
                }
                break;
            }
            case "getCurrentPosition": {
                if (!hasPermission()) {
                    result.error(ErrorCodes.permissionDenied.toString(), ErrorCodes.permissionDenied.toDescription(), null);
                    return;
                }
                Object requestIdArg = arguments != null ? arguments.get("requestId") : null;
                // Without a requestId from Dart a random UUID is used, so each anonymous request
                // still gets its own map entry.
                String requestKey = requestIdArg != null ? requestIdArg.toString() : UUID.randomUUID().toString();
                LocationClient client;
                try {
                    Object optionsArg = arguments != null ? arguments.get("locationSettings") : null;
                    // A nested locationSettings map is preferred. Otherwise the whole argument
                    // map, possibly null, is parsed for the options.
                    LocationOptions options = LocationOptions.parseArguments(optionsArg instanceof Map ? (Map<?, ?>) optionsArg : arguments);
                    client = LocationClientFactory.createLocationClient(context, forceLocationManager(arguments), options);
                } catch (RuntimeException e) {
                    result.error(ErrorCodes.locationServicesDisabled.toString(), e.getMessage(), null);
                    return;
                }
                Log.d(TAG, "getCurrentPosition: " + requestKey);
                // The client is stored before the request starts, so an answer that arrives at
                // once still finds its entry.
                pendingRequests.put(requestKey, client);
                // One flag in an array, handed to both the success and the error callback so they
                // share it.
                boolean[] completed = {false};
                client.requestLocationWithActivity(activity,
                        new SingleLocationCallback(this, completed, requestKey, result),
                        new SingleLocationErrorCallback(this, completed, requestKey, result));
                break;
            }
            case "checkGooglePlayServicesAvailability": {
                PlayServicesAvailabilityCallback callback = new PlayServicesAvailabilityCallback(result);
                // A missing context or absent Play services answers false at once. Otherwise the
                // reachability task decides and reports through the same callback.
                if (context == null || !LocationClientFactory.isGooglePlayServicesAvailable(context)) {
                    callback.reportAvailability("Google Play Services not available", false);
                } else {
                    new GoogleReachabilityTask(callback).execute();
                }
                break;
            }
            default:
                result.notImplemented();
        }
    }

    /**
     * Clears streamClient and removes the client from the factory's listeners, so a later activity
     * result does not reach a stopped stream. It does nothing when no stream runs.
     */
    public void stopStream() {
        LocationClient client = streamClient;
        if (client != null) {
            client.stopLocationUpdates();
            factory.listeners.remove(client);
            streamClient = null;
        }
    }

    /** Dart's position stream: one client's updates, each fix as LocationConverter's map. */
    public final class PositionStreamHandler implements EventChannel.StreamHandler {
        @Override
        public void onListen(Object arguments, EventChannel.EventSink events) {
            // Permission is checked before the old stream is stopped. A denied listen therefore
            // leaves an existing stream running.
            if (!hasPermission()) {
                events.error(ErrorCodes.permissionDenied.toString(), ErrorCodes.permissionDenied.toDescription(), null);
                return;
            }
            Map<?, ?> args = arguments instanceof Map ? (Map<?, ?>) arguments : null;
            // Ends any earlier stream first, keeping at most one stream client.
            stopStream();
            LocationClient client;
            try {
                Object optionsArg = args != null ? args.get("locationSettings") : null;
                LocationOptions options = LocationOptions.parseArguments(optionsArg instanceof Map ? (Map<?, ?>) optionsArg : args);
                client = LocationClientFactory.createLocationClient(context, forceLocationManager(args), options);
            } catch (RuntimeException e) {
                events.error(ErrorCodes.locationServicesDisabled.toString(), e.getMessage(), null);
                return;
            }
            // The client is recorded and added to the factory's listeners before updates start, so
            // stopStream can undo both.
            streamClient = client;
            factory.listeners.add(client);
            // activity may be null while no activity is attached. Each fix becomes one success
            // event, and each error code becomes an error event.
            client.requestLocationUpdates(activity,
                    location -> events.success(LocationConverter.toMap(location)),
                    errorCode -> events.error(errorCode.toString(), errorCode.toDescription(), null));
        }

        @Override
        public void onCancel(Object arguments) {
            stopStream();
        }
    }

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        activityBinding = binding;
        activity = binding.getActivity();
        // Lets the factory see activity results, such as a location settings prompt's answer, on
        // the activity's behalf.
        binding.addActivityResultListener(factory);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        // A configuration change goes through the full detach and reattach path, so the factory is
        // unregistered and then registered again on the new binding.
        onDetachedFromActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        // The binding is null when no activity was attached. The fields are then simply cleared.
        if (activityBinding != null) {
            activityBinding.removeActivityResultListener(factory);
        }
        activityBinding = null;
        activity = null;
    }
}
