/*
 * Shows one fatwa as a page: its body in a web view with search terms marked, an audio player with
 * download and delete buttons, and a slide-out menu for sharing, error reports and notes. setWork
 * reads the search text, styles and wires the controls, then calls updateContent. updateContent
 * reads the fatwa id from the arguments, has the view model load the record and passes it to
 * display. display stores the record in the view model, where the click handlers and download
 * updates read it. Download events on the main thread update the stored status when they match
 * this fatwa's sound link.
 */
package com.torrador.fatawaothaimeen.ui.FatawaViewPager

import android.animation.Animator
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.ViewModelProvider
import com.Download.IDownload
import com.Download.IDownloadService
import com.torrador.fatawaothaimeen.R
import com.torrador.fatawaothaimeen.Search.SearchUtil
import com.torrador.fatawaothaimeen.databinding.FrgFatwaDetailsBinding
import com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen.Node
import com.torrador.fatawaothaimeen.ui.Main.MainActivity
import com.torrador.fatawaothaimeen.utils.DownloadUtil
import com.torrador.fatawaothaimeen.utils.MyAppSettings
import com.torrador.fatawaothaimeen.utils.MyConstants
import com.torrador.fatawaothaimeen.utils.MyUtil
import com.zenvitor.utilities.AppFont
import com.zenvitor.utilities.SharedUtility
import com.raldeza.IPlayerFragment
import com.raldeza.SoundModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FatwaDetailsFragment : IPlayerFragment() {

    private var _binding: FrgFatwaDetailsBinding? = null
    /**
     * Throws when read outside the view's lifetime, because _binding is null then.
     */
    private val binding get() = _binding!!

    lateinit var frgVM: FatwaDetailsFrgVm

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FrgFatwaDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initVmWork() {
        frgVM = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(myActivity.application)
        )[FatwaDetailsFrgVm::class.java]
        frgVM.initMainDatabases()

    }

    override fun onResume() {
        super.onResume()
        // Reloads only while fatwaId is still 0. updateContent in setWork normally sets it, so
        // this repeats only when the arguments give no id, since a missing key or missing
        // arguments yield 0.
        if (frgVM.fatwaId == 0)
            updateContent()
    }

    private fun updateContent() {
        frgVM.fatwaId = arguments?.getInt(MyConstants.Fatwa_Details_Id_Key) ?: 0
        display(frgVM.loadFatwaDetails())
    }

    private fun display(fatwa: Node) {
        // Stored first because the click handlers, displayDownloadStatus and updateDownload all
        // read frgVM.fatwa.
        frgVM.fatwa = fatwa
        // The same non-blank check on the search text tells both the reformatting and the web view
        // whether search marking applies.
        val fatwaBody =
            SearchUtil.reformatTxtSearch(
                fatwa.body,
                frgVM.searchFormattedTxt.isNotBlank(),
                frgVM.searchFormattedTxt
            )
        binding.fatwaDetailsWebV.setFatwaDetailsText(
            containerActivity, fatwaBody, frgVM.searchFormattedTxt.isNotBlank(), false, null
        )

        // The player is built from the record's nid, title (empty when null) and sound link. The
        // download status is shown afterwards because it reads the newly stored record.
        val soundModel = SoundModel(fatwa.nid, fatwa.title.orEmpty(), fatwa.soundLink)
        initSound(binding.playerView, soundModel)
        displayDownloadStatus()
    }

    override fun setWork() {
        // Read before the updateContent call at the end, since display uses it when rendering the
        // body.
        frgVM.searchFormattedTxt = arguments?.getString(MyConstants.SEARCH_WORD_KEY).orEmpty()
        AppFont.showAppFont(
            containerActivity,
            binding.txtvShare,
            binding.txtvError,
            binding.txtvNote
        )

        setActions()
        // In night mode the download and delete icons both get the same night tint color.
        if (MyAppSettings.isNightMode())
            ImageViewCompat.setImageTintList(
                binding.playerView.ivDownload,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        containerActivity,
                        R.color.imgv_download_delete_icon_tint_night
                    )
                )
            )

        if (MyAppSettings.isNightMode())
            ImageViewCompat.setImageTintList(
                binding.playerView.ivDelete,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        containerActivity,
                        R.color.imgv_download_delete_icon_tint_night
                    )
                )
            )

        binding.playerView.ivDownload.setOnClickListener {
            val activity = SharedUtility.scanForActivity(context)
            (activity as MainActivity).startDownload(frgVM.fatwa)
        }

        binding.playerView.ivDelete.setOnClickListener {
            val activity = SharedUtility.scanForActivity(context)
            (activity as MainActivity).deleteDownloadedItem(frgVM.fatwa)
            // The status is set to not downloaded and redrawn right away, without waiting for a
            // download event.
            frgVM.fatwa.downloadStatus = IDownload.STATUS_NOT_DOWNLOADED
            displayDownloadStatus()
        }

        updateContent()
    }

    /**
     * Flipped at the start of each open or close, before its animation ends. The end handlers
     * recheck it, so they only apply the icon or visibility that matches the latest tap.
     */
    var isActionOpen = false
    private fun setActions() {
        binding.imgvActions.setOnClickListener {
            if (!isActionOpen)
                showActions()
            else
                closeActions()
        }

        binding.imgvShareBtn.setOnClickListener {
            MyUtil.shareFatwa(
                myActivity,
                frgVM.fatwa,
                getString(R.string.app_name),
                getString(R.string.share_via)
            )
        }

        binding.imgvErrorBtn.setOnClickListener {
            (myActivity as MainActivity).openDgErrorAtFatwa(frgVM.fatwaId)
        }

        binding.imgvNoteBtn.setOnClickListener {
            (myActivity as MainActivity).openDgNoteAtFatwa(frgVM.fatwaId)
        }
    }

    private fun showActions() {
        isActionOpen = true
        binding.lActions.visibility = View.VISIBLE
        // Slides the action row along X by the standard dimension over 250 ms. The close icon
        // appears only when the slide ends.
        binding.lActions.animate().translationX(resources.getDimension(R.dimen.actions_animate_standard_1))
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}

                override fun onAnimationEnd(p0: Animator) {
                    if (isActionOpen)
                        binding.imgvActions.setImageResource(R.drawable.more_close)
                }

                override fun onAnimationCancel(p0: Animator) {}

                override fun onAnimationRepeat(p0: Animator) {}

            }).duration = 250
    }

    private fun closeActions() {
        isActionOpen = false
        // Slides back by the negative of the same distance, then restores the icon and hides the
        // row if it is still closed.
        binding.lActions.animate()
            .translationX(-resources.getDimension(R.dimen.actions_animate_standard_1))
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}

                override fun onAnimationEnd(p0: Animator) {
                    if (!isActionOpen) {
                        binding.imgvActions.setImageResource(R.drawable.more)
                        binding.lActions.visibility = View.GONE
                    }
                }

                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            }).duration = 250
    }


    /**
     * Hands the stored record and the player's download, progress and delete views to DownloadUtil
     * to reflect the record's status.
     */
    private fun displayDownloadStatus() {
        DownloadUtil.showDownloadStatus(
            context,
            frgVM.fatwa,
            binding.playerView.ivDownload,
            binding.playerView.lnrDownloadProgress,
            binding.playerView.ivProgressDownload,
            binding.playerView.ivDelete
        )
    }

    /**
     * Runs on the main thread for each download event. Events whose value is not this fatwa's
     * sound link are ignored, so each page updates only its own item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateDownload(downloadEvent: IDownload.DownloadEvent) {
        if (downloadEvent.value == frgVM.fatwa.soundLink) {
            frgVM.fatwa.downloadStatus =
                IDownloadService.getDownloadEventStatus(containerActivity, downloadEvent)
            displayDownloadStatus()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that binding cannot be used after the view is destroyed; any later read
        // throws.
        _binding = null
    }

}
