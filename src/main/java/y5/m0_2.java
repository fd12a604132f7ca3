package y5;

/** The legacy queue of media periods; its updates go to the analytics collector c. */
public class m0_2 {
    public LegacyAnalyticsCollector c;
}
