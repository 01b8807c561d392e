/*
 * An immutable value Jackson writes with one property per field. The annotations fix the property
 * names, so renaming a field leaves the JSON unchanged. The constructor checks none of its
 * arguments.
 */
package app.session.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The "appInfo" of a session start: the device and the app.
 */
public final class DeviceInfo {
    @JsonProperty("model")
    public final String model;
    @JsonProperty("deviceName")
    public final String deviceName;
    @JsonProperty("platform")
    public final String platform;
    @JsonProperty("osVersion")
    public final String osVersion;
    @JsonProperty("sdkType")
    public final String sdkType;
    @JsonProperty("sdkVersion")
    public final String sdkVersion;
    @JsonProperty("dictionaryHash")
    public final String dictionaryHash;
    @JsonProperty("bluetoothName")
    public final String bluetoothName;
    @JsonProperty("deviceId")
    public final String deviceId;
    /**
     * A plain String, not DeviceType, so whatever text the caller passes is sent as is.
     */
    @JsonProperty("deviceType")
    public final String deviceType;
    @JsonProperty("appName")
    public final String appName;
    @JsonProperty("appVersion")
    public final String appVersion;
    @JsonProperty("packageName")
    public final String packageName;
    @JsonProperty("storagePath")
    public final String storagePath;
    /**
     * A primitive, so it is always written as true or false, never null.
     */
    @JsonProperty("emulator")
    public final boolean emulator;

    /**
     * Fourteen String parameters come before emulator, so swapped arguments still compile; keep
     * callers in this declaration order.
     */
    public DeviceInfo(String model, String deviceName, String platform, String osVersion,
                      String sdkType, String sdkVersion, String dictionaryHash,
                      String bluetoothName, String deviceId, String deviceType, String appName,
                      String appVersion, String packageName, String storagePath, boolean emulator) {
        this.model = model;
        this.deviceName = deviceName;
        this.platform = platform;
        this.osVersion = osVersion;
        this.sdkType = sdkType;
        this.sdkVersion = sdkVersion;
        this.dictionaryHash = dictionaryHash;
        this.bluetoothName = bluetoothName;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.appName = appName;
        this.appVersion = appVersion;
        this.packageName = packageName;
        this.storagePath = storagePath;
        this.emulator = emulator;
    }
}
