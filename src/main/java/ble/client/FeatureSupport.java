/*
 * Answers which watch features are supported by testing bit masks stored in the shared
 * PreferenceHelper under numbered function-list keys. It also holds the debug flags and the
 * startup sequence. Each isFunctionSupportedInListN method reads its own key and is true only when
 * every requested bit is set, and it logs the result. isFunctionSupported adds fallbacks for two
 * values that consult the device version string, partly through isBloodPressureSupported. Two
 * lock-free AtomicLong helpers add with saturation and subtract produced amounts from a request
 * counter.
 */
package ble.client;

import debug.DebugLogger;

import log.Logger2;

import math.format.TextFormat;

import config.BuildConfig2;

import startup.ConnectionStarter;
import startup.SdkInitializer;
import startup.ServiceStarter;

import com.yc.utesdk.utils.open.PreferenceHelper;

import android.content.Context;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public final class FeatureSupport {
   /**
    * On by default until init() replaces it with its argument.
    */
   public static boolean debugEnabled = true;
   /**
    * False until init() copies it from BuildConfig2.
    */
   public static boolean traceEnabled;

   // Adds to the counter, capping at Long.MAX_VALUE when the sum overflows.
   public static void addClamped(AtomicLong counter, long amount) {
      long current;
      long updated;
      do {
         // The loop rereads and retries whenever another thread changes the counter between get
         // and compareAndSet.
         current = counter.get();
         updated = current + amount;
         // A negative sum means the long wrapped past Long.MAX_VALUE. For example, Long.MAX_VALUE
         // - 1 plus 5 wraps negative and is stored as Long.MAX_VALUE.
         if (updated < 0L) {
            updated = Long.MAX_VALUE;
         }
      } while(!counter.compareAndSet(current, updated));

   }

   /**
    * Sets both flags, logs a fixed build-info block, initializes the SDK once, then starts the
    * connection and service components on every call.
    */
   public static void init(Context context, boolean enabled) {
      debugEnabled = enabled;
      traceEnabled = BuildConfig2.traceEnabled;
      Locale locale = Locale.US;
      Boolean debug = Boolean.FALSE;
      boolean debugEnable = debugEnabled;
      DebugLogger.verboseIf("{\nLIBRARY_PACKAGE_NAME=com.realsil.sdk.dfu\ncom.realsil.sdk:rtk-dfu:3.9.21\nDEBUG=" + debug + "\nBUILD_TYPE=release\nDEBUG_ENABLE=" + debugEnable + "\n}", true);
      // Guarded by the instance check, so repeated init() calls do not reinitialize the SDK; the
      // two start calls below have no such guard.
      if (SdkInitializer.instance == null) {
         SdkInitializer.init(context);
      }

      ConnectionStarter.start(context);
      ServiceStarter.start(context);
   }

   /**
    * True when the device version starts with "B" or "RB"; a null or empty version gives false.
    */
   public static boolean isBloodPressureSupported() {
      String version = PreferenceHelper.getInstance().getDeviceVersion();
      boolean supported = false;
      String message;
      if (version != null) {
         if (version.length() > 0) {
            String first = version.substring(0, 1);
            String prefix;
            // A one-character version gets the prefix "AA", which never contains "RB", so only the
            // first letter can match: "B" gives true, "R" gives false.
            if (version.length() > 1) {
               prefix = version.substring(0, 2);
            } else {
               prefix = "AA";
            }

            // Example: "RB2" matches through the two-character prefix and "B7" through the first
            // letter; "AB1" matches neither.
            if (first.contains("B") || prefix.contains("RB")) {
               supported = true;
            }
         }

         message = "是否支持血压 =" + supported;
      } else {
         message = "是否支持血压 =false";
      }

      Logger2.debug(message);
      return supported;
   }

   /**
    * Needs all bits of functionType in the list-1 mask. With a stored mask of 12 (binary 1100), 4
    * gives true but 5 gives false, because 12 & 5 is 4. A functionType of 0 is always true.
    */
   public static boolean isFunctionSupported(int functionType) {
      PreferenceHelper helper = PreferenceHelper.getInstance();
      boolean heartRateSupported = false;
      int functions = helper.getInt(0, "characteristic_function_list_sp_1");
      boolean supported;
      if ((functions & functionType) == functionType) {
         supported = true;
      } else {
         supported = false;
      }

      Logger2.debug(TextFormat.joinWithFlag(functionType, "isSupport =", ",functionType =", ",function=", supported).append(functions).toString());
      // The fallback runs only when the bit test failed, so a set bit for 524288 returns true
      // without reading the version.
      if (!supported && functionType == 524288) {
         // Falls back to the device version code and the blood pressure check
         String version = PreferenceHelper.getInstance().getDeviceVersion();
         // Any of the three codes anywhere in the version counts; for example "XRH1" matches
         // through "RH".
         if (version != null && version.length() > 0 && (version.contains("MH") || version.contains("RH") || version.contains("UH"))) {
            heartRateSupported = true;
         }

         Logger2.debug("是否支持心率 =" + heartRateSupported);
         if (heartRateSupported || isBloodPressureSupported()) {
            return true;
         }
      } else if (!supported && functionType == 1048576 && isBloodPressureSupported()) {
         return true;
      }

      return supported;
   }

   /**
    * Same all-bits test against the list-10 mask, with no fallback.
    */
   public static boolean isFunctionSupportedInList10(int functionType) {
      PreferenceHelper helper = PreferenceHelper.getInstance();
      boolean supported = false;
      int functions = helper.getInt(0, "characteristic_function_list_sp_10");
      if ((functions & functionType) == functionType) {
         supported = true;
      }

      Logger2.debug(TextFormat.joinWithFlag(functionType, "isSupport10 =", ",functionType =", ",function =", supported).append(functions).toString());
      return supported;
   }

   /**
    * Same all-bits test against the list-2 mask, with no fallback.
    */
   public static boolean isFunctionSupportedInList2(int functionType) {
      PreferenceHelper helper = PreferenceHelper.getInstance();
      boolean supported = false;
      int functions = helper.getInt(0, "characteristic_function_list_sp_2");
      if ((functions & functionType) == functionType) {
         supported = true;
      }

      Logger2.debug(TextFormat.joinWithFlag(functionType, "isSupport2 =", ",functionType =", ",function =", supported).append(functions).toString());
      return supported;
   }

   /**
    * The watch's extra function list; which list the SDK keeps it in is not in the tree, so it
    * has a key of its own here.
    */
   public static boolean isExtraFunctionSupported(int functionType) {
      int functions = PreferenceHelper.getInstance().getInt(0, "characteristic_function_list_sp_extra");
      // Unlike the numbered lists, this result is not logged.
      return (functions & functionType) == functionType;
   }

   /**
    * Same all-bits test against the list-3 mask, with no fallback.
    */
   public static boolean isFunctionSupportedInList3(int functionType) {
      PreferenceHelper helper = PreferenceHelper.getInstance();
      boolean supported = false;
      int functions = helper.getInt(0, "characteristic_function_list_sp_3");
      if ((functions & functionType) == functionType) {
         supported = true;
      }

      Logger2.debug(TextFormat.joinWithFlag(functionType, "isSupport3 =", ",functionType =", ",function =", supported).append(functions).toString());
      return supported;
   }

   /**
    * Same all-bits test against the list-4 mask, with no fallback.
    */
   public static boolean isFunctionSupportedInList4(int functionType) {
      PreferenceHelper helper = PreferenceHelper.getInstance();
      boolean supported = false;
      int functions = helper.getInt(0, "characteristic_function_list_sp_4");
      if ((functions & functionType) == functionType) {
         supported = true;
      }

      Logger2.debug(TextFormat.joinWithFlag(functionType, "isSupport4 =", ",functionType =", ",function =", supported).append(functions).toString());
      return supported;
   }

   /**
    * Same all-bits test against the list-5 mask, with no fallback.
    */
   public static boolean isFunctionSupportedInList5(int functionType) {
      PreferenceHelper helper = PreferenceHelper.getInstance();
      boolean supported = false;
      int functions = helper.getInt(0, "characteristic_function_list_sp_5");
      if ((functions & functionType) == functionType) {
         supported = true;
      }

      Logger2.debug(TextFormat.joinWithFlag(functionType, "isSupport5 =", ",functionType =", ",function =", supported).append(functions).toString());
      return supported;
   }

   /**
    * Same all-bits test against the list-6 mask, with no fallback.
    */
   public static boolean isFunctionSupportedInList6(int functionType) {
      PreferenceHelper helper = PreferenceHelper.getInstance();
      boolean supported = false;
      int functions = helper.getInt(0, "characteristic_function_list_sp_6");
      if ((functions & functionType) == functionType) {
         supported = true;
      }

      Logger2.debug(TextFormat.joinWithFlag(functionType, "isSupport6 =", ",functionType =", ",function =", supported).append(functions).toString());
      return supported;
   }

   /**
    * Same all-bits test against the list-7 mask, with no fallback.
    */
   public static boolean isFunctionSupportedInList7(int functionType) {
      PreferenceHelper helper = PreferenceHelper.getInstance();
      boolean supported = false;
      int functions = helper.getInt(0, "characteristic_function_list_sp_7");
      if ((functions & functionType) == functionType) {
         supported = true;
      }

      Logger2.debug(TextFormat.joinWithFlag(functionType, "isSupport7 =", ",functionType =", ",function =", supported).append(functions).toString());
      return supported;
   }

   /**
    * Same all-bits test against the list-8 mask, with no fallback.
    */
   public static boolean isFunctionSupportedInList8(int functionType) {
      PreferenceHelper helper = PreferenceHelper.getInstance();
      boolean supported = false;
      int functions = helper.getInt(0, "characteristic_function_list_sp_8");
      if ((functions & functionType) == functionType) {
         supported = true;
      }

      Logger2.debug(TextFormat.joinWithFlag(functionType, "isSupport8 =", ",functionType =", ",function =", supported).append(functions).toString());
      return supported;
   }

   /**
    * Same all-bits test against the list-9 mask, with no fallback.
    */
   public static boolean isFunctionSupportedInList9(int functionType) {
      PreferenceHelper helper = PreferenceHelper.getInstance();
      boolean supported = false;
      int functions = helper.getInt(0, "characteristic_function_list_sp_9");
      if ((functions & functionType) == functionType) {
         supported = true;
      }

      Logger2.debug(TextFormat.joinWithFlag(functionType, "isSupport9 =", ",functionType =", ",function =", supported).append(functions).toString());
      return supported;
   }

   // Subtracts the produced amount; Long.MAX_VALUE stands for an unbounded request.
   public static long consumeRequested(AtomicLong requested, long produced) {
      long current;
      long remaining;
      do {
         // The loop rereads and retries whenever another thread changes the counter between get
         // and compareAndSet.
         current = requested.get();
         // An unbounded request is returned as is and is never decremented.
         if (current == Long.MAX_VALUE) {
            return Long.MAX_VALUE;
         }

         // Example: requested 10 and produced 3 stores and returns 7. Produced 12 gives -2 and
         // throws, which leaves the counter at 10.
         remaining = current - produced;
         if (remaining < 0L) {
            throw new IllegalStateException("More produced than requested: " + remaining);
         }
      } while(!requested.compareAndSet(current, remaining));

      return remaining;
   }
}
