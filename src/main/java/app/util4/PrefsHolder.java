/*
 * Lazily built single holder. The synchronized getInstance creates it on the first call and keeps
 * that caller's application context; later calls return the same holder and ignore their argument.
 */
package app.util4;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHolder {

  public static PrefsHolder instance;

  public SharedPreferences prefs;

  public Context context;

  public static synchronized PrefsHolder getInstance(Context context) {

    if (instance == null) {
      final PrefsHolder holder = new PrefsHolder();
      holder.context = context.getApplicationContext();
      instance = holder;
    }
    return instance;
  }
}
