/*
 * Handles values delivered through ValueCallback2 for an OtherFragment, with mode choosing between
 * two branches. In mode 0 the value is an AccountInfoViewState: each non-null shop picture URL
 * gets a timestamp query and goes through a Glide request chain ending at thumbImage or
 * statusDotImage, and the state is then passed to the binding's r(). In any other mode the value
 * is a StatusException2, and a SUCCESS status builds a Completable around the stored USER_TOKEN. A
 * null value does nothing in either mode.
 */
package unnamed;

import android.content.Context;

import com.dorleren.hantal.goshopier.domain.model.AccountInfo;
import com.dorleren.hantal.goshopier.ui.dashboard.AccountInfoViewState;
import com.dorleren.hantal.goshopier.ui.other.OtherFragment;
import com.dorleren.hantal.goshopier.utils.domain.Status;

import io.reactivex.internal.observers.EmptyCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableObserveOn;

public final class AccountCallback implements ValueCallback2 {

    /**
     * Fixed at construction; 0 selects the view-state branch, and every other value, negatives
     * included, selects the status branch.
     */
    public final int mode;
    public final OtherFragment fragment;

    public AccountCallback(OtherFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onValue(Object obj) {
        switch (mode) {
            case 0:
                if (obj != null) {

                    AccountInfoViewState viewState = (AccountInfoViewState) obj;

                    AccountInfo accountInfo = viewState.accountInfo;

                    if (accountInfo != null) {
                        if (accountInfo.getShopPictureUrlNotebook() != null) {
                            // Appending the current time makes each request URL distinct, for
                            // example a base URL plus "?t=12345", so a cache keyed by URL never
                            // sees the same key twice; DiskCacheStrategy.NONE is also set on the
                            // request.
                            String url = accountInfo.getShopPictureUrlNotebook()
                                    + "?t=" + System.currentTimeMillis();

                            Context context = fragment.c0();
                            ((GlideRequest) ((GlideRequest) com.bumptech.glide.a.b(context).c(context).q(url)
                                    .d(DiskCacheStrategy.NONE)).o(true))
                                    .B(((AccountDetailBinding) fragment.getBinding()).thumbImage);
                        }

                        if (accountInfo.getShopPictureUrlMobile() != null) {
                            String url = accountInfo.getShopPictureUrlMobile()
                                    + "?t=" + System.currentTimeMillis();

                            Context context = fragment.c0();
                            ((GlideRequest) ((GlideRequest) com.bumptech.glide.a.b(context).c(context).q(url)
                                    .d(DiskCacheStrategy.NONE)).o(true))
                                    .B(((AccountDetailBinding) fragment.getBinding()).statusDotImage);
                        }
                    }

                    // Runs whenever the view state is non-null, even with no AccountInfo, and only
                    // after both picture requests have been issued.
                    fragment.getBinding().r(viewState);
                }
                break;
            default:
                if (obj != null) {
                    StatusException2 re = (StatusException2) obj;
                    if (re.status == Status.SUCCESS) {

                        LifecycleOwnerRef owner = ((AccountDetailBinding) fragment.getBinding()).lifecycleOwner;

                        if (owner != null) {
                            // An absent key yields the empty string, which still passes the null
                            // check below and is handed on.
                            String token = owner.preferences.getString("USER_TOKEN", "");

                            if(token != null) {

                                CallbackDispatcher3 s =
                                        new CallbackDispatcher3(2, owner, token);

                                CompletableCreate completableCreate = new CompletableCreate(s);

                                HandlerScheduler handlerScheduler = SchedulerProvider.observeScheduler();

                                CompletableObserveOn completableObserveOn =
                                        new CompletableObserveOn(completableCreate, handlerScheduler);

                                EmptyCompletableObserver emptyCompletableObserver =
                                        new EmptyCompletableObserver();

                                // The CompletableCreate around CallbackDispatcher3 (code 2) is
                                // observed on the scheduler from
                                // SchedulerProvider.observeScheduler(), then handed
                                // ThreadSchedulers.subscribeScheduler and an
                                // EmptyCompletableObserver, so nothing in this class reacts to its
                                // outcome.
                                completableObserveOn.c(ThreadSchedulers.subscribeScheduler).a(emptyCompletableObserver);
                            }
                        }
                    }
                }
            break;
        }
    }
}
