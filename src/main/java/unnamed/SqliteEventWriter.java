/*
 * Serves two unrelated roles through one class, and the meaning of its three Object fields depends
 * on the role. As a database function, apply stores one PendingEvent under an EventRecord context
 * in the LocalEventStore. It first checks the storage limit, then finds or creates the context
 * row, inserts the event row, splits oversized payloads into chunk rows and adds one row per
 * metadata entry. As a callback, then chooses between ConfigRealtimeHttpClient.b and
 * FirebaseRemoteConfig.i by kind. It passes the same fields cast to other types, so an instance
 * works only for the role its fields were built for.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public final class SqliteEventWriter implements CallbackHandler, LocalEventStore.DatabaseFunction {
    public final int kind;
    public final Object store;
    public final Object event;
    public final Object context;

    public SqliteEventWriter(Object store, int kind, Object event, Object context) {
        this.kind = kind;
        this.store = store;
        this.event = event;
        this.context = context;
    }

    @Override
    public Object apply(Object obj) {
        LocalEventStore store = (LocalEventStore) this.store;
        PendingEvent event = (PendingEvent) this.event;
        EventRecord context = (EventRecord) this.context;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long pageSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
        // The current file size is pages times page size. For example, 100 pages of 4096 bytes
        // give 409600 bytes.
        long size = pageCount * pageSize;
        StoreConfig config = store.config;
        // The event is dropped once the database has reached its size limit
        if (size >= config.getMaxStorageBytes()) {
            store.recordDroppedEvent(1L, LogEventDropped.Reason.CACHE_FULL, event.getTransportName());
            // Nothing is written in this case. The dropped event is counted, and -1 is returned
            // instead of a row id.
            return -1L;
        } else {
            // An existing context row is reused. Otherwise a new one is inserted with
            // next_request_ms 0, and extras are stored only when present, Base64-encoded with flag
            // 0.
            Long contextId = LocalEventStore.findContextId(db, context);
            long contextId2;
            if (contextId != null) {
                contextId2 = contextId.longValue();
            } else {
                ContentValues contextValues = new ContentValues();
                contextValues.put("backend_name", context.backendName);
                contextValues.put("priority", PriorityMapping.toValue(context.priority));
                contextValues.put("next_request_ms", 0);
                byte[] contextExtras = context.extras;
                if (contextExtras != null) {
                    contextValues.put("extras", Base64.encodeToString(contextExtras, 0));
                }
                contextId2 = db.insert("transport_contexts", null, contextValues);
            }
            int limit = config.getMaxInlinePayloadSize();
            byte[] payload = event.getEncodedPayload().bytes;
            // A payload exactly at the limit still stays inline. Only longer ones go to
            // event_payloads.
            boolean inline = payload.length <= limit;
            ContentValues eventValues = new ContentValues();
            eventValues.put("context_id", contextId2);
            eventValues.put("transport_name", event.getTransportName());
            eventValues.put("timestamp_ms", event.getEventMillis());
            eventValues.put("uptime_ms", event.getUptimeMillis());
            eventValues.put("payload_encoding", event.getEncodedPayload().encoding.name);
            eventValues.put("code", event.getCode());
            eventValues.put("num_attempts", 0);
            eventValues.put("inline", inline);
            // For a chunked event, the events row keeps an empty payload, and the bytes live only
            // in the chunk rows.
            byte[] inlineBytes = inline ? payload : new byte[0];
            eventValues.put("payload", inlineBytes);
            eventValues.put("product_id", event.getProductId());
            eventValues.put("pseudonymous_id", event.getPseudonymousId());
            eventValues.put("experiment_ids_clear_blob", event.getExperimentIdsClear());
            eventValues.put("experiment_ids_encrypted_blob", event.getExperimentIdsEncrypted());
            long eventId = db.insert("events", null, eventValues);
            // Payloads above the inline limit are stored in numbered chunks
            if (!inline) {
                // For example, 2500 bytes with a limit of 1000 give ceil(2.5) = 3 chunks. These
                // cover [0,1000), [1000,2000) and [2000,2500), with sequence_num 1, 2 and 3.
                int chunks = (int) Math.ceil(((double) payload.length) / ((double) limit));
                int chunkIndex = 1;
                while (chunkIndex <= chunks) {
                    int start = (chunkIndex - 1) * limit;
                    int end = Math.min(chunkIndex * limit, payload.length);
                    byte[] chunk = Arrays.copyOfRange(payload, start, end);
                    ContentValues chunkValues = new ContentValues();
                    chunkValues.put("event_id", eventId);
                    chunkValues.put("sequence_num", chunkIndex);
                    chunkValues.put("bytes", chunk);
                    db.insert("event_payloads", null, chunkValues);
                    chunkIndex++;
                }
            }
            // Each metadata entry becomes one row tied to the new event id. Keys and values are
            // cast to String, so other types throw ClassCastException.
            Map<?, ?> metadata = Collections.unmodifiableMap(event.getMetadata());
            for (Map.Entry<?, ?> entry : metadata.entrySet()) {
                ContentValues metadataValues = new ContentValues();
                metadataValues.put("event_id", eventId);
                metadataValues.put("name", (String) entry.getKey());
                metadataValues.put("value", (String) entry.getValue());
                db.insert("event_metadata", null, metadataValues);
            }
            // The value is the rowid returned by inserting into events.
            return eventId;
        }
    }

    @Override
    public Object then(RequestState requestState) {
        // Kind 0 treats store as a ConfigRealtimeHttpClient, and any other kind treats it as a
        // FirebaseRemoteConfig. In both cases event and context are read as RequestState.
        return kind == 0
            ? ConfigRealtimeHttpClient.b(
                (ConfigRealtimeHttpClient) store,
                (RequestState) event,
                (RequestState) context,
                requestState
            )
            : FirebaseRemoteConfig.i(
                (FirebaseRemoteConfig) store,
                (RequestState) event,
                (RequestState) context,
                requestState
            );
    }
}
