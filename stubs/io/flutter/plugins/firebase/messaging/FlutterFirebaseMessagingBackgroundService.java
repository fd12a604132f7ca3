// Stand-in for the Flutter background isolate that runs Dart's FCM background handler: keeps
// each intent handed to it and counts the latch down once it is taken.
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class FlutterFirebaseMessagingBackgroundService {
    public static final BackgroundExecutor z = new BackgroundExecutor();

    public static final class BackgroundExecutor {
        public final List<Intent> handled = new ArrayList<>();

        public void a(Intent intent, CountDownLatch latch) {
            handled.add(intent);
            latch.countDown();
        }
    }
}
