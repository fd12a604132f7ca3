/*
 * Tile overlay options; its parcel holds only the inherited options Bundle.
 */
package mapmodel;

public final class TileOverlaySpec extends Spec
{
}
