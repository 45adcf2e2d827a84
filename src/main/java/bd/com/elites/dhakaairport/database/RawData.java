/*
 * Holds the app's fixed directory content as static two-dimensional string arrays: airport
 * services, phone contacts grouped by service, airline offices and nearby hotels. Each inner array
 * is one record whose positions line up, in order, with the non-id columns of the matching table
 * created by the statements in RawSqlQuery. Nothing here reads or writes a database; the arrays
 * are plain public fields any class can read. Every value, including priorities, type flags and
 * coordinates, is held as a String, so numeric fields reach a consumer as text.
 */
package bd.com.elites.dhakaairport.database;

public class RawData {
    /**
     * Each row is {service name, description, location text, priority, icon name}, matching the
     * services columns service_name, service_description, address, priority and icon. Priority is
     * "0" in every row, so that column gives no ordering among these entries. Fields with no
     * content hold a single space " " rather than "", so String.isEmpty() is false for them and a
     * trim is needed before testing for blank. Row position matters, because the phone list refers
     * to services by their 1-based position.
     */
    public static String[][] SERVICES_LIST_ARRAY = {
        {"Airport Armed Police", "Look after the overall security of the HSIA, work to prevent passenger harassment, baggage pilferage, illegal parking, unauthorized entry into airport area and terminal building, all kinds of smuggling by passengers and illegal human trafficking etc. ", "South end of arrival concourse hall (adjacent to arrival terminal   1)","0","ic_armed_police"},
        {"Airport Help Desk", "Free embarkation card (ED card) fill up.", "3 desks are available at departure concourse hall.", "0","ic_helpdesk"},
        {"Immigration Services", "Check the travel documents (passport & VISA) of the outgoing and incoming passengers. Ensure safe entry and exit of international travelers and stop illegal migrations.", "Located in both arrival and departure immigration hall.", "0","ic_immigration"},
        {"Lost & Found", "Collect lost luggage of the passengers and hand it over to its owner.", "South end of arrival concourse hall popularly known as 'Lost & Found' (Room 15).", "0","ic_lostfound"},
        {"Doctor/First Aid", "Provide basic treatment to international travelers. Issue 'Fit to Fly' certificate if required.", "Extreme sound end of the departure concourse hall (right behind lift).", "0","ic_doctor"},
        {"Airport Director", "Over all in-charge of the management, maintenance and passenger facilitation inside the HSIA terminal building. ", "Located at the 3th floor of the terminal building. ", "0","ic_manager"},
        {"Bureau of Manpower, Employment and Training Office", "Check the employment document (Smart card and finger print) of the outgoing employees. ", " ", "0","ic_trainning"},
        {"Wheel Chair", "Bangladesh Biman provides wheel chairs to the sick/disable passengers right from airlines check in counter to aircraft door.", "Transit desk of Bangladesh Biman, right after departure immigration.", "0","ic_wheel_chair"},
        {"Money Exchange/Bank", "Exchanges foreign currencies at certain rates to the incoming and outgoing passengers and provide proper receipts. ", "Located right after arrival and departure immigration in both floor. Also available at arrival concourse hall.", "0","ic_money_exchange"},
        {"Duty Free Shop", "Local handmade garments, show pieces, perfumes, books,  Cigarettes, Liquors.", "Duty free shops are located before and after crossing immigration area.", "0","ic_duty_free_shop"},
        {"Magistrates", "Arrange summary trial inside terminal buildings and civil aviation jurisdiction for illegal trespass, unauthorized installations etc.", "Extreme south end of the departure concourse hall of terminal building.", "0","ic_magistrate"},
        {"Airport Police Station", "Police station takes GD for all kinds of lost items by passengers/visitors, investigate criminal cases, and ensure security of the users of the airport. It provides all kinds of policing support to the users of the airport. ", "Located 1 km away from terminal building (in front of export cargo building). Police station has a outpost located right outside of the arrival terminal 2.", "0","ic_police_station"},
        {"Restaurants & Lounges", "Hazrat Shahjalal International Airport has one restaurant, few coffee shops and sweetmeat shops located before and after immigration areas in both floors. It also has different airlines’ lounges for credit card holders and business class travelers.", "1st floor: SPICE, BARRSITA, PREMIUM SWEETS, ROSH and 2ND floor: all lounges.", "0","ic_restaurant"},
        {"Private Helicopter/Jet", "Commercially rent out helicopters and jet planes at certain rate.", "Located in the south side of the airport area, adjacent of VVIP terminal (outside of the terminal building).", "0","ic_private_jet"},
        {"Air Ambulance", "Commercially rent out for international travelling to patients.", "Located in the south side of the airport, adjacent to VVIP terminal.", "0","ic_air_ambulance"},
        {"Plant  Quarantines", "Inspect plants, vegetables and fruits and issue phyto-sanitary certificates and facilitate export-import through HSIA. ", " ", "0","ic_plant_quarantines"},
        {"Customs", " ", " ", "0","ic_customs"},
        {"Luggage Wrapping Service", "Wrap passengers’ luggage for certain rates.", " ", "0","ic_luggage_wrapping"},
        {"Hotels at Dhaka", " ", " ", "0","ic_hotels"},
        {"Airlines", " ", " ", "0","ic_airlines"}
    };
    /**
     * Each row is {number, designation, number type, priority, parent service}, in the column
     * order of phone_numbers. The type is "1" for every number starting +8801 and "0" for every
     * one starting +8802; no row relies on the table's -1 default. The last field refers to a
     * services id: if services are inserted in array order into a fresh AUTOINCREMENT table, ids
     * start at 1, so "9" points to the ninth SERVICES_LIST_ARRAY row, Money Exchange/Bank, where
     * the bank and exchange numbers sit, and "13" to Restaurants & Lounges. Reordering
     * SERVICES_LIST_ARRAY therefore changes which service each phone row belongs to.
     */
    public static String[][] PHONE_NUMBERS_LIST_ARRAY = {
            {"+8801743914919", "ASP", "1", "0", "1"},
            {"+88028901491", "ASP", "0", "0", "1"},
            {"+8801713373073", "OC (ASP)", "1", "0", "3"},
            {"+88028901500", "Duty Officer", "0", "0", "4"},
            {"+88028901844", "Duty Doctor", "0", "0", "5"},
            {"+88028901449", "Director, Airport", "0", "0", "6"},
            {"+8801819262174", "Assistant Director", "1", "0", "7"},
            {"+88028901040", "Assistant Director", "0", "0", "7"},
            {"+88028901548", "Bangladesh Biman Control", "0", "0", "8"},
            {"+88028901797", "Imperial Money Exchange", "0", "0", "9"},
            {"+88028901035", "Sonali Bank", "0", "0", "9"},
            {"+88028901625", "Janata Bank", "0", "0", "9"},
            {"+88028901755", "Rupali Bank", "0", "0", "9"},
            {"+88028901478", "Agrani Bank", "0", "0", "9"},
            {"+8801730343782", "Mutual Trust Bank", "1", "0", "9"},
            {"+88028901150", "Parjatan Corp. Shop", "0", "0", "10"},
            {"+88028901022", "Parjatan Corp. Shop", "0", "0", "10"},
            {"+88028901887", "Skylux Duty Free", "0", "0", "10"},
            {"+88028901168", "Sarban Duty Free", "0", "0", "10"},
            {"+8801787661144", "Magistrate", "1", "0", "11"},
            {"+8801866544444", "Magistrate", "1", "0", "11"},
            {"+8801866566666", "Magistrate", "1", "0", "11"},
            {"+8801787661166", "Magistrate", "1", "0", "11"},
            {"+8801713373162", "OC", "1", "0", "12"},
            {"+88028901853", "Duty Officer", "0", "0", "12"},
            {"+88028922823", "Spice", "0", "0", "13"},
            {"+8801833362169", "Barrista", "1", "0", "13"},
            {"+88028901211", "Balaka Lounge", "0", "0", "13"},
            {"+8801791578701", "AmEx Lounge", "1", "0", "13"},
            {"+8801726588374", "Premium Sweets", "1", "0", "13"},
            {"+8801730642746", "Rosh Sweetmeat", "1", "0", "13"},
            {"+8801755502846", "R & R Aviation", "1", "0", "14"},
            {"+8801713185352", "Square Air", "1", "0", "14"},
            {"+8801720522616", "Arirang Air", "1", "0", "14"},
            {"+8801712133090", "Bangla Intl. Airlines", "1", "0", "14"},
            {"+8801755502846", "R & R Aviation", "1", "0", "15"},
            {"+8801713185352", "Square Air", "1", "0", "15"},
            {"+8801720522616", "Arirang Air", "1", "0", "15"},
            {"+8801716675238", "Quality Expert", "1", "0", "16"},
            {"+88028901833", "Quality Expert", "0", "0", "16"},
            {"+8801819262174", "Duty Officer", "1", "0", "18"},
            {"+88028901040", "Duty Officer", "0", "0", "18"},
            {"+88028901758", "AC Customs", "0", "0", "17"}

        };
    /**
     * Each row is {name, website URL, office address, station manager phone}, matching the
     * airlines columns after id. Rows are in alphabetical order by name, so inserting them in
     * array order into an AUTOINCREMENT table gives ids in that same order. Phone numbers carry
     * the +880 prefix, like those in the phone list.
     */
    public static String[][] AIRLINES_LIST_ARRAY = {
            {"Air Arabia ", "http://www.airarabia.com/en", "Jahangir Tower (Ground Floor) 10, Kazi Nazrul Islam Avenue, Karwan Bazar, Dhaka", "+8801716146274"},
            {"Air India", "http://www.airindiaexpress.in/", "House # 50 (3rd Floor), Road # 11, Block- F, Banani Dhaka-1213", "+8801945401696"},
            {"Bangkok Airways", "http://www.bangkokair.com/eng", "Air Galaxy Ltd. 5th floor, Taj Cassilina, 25 Gulshan Avenue, Dhaka-1212", "+8801758944978"},
            {"Biman Bangladesh Airlines", "http://www.biman-airlines.com/", "Balaka Bhaban, Kurmitola, Dhaka-1229", "+8801191009920"},
            {"China Eastern Airlines", "http://www.flychinaeastern.com/", "20 Kemal Ataturk Avenue, Banani, Dhaka-1213", "+8801716529873"},
            {"China Southern Airlines", "http://www.csair.com/en", "Taj Marriot 25 Gulshan Avenue, Gulshan-1, Dhaka", "+8801772555414"},
            {"Dragon Airlines", "http://www.dragonair.com/", "Global Aviation Services Ltd (GSA). 2-3/F, Baliaaree, Plot 30, Road 130, Gulshan-1, Dhaka-1212,Bangladesh", "+8801714031766"},
            {"Emirates Airlines", "http://www.emirates.com/", "116, Gulshan Avenue, Dhaka, Bangladesh", "+8801713186882"},
            {"Etihad Airways", "http://www.etihadairways.com/", "Road-127, Holding76, Gulshan Avenue, Dhaka, Bangladesh", "+8801713094667"},
            {"Fly Dubai", "http://www.flydubai.com/en", "Bashati Avenue Plot#10,Unit#4, Road#53, Gulshan Avenue, Gulshan-2,Dhaka-1212", "+8801755500640"},
            {"Jet Airways", "http://www.jetairways.com/", "101, R M Center, Gulshan Avenue,Gulshan-2, Dhaka", "+8801714114097"},
            {"Kuwait Airways", "http://www.kuwait-airways.com/", "Gulshan Avenue, Dhaka-1212", "+8801713045791"},
            {"Malaysia Airlines", "http://www.malaysiaairlines.com/", "Plot SW (I)-4, 25, Gulshan Avenue-1, Dhaka, Bangladesh", "+8801819217270"},
            {"Mihin Lanka", "http://www.flydubai.com/en", "GSA-Wings Aviation Ltd, Safura Tower (4th Floor), 20 Kamal Ataturk Avenue, Banani C/A, Dhaka-1213", "+8801730729773"},
            {"Pakistan Airlines", "http://www.piac.com.pk/", "31 Park Plaza (1st floor) Road #17 Block#D, Banani C/A, Dhaka-1213", "+8801754446560"},
            {"Qatar Airways", "http://www.qatarairways.com/", "25, Gulshan Avenue, Taj Marriot (6th Floor), Gulshan, Dhaka", "+8801717034050"},
            {"RAK Airlines", "http://www.rakairways.com/", "Monarch, Flat # B3, House # 74,Road # 21, Block # B, Banani-1212", "+8801938800813"},
            {"Regent Airways", "http://www.flyregent.com/", "SA Tower (Level-5), Plot#1, Road#134, Block SE(A), Gulshan-1, Dhaka 1212", "+8801730358795"},
            {"Saudi Arabian Airlines", "http://www.saudiairlines.com/", "The Pan Pacific Sonargaon Hotel, 107,Kawran Bazar Dhaka", "+8801713032307"},
            {"Singapore Airlines", "http://www.singaporeair.com/", "Gulshan Tower (7th Floor), 31, North Gulshan, Dhaka", "+8801715442030"},
            {"Thai Airlines", "http://www.thaiair.com/", "Shanta Western Tower, Level-9, Space-903, 186 Bir Uttam Mir Shawkat Ali Road, Tejgaon I/A, Dh-1208", "+8801713093126"},
            {"Tiger Airlines", "http://www.tigerair.com/bd/en/", "Honeymoon Tours & Travels, Plot # 39 (5th Floor), Road # 12, Gulshan-1, Dhaka-1212, Bangladesh", "+8801911692586"},
            {"Turkish Airlines", "http://www.turkishairlines.com/", "Uday Tower, 57 Gulshan Avenue, Gulshan 1, Dhaka", "+8801841849844"},
            {"United Airlines", "http://www.united.com/", "1, Jasimuddin Avenue, Uttara Tower (5th Floor),Uttara, Dhaka-1230, Banglades", "+8801755534385"}

        };
    /**
     * Each row is {name, address, phone, latitude, longitude}, with coordinates as decimal-degree
     * strings, for example "23.741036" and "90.396538" for the first hotel. The hotels table keeps
     * them as VARCHAR, so a map or distance calculation has to parse them, for instance with
     * Double.parseDouble, which throws NumberFormatException on a non-numeric value.
     */
    public static String[][] HOTELS_LIST_ARRAY = {
        {"Hotel Ruposhi Bangla", "1 Minto Road, GPO Box 504, Khilgaon, Dhaka, Bangladesh-1000", "+88028330001","23.741036", "90.396538"},
        {"Pan Pacific Sonargaon Dhaka", "107 Kazi Nazrul Islam Avenue, Kawran Bazaar, Dhaka, Bangladesh-1215", "+88028140401","23.749651", "90.394521"},
        {"The Westin Dhaka", "Main Gulshan Avenue, Plot-01, Road 45, Gulshan-2, Gulshan, Dhaka, Bangladesh", "+88029891988","23.793158", "90.414538"},
        {"Dhaka Regency Hotel & Resort", "Airport Road, Nikunja 2, Dhaka, Dhaka, Bangladesh-1229", "+88028913912","23.829509", "90.419508"},
        {"Radisson Blu Water Garden Hotel Dhaka", "Airport Road, Dhaka Cantonment, Dhaka, Bangladesh-1206", "+88029834555","23.816021", "90.408731"}

    };
}
