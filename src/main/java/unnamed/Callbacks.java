/*
 * Groups an empty nested Callback interface that declares no methods.
 */
package unnamed;

public interface Callbacks
{
    public interface Callback
    {
    }
}
