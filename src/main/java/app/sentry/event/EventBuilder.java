/*
 * Assembles one crash event from a throwable: a random 32-character hex id, the message, a
 * second-precision UTC timestamp, ProGuard UUIDs read from an asset, and os, device and app maps
 * filled from Android system services, Build constants and the SDK session state. Most device
 * probes sit in their own try block and leave their key null when they fail, so one failing probe
 * doesn't stop the event. eventContext must hold an SdkStarter.ErrorContext before buildEvent
 * runs, because the SDK section casts and reads it without a check.
 */
package app.sentry.event;

import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;

import app.common.Utils;
import app.common.log.util.Logger;
import app.device.DeviceInfo;
import app.monitor.ConnectionState;
import app.monitor.SdkStarter;
import app.monitor.SessionCoordinator;
import app.net.send.EventContext;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Builds sentry event
 */
public final class EventBuilder implements EventBuilderSource {
    /**
     * SimpleDateFormat keeps mutable state, so each thread gets its own instance, formatting as
     * yyyy-MM-dd'T'HH:mm:ss in UTC with no milliseconds or zone suffix.
     */
    public static final ThreadLocal<DateFormat> ISO_DATE_FORMAT = new ThreadLocal<DateFormat>() {
        @Override
        public DateFormat initialValue() {
            SimpleDateFormat dateFormat =
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return dateFormat;
        }
    };

    public final Context context;
    public final DeviceInfo systemInfo;
    public EventContext eventContext;

    public EventBuilder(Context context, DeviceInfo systemInfo) {
        this.context = context;
        this.systemInfo = systemInfo;
    }

    @Override
    public final Event buildEvent(Throwable throwable, String loggerName) {
        // Stays empty if the asset can't be opened or loaded, because that IOException is
        // swallowed below.
        String proguardUuids = "";

        try {
            Properties properties = new Properties();
            InputStream stream = context.getResources().getAssets()
                    .open("sentry-debug-meta.properties");
            try {
                properties.load(stream);
            } finally {
                // Closed in finally so the asset stream is released even when load throws.
                stream.close();
            }

            // getProperty returns null when the key is absent, so this can replace the empty
            // default with null.
            proguardUuids = properties.getProperty("io.sentry.ProguardUuids");
        } catch (IOException ignored) {
            // ignore: proguard uuid won't be known
        }

        DebugMeta debugMeta = new DebugMeta(new DebugMeta.ProguardUuids(proguardUuids));

        // generate event id
        String id = UUID.randomUUID().toString().replace("-", "");

        // basic information
        String message = throwable.getMessage();
        // Uses this thread's own formatter, so calls from different threads share no formatter
        // state.
        String timestamp = ISO_DATE_FORMAT.get().format(new Date());
        String logger = loggerName;

        // build contexts
        HashMap<String, Object> contexts = new HashMap<String, Object>();

        HashMap<String, Object> device = new HashMap<String, Object>();
        HashMap<String, Object> os = new HashMap<String, Object>();
        HashMap<String, Object> app = new HashMap<String, Object>();

        // The maps go into contexts by reference before they are filled, so the later puts still
        // show up in the event.
        contexts.put("os", os);
        contexts.put("device", device);
        contexts.put("app", app);

        device.put("manufacturer", Build.MANUFACTURER);

        device.put("brand", Build.BRAND);

        device.put("model", Build.MODEL);

        // first word of the model name
        String family = null;

        try {
            // Keeps the first space-separated token, e.g. a model "Abc 12 Pro" gives "Abc".
            family = Build.MODEL.split(" ")[0];
        } catch (Exception e) {
            Logger.debug("com.appspector.sdk.e.h.h.d", new Object[]{"Error getting device family.", e});
        }

        device.put("family", family);

        device.put("model_id", Build.ID);

        // The battery level remaining
        Float batteryLevel = null;

        try {
            // With a null receiver nothing is registered; the call only returns the last sticky
            // battery broadcast, or null if there is none.
            Intent batteryIntent = context.registerReceiver(null, new
                    IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (batteryIntent != null) {
                int currentLevel = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // -1 is the default for a missing extra, so if either level or scale is missing,
                // batteryLevel stays null.
                if ((currentLevel != -1) && (scale != -1)) {
                    batteryLevel = Utils.ratio(currentLevel, scale);
                }
            }
        } catch (Exception e) {
            Logger.debug("com.appspector.sdk.e.h.h.d", new Object[]{"Error getting device battery level.", e});
        }

        device.put("battery_level", batteryLevel);

        // An enum (portrait, landscape)
        String screenOrientation = null;

        try {
            int orientation = context.getResources().getConfiguration().orientation;
            // Any other value, such as ORIENTATION_UNDEFINED, leaves the orientation null.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                screenOrientation = "portrait";
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                screenOrientation = "landscape";
            }
        } catch (Exception e) {
            Logger.debug("com.appspector.sdk.e.h.h.d", new Object[]{"Error getting device orientation.", e});
        }

        device.put("orientation", screenOrientation);

        // Is the device an emulator.
        device.put("simulator", systemInfo.isEmulator());

        device.put("arch", Build.CPU_ABI);

        // in bytes
        Long storageSize = null;

        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            // The cast to long comes before the multiplication so it can't overflow int, e.g.
            // 4096-byte blocks times 1,000,000 blocks is 4,096,000,000 bytes, past
            // Integer.MAX_VALUE.
            storageSize = Long.valueOf((long) stat.getBlockSize() * stat.getBlockCount());
        } catch (Exception e) {
            Logger.debug("com.appspector.sdk.e.h.h.d", new Object[]{"Error getting total internal storage amount.", e});
        }

        device.put("storage_size", storageSize);

        // in bytes
        Long freeStorageSize = null;

        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            @SuppressWarnings("deprecation")
            long availableBlocks = stat.getAvailableBlocks();
            // availableBlocks is already long, so the int block size is widened before multiplying
            // and the product can't overflow int.
            freeStorageSize = Long.valueOf(stat.getBlockSize() * availableBlocks);
        } catch (Exception e) {
            Logger.debug("com.appspector.sdk.e.h.h.d", new Object[]{"Error getting unused internal storage amount.", e});
        }

        device.put("free_storage", freeStorageSize);

        // in bytes
        Long externalStorageSize = null;

        try {
            // Only a mounted, non-emulated external volume is measured; otherwise both external
            // keys stay null.
            if (isExternalStorageMounted()) {
                StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
                externalStorageSize = Long.valueOf((long) stat.getBlockSize() * stat.getBlockCount());
            }
        } catch (Exception e) {
            Logger.debug("com.appspector.sdk.e.h.h.d", new Object[]{"Error getting total external storage amount.", e});
        }

        device.put("external_storage_size", externalStorageSize);

        // in bytes
        Long freeExternalStorageSize = null;

        try {
            if (isExternalStorageMounted()) {
                StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
                @SuppressWarnings("deprecation")
                long availableBlocks = stat.getAvailableBlocks();
                freeExternalStorageSize = Long.valueOf(stat.getBlockSize() * availableBlocks);
            }
        } catch (Exception e) {
            Logger.debug("com.appspector.sdk.e.h.h.d", new Object[]{"Error getting unused external storage amount.", e});
        }

        device.put("external_free_storage", freeExternalStorageSize);

        // boolean, Charging (true, false)
        Boolean charging = null;

        try {
            Intent intent = context.registerReceiver(null, new
                    IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (intent != null) {
                int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                // Only AC and USB count as charging; any other plugged value, including -1 for a
                // missing extra, gives false.
                charging = plugged == BatteryManager.BATTERY_PLUGGED_AC ||
                        plugged == BatteryManager.BATTERY_PLUGGED_USB;
            }
        } catch (Exception e) {
            Logger.debug("com.appspector.sdk.e.h.h.d", new Object[]{"Error getting device charging state.", e});
        }


        device.put("charging", charging);

        // boolean, Online (true, false)
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline, and a network that exists but isn't connected also
        // reports false.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isOnline = activeNetwork != null && activeNetwork.isConnected();

        device.put("online", isOnline);

        // screen resolution as larger x smaller side
        DisplayMetrics metrics = null;

        try {
            Resources resources = context.getResources();
            metrics = resources.getDisplayMetrics();
        } catch (Exception e) {
            Logger.debug("com.appspector.sdk.e.h.h.d", new Object[]{"Error getting DisplayMetrics.", e});
        }

        // When metrics can't be read, the three screen keys are left out entirely rather than
        // mapped to null.
        if (metrics != null) {
            // The longer side always comes first, so a portrait 1080 by 2340 screen is reported as
            // "2340x1080", the same as in landscape.
            int widthPixels = Math.max(metrics.widthPixels, metrics.heightPixels);
            int heightPixels = Math.min(metrics.widthPixels, metrics.heightPixels);
            String screenResolution = Integer.toString(widthPixels) + "x" + Integer.toString(heightPixels);

            device.put("screen_resolution", screenResolution);
            device.put("screen_density", Float.valueOf(metrics.density));
            device.put("screen_dpi", Integer.valueOf(metrics.densityDpi));
        }

        // free_memory (bytes)
        // memory_size (bytes)
        // low_memory (bool)
        MemoryInfo memoryInfo = null;

        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            memoryInfo = new MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
        } catch (Exception e) {
            Logger.debug("com.appspector.sdk.e.h.h.d", new Object[]{"Error getting MemoryInfo.", e});
            // Reset so a MemoryInfo from a failed call isn't reported, which leaves all three
            // memory keys out.
            memoryInfo = null;
        }

        if (memoryInfo != null) {
            device.put("free_memory", memoryInfo.availMem);
            device.put("memory_size", memoryInfo.totalMem);
            device.put("low_memory", memoryInfo.lowMemory);
        }

        os.put("name", "Android");
        os.put("version", Build.VERSION.RELEASE);
        os.put("build", Build.DISPLAY);

        String kernelVersion = systemInfo.getKernelVersion();

        // kernel_version is added only when the device info could supply it.
        if (kernelVersion != null) {
            os.put("kernel_version", kernelVersion);
        }

        // Is it rooted?
        boolean rooted = false;

        // Test-keys build tags mark the device as rooted without any file checks. Otherwise the
        // first su or superuser path that exists sets rooted and ends the loop.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            rooted = true;
        } else {
            final String[] paths = {
                    "/data/local/bin/su", "/data/local/su", "/data/local/xbin/su",
                    "/sbin/su", "/su/bin", "/su/bin/su", "/system/app/SuperSU",
                    "/system/app/SuperSU.apk", "/system/app/Superuser",
                    "/system/app/Superuser.apk", "/system/bin/failsafe/su",
                    "/system/bin/su", "/system/sd/xbin/su",
                    "/system/xbin/daemonsu", "/system/xbin/su"
            };

            for (String path : paths) {
                try {
                    if (new File(path).exists()) {
                        rooted = true;

                        break;
                    }
                } catch (Exception e) {
                    // A failing existence check only skips that path; the remaining paths are
                    // still tried.
                    Logger.debug("com.appspector.sdk.e.h.h.d",
                            new Object[]{"Exception while attempting to detect whether the device is rooted", e});
                }
            }
        }

        os.put("rooted", rooted);

        PackageInfo packageInfo = null;

        try {
            PackageManager packageManager = context.getPackageManager();
            // Flags 0 ask only for basic package data, which is enough for the name and version
            // fields.
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.debug("com.appspector.sdk.e.h.h.d", new Object[]{"Error getting package info.", e});
        }

        // If the package lookup failed, the three app version keys are left out.
        if (packageInfo != null) {
            app.put("app_version", packageInfo.versionName);
            app.put("app_build", packageInfo.versionCode);
            app.put("app_identifier", packageInfo.packageName);
        }

        // SDK info
        SdkStarter.ErrorContext sdkContext = (SdkStarter.ErrorContext) eventContext;
        // Any failure here escapes buildEvent: a null eventContext fails at this read and a
        // different EventContext type fails at the cast above, and neither is caught.
        String sdkHost = sdkContext.host;
        String sdkToken = sdkContext.apiToken;
        // The connection state and session id come from the live coordinator, so they reflect the
        // moment the event is built.
        SessionCoordinator coordinator = sdkContext.starter.core.coordinator;

        // SDK state
        ConnectionState state = coordinator.state.state;

        // SDK session id
        int sessionId = coordinator.getSessionId();

        String applicationName = null;

        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            int stringId = applicationInfo.labelRes;

            // A label resource wins over the plain label; an id of 0 means there is no resource,
            // so nonLocalizedLabel is tried next, and otherwise the name stays null.
            if (stringId != 0) {
                applicationName = context.getString(stringId);
            } else if (applicationInfo.nonLocalizedLabel != null) {
                applicationName = applicationInfo.nonLocalizedLabel.toString();
            }
        } catch (Exception e) {
            Logger.debug("com.appspector.sdk.e.h.h.d", new Object[]{"Error getting application name.", e});
        }

        app.put("app_name", applicationName);
        app.put("SDK host", sdkHost);
        app.put("SDK version", "1.3.6");
        app.put("SDK api token", sdkToken);
        app.put("SDK state", state.name());
        app.put("Session ID", sessionId);

        // Exception info
        ExceptionInfo info = new ExceptionInfo(throwable);

        // message may be null, since Throwable.getMessage returns null when no message was given.
        return new Event(id, message, timestamp, logger, contexts, info, debugMeta);
    }

    public static boolean isExternalStorageMounted() {
        // True only when external storage is mounted and not emulated; either condition failing
        // leaves both external size keys null.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && !Environment.isExternalStorageEmulated();
    }
}
