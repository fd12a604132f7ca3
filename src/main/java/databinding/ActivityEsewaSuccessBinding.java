/*
 * Holds final references to a screen's root scroll view, its four text views and its finish
 * button, all set once by the constructor.
 */
package databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

/** The views of layout activity_esewa_success. */
public final class ActivityEsewaSuccessBinding {
    public final NestedScrollView root;
    public final AppCompatTextView amountTV;
    public final AppCompatButton finishBtn;
    public final AppCompatTextView payFromTV;
    public final AppCompatTextView payToTV;
    public final AppCompatTextView productNameTV;

    /**
     * Takes the views in field order; nothing here checks them for null.
     */
    public ActivityEsewaSuccessBinding(NestedScrollView root, AppCompatTextView amountTV, AppCompatButton finishBtn,
            AppCompatTextView payFromTV, AppCompatTextView payToTV, AppCompatTextView productNameTV) {
        this.root = root;
        this.amountTV = amountTV;
        this.finishBtn = finishBtn;
        this.payFromTV = payFromTV;
        this.payToTV = payToTV;
        this.productNameTV = productNameTV;
    }
}
