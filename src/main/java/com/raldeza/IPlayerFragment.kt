/*
 * Base fragment that ties one SoundView and its SoundModel to the SoundService shared through the
 * host activity, and every cast assumes that host is a PlayerParentActivity. initSound wires the
 * play button and asks the activity to bind. Once bound, the activity posts a ready event that
 * reaches updatePlayer, which calls serviceReady. That hands this view's seek bar and time labels
 * to the service only when the service's current media has this fragment's mediaId. Every event
 * also refreshes the play/pause icon, and events arrive only between onStart and onStop.
 */
package com.raldeza

import com.torrador.fatawaothaimeen.R
import com.zenvitor.base_act_frg.myapp.BaseFragment
import com.seltalor.models.PlayerEvent
import com.seltalor.services.ISoundService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class IPlayerFragment : BaseFragment() {

    var soundView: SoundView? = null
    var soundModel = SoundModel()

    /**
     * soundView stays null until this runs, so earlier events only reach null-safe calls; the
     * title is set last, after binding has been requested.
     */
    fun initSound(soundView: SoundView, soundModel: SoundModel) {
        this.soundView = soundView
        this.soundModel = soundModel
        setSoundView()
        (containerActivity as PlayerParentActivity).initSoundPlayer()
        this.soundView?.setViewData(soundModel.title)
    }

    private fun setSoundView() {
        // Passing playPause true means a tap on the item the service already holds toggles it
        // instead of reloading it.
        soundView?.ivPlayPause?.setOnClickListener {
            (containerActivity as PlayerParentActivity).playSoundItem(soundModel, true)
        }
        initSoundUi()
    }

    fun initSoundUi() {
        soundView?.reInitUi()
    }

    /**
     * The UI is attached only when the activity holds a service reference; after that, the view
     * syncs with whatever media the service already has.
     */
    fun serviceReady() {
        if ((containerActivity as PlayerParentActivity).isPlayerServiceInit()) {
            connectUiWithService()
        }
        updateSoundByServiceMedia()
    }

    private fun connectUiWithService() {
        // With several fragments on screen, only the one whose mediaId matches the service's
        // current media passes its seek bar and labels to prepare_ui.
        if ((containerActivity as PlayerParentActivity).getSoundModel() != null
            && (containerActivity as PlayerParentActivity).getSoundModel()!!.mediaId ==
            soundModel.mediaId
        ) {
            (containerActivity as PlayerParentActivity).playerService?.prepare_ui(
                soundView?.seekBarTime,
                soundView?.tvCurrentTime, soundView?.tvFullTime
            )
        }
    }

    /**
     * Starts from the play icon. It switches to pause only when the player is initiated, running,
     * and on this fragment's mediaId; if the player is not initiated, play stays.
     */
    private fun setImgPlayPause() {
        soundView?.setPlayPauseImage(R.drawable.play)
        if ((containerActivity as PlayerParentActivity).isPlayerInitiated()) {
            if ((containerActivity as PlayerParentActivity).isPlayerRunning()) {
                if ((containerActivity as PlayerParentActivity).getSoundModel() != null &&
                    (containerActivity as PlayerParentActivity).getSoundModel()!!.mediaId ==
                    soundModel.mediaId
                ) {
                    soundView?.setPlayPauseImage(R.drawable.pause)
                } else {
                    soundView?.setPlayPauseImage(R.drawable.play)
                }
            } else {
                soundView?.setPlayPauseImage(R.drawable.play)
            }
        }
    }

    /**
     * Runs on the main thread because it touches views. Example: EVENT_PLAY_PAUSE with media_id 7
     * enables the seek bar of the fragment whose mediaId is 7 and connects it; other fragments
     * only refresh their icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatePlayer(playerEvent: PlayerEvent) {
        setImgPlayPause()
        if (playerEvent.eventType == ISoundService.EVENT_STOP_PLAYER) {
            initSoundUi()
        } else if (playerEvent.eventType == ISoundService.EVENT_PLAY_PAUSE) {
            // media_id is cast to Int, so an event carrying a non-Int id throws here.
            updatePlayerItem(playerEvent.media_id as Int)
        } else if (playerEvent.eventType == SoundService.PrepareFragmentSoundReadyEvent) {
            serviceReady()
        }
    }

    fun updatePlayerItem(mediaId: Int) {
        if (mediaId == soundModel.mediaId) {
            soundView?.enablePlayerClick()
            connectUiWithService()
        }
    }

    private fun updateSoundByServiceMedia() {
        if ((containerActivity as PlayerParentActivity).isPlayerInitiated()) {
            // This local shadows the field; it holds the service's media, and updatePlayerItem
            // compares its id with this fragment's.
            val soundModel = (containerActivity as PlayerParentActivity).getSoundModel()
            if (soundModel != null) {
                updatePlayerItem(soundModel.mediaId)
            }
        }
    }


    override fun initVmWork() {

    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


}
