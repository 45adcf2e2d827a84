/*
 * Checks two start-up behaviours of HomeActivity under Robolectric. The drawer position chosen
 * before the activity stops is stored under selected_menu_item and reopened on the next start. A
 * start with an empty Globals.SERVICES list keeps restartSplash visible until the work queued on
 * AsyncTask's serial executor runs, and then fills the drawer.
 */
package bd.com.elites.dhakaairport;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;

import bd.com.elites.dhakaairport.util.Globals;
import bd.com.elites.dhakaairport.viewfragments.GeneralContentFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The chosen entry outlives the app, and a HomeActivity with no entries reloads them. */
@RunWith(RobolectricTestRunner.class)
public class RememberedSectionTest {

    @Before
    public void clearDrawerEntries() {
        // Emptying the static list lets each test start as a fresh process would; the second test
        // needs it empty to take the reload path.
        Globals.SERVICES.clear();
    }

    @Test
    public void leavingSavesTheChosenEntryAndTheNextStartReopensIt() throws Exception {
        ActivityController<HomeActivity> home = App.start();
        App.choose(home.get(), 16);
        home.pause().stop();
        assertEquals(16, App.preferences().getInt("selected_menu_item", -1));

        // A new process starts with empty statics.
        Globals.SERVICES.clear();
        // Resetting the in-memory selection means a 16 seen next can only come from the stored
        // preference.
        Globals.lastSelectedNavDrawerItem = 0;
        HomeActivity again = App.start().get();

        assertEquals("Money Exchange/Bank", App.header(again));
        assertEquals(16, ((ListView) again.findViewById(R.id.navDrawerListView)).getCheckedItemPosition());
        assertTrue(App.content(again) instanceof GeneralContentFragment);
    }

    @Test
    public void homeWithNoEntriesReloadsThemFirst() throws Exception {
        // Holds the background tasks back until the covering view has been seen.
        final CountDownLatch hold = new CountDownLatch(1);
        // The serial executor runs its tasks one at a time, so any AsyncTask the activity starts
        // waits behind this blocked one.
        AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
            public void run() {
                try { hold.await(); } catch (InterruptedException e) { throw new RuntimeException(e); }
            }
        });
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // While the latch is closed the reload cannot have finished, so the splash must still
        // show.
        assertEquals(View.VISIBLE, home.findViewById(R.id.restartSplash).getVisibility());

        hold.countDown();
        App.settle();

        assertEquals(View.GONE, home.findViewById(R.id.restartSplash).getVisibility());
        // StartTest expects the same 25 entries and state 4 after a completed first fill.
        assertEquals(25, ((ListView) home.findViewById(R.id.navDrawerListView)).getCount());
        assertEquals(4, App.preferences().getInt("database_state_preference", -1));
    }
}
