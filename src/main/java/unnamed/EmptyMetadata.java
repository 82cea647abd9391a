/*
 * Shared metadata instance with no entries: the count is zero, every indexed read throws
 * IndexOutOfBoundsException and any lookup by identifier returns null.
 */
package unnamed;

public final class EmptyMetadata extends AbstractValueWriter {
    public static final EmptyMetadata INSTANCE = new EmptyMetadata();

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final Identifier getServiceAt(int i) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    @Override
    public final Object getItemAt(int i) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    @Override
    public final Object getResult(Identifier identifier) {
        return null;
    }
}
