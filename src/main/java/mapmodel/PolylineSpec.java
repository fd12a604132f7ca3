/*
 * Polyline options; its parcel holds only the inherited options Bundle.
 */
package mapmodel;

public final class PolylineSpec extends Spec
{
}
