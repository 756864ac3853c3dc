package com.adyen.threeds2.internal.http;

public final class HttpResponse {

    private final int statusCode;
    private final String contentTypeHeader;
    private final byte[] body;

    public HttpResponse(final int statusCode, final String contentTypeHeader, final byte[] body) {
        this.statusCode = statusCode;
        this.contentTypeHeader = contentTypeHeader;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getContentTypeHeader() {
        return contentTypeHeader;
    }

    public byte[] getBody() {
        return body;
    }
}
