package app.async;

import java.util.concurrent.CompletableFuture;

/** A future whose value is set once. */
public class AsyncResult extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }
}
