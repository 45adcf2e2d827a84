/*
 * Holds one phone entry: its id, the number and a designation as text, an integer type and the id
 * of the service it belongs to.
 */
package bd.com.elites.dhakaairport.model;

public class PhoneNumber {
    int id;
    String number="";
    String designation="";
    int number_type=0;
    int parent_service=0;

    /**
     * Every field goes through its setter, so the field initializers never outlive construction,
     * and null strings are stored as given.
     */
    public PhoneNumber(int id, String number, String designation, int type, int parent_service){
        setId(id);
        setNumber(number);
        setDesignation(designation);
        setNumber_type(type);
        setParent_service(parent_service);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public int getNumber_type() {
        return number_type;
    }

    public void setNumber_type(int number_type) {
        this.number_type = number_type;
    }

    public int getParent_service() {
        return parent_service;
    }

    public void setParent_service(int parent_service) {
        this.parent_service = parent_service;
    }
}
