/*
 * Streams a value as JSON through an android.util.JsonWriter, recursing through it. Nulls,
 * numbers, booleans and character sequences become literals, collections become arrays, and maps
 * become objects. Any other value goes to a value encoder, then an object encoder, then the
 * fallback, each looked up by exact class. Encoders write back through this same writer, calling
 * add for named fields and encode for nested values, so this class and the encoders recurse into
 * each other; finish must follow the top-level value.
 */
package jsonencoding;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

import encoders.ObjectEncoder;
import encoders.ValueEncoder;

/** Writes an object graph as JSON, using the encoder registered for each object's class. */
public final class JsonValueWriter {
    public final JsonWriter jsonWriter;
    private final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    private final ObjectEncoder<Object> fallbackEncoder;
    private final boolean ignoreNullValues;

    public JsonValueWriter(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder,
            boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /** Writes one named field of the object being encoded. */
    public JsonValueWriter add(String name, Object value) throws IOException {
        // The name is skipped too, so the field vanishes from the output instead of appearing as
        // null.
        if (value == null && ignoreNullValues) {
            return this;
        }
        jsonWriter.name(name);
        return encode(value);
    }

    @SuppressWarnings("unchecked")
    public JsonValueWriter encode(Object value) throws IOException {
        // Built-in types are tested first, so an encoder registered for a String, a Number, a
        // collection or a map is never used.
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof CharSequence) {
            jsonWriter.value(value.toString());
        } else if (value instanceof Collection) {
            jsonWriter.beginArray();
            for (Object item : (Collection<?>) value) {
                encode(item);
            }
            jsonWriter.endArray();
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys become strings through String.valueOf, so a null key is written as "null";
                // values go through add, so null values are dropped when ignoreNullValues is set.
                add(String.valueOf(entry.getKey()), entry.getValue());
            }
            jsonWriter.endObject();
        } else if (valueEncoders.containsKey(value.getClass())) {
            ((ValueEncoder<Object>) valueEncoders.get(value.getClass())).encode(value, this);
        } else {
            // An exact-class lookup: a subclass of a registered class finds no encoder and reaches
            // the fallback.
            ObjectEncoder<Object> encoder = (ObjectEncoder<Object>) objectEncoders.get(value.getClass());
            if (encoder == null) {
                // The fallback gets no surrounding object, so whatever it writes stands as the
                // value itself.
                fallbackEncoder.encode(value, this);
                return this;
            }
            // The writer opens and closes the object around the encoder, so an object encoder only
            // adds fields.
            jsonWriter.beginObject();
            encoder.encode(value, this);
            jsonWriter.endObject();
        }
        return this;
    }

    /** Flushes what the JSON writer holds to the underlying writer. */
    public void finish() throws IOException {
        // Only flushes; the underlying writer stays open and belongs to the caller.
        jsonWriter.flush();
    }
}
