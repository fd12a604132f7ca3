package app.runnables;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import imagepicker.ImagePickerDelegate;
import imagepicker.PathsReply;

@RunWith(RobolectricTestRunner.class)
public class ResultRunnableTest {
    private final ArrayList<Object> replies = new ArrayList<>();

    private List<?> pick(ImagePickerDelegate delegate, int resultCode, Intent data) {
        delegate.pendingCallState = new ImagePickerDelegate.PendingCallState();
        delegate.pendingCallState.result = new PathsReply(new ArrayList<>(), replies::add);
        assertTrue(delegate.onActivityResult(2342, resultCode, data));
        return (List<?>) replies.remove(0);
    }

    @Test
    public void singleImagePickAnswersThePendingCall() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImagePickerDelegate delegate = new ImagePickerDelegate(activity);
        delegate.executor = Runnable::run;
        File image = File.createTempFile("photo", ".jpg");
        Files.write(image.toPath(), new byte[] {1, 2, 3});

        List<?> paths = (List<?>) pick(delegate, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image))).get(0);
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File((String) paths.get(0)).toPath()));

        assertEquals(List.of(), pick(delegate, Activity.RESULT_CANCELED, new Intent()).get(0));
        assertEquals(List.of(), pick(delegate, Activity.RESULT_OK, null).get(0));
        assertEquals("no_valid_image_uri", pick(delegate, Activity.RESULT_OK, new Intent()).get(0));
    }
}
