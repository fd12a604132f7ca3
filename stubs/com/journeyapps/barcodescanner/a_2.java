// Stand-in for the barcode scanner's camera preview: the camera is the device's, so a rotation
// change is counted where a run can read it.
package com.journeyapps.barcodescanner;

public class a_2 {
    public int rotationChanges;

    public static void a(a_2 preview) {
        preview.rotationChanges++;
    }

    /** Told of a rotation. */
    public static final class c {
        public final a_2 this$0;

        public c(a_2 preview) {
            this$0 = preview;
        }
    }
}
