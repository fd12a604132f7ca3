/*
 * Holds the settings that JSON encoding is built from: encoders keyed by class, a fallback for
 * classes with none, and whether null fields are dropped.
 */
package jsonencoding;

import java.util.HashMap;
import java.util.Map;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;

/** Holds the encoders, by class, that turn a request body into JSON. */
public final class JsonDataEncoder {
    public final Config config;

    public JsonDataEncoder(Config config) {
        this.config = config;
    }

    public static final class Config {
        /**
         * Both maps are keyed by exact class and start empty; callers fill them before encoding.
         */
        public final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
        public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
        /**
         * The default fallback fails rather than guessing: a class without an encoder ends
         * encoding with an EncodingException naming its canonical name, which is null for
         * anonymous classes.
         */
        public final ObjectEncoder<Object> fallbackEncoder = (value, writer) -> {
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        };
        /**
         * When true, a field whose value is null is left out entirely rather than written as null.
         */
        public final boolean ignoreNullValues;

        public Config(boolean ignoreNullValues) {
            this.ignoreNullValues = ignoreNullValues;
        }
    }
}
