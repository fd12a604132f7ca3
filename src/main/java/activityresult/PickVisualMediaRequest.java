package activityresult;

import contract.PickVisualMedia;

/** What the photo picker is asked to show. */
public class PickVisualMediaRequest {
    public PickVisualMedia.MediaType mediaType = PickVisualMedia.MediaType.IMAGE_AND_VIDEO;
}
