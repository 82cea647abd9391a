package unnamed;

/**
 * Offers both an empty constructor and one that takes a starting value.
 */
public class ValueLiveData<T> extends androidx.lifecycle.MutableLiveData<T> {

    public ValueLiveData() {

    }

    /**
     * The starting value goes straight to the superclass.
     */
    public ValueLiveData(T value) {
        super(value);
    }
}
