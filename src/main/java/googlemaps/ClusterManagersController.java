package googlemaps;

/** The map's cluster managers; cluster taps go to Dart through flutterApi. */
public class ClusterManagersController {
    public final MapMessages.CallbackApi flutterApi;

    public ClusterManagersController(MapMessages.CallbackApi flutterApi) {
        this.flutterApi = flutterApi;
    }
}
