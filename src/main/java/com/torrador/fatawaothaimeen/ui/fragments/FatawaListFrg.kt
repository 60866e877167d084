/*
 * Shows a vertical list of fatwa summaries for one source, either a term or a lecture, chosen by
 * the fragment's arguments. initVmWork creates the ViewModel and opens its databases; setWork then
 * sets up the list and loads rows, and it depends on that order because loading reads the lateinit
 * frgVM. Each loaded row is marked favourite by looking up its nid before the adapter gets it, and
 * a tap opens a pager over the ids of all loaded rows. While the fragment is started, favourite
 * toggle events flip the stored favourite through the activity and replace the row at the event's
 * position.
 */
package com.torrador.fatawaothaimeen.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrador.fatawaothaimeen.databinding.FrgFatawaListBinding
import com.torrador.fatawaothaimeen.model.OtherBeans.NodeSmall
import com.torrador.fatawaothaimeen.ui.Main.MainActivity
import com.torrador.fatawaothaimeen.ui.ViewHolders.FatawaListVH
import com.torrador.fatawaothaimeen.ui.ViewModels.vm_fragments.FatawaListFrgVM
import com.torrador.fatawaothaimeen.utils.MyConstants
import com.zenvitor.Events.NotifyEvent
import com.zenvitor.base_act_frg.myapp.BaseFragment
import com.zenvitor.ui.adapters.GenericRecyclerViewAdapter
import com.zenvitor.utilities.IItemClickedListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FatawaListFrg : BaseFragment(), IItemClickedListener {
    private var _binding: FrgFatawaListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    lateinit var frgVM: FatawaListFrgVM
    /**
     * Belongs to the fragment instance, not the view, so it survives view recreation and is
     * reattached by initAdapter.
     */
    var adapter: GenericRecyclerViewAdapter<Any>? = null
    lateinit var layoutManager: LinearLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FrgFatawaListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initVmWork() {
        val application = getMyActivity().getApplication()
        // Scoped to this fragment; the Android factory lets the ViewModel receive the Application.
        frgVM = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        ).get(FatawaListFrgVM::class.java)
        frgVM.initMainDatabases()
        frgVM.initUserDatabase()
    }

    override fun setWork() {
        layoutManager = LinearLayoutManager(getMyActivity())
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding.rv.setLayoutManager(layoutManager)

        loadFatawaList()
    }

    private fun loadFatawaList() {
        initAdapter()
        val args = arguments
        // All three keys are required; if any is missing, nothing loads and the title is not
        // changed.
        if (args != null && args.containsKey(MyConstants.FatawaSourceTypeKey) && args.containsKey(MyConstants.FatawaSourceNameKey) && args.containsKey(
                MyConstants.FatawaSourceIdKey
            )
        ) {
            getMyActivity().updateTitle1(
                args.getString(MyConstants.FatawaSourceNameKey) ?: ""
            )
            // fatawaIdsList lives in the ViewModel, so after the view is recreated the query is
            // not re-run and the kept adapter still holds the earlier rows; a new fragment's empty
            // adapter runs it again. An empty result leaves the list empty, so the query runs
            // again next time.
            if (frgVM.fatawaIdsList.isEmpty() || adapter?.itemCount == 0) {
                // Only the term and lecture type values are handled; any other type leaves the
                // list empty.
                if (args.getString(MyConstants.FatawaSourceTypeKey) == MyConstants.FatawaSourceTermTypeKey) {

                    val termId = args.getInt(MyConstants.FatawaSourceIdKey)

                    // Observing with viewLifecycleOwner drops the observer when the view is
                    // destroyed. Each emission replaces both the id list and the rows from the
                    // same result, so ids stay in row order for onItemClicked.
                    frgVM.loadFatwaListByTermId(termId)
                        .observe(viewLifecycleOwner) { p ->
                            frgVM.fatawaIdsList = ArrayList(p.map { it.nid })
                            adapter?.setAll(
                                makeListWithFav(p)
                            )
                        }
                }
                else if (args.getString(MyConstants.FatawaSourceTypeKey) == MyConstants.FatawaSourceLectureTypeKey) {

                    val lectureId = args.getInt(MyConstants.FatawaSourceIdKey)

                    frgVM.loadFatwaListByLecture(lectureId)
                        .observe(viewLifecycleOwner) { p ->
                            frgVM.fatawaIdsList = ArrayList(p.map { it.nid })
                            adapter?.setAll(
                                makeListWithFav(p)
                            )
                        }
                }
            }
        }
    }

    /**
     * Changes the items in place and returns the same list; null passes through unchanged. For
     * example, a row with nid 12 gets fav 1 if getFavorite(12) finds a record, and 0 otherwise.
     */
    private fun makeListWithFav(list: List<NodeSmall>?): List<NodeSmall>? {
        list?.forEach {
            it.fav =
                if (frgVM.getFavorite(it.nid) != null) 1 else 0
        }
        return list
    }

    private fun initAdapter() {
        if (adapter == null) {
            // Built only once per fragment instance; later calls reuse it.
            adapter = GenericRecyclerViewAdapter(
                getMyActivity(),
                object : GenericRecyclerViewAdapter.AdapterDrawData {
                    override fun getView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                        return FatawaListVH(
                            getMyActivity(),
                            FatawaListVH.getView(
                                getMyActivity(),
                                parent
                            )
                        )
                    }

                    override fun bindView(
                        genericRecyclerViewAdapter: GenericRecyclerViewAdapter<Any>,
                        holder: RecyclerView.ViewHolder,
                        item: Any,
                        position: Int
                    ) {
                        (holder as FatawaListVH).bindData(
                            adapter?.getItem(position),
                            position,
                            this@FatawaListFrg
                        )
                    }
                }
            )
        }
        // Assigned on every call so a recreated RecyclerView gets the kept adapter.
        binding.rv.adapter = adapter
    }

    // Updates an item's favourite state when a favourite toggle event is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyEvent(notifyEvent: NotifyEvent) {
        // Skips events that arrive while the fragment is not attached, since getMyActivity is
        // needed below.
        if (isAdded) {
            if (notifyEvent.event == MyConstants.FavoriteToggleEvent) {
                // The event must carry the tapped NodeSmall as its object and the row position as
                // its value.
                val node = notifyEvent.custom_object as NodeSmall
                // toggleFavorite's result sets the flag: true gives 1, false gives 0.
                node.fav =
                    if ((getMyActivity() as MainActivity).toggleFavorite(node.nid))
                        1
                    else 0

                if (adapter != null) {
                    adapter?.updateItem(
                        notifyEvent.value.toInt(),
                        node
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception. Events are only received between onStart and onStop.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Passes the ids of all loaded rows and the tapped nid, so the pager can open at the tapped
     * fatwa; the source name goes along with them.
     */
    override fun onItemClicked(item: Any?) {
        (getMyActivity() as MainActivity).openFatawaPagerList(
            frgVM.fatawaIdsList,
            (item as NodeSmall).nid,
            arguments?.getString(MyConstants.FatawaSourceNameKey)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not held; the adapter and the ViewModel
        // stay.
        _binding = null
    }
}
