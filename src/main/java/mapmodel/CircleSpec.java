/*
 * Circle options; its parcel holds only the options Bundle from Spec.
 */
package mapmodel;

public final class CircleSpec extends Spec
{
}
