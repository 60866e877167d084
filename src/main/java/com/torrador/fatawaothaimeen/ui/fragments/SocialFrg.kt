/*
 * Shows a list of link rows; tapping one opens a fixed web address or, for the email row, an email
 * to the contact address from string resources. The binding is created in onCreateView and cleared
 * in onDestroyView. setWork applies the app font to the labels and registers the fragment as the
 * single click listener for all eight rows. onClick tells the rows apart by comparing ids, so it
 * relies on the binding that setWork used.
 */
package com.torrador.fatawaothaimeen.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrador.fatawaothaimeen.R
import com.torrador.fatawaothaimeen.databinding.FrgSocialBinding
import com.torrador.fatawaothaimeen.utils.MyUtil
import com.zenvitor.base_act_frg.myapp.BaseFragment
import com.zenvitor.utilities.AppFont

class SocialFrg : BaseFragment(), View.OnClickListener  {

    /**
     * Nullable so the inflated views can be released while the fragment object itself stays alive.
     */
    private var _binding: FrgSocialBinding? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FrgSocialBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun initVmWork() {

    }

    override fun setWork() {
        // The array is spread into the vararg parameter so all nine labels get the font in one
        // call.
        AppFont.showAppFont(
            containerActivity, *arrayOf(
                binding.txtvSocial, binding.txtvOrgTwitter,
                binding.txtvSheikhTwitter, binding.txtvSheikhFacebook,
                binding.txtvSheikhYoutube, binding.txtvSheikhSoundCloud,
                binding.txtvSheikhInstgram, binding.txtvSheikhSite,
                binding.txtvContactEmail
            )
        )

        binding.lOrgTwitter.setOnClickListener(this)
        binding.lSheikhTwitter.setOnClickListener(this)
        binding.lSheikhFacebook.setOnClickListener(this)
        binding.lSheikhYoutube.setOnClickListener(this)
        binding.lSheikhSoundCloud.setOnClickListener(this)
        binding.lSheikhInstgram.setOnClickListener(this)
        binding.lSheikhSite.setOnClickListener(this)
        binding.lContactEmail.setOnClickListener(this)

    }

    /**
     * A null view, or an id that matches no row, falls through every branch and does nothing.
     */
    override fun onClick(v: View?) {
        if(v?.id == binding.lOrgTwitter.id){
            MyUtil.openWebSite(containerActivity, "https://twitter.com/example_org")
        } else if(v?.id == binding.lSheikhTwitter.id){
            MyUtil.openWebSite(containerActivity, "https://twitter.com/example_sheikh")
        } else if(v?.id == binding.lSheikhFacebook.id){
            MyUtil.openWebSite(containerActivity, "https://www.facebook.com/ExamplePage/")
        } else if(v?.id == binding.lSheikhYoutube.id){
            MyUtil.openWebSite(containerActivity, "https://www.youtube.com/user/exampletv")
        } else if(v?.id == binding.lSheikhSoundCloud.id){
            MyUtil.openWebSite(containerActivity, "https://soundcloud.com/example-tv")
        } else if(v?.id == binding.lSheikhInstgram.id){
            MyUtil.openWebSite(containerActivity, "https://www.instagram.com/example_sheikh/")
        } else if(v?.id == binding.lSheikhSite.id){
            MyUtil.openWebSite(containerActivity, "http://sheikh-site.example/")
        } else if(v?.id == binding.lContactEmail.id){
            // The body is an empty string, so only the recipient and subject are filled in.
            MyUtil.openEmail(containerActivity, getString(R.string.contact_email),
                getString(R.string.app_mail_subject), "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the old view tree; any access
        // through binding after this throws.
        _binding = null
    }

}
