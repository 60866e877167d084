/*
 * Shows a dialog where the user reports an error in one fatwa by email. The fatwa id comes in
 * through the fragment arguments and is kept in a view model scoped to this fragment. The send
 * button checks that the title and description are not blank. It then passes them to the mail
 * helper along with a link built from that id. initVmWork must run before setWork, because setWork
 * reads frgVM.
 */
package com.torrador.fatawaothaimeen.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.torrador.fatawaothaimeen.R
import com.torrador.fatawaothaimeen.databinding.FrgDgErrorBinding
import com.torrador.fatawaothaimeen.ui.ViewModels.vm_fragments.ErrorDgFrgVM
import com.torrador.fatawaothaimeen.utils.MyConstants
import com.torrador.fatawaothaimeen.utils.MyUtil
import com.zenvitor.base_act_frg.myapp.BaseDialogFragment
import com.zenvitor.utilities.AppFont
import com.zenvitor.utilities.CustomAlertDialog

class ErrorDgFrg : BaseDialogFragment()
{
    /**
     * Scoped to this fragment by initVmWork, so the stored fatwa id lives in the fragment's view
     * model store and survives configuration changes.
     */
    lateinit var frgVM: ErrorDgFrgVM
    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws.
     */
    private var _binding: FrgDgErrorBinding? = null
    private val binding get() = _binding!!

    lateinit var customAlertDialog: CustomAlertDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        _binding = FrgDgErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // Apply the custom dialog style without a title
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog)
    }

    override fun initVmWork()
    {
        frgVM = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(myActivity.application)).get(ErrorDgFrgVM::class.java)
    }

    override fun setWork()
    {
        customAlertDialog = CustomAlertDialog(myActivity)

        AppFont.showAppFont(containerActivity, binding.edTitle,binding.txtvTitle,binding.edDesc,binding.txtvDesc,binding.txtvSend,binding.txtvCancel)


        //receiving dialog argument value
        arguments?.let{
            // Without the key, fatwaId keeps whatever value the view model already holds.
            if (!it.containsKey(MyConstants.Fatwa_Details_Id_Key)) return@let


            frgVM.fatwaId=it.getInt(MyConstants.Fatwa_Details_Id_Key)
        }


        //Setting Send Button
        binding.txtvSend.setOnClickListener {

            //checking for errors in the edittexts...1st priority error is displayed
            if(binding.edTitle.text.toString().trim().isBlank()){
                // The title is checked before the description, so when both are blank only the
                // title message is shown; nothing is sent and the dialog stays open.
                customAlertDialog.alertDialog( getString(R.string.enter_error_title))
                return@setOnClickListener
            }
            else if(binding.edDesc.text.toString().trim().isBlank()){
                customAlertDialog.alertDialog( getString(R.string.enter_error_desc))
                return@setOnClickListener
            }





            // The id goes after a newline, right after the base URL, so for id 42 the body ends
            // with a line holding ErrorBaseUrl followed by 42.
            val link="\n"+MyConstants.ErrorBaseUrl+frgVM.fatwaId

            // The recipient comes from the error_email string resource, the trimmed title becomes
            // the subject, and the trimmed description plus the link becomes the body; the dialog
            // is not dismissed after this call.
            MyUtil.openEmail(containerActivity,getString(R.string.error_email),binding.edTitle.text.toString().trim(),binding.edDesc.text.toString().trim()+link)
        }


        binding.txtvCancel.setOnClickListener {
            dismiss()
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held, since the fragment itself
        // can outlive its view.
        _binding = null
    }


}
