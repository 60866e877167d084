/*
 * Shows the user's saved favorites as a vertical list and hands a tapped entry to the activity's
 * pager. initVmWork creates the view model and opens its databases. setWork then attaches the
 * layout manager and starts observing favorites. Each emission is resolved row by row on the IO
 * dispatcher into NodeSmall items. Those items fill the shared adapter, and their nid order is
 * copied into frgVM.fatawaIdsList. Taps come back through onItemClicked from FavoriteVH, and
 * deletions arrive as EventBus NotifyEvents while the fragment is started.
 */
package com.torrador.fatawaothaimeen.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrador.fatawaothaimeen.R
import com.torrador.fatawaothaimeen.databinding.FrgFavoriteBinding
import com.torrador.fatawaothaimeen.model.Entity.UserData.UserFavorite
import com.torrador.fatawaothaimeen.model.OtherBeans.NodeSmall
import com.torrador.fatawaothaimeen.ui.Main.MainActivity
import com.torrador.fatawaothaimeen.ui.ViewHolders.FavoriteVH
import com.torrador.fatawaothaimeen.ui.ViewModels.vm_fragments.FavoriteFrgVM
import com.torrador.fatawaothaimeen.utils.MyConstants
import com.zenvitor.Events.NotifyEvent
import com.zenvitor.base_act_frg.myapp.BaseFragment
import com.zenvitor.ui.adapters.GenericRecyclerViewAdapter
import com.zenvitor.utilities.IItemClickedListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavoriteFrg : BaseFragment(), IItemClickedListener {

    private var _binding: FrgFavoriteBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    private val binding get() = _binding!!

    lateinit var frgVM: FavoriteFrgVM
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Kept on the fragment rather than the view, so it survives view recreation and is only
     * reattached to each new RecyclerView.
     */
    var adapter: GenericRecyclerViewAdapter<Any?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FrgFavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Must run before setWork, because loadItems reads the lateinit frgVM.
     */
    override fun initVmWork() {
        frgVM = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(myActivity.application)
        )
            .get(FavoriteFrgVM::class.java)
        // Both database inits come before any load made through loadItems.
        frgVM.initMainDatabases()
        frgVM.initUserDatabase()
    }

    override fun setWork() {
        layoutManager = LinearLayoutManager(myActivity)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rv.setLayoutManager(layoutManager)
        loadItems()
    }

    private fun loadItems() {
        initAdapter()
        // Tied to viewLifecycleOwner so delivery stops once the view is destroyed; every emission
        // rebuilds the whole list.
        frgVM.loadFavorites().observe(viewLifecycleOwner, {
            makeFatawaList(it)
        })
    }

    internal fun setDataLists(list: MutableList<NodeSmall>?) {
        // Keeps list order, so index i in the id list matches adapter position i; for example
        // nodes with nid 7 and 3 give ids [7, 3].
        frgVM.fatawaIdsList = list?.map { it.nid } as MutableList<Int>
    }

    private fun makeFatawaList(favorites: List<UserFavorite?>?) {
        val list: MutableList<NodeSmall> = ArrayList()
        // A newer emission replaces a load still running, so a stale list never lands last.
        job?.cancel()
        job = viewLifecycleOwner.lifecycleScope.launch {
            // The block runs while the view lifecycle is at least CREATED.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Lookups fill the list off the main thread; the code after withContext reads it
                // back on the main thread.
                withContext(Dispatchers.IO) {
                    // A null favorites list leaves the list empty, so the adapter is cleared and
                    // lEmpty shows.
                    if (favorites != null) {
                        for (i in 0 until favorites.size) {
                            list.add(frgVM.loadFatwaSmallById(favorites[i]!!.fatwa_id))
                        }
                    }
                }
                setDataLists(list)
                binding.apply {
                    rv.setEmptyView(lEmpty)
                    adapter?.setAll(list)
                }
            }
        }
    }

    private fun initAdapter() {

        if (adapter == null)
            adapter = GenericRecyclerViewAdapter<Any?>(
                myActivity,
                object : GenericRecyclerViewAdapter.AdapterDrawData {
                    override fun getView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
                        return FavoriteVH(
                            myActivity,
                            FavoriteVH.getView(myActivity, parent)
                        )
                    }

                    override fun bindView(
                        genericRecyclerViewAdapter: GenericRecyclerViewAdapter<Any?>,
                        holder: RecyclerView.ViewHolder,
                        item: Any,
                        position: Int
                    ) {
                        (holder as FavoriteVH).bindData(adapter?.getItem(position), position,this@FavoriteFrg)
                    }
                }
            )
        binding.rv.adapter = adapter
    }

    override fun onItemClicked(item: Any?) {
        // Rebuilds the ids from what the adapter now holds, so rows deleted since loading are left
        // out of the pager.
        setDataLists(adapter?.list as MutableList<NodeSmall>?)
        (myActivity as MainActivity).openFatawaPagerList(
            frgVM.fatawaIdsList,
            (item as NodeSmall).nid,
            getString(R.string.menu_favorites)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyEvent(notifyEvent: NotifyEvent) {
        // Ignores events while the fragment is not attached.
        if (isAdded) {
            if (notifyEvent.event == MyConstants.FavoriteDeleteEvent) {
                frgVM.deleteFavorite((notifyEvent.custom_object as NodeSmall).nid)
                // The event value is the adapter position, so "2" removes the third row after the
                // stored favorite is deleted by nid.
                adapter?.removeItem(notifyEvent.value.toInt())

            }

        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Deletions posted while the fragment is stopped are not received.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the loading coroutine before the binding it writes to is cleared.
        job?.cancel()
        _binding = null
    }

}
