/*
 * A paging scroll listener for the notifications list. When asked for the next page, it advances
 * the fragment view model's page counter and pushes new request params built from the current
 * ones.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.domain.usecase.NotificationsUseCase;
import com.dorleren.hantal.goshopier.ui.notifications.NotificationsFragment;

public final class NotificationsScrollListener extends DiscountsPagingListener {
    public final NotificationsFragment fragment;

    public NotificationsScrollListener(NotificationsFragment notificationsFragment, RecyclerView.LayoutManager layoutManager) {
        super((LinearLayoutManager) layoutManager);
        this.fragment = notificationsFragment;
    }

    @Override
    public final void requestNextPage() {
        NotificationsUseCase.NotificationsParams nextParams;
        NotificationsFragmentViewModel viewModel = ((NotificationsBinding) this.fragment.getBinding()).viewModel;
        // Without a bound view model nothing happens.
        if (viewModel != null) {
            androidx.lifecycle.o paramsData = viewModel.params;
            NotificationsUseCase.NotificationsParams currentParams = (NotificationsUseCase.NotificationsParams) paramsData.d();
            if (currentParams != null) {
                // Example: page 2 becomes 3, both on the view model and in the new params, which
                // keep the current token and filter.
                Integer page = Integer.valueOf(viewModel.page + 1);
                viewModel.page = page;
                String token = currentParams.token;
                String filter = currentParams.filter;
                nextParams = new NotificationsUseCase.NotificationsParams(page, token, filter);
            } else {
                // With no current params, null is passed back instead and the page counter is left
                // alone.
                nextParams = null;
            }
            paramsData.j(nextParams);
        }
    }
}
