package activityresult;

import contract.PickVisualMedia;

/** A photo-picker request. */
public class PickVisualMediaRequest {
    public PickVisualMedia.VisualMediaType mediaType;
}
