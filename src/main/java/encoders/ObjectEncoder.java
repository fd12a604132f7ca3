package encoders;

import java.io.IOException;

import jsonencoding.JsonValueWriter;

/** Writes an object's fields as named values (JsonValueWriter.add) inside a JSON object. */
public interface ObjectEncoder<T> {
    void encode(T value, JsonValueWriter writer) throws IOException;
}
