/*
 * Single activity hosting a Navigation graph, where screen changes go through
 * openFragmentDestination or openFragmentByAction, both of which navigate only when the current
 * fragment's class differs from the one requested. A destination-changed listener then sets the
 * top bar, back button, titles and bottom bar for the new destination. Bottom-bar taps and the
 * public open methods called from fragments feed those two helpers, passing arguments in Bundles
 * keyed by MyConstants. A MainActVM created in onCreate handles the databases and favorites.
 * nightState, captured at creation, lets nightModeChange restart the task with a NightMode extra
 * that lands the new instance on settings.
 */
package com.torrador.fatawaothaimeen.ui.Main

import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.torrador.fatawaothaimeen.R
import com.torrador.fatawaothaimeen.Search.SearchFrg
import com.torrador.fatawaothaimeen.Search.SearchResultsFrg
import com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen.Node
import com.torrador.fatawaothaimeen.services.DownloadService
import com.torrador.fatawaothaimeen.ui.FatawaViewPager.FatawaPagerFragment
import com.torrador.fatawaothaimeen.ui.ViewModels.vm_activities.MainActVM
import com.torrador.fatawaothaimeen.ui.dialogs.ErrorDgFrg
import com.torrador.fatawaothaimeen.ui.dialogs.NoteDgFrg
import com.torrador.fatawaothaimeen.ui.fragments.FatawaListFrg
import com.torrador.fatawaothaimeen.ui.fragments.FavoriteFrg
import com.torrador.fatawaothaimeen.ui.fragments.MainFrg
import com.torrador.fatawaothaimeen.ui.fragments.NotesFrg
import com.torrador.fatawaothaimeen.ui.fragments.OurAppsFrg
import com.torrador.fatawaothaimeen.ui.fragments.SettingsFrg
import com.torrador.fatawaothaimeen.ui.fragments.SocialFrg
import com.torrador.fatawaothaimeen.ui.fragments.SupportFrg
import com.torrador.fatawaothaimeen.ui.fragments.WebFragment
import com.torrador.fatawaothaimeen.utils.MyAppSettings
import com.torrador.fatawaothaimeen.utils.MyConstants
import com.torrador.fatawaothaimeen.utils.MyUtil
import com.fxn.BubbleTabBar
import com.fxn.OnBubbleClickListener
import com.zenvitor.utilities.InternetCheck
import com.zenvitor.utilities.KeyBoardUtil
import com.zenvitor.utilities.LanguageUtil
import com.zenvitor.utilities.SharedUtility
import com.raldeza.PlayerParentActivity
import java.io.File

class MainActivity : PlayerParentActivity() {

    /**
     * Assigned in onCreate; because it is lateinit, a call such as toggleFavorite before that
     * throws instead of returning.
     */
    lateinit var mainActVM: MainActVM
    /**
     * Lazy because the nav host can only be found once the layout exists; its first use is in
     * onCreate after super.onCreate.
     */
    private val navController by lazy { findNavController(R.id.nav_host_fragment) }
    /**
     * The night-mode setting as read in onCreate; nightModeChange compares the current setting
     * against it to detect a change made since this instance started.
     */
    var nightState = false

    /**
     * Applies the stored choice both as the process-wide default and as this activity's local
     * mode, then applyDayNight makes it take effect on the current configuration.
     */
    override fun setCurrentTheme() {
        // Set the night mode for the current device.
        if (MyAppSettings.isNightMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        }
        // Update the UI configuration to account for the new uiModeConfiguration.
        delegate.applyDayNight()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Title setting
        showDefaultCustomTitle()

        // Keeps the display from sleeping while this activity is in the foreground.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The factory builds the view model from the application; the provider scoped to this
        // activity returns the same instance after recreation such as rotation.
        mainActVM = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(MainActVM::class.java)

        nightState = MyAppSettings.isNightMode()
        mainActVM.initMainDatabases()
        mainActVM.initUserDatabase()

        // Bottom menu settings
        if (bottomNavBar is BubbleTabBar) {
            // Home navigates by destination id, while favorites, notes and settings navigate by
            // action, so those three only move from destinations that define the matching action;
            // unknown ids are ignored.
            binding.btmNavBar21A.addBubbleListener(object : OnBubbleClickListener {
                override fun onBubbleClick(id: Int) {
                    when (id) {
                        R.id.navigation_home -> openMainFragment()
                        R.id.navigation_favorites -> openFavoritesFromBtmClick()
                        R.id.navigation_notes -> openNotesFromBtmClick()
                        R.id.navigation_settings -> openSettingsFromBtmClick()
                        else -> {
                        }
                    }
                }
            })
        }

        // Top-level tabs show the bottom bar, select its tab and remove the back button; list,
        // tree, pager and search screens show back and hide the bottom bar. Destinations not
        // listed leave the bars unchanged.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            when (destination.id) {
                R.id.navigation_home -> {
                    hideTopBar()
                    showBottomNavBar()
                    // Tab indexes 0 to 3 line up with home, favorites, notes and settings across
                    // these branches.
                    bottomNavBar.setSelected(0)
                }
                R.id.navigation_favorites -> {
                    KeyBoardUtil.hideSoftKeyboard(this)

                    showTopBar()
                    updateTitle1(getString(R.string.menu_favorites))
                    removeBack()
                    showBottomNavBar()
                    bottomNavBar.setSelected(1)
                }
                R.id.navigation_notes -> {
                    KeyBoardUtil.hideSoftKeyboard(this)

                    showTopBar()
                    updateTitle1(getString(R.string.menu_notes))
                    removeBack()
                    showBottomNavBar()
                    bottomNavBar.setSelected(2)
                }
                R.id.navigation_settings -> {
                    KeyBoardUtil.hideSoftKeyboard(this)

                    showTopBar()
                    updateTitle1(getString(R.string.menu_settings))
                    removeBack()
                    showBottomNavBar()
                    bottomNavBar.setSelected(3)
                }
                // No title is set here, so the title stays as the previous screen or the opened
                // fragment leaves it.
                R.id.navFatawaListFrg -> {
                    KeyBoardUtil.hideSoftKeyboard(this)

                    showTopBar()
                    showBack()
                    hideBottomNavBar()
                }
                R.id.navTreeFrg -> {
                    KeyBoardUtil.hideSoftKeyboard(this)

                    showTopBar()
                    showBack()
                    hideBottomNavBar()
                }
                R.id.navFatawaPagerFrg -> {
                    KeyBoardUtil.hideSoftKeyboard(this)

                    showTopBar()
                    showBack()
                    hideBottomNavBar()
                }
                // These settings sub-screens and the web screen show back but never touch the
                // bottom bar, so it keeps whatever state the previous destination left.
                R.id.navOurAppsFrg -> {
                    KeyBoardUtil.hideSoftKeyboard(this)

                    showTopBar()
                    updateTitle1(getString(R.string.settings_apps))
                    showBack()
                }
                R.id.navSocialFrg -> {
                    KeyBoardUtil.hideSoftKeyboard(this)

                    showTopBar()
                    updateTitle1(getString(R.string.settings_social))
                    showBack()
                }
                R.id.navSupportFrg -> {
                    KeyBoardUtil.hideSoftKeyboard(this)

                    showTopBar()
                    updateTitle1(getString(R.string.settings_technical_support))
                    showBack()
                }
                R.id.navWebFrg -> {
                    KeyBoardUtil.hideSoftKeyboard(this)

                    showTopBar()
                    showBack()
                }
                R.id.navSearchFrg -> {
                    KeyBoardUtil.hideSoftKeyboard(this)

                    showTopBar()
                    updateTitle1(getString(R.string.search_advanced))
                    showBack()
                    hideBottomNavBar()
                }
                R.id.navSearchResultsFrg -> {
                    KeyBoardUtil.hideSoftKeyboard(this)

                    showTopBar()
                    updateTitle1(getString(R.string.search_results))
                    // Search results is the only destination here that sets a second title line.
                    updateTitle2(getString(R.string.search_results_num))
                    showBack()
                    hideBottomNavBar()
                }
            }
        }

        // The NightMode extra is present only when nightModeChange restarted the activity. Home is
        // opened first so that settings, reached by action from home, sits above it on the back
        // stack.
        if (intent.hasExtra(MyAppSettings.NightMode)) {
            // Open MainFragment on Launch
            openMainFragment()
            openSettingsForNightMode()
        } else {
            // Open MainFragment on Launch
            openMainFragment()
        }
    }

    fun openMainFragment() {
        openFragmentDestination(MainFrg(), R.id.navigation_home)
    }

    fun openSearchFragment() {
        openFragmentDestination(SearchFrg(), R.id.navSearchFrg)
    }

    fun openSearchResultsFragment() {
        openFragmentDestination(SearchResultsFrg(), R.id.navSearchResultsFrg)
    }

    fun openOurAppsFragment() {
        openFragmentDestination(OurAppsFrg(), R.id.navOurAppsFrg)
    }

    fun openSocialFragment() {
        openFragmentDestination(SocialFrg(), R.id.navSocialFrg)
    }

    fun openSupportFragment() {
        openFragmentDestination(SupportFrg(), R.id.navSupportFrg)
    }

    /**
     * Packs url and title under WebFragment's keys and hands the bundle to openWebFragment.
     */
    fun openWebLocal(url: String, title: String) {
        val bundle = Bundle()
        bundle.putString(WebFragment.TitleKey, title)
        bundle.putString(WebFragment.UrlKey, url)
        openWebFragment(bundle)
    }

    fun openWebFragment(bundle: Bundle) {
        val frg = WebFragment()
        frg.arguments = bundle
        openFragmentDestination(frg, R.id.navWebFrg)
    }

    fun openFavoritesFromBtmClick() {
        openFragmentByAction(FavoriteFrg(), R.id.btmNavFavoritesClick)
    }

    fun openNotesFromBtmClick() {
        openFragmentByAction(NotesFrg(), R.id.btmNavNotesClick)
    }

    fun openSettingsForNightMode() {
        openFragmentByAction(SettingsFrg(), R.id.btmNavSettingsClick)
    }

    fun openSettingsFromBtmClick() {
        openFragmentByAction(SettingsFrg(), R.id.btmNavSettingsClick)
    }

    /**
     * sourceName may be null; the Bundle stores the null and the reader gets null back for that
     * key.
     */
    fun openFatawaList(sourceType: String, sourceName: String?, sourceId: Int) {
        val bundle = Bundle()
        bundle.putString(MyConstants.FatawaSourceTypeKey, sourceType)
        bundle.putString(MyConstants.FatawaSourceNameKey, sourceName)
        bundle.putInt(MyConstants.FatawaSourceIdKey, sourceId)

        val frg = FatawaListFrg()
        frg.arguments = bundle
        openFragmentDestination(frg, R.id.navFatawaListFrg)
    }

    /**
     * The list goes into the Bundle as an IntArray, and fatwaId is stored separately under the
     * details-id key.
     */
    fun openFatawaPagerList(fatawaIds: List<Int>, fatwaId: Int, sourceName: String?) {
        val bundle = Bundle()
        bundle.putIntArray(MyConstants.Fatawa_Ids_List_Key, fatawaIds.toIntArray())
        bundle.putInt(MyConstants.Fatwa_Details_Id_Key, fatwaId)
        bundle.putString(MyConstants.FatawaSourceNameKey, sourceName)

        val frg = FatawaPagerFragment()
        frg.arguments = bundle
        openFragmentDestination(frg, R.id.navFatawaPagerFrg)
    }

    /**
     * Same bundle as openFatawaPagerList, plus the formatted search text under SEARCH_WORD_KEY.
     */
    fun openFatawaPagerFromSearchList(
        fatawaIds: List<Int>,
        fatwaId: Int,
        sourceName: String?,
        searchFormattedTxt: String
    ) {
        val bundle = Bundle()
        bundle.putIntArray(MyConstants.Fatawa_Ids_List_Key, fatawaIds.toIntArray())
        bundle.putInt(MyConstants.Fatwa_Details_Id_Key, fatwaId)
        bundle.putString(MyConstants.FatawaSourceNameKey, sourceName)
        bundle.putString(MyConstants.SEARCH_WORD_KEY, searchFormattedTxt)

        val frg = FatawaPagerFragment()
        frg.arguments = bundle
        openFragmentDestination(frg, R.id.navFatawaPagerFrg)
    }

    /**
     * Shows a dialog over the current screen rather than navigating, so the back stack is
     * unchanged; both dialog methods use the tag "dialog".
     */
    fun openDgNoteAtFatwa(fatwaId: Int) {
        val bundle = Bundle()
        bundle.putInt(MyConstants.Fatwa_Details_Id_Key, fatwaId)

        val frg = NoteDgFrg()
        frg.arguments = bundle
        frg.show(supportFragmentManager, "dialog")
    }

    fun openDgErrorAtFatwa(fatwaId: Int) {
        val bundle = Bundle()
        bundle.putInt(MyConstants.Fatwa_Details_Id_Key, fatwaId)

        val frg = ErrorDgFrg()
        frg.arguments = bundle
        frg.show(supportFragmentManager, "dialog")
    }

    // Database
    fun toggleFavorite(fatwaId: Int): Boolean {
        return mainActVM.toggleFavorite(fatwaId)
    }

    //  Language config for the activity
    override fun onConfigurationChanged(newConfig: Configuration) {
        LanguageUtil.setAppLocale(this, LanguageUtil.getAppLanguage())
        super.onConfigurationChanged(newConfig)
    }

    // Nav Graph
    fun openFragmentDestination(fragment: Fragment, navId: Int) {
        val shouldOpenFrg: Boolean =
            getCurrentFragment() == null || getCurrentFragment()?.javaClass?.name != fragment.javaClass.name

        if (shouldOpenFrg) {
            navController.navigate(navId, fragment.arguments)
        }
    }

    /**
     * Same duplicate check, and navigation happens only when the current destination declares
     * navId as an action. From any other screen the call silently does nothing instead of reaching
     * navigate with an unknown action.
     */
    fun openFragmentByAction(fragment: Fragment, navId: Int) {
        val shouldOpenFrg: Boolean =
            getCurrentFragment() == null || getCurrentFragment()?.javaClass?.name != fragment.javaClass.name

        if (shouldOpenFrg) {
            if (navController.currentDestination?.getAction(navId) != null) {
                navController.navigate(navId, fragment.arguments)
            }
        }
    }

    // Handle Up/Back presses
    override fun onBackPressed() {
        // From the home fragment, back closes every activity in the task; everywhere else it pops
        // one destination.
        if (getCurrentFragment() is MainFrg) {
            finishAffinity()
        } else {
            navController.popBackStack()
        }
    }

    // Fatawa details
    fun startDownload(fatwa: Node?) {
        if (fatwa != null) {
            try {
                val file_name = fatwa.file_name
                // A blank file_name shows a toast and stops. A null file_name makes the comparison
                // false, so it continues to the download.
                if (file_name?.isBlank() == true) {
                    displayToast(getString(R.string.fatwa_no_sound))
                    return
                }

                val downloadFolderPath =
                    MyUtil.getAppExternalFolderPath(this)
                if (InternetCheck.checkInternet(this)) {
                    // The saved name is title + separator + the id label + nid + the sound
                    // extension. For nid 42 the name ends in the id label, then "42", then the
                    // extension.
                    DownloadService.downloadFile(
                        this,
                        fatwa.soundLink,
                        downloadFolderPath,
                        fatwa.title + MyConstants.DOWNLOAD_FILE_NAME_SEPARATOR + getString(R.string.file_downloaded_id) + fatwa.nid + getString(
                            R.string.extension_sound
                        ),
                        fatwa.title
                    )
                } else {
                    displayToast(getString(R.string.noInternetConnection))
                }
            } catch (e: Exception) {
                // Any exception is logged and swallowed, so the user sees no message for a failed
                // start.
                SharedUtility.logMessage("downloadException", e.toString())
            }
        }
    }

    fun deleteDownloadedItem(fatwa: Node) {
        // The path is rebuilt from title and nid through MyUtil, so it must match the name used at
        // download time. The result of delete, false when the file is missing, is ignored.
        val file = File(MyUtil.getSoundFilePath(this, fatwa.title, fatwa.nid))
        file.delete()
    }

    /**
     * Example: nightState was false and the setting is now true, so the task is finished and the
     * activity relaunched. With no difference, nothing happens.
     */
    fun nightModeChange() {
        val currNightState = MyAppSettings.isNightMode()
        if (nightState != currNightState) {
            // finishAffinity only schedules finishing, so startActivity still runs. The same
            // intent is reused, keeping its existing extras and adding the NightMode flag that
            // onCreate checks.
            finishAffinity()
            intent.putExtra(MyAppSettings.NightMode, currNightState)
            startActivity(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs every time the activity leaves the foreground, marking it not open and unbinding
        // the sound service.
        isOpen = false
        unbindSoundService()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also finishes the other activities of this task whenever this one is destroyed.
        finishAffinity()
    }
}
