/*
 * An immutable pair of an HTTP status code and its body text.
 */
package app.net.session;

public final class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
