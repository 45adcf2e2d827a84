/*
 * Opens the app's SQLite database under the name and version from Constants. On first creation it
 * shows a toast on the UI thread and sets the stored state to 0. An upgrade drops tables and
 * reruns the same creation step.
 */
package bd.com.elites.dhakaairport.database;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import bd.com.elites.dhakaairport.util.Constants;

public class DiaDbOpenHelper extends SQLiteOpenHelper {

	Context caller;
	
	public DiaDbOpenHelper(Context context) {
		// A change to DATABASE_VERSION makes SQLiteOpenHelper call onUpgrade on the next open.
		super(context, Constants.DB_INFO.DATABASE_NAME, null, Constants.DB_INFO.DATABASE_VERSION);
		caller = context;
	}
	
	/**
	 * The caller must be an Activity, which shows the first-run toast.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		
		((Activity) caller).runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				String msg = "It may take 1-2 minutes to launch the application for the first time.";		
				Toast.makeText(caller, msg, Toast.LENGTH_LONG).show();
			}
		});
		
		// Tables are filled later step by step; 0 means nothing populated yet
		SharedPreferences pref = caller.getSharedPreferences("das_preference", Context.MODE_PRIVATE);
		// Same key that DiaDataSource's populate steps advance to 1 through 4.
		pref.edit().putInt("database_state_preference", 0).commit();
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drops tables first so that onCreate resets the state to 0 and population starts again.
		dropAllDbTables(db);
		onCreate(db);
	}
	
	public void dropAllDbTables(SQLiteDatabase db){
		db.execSQL("DROP TABLE IF EXISTS services");
		db.execSQL("DROP TABLE IF EXISTS phone_numbers");
		db.execSQL("DROP TABLE IF EXISTS airlines");
	}

}
