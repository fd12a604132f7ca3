package ce;

/** An operation queue: runs the operations handed to it and keeps the last one. */
public class c_2 {
    public q.e_2 current;

    public void d(q.e_2 operation) {
        current = operation;
        operation.run();
    }
}
