package of;

/** The proxy API of GeolocationPermissions.Callback. */
public abstract class j0_2 {
}
