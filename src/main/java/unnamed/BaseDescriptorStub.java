/*
 * Final subclass of DescriptorBase that adds no members of its own.
 */
package unnamed;

public final class BaseDescriptorStub extends DescriptorBase {
}
