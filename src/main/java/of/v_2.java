package of;

/** Invokes GeolocationPermissions.Callback for Dart. */
public class v_2 extends j0_2 {
}
