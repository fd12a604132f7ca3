package com.dalbetra.esewasdk.ui;

import app.runnables.BaseActivity;

/** The eSewa login screen. */
public class ESewaLoginActivity extends BaseActivity {
    /** Read to load the class before its login observer runs. */
    public static final Object S = new Object();
}
