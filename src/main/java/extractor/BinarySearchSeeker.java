package extractor;

/** Seeks in a stream by binary search over its timestamps. */
public final class BinarySearchSeeker {

    private BinarySearchSeeker() {
    }

    /** Turns a time in microseconds into the stream's own timestamp unit. */
    public interface SeekTimestampConverter {
        long scaleAndClamp(long value);
    }
}
