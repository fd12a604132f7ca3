package activityresult;

import contract.PickVisualMedia;

/** What a photo picker request offers. */
public final class PickVisualMediaRequest {
    public PickVisualMedia.VisualMediaType mediaType;
}
