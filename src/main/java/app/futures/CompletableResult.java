package app.futures;

import java.util.concurrent.CompletableFuture;

/** A future completed by whoever holds it. */
public class CompletableResult extends CompletableFuture<Object> {
}
