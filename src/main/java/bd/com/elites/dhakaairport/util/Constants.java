/*
 * Groups app-wide constant values into nested classes by topic: preference file and key names, the
 * database file name and version, phone and language codes, location strings, and the action codes
 * that AsyncTaskHandler switches on.
 */
package bd.com.elites.dhakaairport.util;

public class Constants {

    public static final String SELECTED_ITEM_POSITION = "selected_item";

    public static final class DB_STATE{
    }

    public static final class AIRPORT_LOCATION {
        /**
         * The coordinates are kept as decimal strings, so callers must parse them before using
         * them as numbers.
         */
        public static final String LATITUDE="23.846651";
        public static final String LONGITUDE="90.402712";
    }

    public static final class SHARED_PREFERENCE{
        public static final String SHARED_PREFERENCE_NAME = "das_preference";
        public static final String LANGUAGE_PREFERENCE = "language_preference";
        /**
         * Holds the population step that AsyncTaskHandler reads. Values 0 to 3 choose which
         * table is filled next.
         */
        public static final String DATABASE_STATE = "database_state_preference";
        /**
         * AsyncTaskHandler reads this key with a default of 0, the drawer position of Home, when
         * nothing has been saved yet.
         */
        public static final String LAST_SELECTED_NAVDRAWER_ITEM = "selected_menu_item";
    }

    /**
     * Placeholders for the outside pages and the number that the app opens; they name no real
     * page.
     */
    public static final class LINKS {
        public static final String MAGISTRATES_FACEBOOK_PAGE = "https://www.facebook.com/YOUR_MAGISTRATES_PAGE";
        public static final String AAP_FACEBOOK_PAGE = "https://www.facebook.com/YOUR_ARMED_POLICE_PAGE";
        public static final String ELITES_PHONE_NUMBER = "+8800000000000";
    }

    public static final class DB_INFO {
        public static final int DATABASE_VERSION = 6;
        public static final String DATABASE_NAME = "das.db";
    }

    public static final class PHONE_NUM_TYPE{
        public static final int LAND_PHONE = 0;
        public static final int MOBILE_PHONE = 1;
    }

    public static final class LANGUAGE{
        public static final int ENGLISH = 0;
        public static final int BANGLA = 1;
    }

    /**
     * These ints serve as case labels in one switch, so each must stay distinct or
     * AsyncTaskHandler will not compile.
     */
    public static final class ASYNCTASK_ACTIONS{
        public static final int INIT_DB=0;
        public static final int SET_SERVICES=1;
        public static final int SET_PHONE_NUMBERS=2;
        public static final int SET_AIRLINES_LIST=3;
        public static final int SET_HOTELS_LIST=4;
    }

}
