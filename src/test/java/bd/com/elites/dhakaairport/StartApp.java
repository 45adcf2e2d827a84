package bd.com.elites.dhakaairport;

import android.widget.ListView;
import android.widget.TextView;

import bd.com.elites.dhakaairport.model.AirportService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android would, with Robolectric as the host, and prints what is showing. Run
 * it with the README's start command; it is no test of the suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        HomeActivity showing = App.start().get();

        System.out.println("Showing: " + showing.getClass().getSimpleName());
        System.out.println("Header: " + ((TextView) showing.findViewById(R.id.contentHeader)).getText());
        ListView drawer = (ListView) showing.findViewById(R.id.navDrawerListView);
        for (int i = 0; i < drawer.getCount(); i++) {
            System.out.println("Drawer " + i + ": " + ((AirportService) drawer.getItemAtPosition(i)).getName());
        }
    }
}
