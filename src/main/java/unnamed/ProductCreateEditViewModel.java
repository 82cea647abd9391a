/*
 * Specialises BaseUseCase with ProductResult, ProductCreateEditParams and ResultHolder, and only
 * stores the ResultHolder it is given.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.request.ProductCreateEditParams;

public final class ProductCreateEditViewModel extends BaseUseCase<ProductResult, ProductCreateEditParams, ResultHolder> {

	public final ResultHolder viewModel;

	public ProductCreateEditViewModel(final ResultHolder viewModel) {
		this.viewModel = viewModel;
	}


}
