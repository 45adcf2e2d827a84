/*
 * Robolectric tests that start the app through App.start, choose the airlines or hotels entry in
 * the drawer, and check the list contents and the intents that the row buttons fire. The airlines
 * test compares every listed name with the raw data sorted, then checks the first row's details
 * dialog and its call and website dialogs. The hotel tests check the first row, its call dialog,
 * and the map button both when a geo handler exists and when only a browser does.
 */
package bd.com.elites.dhakaairport;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import bd.com.elites.dhakaairport.database.RawData;
import bd.com.elites.dhakaairport.model.Airline;
import bd.com.elites.dhakaairport.model.Hotel;
import bd.com.elites.dhakaairport.util.Globals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The airlines and the hotels. */
@RunWith(RobolectricTestRunner.class)
public class AirlinesAndHotelsTest {

    /**
     * Drawer positions in the order DrawerTest checks: 0 is Home, 2 is Airlines and 11 is Hotels
     * at Dhaka.
     */
    static final int AIRLINES = 2, HOTELS = 11;

    HomeActivity home;

    @Before
    public void startApp() throws Exception {
        // Clears the shared static list first, so drawer entries built for an earlier test in the
        // same process do not carry over when the launcher fills it again.
        Globals.SERVICES.clear();
        home = App.start().get();
    }

    /**
     * Searches the whole activity, so views inside the fragment currently shown are found too.
     */
    ListView list(int id) {
        return (ListView) home.findViewById(id);
    }

    String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void airlinesAreListedByNameWithDetailsCallAndWebsite() throws Exception {
        App.choose(home, AIRLINES);
        ListView airlines = list(R.id.airlinesListView);

        List<String> expected = new ArrayList<String>();
        // Takes the first column of each raw airline row and sorts it with String's natural,
        // case-sensitive order. The list must therefore show every airline, in exactly that order.
        for (String[] airline : RawData.AIRLINES_LIST_ARRAY) expected.add(airline[0]);
        Collections.sort(expected);
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < airlines.getCount(); i++) names.add(((Airline) airlines.getItemAtPosition(i)).getName());
        // Pins the raw data's size as well, so adding or removing an airline means changing 24
        // here.
        assertEquals(24, names.size());
        assertEquals(expected, names);

        // getChildAt(0) is the row for position 0 only because the list has not been scrolled.
        View row = airlines.getChildAt(0);
        // The trailing space belongs to the stored name and carries into the details dialog and
        // both questions below.
        assertEquals("Air Arabia ", text(row, R.id.airlineName));
        row.findViewById(R.id.showHideDetailsImage).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("Air Arabia ", text(details.getWindow().getDecorView(), R.id.airlineName));
        // Each detail is shown as a label, a newline, then the value.
        assertEquals("Address:\nJahangir Tower (Ground Floor) 10, Kazi Nazrul Islam Avenue, Karwan Bazar, Dhaka",
                text(details.getWindow().getDecorView(), R.id.airlineAddress));
        assertEquals("Website:\nhttp://www.airarabia.com/en", text(details.getWindow().getDecorView(), R.id.airlineWebsite));
        assertEquals("Station Manager:\n+8801716146274",
                text(details.getWindow().getDecorView(), R.id.airlineStationManagerNumber));
        details.dismiss();

        String call = "Do you want to call Station Manager of Air Arabia ?";
        row.findViewById(R.id.buttonCallStationManager).performClick();
        // Declining returns null because nothing is started. The button is then tapped again,
        // since that dialog has been answered.
        assertNull(App.answer(home, call, DialogInterface.BUTTON_NEGATIVE));
        row.findViewById(R.id.buttonCallStationManager).performClick();
        Intent dial = App.answer(home, call, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:+8801716146274", dial.getDataString());

        row.findViewById(R.id.buttonVisitWebsite).performClick();
        // Only the Yes path is checked for the website, and its ACTION_VIEW carries the same
        // address the details dialog showed.
        Intent browser = App.answer(home, "Do you want to visit the website of Air Arabia ?", DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.airarabia.com/en", browser.getDataString());
    }

    @Test
    public void hotelsAreListedAndCanBeCalled() throws Exception {
        App.choose(home, HOTELS);
        ListView hotels = list(R.id.hotelsListView);
        // The hotels list holds five entries.
        assertEquals(5, hotels.getCount());

        View row = hotels.getChildAt(0);
        assertEquals("Dhaka Regency Hotel & Resort", text(row, R.id.hotelName));
        assertEquals("+88028913912", text(row, R.id.hotelPhoneNumber));
        row.findViewById(R.id.buttonCallHotelManager).performClick();
        Intent dial = App.answer(home, "Do you want to call Manager of Dhaka Regency Hotel & Resort?",
                DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:+88028913912", dial.getDataString());
    }

    @Test
    public void viewOnMapOpensTheMapAppElseTheWebMap() throws Exception {
        App.choose(home, HOTELS);
        Hotel hotel = (Hotel) list(R.id.hotelsListView).getItemAtPosition(0);
        View mapButton = list(R.id.hotelsListView).getChildAt(0).findViewById(R.id.buttonViewOnMap);

        mapButton.performClick();
        // getNextStartedActivity removes the intent it returns, so the second click's intent is
        // read separately at the end.
        Intent map = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The geo address is the latitude and longitude, then q= with the name form-encoded,
        // spaces as + and & as %26.
        assertEquals("geo:23.829509,90.419508?q=Dhaka+Regency+Hotel+%26+Resort", map.getDataString());

        // With no app for geo: addresses, only a browser can take the web map.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The web-map intent is registered to a fake browser, so it resolves while the geo one
        // does not. The second click must fall back to it.
        Intent webMap = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(
                "http://maps.google.com/maps?q=" + hotel.getLatitude() + "," + hotel.getLongitude()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(webMap, browser);
        mapButton.performClick();
        // The web map carries only the coordinates, with no name query.
        assertEquals("http://maps.google.com/maps?q=23.829509,90.419508", shadowOf(home).getNextStartedActivity().getDataString());
    }
}
