/*
 * Hosts a swipeable ViewPager2 of fatwa pages built from an id array in the arguments, opening at
 * the id chosen by the caller. setWork tunes the pager and builds the adapter with the search text
 * stored in the view model. loadItems then hands the ids to the adapter and jumps to the chosen
 * page. Each page change and the teardown of the view stop the activity's sound player. The
 * binding and the adapter exist only between onCreateView and onDestroyView.
 */
package com.torrador.fatawaothaimeen.ui.FatawaViewPager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torrador.fatawaothaimeen.R
import com.torrador.fatawaothaimeen.databinding.FrgFatawaPagerBinding
import com.torrador.fatawaothaimeen.ui.Main.MainActivity
import com.torrador.fatawaothaimeen.utils.MyConstants
import com.zenvitor.base_act_frg.myapp.BaseFragment

class FatawaPagerFragment : BaseFragment() {
    private var _binding: FrgFatawaPagerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    lateinit var frgVM: FatawaPagerFrgVm

    var adapter: FatawaFragmentAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FrgFatawaPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initVmWork() {
        frgVM = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(myActivity.application)
        )[FatawaPagerFrgVm::class.java]

    }

    override fun onResume() {
        super.onResume()
        myActivity.updateTitle1(
            arguments?.getString(MyConstants.FatawaSourceNameKey).orEmpty()
        )
    }


    override fun setWork() {
        // Stored before the adapter is built, because the adapter takes it as the search text for
        // every page.
        frgVM.searchFormattedTxt = arguments?.getString(MyConstants.SEARCH_WORD_KEY).orEmpty()
        binding.viewPager2.reduceDragSensitivity()
        binding.viewPager2.setShowSideItems(
            resources.getDimensionPixelSize(R.dimen.viewpagerPageMargin),
            resources.getDimensionPixelSize(R.dimen.viewpagerNextItemVisible)
        )

        // The adapter lives as long as the view: it is built for each view on the view's lifecycle,
        // and a recreated pager restores its pages into the new one.
        adapter = FatawaFragmentAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            frgVM.searchFormattedTxt
        )

        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Stops any playing audio whenever another page becomes the selected one.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                (containerActivity as MainActivity).stopSoundPlayer()
            }
        })

        binding.viewPager2.adapter = adapter
        loadItems()
    }

    private fun loadItems() {
        frgVM.fatawaIdsList =
            arguments?.getIntArray(MyConstants.Fatawa_Ids_List_Key) ?: intArrayOf()
        adapter?.setPagerList(frgVM.fatawaIdsList)
        adapter?.notifyDataSetChanged()
        // Runs once, just before the pager's next draw, and jumps there without animation.
        // getSelectedFatwa maps the requested id to its index, so a missing id (getInt gives 0, or
        // null without arguments) lands on index 0.
        OneShotPreDrawListener.add(binding.viewPager2) {
            binding.viewPager2.setCurrentItem(
                frgVM.getSelectedFatwa(
                    arguments?.getInt(
                        MyConstants.Fatwa_Details_Id_Key
                    )
                ), false
            )
        }
    }

    /**
     * Treats the first child as the pager's inner RecyclerView. It pads both sides by margin plus
     * preview width and turns clipToPadding off, so neighbouring pages show in that strip; for
     * example, 16 and 24 px give 40 px on each side.
     */
    fun ViewPager2.setShowSideItems(viewpagerPageMargin: Int, previewDimen: Int) {
        offscreenPageLimit = 1 // You set it according to your needs
        val recyclerView = getChildAt(0) as RecyclerView
        val padding = viewpagerPageMargin + previewDimen
        recyclerView.setPadding(padding, 0, padding, 0)
        recyclerView.clipToPadding = false
    }


    /**
     * Reads the pager's inner RecyclerView and its touch slop through reflection and quadruples
     * the slop. A drag must then travel four times as far before paging starts; for example, 8 px
     * becomes 32 px.
     */
    fun ViewPager2.reduceDragSensitivity() {
        // Get the recyclerView inside viewpager2
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop * 4)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (containerActivity as MainActivity).stopSoundPlayer()
        // A state adapter serves one pager only; the next view builds its own.
        adapter = null
        _binding = null
    }
}
