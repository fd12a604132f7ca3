/*
 * Wraps an activity's reportFullyDrawn call as a no-argument function that returns the unit value,
 * so it can be passed to code that expects such a function.
 */
package app.runnables;

import app.core.UnitValue;
import app.functions.NoArgFunction;
import app.lang.LambdaBase;

public final class ReportFullyDrawnAction extends LambdaBase implements NoArgFunction {
    public final BaseActivity activity;

    public ReportFullyDrawnAction(BaseActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.reportFullyDrawn();
        // The unit value is returned because the function must return an object.
        return UnitValue.INSTANCE;
    }

}
