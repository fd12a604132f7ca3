package serialization;

/**
 * Names the key class that a key type's serializer writes.
 */
public final class KeySerializer {
    public final Class<?> keyClass;

    public KeySerializer(Class<?> keyClass) {
        this.keyClass = keyClass;
    }
}
