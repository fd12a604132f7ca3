package j1;

import firebasecore.CoreMessages;
import tasks.TaskCompletionSource;

/** Work handed to an executor; kind 8 answers an initialisation with the app created for it. */
public final class e_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public e_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        // Kind 8, the only kind: first is the plugin, second the app, third the result's source.
        wa.e_2 app = (wa.e_2) second;
        wa.h_2 options = app.options;
        CoreMessages.e_2 pigeon = new CoreMessages.e_2();
        pigeon.a = options.apiKey;
        pigeon.b = options.applicationId;
        pigeon.c = options.gcmSenderId;
        pigeon.d = options.projectId;
        pigeon.e = firebasecore.FirebaseCorePlugin.t.get(app.name);
        pigeon.f = options.databaseUrl;
        pigeon.g = options.storageBucket;
        pigeon.i = options.gaTrackingId;
        ((TaskCompletionSource<CoreMessages.f_2>) third).setResult(new CoreMessages.f_2(app.name, pigeon));
    }
}
