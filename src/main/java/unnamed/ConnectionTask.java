/*
 * Task that, when executed, registers its pending result with the service connection manager and
 * asks the manager to connect using the stored request.
 */
package unnamed;

public final class ConnectionTask extends ServiceTask {
    public final PendingResult connection;
    public final ServiceConnectionManager manager;
    public final ServiceRequest binder;

    public ConnectionTask(ServiceConnectionManager manager, PendingResult pendingResult, PendingResult connection, ServiceRequest binder) {
        super(pendingResult);
        this.connection = connection;
        this.binder = binder;
        this.manager = manager;
    }

    @Override
    public final void execute() {
        ServiceConnectionManager manager = this.manager;
        Object obj = manager.lock;
        // Registering the result, bumping the connection count and connecting happen as one step
        // under the manager's lock, so other code using that lock sees them together.
        synchronized (obj) {
            PendingResult connection = this.connection;
            manager.pendingResults.add(connection);
            connection.task.addListener(new IndexedAction(19, manager, connection));
            // getAndIncrement returns the previous count, so the message is logged for every call
            // after the first. connect still runs either way.
            if (this.manager.connectionCount.getAndIncrement() > 0) {
                manager.logger.log("Already connected to the service.");
            }
            ServiceConnectionManager.connect(manager, this.binder);
        }
    }
}
