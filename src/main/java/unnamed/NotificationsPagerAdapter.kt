package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorleren.hantal.goshopier.core.Constants.NotificationTabTag
import com.dorleren.hantal.goshopier.ui.notifications.NotificationsFragment

/** The notification list's pages, one per tab (all, info, claims), each a NotificationsFragment with its tag. */
class NotificationsPagerAdapter(host: Fragment) : FragmentStateAdapter(host) {
    override fun getItemCount() = NotificationTabTag.entries.size

    override fun createFragment(position: Int): Fragment =
        NotificationsFragment().apply { arguments = bundleOf("tag" to NotificationTabTag.entries[position]) }
}
