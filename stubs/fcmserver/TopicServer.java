// Stand-in for the FCM server's topic endpoint: keeps each subscribe ("S") or unsubscribe ("U")
// request it gets, as "operation topic".
package fcmserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TopicServer {
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public void send(String operation, String topic) {
        requests.add(operation + " " + topic);
    }
}
