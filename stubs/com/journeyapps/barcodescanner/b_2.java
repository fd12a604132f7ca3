// Stand-in for the barcode scanner's capture manager: the camera is the device's; it keeps the
// activity and the task its inactivity timer posts.
package com.journeyapps.barcodescanner;

import android.app.Activity;

import app.runnables.ActionRunnable;

public class b_2 {
    public static int n;
    public final Activity a;
    public final Runnable inactivityFinish = new ActionRunnable(16, this);

    public b_2(Activity a) {
        this.a = a;
    }
}
