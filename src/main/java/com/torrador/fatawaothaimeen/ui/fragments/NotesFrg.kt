/*
 * Shows the user's notes as a list of fatwa summaries. Notes observed from NotesFrgVM are turned,
 * on the IO dispatcher, into NodeSmall items carrying each note's title and text, then handed on
 * the main thread to one reusable adapter. The ordered fatwa ids are stored in the view model
 * after each load and before a note dialog opens. Delete and update events from EventBus, received
 * only while the fragment is started, edit the shown rows in place.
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
import com.torrador.fatawaothaimeen.databinding.FrgNotesBinding
import com.torrador.fatawaothaimeen.model.Entity.UserData.UserNote
import com.torrador.fatawaothaimeen.model.OtherBeans.NodeSmall
import com.torrador.fatawaothaimeen.ui.Main.MainActivity
import com.torrador.fatawaothaimeen.ui.ViewHolders.NoteVH
import com.torrador.fatawaothaimeen.ui.ViewModels.vm_fragments.NotesFrgVM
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

class NotesFrg : BaseFragment(), IItemClickedListener {
    private var _binding:FrgNotesBinding? = null;
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get()=_binding!!;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FrgNotesBinding.inflate(inflater, container, false);
        return binding.root;
    }

    lateinit var frgVM:NotesFrgVM;
    /**
     * Must run before setWork, since loadItems and the list building reach frgVM, which is
     * lateinit.
     */
    override fun initVmWork(){
        frgVM = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(
            myActivity.application)).get(NotesFrgVM::class.java);
        frgVM.initMainDatabases();
        frgVM.initUserDatabase();
    }


    lateinit var layoutManager:LinearLayoutManager;
    var adapter:GenericRecyclerViewAdapter<Any>? = null;
    override fun setWork() {
        layoutManager = LinearLayoutManager(myActivity);
        layoutManager.orientation = RecyclerView.VERTICAL;
        binding.rv.layoutManager = layoutManager;
        loadItems();
    }

    private fun loadItems(){
        initAdapter();
        // The adapter is attached first so the first emission already has a target; each new
        // emission rebuilds the whole list.
        frgVM.loadNotes().observe(viewLifecycleOwner, {
            userNotes-> makeFatawaList(userNotes);
        });
    }
    fun setDataLists(list:List<NodeSmall>?){
        // Keeps the ids in row order, e.g. rows with nid 5 and 9 give [5, 9].
        frgVM.fatawaIdsList = list?.map { nodeSmall -> nodeSmall.nid } as MutableList<Int>;
    }
    /**
     * A null notes list skips the lookups, so an empty list is shown and the empty view takes
     * over.
     */
    private fun makeFatawaList(userNotes:List<UserNote>?){
        val list = ArrayList<NodeSmall>();

        // A newer emission replaces a load still running, so a stale list never lands last.
        job?.cancel();
        job = viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){

                // Load the fatwa summaries for the notes off the main thread
                withContext(Dispatchers.IO){
                    if (userNotes!=null){
                        for (i in userNotes.indices){
                            // One summary lookup per note, kept in note order, so rows follow the
                            // notes' order.
                            val small = frgVM.loadFatwaSmallById(userNotes[i].fatwa_id);
                            list.add(small);
                        }
                        makeListWithNote(list);
                    }

                }

                // Runs after withContext returns, back on the main dispatcher of lifecycleScope,
                // so touching views is allowed here.
                setDataLists(list);
                binding.rv.setEmptyView(binding.lEmpty);
                adapter?.setAll(list);
            }
        }


    }
    /**
     * Copies each matching note's title and description onto its summary in place; summaries with
     * no note keep their current values.
     */
    fun makeListWithNote(list:MutableList<NodeSmall>?){
        if (list!=null){
            for (i in list.indices){
                val note = frgVM.getNote(list[i].nid);
                if (note!=null){
                    list[i].noteTitle = note.noteTitle;
                    list[i].noteDesc = note.noteDesc;
                }
            }
        }
    }

    private fun initAdapter(){
        // Created once and reused across view recreations, then attached to each new RecyclerView
        // below.
        if (adapter==null){
            adapter = GenericRecyclerViewAdapter(myActivity, object : GenericRecyclerViewAdapter.AdapterDrawData {
                override fun getView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    return NoteVH(myActivity, NoteVH.getView(myActivity, parent));
                }

                override fun bindView(
                    genericRecyclerViewAdapter: GenericRecyclerViewAdapter<Any>,
                    viewHolder: RecyclerView.ViewHolder,
                    item: Any,
                    position: Int
                ) {
                    val vh = viewHolder as NoteVH;
                    // Passing the fragment as listener routes row clicks to onItemClicked.
                    vh.bindData(adapter?.getItem(position), position, this@NotesFrg);
                }
            })
        }
        binding.rv.adapter = adapter;

    }

    override fun onItemClicked(item: Any?) {
        // Refreshes the id list from the adapter's current rows, so deletions since the last load
        // are reflected.
        val list = adapter?.list as MutableList<NodeSmall>?;
        setDataLists(list);
        val nodeSmall = item as NodeSmall;
        (myActivity as MainActivity).openDgNoteAtFatwa(nodeSmall.nid);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyEvent(notifyEvent: NotifyEvent) {
        if (isAdded) {
            // For a delete, value carries the adapter position of the row to drop and the object
            // carries its summary.
            if (notifyEvent.event == MyConstants.NoteDeleteEvent){
                val nodeSmall = notifyEvent.custom_object as NodeSmall;
                frgVM.deleteNote(nodeSmall.nid);
                adapter?.removeItem(notifyEvent.value.toInt());
            }else if (notifyEvent.event == MyConstants.NoteUpdateEvent){
                adapter?.list?.indices?.forEach {
                    if ((adapter?.getItem(it) as NodeSmall).nid == (notifyEvent.custom_object as UserNote).fatwa_id){
                        val nodeSmall = adapter?.getItem(it) as NodeSmall;
                        nodeSmall.noteTitle = (notifyEvent.custom_object as UserNote).noteTitle
                        nodeSmall.noteDesc = (notifyEvent.custom_object as UserNote).noteDesc
                        adapter?.updateItem(it,nodeSmall);
                        // forEach is inline, so this return leaves onNotifyEvent entirely: only
                        // the first row whose nid matches the note's fatwa_id is updated.
                        return;
                    }
                }
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    override fun onStop() {
        super.onStop()
        // Unregistering here means events arriving while stopped are not delivered to this
        // fragment.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView();
        // Cancelled before the binding is cleared, so a pending load cannot reach a destroyed
        // view.
        job?.cancel();
        _binding = null;
    }
}
