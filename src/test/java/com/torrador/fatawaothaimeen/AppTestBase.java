/*
 * Robolectric base for tests that start the app through its real launch path and wait on
 * asynchronous work. Before each test, the SoundService binder is registered so the app's
 * bindService calls succeed. launchApp runs Splash, moves time past its delay, then builds
 * MainActivity from the intent Splash started. After each test, both databases and two static
 * singletons are reset so the next test starts as a new process would. Helpers find views, click,
 * poll with waitFor, and collect the shown texts.
 */
package com.torrador.fatawaothaimeen;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.raldeza.SoundService;
import com.torrador.fatawaothaimeen.ui.Main.MainActivity;
import com.torrador.fatawaothaimeen.ui.Splash;
import com.torrador.fatawaothaimeen.utils.KotlinUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Starts the app the way Android does (launcher intent → Splash → MainActivity) and waits on it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Application app;
    protected MainActivity activity;
    protected ActivityController<MainActivity> controller;

    @Before
    public void bindSoundServiceLikeTheDevice() {
        app = RuntimeEnvironment.getApplication();
        // The device hands bindService the service's binder; Robolectric needs it given.
        SoundService service = Robolectric.buildService(SoundService.class).create().get();
        // From now on, a bindService for this component is given the binder returned by the
        // service's onBind.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, SoundService.class), service.onBind(null));
    }

    @After
    public void endTheProcess() throws Exception {
        // One process per app on a device: the next test's Application installs the bus again and
        // opens its own databases.
        KotlinUtil.destroyUserDb();
        KotlinUtil.destroyOthaimenDb();
        clearStatic(ViewModelProvider.AndroidViewModelFactory.class, "sInstance"); // holds the old Application
        clearStatic(EventBus.class, "defaultInstance");
    }

    /**
     * Sets a private static field to null by reflection; a missing field name throws
     * NoSuchFieldException and fails the teardown.
     */
    private static void clearStatic(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    protected MainActivity launchApp() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Robolectric's setup runs create, start and resume on Splash.
        Robolectric.buildActivity(Splash.class, launcher).setup();
        // Moving the main looper on by SplashDelay milliseconds runs anything Splash posted with
        // that delay.
        ShadowLooper.idleMainLooper(Splash.SplashDelay, TimeUnit.MILLISECONDS);
        // The intent for MainActivity that Splash started, taken from the shadow application.
        Intent main = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        activity = controller.get();
        // Runs what MainActivity posted to the main looper during its setup.
        idle();
        return activity;
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper until cond holds; Room and the services work on other threads. */
    protected static void waitFor(String what, BooleanSupplier cond) {
        // The 10-second deadline counts real time, not looper time.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Each pass moves Robolectric's clock on by 10 ms so delayed posts run; the real sleep
            // below gives the background threads time to work.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            if (cond.getAsBoolean()) return;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // fail throws an AssertionError that names what was awaited.
        fail("timed out waiting for " + what);
    }

    protected Fragment currentFragment() {
        return activity.getCurrentFragment();
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /** The bottom bar's bubble for a menu item. */
    protected View bubble(int id) {
        // The search runs only inside the bottom bar, so the id is matched only among its
        // children.
        return view(R.id.btmNavBar21A).findViewById(id);
    }

    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    /** The texts of the shown TextViews under v, in layout order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE adds nothing, and neither do any of its children.
        if (v.getVisibility() != View.VISIBLE) return out;
        // Empty texts are skipped. For example, a layout holding TextViews "A", "" and a hidden
        // "B" gives ["A"].
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
