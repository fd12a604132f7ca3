package kc;

/** FCM metadata read from the app's options. */
public final class s_2 {

    private s_2() {
    }

    /** The sender id: the GCM sender id, else the project number from an application id "1:number:…". */
    public static String c(wa.e_2 app) {
        if (app.options.gcmSenderId != null) {
            return app.options.gcmSenderId;
        }
        String appId = app.options.applicationId;
        if (!appId.startsWith("1:")) {
            return appId;
        }
        String[] parts = appId.split(":");
        return parts.length < 2 || parts[1].isEmpty() ? null : parts[1];
    }
}
