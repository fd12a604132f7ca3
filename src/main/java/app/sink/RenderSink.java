package app.sink;


/** A render sink; a flush marks it flushed and refreshes it. */
public final class RenderSink {
    public boolean flushed;
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
