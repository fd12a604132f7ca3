package imagepicker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Scales a picked image down to the requested bounds and quality, into a new file beside it. */
public class ImageResizer {
    /** The path of the scaled copy; the path itself when nothing is asked for or it can't be read. */
    public String resizeImageIfNeeded(String path, Double maxWidth, Double maxHeight, int quality) {
        if (maxWidth == null && maxHeight == null && quality >= 100) {
            return path;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        double scale = 1;
        if (maxWidth != null) {
            scale = Math.min(scale, maxWidth / bitmap.getWidth());
        }
        if (maxHeight != null) {
            scale = Math.min(scale, maxHeight / bitmap.getHeight());
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int) Math.max(1, Math.round(bitmap.getWidth() * scale)),
                (int) Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        File source = new File(path);
        File output = new File(source.getParentFile(), "scaled_" + source.getName());
        boolean png = path.toLowerCase().endsWith(".png");
        try (FileOutputStream out = new FileOutputStream(output)) {
            scaled.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return path;
        }
        return output.getPath();
    }
}
