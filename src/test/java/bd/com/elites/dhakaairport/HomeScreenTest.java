/*
 * Robolectric tests for the Home screen's buttons. Each section button must set the same header
 * and content fragment as the matching drawer entry, and the two outside-page buttons must start
 * ACTION_VIEW intents for links held in Constants.LINKS. assertOpensSection returns Home through
 * drawer position 0 before each tap, because the section buttons live on the Home content and an
 * earlier section has replaced it.
 */
package bd.com.elites.dhakaairport;

import android.content.Intent;
import android.widget.ViewFlipper;

import bd.com.elites.dhakaairport.util.Constants;
import bd.com.elites.dhakaairport.util.Globals;
import bd.com.elites.dhakaairport.viewfragments.AirlinesFragment;
import bd.com.elites.dhakaairport.viewfragments.FaqFragment;
import bd.com.elites.dhakaairport.viewfragments.FlightScheduleFragment;
import bd.com.elites.dhakaairport.viewfragments.GeneralContentFragment;
import bd.com.elites.dhakaairport.viewfragments.HotelFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home screen's buttons. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    HomeActivity home;

    @Before
    public void startApp() throws Exception {
        Globals.SERVICES.clear();
        home = App.start().get();
    }

    void assertOpensPage(int button, String page) {
        home.findViewById(button).performClick();
        // getNextStartedActivity removes the earliest unread intent, so each call checks the
        // intent started by its own click.
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(page, browser.getDataString());
    }

    /** Goes back Home, then taps a button that opens a section. */
    void assertOpensSection(int button, String header, Class<?> screen) throws Exception {
        App.choose(home, 0);
        home.findViewById(button).performClick();
        // Settling lets the fragment switch and its animations finish before the header and
        // content are read.
        App.settle();
        assertEquals(header, App.header(home));
        assertTrue(screen.isInstance(App.content(home)));
    }

    @Test
    public void sectionButtonsOpenTheirScreens() throws Exception {
        assertOpensSection(R.id.buttonFlightSchedule, "Flight Schedule", FlightScheduleFragment.class);
        assertOpensSection(R.id.buttonFaq, "Frequently Asked Question", FaqFragment.class);
        assertOpensSection(R.id.buttonAirlines, "Airlines", AirlinesFragment.class);
        assertOpensSection(R.id.buttonHotels, "Hotels at Dhaka", HotelFragment.class);
        // Magistrates opens the general content screen, while the other four sections have their
        // own fragments.
        assertOpensSection(R.id.buttonExecutiveMagistrates, "Magistrates", GeneralContentFragment.class);
        // The top image flipper on Home holds three images.
        assertEquals(3, ((ViewFlipper) home.findViewById(R.id.topImageFlipper)).getChildCount());
    }

    @Test
    public void facebookButtonsOpenTheirPages() {
        // The test compares against the constants themselves, so editing a link does not break it.
        assertOpensPage(R.id.buttonFbMagistrate, Constants.LINKS.MAGISTRATES_FACEBOOK_PAGE);
        assertOpensPage(R.id.buttonFbAap, Constants.LINKS.AAP_FACEBOOK_PAGE);
    }
}
