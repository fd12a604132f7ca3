/*
 * Holds a Firebase app's seven option strings in final fields set once by the constructor; nothing
 * here checks them, so any of them may be null.
 */
package wa;

/** A Firebase app's options. */
public final class h_2 {
    public final String applicationId;
    public final String apiKey;
    public final String databaseUrl;
    public final String gaTrackingId;
    public final String gcmSenderId;
    public final String storageBucket;
    public final String projectId;

    /**
     * Every parameter is a String, so swapping two arguments still compiles but stores the values
     * in the wrong fields.
     */
    public h_2(String applicationId, String apiKey, String databaseUrl, String gaTrackingId,
            String gcmSenderId, String storageBucket, String projectId) {
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        this.databaseUrl = databaseUrl;
        this.gaTrackingId = gaTrackingId;
        this.gcmSenderId = gcmSenderId;
        this.storageBucket = storageBucket;
        this.projectId = projectId;
    }
}
