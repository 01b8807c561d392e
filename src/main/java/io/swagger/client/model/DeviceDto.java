/*
 * The body of subscribeDeviceAsync. Every field is a String or a Boolean, so any field not set
 * stays null.
 */
package io.swagger.client.model;

/** A device registered for push notifications. */
public class DeviceDto {
    /**
     * Boxed Boolean, so a device can leave this unset instead of sending false.
     */
    public Boolean testDevice;
    public String deviceId;
    public String pushToken;
    public String packageName;
    public String customerId;
    public String email;
    public String appVersion;
    public String deviceModel;
    public String ipAddress;
    public String locale;
    public String language;
    public String osVersion;
}
