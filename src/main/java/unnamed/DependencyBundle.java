package unnamed;

/**
 * Abstract holder that exposes a preference store and the IntPair returned by getLogger.
 */
public abstract class DependencyBundle
{
    public abstract PreferenceStore getPreferences();

    public abstract IntPair getLogger();
}
