package hostplugin;

/** A host plugin that hands Dart the value it holds. */
public class HostPlugin {
    public Object value;

    public Object fetchValue() {
        return value;
    }
}
