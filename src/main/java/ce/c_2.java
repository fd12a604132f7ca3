package ce;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayDeque;
import java.util.List;

/**
 * An open database and its operation queue. While a transaction is open, operations of other
 * transactions wait until it ends.
 */
public class c_2 {
    public SQLiteDatabase database;
    private Integer transactionId;
    private final ArrayDeque<Runnable> waiting = new ArrayDeque<>();

    public void d(q.e_2 operation) {
        operation.run();
    }

    /** Runs the work of the operation now, or queues it behind the open transaction. */
    public synchronized void l(de.c_2 operation, Runnable work) {
        if (transactionId == null || transactionId.equals(operation.transactionId())) {
            work.run();
        } else {
            waiting.add(work);
        }
    }

    /** Runs the operation's sql with its arguments and answers through its result. */
    public synchronized void execute(de.c_2 operation) {
        String sql = operation.call.argument("sql");
        List<Object> arguments = operation.call.argument("arguments");
        try {
            database.execSQL(sql, arguments == null ? new Object[0] : arguments.toArray());
        } catch (RuntimeException e) {
            operation.result.error("sqlite_error", e.getMessage(), sql);
            return;
        }
        if (sql.startsWith("BEGIN")) {
            transactionId = operation.transactionId();
        } else if (sql.startsWith("COMMIT") || sql.startsWith("ROLLBACK")) {
            transactionId = null;
        }
        operation.result.success(null);
        while (transactionId == null && !waiting.isEmpty()) {
            waiting.removeFirst().run();
        }
    }
}
