/*
 * Public mutable fields that Jackson fills by property name; an absent sessionId stays 0.
 */
package app.session.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The answer to a session start.
 */
public final class SessionInfo {
    @JsonProperty("sessionId")
    public int sessionId;
    @JsonProperty("connectionToken")
    public String connectionToken;
    @JsonProperty("url")
    public String url;
}
