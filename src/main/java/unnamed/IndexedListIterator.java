/*
 * Walks the items of a NodeList by position, naming each element by its decimal index and finding
 * it again by parsing that name. index starts at -1, so the first nextElementIndex call returns 0,
 * and once the last item is passed every call returns -1 without moving.
 */
package unnamed;

public final class IndexedListIterator extends BaseIterator {
    public final NodeList nodeList;
    public int index;
    public final int size;

    @Override
    public final String elementName(StringFormat stringFormat, int i) {
        if (stringFormat == null) {
            throw new NullPointerException();
        }
        return String.valueOf(i);
    }

    @Override
    public final Node elementForTag(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        // A name that is not a decimal integer throws NumberFormatException.
        return this.nodeList.items.get(Integer.parseInt(str));
    }

    @Override
    public final Node currentNode() {
        return this.nodeList;
    }

    @Override
    public final int nextElementIndex(StringFormat stringFormat) {
        if (stringFormat == null) {
            throw new NullPointerException();
        }
        int i = this.index;
        // Example: with 3 items, calls return 0, 1 and 2, then -1 from then on; an empty list
        // returns -1 at once, because -1 >= -1.
        if (i >= this.size - 1) {
            return -1;
        }
        this.index = i + 1;
        return this.index;
    }

    public IndexedListIterator(FormatConfig format, NodeList nodeList) {
        super(format, nodeList, null);
        if (format == null) {
            throw new NullPointerException();
        }
        this.nodeList = nodeList;
        this.size = nodeList.items.size();
        this.index = -1;
    }
}
