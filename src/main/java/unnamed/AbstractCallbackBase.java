/*
 * Abstract class joining four listener interfaces without implementing any member.
 */
package unnamed;

public abstract class AbstractCallbackBase implements ResultListener, OperationQueue.Callback, ConnectionHelper.Listener, ValueConsumer {
}
