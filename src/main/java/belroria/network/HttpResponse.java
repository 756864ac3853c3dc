/*
 * Carries the status code and body text of a successful request; HttpRequester builds it for codes
 * 200–399.
 */
package belroria.network;

import androidx.annotation.NonNull;

public class HttpResponse {
    private int statusCode;
    private String body;

    public HttpResponse(int statusCode, @NonNull String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }
}
