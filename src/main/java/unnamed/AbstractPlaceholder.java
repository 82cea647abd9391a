/*
 * Abstract BinderStub subclass whose constructor passes null to its parent.
 */
package unnamed;

public abstract class AbstractPlaceholder extends BinderStub implements MarkerInterface
{
	protected AbstractPlaceholder()
	{
		super(null);
	}
	public static final int DEFAULT_VALUE = 0;
}
