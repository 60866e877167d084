/*
 * Compound LinearLayout that inflates the sound player layout through view binding and exposes its
 * controls to IPlayerFragment and the service. Each property reads from binding when accessed, so
 * none can be used before initView runs in the constructor. reInitUi puts the seek bar in a blank,
 * disabled idle state, and enablePlayerClick enables it again.
 */
package com.raldeza

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import com.torrador.fatawaothaimeen.R
import com.torrador.fatawaothaimeen.databinding.ViewSoundBinding
import com.zenvitor.utilities.AppFont
import com.zenvitor.utilities.SharedUtility
import com.github.lzyzsd.circleprogress.DonutProgress

class SoundView : LinearLayout {


    /**
     * Assigned in initView; the only constructor takes attributes, as layout inflation supplies.
     */
    private lateinit var binding: ViewSoundBinding

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
        doWork(attributeSet)
    }

    val ivPlayPause: AppCompatImageView
        get() = binding.ivPlayPause

    val seekBarTime: AppCompatSeekBar
        get() = binding.seekBarTime

    val tvFullTime: AppCompatTextView
        get() = binding.tvFullTime

    val tvCurrentTime: AppCompatTextView
        get() = binding.tvCurrentTime

    val ivDownload: AppCompatImageView
        get() = binding.ivDownload

    val ivDelete: AppCompatImageView
        get() = binding.ivDelete

    val lnrDownloadProgress: LinearLayout
        get() = binding.lnrDownloadProgress

    val ivProgressDownload: DonutProgress
        get() = binding.ivProgressDownload

    private fun initView(context: Context) {
        // With attachToRoot set to true, the inflated children are added straight into this
        // LinearLayout.
        binding = ViewSoundBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * attributeSet is not read; only the app font is applied, to the title and both time labels.
     */
    private fun doWork(attributeSet: AttributeSet) {
        AppFont.showAppFont(context, binding.tvTitle, binding.tvCurrentTime,
                binding.tvFullTime
        )
    }

    fun setViewData(title: String?) {
        binding.tvTitle.text = title
    }

    fun setPlayPauseImage(resId: Int) {
        binding.ivPlayPause.setImageResource(resId)
    }

    /**
     * Idle state used on stop and on init: play icon, seek bar disabled at 0, and empty time
     * labels.
     */
    fun reInitUi() {
        binding.ivPlayPause.setImageResource(R.drawable.play)
        SharedUtility.disableView(binding.seekBarTime)
        binding.seekBarTime.progress = 0
        binding.tvFullTime.text = ""
        binding.tvCurrentTime.text = ""
    }

    /**
     * Only re-enables the seek bar; progress and labels are left as they are.
     */
    fun enablePlayerClick() {
        SharedUtility.enableView(binding.seekBarTime)
    }


}
