/*
 * Options passed to removeFeature; parcels as Spec's options Bundle.
 */
package mapmodel;

public final class FeatureSpec extends Spec
{
}
