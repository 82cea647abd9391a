/*
 * Callback holder that takes a DensityDelegate; onStart defaults to doing nothing.
 */
package unnamed;

public abstract interface ItemListener2 extends Listenable
{
    public void setCallback(DensityDelegate delegate);

    public default void onStart()
    {
    }
}
