package app.legacymedia;

/** What a legacy media period reports to its owner. */
public final class LegacyPeriodContract {
    public interface Callback {
        void onContinueLoading(LegacyMediaPeriod period);
    }
}
