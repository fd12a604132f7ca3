/*
 * Builds the payment success activity from a confirmation JSON and a user name taken from system
 * properties, prints the text of five bound views, and saves the drawn window as a PNG. Native
 * graphics mode is set so that drawing the decor view produces real pixels in the bitmap.
 */
package com.dalbetra.esewasdk.run;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import com.dalbetra.esewasdk.ui.ESewaSuccessActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the payment success screen as the README describes: the confirmation JSON and the user
 * name come from -Desewa.json and -Desewa.user; prints the texts shown and writes the screen to
 * -Desewa.png (target/esewa-success.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ESewaScreenRun {

    @Test
    public void showScreen() throws Exception {
        // This default confirmation is used when -Desewa.json is not given, so the run works
        // without arguments.
        String json = System.getProperty("esewa.json",
                "{\"merchantName\":\"EV Station\",\"totalAmount\":\"250\",\"productName\":\"Charging\"}");
        // The activity reads the confirmation and the user name from these two extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ESewaSuccessActivity.class)
                .putExtra("com.esewa.android.sdk.paymentConfirmation", json)
                .putExtra("USER_NAME", System.getProperty("esewa.user", "Guest"));
        // setup() runs create through resume, so the binding views hold their texts before they
        // are printed.
        ESewaSuccessActivity activity = Robolectric.buildActivity(ESewaSuccessActivity.class, intent).setup().get();

        System.out.println("payFromTV: " + activity.binding.payFromTV.getText());
        System.out.println("payToTV: " + activity.binding.payToTV.getText());
        System.out.println("amountTV: " + activity.binding.amountTV.getText());
        System.out.println("productNameTV: " + activity.binding.productNameTV.getText());
        System.out.println("finishBtn: " + activity.binding.finishBtn.getText());

        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size after layout and the whole window is drawn into
        // it.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("esewa.png", "target/esewa-success.png"));
        // try-with-resources closes the file even if compress throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
    }
}
