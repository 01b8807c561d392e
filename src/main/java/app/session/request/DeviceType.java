/*
 * name holds each constant's lowercase text; Enum's name() still returns the uppercase constant.
 */
package app.session.request;

public enum DeviceType {
    CAR("car"),
    TV("tv"),
    WATCH("watch"),
    UNKNOWN("unknown"),
    TABLET("tablet"),
    PHONE("phone");

    public final String name;

    DeviceType(String name) {
        this.name = name;
    }
}
