/*
 * A final class implementing SqlStatement that adds no members of its own.
 */
package unnamed;

public final class NoOpCallback2
    implements SqlStatement
{
}
