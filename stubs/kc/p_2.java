// Stand-in for Google Play services' RPC to the FCM server (the host behind token calls): keeps
// each request's sender and bundle, and answers with `answer`, or fails with `failure`; else, as the
// server does, answers a register request with a new token and a delete request with an empty bundle.
package kc;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import tasks.Task;
import tasks.TaskCompletionSource;

public class p_2 {
    public final wa.e_2 a;
    public final List<String> senders = new ArrayList<>();
    public final List<Bundle> requests = new ArrayList<>();
    public Exception failure;
    public Bundle answer;

    public p_2(wa.e_2 app) {
        this.a = app;
    }

    public Task<Bundle> c(String senderId, String scope, Bundle extras) {
        senders.add(senderId);
        requests.add(extras);
        TaskCompletionSource<Bundle> response = new TaskCompletionSource<>();
        if (failure != null) {
            response.setException(failure);
        } else if (answer != null) {
            response.setResult(answer);
        } else {
            Bundle served = new Bundle();
            if (!"1".equals(extras.getString("delete"))) {
                served.putString("registration_id", senderId + ":" + java.util.UUID.randomUUID());
            }
            response.setResult(served);
        }
        return response.task;
    }

    public Task<Bundle> a(Task<Bundle> response) {
        return response;
    }
}
