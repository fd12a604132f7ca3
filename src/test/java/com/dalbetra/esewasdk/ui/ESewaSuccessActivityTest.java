/*
 * Checks that the payment success activity shows the confirmation JSON and user name from its
 * intent, and that its finish button returns the same JSON with RESULT_OK. A second test checks
 * that a confirmation that is not JSON makes creation throw JSONException. A helper builds the
 * intent with the two extras the activity reads.
 */
package com.dalbetra.esewasdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;


import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ESewaSuccessActivityTest {

    static Intent confirmation(String json, String userName) {
        return new Intent(RuntimeEnvironment.getApplication(), ESewaSuccessActivity.class)
                .putExtra("com.esewa.android.sdk.paymentConfirmation", json)
                .putExtra("USER_NAME", userName);
    }

    @Test
    public void showsConfirmationAndFinishReturnsIt() throws Exception {
        // totalAmount is a JSON string, so the amount view shows it with a currency prefix, "NPR.
        // 100", and productName is placed inside a sentence.
        String json = "{\"merchantName\":\"EV Station\",\"totalAmount\":\"100\",\"productName\":\"Charging\"}";
        ESewaSuccessActivity activity = Robolectric.buildActivity(ESewaSuccessActivity.class, confirmation(json, "Ram"))
                .setup().get();

        assertEquals("Ram", activity.binding.payFromTV.getText().toString());
        assertEquals("EV Station", activity.binding.payToTV.getText().toString());
        assertEquals("NPR. 100", activity.binding.amountTV.getText().toString());
        assertEquals("Your Charging is done", activity.binding.productNameTV.getText().toString());

        // The click finishes the activity and sets its result, which the shadow exposes for
        // checking.
        activity.binding.finishBtn.performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result carries the confirmation under the same extra key, so the caller can read the
        // original fields, such as totalAmount "100".
        JSONObject returned = new JSONObject(
                shadow.getResultIntent().getStringExtra("com.esewa.android.sdk.paymentConfirmation"));
        assertEquals("100", returned.getString("totalAmount"));
    }

    @Test
    public void malformedConfirmationFailsOnCreateWithJsonException() {
        // create() alone is enough because the JSON is parsed in onCreate, and the exception
        // reaches the test uncaught.
        assertThrows(JSONException.class,
                () -> Robolectric.buildActivity(ESewaSuccessActivity.class, confirmation("not json", "Ram")).create());
    }
}
