/*
 * Process-wide static state shared across screens: the chosen language, the drawer entries
 * AsyncTaskHandler fills, and the last drawer pick.
 */
package bd.com.elites.dhakaairport.util;

import bd.com.elites.dhakaairport.model.AirportService;

import java.util.ArrayList;

public class Globals {
    public static int PREFERRED_LANGUAGE = Constants.LANGUAGE.ENGLISH;
    public static ArrayList<AirportService> SERVICES = new ArrayList<AirportService>();
    public static int lastSelectedNavDrawerItem =0;
}
