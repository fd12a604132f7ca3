// Stand-in for the Flutter engine's method channel toward Dart: keeps each invoked method and its
// arguments. d_2 is the engine's method-call result.
package ze;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    public final String name;
    public final List<String> methods = new ArrayList<>();
    public final List<Object> arguments = new ArrayList<>();

    public j_2(String name) {
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments, d_2 callback) {
        methods.add(method);
        this.arguments.add(arguments);
    }

    public interface d_2 {
        void success(Object result);

        void error(String code, String message, Object details);
    }
}
