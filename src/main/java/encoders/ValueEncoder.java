package encoders;

import java.io.IOException;

import jsonencoding.JsonValueWriter;

/** Writes an object as one plain JSON value through JsonValueWriter.jsonWriter. */
public interface ValueEncoder<T> {
    void encode(T value, JsonValueWriter writer) throws IOException;
}
