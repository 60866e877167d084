/*
 * Shows a vertical list of apps and opens an app's link when its row is clicked. The view model is
 * obtained in initVmWork. setWork then sets the layout manager and calls loadItems, which builds
 * or reuses the adapter, has the view model load its list and hands that list to the adapter. Each
 * row is an AppsVH bound with this fragment as its listener, so row clicks come back to
 * onItemClicked.
 */
package com.torrador.fatawaothaimeen.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrador.fatawaothaimeen.databinding.FrgAppsBinding
import com.torrador.fatawaothaimeen.model.OtherBeans.OurApps
import com.torrador.fatawaothaimeen.ui.ViewHolders.AppsVH
import com.torrador.fatawaothaimeen.ui.ViewModels.vm_fragments.OurAppsFrgVM
import com.torrador.fatawaothaimeen.utils.MyUtil
import com.zenvitor.base_act_frg.myapp.BaseFragment
import com.zenvitor.ui.adapters.GenericRecyclerViewAdapter
import com.zenvitor.utilities.IItemClickedListener

class OurAppsFrg : BaseFragment(), IItemClickedListener {

    private var _binding: FrgAppsBinding? = null
    /**
     * Non-null access to _binding; it is valid only between onCreateView and onDestroyView and
     * throws outside that window.
     */
    private val binding get() = _binding!!

    lateinit var frgVM: OurAppsFrgVM
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Held on the fragment rather than the view, so it outlives onDestroyView and is reused when
     * the view is rebuilt.
     */
    var adapter: GenericRecyclerViewAdapter<Any>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FrgAppsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initVmWork() {
        frgVM = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(myActivity.application)
        ).get(OurAppsFrgVM::class.java)
    }

    /**
     * Needs frgVM from initVmWork, because loadItems reads it.
     */
    override fun setWork() {

        layoutManager = LinearLayoutManager(myActivity)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rv.layoutManager = layoutManager

        loadItems()
    }

    private fun loadItems() {
        initAdapter()
        frgVM.loadApps(containerActivity)
        // loadApps must fill frgVM.list before this call.
        adapter?.setAll(frgVM.list)
    }

    private fun initAdapter() {

        // The adapter is built only once; when the view is rebuilt it is just reattached to the
        // new RecyclerView below.
        adapter ?: run {
            adapter = GenericRecyclerViewAdapter(
                myActivity,
                object : GenericRecyclerViewAdapter.AdapterDrawData {
                    override fun getView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                        return AppsVH(myActivity, AppsVH.getView(myActivity, parent))
                    }

                    // The row's data comes from adapter.getItem(position) rather than the item
                    // argument, and this fragment is passed as the click listener.
                    override fun bindView(
                        genericRecyclerViewAdapter: GenericRecyclerViewAdapter<Any>,
                        holder: RecyclerView.ViewHolder, item: Any, position: Int
                    ) {
                        (holder as AppsVH)
                            .bindData(adapter?.getItem(position), position, this@OurAppsFrg)
                    }
                }
            )
        }

        binding.rv.adapter = adapter
    }

    override fun onItemClicked(item: Any?) {
        // The cast assumes every clicked item is an OurApps; a null or any other type throws.
        MyUtil.openWebSite(containerActivity, (item as OurApps).link)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the old view can be released, while the adapter and view model
        // stay.
        _binding = null
    }
}
