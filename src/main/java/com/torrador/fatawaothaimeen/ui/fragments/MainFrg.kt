/*
 * Builds the home screen: it inflates a view binding, turns the search bar into a read-only button
 * that opens the search screen, and wires five index tiles so each opens a TreeFrg tagged with the
 * part that was chosen. The view model is fetched in initVmWork and asked to set up its databases.
 * setWork reads the non-null binding, so it only works between onCreateView and onDestroyView.
 */
package com.torrador.fatawaothaimeen.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModelProvider
import com.torrador.fatawaothaimeen.R
import com.torrador.fatawaothaimeen.databinding.FrgMainBinding
import com.torrador.fatawaothaimeen.ui.Main.MainActivity
import com.torrador.fatawaothaimeen.ui.ViewModels.vm_fragments.MainFrgVM
import com.torrador.fatawaothaimeen.utils.MyConstants
import com.zenvitor.base_act_frg.myapp.BaseFragment
import com.zenvitor.utilities.AppFont
import com.zenvitor.utilities.SharedUtility

class MainFrg: BaseFragment() {

    private var _binding: FrgMainBinding? = null
    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    lateinit var frgVM : MainFrgVM
    lateinit var edSearch: AppCompatEditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FrgMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initVmWork() {
        // The AndroidViewModelFactory built from the application can construct an AndroidViewModel
        // that takes the Application. Keying the provider to this fragment keeps the same
        // MainFrgVM across configuration changes.
        frgVM = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(myActivity.application)).get(MainFrgVM::class.java)
        frgVM.initMainDatabases()
    }

    override fun setWork() {

        edSearch = binding.lSearch.findViewById(R.id.ed_search)
        // Typing is blocked here, so the field acts only as a tap target, and its click listener
        // below opens search.
        SharedUtility.disableEditText(edSearch)
        edSearch.hint = getString(R.string.search_hint_main)
        AppFont.showAppFont(containerActivity, edSearch)

        // Size lView to half the height of the search bar once it is measured
        binding.lSearch.doOnPreDraw {
            var params = _binding?.lView?.layoutParams
            // Integer division truncates, so a search bar 101 px tall gives lView a height of 50
            // px.
            params?.height = _binding!!.lSearch.height /2

            _binding?.lView?.layoutParams = params
        }

        edSearch.setOnClickListener {
            (getMyActivity() as MainActivity).openSearchFragment()
        }
        binding.lSearch.setOnClickListener {
            (getMyActivity() as MainActivity).openSearchFragment()
        }

        // One TreeFrg and one Bundle are shared by all five tile listeners. Each click overwrites
        // PartClickKey in that bundle and reassigns it as the arguments, so the last tile tapped
        // decides the part key.
        val frg = TreeFrg()
        val bundle = Bundle()

        binding.frmIndexFekh.setOnClickListener {
            bundle.putString(MyConstants.PartClickKey, MyConstants.PartClickIndexFekhKey)
            frg.arguments = bundle
            (getMyActivity() as MainActivity).openFragmentByAction(frg,R.id.openIndexFekh)
        }

        binding.frmIndexSubject.setOnClickListener {
            bundle.putString(MyConstants.PartClickKey, MyConstants.PartClickIndexSubjectKey)
            frg.arguments = bundle
            (getMyActivity() as MainActivity).openFragmentByAction(frg,R.id.openIndexSubject)
        }

        binding.frmLekaaMonth.setOnClickListener {
            bundle.putString(MyConstants.PartClickKey, MyConstants.PartClickLekaaMonthKey)
            frg.arguments = bundle
            (getMyActivity() as MainActivity).openFragmentByAction(frg,R.id.openLekaaMonth)
        }

        binding.frmNorDarb.setOnClickListener {
            bundle.putString(MyConstants.PartClickKey, MyConstants.PartClickNorDarbKey)
            frg.arguments = bundle
            (getMyActivity() as MainActivity).openFragmentByAction(frg,R.id.openNorDarb)
        }

        binding.frmLekaaBab.setOnClickListener {
            bundle.putString(MyConstants.PartClickKey, MyConstants.PartClickLekaaBabKey)
            frg.arguments = bundle
            (getMyActivity() as MainActivity).openFragmentByAction(frg,R.id.openLekaaBab)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; after this, reading binding throws.
        _binding = null
    }

}
