/*
 * Runs an advanced search screen in which a text field and checkboxes choose what to search, and
 * SearchFrgVM runs the query. The checkbox states are loaded from MyAppSettings and written back
 * on each change while chkSaveOptions is on. When the view model's LiveData delivers a list, it is
 * de-duplicated by nid and wrapped as SearchResult items. The items are appended to the activity's
 * shared mainActVM.searchResults, marked with favorite flags, and the activity then opens the
 * results screen. frgVM is lateinit, so initVmWork must have run before any search is triggered.
 */
package com.torrador.fatawaothaimeen.Search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.torrador.fatawaothaimeen.R
import com.torrador.fatawaothaimeen.databinding.FrgSearchBinding
import com.torrador.fatawaothaimeen.model.OtherBeans.NodeSmall
import com.torrador.fatawaothaimeen.ui.Main.MainActivity
import com.torrador.fatawaothaimeen.utils.MyAppSettings
import com.torrador.fatawaothaimeen.utils.WebUtil
import com.zenvitor.base_act_frg.myapp.BaseFragment
import com.zenvitor.utilities.AppFont
import com.zenvitor.utilities.CustomProgressBar
import com.zenvitor.utilities.KeyBoardUtil
import com.zenvitor.utilities.SharedUtility

class SearchFrg : BaseFragment() {
    private var _binding: FrgSearchBinding? = null
    /**
     * Reading binding while _binding is null throws, so it is only usable between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    lateinit var frgVM: SearchFrgVM

    var progressBar: CustomProgressBar? = null

    lateinit var imgvFilter: AppCompatImageView

    lateinit var edSearch: AppCompatEditText

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        _binding = FrgSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initVmWork(){
        // The ViewModel is scoped to this fragment and built with the application, and both
        // databases are opened before any search can use them.
        frgVM = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(myActivity.application)).get(SearchFrgVM::class.java)
        frgVM.initMainDatabases()
        frgVM.initUserDatabase()
    }

    override fun setWork() {
        // Because searchData only ever appends to the activity's shared list, that list is emptied
        // here each time the screen is set up.
        progressBar = CustomProgressBar()
        (myActivity as MainActivity).mainActVM.searchResults.clear()

        // doOnPreDraw runs once, after lSearch has been measured, so its height is real; for
        // example a 400px search layout gives lView 200px.
        binding.lSearch.doOnPreDraw {
            //Set lView height to half the search layout height.
            val layoutParams = binding.lView.layoutParams
            layoutParams.height = binding.lSearch.height / 2
            binding.lView.layoutParams = layoutParams
        }

        // These views live inside the included search layout, so they are looked up through
        // lSearch rather than through the binding.
        imgvFilter = binding.lSearch.findViewById(R.id.imgv_filter)
        imgvFilter.visibility = View.GONE

        edSearch = binding.lSearch.findViewById(R.id.ed_search)
        edSearch.hint = getString(R.string.search_hint_advanced)

        AppFont.showAppFont(getContainerActivity(), edSearch, binding.chkAll, binding.chkTitles, binding.chkDarb, binding.chkMonth, binding.chkBab, binding.chkSaveOptions, binding.txtvSearchField, binding.txtvSearch)

        chkWork()

        searchActions()
    }

    private fun chkWork(){
        // With stored options, a saved All flag forces all four fields on, and otherwise each
        // field is read separately. Without stored options, the four fields follow chkAll's
        // default state from the layout.
        if(MyAppSettings.isSearchOptionsStored()){
            binding.chkAll.isChecked = MyAppSettings.isSearchOptionAll()
            if(binding.chkAll.isChecked){
                binding.chkTitles.isChecked = true
                binding.chkDarb.isChecked = true
                binding.chkMonth.isChecked = true
                binding.chkBab.isChecked = true
            } else {
                binding.chkTitles.isChecked = MyAppSettings.isSearchOptionTitles()
                binding.chkDarb.isChecked =  MyAppSettings.isSearchOptionDarb()
                binding.chkMonth.isChecked = MyAppSettings.isSearchOptionLekaaMonth()
                binding.chkBab.isChecked =  MyAppSettings.isSearchOptionBab()
            }
        } else {
            binding.chkTitles.isChecked = binding.chkAll.isChecked
            binding.chkDarb.isChecked =  binding.chkAll.isChecked
            binding.chkMonth.isChecked =  binding.chkAll.isChecked
            binding.chkBab.isChecked = binding.chkAll.isChecked
        }
        // The listeners are attached only after the initial states are set, so restoring does not
        // write back to settings. Toggling All sets all four fields, and each of them then fires
        // its own listener below.
        binding.chkAll.setOnCheckedChangeListener { _, isChecked ->
            binding.chkTitles.isChecked = isChecked
            binding.chkDarb.isChecked = isChecked
            binding.chkMonth.isChecked = isChecked
            binding.chkBab.isChecked = isChecked
            if(MyAppSettings.isSearchOptionsStored()){
                MyAppSettings.saveSearchOptionAll(isChecked)
            }
        }
        binding.chkTitles.setOnCheckedChangeListener { _, isChecked ->
            unCheckAllChkOrNot(isChecked)
            if(MyAppSettings.isSearchOptionsStored()){
                MyAppSettings.saveSearchOptionTitles(isChecked)
            }
        }
        binding.chkDarb.setOnCheckedChangeListener { _, isChecked ->
            unCheckAllChkOrNot(isChecked)
            if(MyAppSettings.isSearchOptionsStored()){
                MyAppSettings.saveSearchOptionDarb(isChecked)
            }
        }
        binding.chkMonth.setOnCheckedChangeListener { _, isChecked ->
            unCheckAllChkOrNot(isChecked)
            if(MyAppSettings.isSearchOptionsStored()){
                MyAppSettings.saveSearchOptionLekaaMonth(isChecked)
            }
        }
        binding.chkBab.setOnCheckedChangeListener { _, isChecked ->
            unCheckAllChkOrNot(isChecked)
            if(MyAppSettings.isSearchOptionsStored()){
                MyAppSettings.saveSearchOptionBab(isChecked)
            }
        }
        // Turning saving on snapshots all five current states before raising the stored flag.
        // Turning it off only clears the flag, so the old saved values stay but chkWork ignores
        // them.
        binding.chkSaveOptions.isChecked = MyAppSettings.isSearchOptionsStored()
        binding.chkSaveOptions.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                MyAppSettings.saveSearchOptionAll(binding.chkAll.isChecked)
                MyAppSettings.saveSearchOptionTitles(binding.chkTitles.isChecked)
                MyAppSettings.saveSearchOptionDarb(binding.chkDarb.isChecked)
                MyAppSettings.saveSearchOptionLekaaMonth(binding.chkMonth.isChecked)
                MyAppSettings.saveSearchOptionBab(binding.chkBab.isChecked)
            }
            MyAppSettings.saveIsSearchOptionsStored(isChecked)
        }
    }

    private fun unCheckAllChkOrNot(isChecked: Boolean){
        // Unchecking any single field drops All. Checking a field never re-checks All, even when
        // all four end up checked.
        if(!isChecked){
            binding.chkAll.setChecked(false, false)
            if(MyAppSettings.isSearchOptionsStored()){
                MyAppSettings.saveSearchOptionAll(false)
            }
        }
    }

    private fun searchActions(){
        edSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(str: CharSequence, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            // Each character that is neither whitespace nor a letter is removed, with a toast for
            // each removal. Changing the Editable here calls this watcher again for the edited
            // text.
            override fun afterTextChanged(editable: Editable) {
                if (editable.isNotEmpty()) {
                    // Length is re-read on each pass since characters may be removed
                    var i = 0
                    do {
                        if (!editable[i].isWhitespace() && !(editable[i].isLetter())) {
                            editable.replace(i, i + 1, "")
                            Toast.makeText(getContainerActivity(), getString(R.string.enter_valid_search_text), Toast.LENGTH_SHORT).show()
                        }
                        i++
                    } while (i < editable.length)
                }
            }
        })

        // The keyboard's search action and the txtvSearch click both hide the keyboard and pass
        // the text trimmed of spaces and control characters. Only the search action is consumed,
        // by returning true.
        edSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtil.hideSoftKeyboard(getContainerActivity())
                filterData(edSearch.text.toString().trim { it <= ' ' })
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.txtvSearch.setOnClickListener {
            KeyBoardUtil.hideSoftKeyboard(getContainerActivity())
            filterData(edSearch.text.toString().trim { it <= ' ' })
        }
    }

    fun filterData(textInput: String) {
        // Blank input, such as only spaces, shows a prompt instead. searchData reads the field
        // again itself rather than using textInput.
        if (textInput.isNotBlank()) {
            searchData()
        } else {
            Toast.makeText(getContainerActivity(), getString(R.string.enter_search_text), Toast.LENGTH_SHORT).show()
        }
    }

    fun searchData(){
        // At least one of the four field boxes must be checked; chkAll is not consulted here.
        if(binding.chkTitles.isChecked || binding.chkDarb.isChecked || binding.chkMonth.isChecked || binding.chkBab.isChecked) {
            showProgress()
            // The formatted text must contain only characters from the regex's code-point range
            // and spaces, with at least one character. Otherwise the progress bar is closed and a
            // validation toast is shown.
            frgVM.searchFormattedTxt = WebUtil.formatSearchTxt(edSearch.text.toString().trim())
            if (Regex("^[\u0621-\u064A ]+$").matches(frgVM.searchFormattedTxt)) {
                frgVM.searchData(frgVM.searchFormattedTxt, binding.chkTitles.isChecked, binding.chkDarb.isChecked, binding.chkMonth.isChecked, binding.chkBab.isChecked)
                // Each search call registers an observer tied to the view lifecycle, and only
                // non-null lists are handled.
                frgVM.searchResultsLiveData
                    ?.observe(viewLifecycleOwner, Observer { list ->
                        if (list != null) {
                            SharedUtility.logMessage("list size" , list.size.toString())
                            // distinctBy keeps the first item for each nid, so nids [5, 5, 7] give
                            // two results.
                            val results: List<NodeSmall> = list.distinctBy { it.nid }
                            SharedUtility.logMessage("results size",results.size.toString())
                            for (i in results.indices) {
                                val result =
                                    SearchResult().setWord(frgVM.searchFormattedTxt).setSearchItem(results[i])
                                (myActivity as MainActivity).mainActVM.searchResults.add(result)
                            }
                            // Favorite flags are set on the shared list before the results screen
                            // opens, because that screen reads the same list from mainActVM.
                            makeListWithFav((myActivity as MainActivity).mainActVM.searchResults)
                            dismissProgress()
                            if((myActivity as MainActivity).mainActVM.searchResults.isEmpty()) {
                                Toast.makeText(
                                    getContainerActivity(),
                                    getString(R.string.emptySearchResults),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                (myActivity as MainActivity).openSearchResultsFragment()
                            }
                        }
                    })
            } else {
                dismissProgress()
                Toast.makeText(getContainerActivity(), getString(R.string.enter_valid_search_text), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(getContainerActivity(), getString(R.string.choose_search_field), Toast.LENGTH_SHORT).show()
        }
    }

    // Marks each result as favorite (1) or not (0)
    private fun makeListWithFav(list: List<SearchResult>?): List<SearchResult>? {
        // Each item's searchItem.fav is changed in place, using one frgVM.getFavorite lookup per
        // nid. The same list object is returned, and a null list is returned unchanged.
        if (list != null) {
            for (i in 0 until list.size) {
                list[i].searchItem.fav = if (frgVM.getFavorite(list[i].searchItem.nid) != null) 1 else 0
            }
        }
        return list
    }

    private fun showProgress(){
        // The progress bar is created in setWork, so the safe call does nothing if this runs
        // before setWork.
        progressBar?.show(getContainerActivity(), null, null, false, null, false, 0, R.style.MyProgressBarStyle)
    }

    private fun dismissProgress(){
        if(progressBar != null){
            progressBar?.dismissProgress(getContainerActivity());
        }
    }

    /**
     * Nulling the binding releases the view hierarchy while the fragment instance lives on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
