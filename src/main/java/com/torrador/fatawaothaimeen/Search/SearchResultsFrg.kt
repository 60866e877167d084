/*
 * Shows the search results held in MainActivity's view model as a vertical list, with the result
 * count in the title. Clicking a row opens a pager over all result ids. While started, the
 * fragment listens on EventBus for favorite toggles and updates that row. frgVM is lateinit and is
 * used by loadList, so initVmWork must run before setWork. binding is only usable between
 * onCreateView and onDestroyView.
 */
package com.torrador.fatawaothaimeen.Search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrador.fatawaothaimeen.R
import com.torrador.fatawaothaimeen.databinding.FrgSearchResultsBinding
import com.torrador.fatawaothaimeen.ui.Main.MainActivity
import com.torrador.fatawaothaimeen.utils.MyConstants
import com.zenvitor.Events.NotifyEvent
import com.zenvitor.base_act_frg.myapp.BaseFragment
import com.zenvitor.ui.adapters.GenericRecyclerViewAdapter
import com.zenvitor.utilities.IItemClickedListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchResultsFrg : BaseFragment(), IItemClickedListener {
    var adapter: GenericRecyclerViewAdapter<Any>? = null
    lateinit var frgVM: SearchFrgVM
    /**
     * Non-null only from onCreateView until onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FrgSearchResultsBinding? = null
    private val binding: FrgSearchResultsBinding
        get() = _binding!!
    lateinit var layoutManager: LinearLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FrgSearchResultsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initVmWork() {
        val application = myActivity.application
        val mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(
            application
        )
        // Scoped to this fragment, so the view model survives configuration changes. Both init
        // calls still run each time initVmWork is called.
        frgVM = ViewModelProvider(this, mFactory).get(SearchFrgVM::class.java)
        frgVM.initMainDatabases()
        frgVM.initUserDatabase()
    }

    override fun setWork() {
        layoutManager = LinearLayoutManager(myActivity)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rv.layoutManager = layoutManager
        loadList()
    }

    private fun loadList() {
        initAdapter()
        // Title is label + prefix + count + suffix; for example, 12 results puts "12" between the
        // prefix and suffix strings.
        myActivity.updateTitle2(
            (getString(R.string.search_results_num)
                    + getString(R.string.search_results_num_prefix)
                    + (myActivity as MainActivity).mainActVM.searchResults.size
                    + getString(R.string.search_results_num_suffix))
        )
        // The ids keep the order of searchResults, which is the order the pager opened from
        // onItemClicked walks through.
        frgVM.fatawaIdsList = (myActivity as MainActivity).mainActVM.searchResults
            .map { searchResult -> searchResult.searchItem.nid }
        // initAdapter has just set adapter, so this branch runs on every load and replaces the
        // rows with the activity's current list.
        if (adapter != null) {
            adapter!!.setAll((myActivity as MainActivity).mainActVM.searchResults)
        }
    }

    private fun initAdapter() {
        // The adapter outlives view recreation. The assignment below still runs every time because
        // binding.rv belongs to the newly inflated view.
        if (adapter == null) {
            adapter = GenericRecyclerViewAdapter(myActivity, object : GenericRecyclerViewAdapter.AdapterDrawData {
                override fun getView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    val v = SearchVH.getView(
                        myActivity,
                        parent
                    )
                    return SearchVH(myActivity, v)
                }

                override fun bindView(
                    genericRecyclerViewAdapter: GenericRecyclerViewAdapter<Any>,
                    holder: RecyclerView.ViewHolder,
                    item: Any,
                    position: Int
                ) {
                    // The passed item is not used; the row data comes from getItem(position).
                    // Passing the fragment as listener routes taps to onItemClicked.
                    val vh = holder as SearchVH
                    vh.bindData(
                        adapter?.getItem(position), position,
                        this@SearchResultsFrg
                    )
                }
            })
        }
        binding.rv.adapter = adapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyEvent(notifyEvent: NotifyEvent) {
        // Handles only FavoriteToggleEvent while the fragment is attached. custom_object must be a
        // SearchResult, and value is read as the row index to refresh. fav becomes 1 when
        // toggleFavorite returns true, otherwise 0.
        if (isAdded) if (notifyEvent.event == MyConstants.FavoriteToggleEvent) {
            val searchResult = notifyEvent.custom_object as SearchResult
            searchResult.searchItem
                .fav = if ((myActivity as MainActivity).toggleFavorite(searchResult.searchItem.nid)) 1 else 0

            if (adapter != null) adapter!!.updateItem(notifyEvent.value.toInt(), searchResult)
        }
    }

    override fun onStart() {
        super.onStart()
        // The guard prevents a second registration. onStop unregisters, so events arrive only
        // between onStart and onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sends the full id list in display order plus the clicked id, so the pager can start at that
     * fatwa and move through the others; the result's word is passed too.
     */
    override fun onItemClicked(item: Any?) {
        (myActivity as MainActivity).openFatawaPagerFromSearchList(
            frgVM.fatawaIdsList,
            (item as SearchResult).searchItem.nid,
            getString(R.string.search_results_title),
            item.word
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view.
        _binding = null
    }
}
