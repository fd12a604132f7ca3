package wa;

/** The Firebase app: l() tells whether data collection is on by default. */
public class e_2 {
    public boolean dataCollectionDefaultEnabled = true;

    public boolean l() {
        return dataCollectionDefaultEnabled;
    }
}
