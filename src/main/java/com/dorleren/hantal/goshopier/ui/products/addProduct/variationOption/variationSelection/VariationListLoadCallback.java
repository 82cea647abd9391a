package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection;

import androidx.lifecycle.o;

import com.dorleren.hantal.goshopier.domain.model.Variation;
import com.dorleren.hantal.goshopier.domain.model.VariationResponse;
import com.dorleren.hantal.goshopier.utils.domain.Status;

import java.util.List;

import unnamed.BundleFactory;
import unnamed.Callback4;
import unnamed.NetworkFetcher;
import unnamed.VariationFetchResult;
import unnamed.VariationSelectionBinding;
import unnamed.pj4;

/**
 * Feeds a successful variation fetch into the selection view model.
 */
public final class VariationListLoadCallback implements Callback4 {
    public final VariationSelectionFragment fragment;

    public VariationListLoadCallback(VariationSelectionFragment variationSelectionFragment) {
        this.fragment = variationSelectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VariationFetchResult variationFetchResult = (VariationFetchResult) obj;
        // A null result, or any status other than SUCCESS, is ignored entirely.
        if ((variationFetchResult != null ? variationFetchResult.status : null) == Status.SUCCESS) {
            VariationResponse variationResponse = variationFetchResult.response;
            VariationSelectionFragment dataToProcess = this.fragment;
            // A null response or null variation list skips setData but not the reset below.
            if (variationResponse != null) {
                List<Variation> response = variationResponse.getVariationList();
                if (response != null) {
                    VariationSelectionViewModel variationSelectionViewModel = ((VariationSelectionBinding) dataToProcess.getBinding()).viewModel;
                    if (variationSelectionViewModel != null) {
                        BundleFactory.launch(NetworkFetcher.viewModelScope(variationSelectionViewModel), null, null, new VariationSelectionViewModel$setData$1(variationSelectionViewModel, response, null), 3);
                    }
                }
            }
            VariationSelectionViewModel variationSelectionViewModel2 = ((VariationSelectionBinding) dataToProcess.getBinding()).viewModel;
            if (variationSelectionViewModel2 != null) {
                // variationList then gets j(null) on every SUCCESS result, even when no data was
                // set.
                o sharedProductLive2 = variationSelectionViewModel2.variationList;
                if (sharedProductLive2 != null) {
                    sharedProductLive2.j(null);
                }
            }
        }
        return pj4.a;
    }
}
