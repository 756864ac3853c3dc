package com.adyen.threeds2.internal.http;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class HttpRequest {

    private final String url;
    private final Map<String, String> headers;
    private final byte[] postBody;

    private HttpRequest(final RequestBuilder builder) {
        url = builder.url;
        headers = Collections.unmodifiableMap(new HashMap<>(builder.headers));
        postBody = builder.postBody;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getPostBody() {
        return postBody;
    }

    public static final class RequestBuilder {

        private String url;
        private Map<String, String> headers = new HashMap<>();
        private byte[] postBody;

        public RequestBuilder setUrl(final String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder setHeaders(final Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public RequestBuilder setPostBody(final byte[] postBody) {
            this.postBody = postBody;
            return this;
        }

        public HttpRequest build() {
            if (url == null) {
                throw new IllegalStateException("No URL");
            }
            return new HttpRequest(this);
        }
    }
}
