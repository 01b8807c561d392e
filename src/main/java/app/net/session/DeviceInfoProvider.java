/*
 * Builds the device and app description sent when a session starts, drawing on Build fields, the
 * device info source, the app's package data and a SHA-1 of a bundled dictionary asset.
 * getDeviceInfo builds this once under the object lock and returns the same cached instance
 * afterwards, so later changes are not picked up. getDictionaryHash is its helper and handles its
 * own failures by returning null.
 */
package app.net.session;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.log.util.Logger;
import app.platform.AndroidPlatformContext;
import app.platform.PlatformContext;
import app.session.request.DeviceInfo;
import app.util.SdkUtil;
import com.appspector.sdk.core.storage.assets.errors.AssetReadException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okio.ByteString;

public final class DeviceInfoProvider implements DeviceInfoSource {
    @NonNull
    public final app.device.DeviceInfo info;
    @NonNull
    public final PlatformContext platformContext;
    @NonNull
    public final Context context;
    @Nullable
    public DeviceInfo deviceInfo;

    public DeviceInfoProvider(@NonNull Context context, @NonNull PlatformContext platformContext,
                              @NonNull app.device.DeviceInfo info) {
        this.info = info;
        this.platformContext = platformContext;
        this.context = context;
    }

    @NonNull
    public synchronized DeviceInfo getDeviceInfo() {
        // Null marks the not-yet-built state: the first caller fills it, and every later call
        // returns it unchanged.
        if (deviceInfo == null) {
            String model = SdkUtil.sanitize(Build.MODEL);
            // Unlike model, the display name joins the raw manufacturer and model with one space
            // and is not sanitized.
            String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
            String osVersion = SdkUtil.sanitize(Build.VERSION.RELEASE);
            String dictionaryHash = getDictionaryHash();
            String bluetoothName = info.getBluetoothName();
            String deviceId = info.getDeviceId();
            String deviceType = info.getDeviceType().name;
            AndroidPlatformContext platform = (AndroidPlatformContext) platformContext;
            String appName = platform.context.getApplicationInfo()
                    .loadLabel(platform.context.getPackageManager()).toString();
            // A missing package is logged and leaves the version null rather than failing the
            // whole build.
            String appVersion;
            try {
                appVersion = platform.context.getPackageManager()
                        .getPackageInfo(platform.context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                Logger.exception(e);
                appVersion = null;
            }
            String packageName = platform.context.getPackageName();
            String storagePath = platform.getStoragePath();
            // Arguments are positional and must match the DeviceInfo constructor order; the
            // literal strings are sent as they stand.
            deviceInfo = new DeviceInfo(
                    model,
                    deviceName,
                    "Android",
                    osVersion,
                    "android",
                    "1.3.6",
                    dictionaryHash,
                    bluetoothName,
                    deviceId,
                    deviceType,
                    appName,
                    appVersion,
                    packageName,
                    storagePath,
                    info.isEmulator()
            );
        }
        return deviceInfo;
    }

    @Nullable
    public final String getDictionaryHash() {
        // Returns the hex SHA-1 of the whole asset, or null when it cannot be opened, read or
        // hashed; the inner finally closes the stream before hashing.
        InputStream inputStream = null;
        try {
            byte[] dictionary;
            try {
                try {
                    inputStream = context.getAssets().open("Dictionary.zst");
                    // available() is only an estimate, so it just sizes the initial buffer, with a
                    // floor of 32 bytes, while the loop copies 8 KiB chunks until read returns -1.
                    ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(inputStream.available(), 32));
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = inputStream.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                    dictionary = out.toByteArray();
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                }
            } catch (IOException e) {
                // IO errors are rewrapped here, and the outer catch then logs the exception and
                // falls through to null.
                throw new AssetReadException(e);
            }
            return ByteString.of(dictionary).sha1().hex();
        } catch (Exception e) {
            Logger.debug("Failed to get dictionary hash : %s", e);
        }
        return null;
    }

}
