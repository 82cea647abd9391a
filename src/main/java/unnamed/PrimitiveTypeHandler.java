/*
 * Reads input from a single node whose only element is tagged "primitive". The constructor pushes
 * that tag, elementForTag and currentNode both return the node, and elementIndex gives 0 for every
 * descriptor.
 */
package unnamed;

public final class PrimitiveTypeHandler extends BaseIterator {
    public final Node primitiveType;

    public PrimitiveTypeHandler(StringFormat stringFormat, Node node, String tagName) {
        super(stringFormat, node, tagName);
        // Both calls throw NullPointerException on a null format or node.
        stringFormat.getClass();
        node.getClass();
        this.primitiveType = node;
        tagStack.add("primitive");
    }

    @Override
    public final Node elementForTag(String tag) {
        tag.getClass();
        // Compared by identity: only the tag pushed in the constructor matches.
        if (tag == "primitive") {
            return this.primitiveType;
        }
        // Any other tag is reported through inputError, and null follows it.
        MiscHelper.inputError("This input can only handle primitives with 'primitive' tag");
        return null;
    }

    @Override
    public final Node currentNode() {
        return this.primitiveType;
    }

    @Override
    public final int elementIndex(ElementDescriptor elementDescriptor) {
        elementDescriptor.getClass();
        // A primitive has one element, so every descriptor maps to index 0.
        return 0;
    }
}
