package com.talradex.domain;

/**
 * Configuration exception; only created within this package.
 */
public class ConfigException extends Exception {
    ConfigException(final String message) { super(message); }
}
