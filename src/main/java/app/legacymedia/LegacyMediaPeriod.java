/*
 * Holds a progressive media period's callback and state flags, with a fixed, immutable request
 * header map asking the server for ICY metadata.
 */
package app.legacymedia;

import java.util.Map;

/** ExoPlayer 2's progressive media period. */
public class LegacyMediaPeriod {
    public static final Map<String, String> HEADERS = Map.of("Icy-MetaData", "1");
    public final LegacyPeriodContract.Callback callback;
    public boolean lengthKnown;
    public boolean released;
    public boolean prepared;

    public LegacyMediaPeriod(LegacyPeriodContract.Callback callback) {
        this.callback = callback;
    }

    /**
     * After release the period never becomes prepared, even if this is called.
     */
    public void finishPrepare() {
        if (!released) {
            prepared = true;
        }
    }
}
