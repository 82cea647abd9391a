/*
 * Interface for getting, putting and removing an object stored at an offset within a message.
 */
package unnamed;

public interface MemoryAccessor {
    androidx.datastore.preferences.protobuf.o.c getObject(long offset, Object message);

    void putObject(long offset, Object message, Object other);

    void removeObject(long offset, Object message);
}
