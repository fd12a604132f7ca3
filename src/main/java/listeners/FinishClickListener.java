package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalbetra.esewasdk.ui.ESewaSuccessActivity;

import eg.q_2;

/** Hands the payment confirmation back to the caller as an OK result and closes the screen. */
public final class FinishClickListener implements View.OnClickListener {
    public final ESewaSuccessActivity activity;
    public final q_2 confirmation;

    public FinishClickListener(ESewaSuccessActivity activity, q_2 confirmation) {
        this.activity = activity;
        this.confirmation = confirmation;
    }

    @Override
    public void onClick(View view) {
        Intent data = new Intent().putExtra("com.esewa.android.sdk.paymentConfirmation",
                confirmation.r.toString());
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
