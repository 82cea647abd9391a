/*
 * Four screen states, Idle, Loading, Done and Failed, each a stateless singleton reached through
 * its INSTANCE field. Because each has one instance, states can be compared by identity.
 */
package unnamed;

public abstract class UiState extends TypeKey {

    public static final class Done extends UiState {

        public static final UiState.Done INSTANCE = new UiState.Done();
    }

    public static final class Failed extends UiState {

        public static final UiState.Failed INSTANCE = new UiState.Failed();
    }

    public static final class Loading extends UiState {

        public static final UiState.Loading INSTANCE = new UiState.Loading();
    }

    public static final class Idle extends UiState {

        public static final UiState.Idle INSTANCE = new UiState.Idle();
    }
}
