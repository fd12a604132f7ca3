package webview;

import android.content.res.AssetManager;

/** The app's assets as the web view reads them. */
public class FlutterAssetManager {
    public final AssetManager assetManager;

    public FlutterAssetManager(AssetManager assetManager) {
        this.assetManager = assetManager;
    }
}
