/*
 * Shows a form where the user types a support message and then either sends it as an email to the
 * support address or leaves the screen. setWork creates the alert dialog, sizes the drawing view,
 * applies the font and registers the send and cancel listeners. onClick depends on both the
 * binding and the dialog being set up there.
 */
package com.torrador.fatawaothaimeen.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import com.torrador.fatawaothaimeen.R
import com.torrador.fatawaothaimeen.databinding.FrgSupportBinding
import com.torrador.fatawaothaimeen.utils.MyUtil
import com.zenvitor.base_act_frg.myapp.BaseFragment
import com.zenvitor.utilities.AppFont
import com.zenvitor.utilities.CustomAlertDialog

class SupportFrg : BaseFragment(), View.OnClickListener {

    private var _binding: FrgSupportBinding? = null

    private val binding get() = _binding!!
    /**
     * Set in setWork before the listeners that use it are registered.
     */
    lateinit var customAlertDialog: CustomAlertDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FrgSupportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initVmWork() {
    }

    override fun setWork() {
        customAlertDialog = CustomAlertDialog(myActivity)
        // Size the drawing view to half the description's height once it is laid out
        binding.txtvDesc.doOnPreDraw {
            val layoutParams = binding.lViewDraw.layoutParams
            layoutParams.height = binding.txtvDesc.height/2
            binding.lViewDraw.layoutParams = layoutParams
        }

        AppFont.showAppFont(
            containerActivity, *arrayOf(
                binding.txtvSupport, binding.txtvDesc, binding.edDesc,
                binding.txtvSend, binding.txtvCancel
            )
        )

        binding.txtvSend.setOnClickListener(this)
        binding.txtvCancel.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        if(v?.id == binding.txtvSend.id){
            // Text made only of spaces or newlines counts as empty and shows the alert instead of
            // opening the email.
            if (binding.edDesc.text.toString().trim().isNotBlank()) {
                MyUtil.openEmail(
                    containerActivity,
                    getString(R.string.support_email),
                    getString(R.string.app_mail_subject),
                    binding.edDesc.text.toString().trim()
                )
            } else {
                customAlertDialog.alertDialog(getString(R.string.enter_support_desc))
            }
        } else if(v?.id == binding.txtvCancel.id){

            // Leaves through the activity's back handling, so no message is sent.
            containerActivity.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
