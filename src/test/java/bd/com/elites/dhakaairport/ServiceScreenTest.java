/*
 * Drives one service screen at a time through HomeActivity: a drawer row is chosen, then the
 * header, texts, image flipper and contact-number panel are checked. The helpers read views from
 * the activity that startApp creates for each test. tapNumber ties a row to its confirmation
 * dialog: it taps the row, builds the expected prompt from that row's designation and answers it
 * with a button. One test blocks AsyncTask's serial executor to check that numbers still loading
 * for one service do not appear on the next. Customs is checked separately, since it loads an
 * asset page into a WebView.
 */
package bd.com.elites.dhakaairport;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import bd.com.elites.dhakaairport.model.PhoneNumber;
import bd.com.elites.dhakaairport.util.Globals;
import bd.com.elites.dhakaairport.viewfragments.GeneralContentFragment;
import bd.com.elites.dhakaairport.viewfragments.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A service's screen and Customs, each with its contact panel. */
@RunWith(RobolectricTestRunner.class)
public class ServiceScreenTest {

    /**
     * Drawer row positions passed to App.choose and App.tapRow, so they must match the order of
     * the drawer's entries.
     */
    static final int MONEY_EXCHANGE = 16, BUREAU_OF_MANPOWER = 7, AIRPORT_HELP_DESK = 5, CUSTOMS = 8, AIR_AMBULANCE = 1;

    HomeActivity home;

    @Before
    public void startApp() throws Exception {
        // Clearing the static drawer list before each start keeps entries from an earlier test
        // from being reused.
        Globals.SERVICES.clear();
        home = App.start().get();
    }

    int visibility(int id) {
        return home.findViewById(id).getVisibility();
    }

    String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    ListView numbers() {
        return (ListView) home.findViewById(R.id.importantContactListView);
    }

    /** Taps a number and answers the dialog; returns the call started, if any. */
    Intent tapNumber(int row, int button) {
        App.tapRow(numbers(), row);
        // The expected prompt is "Do you want to call " plus this row's designation and "?", so
        // the dialog must show the name of the tapped row.
        String designation = ((PhoneNumber) numbers().getItemAtPosition(row)).getDesignation();
        // The tests expect null for BUTTON_NEGATIVE and an ACTION_CALL intent for BUTTON_POSITIVE.
        return App.answer(home, "Do you want to call " + designation + "?", button);
    }

    @Test
    public void serviceShowsItsTextAndItsNumbersAndYesCallsOne() throws Exception {
        App.choose(home, MONEY_EXCHANGE);

        assertEquals("Money Exchange/Bank", App.header(home));
        assertEquals(2, ((ViewFlipper) home.findViewById(R.id.topImageFlipper)).getChildCount());
        assertTrue(text(R.id.descriptionText).startsWith("Exchanges foreign currencies"));
        assertTrue(text(R.id.locationText).startsWith("Located right after arrival"));
        assertEquals(View.GONE, visibility(R.id.loadingContact));
        assertEquals(View.VISIBLE, visibility(R.id.phoneNumberPanel));
        // Comparing as a set makes the check independent of the order in which the rows are
        // listed.
        Set<String> designations = new HashSet<String>();
        for (int i = 0; i < numbers().getCount(); i++) {
            designations.add(((PhoneNumber) numbers().getItemAtPosition(i)).getDesignation());
        }
        assertEquals(new HashSet<String>(Arrays.asList("Imperial Money Exchange", "Sonali Bank", "Janata Bank",
                "Rupali Bank", "Agrani Bank", "Mutual Trust Bank")), designations);

        // No is answered first and must start no call, so the same row can then be tapped again
        // for Yes.
        assertNull(tapNumber(1, DialogInterface.BUTTON_NEGATIVE));
        Intent call = tapNumber(1, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The data URI is "tel:" followed by the row's stored number, unchanged.
        assertEquals("tel:" + ((PhoneNumber) numbers().getItemAtPosition(1)).getNumber(), call.getDataString());
    }

    @Test
    public void panelHidesShowsAgainAndBackClosesItBeforeGoingHome() throws Exception {
        App.choose(home, MONEY_EXCHANGE);

        home.findViewById(R.id.contactNumberHideButton).performClick();
        // The hide is checked only after settling, while a panel that is sliding in already reads
        // VISIBLE.
        App.settle();
        assertEquals(View.GONE, visibility(R.id.phoneNumberPanel));
        assertEquals(View.VISIBLE, visibility(R.id.contactNumberButton));
        home.findViewById(R.id.contactNumberButton).performClick();
        assertEquals("shown while it slides in", View.VISIBLE, visibility(R.id.phoneNumberPanel));
        App.settle();
        assertEquals(View.VISIBLE, visibility(R.id.phoneNumberPanel));

        // The first Back only closes the open panel and leaves the service shown; the second
        // returns to Home.
        App.pressBack(home);
        assertEquals(View.GONE, visibility(R.id.phoneNumberPanel));
        assertTrue(App.content(home) instanceof GeneralContentFragment);
        App.pressBack(home);
        assertEquals("Home", App.header(home));
        assertTrue(App.content(home) instanceof HomeFragment);
    }

    @Test
    public void numbersOfAServiceLeftBeforeTheyArriveStayOutOfTheNextOne() throws Exception {
        final CountDownLatch slowDatabase = new CountDownLatch(1);
        // Blocks the serial executor so that background work started for Money Exchange can only
        // finish after Airport Help Desk is on screen.
        AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
            public void run() {
                try { slowDatabase.await(); } catch (InterruptedException e) { throw new RuntimeException(e); }
            }
        });
        ListView drawer = (ListView) home.findViewById(R.id.navDrawerListView);
        // The drawer is opened through the menu icon, and the main looper is idled for 1000 ms
        // after each step so that work posted within that time runs before the next tap.
        home.findViewById(R.id.menuIconFlipper).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        App.tapRow(drawer, MONEY_EXCHANGE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        home.findViewById(R.id.menuIconFlipper).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        App.tapRow(drawer, AIRPORT_HELP_DESK);
        // The latch opens only after the second service has been chosen, so the first service's
        // results arrive late.
        slowDatabase.countDown();
        App.settle();

        assertEquals("Airport Help Desk", App.header(home));
        // No adapter at all means the late results were not attached to the Help Desk's list.
        assertNull(numbers().getAdapter());
        assertEquals(View.GONE, visibility(R.id.phoneNumberPanel));
    }

    @Test
    public void airAmbulanceCallsRAndRAviationOnItsOwnNumber() throws Exception {
        App.choose(home, AIR_AMBULANCE);

        // The row is found by designation, so the check does not depend on the row's position in
        // the list.
        int row = 0;
        while (!"R & R Aviation".equals(((PhoneNumber) numbers().getItemAtPosition(row)).getDesignation())) row++;
        assertEquals("tel:+8801755502846", tapNumber(row, DialogInterface.BUTTON_POSITIVE).getDataString());
    }

    @Test
    public void blankAddressHidesTheLocation() throws Exception {
        App.choose(home, BUREAU_OF_MANPOWER);

        assertEquals(View.VISIBLE, visibility(R.id.serviceDescriptionLayout));
        // Only the location row hides; the description row stays visible.
        assertEquals(View.GONE, visibility(R.id.serviceLocationLayout));
    }

    @Test
    public void serviceWithNoNumbersHidesTheLoadingAndLeavesThePanelClosed() throws Exception {
        App.choose(home, AIRPORT_HELP_DESK);

        assertEquals("Airport Help Desk", App.header(home));
        assertEquals(View.GONE, visibility(R.id.loadingContact));
        // With no numbers, the loading indicator must still be cleared, and the panel stays closed
        // rather than opening empty.
        assertEquals(View.GONE, visibility(R.id.phoneNumberPanel));
    }

    @Test
    public void customsLoadsItsPageAndListsItsNumber() throws Exception {
        App.choose(home, CUSTOMS);

        // The Robolectric WebView shadow records the last URL requested, here a page from the
        // app's assets.
        assertEquals("file:///android_asset/baggage_rule.html",
                shadowOf((android.webkit.WebView) home.findViewById(R.id.webViewCustoms)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, visibility(R.id.phoneNumberPanel));
        // Customs lists exactly one number, and Yes dials that number.
        assertEquals(1, numbers().getCount());
        assertEquals("AC Customs", ((PhoneNumber) numbers().getItemAtPosition(0)).getDesignation());
        assertEquals("tel:+88028901758", tapNumber(0, DialogInterface.BUTTON_POSITIVE).getDataString());
    }
}
