package unnamed;

import android.database.SQLException;

/**
 * A {@link Function0} that builds a detailed error message about the connection pools when
 * a connection acquisition times out, raises it as an SQL error and handles that error
 * according to the pool's mode.
 */
public final class ConnectionTimeoutReporter implements Function0 {
    /**
     * Nothing is reported until invoke() runs, so the pool state in the message is read at the
     * moment of the timeout.
     */
    public final androidx.room.coroutines.a pool;
    public final boolean isReader;

    public ConnectionTimeoutReporter(androidx.room.coroutines.a pool, boolean isReader) {
        this.pool = pool;
        this.isReader = isReader;
    }

    @Override
    public Object invoke() {
        var poolType = isReader ? "reader" : "writer";
        var message = new StringBuilder()
                .append("Timed out attempting to acquire a ").append(poolType).append(" connection.")
                .append('\n').append('\n').append("Writer pool:").append('\n');
        // Each heading is appended before its pool dump, so the writer section always comes before
        // the reader section.
        pool.e.d(message);
        message.append("Reader pool:").append('\n');
        pool.c_3.d(message);

        try {
            // The error is raised and caught right here so that pool.w decides the outcome: 1
            // rethrows it, 2 only prints the stack trace, and any other value drops it.
            ArrayUtils2.throwSqlError(5, message.toString());
        } catch (SQLException exception) {
            switch (pool.w) {
                case 1 -> throw exception;
                case 2 -> exception.printStackTrace();
                default -> {
                    /* do nothing */
                }
            }
        }

        // Unit is returned even when the error was printed or dropped.
        return Unit.INSTANCE;
    }
}
