/*
 * Robolectric tests for HomeActivity's drawer: the order of its entries, the controls that open
 * and close it, and what choosing an entry changes. assertOpen settles the main looper before
 * checking, because opening and closing run animations. It then checks the drawer's visibility
 * together with the child that the menu icon flipper shows.
 */
package bd.com.elites.dhakaairport;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ViewFlipper;

import bd.com.elites.dhakaairport.model.AirportService;
import bd.com.elites.dhakaairport.util.Globals;
import bd.com.elites.dhakaairport.viewfragments.GeneralContentFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The drawer's entries, how it opens and closes, and choosing an entry. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    HomeActivity home;
    View drawer;

    @Before
    public void startApp() throws Exception {
        // The static service list is cleared so entries from an earlier test are not added twice.
        Globals.SERVICES.clear();
        home = App.start().get();
        drawer = home.findViewById(R.id.drawer);
    }

    @Test
    public void listsHomeTheServicesByNameAndThePages() {
        ListView list = (ListView) home.findViewById(R.id.navDrawerListView);
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getCount(); i++) {
            names.add(((AirportService) list.getItemAtPosition(i)).getName());
        }
        // Home comes first, then the twenty services sorted by name, then the four page entries at
        // positions 21 to 24, which PagesAndExitTest's constants rely on. The double space in one
        // name is part of the stored text.
        assertEquals(Arrays.asList("Home", "Air Ambulance", "Airlines", "Airport Armed Police", "Airport Director",
                "Airport Help Desk", "Airport Police Station", "Bureau of Manpower, Employment and Training Office",
                "Customs", "Doctor/First Aid", "Duty Free Shop", "Hotels at Dhaka", "Immigration Services",
                "Lost & Found", "Luggage Wrapping Service", "Magistrates", "Money Exchange/Bank", "Plant  Quarantines",
                "Private Helicopter/Jet", "Restaurants & Lounges", "Wheel Chair", "Flight Schedule",
                "Frequently Asked Question", "About App", "About Nimbus"), names);
    }

    void assertOpen(boolean open) throws Exception {
        App.settle();
        assertEquals(open ? View.VISIBLE : View.GONE, drawer.getVisibility());
        // Child 1 of the menu icon flipper must show while the drawer is open and child 0 while it
        // is closed.
        assertEquals(open ? 1 : 0, ((ViewFlipper) home.findViewById(R.id.menuIconFlipper)).getDisplayedChild());
    }

    @Test
    public void menuActionBarTextAndIconStripOpenItBackdropAndBackCloseIt() throws Exception {
        // There are three ways to open the drawer, tried in turn: the menu icon, the action bar
        // text and a touch on the icon strip. Two ways close it: a tap on the backdrop wrapper,
        // and the back key, which closes the drawer instead of leaving Home.
        home.findViewById(R.id.menuIconFlipper).performClick();
        assertOpen(true);
        home.findViewById(R.id.drawerWrapper).performClick();
        assertOpen(false);

        home.findViewById(R.id.actionbarTextFlipper).performClick();
        assertOpen(true);
        App.pressBack(home);
        assertOpen(false);

        long now = SystemClock.uptimeMillis();
        // Sends a raw touch-down event rather than a click, because the strip reacts to the touch
        // itself.
        home.findViewById(R.id.drawerIconListWrapper).dispatchTouchEvent(
                MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertOpen(true);
    }

    @Test
    public void choosingAnEntrySetsTheHeaderMarksTheIconStripAndShowsItsScreen() throws Exception {
        App.choose(home, 13);

        assertOpen(false);
        assertEquals("Lost & Found", App.header(home));
        // Both lists must report the chosen position as checked, so the icon strip marks the same
        // entry as the drawer.
        assertEquals(13, ((ListView) home.findViewById(R.id.navDrawerListView)).getCheckedItemPosition());
        assertEquals(13, ((ListView) home.findViewById(R.id.navDrawerIconListView)).getCheckedItemPosition());
        // Position 13 is a plain service entry, shown through the general content fragment.
        assertTrue(App.content(home) instanceof GeneralContentFragment);
    }
}
