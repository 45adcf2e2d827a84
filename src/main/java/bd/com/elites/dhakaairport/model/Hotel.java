/*
 * Holds one hotel's name, address, phone number and position. Latitude and longitude stay strings,
 * so code that builds a map address joins them exactly as written, with no parsing or rounding.
 * The empty-string defaults are replaced by whatever the constructor receives, null included.
 */
package bd.com.elites.dhakaairport.model;

/**
 * One row of the hotels table. The coordinates are kept as the text the table holds.
 */
public class Hotel {
    int id;
    String name="";
    String address="";
    String phone_no="";
    String latitude="";
    String longitude="";

    public Hotel(int id, String name, String address, String phone_no, String latitude, String longitude){
        this.id = id;
        this.name = name;
        this.address = address;
        this.phone_no = phone_no;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
