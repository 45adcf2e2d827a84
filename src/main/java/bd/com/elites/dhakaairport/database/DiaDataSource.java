package bd.com.elites.dhakaairport.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import bd.com.elites.dhakaairport.model.Airline;
import bd.com.elites.dhakaairport.model.AirportService;
import bd.com.elites.dhakaairport.model.Hotel;
import bd.com.elites.dhakaairport.model.PhoneNumber;

import java.util.ArrayList;

/**
 * Wraps the app database. One of the open methods must run before any populate or query method,
 * because diaDB stays null until then.
 */
public class DiaDataSource {

	// Database fields
	Context caller;
	SQLiteDatabase diaDB;
	DiaDbOpenHelper dbopenhelper;

	// constructor
	public DiaDataSource(Context caller) {
		this.caller = caller;
		dbopenhelper = new DiaDbOpenHelper(caller);
	}

	// Opening the database: both Read and Write
	public void open() {
		diaDB = dbopenhelper.getWritableDatabase();
	}

	// Opening the database: either Read or Write
	// mode = 0 for Read mode
	// mode = 1 for Write mode
	public void open(int mode) {
		// A mode other than 0 or 1 leaves the database unopened.
		if (mode == 0) {
			openToRead();
		} else if (mode == 1) {
			openToWrite();
		}
	}

	// Opening the database in Read mode
	public void openToRead() {
		diaDB = dbopenhelper.getReadableDatabase();
	}

	// Opening the database in Write mode
	public void openToWrite() {
		diaDB = dbopenhelper.getWritableDatabase();
	}

	// Close the SQL Helper
	public void close() {
		// Closes the database held in diaDB. It must be opened again before further use.
		dbopenhelper.close();
	}

	// This is the second function that will call after populating the services table
	public void populatePhoneNumberTable(SharedPreferences preference) {

		// Dropping an existing phone_numbers table to recreate a database table
		diaDB.execSQL("DROP TABLE IF EXISTS phone_numbers");

		// Creating a new phone_numbers table
		diaDB.execSQL("CREATE TABLE phone_numbers (id INTEGER PRIMARY KEY AUTOINCREMENT, number VARCHAR, designation VARCHAR, number_type INTEGER DEFAULT ( -1 ), priority INTEGER DEFAULT ( 0 ), "
				+ "parent_service INT REFERENCES services ( id ) )");

		// adding value to the respective columns from the phone numbers Array data
		// in RawData class
		for (int i = 0; i < RawData.PHONE_NUMBERS_LIST_ARRAY.length; i++) {
			ContentValues values = new ContentValues();
			// Phone number array columns: 0 number, 1 designation, 2 number type, 3 priority, 4
			// parent service id. A row with fewer than five entries throws
			// ArrayIndexOutOfBoundsException.
			values.put("number", RawData.PHONE_NUMBERS_LIST_ARRAY[i][0]);
			values.put("designation", RawData.PHONE_NUMBERS_LIST_ARRAY[i][1]);
			values.put("number_type", RawData.PHONE_NUMBERS_LIST_ARRAY[i][2]);
			values.put("priority", RawData.PHONE_NUMBERS_LIST_ARRAY[i][3]);
			// parent_service refers to services.id, which is assigned in insertion order when the
			// services table is populated.
			values.put("parent_service", RawData.PHONE_NUMBERS_LIST_ARRAY[i][4]);
			// If an insert fails, it returns -1 and the loop goes on with the next row.
			diaDB.insert("phone_numbers", null, values);
		}

		// After populating the Phone numbers table, record the step (2) to the
		// preference table
		// And call the next level of Table insertion process
		preference.edit().putInt("database_state_preference", 2).commit();
		// Each step commits its number before calling the next. database_state_preference
		// therefore names the last table that was fully filled, so an interrupted run stops at 1,
		// 2 or 3.
		populateAirlinesTable(preference);
	}

	// This is the first function that will call in the
	// repopulation of databases
	public void populateServicesTable(SharedPreferences preference) {

		// Dropping an existing services table to recreate a database table
		diaDB.execSQL("DROP TABLE IF EXISTS services");

		// Creating a new services table
		diaDB.execSQL("CREATE TABLE services (id INTEGER PRIMARY KEY AUTOINCREMENT, service_name VARCHAR, service_description VARCHAR, address VARCHAR, priority INTEGER DEFAULT ( 0 ), icon VARCHAR)");

		// adding value to the respective columns from the service Array data
		// in RawData class
		for (int i = 0; i < RawData.SERVICES_LIST_ARRAY.length; i++) {
			// Services array columns: 0 name, 1 description, 2 address, 3 priority, 4 icon.
			ContentValues values = new ContentValues();
			values.put("service_name", RawData.SERVICES_LIST_ARRAY[i][0]);
			values.put("service_description", RawData.SERVICES_LIST_ARRAY[i][1]);
			values.put("address", RawData.SERVICES_LIST_ARRAY[i][2]);
			values.put("priority", RawData.SERVICES_LIST_ARRAY[i][3]);
			values.put("icon", RawData.SERVICES_LIST_ARRAY[i][4]);
			diaDB.insert("services", null, values);
		}

		// After populating the services table, record the step(1) to the
		// preference table
		// And call the next level of Table insertion process
		preference.edit().putInt("database_state_preference", 1).commit();
		// This is the entry point of the chain. One call rebuilds services, phone numbers,
		// airlines and hotels in that order, and the state reaches 4 only if every step returns.
		populatePhoneNumberTable(preference);
	}

	// This is the third function that will call after populating the phone
	// numbers table
	public void populateAirlinesTable(SharedPreferences preference) {

		// Dropping an existing airlines table to recreate a database table
		diaDB.execSQL("DROP TABLE IF EXISTS airlines");

		diaDB.execSQL("CREATE TABLE airlines (id INTEGER PRIMARY KEY AUTOINCREMENT, name VARCHAR, website VARCHAR, address VARCHAR, station_manager_number VARCHAR)");

		// adding value to the respective columns from the airlines Array data
		// in RawData class
		for (int i = 0; i < RawData.AIRLINES_LIST_ARRAY.length; i++) {
			// Airlines array columns: 0 name, 1 website, 2 address, 3 station manager number.
			ContentValues values = new ContentValues();
			values.put("name", RawData.AIRLINES_LIST_ARRAY[i][0]);
			values.put("website", RawData.AIRLINES_LIST_ARRAY[i][1]);
			values.put("address", RawData.AIRLINES_LIST_ARRAY[i][2]);
			values.put("station_manager_number", RawData.AIRLINES_LIST_ARRAY[i][3]);
			diaDB.insert("airlines", null, values);
		}

		// After populating the airlines table, record the step(3) to the
		// preference table
		// And call the last level of Table insertion process
		preference.edit().putInt("database_state_preference", 3).commit();
		populateHotelsTable(preference);
	}

	/**
	 * This is the last step of the chain. It recreates the hotels table and records state 4.
	 */
	public void populateHotelsTable(SharedPreferences preference) {
		diaDB.execSQL("DROP TABLE IF EXISTS hotels");

		diaDB.execSQL("CREATE TABLE hotels (id INTEGER PRIMARY KEY AUTOINCREMENT, name VARCHAR, address VARCHAR, phone_no VARCHAR, latitude VARCHAR, longitude VARCHAR )");

		// adding value to the respective columns from the hotels Array data
		// in RawData class
		for (int i = 0; i < RawData.HOTELS_LIST_ARRAY.length; i++) {
			// Hotels array columns: 0 name, 1 address, 2 phone, 3 latitude, 4 longitude.
			// Coordinates are stored as text and are later put into map URIs unchanged.
			ContentValues values = new ContentValues();
			values.put("name", RawData.HOTELS_LIST_ARRAY[i][0]);
			values.put("address", RawData.HOTELS_LIST_ARRAY[i][1]);
			values.put("phone_no", RawData.HOTELS_LIST_ARRAY[i][2]);
			values.put("latitude", RawData.HOTELS_LIST_ARRAY[i][3]);
			values.put("longitude", RawData.HOTELS_LIST_ARRAY[i][4]);
			diaDB.insert("hotels", null, values);
		}

		// After populating the hotels table, record the last step(4) to the
		// preference table
		preference.edit().putInt("database_state_preference", 4).commit();
	}


	
	public ArrayList<AirportService> getServiceList()
	{
		ArrayList<AirportService> serviceList = new ArrayList<AirportService>();
		// Services come back sorted by name. The priority column plays no part in this ordering.
		Cursor cursor = diaDB.query("services", null, null, null, null, null, "service_name");
		
		// An empty table yields an empty list, never null.
		if(cursor.getCount() > 0)
		{
			while(cursor.moveToNext())
			{
				int id = cursor.getInt(cursor.getColumnIndex("id"));
				String service_name = cursor.getString(cursor.getColumnIndex("service_name"));
				String service_description = cursor.getString(cursor.getColumnIndex("service_description"));
				String address = cursor.getString(cursor.getColumnIndex("address"));
				String icon = cursor.getString(cursor.getColumnIndex("icon"));
				serviceList.add(new AirportService(id, service_name, service_description, address, icon));
			}
		}
		cursor.close();
		return serviceList;
	}
	
	public ArrayList<PhoneNumber> getPhoneNumberUnderService(String parent_service_id)
	{
		ArrayList<PhoneNumber> phoneNumberList = new ArrayList<PhoneNumber>();
		// The id is bound as a query argument, and the rows come back in ascending priority order.
		Cursor cursor = diaDB.query("phone_numbers", null, "parent_service = ?", new String[] { parent_service_id }, null, null, "priority");
		
		if(cursor.getCount() > 0)
		{
			while(cursor.moveToNext())
			{
				int id = cursor.getInt(cursor.getColumnIndex("id"));
				String number = cursor.getString(cursor.getColumnIndex("number"));
				String designation = cursor.getString(cursor.getColumnIndex("designation"));
				int number_type = cursor.getInt(cursor.getColumnIndex("number_type"));
				int parent_service = cursor.getInt(cursor.getColumnIndex("parent_service"));
				phoneNumberList.add(new PhoneNumber(id, number, designation, number_type, parent_service));
			}
		}
		cursor.close();
		return phoneNumberList;
	}
	
	public ArrayList<Airline> getAirlinesList()
	{
		ArrayList<Airline> airlinesList = new ArrayList<Airline>();
		Cursor cursor = diaDB.query("airlines", null, null, null, null, null, "name");
		
		if(cursor.getCount() > 0)
		{
			while(cursor.moveToNext())
			{
				int id = cursor.getInt(cursor.getColumnIndex("id"));
				String name = cursor.getString(cursor.getColumnIndex("name"));
				String website = cursor.getString(cursor.getColumnIndex("website"));
				String address = cursor.getString(cursor.getColumnIndex("address"));
				String station_manager_number = cursor.getString(cursor.getColumnIndex("station_manager_number"));
				airlinesList.add(new Airline(id, name, website, address, station_manager_number));
			}
		}
		cursor.close();
		return airlinesList;
	}
	
	public ArrayList<Hotel> getHotelList()
	{
		ArrayList<Hotel> hotelsList = new ArrayList<Hotel>();
		Cursor cursor = diaDB.query("hotels", null, null, null, null, null, "name");
		
		if(cursor.getCount() > 0)
		{
			while(cursor.moveToNext())
			{
				int id = cursor.getInt(cursor.getColumnIndex("id"));
				String name = cursor.getString(cursor.getColumnIndex("name"));
				String address = cursor.getString(cursor.getColumnIndex("address"));
				String phone_no = cursor.getString(cursor.getColumnIndex("phone_no"));
				String latitude = cursor.getString(cursor.getColumnIndex("latitude"));
				String longitude = cursor.getString(cursor.getColumnIndex("longitude"));
				hotelsList.add(new Hotel(id, name, address, phone_no, latitude, longitude));
			}
		}
		cursor.close();
		return hotelsList;
	}
	
	
	
}
