/*
 * Host activity that owns the bound connection to SoundService and issues playback commands for
 * its player fragments. onResume binds, or just re-posts the ready event if already bound, and
 * onPause unbinds, so playerService is set only between connection and pause. After connecting, it
 * posts a PlayerEvent that IPlayerFragment instances turn into UI wiring. Commands go out as
 * intents whose action is a string resource. They use startService, or startForegroundService when
 * SoundService.showSoundNotification is set.
 */
package com.raldeza

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.torrador.fatawaothaimeen.Base.ParentActivity
import com.torrador.fatawaothaimeen.R
import com.torrador.fatawaothaimeen.utils.DownloadUtil
import com.torrador.fatawaothaimeen.utils.MyUtil
import com.zenvitor.utilities.InternetCheck
import com.zenvitor.utilities.SharedUtility
import com.seltalor.models.PlayerEvent
import java.io.File
import org.greenrobot.eventbus.EventBus

open class PlayerParentActivity : ParentActivity() {

    /**
     * True from onServiceConnected until unbind or disconnect; startBindService reads it so it
     * does not bind a second time.
     */
    var boundedToPlayerService = false
    var playerService: SoundService? = null
        private set
    /**
     * One connection object is reused, because unbindService needs the same instance that was
     * bound.
     */
    var playerServiceConnectionFragment: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(arg0: ComponentName,
                                        binder: IBinder) {
            // The cast assumes the service returns its PlayerLocalBinder, meaning it runs in the
            // same process.
            playerService = (binder as SoundService.PlayerLocalBinder).service
            boundedToPlayerService = true
            prepareFragmentService()
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            // Only the flag is cleared here; playerService keeps its old reference until
            // unbindSoundService runs.
            boundedToPlayerService = false
        }
    }


    /**
     * mkdirs does nothing when the folder already exists. This runs from onResume and from every
     * fragment's initSound.
     */
    fun initSoundPlayer() {
        File(MyUtil.getAppExternalFolderPath(this)).mkdirs()
        startBindService()
    }

    /**
     * Null when unbound; playSoundWork and playSoundItem write fields directly onto the returned
     * object.
     */
    open fun getSoundModel(): SoundModel? {
        return if (playerService == null) null else playerService!!.getSoundModel()
    }

    private fun startBindService() {
        if (boundedToPlayerService) {
            prepareFragmentService()
        } else {
            bindService(Intent(this, SoundService::class.java), playerServiceConnectionFragment, BIND_AUTO_CREATE)
        }
    }

    private fun prepareFragmentService() {
        EventBus.getDefault().post(PlayerEvent(SoundService.PrepareFragmentSoundReadyEvent))
    }

    /**
     * Case trace: item 5 is current, the player is initiated and playPause is true, so PLAY_PAUSE
     * is sent. If item 5 is current but not initiated, REMOVE is sent and then it loads.
     * Requesting item 9 while 5 is current copies 9's fields into the current model, sends REMOVE,
     * then loads. A mediaId of 0 or an unbound service does nothing.
     */
    fun playSoundItem(soundModel: SoundModel, playPause: Boolean) {
        if (soundModel.mediaId != 0 && isPlayerServiceInit()) {
            if (getSoundModel() != null && getSoundModel()!!.mediaId == soundModel.mediaId) {
                if (isPlayerInitiated()) {
                    if (playPause) {
                        startSoundWithAction(this,
                                resources.getString(R.string.sound_player_ACTION_PLAY_PAUSE))
                    }
                } else {
                    startSoundWithAction(this,
                            resources.getString(R.string.sound_player_ACTION_REMOVE))
                    playSoundWork()
                }
            } else {
                // A blank link on a new item shows a toast and leaves the current model unchanged.
                if (soundModel.link.isBlank()) {
                    displayToast(getString(R.string.fatwa_no_sound))
                    return
                }
                // Writes go onto the object returned by getSoundModel, not onto the argument; if
                // that is null, they are skipped, but REMOVE and playSoundWork still run.
                getSoundModel()?.mediaId = soundModel.mediaId
                getSoundModel()?.title = soundModel.title
                getSoundModel()?.link = soundModel.link
                startSoundWithAction(this,
                        resources.getString(R.string.sound_player_ACTION_REMOVE))
                playSoundWork()
            }
        }
    }

     fun stopSoundPlayer() {
        if (isPlayerServiceInit()) {
            startSoundWithAction(this,
                    resources.getString(R.string.sound_player_ACTION_REMOVE))
        }
    }

    /**
     * A local file is preferred; without one, streaming needs internet. With neither, only a toast
     * appears and no command is sent.
     */
    private fun playSoundWork() {
        if (DownloadUtil.checkIfLocal(this, getSoundModel())) {
            getSoundModel()?.isLocal = true
            startSoundWithAction(this,
                    resources.getString(R.string.sound_player_ACTION_PLAY_PAUSE))
        } else if (InternetCheck.checkInternet(this)) {
            getSoundModel()?.isLocal = false
            startSoundWithAction(this,
                    resources.getString(R.string.sound_player_ACTION_PLAY_PAUSE))
        } else {
            displayToast(getString(R.string.noInternetConnection))
        }
    }

    fun displayToast(message: String) {
        // Posting to the main looper lets callers on other threads show the toast.
        Handler(this.mainLooper).post {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    open fun startSoundWithAction(context: Context, action: String?) {
        val intent = Intent(context, SoundService::class.java)
        intent.action = action
        // startForegroundService lets the service start while the app is in the background, but
        // the service must then call startForeground.
        if (SoundService.showSoundNotification) {
            ContextCompat.startForegroundService(context, intent)
        } else {
            context.startService(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Binding on resume and unbinding on pause limit the connection to the time the activity
        // is visible.
        initSoundPlayer()
    }

    override fun onPause() {
        super.onPause()
        unbindSoundService()
    }

    open fun unbindSoundService() {
        // unbindService throws when this connection is not registered, so the error is logged and
        // state is cleared anyway.
        try {
            unbindService(playerServiceConnectionFragment)
        } catch (e: java.lang.Exception) {
            SharedUtility.logMessage("unbindSoundService", e.toString())
        }
        // Cleared by hand because a normal unbind does not call onServiceDisconnected.
        playerService = null
        boundedToPlayerService = false
    }

    open fun isPlayerServiceInit(): Boolean {
        // Checks only the binding; isPlayerInitiated and isPlayerRunning also query the service
        // and return false when unbound.
        return playerService != null
    }

    open fun isPlayerInitiated(): Boolean {
        return if (playerService == null) false else playerService!!.isPlayerInitiated()
    }

    open fun isPlayerRunning(): Boolean {
        return if (playerService == null) false else playerService!!.isPlayerRunning()
    }


}
