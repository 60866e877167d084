/*
 * Base activity that inflates the parent layout with view binding, hands its drawer and top-bar
 * container to BaseParentActivity, picks a bottom bar by API level and records whether it is in
 * the foreground. Every accessor reads binding, so onCreate must set it before any of them run.
 */
package com.torrador.fatawaothaimeen.Base

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.drawerlayout.widget.DrawerLayout

import com.torrador.fatawaothaimeen.databinding.ActivityParentBinding
import com.fxn.BaseBottomView
import com.zenvitor.base_act_frg.myapp.BaseParentActivity
import com.zenvitor.utilities.ITitleListener

open class ParentActivity : BaseParentActivity() {
    lateinit var binding: ActivityParentBinding

    override fun getDrawerLayout(): DrawerLayout {
        // The !! makes a layout without drawerLayout throw NullPointerException here.
        return binding.drawerLayout!!
    }

    override fun getTopBarParent(): LinearLayout {
        return binding.parentviewLnrTopBarParent
    }

    /**
     * Acts on whichever bar bottomNavBar selects for this device.
     */
    fun showBottomNavBar() {
        bottomNavBar.visibility = View.VISIBLE
    }

    fun hideBottomNavBar() {
        bottomNavBar.visibility = View.GONE
    }

    // The bubble tab bar is only used from API 21 onwards
    val bottomNavBar: BaseBottomView get() {
        // For example, API 21 or higher uses btmNavBar21A, and API 19 uses btmNavBarB21.
        return if (Build.VERSION.SDK_INT >= 21)
            binding.btmNavBar21A
        else
            binding.btmNavBarB21
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityParentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getDrawerLayout().addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {}
            override fun onDrawerClosed(drawerView: View) {}
            override fun onDrawerStateChanged(newState: Int) {}
        })
        disableMenuFunction()
        showTopBar()
        // The title's back button routes to this activity's onBackPressed; nothing is wired if
        // getCustomTitle returns null.
        getCustomTitle()?.enableBtnsClick(object : ITitleListener {
            override fun onBackPressed() {
                this@ParentActivity.onBackPressed()
            }
        })
    }

    /**
     * True only between onResume and onPause.
     */
    var isOpen: Boolean = false

    override fun onResume() {
        super.onResume()
        isOpen=true;
    }

    override fun onPause() {
        super.onPause()
        isOpen=false;

    }

}
