/*
 * Holds the list-field and message schema objects used by the protobuf runtime.
 */
package unnamed;

public final class ProtobufSchemaHolder {
    public static final ListSchema listSchema;
    public static final androidx.datastore.preferences.protobuf.q messageSchema;

    static {
        // Ensures SchemaSupport is initialized first.
        SchemaSupport support = SchemaSupport.INSTANCE;
        ListSchema schema = null;
        try {
            // The full list schema is built by reflection; if the class is absent or cannot be
            // created, listSchema stays null.
            schema = (ListSchema) Class.forName("androidx.datastore.preferences.protobuf.ListFieldSchemaFull").getDeclaredConstructor(null).newInstance(null);
        } catch (Exception unused) {
        }
        listSchema = schema;
        messageSchema = new androidx.datastore.preferences.protobuf.q();
    }
}
