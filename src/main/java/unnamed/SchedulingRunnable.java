/*
 * Schedules one event: it looks up the transport backend named by the event, lets that backend
 * decorate the payload, stores a ScheduledEventTask inside a store transaction, and reports the
 * outcome through the completer.
 */
package unnamed;

import java.util.logging.Logger;

public final class SchedulingRunnable implements Runnable {
  public final EventBackend dispatcher;
  public final EventRecord event;
  public final TaskCompleter completer;
  public final EventPayload payload;

  public SchedulingRunnable(
      EventBackend dispatcher,
      EventRecord event,
      TaskCompleter completer,
      EventPayload payload) {
    this.dispatcher = dispatcher;
    this.event = event;
    this.completer = completer;
    this.payload = payload;
  }

  @Override
  public void run() {
    EventBackend dispatcher = this.dispatcher;
    EventRecord event = this.event;
    String backendName = event.backendName;
    final TaskCompleter completer = this.completer;
    EventPayload payload = this.payload;
    Logger logger = EventBackend.LOGGER;

    try {
      // Get the backend
      TransportBackend backend = dispatcher.backendRegistry.get(backendName);
      if (backend == null) {
        // A missing backend is reported through the completer as an IllegalArgumentException
        // rather than thrown.
        String errorMessage = "Transport backend '" + backendName + "' is not registered";
        logger.warning(errorMessage);
        completer.complete(new IllegalArgumentException(errorMessage));
        return;
      }

      EventPayload decoratedPayload = backend.decorate(payload);

      dispatcher.store.runInTransaction(new ScheduledEventTask(dispatcher, 0, event, decoratedPayload));

      completer.complete(null);

    } catch (Exception e) {
      logger.warning("Error scheduling event " + e.getMessage());
      // Any exception from decoration or the transaction is logged and passed to the completer
      // instead of escaping run().
      completer.complete(e);
    }
  }
}
