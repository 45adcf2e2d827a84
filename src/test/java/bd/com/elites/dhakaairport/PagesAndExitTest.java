/*
 * Robolectric tests for the page entries at the end of the drawer, for back, and for the exit
 * screen. setOnline swaps the shadow ConnectivityManager's active network, so the flight schedule
 * takes its online or offline path. loaded returns the last address a web view was asked to load,
 * or null when there was none. The retry is timed with idleFor on the main looper, and back is
 * followed from Home into ExitActivity and through both of its buttons.
 */
package bd.com.elites.dhakaairport;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import bd.com.elites.dhakaairport.util.Constants;
import bd.com.elites.dhakaairport.util.Globals;
import bd.com.elites.dhakaairport.viewfragments.AboutElitesFragment;
import bd.com.elites.dhakaairport.viewfragments.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Flight schedule, FAQ, About App, About Nimbus, back and the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class PagesAndExitTest {

    /**
     * Drawer positions of the four page entries, after Home at 0 and the twenty services at 1 to
     * 20.
     */
    static final int FLIGHT_SCHEDULE = 21, FAQ = 22, ABOUT_APP = 23, ABOUT_NIMBUS = 24;
    /**
     * The exact status-page address the online flight schedule must load, compared as one whole
     * string.
     */
    static final String FLIGHT_STATUS_PAGE = "http://mobile.flightstats.com/go/weblet?guid=YOUR_FLIGHTSTATS_GUID"
            + "&weblet=status&action=AirportFlightStatus&airportCode=DAC";

    ActivityController<HomeActivity> controller;
    HomeActivity home;

    @Before
    public void startApp() throws Exception {
        Globals.SERVICES.clear();
        controller = App.start();
        home = controller.get();
    }

    String loaded(int webView) {
        return shadowOf((WebView) home.findViewById(webView)).getLastLoadedUrl();
    }

    int visibility(int id) {
        return home.findViewById(id).getVisibility();
    }

    void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes isNetworkAvailable return false, and the connected wifi info
        // makes it return true.
        shadowOf(connectivity).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void onlineFlightScheduleLoadsTheStatusPage() throws Exception {
        setOnline(true);
        App.choose(home, FLIGHT_SCHEDULE);

        assertEquals(FLIGHT_STATUS_PAGE, loaded(R.id.webViewFlightSchedule));
        assertEquals(View.VISIBLE, visibility(R.id.webViewFlightSchedule));
        assertEquals(View.INVISIBLE, visibility(R.id.tryAgain));
    }

    @Test
    public void offlineFlightScheduleShowsTheNoticeAndRetriesThreeSecondsAfterATap() throws Exception {
        setOnline(false);
        App.choose(home, FLIGHT_SCHEDULE);
        // Offline, nothing is loaded, and the disconnected image, text and try-again control are
        // shown instead.
        assertNull(loaded(R.id.webViewFlightSchedule));
        assertEquals(View.VISIBLE, visibility(R.id.disconnectedImageView));
        assertEquals(View.VISIBLE, visibility(R.id.disconnectedTextView));
        assertEquals(View.VISIBLE, visibility(R.id.tryAgain));

        // Coming back online loads nothing by itself; a tap on try again is needed.
        setOnline(true);
        long now = SystemClock.uptimeMillis();
        // Try again reacts to a touch-down, so a raw event is sent rather than a click.
        home.findViewById(R.id.tryAgain).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Right after the tap, the connecting flipper shows and the disconnected text hides.
        assertEquals(View.VISIBLE, visibility(R.id.connectingFlipper));
        assertEquals(View.INVISIBLE, visibility(R.id.disconnectedTextView));
        // At 2900 ms after the tap nothing is loaded yet, and at 3100 ms the page is. This
        // brackets a delay of about three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(loaded(R.id.webViewFlightSchedule));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(FLIGHT_STATUS_PAGE, loaded(R.id.webViewFlightSchedule));
        assertEquals(View.INVISIBLE, visibility(R.id.tryAgain));
    }

    @Test
    public void leavingTheFlightScheduleBeforeItsRetryLeavesHomeShowing() throws Exception {
        setOnline(false);
        App.choose(home, FLIGHT_SCHEDULE);
        long now = SystemClock.uptimeMillis();
        home.findViewById(R.id.tryAgain).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Back is pressed before the delayed retry runs, which leaves the flight schedule for
        // Home.
        App.pressBack(home);

        // Running past the delay must not bring the schedule back: the pending retry must not
        // replace Home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(App.content(home) instanceof HomeFragment);
    }

    @Test
    public void faqAndAboutAppLoadTheirPagesAndBackReturnsHome() throws Exception {
        // FAQ returns Home by header, and About App returns Home by fragment type.
        App.choose(home, FAQ);
        assertEquals("file:///android_asset/faq.html", loaded(R.id.webViewFaq));
        App.pressBack(home);
        assertEquals("Home", App.header(home));

        App.choose(home, ABOUT_APP);
        assertEquals("file:///android_asset/about_app.html", loaded(R.id.webViewAboutApp));
        App.pressBack(home);
        assertTrue(App.content(home) instanceof HomeFragment);
    }

    @Test
    public void aboutNimbusRaisesItsPanelWhoseRowsStartTheirIntents() throws Exception {
        App.choose(home, ABOUT_NIMBUS);
        assertEquals("About Nimbus", App.header(home));
        assertEquals("file:///android_asset/elites.html", loaded(R.id.webViewAboutElites));

        home.findViewById(R.id.elitesElementsButton).performClick();
        // The panel is already visible right after the click, while it slides in. After settling
        // it stays visible, with the overlay behind it.
        assertEquals("shown while it slides in", View.VISIBLE, visibility(R.id.elitesElementPanel));
        App.settle();
        assertEquals(View.VISIBLE, visibility(R.id.elitesElementPanel));
        assertEquals(View.VISIBLE, visibility(R.id.overlay));

        home.findViewById(R.id.callElites).performClick();
        // The call goes to the tel: scheme followed by the constant number, after Yes is pressed
        // in the dialog.
        Intent call = App.answer(home, "Do you want to call Nimbus?", DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + Constants.LINKS.ELITES_PHONE_NUMBER, call.getDataString());
        home.findViewById(R.id.fbElites).performClick();
        // The next two buttons open links held in string resources; the Play link is also checked
        // for ACTION_VIEW.
        assertEquals(home.getString(R.string.elites_facebook_page), shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.googlePlayElites).performClick();
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(home.getString(R.string.elites_google_play_link), play.getDataString());

        // The first back closes only the panel and stays on the About screen. The second back
        // returns Home, so back is handled one layer at a time.
        App.pressBack(home);
        assertEquals(View.GONE, visibility(R.id.elitesElementPanel));
        assertTrue(App.content(home) instanceof AboutElitesFragment);
        App.pressBack(home);
        assertEquals("Home", App.header(home));
    }

    @Test
    public void backAtHomeOpensTheExitScreenWhoseButtonsReturnOrClose() throws Exception {
        // Back on Home finishes HomeActivity and starts ExitActivity.
        App.pressBack(home);
        assertTrue(home.isFinishing());
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());

        // Two ExitActivity instances are built from the same intent, one per button, because each
        // button finishes the activity it is on.
        ExitActivity back = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        back.findViewById(R.id.exitScreenBackButton).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
        assertTrue(back.isFinishing());

        ExitActivity close = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        close.findViewById(R.id.exitScreenExitButton).performClick();
        // Exit starts nothing and only finishes. HomeActivity has already finished, so this closes
        // the app.
        assertNull(shadowOf(close).getNextStartedActivity());
        assertTrue(close.isFinishing());
    }
}
