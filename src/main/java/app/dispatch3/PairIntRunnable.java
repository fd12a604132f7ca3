/*
 * Runs one of three deferred actions chosen by kind, each taking an int and two objects. Kind 0
 * forwards the int with a split pair to holder.this$0.h.Z. Kind 1 replays a legacy listener event
 * across a CopyOnWriteArraySet of entries. Any other kind finishes an image-picker result from an
 * Intent. The second constructor always sets kind 0.
 */
package app.dispatch3;

import android.content.Intent;
import android.util.Pair;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PairIntRunnable implements Runnable {
    public final int kind;
    public final Object second;
    public final int first;
    public final Object third;

    public PairIntRunnable(int first, int kind, Object second, Object third) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int first = this.first;
        Object third = this.third;
        Object second = this.second;
        switch (kind) {
            case 0 -> {
                var holder = (y0_2.a_2) second;
                var pair = (Pair<Integer, l2.v_2.b_2>) third;
                holder.this$0.h.Z(pair.first, pair.second, first);
            }
            case 1 -> {
                var set = (CopyOnWriteArraySet<legacyutil.LegacyListenerSet.c_2>) second;
                var holder = (legacyutil.LegacyListenerSet.Event) third;
                // Iterating a CopyOnWriteArraySet walks a snapshot, so entries added or removed
                // during the loop do not affect this pass.
                for (legacyutil.LegacyListenerSet.c_2 entry : set) {
                    // Entries whose d flag is set are skipped entirely: no int is recorded, c is
                    // not set and the event is not invoked.
                    if (!entry.d) {
                        // A value of -1 means nothing is passed to entry.b; entry.c is set either
                        // way, before the event is invoked.
                        if (first != -1) {
                            entry.b.a(first);
                        }
                        entry.c = true;
                        holder.invoke(entry.a);
                    }
                }
            }
            default -> {
                var owner = (imagepicker.ImagePickerDelegate) second;
                var intent = (Intent) third;
                owner.getClass();
                // Only first == -1 together with a non-null intent is handled as a selection; any
                // other int, or a null intent, finishes with a null success result.
                if (first == -1 && intent != null) {
                    ArrayList arrayList = owner.collectMedia(intent, false);
                    // A null list from collectMedia ends with the missing_valid_image_uri error
                    // and skips handleMedia.
                    if (arrayList == null) {
                        owner.finishWithError("missing_valid_image_uri", "Cannot find at least one of the selected images.");
                        return;
                    }
                    owner.handleMedia(arrayList);
                    return;
                }
                owner.finishWithSuccess(null);
            }
        }
    }

    /**
     * Shortcut for kind 0; note the parameter order (second, third, first) differs from the
     * general constructor.
     */
    public PairIntRunnable(y0_2.a_2 second, Pair third, int first) {
        this.kind = 0;
        this.second = second;
        this.third = third;
        this.first = first;
    }
}
