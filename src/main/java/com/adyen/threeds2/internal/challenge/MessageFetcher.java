/*
 * Turns a challenge-flow request message into a deferred HTTP exchange and checks the reply.
 * execute wraps the message in a Callable. When that Callable runs, it builds the body as a JWE or
 * plain JSON (as the message asks), sends it through the inherited HttpClient, parses the reply
 * according to its content type, and matches the reply against the request. The transaction id and
 * the JOSE cryptor are fixed at construction and shared by every call. Transport, decryption,
 * parsing and matching failures become ProtocolErrorException with an ErrorCode; JSON or crypto
 * failures while building the request are rethrown unchecked.
 */
package com.adyen.threeds2.internal.challenge;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.adyen.threeds2.internal.challenge.message.ResponseModel;
import com.adyen.threeds2.internal.http.challenge.message.enums.ErrorCode;
import com.adyen.threeds2.internal.http.challenge.message.enums.MessageType;
import com.adyen.threeds2.internal.http.challenge.message.RequestMessage;
import com.adyen.threeds2.internal.challenge.message.ChallengeResponse;
import com.adyen.threeds2.internal.http.model.JsonSerializable;
import com.adyen.threeds2.internal.http.model.MessageUtils;
import com.adyen.threeds2.internal.http.ContentTypes;
import com.adyen.threeds2.internal.http.HttpClient;
import com.adyen.threeds2.internal.http.HttpRequest;
import com.adyen.threeds2.internal.http.HttpResponse;
import com.adyen.threeds2.internal.MessageVersions;
import com.adyen.threeds2.internal.SdkConstants;
import com.adyen.threeds2.internal.crypto.jose.JoseCryptor;
import com.adyen.threeds2.internal.crypto.jose.JweObject;
import com.adyen.threeds2.internal.error.ProtocolErrorException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.text.codec.StringTableDecoder;

class MessageFetcher extends HttpClient {
    /**
     * Both timeouts are 10 seconds, so each converts to 10000 ms, which fits in an int without
     * loss.
     */
    private static final int CONNECT_TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(10L);
    private static final int READ_TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(10L);
    private static final Charset CHARSET = SdkConstants.DEFAULT_CHARSET;

    private final String sdkTransId;
    private final JoseCryptor joseCrypto;

    /**
     * buildRequest later passes this id to setUrl for every request.
     */
    MessageFetcher(final String sdkTransactionId, final JoseCryptor joseDecrypt) {
        this.sdkTransId = sdkTransactionId;
        joseCrypto = joseDecrypt;
    }

    @Override
    protected int getConnectTimeout() {
        return CONNECT_TIMEOUT_MILLIS;
    }

    @Override
    protected int getReadTimeout() {
        return READ_TIMEOUT_MILLIS;
    }

    /**
     * Does no network work itself. The returned Callable runs openConnection and then
     * validateResponse on whichever thread calls it, so it can be handed to an executor, and each
     * call() sends the request again.
     */
    final Callable<ResponseModel> execute(final RequestMessage message) {
        return new Callable<ResponseModel>() {
            @SuppressLint("SyntheticAccessor")
            @Override
            public ResponseModel call() throws ProtocolErrorException {
                // May be null when the reply body is empty; validateResponse decides whether that
                // is acceptable for this request.
                final ResponseModel response = openConnection(message);
                return validateResponse(response, message);
            }
        };
    }

    private ResponseModel openConnection(final RequestMessage message) throws ProtocolErrorException {
        final HttpRequest request;
        final HttpResponse response;
        try {
            // JSON and crypto failures are wrapped unchecked so that call() only has to declare
            // ProtocolErrorException.
            request = buildRequest(message);
        } catch (final JSONException | GeneralSecurityException e) {
            throw new RuntimeException(e);
        }

        try {
            response = send(request);
        } catch (final SocketTimeoutException e) {
            // SocketTimeoutException is an IOException, so this catch must stay ahead of the
            // general one. A timeout maps to TRANSACTION_TIMED_OUT and any other I/O failure maps
            // to SYSTEM_CONNECTION_FAILURE.
            throw new ProtocolErrorException(StringTableDecoder.decode(49), e, ErrorCode.TRANSACTION_TIMED_OUT);
        } catch (final IOException e) {
            throw new ProtocolErrorException(StringTableDecoder.decode(50), e, ErrorCode.SYSTEM_CONNECTION_FAILURE);
        }

        return parseResponse(response);
    }

    private HttpRequest buildRequest(final RequestMessage message) throws JSONException, GeneralSecurityException {
        final HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        builder.setUrl(sdkTransId);
        // ChallengeRequest answers true here and ErrorMessage false, so only challenge requests
        // get encrypted headers and a serialized JWE body.
        if (message.isEncrypted()) {
            builder.setHeaders(MessageUtils.encryptedHeaders());
            builder.setPostBody(encrypt(toJsonBytes(message)));
        } else {
            builder.setHeaders(MessageUtils.plainHeaders());
            builder.setPostBody(toJsonBytes(message));
        }

        return builder.build();
    }

    private byte[] encrypt(final byte[] value) throws GeneralSecurityException {
        // The JSON bytes are encrypted into a JWE, serialized to a string, and encoded back to
        // bytes with the default charset.
        return joseCrypto.encrypt(value).serialize().getBytes(CHARSET);
    }

    private byte[] toJsonBytes(final JsonSerializable model) throws JSONException {
        return model.toJson().toString().getBytes(CHARSET);
    }

    private ResponseModel parseResponse(final HttpResponse response) throws ProtocolErrorException {
        byte[] data = response.getBody();
        // A missing or zero-length body is not an error at this point; it yields null for
        // validateResponse to judge.
        if (data == null || data.length <= 0) {
            return null;
        }

        // An unparseable or absent header leaves both mediaType and charset null. A null charset
        // later falls back to CHARSET, and a null media type is rejected below.
        final ContentTypes.ContentType contentType = ContentTypes.parse(response.getContentTypeHeader());
        final ContentTypes.MediaType mediaType = contentType != null ? contentType.getMediaType() : null;
        final Charset charset = contentType != null ? contentType.getCharset() : null;
        final boolean isJose = mediaType == ContentTypes.MediaType.APPLICATION_JOSE;

        // Decryption runs first, so the JSON checks below see the plaintext.
        if (isJose) {
            try {
                data = decrypt(data, charset);
            } catch (final GeneralSecurityException e) {
                throw new ProtocolErrorException(StringTableDecoder.decode(51), e, ErrorCode.DATA_DECRYPTION_FAILURE);
            }
        }

        // Only JOSE or JSON bodies pass; for example, a reply with a text/html type fails with
        // MESSAGE_RECEIVED_INVALID.
        if (!isJose && mediaType != ContentTypes.MediaType.APPLICATION_JSON) {
            throw new ProtocolErrorException(StringTableDecoder.decode(53), ErrorCode.MESSAGE_RECEIVED_INVALID);
        }

        final JSONObject jsonData;
        try {
            jsonData = toJsonObject(data, charset);
        } catch (final JSONException e) {
            throw new ProtocolErrorException(StringTableDecoder.decode(52), e, ErrorCode.MESSAGE_RECEIVED_INVALID);
        }

        final ResponseModel model = ResponseModel.parse(jsonData);
        // ChallengeResponse requires encryption and ResultMessage does not, so a challenge
        // response that arrives as plain JSON is rejected while a plain result message is
        // accepted.
        if (!isJose && model.requiresEncryption()) {
            // message should be encrypted
            throw new ProtocolErrorException(StringTableDecoder.decode(54), ErrorCode.MESSAGE_RECEIVED_INVALID);
        }

        return model;
    }

    private JSONObject toJsonObject(final byte[] bytes, final Charset charset) throws JSONException {
        final String value = new String(bytes, charset == null ? CHARSET : charset);
        return new JSONObject(value);
    }

    private byte[] decrypt(final byte[] value, final Charset charset) throws GeneralSecurityException {
        final String string = new String(value, charset == null ? CHARSET : charset);
        // The body text is parsed as a JWE and then decrypted with the same cryptor that encrypted
        // the request, giving the plaintext bytes.
        final JweObject jwe = JweObject.parse(string);
        return joseCrypto.decrypt(jwe);
    }

    /**
     * The checks run in order and the first failure throws. A null response passes only for an
     * error request, and error responses skip the rest. After that, the message versions must
     * match exactly, then the three transaction ids must match ignoring case, then a challenge
     * response's count must match the request counter. Example: request counter 2 with response
     * count 3 throws.
     */
    private ResponseModel validateResponse(final ResponseModel response, final RequestMessage message)
            throws ProtocolErrorException {
        if (response == null && !MessageType.ERROR.equals(message.getMessageType())) {
            throw new ProtocolErrorException(StringTableDecoder.decode(55), ErrorCode.MESSAGE_RECEIVED_INVALID);
        } else if (response == null || MessageType.ERROR.equals(response.getMessageType())) {
            // nothing to validate: no response to an error message, or an error response
        } else if (!message.getMessageVersion().equals(response.getMessageVersion())) {
            // The error text shows the received version and all supported versions, joined with a
            // decoded separator.
            final String expectedVersions = TextUtils.join(StringTableDecoder.decode(56),
                    MessageVersions.getSupportedVersions());
            final String message2 = String.format(StringTableDecoder.decode(57), response.getMessageVersion(),
                    expectedVersions);
            throw new ProtocolErrorException(message2, ErrorCode.MESSAGE_VERSION_NOT_SUPPORTED);
        } else if (!message.getThreeDsServerTransId().equalsIgnoreCase(response.getThreeDsServerTransId())) {
            throw new ProtocolErrorException(StringTableDecoder.decode(58), ErrorCode.TRANSACTION_ID_NOT_RECOGNIZED);
        } else if (!message.getAcsTransId().equalsIgnoreCase(response.getAcsTransId())) {
            throw new ProtocolErrorException(StringTableDecoder.decode(59), ErrorCode.TRANSACTION_ID_NOT_RECOGNIZED);
        } else if (!message.getSdkTransId().equalsIgnoreCase(response.getSdkTransId())) {
            throw new ProtocolErrorException(StringTableDecoder.decode(60), ErrorCode.TRANSACTION_ID_NOT_RECOGNIZED);
        } else if (response instanceof ChallengeResponse
                && message.getMessageCounter() != ((ChallengeResponse) response).getMessageCount()) {
            // A counter mismatch is reported with the DATA_DECRYPTION_FAILURE code.
            throw new ProtocolErrorException(StringTableDecoder.decode(61), ErrorCode.DATA_DECRYPTION_FAILURE);
        }

        return response;
    }
}
