/*
 * Builds the settings screen, with navigation rows, a font-size seek bar, a font-type spinner and
 * a night-mode switch. setWork applies the app font to three labels and then runs the setup steps
 * in turn. Each control first takes its state from MyAppSettings and writes its changes back
 * there. Navigation goes through the host activity cast to MainActivity, and the calls are skipped
 * when myActivity is null. The font-size thumb is a layout drawn to a bitmap and redrawn for every
 * progress value.
 */
package com.torrador.fatawaothaimeen.ui.fragments

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import com.torrador.fatawaothaimeen.R
import com.torrador.fatawaothaimeen.databinding.FrgSettingsBinding
import com.torrador.fatawaothaimeen.ui.Main.MainActivity
import com.torrador.fatawaothaimeen.ui.ViewModels.vm_fragments.SettingsFrgVM
import com.torrador.fatawaothaimeen.utils.MyAppSettings
import com.torrador.fatawaothaimeen.utils.MyConstants
import com.torrador.fatawaothaimeen.utils.MyUtil
import com.zenvitor.base_act_frg.myapp.BaseFragment
import com.zenvitor.data.BaseSpinnerItem
import com.zenvitor.ui.custom_views.CustomSpinner
import com.zenvitor.utilities.AppFont

class SettingsFrg : BaseFragment() {

    private var _binding: FrgSettingsBinding? = null
    /**
     * Non-null access to _binding; it throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    lateinit var frgVM: SettingsFrgVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FrgSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initVmWork() {
        frgVM = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(myActivity.application)
        ).get(SettingsFrgVM::class.java)
    }

    /**
     * frgVM must already be set by initVmWork, because setupFontType reads it.
     */
    override fun setWork() {

        /* set fonts */
        AppFont.showAppFont(
            containerActivity,
            binding.txtvFontSize,
            binding.txtvFontType,
            binding.txtvNightMode
        )


        /* set clicks */
        setupClicks()


        /* setup font size */
        setupFontSize()

        /* setup font type */
        setupFontType()

        /* setup night mode */
        setupNightMode()
    }

    /**
     * Each row either opens a screen through MainActivity or calls a MyUtil helper. The three
     * about rows pass a MyConstants key and a localized title to openWebLocal.
     */
    private fun setupClicks() {

        binding.lSettingsApps.setOnClickListener {
            (myActivity as MainActivity?)?.openOurAppsFragment()
        }

        binding.lSettingsSocial.setOnClickListener {
            (myActivity as MainActivity?)?.openSocialFragment()
        }

        binding.lSettingsShare.setOnClickListener {
            MyUtil.shareApp(myActivity)
        }

        binding.lSettingsRate.setOnClickListener {
            MyUtil.rateApp(containerActivity)
        }

        binding.lSettingsTechnicalSupport.setOnClickListener {
            (myActivity as MainActivity?)?.openSupportFragment()
        }

        binding.lSheikhInfo.setOnClickListener {
            (myActivity as MainActivity?)?.openWebLocal(MyConstants.AboutSheikh, getString(R.string.settings_about_sheikh))
        }

        binding.lOrgInfo.setOnClickListener {
            (myActivity as MainActivity?)?.openWebLocal(MyConstants.AboutOrg, getString(R.string.settings_about_org))
        }

        binding.lSettingsCompany.setOnClickListener {
            (myActivity as MainActivity?)?.openWebLocal(MyConstants.AboutCompany, getString(R.string.settings_company_title))
        }
    }

    /**
     * A single inflated layout is shared by every getFontSizeThumb call. setupFontSize must
     * inflate it before the first call, or the lateinit access throws.
     */
    lateinit var thumbView: View

    private fun setupFontSize() {

        /* create thumb view*/
        thumbView = LayoutInflater.from(containerActivity).inflate(R.layout.seekbar_font_thumb, null, false)

        val fontSize = MyAppSettings.getFontSize()
        // Progress and thumb are set before the listener is attached, so this first value never
        // reaches onProgressChanged and the thumb has to be drawn here.
        binding.seekFontSize.progress = fontSize
        binding.seekFontSize.thumb = getFontSizeThumb(fontSize)

        binding.seekFontSize
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Redraws the label on every change while dragging; storing the value waits
                    // for the release.
                    seekBar.thumb = getFontSizeThumb(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                // Calls when seekBar is stopped from tracking
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Only the position at release is stored, so one drag causes one write.
                    MyAppSettings.saveFontSize(seekBar.progress)
                }
            }
            )

    }

    /**
     * The label shows progress plus MyConstants.FontSizeAddDisplay; with an offset of 10, progress
     * 4 reads 14. Measuring with UNSPECIFIED lets the view take its natural size, and that size
     * becomes the bitmap's size.
     */
    fun getFontSizeThumb(progress: Int): Drawable {

        thumbView.findViewById<TextView>(R.id.font_txtv_progress)
            .text = (MyConstants.FontSizeAddDisplay + progress).toString()

        thumbView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        val bitmap = Bitmap.createBitmap(
            thumbView.getMeasuredWidth(),
            thumbView.getMeasuredHeight(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Layout has to run before draw, because an unlaid-out view has zero bounds and draws
        // nothing onto the canvas.
        thumbView.layout(0, 0, thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight())
        thumbView.draw(canvas)

        return BitmapDrawable(containerActivity.resources, bitmap)

    }


    private fun setupFontType() {

        // The view model must build the list before getFontTypeList is read on the next line.
        frgVM.setFontTypeList(containerActivity)
        binding.spFontType.setData(binding.spFontType,
            frgVM.getFontTypeList(),
            object : CustomSpinner.SpinnerListener {

                override fun onSpinnerItemSelected(
                    tag: String?,
                    items: ArrayList<BaseSpinnerItem>?,
                    pos: Int
                ) {

                    // Stores the font path that matches the chosen position; a position not listed
                    // stores nothing.
                    when (pos) {
                        1 -> MyAppSettings.saveFontType("fonts/YakoutLinotypeLight-Regular.ttf")
                        2 -> MyAppSettings.saveFontType("fonts/AdobeArabic-Regular.otf")
                        3 -> MyAppSettings.saveFontType("fonts/DroidKufi-Regular_0.ttf")
                        4 -> MyAppSettings.saveFontType("fonts/LateefRegOT.ttf")
                    }
                }

            },
            R.layout.spinner_view_item_chosers,
            R.layout.dropdown_spinner, 0, false
        )

        // Restores the spinner from the stored font. A null or unlisted path leaves the spinner's
        // own selection in place.
        val font = MyAppSettings.getFontType()
        if (font != null) {
            when (font) {
                "fonts/YakoutLinotypeLight-Regular.ttf" -> {
                    binding.spFontType.setSelectedObject(0)
                }
                "fonts/AdobeArabic-Regular.otf" -> {
                    binding.spFontType.setSelectedObject(1)
                }
                "fonts/DroidKufi-Regular_0.ttf" -> {
                    binding.spFontType.setSelectedObject(2)
                }
                "fonts/LateefRegOT.ttf" -> {
                    binding.spFontType.setSelectedObject(3)
                }

            }
        }
    }


    private fun setupNightMode() {

        binding.nightSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Acts only when the switch differs from the stored setting, so setting the switch
                // to its stored value causes no work. Both the default mode and the activity's
                // local mode change, and the setting is saved before nightModeChange runs.
                if (isChecked && !MyAppSettings.isNightMode()) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    (myActivity as MainActivity?)?.delegate?.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES)

                    MyAppSettings.saveNightMode(true)

                    (myActivity as MainActivity?)?.nightModeChange()

                } else if (!isChecked && MyAppSettings.isNightMode()) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    (myActivity as MainActivity?)?.delegate?.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO)

                    MyAppSettings.saveNightMode(false)

                    (myActivity as MainActivity?)?.nightModeChange()
                }
            }
        })

        // Set after the listener is attached. With night mode stored as on, this lands on the
        // isChecked and isNightMode case, so nothing happens.
        binding.nightSwitch.isChecked = MyAppSettings.isNightMode()


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the old view can be collected; using binding after this throws.
        _binding = null
    }
}
