/*
 * Marker interface that adds no members to SerializerHolder.
 */
package unnamed;

public interface ParsedSettings extends SerializerHolder {
}
