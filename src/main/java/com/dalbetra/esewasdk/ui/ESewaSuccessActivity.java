/*
 * Shows a payment-success screen. onCreate inflates the layout and checks each required view in a
 * fixed order, then builds the binding. It fills the texts from a JSON string in the launching
 * intent, plus a user name extra, and the finish button's listener gets the same parsed object.
 * Any failure, including a missing view or a missing JSON key, is rethrown unchanged through
 * sneakyThrow, and onDestroy clears the binding.
 */
package com.dalbetra.esewasdk.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import b1.a_2;

import com.example.ev_charging_station.R;

import databinding.ActivityEsewaSuccessBinding;

import app.runnables.BaseActivity;

import eg.q_2;

import listeners.FinishClickListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class ESewaSuccessActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;

    /**
     * Set only after every view lookup in onCreate succeeds, and null again after onDestroy.
     */
    public ActivityEsewaSuccessBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            View rootView = getLayoutInflater().inflate(R.layout.activity_esewa_success, null, false);
            // Tracks the id of the view being looked up, for the error message
            int missingId = R.id.amountTV;
            AppCompatTextView amountTV = (AppCompatTextView) a_2.j(rootView, R.id.amountTV);
            if (amountTV != null) {
                // Each id is recorded before its lookup, so a null result makes the exception
                // below name that exact view; for example, a missing payFromTV reports payFromTV
                // rather than finishBtn.
                missingId = R.id.finishBtn;
                AppCompatButton finishBtn = (AppCompatButton) a_2.j(rootView, R.id.finishBtn);
                if (finishBtn != null) {
                    missingId = R.id.payFromTV;
                    AppCompatTextView payFromTV = (AppCompatTextView) a_2.j(rootView, R.id.payFromTV);
                    if (payFromTV != null) {
                        missingId = R.id.payToTV;
                        AppCompatTextView payToTV = (AppCompatTextView) a_2.j(rootView, R.id.payToTV);
                        if (payToTV != null) {
                            missingId = R.id.productNameTV;
                            AppCompatTextView productNameTV = (AppCompatTextView) a_2.j(rootView, R.id.productNameTV);
                            if (productNameTV != null) {
                                // The cast assumes the layout root is a NestedScrollView; any
                                // other root throws ClassCastException, which the outer catch
                                // rethrows.
                                NestedScrollView root = (NestedScrollView) rootView;
                                binding = new ActivityEsewaSuccessBinding(root, amountTV, finishBtn, payFromTV, payToTV, productNameTV);
                                setContentView(root);
                                String paymentDetails = getIntent().getStringExtra("com.esewa.android.sdk.paymentConfirmation");
                                q_2<JSONObject> jsonObj = new q_2<>();
                                // Starts from an empty object, so r is not null even when the
                                // extra is absent or not valid JSON.
                                jsonObj.r = new JSONObject();
                                try {
                                    if (paymentDetails != null) jsonObj.r = new JSONObject(paymentDetails);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                binding.payFromTV.setText(getIntent().getStringExtra("USER_NAME"));

                                // getString throws JSONException when a key is missing, so an
                                // absent or malformed extra leaves the empty object and makes this
                                // call fail through the outer catch.
                                binding.payToTV.setText(jsonObj.r.getString("merchantName"));

                                binding.amountTV.setText(String.format("NPR. %s", jsonObj.r.getString("totalAmount")));

                                binding.productNameTV.setText(
                                        String.format("Your %s is done", jsonObj.r.getString("productName")));

                                // The listener receives the same holder, so it works with the
                                // parsed payment data.
                                binding.finishBtn.setOnClickListener(new FinishClickListener(this, jsonObj));
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, and missingId then holds that view's
            // id.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        } catch (Throwable thrown) {
            // Checked exceptions such as JSONException leave onCreate as they are, without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDestroy() {
        // Dropping the binding releases its references to the views once the activity is
        // destroyed.
        binding = null;
        super.onDestroy();
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
