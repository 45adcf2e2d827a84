/*
 * Holds the SQL text that builds and removes the app's four tables, as string constants in a
 * nested class; nothing here executes them.
 */
package bd.com.elites.dhakaairport.database;

public class RawSqlQuery {
	public static final class DB_QUERIES{
		/**
		 * number_type defaults to -1 and priority to 0 when an insert omits them; parent_service
		 * refers to services.id, but SQLite enforces such references only while foreign key
		 * support is switched on.
		 */
		public static final String CREATE_TABLE_PHONE_NUMBERS = "CREATE TABLE phone_numbers (id INTEGER PRIMARY KEY AUTOINCREMENT, number VARCHAR, designation VARCHAR, number_type INTEGER DEFAULT ( -1 ), priority INTEGER DEFAULT ( 0 ), parent_service INT REFERENCES services ( id ) )";
		public static final String CREATE_TABLE_SERVICES = "CREATE TABLE services (id INTEGER PRIMARY KEY AUTOINCREMENT, service_name VARCHAR, service_description VARCHAR, address VARCHAR, priority INTEGER DEFAULT ( 0 ), icon VARCHAR)";
        public static final String CREATE_TABLE_AIRLINES = "CREATE TABLE airlines (id INTEGER PRIMARY KEY AUTOINCREMENT, name VARCHAR, website VARCHAR, address VARCHAR, station_manager_number VARCHAR)";
        public static final String CREATE_TABLE_HOTELS = "CREATE TABLE hotels (id INTEGER PRIMARY KEY AUTOINCREMENT, name VARCHAR, address VARCHAR, phone_no VARCHAR, latitude VARCHAR, longitude VARCHAR )";
        /**
         * IF EXISTS lets these statements run without error when the table was never created, so a
         * drop-then-create sequence also works on an empty database.
         */
        public static final String DROP_TABLE_PHONE_NUMBERS = "DROP TABLE IF EXISTS phone_numbers";
        public static final String DROP_TABLE_SERVICES = "DROP TABLE IF EXISTS services";
        public static final String DROP_TABLE_AIRLINES = "DROP TABLE IF EXISTS airlines";
        public static final String DROP_TABLE_HOTELS = "DROP TABLE IF EXISTS hotels";
	}
}
