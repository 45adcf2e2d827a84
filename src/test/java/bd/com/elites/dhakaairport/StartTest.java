/*
 * Checks how starting HomeActivity fills the SQLite tables, counted through App.count, and tracks
 * progress in database_state_preference. A complete fill leaves 20 services, 43 phone numbers, 24
 * airlines, 5 hotels and state 4, shows the first-run toast and gives 25 drawer entries. A start
 * that finds state 4 fills nothing. A lower state refills only the tables after that stage, and a
 * database at version 5 is filled again even with state 4 recorded.
 */
package bd.com.elites.dhakaairport;

import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import bd.com.elites.dhakaairport.util.Globals;
import bd.com.elites.dhakaairport.viewfragments.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start fills the database once, resumes a stopped fill and shows Home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static final String FIRST_RUN = "It may take 1-2 minutes to launch the application for the first time.";

    @Before
    public void clearDrawerEntries() {
        Globals.SERVICES.clear();
    }

    /**
     * The phone-number and hotel counts and the final state are fixed; the service and airline
     * counts are parameters because one test deletes a row from each and expects it to stay
     * deleted.
     */
    void assertFilled(int services, int airlines) {
        assertEquals(services, App.count("services"));
        assertEquals(43, App.count("phone_numbers"));
        assertEquals(airlines, App.count("airlines"));
        assertEquals(5, App.count("hotels"));
        assertEquals(4, App.preferences().getInt("database_state_preference", -1));
    }

    @Test
    public void firstStartFillsEveryTableAndShowsHome() throws Exception {
        HomeActivity home = App.start().get();

        assertEquals(FIRST_RUN, ShadowToast.getTextOfLatestToast());
        assertFilled(20, 24);
        assertEquals(25, Globals.SERVICES.size());
        assertEquals("Home", ((TextView) home.findViewById(R.id.contentHeader)).getText().toString());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof HomeFragment);
    }

    @Test
    public void laterStartFillsNothing() throws Exception {
        App.start();
        // With state 4 already recorded, the second start must leave the emptied hotels table
        // empty.
        App.execute("DELETE FROM hotels");
        // Clears the recorded toasts so that only a toast from the second start could be seen.
        ShadowToast.reset();

        App.start();

        assertNull(ShadowToast.getLatestToast());
        assertEquals(0, App.count("hotels"));
        assertEquals(25, Globals.SERVICES.size());
    }

    @Test
    public void stoppedFillResumesAtTheRecordedState() throws Exception {
        App.start();
        // Stopped after the services: they stay as they are, the other tables are filled.
        App.execute("DELETE FROM services WHERE id = 1");
        App.execute("DELETE FROM phone_numbers");
        App.execute("DELETE FROM hotels");
        // Trace for state 1: services are treated as done, so the deleted row stays gone (19),
        // while phone numbers return to 43 and hotels to 5.
        App.preferences().edit().putInt("database_state_preference", 1).commit();
        App.start();
        assertFilled(19, 24);

        // Stopped after the airlines: only the hotels are filled.
        App.execute("DELETE FROM airlines WHERE id = 1");
        App.execute("DELETE FROM hotels");
        // Trace for state 3: airlines keep their deleted row (23) and only the hotels refill to 5.
        App.preferences().edit().putInt("database_state_preference", 3).commit();
        App.start();
        assertFilled(19, 23);
    }

    @Test
    public void databaseVersionBumpFillsAgain() throws Exception {
        SQLiteDatabase old = App.database();
        old.execSQL("CREATE TABLE services (id INTEGER PRIMARY KEY AUTOINCREMENT, service_name VARCHAR)");
        old.execSQL("INSERT INTO services (service_name) VALUES ('Old')");
        // Although state 4 is recorded, this version makes the start refill everything; the old
        // row is gone and the count is 20, not 21.
        old.setVersion(5);
        old.close();
        App.preferences().edit().putInt("database_state_preference", 4).commit();

        App.start();

        assertEquals(FIRST_RUN, ShadowToast.getTextOfLatestToast());
        assertFilled(20, 24);
    }
}
