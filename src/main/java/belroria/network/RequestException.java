/*
 * Reports a failed request with a status code: the HTTP code for error replies, 401 for a missing
 * token, or 0 when the failure came from an exception.
 */
package belroria.network;

import androidx.annotation.NonNull;

public class RequestException extends Exception {
    private int statusCode;


    public RequestException(int statusCode, @NonNull Throwable cause) {
        super(cause);
        this.statusCode = statusCode;
    }

    public RequestException(int statusCode, @NonNull String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
