/*
 * Request body for starting a session, serialized by Jackson. Each field maps to the JSON property
 * named in its annotation, and MonitorInfo holds one entry per monitor with its id and enable
 * flag. The constructor sets every field, and all are final except presentConnectionToken, which
 * can be replaced afterwards.
 */
package app.session.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.text.StringBuilders;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

public class StartSessionRequest {
    @JsonProperty("apiKey")
    public final String apiKey;
    /**
     * Nullable and not final, so it can be set after the request is built.
     */
    @JsonProperty("presentConnectionToken")
    public String presentConnectionToken;
    /**
     * Nullable. Jackson writes a byte array as a Base64 string by default.
     */
    @JsonProperty("sdkPublicKey")
    public final byte[] sdkPublicKey;
    @JsonProperty("appInfo")
    public final DeviceInfo appInfo;
    @JsonProperty("monitors")
    public final List<MonitorInfo> monitors;
    @JsonProperty("metadata")
    public final Map<String, String> metadata;
    @JsonProperty("developmentStack")
    public final String developmentStack;

    @JsonProperty("protocolVersion")
    public final Integer protocolVersion;

    public static final class MonitorInfo {
        @JsonProperty("id")
        public final String id;
        @JsonProperty("enable")
        public final Boolean enable;

        public MonitorInfo(@NonNull String id, @NonNull Boolean enable) {
            this.id = id;
            this.enable = enable;
        }

        /**
         * For id "cpu" and enable true this prints MonitorInfo{id='cpu', enable=true}.
         */
        public String toString() {
            StringBuilder sb = StringBuilders.of("MonitorInfo{id='");
            sb.append(this.id);
            sb.append('\'');
            sb.append(", enable=");
            sb.append(this.enable);
            sb.append('}');
            return sb.toString();
        }
    }

    public StartSessionRequest(@NonNull String apiKey, @Nullable String presentConnectionToken, @Nullable byte[] sdkPublicKey, @NonNull DeviceInfo appInfo, @NonNull List<MonitorInfo> monitors, @NonNull Map<String, String> metadata, @NonNull String developmentStack, @NonNull Integer protocolVersion) {
        this.apiKey = apiKey;
        this.presentConnectionToken = presentConnectionToken;
        this.sdkPublicKey = sdkPublicKey;
        this.appInfo = appInfo;
        this.monitors = monitors;
        this.metadata = metadata;
        this.developmentStack = developmentStack;
        this.protocolVersion = protocolVersion;
    }

    /**
     * Leaves out sdkPublicKey and prints fields in a different order from their declaration. A
     * null field prints as null, and monitors and metadata print through their own toString.
     */
    public String toString() {
        StringBuilder sb = StringBuilders.of("StartSessionRequest{apiKey='");
        sb.append(this.apiKey);
        sb.append('\'');
        sb.append(", appInfo=");
        sb.append(this.appInfo);
        sb.append(", presentConnectionToken='");
        sb.append(this.presentConnectionToken);
        sb.append('\'');
        sb.append(", monitors=");
        sb.append(this.monitors);
        sb.append(", metadata=");
        sb.append(this.metadata);
        sb.append(", protocolVersion=");
        sb.append(this.protocolVersion);
        sb.append(", developmentStack='");
        sb.append(this.developmentStack);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
