package unnamed;

import com.dorleren.hantal.goshopier.utils.domain.Status;

public class Resource {

    public final Status status;
    public final String message;


    public Resource(Status status, String message) {
        // status must be non-null, while message may be null.
        status.getClass();
        this.status = status;
        this.message = message;
    }

    public final boolean isLoading() {
        return status == Status.LOADING;
    }

    public final boolean isSuccess() {
        // A status whose getValue() matches "SUCCESS" under qr1.c also counts, even if it is not
        // the SUCCESS constant.
        return status == Status.SUCCESS || qr1.c(status.getValue(), "SUCCESS");
    }
}
