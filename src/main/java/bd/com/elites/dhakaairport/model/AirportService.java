package bd.com.elites.dhakaairport.model;

/**
 * One row of the services table, or one of the drawer entries that INIT_DB adds around them with
 * id -1. The icon is the name of a drawable, which the drawer adapters look up.
 */
public class AirportService {
    int id;
    String name="";
    String description="";
    String address="";
    String icon="";

    public AirportService(int id, String name, String description, String address, String icon){
        this.id = id;
        this.name = name;
        this.description = description;
        this.address = address;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    public String getIcon() {
        return icon;
    }
}
