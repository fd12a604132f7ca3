package eb;

import java.util.concurrent.CompletableFuture;

/** The future of one scheduled command. */
public final class g_2<V> extends CompletableFuture<V> {
    public final b_2<V> completer = new b_2<>() {
        @Override
        public void set(V value) {
            complete(value);
        }

        @Override
        public void setException(Throwable error) {
            completeExceptionally(error);
        }
    };

    /** Completes a scheduled command's future. */
    public interface b_2<V> {
        void set(V value);

        void setException(Throwable error);
    }
}
