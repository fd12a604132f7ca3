package locationsettings;

/** Which location sources the device's settings allow; the states may be missing. */
public final class LocationSettingsResult {
    public final States settingsStates;

    public LocationSettingsResult(States settingsStates) {
        this.settingsStates = settingsStates;
    }

    public static final class States {
        public final boolean locationUsable;
        public final boolean networkLocationUsable;

        public States(boolean locationUsable, boolean networkLocationUsable) {
            this.locationUsable = locationUsable;
            this.networkLocationUsable = networkLocationUsable;
        }
    }
}
