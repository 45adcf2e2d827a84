/*
 * Turns a navigation drawer click into the screen it opens. The clicked position indexes
 * Globals.SERVICES, and that entry's id picks a fragment and the arguments it gets. Entries built
 * with id -1 fall through to a second switch on the position itself. The activity is told of the
 * selection first and then given the fragment to show, so Globals.SERVICES must already be filled,
 * in drawer order, when a click arrives.
 */
package bd.com.elites.dhakaairport.listeners;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import bd.com.elites.dhakaairport.HomeActivity;
import bd.com.elites.dhakaairport.util.Globals;
import bd.com.elites.dhakaairport.viewfragments.AboutAppFragment;
import bd.com.elites.dhakaairport.viewfragments.AboutElitesFragment;
import bd.com.elites.dhakaairport.viewfragments.AirlinesFragment;
import bd.com.elites.dhakaairport.viewfragments.CustomsFragment;
import bd.com.elites.dhakaairport.viewfragments.FaqFragment;
import bd.com.elites.dhakaairport.viewfragments.FlightScheduleFragment;
import bd.com.elites.dhakaairport.viewfragments.GeneralContentFragment;
import bd.com.elites.dhakaairport.viewfragments.HomeFragment;
import bd.com.elites.dhakaairport.viewfragments.HotelFragment;

public class NavDrawerItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * The activity that receives both the selected position and the new content fragment.
     */
    private HomeActivity homeActivity;

    public NavDrawerItemClickListener(HomeActivity activity) {
        homeActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row is marked selected before the content lookup, so the highlight is set even if
        // the lookup below throws.
        view.setSelected(true);
        displayView(position);
    }

    /**
     * Builds one Bundle per click holding the drawer position under "position" and the service id
     * as text under "serviceId". Most branches add an "images" array and attach the bundle; for
     * example, a row whose service id is 3 gets images {"is_1", "is_2"} and a
     * GeneralContentFragment.
     */
    private void displayView(int position) {
        Fragment contentFragment = null;
        Bundle fragmentInfo = new Bundle();
        fragmentInfo.putInt("position", position);
        // Throws IndexOutOfBoundsException if position is not below Globals.SERVICES.size(), for
        // instance when the list was cleared and not yet refilled.
        int serviceId = Globals.SERVICES.get(position).getId();

        // String concatenation stores the id as decimal text, so 17 becomes "17" and the fallback
        // entries store "-1".
        fragmentInfo.putString("serviceId", serviceId+"");
        // Ids 1 to 18 attach the bundle as arguments; 19 and 20 build their fragments without it,
        // so those screens see neither position nor serviceId.
        switch (serviceId){
            case 1:
                fragmentInfo.putStringArray("images", new String[]{"aap_1", "aap_2"});
                contentFragment = new GeneralContentFragment();
                contentFragment.setArguments(fragmentInfo);
                break;

            case 2:
                fragmentInfo.putStringArray("images", new String[]{"ahd_1", "ahd_2"});
                contentFragment = new GeneralContentFragment();
                contentFragment.setArguments(fragmentInfo);
                break;

            case 3:
                fragmentInfo.putStringArray("images", new String[]{"is_1", "is_2"});
                contentFragment = new GeneralContentFragment();
                contentFragment.setArguments(fragmentInfo);
                break;

            case 4:
                fragmentInfo.putStringArray("images", new String[]{"lf_1", "lf_2"});
                contentFragment = new GeneralContentFragment();
                contentFragment.setArguments(fragmentInfo);
                break;

            case 5:
                fragmentInfo.putStringArray("images", new String[]{"doctor", "first_aid"});
                contentFragment = new GeneralContentFragment();
                contentFragment.setArguments(fragmentInfo);
                break;

            case 6:
                fragmentInfo.putStringArray("images", new String[]{"ad_1", "ad_2"});
                contentFragment = new GeneralContentFragment();
                contentFragment.setArguments(fragmentInfo);
                break;

            case 7:
                fragmentInfo.putStringArray("images", new String[]{"bmet_1", ""});
                contentFragment = new GeneralContentFragment();
                contentFragment.setArguments(fragmentInfo);
                break;

            case 8:
                fragmentInfo.putStringArray("images", new String[]{"wheel_chair_1", "wheel_chair_2"});
                contentFragment = new GeneralContentFragment();
                contentFragment.setArguments(fragmentInfo);
                break;

            case 9:
                fragmentInfo.putStringArray("images", new String[]{"me_1", "me_2"});
                contentFragment = new GeneralContentFragment();
                contentFragment.setArguments(fragmentInfo);
                break;

            case 10:
                fragmentInfo.putStringArray("images", new String[]{"dfs_1", "dfs_2"});
                contentFragment = new GeneralContentFragment();
                contentFragment.setArguments(fragmentInfo);
                break;

            case 11:
                // An empty array, unlike a missing key, still gives the fragment a non-null images
                // argument of length zero.
                fragmentInfo.putStringArray("images", new String[]{});
                contentFragment = new GeneralContentFragment();
                contentFragment.setArguments(fragmentInfo);
                break;

            case 12:
                fragmentInfo.putStringArray("images", new String[]{});
                contentFragment = new GeneralContentFragment();
                contentFragment.setArguments(fragmentInfo);
                break;

            case 13:
                fragmentInfo.putStringArray("images", new String[]{"ral_1", "ral_2"});
                contentFragment = new GeneralContentFragment();
                contentFragment.setArguments(fragmentInfo);
                break;

            case 14:
                fragmentInfo.putStringArray("images", new String[]{"private_helicopter_1", "private_jet_1"});
                contentFragment = new GeneralContentFragment();
                contentFragment.setArguments(fragmentInfo);
                break;

            case 15:
                fragmentInfo.putStringArray("images", new String[]{"air_ambulance_1", "air_ambulance_2"});
                contentFragment = new GeneralContentFragment();
                contentFragment.setArguments(fragmentInfo);
                break;

            case 16:
                fragmentInfo.putStringArray("images", new String[]{"pq_1", "pq_2"});
                contentFragment = new GeneralContentFragment();
                contentFragment.setArguments(fragmentInfo);
                break;

            case 17:
                // The customs screen gets position and serviceId but no images key.
                contentFragment = new CustomsFragment();
                contentFragment.setArguments(fragmentInfo);
                break;

            case 18:
                fragmentInfo.putStringArray("images", new String[]{"lws_1", "lws_2"});
                contentFragment = new GeneralContentFragment();
                contentFragment.setArguments(fragmentInfo);
                break;

            case 19:
                // No setArguments here, so the bundle built above is dropped.
                contentFragment = new HotelFragment();
                break;

            case 20:
                contentFragment = new AirlinesFragment();
                break;

            default:
                // entries without a service id are resolved by their drawer position
                switch (position) {
                    // Home is the first entry added to Globals.SERVICES, so it sits at position 0
                    // and reaches this case through its id of -1.
                    case 0:
                        contentFragment = new HomeFragment();
                        break;

                    // The four trailing entries come after Home and the database services, so they
                    // land at positions 21 to 24 only when the database yields exactly 20
                    // services; any other count shifts them onto other cases.
                    case 21:
                        contentFragment = new FlightScheduleFragment();
                        break;

                    case 22:
                        contentFragment = new FaqFragment();
                        break;

                    case 23:
                        contentFragment = new AboutAppFragment();
                        break;

                    case 24:
                        contentFragment = new AboutElitesFragment();
                        break;

                    default:
                        // Any other position, such as a database service whose id is outside 1 to
                        // 20, gets an empty Fragment with no arguments.
                        contentFragment = new Fragment();
                        break;
                }
                break;
        }
        // The activity hears the position before it receives the fragment, and it does so for the
        // empty fallback too.
        homeActivity.onNavDrawerItemSelection(position);
        if (contentFragment != null) {
            homeActivity.setContentFragment(contentFragment);
        }
    }
}
