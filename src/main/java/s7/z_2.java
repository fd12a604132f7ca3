package s7;

import java.util.Map;

/** A method call from Dart: the method's name and its arguments. */
public final class z_2 {
    public final String method;
    public final Object arguments;

    public z_2(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        return arguments instanceof Map ? (T) ((Map<String, Object>) arguments).get(key) : null;
    }
}
