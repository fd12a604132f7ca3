package locationsettings;

/** The answer to a location-settings check. */
public final class LocationSettingsResponse {
    public final LocationSettingsResult response;

    public LocationSettingsResponse(LocationSettingsResult response) {
        this.response = response;
    }
}
