/*
 * Loads the user's installed applications and deletes them, exposing the results through three
 * LiveData getters. Nothing loads until refresh is called, which runs fetchApplications against
 * getApps with the stored token. A "success" status with a non-empty list clears emptyState and
 * publishes a copy of the list; otherwise emptyState becomes true. deleteApp sets deleteStatus
 * from the reply's status and, on success, reloads the list so the removed app disappears.
 */
package com.dorleren.hantal.goshopier.ui.other.applications

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.ApplicationItem
import com.dorleren.hantal.goshopier.utils.extensions.flowOnDispatcher
import com.dorleren.hantal.goshopier.utils.extensions.handleErrors
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.ShopService
import unnamed.SingleLiveEvent

@HiltViewModel
class ApplicationsViewModel @Inject constructor(private val api: ShopService,
                            private val sharedPreferences: SharedPreferences): BaseViewModel()
{
    private var emptyState = SingleLiveEvent<Boolean>()
    private var applications = MutableLiveData<List<ApplicationItem>?>()
    private var deleteStatus = SingleLiveEvent<Boolean>()

    val token:String = sharedPreferences.getString("USER_TOKEN","").orEmpty()

    fun deleteApp(appInstalledId:Int)
    {
        viewModelScope.launch {

            flow{

                val response = api.deleteApp(token,appInstalledId)
                emit(response)

            }.flowOnDispatcher().handleErrors().collect {
                // The status is compared in lower case, so "Success" or "SUCCESS" both count; a
                // null status counts as failure.
                if(it.status?.lowercase() == "success")
                {
                    deleteStatus.value = true
                    // This reload runs in its own coroutine, so deleteStatus fires before the new
                    // list arrives.
                    refresh()
                }else
                {
                    deleteStatus.value = false
                }
            }


        }
    }

    fun getDeleteStatusLiveData(): SingleLiveEvent<Boolean>
    {
        return deleteStatus
    }


    fun getEmptyStateLiveData(): SingleLiveEvent<Boolean>
    {
        return emptyState
    }

    fun getApplicationsLiveData(): MutableLiveData<List<ApplicationItem>?>
    {
        return applications
    }

    private fun fetchApplications()
    {
        viewModelScope.launch {

            flow{

                val response = api.getApps(token)

                 emit(response)

            }.flowOnDispatcher().handleErrors().collect {


                it.status
                if(it.status?.lowercase() == "success")
                {
                    // A null apps list counts as size 0 and is treated the same as an empty one.
                    if((it.apps?.size ?: 0) != 0)
                    {
                         emptyState.value = false
                         val apps = it.apps
                         if(apps != null)
                         {
                             // the last visible row has no divider below it
                             val lastItem: ApplicationItem? = apps.lastOrNull()
                             if(lastItem != null)
                                 // This changes the shared item in place; only the last item is
                                 // set, and every other item keeps whatever divider value it
                                 // already had. With three apps, only the third loses its divider.
                                 lastItem.showBottomDivider = false
                         }
                         // toList hands LiveData a new list instance, though the items inside are
                         // the same objects.
                         applications.value = apps?.toList()



                    }else
                    {
                        emptyState.value = true
                    }
                }
                else
                {
                    // A failed load leaves applications holding whatever list it had before.
                    emptyState.value = true
                }
            }




        }
    }

    /**
     * Public entry point; in this class it is the only route that starts a fetch.
     */
    fun refresh()
    {
        fetchApplications()
    }
}
