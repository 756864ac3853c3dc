package com.adyen.threeds2.internal.http;

import java.nio.charset.Charset;
import java.util.Locale;

public final class ContentTypes {

    public enum MediaType {
        APPLICATION_JOSE("application/jose"),
        APPLICATION_JSON("application/json"),
        OTHER(null);

        private final String value;

        MediaType(final String value) {
            this.value = value;
        }

        static MediaType of(final String value) {
            for (final MediaType type : values()) {
                if (type.value != null && type.value.equals(value)) {
                    return type;
                }
            }
            return OTHER;
        }
    }

    public static final class ContentType {

        private final MediaType mediaType;
        private final Charset charset;

        ContentType(final MediaType mediaType, final Charset charset) {
            this.mediaType = mediaType;
            this.charset = charset;
        }

        public MediaType getMediaType() {
            return mediaType;
        }

        /** The charset the header names, or {@code null} */
        public Charset getCharset() {
            return charset;
        }
    }

    private ContentTypes() {
    }

    /**
     * @return the content type, or {@code null} without a header
     */
    public static ContentType parse(final String header) {
        if (header == null || header.trim().isEmpty()) {
            return null;
        }
        final String[] parts = header.split(";");
        Charset charset = null;
        for (int i = 1; i < parts.length; i++) {
            final String[] parameter = parts[i].trim().split("=", 2);
            if (parameter.length == 2 && parameter[0].trim().equalsIgnoreCase("charset")) {
                try {
                    charset = Charset.forName(parameter[1].trim().replace("\"", ""));
                } catch (IllegalArgumentException e) {
                    charset = null;
                }
            }
        }
        return new ContentType(MediaType.of(parts[0].trim().toLowerCase(Locale.US)), charset);
    }
}
