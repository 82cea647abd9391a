/*
 * State holder that also exposes a presenter and a state value.
 */
package unnamed;

public interface StateHolder2 extends StateHolder {
    public PropertyName getPresenter();
    public ClassKey2 getState();
}
