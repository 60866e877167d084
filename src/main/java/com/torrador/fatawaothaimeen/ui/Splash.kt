/*
 * Runs once at launch. It sets the splash layout and starts the view model's database setup. A
 * main-thread handler then opens MainActivity one second later and finishes this activity, so Back
 * does not return to it.
 */
package com.torrador.fatawaothaimeen.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.torrador.fatawaothaimeen.databinding.ActivitySplashBinding
import com.torrador.fatawaothaimeen.ui.Main.MainActivity
import com.torrador.fatawaothaimeen.ui.ViewModels.vm_activities.SplashActVM
import com.zenvitor.base_act_frg.BaseAppCompatActivity

/**
 * Launcher activity: shows the splash layout, sets up the main databases, then opens MainActivity
 * after a short delay and closes itself.
 */
class Splash : BaseAppCompatActivity() {

    lateinit var splashActVM: SplashActVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)

        // AndroidViewModelFactory builds the view model with the application, so it survives
        // rotation.
        splashActVM = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(SplashActVM::class.java)
        splashActVM.initMainDatabases()

        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, SplashDelay)
    }

    companion object {
        /**
         * Delay in milliseconds before MainActivity opens.
         */
        const val SplashDelay = 1000L
    }
}
