/*
 * Value type for a batch of log requests, whose list is encoded under the field name "logRequest".
 */
package unnamed;

import com.google.auto.value.AutoValue;
import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

@AutoValue
@Encodable
public abstract class LogRequestBatch {
    @Encodable.Field(name = "logRequest")
    public abstract List<LogRequestEntry> getLogRequests();
}
