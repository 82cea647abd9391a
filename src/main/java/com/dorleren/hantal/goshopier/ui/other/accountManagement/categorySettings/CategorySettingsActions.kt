package com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.Category

/** What a category row (or the empty list) asks for. */
interface Action

object AddCategoryClick : Action

data class DeleteCategoryClick(val category: Category) : Action

/** The row's more icon: rename, copy its link or delete it. */
data class CategoryMoreClick(val category: Category) : Action

/** The outcome of an add, rename, delete or reorder, with the server's message on a failure. */
sealed class CategoryResult {
    object AddSuccess : CategoryResult()
    data class AddFailure(val message: String?) : CategoryResult()
    object UpdateSuccess : CategoryResult()
    data class UpdateFailure(val message: String?) : CategoryResult()
    object DeleteSuccess : CategoryResult()
    data class DeleteFailure(val message: String?) : CategoryResult()
}

/** The texts of a confirmation dialog and what giving up does. */
class ResourceProvider(val title: () -> String, val message: () -> String?, val onCancel: () -> Unit)

fun Context.toast(text: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, if (duration > Toast.LENGTH_LONG) Toast.LENGTH_LONG else duration).show()
}

/** Asks before a deletion: the confirm button runs onConfirm, giving up runs the provider's onCancel. */
fun Context.showDeleteConfirmationDialog(texts: ResourceProvider, onConfirm: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle(texts.title())
        .setMessage(texts.message())
        .setPositiveButton(getString(R.string.action_delete)) { _, _ -> onConfirm() }
        .setNegativeButton(getString(R.string.action_give_up)) { _, _ -> texts.onCancel() }
        .show()
}
