// Stand-in for the FCM server's topic endpoint: keeps each topic operation it is sent.
package fcm;

import java.util.ArrayList;
import java.util.List;

public class TopicsServer {
    public final List<String> received = new ArrayList<>();

    public void sync(String operation) {
        received.add(operation);
    }
}
