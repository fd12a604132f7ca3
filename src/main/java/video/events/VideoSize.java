/*
 * Immutable value that holds a video frame's width, height, unapplied rotation and pixel aspect
 * ratio, compared field by field.
 */
package video.events;

import media.Bundleable;
import util.MediaUtil;

public final class VideoSize implements Bundleable
{
	/**
	 * The Bundle keys come from indices 0 to 3 through MediaUtil.intToKey, one key per field.
	 */
	public final static String FIELD_WIDTH = MediaUtil.intToKey(0);
	
	public final static String FIELD_HEIGHT = MediaUtil.intToKey(1);
	
	public final static String FIELD_UNAPPLIED_ROTATION_DEGREES = MediaUtil.intToKey(2);
	
	public final static String FIELD_PIXEL_WIDTH_HEIGHT_RATIO = MediaUtil.intToKey(3);
	
	public final int height;
	
	public final int unappliedRotationDegrees;
	
	public final float pixelWidthHeightRatio;
	
	@Override
	public final boolean equals(Object o)
	{
		if(this == o)
		{
			return true;
		}
		if((o instanceof VideoSize))
		{
			VideoSize other = (VideoSize) o;
			
			int otherWidth = other.width;
			// The ratio is compared with !=, so a NaN ratio makes two separate instances unequal;
			// the identity check above still matches an object with itself.
			if(width != otherWidth || height != other.height || unappliedRotationDegrees != other.unappliedRotationDegrees || pixelWidthHeightRatio != other.pixelWidthHeightRatio)
			{
				return false;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public final int hashCode()
	{
		// For 1920x1080 with rotation 0 and ratio 1.0f, this hash is 64701247, and adding the raw
		// bits 1065353216 gives 1130054463.
		int hash = (((217 + width) * 31 + height) * 31 + unappliedRotationDegrees) * 31;
		return Float.floatToRawIntBits(pixelWidthHeightRatio) + hash;
	}
	
	public final int width;
	
	public VideoSize(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio)
	{
		this.width = width;
		this.height = height;
		this.unappliedRotationDegrees = unappliedRotationDegrees;
		this.pixelWidthHeightRatio = pixelWidthHeightRatio;
	}
}
