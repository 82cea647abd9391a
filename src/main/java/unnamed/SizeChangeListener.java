/*
 * Callback interface receiving a new width and height as ints.
 */
package unnamed;

public interface SizeChangeListener {
    public void onSizeChanged(int w, int h);
}
