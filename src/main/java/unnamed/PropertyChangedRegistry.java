package unnamed;

/**
 * Lets callbacks subscribe to and unsubscribe from property changes; each Callback gets the sender
 * and property id.
 */
public interface PropertyChangedRegistry {
	
    void removeOnPropertyChangedCallback(Callback callback);

    void addOnPropertyChangedCallback(Callback callback);
	
    abstract class Callback {
        public abstract void onPropertyChanged(ObservableSource sender, int propertyId);
    }
}
