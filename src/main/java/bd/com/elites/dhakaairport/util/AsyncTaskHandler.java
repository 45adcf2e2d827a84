package bd.com.elites.dhakaairport.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;

import bd.com.elites.dhakaairport.HomeActivity;
import bd.com.elites.dhakaairport.SplashActivity;
import bd.com.elites.dhakaairport.database.DiaDataSource;
import bd.com.elites.dhakaairport.model.AirportService;
import bd.com.elites.dhakaairport.util.Constants.ASYNCTASK_ACTIONS;

/**
 * One task per action. actionName picks both the background work and the callback, and the result
 * is passed on as a plain Object. Like any AsyncTask, an instance can be executed only once.
 */
public class AsyncTaskHandler extends AsyncTask<String, Void, Object>{


    Activity callerActivity;
    DiaDataSource dataSource;
    int actionName;
    /** The fragment that asked; HomeActivity hands the result to it alone. */
    public Fragment requester;


    public AsyncTaskHandler(Activity caller, int action){
        callerActivity = caller;
        actionName = action;
        // The data source is created on the constructing thread but opened and closed in
        // doInBackground.
        dataSource = new DiaDataSource(callerActivity);
    }

    @Override
    protected void onPreExecute(){
        super.onPreExecute();
        switch (actionName){
            case ASYNCTASK_ACTIONS.INIT_DB:

                break;

            case ASYNCTASK_ACTIONS.SET_PHONE_NUMBERS:

                break;

            case ASYNCTASK_ACTIONS.SET_AIRLINES_LIST:

                break;
        }
    }

    /**
     * Override this method to perform a computation on a background thread. The
     * specified parameters are the parameters passed to {@link #execute}
     * by the caller of this task.
     * <p/>
     * This method can call {@link #publishProgress} to publish updates
     * on the UI thread.
     *
     * @param params The parameters of the task.
     * @return A result, defined by the subclass of this task.
     * @see #onPreExecute()
     * @see #onPostExecute
     * @see #publishProgress
     */
    @Override
    protected Object doInBackground(String... params) {
        // An action with no case here, such as SET_SERVICES, returns null.
        Object returnObject = null;
        SharedPreferences pref;
        switch (actionName){
            case ASYNCTASK_ACTIONS.INIT_DB:
                pref = callerActivity.getSharedPreferences(Constants.SHARED_PREFERENCE.SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
                Globals.lastSelectedNavDrawerItem = pref.getInt(Constants.SHARED_PREFERENCE.LAST_SELECTED_NAVDRAWER_ITEM, 0);
                dataSource.open();
                // The default is -1 when the key is missing, which matches no case, so no table is
                // populated. States 0 to 3 start the fill chain at the first table not yet filled.
                int db_state = pref.getInt(Constants.SHARED_PREFERENCE.DATABASE_STATE, -1);
                switch(db_state){
                    case 0:
                        dataSource.populateServicesTable(pref);
                        break;

                    case 1:
                        // Populate the PhoneNumber table
                        dataSource.populatePhoneNumberTable(pref);
                        break;

                    case 2:
                        dataSource.populateAirlinesTable(pref);
                        break;

                    case 3:
                        dataSource.populateHotelsTable(pref);
                        break;
                }
                // The list is cleared first so a second INIT_DB does not duplicate entries. Home
                // must stay first and the id -1 entries last, because NavDrawerItemClickListener
                // maps them by position.
                Globals.SERVICES.clear();
                Globals.SERVICES.add(new AirportService(-1, "Home", "", "", "ic_home"));
                Globals.SERVICES.addAll(dataSource.getServiceList());
                Globals.SERVICES.add(new AirportService(-1, "Flight Schedule", "", "", "ic_flight_schedule"));
                Globals.SERVICES.add(new AirportService(-1, "Frequently Asked Question", "", "", "ic_faq"));
                Globals.SERVICES.add(new AirportService(-1, "About App", "", "", "ic_about_app"));
                Globals.SERVICES.add(new AirportService(-1, "About Nimbus", "", "", "ic_elites_logo"));
                dataSource.close();
                break;

            case ASYNCTASK_ACTIONS.SET_PHONE_NUMBERS:
                dataSource.openToRead();
                // Needs at least one parameter. The first is the service id as a string.
                returnObject = dataSource.getPhoneNumberUnderService(params[0]);
                dataSource.close();
                break;

            case ASYNCTASK_ACTIONS.SET_AIRLINES_LIST:
                dataSource.openToRead();
                returnObject = dataSource.getAirlinesList();
                dataSource.close();
                break;
            case ASYNCTASK_ACTIONS.SET_HOTELS_LIST:
                dataSource.openToRead();
                returnObject = dataSource.getHotelList();
                dataSource.close();
                break;
        }
        return returnObject;
    }

    @Override
    protected void onPostExecute(Object result){
        super.onPostExecute(result);

        switch (actionName){
            case ASYNCTASK_ACTIONS.INIT_DB:
                // Callers other than these two activities get no INIT_DB callback.
                if(callerActivity instanceof SplashActivity){
                    ((SplashActivity)callerActivity).callOnPostExecuteInitDB();
                }else if(callerActivity instanceof HomeActivity){
                    ((HomeActivity)callerActivity).callOnPostExecuteLoadServiceList();
                }
                break;

            case ASYNCTASK_ACTIONS.SET_PHONE_NUMBERS:
                ((HomeActivity)callerActivity).callOnPostExecuteAsynctask(requester, result);
                break;

            case ASYNCTASK_ACTIONS.SET_AIRLINES_LIST:
                ((HomeActivity)callerActivity).callOnPostExecuteAsynctask(requester, result);
                break;

            case ASYNCTASK_ACTIONS.SET_HOTELS_LIST:
                ((HomeActivity)callerActivity).callOnPostExecuteAsynctask(requester, result);
                break;
        }

    }
}
