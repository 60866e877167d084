/*
 * Shows a browsable tree of index terms or lectures in a RecyclerView, and opens the fatawa list
 * when a row with no children is tapped. The source string from the fragment arguments picks the
 * title and the database id. Index sources build a nested term tree on the IO dispatcher by
 * querying the children of each term in turn. Lecture sources observe LiveData and hang every
 * lecture directly under one root. Built roots and the expand-all state live in TreeFrgVM, so a
 * recreated view reuses them instead of querying again.
 */
package com.torrador.fatawaothaimeen.ui.fragments

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torrador.fatawaothaimeen.R
import com.torrador.fatawaothaimeen.databinding.FrgTreeBinding
import com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen.Lecture
import com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen.Term
import com.torrador.fatawaothaimeen.ui.Main.MainActivity
import com.torrador.fatawaothaimeen.ui.ViewModels.vm_fragments.TreeFrgVM
import com.torrador.fatawaothaimeen.utils.MyAppSettings
import com.torrador.fatawaothaimeen.utils.MyConstants
import com.zenvitor.base_act_frg.myapp.BaseFragment
import com.zenvitor.utilities.AppFont
import com.zenvitor.utilities.CustomProgressBar
import com.zenvitor.utilities.IItemClickedListener
import com.evlavo.tree.BaseTreeAdapter
import com.evlavo.tree.TreeNode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Also acts as the click target for rows: every row click is forwarded to onItemClicked after the
 * adapter's own expand or collapse handling.
 */
class TreeFrg : BaseFragment(),IItemClickedListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FrgTreeBinding? = null
    internal val binding get() = _binding!!

    /**
     * Assigned in initVmWork; setWork reads it at once, so initVmWork must have run before
     * setWork.
     */
    lateinit var frgVM: TreeFrgVM
    /**
     * Created once by initAdapter and never cleared in onDestroyView, so the same adapter is
     * attached again to the RecyclerView of a recreated view.
     */
    var adapter: BaseTreeAdapter<Any>? = null
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Null until setWork runs, in which case showProgress and dismissProgress do nothing.
     */
    var progressBar: CustomProgressBar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FrgTreeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Scoping the ViewModel to this fragment lets termRoot, lecturesRoot and isExpanded outlive
     * the view, which is what the cached-root checks in the loaders rely on.
     */
    override fun initVmWork() {
        val application = myActivity.application
        frgVM = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        )[TreeFrgVM::class.java]

        frgVM.initMainDatabases()
    }

    override fun setWork() {
        progressBar = CustomProgressBar()
        // A missing argument becomes an empty source string.
        frgVM.source = arguments?.getString(MyConstants.PartClickKey)?:""
        // Runs just before the first draw, when the action image has been laid out and its top and
        // height are known.
        binding.imgvAction.doOnPreDraw {
            // Places the list's top edge at the vertical centre of the action image, e.g. top 40
            // and height 48 give y = 64, so the image overlaps the first rows by half its height.
            binding.rv.y = binding.imgvAction.top + binding.imgvAction.height / 2f
        }
        // The icon comes from the cached flag, so after the view is recreated it matches the
        // tree's expand-all state.
        binding.imgvAction.setImageResource(if(frgVM.isExpanded) R.drawable.close else R.drawable.open)
        binding.imgvAction.setOnClickListener {
            if(frgVM.isExpanded)
                adapter?.collapseAll()
            else
                adapter?.expandAll()
            // The flag is flipped only after acting on its old value: while expanded, a tap
            // collapses everything and then marks the tree collapsed.
            frgVM.isExpanded = !frgVM.isExpanded
            binding.imgvAction.setImageResource(if(frgVM.isExpanded) R.drawable.close else R.drawable.open)
        }
        layoutManager = LinearLayoutManager(myActivity)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rv.layoutManager = layoutManager
        loadItems()

    }

    /**
     * The adapter must exist before a loader hands it a root, so initAdapter runs first. A source
     * matching no branch loads nothing and leaves the list empty.
     */
    private fun loadItems() {
        initAdapter()
        when (frgVM.source) {
            MyConstants.PartClickIndexFekhKey -> {
                myActivity.updateTitle1(getString(R.string.index_fekh))
                loadIndexByParent(MyConstants.DbIndexFekh)
            }

            MyConstants.PartClickIndexSubjectKey -> {
                myActivity.updateTitle1(getString(R.string.index_subject))
                loadIndexByParent(MyConstants.DbIndexSubject)
            }

            MyConstants.PartClickLekaaMonthKey -> {
                myActivity.updateTitle1(getString(R.string.lekaa_month))
                loadLecturesByCategory(MyConstants.DbLekaaMonth)
            }

            MyConstants.PartClickNorDarbKey -> {
                myActivity.updateTitle1(getString(R.string.nor_darb))
                loadLecturesByCategory(MyConstants.DbNorDarb)
            }

            MyConstants.PartClickLekaaBabKey -> {
                myActivity.updateTitle1(getString(R.string.lekaa_bab))
                loadLecturesByCategory(MyConstants.DbLekaaBab)
            }
        }
    }

    private fun loadIndexByParent(parent: Int) {
        // Loading runs only while the cached root is empty; a cached root is given to an adapter
        // that has no rows yet. A parent that yields no terms leaves it empty, so the query runs
        // again every time the view is created.
        if (!frgVM.termRoot.hasChildren()) {
            showProgress()
            frgVM.termRoot = TreeNode(Term())
            // Starts empty and is replaced inside the coroutine.
            var categories: List<TreeNode<Term>> = ArrayList()
            job=viewLifecycleOwner.lifecycleScope.launch {
                //Repeat while the fragment lifecycle is at least CREATED
                this@TreeFrg.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    withContext(Dispatchers.IO){
                    // The whole query tree, top level and all descendants, is built off the main
                    // thread. The adapter is only touched after withContext returns to the
                    // lifecycle scope's thread.
                    categories = frgVM.loadIndexByParent(parent)
                    val n = categories.size
                    for (i in 0 until n)
                        frgVM.termRoot.addChild(categories[i])
                    //Load recursive
                    loadIndexByParentRecursive(categories)
                    }
                    // The unchecked cast works because generics are erased, and the adapter only
                    // reads node values through the is checks in bindData.
                    adapter?.setRoot(frgVM.termRoot as TreeNode<Any>, false, true)
                    adapter?.notifyDataSetChanged()
                    dismissProgress()
                }

            }

        } else if (adapter?.itemCount == 0)
            // The root is cached but this adapter is new, or loading was cancelled before it was
            // given the root.
            adapter?.setRoot(frgVM.termRoot as TreeNode<Any>, false, true)
    }

    /**
     * Depth-first. Each term's tid serves as the parent id of the next query, so a term that is a
     * leaf still costs one query that returns nothing. Example: 3 top-level terms with 2 leaf
     * children each make 3 + 6 = 9 queries here. The recursion ends only because parent links form
     * a tree without cycles.
     */
    private fun loadIndexByParentRecursive(categories: List<TreeNode<Term>>) {
        val n = categories.size
        var subCategories: List<TreeNode<Term>>
        for (i in 0 until n) {
            //Get child terms of this term
            subCategories = frgVM.loadIndexByParent(categories[i].value.tid)
            val m = subCategories.size
            for (j in 0 until m)
                categories[i].addChild(subCategories[j])
            //Loop recursive
            if (subCategories.isNotEmpty()) {
                loadIndexByParentRecursive(subCategories)
            }

        }
    }

    /**
     * Lectures form a single level under a fresh root, so every lecture row is a leaf and opens
     * its fatawa list when tapped.
     */
    private fun loadLecturesByCategory(category: Int) {
        if (!frgVM.lecturesRoot.hasChildren()) {
            showProgress()

            frgVM.lecturesRoot = TreeNode(Lecture())
            //Load lectures of this category
            val lecturesLiveData = frgVM.loadLecturesByCategory(category)
            // Observing with the view's lifecycle stops delivery when the view is destroyed. Each
            // emission appends its whole list to the same root and re-sets it on the adapter.
            lecturesLiveData.observe(viewLifecycleOwner) { lectures ->
                run {
                    val n = lectures.size
                    for (i in 0 until n)
                        frgVM.lecturesRoot.addChild(TreeNode(lectures[i]))
                }
                adapter?.setRoot(frgVM.lecturesRoot as TreeNode<Any>, false, true)
                adapter?.notifyDataSetChanged()
                dismissProgress()
            }

        } else if (adapter?.itemCount == 0)
            // Covers a recreated view whose adapter has no rows while the cached lecture root is
            // already filled.
            adapter?.setRoot(frgVM.lecturesRoot as TreeNode<Any>, false, true)
    }
    /**
     * Every path that calls this also reaches dismissProgress, either when loading ends or in
     * onDestroyView.
     */
    private fun showProgress() {
        progressBar?.show(
            containerActivity,
            null,
            null,
            false,
            null,
            false,
            0,
            R.style.MyProgressBarStyle
        )
    }
    private fun dismissProgress() {
       progressBar?.dismissProgress(containerActivity)
    }

    /**
     * The null check keeps one adapter per fragment instance. Only the RecyclerView assignment is
     * repeated for each new view.
     */
    private fun initAdapter() {
        if (adapter == null) {
            adapter = object : BaseTreeAdapter<Any>(containerActivity) {
                // Every view type uses the same row layout.
                override fun provideItemLayoutId(viewType: Int): Int {
                    return R.layout.row_tree
                }

                override fun bindData(
                    treeViewHolder: TreeViewHolder?,
                    itemView: View?,
                    node: TreeNode<Any>,
                    viewType: Int,
                    position: Int
                ) {
                    // Views are looked up on each bind. Every colour and icon setter below assigns
                    // a value in each branch, so a recycled row never keeps a previous node's
                    // background, icon or text colour.
                    val container: RelativeLayout = itemView!!.findViewById(R.id.row_tree_container)
                    val iconImg: AppCompatImageView = itemView.findViewById(R.id.imgvIcon)
                    val expandButton: AppCompatImageView =
                        itemView.findViewById(R.id.imgvExpand)
                    val txtvName: AppCompatTextView = itemView.findViewById(R.id.txtvName)
                    AppFont.showAppFont(containerActivity, txtvName)
                    if (node.value is Lecture)
                        txtvName.text = (node.value as Lecture).name
                    else if (node.value is Term)
                        txtvName.text = (node.value as Term).name

                    setContainerColor(node, container)
                    setNameColor(node, txtvName)
                    setIconImg(node, iconImg)
                    setExpandButton(node, expandButton)
                    itemView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Base Click listener to provide expand and shrink action
                            if (adapter != null) {
                                // bindingAdapterPosition is read at click time, giving the row's
                                // current position even after expansions shifted it since binding.
                                adapter?.baseItemClick(
                                    treeViewHolder,
                                    node,
                                    treeViewHolder!!.bindingAdapterPosition
                                )
                            }
                            (this@TreeFrg).onItemClicked(node)
                        }
                    })
                }
            }
        }

        binding.rv.adapter = adapter
    }

    /**
     * Acts only on leaves, meaning nodes whose children list is null or empty; taps on parent rows
     * only expand or collapse. The host activity must be a MainActivity, or the cast throws.
     */
    override fun onItemClicked(item: Any) {
        if (((item as TreeNode<*>).children==null) || (item.children.size <= 0)) {
            if (item.value is Term)
                (myActivity as MainActivity).openFatawaList(MyConstants.FatawaSourceTermTypeKey,
                    (item.value as Term).name,
                        (item.value as Term).tid
                    )
            else if (item.value is Lecture)
                (myActivity as MainActivity).openFatawaList(MyConstants.FatawaSourceLectureTypeKey,(item.value as Lecture).name,(item.value as Lecture).lid)
        }
    }

    /**
     * Parent rows get a tinted background, while leaves are cleared to transparent so recycled
     * rows lose it.
     */
    private fun setContainerColor(node: TreeNode<Any>, container: RelativeLayout){
        if (node.hasChildren()) {

                container.setBackgroundColor(ContextCompat.getColor(containerActivity, R.color.row_tree_container_has_children_bg))

        } else {
            container.setBackgroundColor(Color.TRANSPARENT)
        }
    }
    /**
     * For parents, isActive chooses between the two folder images; leaves always show a third.
     * Tints are applied only in night mode.
     */
    private fun setIconImg(node: TreeNode<Any>, iconImg: ImageView) {
        if (node.hasChildren()) {

            if (node.isActive) {
                iconImg.setImageResource(R.drawable.close_folder)
                if(MyAppSettings.isNightMode())
                    ImageViewCompat.setImageTintList(
                        iconImg,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                containerActivity,
                                R.color.close_folder_icon_tint_night_default
                            )
                        )
                    )
            }
            else{
                iconImg.setImageResource(R.drawable.open_fol)
                if(MyAppSettings.isNightMode())
                    ImageViewCompat.setImageTintList(
                        iconImg,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                containerActivity,
                                R.color.open_fol_icon_tint_night_default
                            )
                        )
                    )
            }

        } else {
            iconImg.setImageResource(R.drawable.open_folder)
            if(MyAppSettings.isNightMode())
                ImageViewCompat.setImageTintList(
                    iconImg,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            containerActivity,
                            R.color.open_folder_icon_tint_night
                        )
                    )
                )
        }
    }

    /**
     * Active parents show path_402. Inactive parents and all leaves show go.
     */
    private fun setExpandButton(node: TreeNode<Any>, expandButton: ImageView){
        if (node.hasChildren()) {


            if (node.isActive) {
                expandButton.setImageResource(R.drawable.path_402)
                if(MyAppSettings.isNightMode())
                    ImageViewCompat.setImageTintList(
                        expandButton,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                containerActivity,
                                R.color.go_icon_tint_night_default
                            )
                        )
                    )
            }
            else{
                expandButton.setImageResource(R.drawable.go)
                if(MyAppSettings.isNightMode())
                    ImageViewCompat.setImageTintList(
                        expandButton,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                containerActivity,
                                R.color.go_icon_tint_night
                            )
                        )
                    )
            }

        } else{

            expandButton.setImageResource(R.drawable.go)
            if(MyAppSettings.isNightMode())
                ImageViewCompat.setImageTintList(
                    expandButton,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            containerActivity,
                            R.color.go_icon_tint_night
                        )
                    )
                )
        }
    }

    /**
     * Checks run in priority order. A selected node wins, and a level-2 node shares the selected
     * colour. Only then does having children decide, so a level-2 node with children still gets
     * the selected colour.
     */
    private fun setNameColor(node: TreeNode<Any>, txtvName: AppCompatTextView){
        if (node.isSelectedUi) {
            txtvName.setTextColor(ContextCompat.getColor(containerActivity,
                R.color.row_tree_selected_txt
            ))
        }
        else if (node.level==2){
            txtvName.setTextColor(ContextCompat.getColor(containerActivity,
                R.color.row_tree_selected_txt
            ))
        } else if (node.hasChildren()) {
            txtvName.setTextColor(ContextCompat.getColor(containerActivity,
                R.color.row_tree_has_children_txt
            ))
        } else {
            txtvName.setTextColor(ContextCompat.getColor(containerActivity,
                R.color.row_tree_no_children_txt
            ))
        }
    }

    /**
     * The adapter and the ViewModel roots are kept, so the next view can show the tree without
     * querying again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled before the binding is cleared, so pending loading work is stopped along with
        // the view; its progress dialog goes with it.
        job?.cancel()
        dismissProgress()
        // Cleared last, after the cancellation above, so the binding getter throws if used after
        // this point.
        _binding = null
    }
}
