/*
 * Process-wide cache that builds and stores one ProtoSchema per protobuf message class. getSchema
 * checks the ConcurrentHashMap first. On a miss it checks that the class is an accepted message
 * class, asks the factory for its message info, and builds one of four schema kinds, chosen by
 * whether that info's a() is true and whether the class is a GeneratedMessageLite. The result is
 * published with putIfAbsent, so callers racing on the same class get whichever schema was stored
 * first. Error paths report a failure and return null without caching anything.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    /**
     * Raw map keyed by message Class, valued by ProtoSchema; this class only adds entries and
     * never removes them.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final MessageFactoryRegistry schemaFactory;

    public SchemaRegistry() {
        this.schemaFactory = new MessageFactoryRegistry();
    }

    public final <T> ProtoSchema<T> getSchema(Class<T> cls) {
        androidx.datastore.preferences.protobuf.o.a(cls, "messageType");
        ConcurrentHashMap concurrentHashMap = this.schemaCache;
        ProtoSchema cachedSchema = (ProtoSchema) concurrentHashMap.get(cls);
        // Only a miss builds a schema; a hit returns at once without touching the factory.
        if (cachedSchema == null) {
            MessageFactoryRegistry messageFactoryRegistry = this.schemaFactory;
            Class<?> generatedMessageClass = androidx.datastore.preferences.protobuf.a0.a;
            // only generated message classes are accepted
            if (!GeneratedMessageLite.class.isAssignableFrom(cls)) {
                // A class outside GeneratedMessageLite passes only when a0.a is null or is
                // assignable from it; otherwise the method fails with a message and returns null.
                Class messageClass = androidx.datastore.preferences.protobuf.a0.a;
                if (messageClass != null && !messageClass.isAssignableFrom(cls)) {
                    ErrorHelper.fail("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }
            hi2 messageInfo = messageFactoryRegistry.infoFactory.messageInfoFor(cls);
            ProtoSchema<T> protoSchema;
            // When a() is true, the schema is an x built from the default instance b(). It pairs
            // f0 with the lite registry for lite classes, and d0 with the full registry otherwise.
            if (messageInfo.a()) {
                if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
                    androidx.datastore.preferences.protobuf.f0 f0Var = androidx.datastore.preferences.protobuf.a0.c;
                    androidx.datastore.preferences.protobuf.k kVar = ExtensionRegistries.lite;
                    ji2 defaultInstance = messageInfo.b();
                    protoSchema = new androidx.datastore.preferences.protobuf.x<>(f0Var, kVar, defaultInstance);
                } else {
                    androidx.datastore.preferences.protobuf.d0 d0Var = androidx.datastore.preferences.protobuf.a0.b;
                    androidx.datastore.preferences.protobuf.j jVar = ExtensionRegistries.full;
                    // A null full registry is reported and returns null, so nothing is put in the
                    // cache for this class.
                    if (jVar == null) {
                        StringFormatter.reportFailure("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    ji2 defaultInstance = messageInfo.b();
                    protoSchema = new androidx.datastore.preferences.protobuf.x<>(d0Var, jVar, defaultInstance);
                }
            } else if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
                ProtoMessageConverter converter = UnknownFieldSchemas.protoConverter;
                androidx.datastore.preferences.protobuf.q messageSchemaHelper = ProtobufSchemaHolder.messageSchema;
                androidx.datastore.preferences.protobuf.f0 f0Var2 = androidx.datastore.preferences.protobuf.a0.c;
                androidx.datastore.preferences.protobuf.k kVar2;
                // Proto3 messages get a null extension registry; every other syntax uses the lite
                // registry.
                switch (messageInfo.c()) {
                    case PROTO3:
                        kVar2 = null;
                        break;
                    default:
                        kVar2 = ExtensionRegistries.lite;
                        break;
                }
                androidx.datastore.preferences.protobuf.u liteSchema = MessageFactories.liteSchema;
                if (!(messageInfo instanceof yi3)) {
                    int[] table = androidx.datastore.preferences.protobuf.w.p;
                    b74 otherInfo = (b74) messageInfo;
                    throw null;
                }
                protoSchema = androidx.datastore.preferences.protobuf.w.w((yi3) messageInfo, converter, messageSchemaHelper, f0Var2, kVar2, liteSchema);
            } else {
                ProtoMessageFactory messageFactory = UnknownFieldSchemas.messageFactory;
                u82 listSchema = ProtobufSchemaHolder.listSchema;
                androidx.datastore.preferences.protobuf.d0 d0Var3 = androidx.datastore.preferences.protobuf.a0.b;
                androidx.datastore.preferences.protobuf.j jVar3;
                // Same syntax rule as the lite branch, but a non-proto3 message with no full
                // registry reports a failure and returns null.
                switch (messageInfo.c()) {
                    case PROTO3:
                        jVar3 = null;
                        break;
                    default:
                        jVar3 = ExtensionRegistries.full;
                        if (jVar3 != null) {
                            break;
                        }
                        StringFormatter.reportFailure("Protobuf runtime is not correctly loaded.");
                        return null;
                }
                androidx.datastore.preferences.protobuf.t fullSchema = MessageFactories.fullSchema;
                if (!(messageInfo instanceof yi3)) {
                    int[] table = androidx.datastore.preferences.protobuf.w.p;
                    b74 otherInfo = (b74) messageInfo;
                    throw null;
                }
                protoSchema = androidx.datastore.preferences.protobuf.w.w((yi3) messageInfo, messageFactory, listSchema, d0Var3, jVar3, fullSchema);
            }
            // putIfAbsent returns the schema another thread stored first, if any. Returning that
            // one keeps every caller on a single instance per class, and the freshly built schema
            // is dropped.
            ProtoSchema protoSchema2 = (ProtoSchema) concurrentHashMap.putIfAbsent(cls, protoSchema);
            return protoSchema2 != null ? protoSchema2 : protoSchema;
        }
        return cachedSchema;
    }
}
