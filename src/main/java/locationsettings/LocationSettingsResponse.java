package locationsettings;

/** The result of a location settings check that passed. */
public class LocationSettingsResponse {
    public LocationSettingsResult response;
}
