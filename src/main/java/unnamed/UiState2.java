/*
 * UI events sharing the BaseEvent type: a single shared EmptyState and a MessageState that carries
 * a string.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

public abstract class UiState2 implements BaseEvent {

    public static final class EmptyState extends UiState2 {
        /**
         * The only instance; the class has no public constructor of its own.
         */
        public static final EmptyState INSTANCE = new EmptyState();
    }

    public static final class MessageState extends UiState2 {
        public final String message;
        public MessageState(String message) {
            this.message = message;
        }
    }
}
