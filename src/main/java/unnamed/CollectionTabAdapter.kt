/*
 * Feeds a ViewPager2 with one page per tab state. The page count is fixed by the list given at
 * construction.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorleren.hantal.goshopier.ui.collections.collectionDetail.tab.CollectionDetailTabFragment
import com.dorleren.hantal.goshopier.ui.collections.collectionDetail.tab.CollectionDetailTabState

/** The collection detail's tab pages: one CollectionDetailTabFragment for each tab state, in order. */
class CollectionTabAdapter(
    private val states: List<CollectionDetailTabState>,
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = states.size

    override fun createFragment(position: Int): Fragment = CollectionDetailTabFragment().apply {
        // bundleOf requires the state to be Parcelable or Serializable. Any other type makes it
        // throw IllegalArgumentException when the page is created.
        arguments = bundleOf(CollectionDetailTabFragment.ARG_STATE to states[position])
    }
}
