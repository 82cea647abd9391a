package com.dorleren.hantal.goshopier.ui.products.addProduct.specialList

/** What a special-list screen's view model tells its fragment: a click to handle, or an error. */
sealed class SpecialListUiState {
    data class OnClickEvent(val uiAction: SpecialListUiAction) : SpecialListUiState()
    data class Error(val message: String?) : SpecialListUiState()
}

/** The clicks a special-list screen hands to its fragment. */
sealed class SpecialListUiAction {
    /** The toolbar's back: the screen hands its product back and closes. */
    object ClickBack : SpecialListUiAction()
}
