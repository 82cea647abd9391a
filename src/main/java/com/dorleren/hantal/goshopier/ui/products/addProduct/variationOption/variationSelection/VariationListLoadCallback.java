/*
 * Handles the result of loading variations for the selection screen. On a SUCCESS result it hands
 * the response's variation list to the view model, then sets the view model's variationList
 * LiveData to null. A result with any other status, or a null result, leaves the view model
 * untouched.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection;

import androidx.lifecycle.MutableLiveData;

import com.dorleren.hantal.goshopier.domain.model.Variation;
import com.dorleren.hantal.goshopier.domain.model.VariationResponse;
import com.dorleren.hantal.goshopier.utils.domain.Status;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.VariationFetchResult;

public final class VariationListLoadCallback implements Function1<Object, Object> {
    public final VariationSelectionFragment fragment;

    public VariationListLoadCallback(VariationSelectionFragment variationSelectionFragment) {
        this.fragment = variationSelectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a VariationFetchResult or null; any other type fails this cast.
        VariationFetchResult variationFetchResult = (VariationFetchResult) obj;
        if ((variationFetchResult != null ? variationFetchResult.status : null) == Status.SUCCESS) {
            VariationResponse variationResponse = variationFetchResult.response;
            VariationSelectionFragment dataToProcess = this.fragment;
            // Data is set only when the response, its list and the view model are all non-null.
            if (variationResponse != null) {
                List<Variation> response = variationResponse.getVariationList();
                if (response != null) {
                    VariationSelectionViewModel variationSelectionViewModel = dataToProcess.getViewModel();
                    if (variationSelectionViewModel != null) {
                        variationSelectionViewModel.setData(response);
                    }
                }
            }
            VariationSelectionViewModel variationSelectionViewModel2 = dataToProcess.getViewModel();
            if (variationSelectionViewModel2 != null) {
                // variationList then gets null on every SUCCESS result, even when no data was
                // set.
                MutableLiveData sharedProductLive2 = variationSelectionViewModel2.getVariationList();
                if (sharedProductLive2 != null) {
                    sharedProductLive2.setValue(null);
                }
            }
        }
        // Unit is returned in every case, including failed and null results.
        return Unit.INSTANCE;
    }
}
