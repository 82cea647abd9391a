/*
 * Factory that never builds an instance: create always throws a JsonIOException with the stored
 * message, whatever the kind.
 */
package unnamed;

import com.google.gson.JsonIOException;

public final class JsonThrower implements InstanceFactory {
    public final int kind;
    public final String message;

    public JsonThrower(String str, int i) {
        this.kind = i;
        this.message = str;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                throw new JsonIOException(this.message);
            default:
                throw new JsonIOException(this.message);
        }
    }
}
