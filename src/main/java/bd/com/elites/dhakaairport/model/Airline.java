/*
 * Holds one airline's name, website, address and station manager number as passed to the
 * constructor. The empty-string defaults are always overwritten by the constructor's arguments,
 * null included, and the getters return them unchanged.
 */
package bd.com.elites.dhakaairport.model;

/**
 * One row of the airlines table.
 */
public class Airline {
    int id;
    String name="";
    String website="";
    String address="";
    String station_manager_number="";

    public Airline(int id, String name, String website, String address, String station_manager_number){
        this.id = id;
        this.name = name;
        this.website = website;
        this.address = address;
        this.station_manager_number = station_manager_number;
    }

    public String getName() {
        return name;
    }

    public String getWebsite() {
        return website;
    }

    public String getAddress() {
        return address;
    }

    public String getStation_manager_number() {
        return station_manager_number;
    }
}
