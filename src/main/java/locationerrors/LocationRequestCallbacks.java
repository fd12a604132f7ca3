package locationerrors;

/** Errors of location requests; the name is the code sent to Dart. */
public enum LocationRequestCallbacks {
    locationServicesDisabled("The location service on the device is disabled.");

    private final String description;

    LocationRequestCallbacks(String description) {
        this.description = description;
    }

    public String toDescription() {
        return description;
    }
}
