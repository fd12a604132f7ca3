// Stand-in for the FCM server that topic subscribe/unsubscribe requests go to: keeps each
// operation it is sent, in order.
package fcm;

import java.util.ArrayList;
import java.util.List;

public class TopicServer {
    public final List<String> operations = new ArrayList<>();

    public synchronized void perform(String serializedOperation) {
        operations.add(serializedOperation);
    }
}
