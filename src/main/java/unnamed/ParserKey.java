/*
 * Key pairing a parser with a name. Keys are equal only when both parts are equal, and the hash
 * XORs the two parts' hashes. Only the parser goes through m25.a, so a null name is accepted here
 * but makes equals or hashCode throw NullPointerException.
 */
package unnamed;

public final class ParserKey {

    public final k25 parser;

    public final String name;

    public ParserKey(k25 parser, String name) {
        m25.a(parser, "parser");
        this.parser = parser;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ParserKey) {
            ParserKey parserKey = (ParserKey) obj;
            if (this.parser.equals(parserKey.parser) && this.name.equals(parserKey.name)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.parser.hashCode() ^ this.name.hashCode();
    }
}
