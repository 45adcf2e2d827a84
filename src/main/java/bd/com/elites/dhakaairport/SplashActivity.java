package bd.com.elites.dhakaairport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import bd.com.elites.dhakaairport.util.AsyncTaskHandler;
import bd.com.elites.dhakaairport.util.Constants.ASYNCTASK_ACTIONS;

/**
 * The launcher. It opens and, when needed, fills the database, builds the drawer entries and then
 * hands over to HomeActivity.
 */
public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		AsyncTaskHandler initializeDB = new AsyncTaskHandler(this, ASYNCTASK_ACTIONS.INIT_DB);
		initializeDB.execute();
	}

	public void callOnPostExecuteInitDB(){
		Intent home = new Intent(this, HomeActivity.class);
		startActivity(home);
		finish();
	}
}
