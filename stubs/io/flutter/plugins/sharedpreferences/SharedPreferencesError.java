// Stand-in for the Android side of the Flutter plug-in shared_preferences_android (a pub package, not served by
// Maven): the error its channel handlers raise, with the code and details reported to Dart.
package io.flutter.plugins.sharedpreferences;

public class SharedPreferencesError extends Throwable {
    private final String code;
    private final Object details;

    public SharedPreferencesError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }

    public String getCode() {
        return code;
    }

    public Object getDetails() {
        return details;
    }
}
