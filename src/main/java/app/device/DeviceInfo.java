/*
 * Gathers facts about the Android device the code runs on: a device id, the kernel version string,
 * a device class from the UI mode and screen size, an emulator guess from build fields, and a
 * display name. The id and kernel version are computed on first request and then kept in public
 * fields. Their getters are synchronized, so concurrent first calls compute the value once. The
 * other methods read system state afresh on each call and keep nothing.
 */
package app.device;

import android.app.UiModeManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.session.request.DeviceType;

import app.common.log.util.Logger;
import common.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;

public class DeviceInfo {

    public final Context context;

    @Nullable
    public String deviceId;

    @Nullable
    public String kernelVersion;


    public DeviceInfo(Context context) {
        this.context = context;
    }

    @NonNull
    public synchronized String getDeviceId() {
      // A null result from the lookup leaves the cache empty, so the next call tries again.
      if (deviceId == null) {
          return this.deviceId = Utils.getDeviceId(context);
      }
      return deviceId;
    }

    @Nullable
    public synchronized String getKernelVersion() {
        // readKernelVersion can return null, which leaves the cache empty and makes the next call
        // read again.
        if (kernelVersion == null) {
            return this.kernelVersion = readKernelVersion();
        }
        return kernelVersion;
    }


    @Nullable
    public final String readKernelVersion() {
        {
            // Fallback kept when /proc/version can't be read or opening it throws.
            String procVersionStr = System.getProperty("os.version");
            BufferedReader reader = null;
            try {
                File file = new File("/proc/version");
                if (file.canRead()) {
                    reader = new BufferedReader(new FileReader(file));
                    // Only the first line is kept; for an empty file readLine gives null, which
                    // replaces the fallback.
                    procVersionStr = reader.readLine();
                }
            } catch (Exception ex) {
                Logger.debug("b", new Object[]{"Exception while attempting to read kernel information", ex});
            } finally {
                // Closes the reader on every path that opened it; a close failure is logged, not
                // thrown.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ex) {
                        Logger.debug("b", new Object[]{"Exception while attempting to read kernel information", ex});
                    }
                }
            }
            return procVersionStr;
        }
    }

    @NonNull
    public DeviceType getDeviceType() {
        // Stays UNDEFINED, and so maps to UNKNOWN, when the UI mode service isn't available.
        int uiModeType = Configuration.UI_MODE_TYPE_UNDEFINED;

        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager != null) {
            uiModeType = uiModeManager.getCurrentModeType();
        }

        switch (uiModeType) {
            case Configuration.UI_MODE_TYPE_CAR:
                return DeviceType.CAR;
            case Configuration.UI_MODE_TYPE_TELEVISION:
                return DeviceType.TV;
            case Configuration.UI_MODE_TYPE_WATCH:
                return DeviceType.WATCH;
            case Configuration.UI_MODE_TYPE_UNDEFINED:
                return DeviceType.UNKNOWN;
            case Configuration.UI_MODE_TYPE_NORMAL:
                // Masks out the size bits of screenLayout: LARGE (3) and XLARGE (4) count as a
                // tablet, SMALL (1) and NORMAL (2) as a phone.
                if ((this.context.getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    return DeviceType.TABLET;
                }
                return DeviceType.PHONE;
            // Other mode types, such as desk or appliance, are treated as a phone.
            default:
                return DeviceType.PHONE;
        }
    }

    public boolean isEmulator() {
        boolean result = false;
        // Any one matching build field marks an emulator; an exception while reading the fields
        // leaves the result false.
        try {
            if (Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("unknown")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                    || "google_sdk".equals(Build.PRODUCT)) {
                result = true;
            }
        } catch (Exception ignored) {}
        return result;
    }

    @NonNull
    public String getBluetoothName() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        String destination;
        // Without a Bluetooth adapter the name is built from manufacturer and model; when the
        // normalized model already starts with the manufacturer, the model is used alone so the
        // brand isn't repeated.
        if (adapter == null) {
            String manufacturer = Utils.normalizeName(Build.MANUFACTURER);
            String model = Utils.normalizeName(Build.MODEL);

            if (model.startsWith(manufacturer)) {
                destination = model;
            } else {
                destination = String.format(Locale.US, "%s %s", manufacturer, model);
            }
        } else {
            String originName = adapter.getName();
            destination = Utils.normalizeName(originName);
        }

        return destination;
    }
}
