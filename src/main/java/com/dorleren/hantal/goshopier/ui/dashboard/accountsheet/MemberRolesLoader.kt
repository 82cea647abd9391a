/*
 * Fetches member roles with the view model's token as a single-value flow and posts the response,
 * or null on failure, to memberRoles.
 */
package com.dorleren.hantal.goshopier.ui.dashboard.accountsheet

import com.dorleren.hantal.goshopier.utils.extensions.exponentialBackOff
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import unnamed.LogOutViewModel

internal suspend fun CoroutineScope.loadMemberRoles(
    viewModel: LogOutViewModel,
    onSuccess: () -> Unit
) {
    flow {
        emit(viewModel.accountSource.getMemberRoles(viewModel.getToken()))
    }
        .exponentialBackOff()
        .catch {
            viewModel.memberRoles.postValue(null)
        }
        .collect {
            viewModel.crashReporter.saveUserRoles(it.roles)
            // The roles are saved and the response is posted whatever its status; only onSuccess
            // depends on it.
            if (it.status == "success") {
                onSuccess()
            }
            viewModel.memberRoles.postValue(it)
        }
}
