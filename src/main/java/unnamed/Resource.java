package unnamed;

import com.dorleren.hantal.goshopier.utils.domain.Status;

/**
 * Base of the view states (DashboardViewState, AccountInfoViewState, OrderReportViewState): a status
 * and a message; T is the data type the subclass carries.
 */
public class Resource<T> {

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
        return status == Status.SUCCESS || "SUCCESS".equals(status.getValue());
    }
}
