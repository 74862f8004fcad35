/*
 * Holds the app's shared constants and two lookups that turn stored codes into display text. Most
 * members are fixed values that other classes read directly: database settings, URL path segments,
 * status codes, province labels and a storage path. getCityName turns a numeric-string commune
 * code into a name, using a map it fills on its first call and keeps in the static CITIES field
 * for later calls. getCat turns a 1-based category number into a label followed by a small HTML
 * fragment. Static initialization evaluates PATH, which calls App.getInstance(), so the first use
 * of any member that is not a compile-time constant, getCityName included, needs that instance to
 * be ready.
 */
package com.callebex.terredct;

import android.os.Environment;

import java.io.File;
import java.util.HashMap;

/**
 * All members are static, so the class is used without creating an instance. Java copies
 * compile-time constants (the String and int fields set from literals, such as DATABASE_NAME,
 * PATH_SESSION or NOTIFICATION_ID) into the code that reads them, so reading those does not run
 * this class's static initializer. Reading an array, an Integer field or PATH, or calling either
 * method, does run it, and that evaluates the PATH expression along with everything else.
 */
public class AppConstant {

    //Database constants
    public static final String DATABASE_NAME = "terredacote.db";
    /**
     * Compile-time int constant: the compiler copies the value into every class that reads it, and
     * reading it never triggers initialization of AppConstant.
     */
    public static final int DATABASE_VERSION = 25;

    //Connection constants
    public static final String PATH_END_POINT = "https://www.agency.example/";
    /**
     * Resource segments meant to follow PATH_END_POINT; each is a bare lowercase word with no
     * slashes, so any further path parts have to add their own separator.
     */
    public static final String PATH_SESSION = "session";
    public static final String PATH_PRODUCT = "product";
    public static final String PATH_TICKET = "ticket";
    public static final String PATH_ORDER = "order";
    public static final String PATH_MESSAGE = "message";
    public static final String PATH_NOTIF = "notif";
    /**
     * Sync-state codes kept as the strings "0" to "3", not numbers, so they must be compared with
     * equals and not ==. The same strings "1" and "2" also appear as SESSION_UPDATED and
     * SESSION_TO_UPDATE, so a stored value only has meaning together with the set it belongs to.
     */
    public static final String DATA_TO_INSERT = "0";
    public static final String DATA_UPDATED = "1";
    public static final String DATA_TO_UPDATE = "2";
    public static final String DATA_TO_DELETE = "3";
    /**
     * Two gender labels; index 0 is "Homme" and index 1 is "Femme", so any stored index depends on
     * this order staying the same.
     */
    public static final String GENDER[] = {"Homme", "Femme"};

    //Customize App Resource
    public static final String PHONE_NUMBERS[] = {"0500000001", "0500000002"};
    /**
     * 48 province labels, each a zero-padded two-digit number, " - ", then the name. Index i holds
     * province i + 1, so STATE[15] is "16 - Alger". The first two characters parse to the province
     * number, which is also the leading part of the matching CITIES keys with the zero dropped:
     * "01 - Adrar" goes with keys 1001 to 1028, and "16 - Alger" with 16001 to 16057.
     */
    public static String STATE[] = new String[]{"01 - Adrar", "02 - Chlef", "03 - Laghouat",
            "04 - Oum El Bouaghi", "05 - Batna", "06 - Béjaïa", "07 - Biskra", "08 - Béchar", "09 - Blida",
            "10 - Bouira", "11 - Tamanrasset", "12 - Tébessa", "13 - Tlemcen", "14 - Tiaret", "15 - Tizi Ouzou",
            "16 - Alger", "17 - Djelfa", "18 - Jijel", "19 - Sétif", "20 - Saïda", "21 - Skikda", "22 - Sidi Bel Abbès",
            "23 - Annaba", "24 - Guelma", "25 - Constantine", "26 - Médéa", "27 - Mostaganem", "28 - M'Sila",
            "29 - Mascara", "30 - Ouargla", "31 - Oran", "32 - El Bayadh", "33 - Illizi", "34 - Bordj Bou Arreridj",
            "35 - Boumerdès", "36 - El Tarf", "37 - Tindouf", "38 - Tissemsilt", "39 - El Oued", "40 - Khenchela",
            "41 - Souk Ahras", "42 - Tipaza", "43 - Mila", "44 - Aïn Defla", "45 - Naâma", "46 - Aïn Témouchent",
            "47 - Ghardaïa", "48 - Relizane"};
    /**
     * Commune table keyed by code strings. It stays null until the first getCityName call fills
     * it, and that same map serves every later call. It has package-private access and no final
     * modifier, so other classes in com.callebex.terredct can reach it directly.
     */
    static HashMap<String, String> CITIES;
    /**
     * Four category labels at indices 0 to 3. The declared element type is CharSequence, but the
     * array object is a String[], so by Java array covariance storing any CharSequence that is not
     * a String throws ArrayStoreException. Each index is one lower than the position getCat uses
     * for the same category, and the capitalisation differs: "E-visa" here, "E-Visa" there.
     */
    public static final CharSequence PRODUCT_CAT[] = new String[]{"E-visa", "Omra", "Immigration", "Voyage organisé"};
    /**
     * Boxed Integer values, so these are not compile-time constants, and reading one runs the
     * static initializer. The status codes 1 to 3 and the ticket codes 0 and 1 overlap (1 is both
     * PRESC_DONE and TICKET_GO_ONLY), so the right field has to come from context. Compare them
     * with equals; == between these Integers only works because autoboxed values from -128 to 127
     * come from Integer's shared cache.
     */
    public static final Integer PRESC_DONE = 1, PRESC_ERROR = 2, PRESC_PENDING = 3,
            TICKET_GO_BACK = 0, TICKET_GO_ONLY = 1;
    /**
     * Boxed Integer like the codes above, so it unboxes automatically where an int is needed, and
     * reading it runs the class's static initializer.
     */
    public static final Integer TIME_FETCH = 3000;
    /**
     * Compile-time String constant. If it is used as an intent action, matching is an exact,
     * case-sensitive string comparison, so senders and receivers must use this field and not a
     * retyped literal.
     */
    public static final String SERVICE_ACTION = "terredacote_ACTION";
    /**
     * Negative sentinel, so it cannot be confused with any code in this class; the ticket, PRESC
     * and notification values are all zero or positive.
     */
    public static final int UNKNOWN_VALUE = -1;
    /**
     * If used as a notification id, it has to stay different from NOTIFICATION_ID_BIG_IMAGE. On
     * Android, posting a notification with an id already in use replaces the earlier one, so the
     * two ids keep the plain and big-image notifications apart.
     */
    public static final int NOTIFICATION_ID = 100;
    /**
     * One above NOTIFICATION_ID; changing either value so that the two become equal would make the
     * two notification kinds overwrite each other.
     */
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;
    /**
     * Session state codes "1" to "3". Unlike the DATA_* set, there is no "0" code. "1" and "2"
     * repeat the strings of DATA_UPDATED and DATA_TO_UPDATE, so code reading a stored value must
     * already know which set it came from.
     */
    public static final String SESSION_UPDATED = "1";
    public static final String SESSION_TO_UPDATE = "2";
    public static final String SESSION_TO_LOGOUT = "3";
    /**
     * Computed once, during static initialization of this class: the external storage root as
     * text, a separator, the app-name string, and a trailing separator, so a file name can be
     * appended directly. With a root of "/storage/emulated/0" and the name "X", the value is
     * "/storage/emulated/0/X/". Because App.getInstance() runs here, touching any non-constant
     * member before that instance exists fails while the class initializes.
     */
    public static final String PATH =  Environment.getExternalStorageDirectory() + File.separator + App.getInstance().getString(R.string.app_name) + File.separator;


    /**
     * Returns the commune name for a code, or null when no entry matches. The first call fills
     * CITIES with 1541 entries, and later calls do a single hash lookup. A key is the province
     * number without a leading zero followed by a three-digit sequence; for example, province 16
     * with sequence 028 gives "16028", which returns "Hydra".
     */
    public static String getCityName(String codeCity){
        // The table is built only while CITIES is still null, so the cost of about fifteen hundred
        // puts is paid once. A caller that never looks up a city never allocates the map.
        if(CITIES == null){
            // Created with HashMap's default capacity, so the map resizes several times while the
            // 1541 puts below run; it reaches its final size before the first lookup.
            CITIES = new HashMap<>();
            // Adrar block, matching STATE[0]: keys 1001 to 1028, 28 entries without gaps.
            // Provinces 01 to 09 have four-digit keys because the province number is written
            // without its leading zero, so a caller that builds "01001" gets null instead of
            // "Adrar".
            CITIES.put("1001", "Adrar");	//, 01
            CITIES.put("1002", "Tamest");	//, 01
            CITIES.put("1003", "Charouine");	//, 01
            CITIES.put("1004", "Reggane"); //, 01
            CITIES.put("1005", "Inozghmir");	//, 01
            CITIES.put("1006", "Tit");	//, 01
            CITIES.put("1007", "Ksar Kaddour");	//, 01
            CITIES.put("1008", "Tsabit");	//, 01
            CITIES.put("1009", "Timimoun");	//, 01
            CITIES.put("1010", "Ouled Said");	//, 01
            CITIES.put("1011", "Zaouiet Kounta");	//, 01
            CITIES.put("1012", "Aoulef"); //, 01
            CITIES.put("1013", "Timokten"); //, 01
            CITIES.put("1014", "Tamentit");	//, 01
            CITIES.put("1015", "Fenoughil");	//, 01
            CITIES.put("1016", "Tinerkouk");	//, 01
            CITIES.put("1017", "Deldoul");	//, 01
            CITIES.put("1018", "Sali");	//, 01
            CITIES.put("1019", "Akabli");	//, 01
            CITIES.put("1020", "Metarfa");	//, 01
            CITIES.put("1021", "Ouled Ahmed Timmi");	//, 01
            CITIES.put("1022", "Bouda");	//, 01
            CITIES.put("1023", "Aougrout");	//, 01
            CITIES.put("1024", "Talmine"); //, 01
            CITIES.put("1025", "Bordj Badji Mokhtar");	//, 01
            CITIES.put("1026", "Sbaa");	//, 01
            CITIES.put("1027", "Ouled Aissa"); //, 01
            CITIES.put("1028", "Timiaouine"); //, 01
            // Chlef block, matching STATE[1]: keys 2001 to 2035, 35 entries without gaps. "El
            // Marsa" (2023) also appears under 21038, and "Sidi Abderrahmane" (2025) under 14038,
            // so one name can come back for codes in different provinces, and a name alone cannot
            // be mapped back to a single key.
            CITIES.put("2001", "Chlef");	//, 02
            CITIES.put("2002", "Tenes");	//, 02
            CITIES.put("2003", "Benairia");	//, 02
            CITIES.put("2004", "El Karimia");	//, 02
            CITIES.put("2005", "Tadjna");	//, 02
            CITIES.put("2006", "Taougrite");	//, 02
            CITIES.put("2007", "Beni Haoua");	//, 02
            CITIES.put("2008", "Sobha"); //, 02
            CITIES.put("2009", "Harchoun");
            CITIES.put("2010", "Ouled Fares");	//, 02
            CITIES.put("2011", "Sidi Akacha"); //, 02
            CITIES.put("2012", "Boukadir"); //, 02
            CITIES.put("2013", "Beni Rached"); //, 02
            CITIES.put("2014", "Talassa"); //, 02
            CITIES.put("2015", "Herenfa"); //, 02
            CITIES.put("2016", "Oued Goussine"); //, 02
            CITIES.put("2017", "Dahra");	//, 02
            CITIES.put("2018", "Ouled Abbes");	//, 02
            CITIES.put("2019", "Sendjas");	//, 02
            CITIES.put("2020", "Zeboudja");	//, 02
            CITIES.put("2021", "Oued Sly"); //, 02
            CITIES.put("2022", "Abou El Hassen");	//, 02
            CITIES.put("2023", "El Marsa"); //, 02
            CITIES.put("2024", "Chettia");	//, 02
            CITIES.put("2025", "Sidi Abderrahmane"); //, 02
            CITIES.put("2026", "Moussadek");	//, 02
            CITIES.put("2027", "El Hadjadj"); //, 02
            CITIES.put("2028", "Labiod Medjadja"); //, 02
            CITIES.put("2029", "Oued Fodda"); //, 02
            CITIES.put("2030", "Ouled Ben Abdelkader"); //, 02
            CITIES.put("2031", "Bouzghaia");	//, 02
            CITIES.put("2032", "Ain Merane");	//, 02
            CITIES.put("2033", "Oum Drou"); //, 02
            CITIES.put("2034", "Breira");	//, 02
            CITIES.put("2035", "Ben Boutaleb"); //, 02
            // Laghouat block, matching STATE[2]: keys 3001 to 3024, 24 entries without gaps. The
            // last three digits are a running number starting at 001, so getCityName("3010")
            // returns "Gueltat Sidi Saad".
            CITIES.put("3001", "Laghouat"); //, 03
            CITIES.put("3002", "Ksar El Hirane");	//, 03
            CITIES.put("3003", "Benacer Ben Chohra"); //, 03
            CITIES.put("3004", "Sidi Makhlouf"); //, 03
            CITIES.put("3005", "Hassi Delaa");	//, 03
            CITIES.put("3006", "Hassi R Mel");	//, 03
            CITIES.put("3007", "Ain Mahdi");	//, 03
            CITIES.put("3008", "Tadjmout");	//, 03
            CITIES.put("3009", "Kheneg");	//, 03
            CITIES.put("3010", "Gueltat Sidi Saad"); //, 03
            CITIES.put("3011", "Ain Sidi Ali"); //, 03
            CITIES.put("3012", "Beidha");	//, 03
            CITIES.put("3013", "Brida");	//, 03
            CITIES.put("3014", "El Ghicha");	//, 03
            CITIES.put("3015", "Hadj Mechri"); //, 03
            CITIES.put("3016", "Sebgag");	//, 03
            CITIES.put("3017", "Taouiala"); //, 03
            CITIES.put("3018", "Tadjrouna");	//, 03
            CITIES.put("3019", "Aflou");	//, 03
            CITIES.put("3020", "El Assafia");	//, 03
            CITIES.put("3021", "Oued Morra"); //, 03
            CITIES.put("3022", "Oued M Zi");	//, 03
            CITIES.put("3023", "El Haouaita"); //, 03
            CITIES.put("3024", "Sidi Bouzid"); //, 03
            // Oum El Bouaghi block, matching STATE[3]: keys 4001 to 4029, 29 entries without gaps.
            // "Ain Beida" (4002) is also the value stored under 30002, another case where two keys
            // share one returned name.
            CITIES.put("4001", "Oum El Bouaghi"); //, 04
            CITIES.put("4002", "Ain Beida"); //, 04
            CITIES.put("4003", "Ainmlila"); //, 04
            CITIES.put("4004", "Behir Chergui"); //, 04
            CITIES.put("4005", "El Amiria"); //, 04
            CITIES.put("4006", "Sigus");	//, 04
            CITIES.put("4007", "El Belala"); //, 04
            CITIES.put("4008", "Ain Babouche"); //, 04
            CITIES.put("4009", "Berriche");	//, 04
            CITIES.put("4010", "Ouled Hamla"); //, 04
            CITIES.put("4011", "Dhala");	//, 04
            CITIES.put("4012", "Ain Kercha"); //, 04
            CITIES.put("4013", "Hanchir Toumghani"); //, 04
            CITIES.put("4014", "El Djazia"); //, 04
            CITIES.put("4015", "Ain Diss");	//, 04
            CITIES.put("4016", "Fkirina"); //, 04
            CITIES.put("4017", "Souk Naamane"); //, 04
            CITIES.put("4018", "Zorg");	//, 04
            CITIES.put("4019", "El Fedjoudj Boughrar"); //, 04
            CITIES.put("4020", "Ouled Zouai"); //, 04
            CITIES.put("4021", "Bir Chouhada"); //, 04
            CITIES.put("4022", "Ksar Sbahi"); //, 04
            CITIES.put("4023", "Oued Nini"); //, 04
            CITIES.put("4024", "Meskiana");	//, 04
            CITIES.put("4025", "Ain Fekroune"); //, 04
            CITIES.put("4026", "Rahia");	//, 04
            CITIES.put("4027", "Ain Zitoun"); //, 04
            CITIES.put("4028", "Ouled Gacem"); //, 04
            CITIES.put("4029", "El Harmilia"); //, 04
            // Batna block, matching STATE[4]: keys 5001 to 5061, 61 entries without gaps. "Larbaa"
            // at 5061 is also the value for 9021 and 38016, and "El Hassi" at 5057 is also stored
            // at 48033.
            CITIES.put("5001", "Batna");	//, 05
            CITIES.put("5002", "Ghassira");	//, 05
            CITIES.put("5003", "Maafa");	//, 05
            CITIES.put("5004", "Merouana");	//, 05
            CITIES.put("5005", "Seriana");	//, 05
            CITIES.put("5006", "Menaa");	//, 05
            CITIES.put("5007", "El Madher"); //, 05
            CITIES.put("5008", "Tazoult");	//, 05
            CITIES.put("5009", "Ngaous");	//, 05
            CITIES.put("5010", "Guigba");	//, 05
            CITIES.put("5011", "Inoughissen"); //, 05
            CITIES.put("5012", "Ouyoun El Assafir"); //, 05
            CITIES.put("5013", "Djerma");	//, 05
            CITIES.put("5014", "Bitam");	//, 05
            CITIES.put("5015", "Metkaouak");	//, 05
            CITIES.put("5016", "Arris");	//, 05
            CITIES.put("5017", "Kimmel");	//, 05
            CITIES.put("5018", "Tilatou");	//, 05
            CITIES.put("5019", "Ain Djasser"); //, 05
            CITIES.put("5020", "Ouled Selam"); //, 05
            CITIES.put("5021", "Tigherghar"); //, 05
            CITIES.put("5022", "Ain Yagout"); //, 05
            CITIES.put("5023", "Fesdis");	//, 05
            CITIES.put("5024", "Sefiane");	//, 05
            CITIES.put("5025", "Rahbat");	//, 05
            CITIES.put("5026", "Tighanimine"); //, 05
            CITIES.put("5027", "Lemsane");	//, 05
            CITIES.put("5028", "Ksar Belezma"); //, 05
            CITIES.put("5029", "Seggana");	//, 05
            CITIES.put("5030", "Ichmoul");	//, 05
            CITIES.put("5031", "Foum Toub");	//, 05
            CITIES.put("5032", "Beni Foudhala El Hakania"); //, 05
            CITIES.put("5033", "Oued El Ma"); //, 05
            CITIES.put("5034", "Talkhamt");	//, 05
            CITIES.put("5035", "Bouzina");	//, 05
            CITIES.put("5036", "Chemora");	//, 05
            CITIES.put("5037", "Oued Chaaba"); //, 05
            CITIES.put("5038", "Taxlent");	//, 05
            CITIES.put("5039", "Gosbat");	//, 05
            CITIES.put("5040", "Ouled Aouf"); //, 05
            CITIES.put("5041", "Boumagueur"); //, 05
            CITIES.put("5042", "Barika");	//, 05
            CITIES.put("5043", "Djezzar");	//, 05
            CITIES.put("5044", "Tkout");	//, 05
            CITIES.put("5045", "Ain Touta"); //, 05
            CITIES.put("5046", "Hidoussa");	//, 05
            CITIES.put("5047", "Teniet El Abed"); //, 05
            CITIES.put("5048", "Oued Taga"); //, 05
            CITIES.put("5049", "Ouled Fadel"); //, 05
            CITIES.put("5050", "Timgad");	//, 05
            CITIES.put("5051", "Ras El Aioun"); //, 05
            CITIES.put("5052", "Chir");	//, 05
            CITIES.put("5053", "Ouled Si Slimane"); //, 05
            CITIES.put("5054", "Zanat El Beida"); //, 05
            CITIES.put("5055", "Amdoukal");	//, 05
            CITIES.put("5056", "Ouled Ammar");	//, 05
            CITIES.put("5057", "El Hassi");	//, 05
            CITIES.put("5058", "Lazrou");	//, 05
            CITIES.put("5059", "Boumia");	//, 05
            CITIES.put("5060", "Boulhilat");	//, 05
            CITIES.put("5061", "Larbaa");	//, 05
            // Béjaïa block, matching STATE[5]: keys 6001 to 6052, 52 entries without gaps. Names
            // in this map carry no accents ("Bejaia"), while the STATE labels do, so text from the
            // two sources cannot be compared directly. "Souk El Thenine" (6008) is also stored
            // under 15057.
            CITIES.put("6001", "Bejaia");	//, 06
            CITIES.put("6002", "Amizour");	//, 06
            CITIES.put("6003", "Ferraoun");	//, 06
            CITIES.put("6004", "Taourirt Ighil"); //, 06
            CITIES.put("6005", "Chelata");	//, 06
            CITIES.put("6006", "Tamokra");	//, 06
            CITIES.put("6007", "Timzrit");	//, 06
            CITIES.put("6008", "Souk El Thenine"); //, 06
            CITIES.put("6009", "Mcisna"); //, 06
            CITIES.put("6010", "Thinabdher"); //, 06
            CITIES.put("6011", "Tichi");	//, 06
            CITIES.put("6012", "Semaoun");	//, 06
            CITIES.put("6013", "Kendira");	//, 06
            CITIES.put("6014", "Tifra");	//, 06
            CITIES.put("6015", "Ighram");	//, 06
            CITIES.put("6016", "Amalou");	//, 06
            CITIES.put("6017", "Ighil Ali"); //, 06
            CITIES.put("6018", "Ifelain Ilmathen"); //, 06
            CITIES.put("6019", "Toudja");	//, 06
            CITIES.put("6020", "Darguina");	//, 06
            CITIES.put("6021", "Sidi Ayad"); //, 06
            CITIES.put("6022", "Aokas");	//, 06
            CITIES.put("6023", "Beni Djellil"); //, 06
            CITIES.put("6024", "Adekar");	//, 06
            CITIES.put("6025", "Akbou");	//, 06
            CITIES.put("6026", "Seddouk");	//, 06
            CITIES.put("6027", "Tazmalt");	//, 06
            CITIES.put("6028", "Ait Rizine");	//, 06
            CITIES.put("6029", "Chemini");	//, 06
            CITIES.put("6030", "Souk Oufella"); //, 06
            CITIES.put("6031", "Taskriout");	//, 06
            CITIES.put("6032", "Tibane");	//, 06
            CITIES.put("6033", "Tala Hamza"); //, 06
            CITIES.put("6034", "Barbacha");	//, 06
            CITIES.put("6035", "Beni Ksila"); //, 06
            CITIES.put("6036", "Ouzallaguen"); //, 06
            CITIES.put("6037", "Bouhamza");	//, 06
            CITIES.put("6038", "Beni Melikeche"); //, 06
            CITIES.put("6039", "Sidi Aich"); //, 06
            CITIES.put("6040", "El Kseur");	//, 06
            CITIES.put("6041", "Melbou");	//, 06
            CITIES.put("6042", "Akfadou");	//, 06
            CITIES.put("6043", "Leflaye");	//, 06
            CITIES.put("6044", "Kherrata");	//, 06
            CITIES.put("6045", "Draa Kaid"); //, 06
            CITIES.put("6046", "Tamridjet");	//, 06
            CITIES.put("6047", "Ait Smail");	//, 06
            CITIES.put("6048", "Boukhelifa"); //, 06
            CITIES.put("6049", "Tizi Nberber"); //, 06
            CITIES.put("6050", "Beni Maouch"); //, 06
            CITIES.put("6051", "Oued Ghir");	//, 06
            CITIES.put("6052", "Boudjellil"); //, 06
            // Biskra block, matching STATE[6]: keys 7001 to 7033, 33 entries without gaps.
            // "Besbes" (7007) appears again at 36016, and "Sidi Khaled" (7008) at 22027.
            CITIES.put("7001", "Biskra");	//, 07
            CITIES.put("7002", "Oumache");	//, 07
            CITIES.put("7003", "Branis");	//, 07
            CITIES.put("7004", "Chetma");	//, 07
            CITIES.put("7005", "Ouled Djellal"); //, 07
            CITIES.put("7006", "Ras El Miaad"); //, 07
            CITIES.put("7007", "Besbes");	//, 07
            CITIES.put("7008", "Sidi Khaled"); //, 07
            CITIES.put("7009", "Doucen");	//, 07
            CITIES.put("7010", "Ech Chaiba");	//, 07
            CITIES.put("7011", "Sidi Okba");	//, 07
            CITIES.put("7012", "Mchouneche"); //, 07
            CITIES.put("7013", "El Haouch");	//, 07
            CITIES.put("7014", "Ain Naga");	//, 07
            CITIES.put("7015", "Zeribet El Oued"); //, 07
            CITIES.put("7016", "El Feidh");	//, 07
            CITIES.put("7017", "El Kantara");	//, 07
            CITIES.put("7018", "Ain Zaatout"); //, 07
            CITIES.put("7019", "El Outaya");	//, 07
            CITIES.put("7020", "Djemorah");	//, 07
            CITIES.put("7021", "Tolga");	//, 07
            CITIES.put("7022", "Lioua");	//, 07
            CITIES.put("7023", "Lichana");	//, 07
            CITIES.put("7024", "Ourlal");	//, 07
            CITIES.put("7025", "Mlili");	//, 07
            CITIES.put("7026", "Foughala");	//, 07
            CITIES.put("7027", "Bordj Ben Azzouz"); //, 07
            CITIES.put("7028", "Meziraa");	//, 07
            CITIES.put("7029", "Bouchagroun"); //, 07
            CITIES.put("7030", "Mekhadma");	//, 07
            CITIES.put("7031", "El Ghrous");	//, 07
            CITIES.put("7032", "El Hadjab");	//, 07
            CITIES.put("7033", "Khanguet Sidinadji"); //, 07
            // Béchar block, matching STATE[7]: keys 8001 to 8021, 21 entries without gaps; for
            // example, getCityName("8013") returns "Taghit".
            CITIES.put("8001", "Bechar");	//, 08
            CITIES.put("8002", "Erg Ferradj");	//, 08
            CITIES.put("8003", "Ouled Khoudir"); //, 08
            CITIES.put("8004", "Meridja");	//, 08
            CITIES.put("8005", "Timoudi");	//, 08
            CITIES.put("8006", "Lahmar");	//, 08
            CITIES.put("8007", "Beni Abbes"); //, 08
            CITIES.put("8008", "Beni Ikhlef"); //, 08
            CITIES.put("8009", "Mechraa Houari B"); //, 08
            CITIES.put("8010", "Kenedsa");	//, 08
            CITIES.put("8011", "Igli");	//, 08
            CITIES.put("8012", "Tabalbala");	//, 08
            CITIES.put("8013", "Taghit");	//, 08
            CITIES.put("8014", "El Ouata");	//, 08
            CITIES.put("8015", "Boukais");	//, 08
            CITIES.put("8016", "Mogheul");	//, 08
            CITIES.put("8017", "Abadla");	//, 08
            CITIES.put("8018", "Kerzaz");	//, 08
            CITIES.put("8019", "Ksabi");	//, 08
            CITIES.put("8020", "Tamtert"); //, 08
            CITIES.put("8021", "Beni Ounif"); //, 08
            // Blida block, matching STATE[8]: 25 entries whose sequence skips 005, 006, 009 and
            // 015, so getCityName for "9005", "9006", "9009" or "9015" returns null, like any
            // unknown code. "Bougara" (9026) is also the value at 14040.
            CITIES.put("9001", "Blida");	//, 09
            CITIES.put("9002", "Chebli");	//, 09
            CITIES.put("9003", "Bouinan");	//, 09
            CITIES.put("9004", "Oued El Alleug"); //, 09
            CITIES.put("9007", "Ouled Yaich"); //, 09
            CITIES.put("9008", "Chrea");	//, 09
            CITIES.put("9010", "El Affroun");	//, 09
            CITIES.put("9011", "Chiffa");	//, 09
            CITIES.put("9012", "Hammam Melouane"); //, 09
            CITIES.put("9013", "Ben Khlil"); //, 09
            CITIES.put("9014", "Soumaa");	//, 09
            CITIES.put("9016", "Mouzaia");	//, 09
            CITIES.put("9017", "Souhane");	//, 09
            CITIES.put("9018", "Meftah");	//, 09
            CITIES.put("9019", "Ouled Selama"); //, 09
            CITIES.put("9020", "Boufarik");	//, 09
            CITIES.put("9021", "Larbaa");	//, 09
            CITIES.put("9022", "Oued Djer");	//, 09
            CITIES.put("9023", "Beni Tamou");	//, 09
            CITIES.put("9024", "Bouarfa");	//, 09
            CITIES.put("9025", "Beni Mered");	//, 09
            CITIES.put("9026", "Bougara");	//, 09
            CITIES.put("9027", "Guerrouaou");	//, 09
            CITIES.put("9028", "Ain Romana");	//, 09
            CITIES.put("9029", "Djebabra");	//, 09
            // Bouira block, matching STATE[9]: keys 10001 to 10045, 45 entries without gaps. From
            // province 10 on, keys have five digits, two for the province and three for the
            // sequence, so "10001" and "1001" are separate keys: the first gives "Bouira" and the
            // second "Adrar". "Souk El Khemis" (10004) also appears under 13048.
            CITIES.put("10001", "Bouira");	//, 10
            CITIES.put("10002", "El Asnam");	//, 10
            CITIES.put("10003", "Guerrouma");	//, 10
            CITIES.put("10004", "Souk El Khemis"); //, 10
            CITIES.put("10005", "Kadiria");	//, 10
            CITIES.put("10006", "Hanif");	//, 10
            CITIES.put("10007", "Dirah");	//, 10
            CITIES.put("10008", "Ait Laaziz");	//, 10
            CITIES.put("10009", "Taghzout");	//, 10
            CITIES.put("10010", "Raouraoua");	//, 10
            CITIES.put("10011", "Mezdour");	//, 10
            CITIES.put("10012", "Haizer");	//, 10
            CITIES.put("10013", "Lakhdaria"); //, 10
            CITIES.put("10014", "Maala");	//, 10
            CITIES.put("10015", "El Hachimia"); //, 10
            CITIES.put("10016", "Aomar");	//, 10
            CITIES.put("10017", "Chorfa");	//, 10
            CITIES.put("10018", "Bordj Oukhriss"); //, 10
            CITIES.put("10019", "El Adjiba");	//, 10
            CITIES.put("10020", "El Hakimia");	//, 10
            CITIES.put("10021", "El Khebouzia"); //, 10
            CITIES.put("10022", "Ahl El Ksar"); //, 10
            CITIES.put("10023", "Bouderbala"); //, 10
            CITIES.put("10024", "Zbarbar");	//, 10
            CITIES.put("10025", "Ain El Hadjar"); //, 10
            CITIES.put("10026", "Djebahia");	//, 10
            CITIES.put("10027", "Aghbalou");	//, 10
            CITIES.put("10028", "Taguedit");	//, 10
            CITIES.put("10029", "Ain Turk");	//, 10
            CITIES.put("10030", "Saharidj");	//, 10
            CITIES.put("10031", "Dechmia");	//, 10
            CITIES.put("10032", "Ridane");	//, 10
            CITIES.put("10033", "Bechloul");	//, 10
            CITIES.put("10034", "Boukram");	//, 10
            CITIES.put("10035", "Ain Bessam"); //, 10
            CITIES.put("10036", "Bir Ghbalou"); //, 10
            CITIES.put("10037", "Mchedallah"); //, 10
            CITIES.put("10038", "Sour El Ghozlane"); //, 10
            CITIES.put("10039", "Maamora");	//, 10
            CITIES.put("10040", "Ouled Rached"); //, 10
            CITIES.put("10041", "Ain Laloui");	//, 10
            CITIES.put("10042", "Hadjera Zerga"); //, 10
            CITIES.put("10043", "Ath Mansour"); //, 10
            CITIES.put("10044", "El Mokrani");	//, 10
            CITIES.put("10045", "Oued El Berdi"); //, 10
            // Tamanrasset block, matching STATE[10]: keys 11001 to 11010, 10 entries without gaps.
            // The first value is spelled "Tamanghasset", which differs from the STATE label, so
            // names from the two lists do not match as text.
            CITIES.put("11001", "Tamanghasset"); //, 11
            CITIES.put("11002", "Abalessa");	//, 11
            CITIES.put("11003", "In Ghar");	//, 11
            CITIES.put("11004", "In Guezzam"); //, 11
            CITIES.put("11005", "Idles");	//, 11
            CITIES.put("11006", "Tazouk");	//, 11
            CITIES.put("11007", "Tinzaouatine"); //, 11
            CITIES.put("11008", "In Salah");	//, 11
            CITIES.put("11009", "In Amguel"); //, 11
            CITIES.put("11010", "Foggaret Ezzaouia"); //, 11
            // Tébessa block, matching STATE[11]: keys 12001 to 12028, 28 entries without gaps. "El
            // Ogla" (12013) is also stored under 39025.
            CITIES.put("12001", "Tebessa");	//, 12
            CITIES.put("12002", "Bir El Ater"); //, 12
            CITIES.put("12003", "Cheria");	//, 12
            CITIES.put("12004", "Stah Guentis"); //, 12
            CITIES.put("12005", "El Aouinet");	//, 12
            CITIES.put("12006", "Lahouidjbet"); //, 12
            CITIES.put("12007", "Safsaf El Ouesra"); //, 12
            CITIES.put("12008", "Hammamet");	//, 12
            CITIES.put("12009", "Negrine");	//, 12
            CITIES.put("12010", "Bir El Mokadem"); //, 12
            CITIES.put("12011", "El Kouif");	//, 12
            CITIES.put("12012", "Morsott");	//, 12
            CITIES.put("12013", "El Ogla");	//, 12
            CITIES.put("12014", "Bir Dheheb"); //, 12
            CITIES.put("12015", "El Ogla El Malha"); //, 12
            CITIES.put("12016", "Gorriguer"); //, 12
            CITIES.put("12017", "Bekkaria");	//, 12
            CITIES.put("12018", "Boukhadra"); //, 12
            CITIES.put("12019", "Ouenza");	//, 12
            CITIES.put("12020", "El Ma El Biodh"); //, 12
            CITIES.put("12021", "Oum Ali");	//, 12
            CITIES.put("12022", "Thlidjene");	//, 12
            CITIES.put("12023", "Ain Zerga");	//, 12
            CITIES.put("12024", "El Meridj");	//, 12
            CITIES.put("12025", "Boulhaf Dyr"); //, 12
            CITIES.put("12026", "Bedjene");	//, 12
            CITIES.put("12027", "El Mazeraa"); //, 12
            CITIES.put("12028", "Ferkane");	//, 12
            // Tlemcen block, matching STATE[12]: keys 13001 to 13053, 53 entries without gaps.
            // "Souk El Khemis" (13048) repeats the value of 10004, and "Mansourah" (13051) that of
            // 27023.
            CITIES.put("13001", "Tlemcen");	//, 13
            CITIES.put("13002", "Beni Mester"); //, 13
            CITIES.put("13003", "Ain Tallout"); //, 13
            CITIES.put("13004", "Remchi");	//, 13
            CITIES.put("13005", "El Fehoul");	//, 13
            CITIES.put("13006", "Sabra");	//, 13
            CITIES.put("13007", "Ghazaouet"); //, 13
            CITIES.put("13008", "Souani");	//, 13
            CITIES.put("13009", "Djebala");	//, 13
            CITIES.put("13010", "El Gor");	//, 13
            CITIES.put("13011", "Oued Chouly");	//, 13
            CITIES.put("13012", "Ain Fezza"); //, 13
            CITIES.put("13013", "Ouled Mimoun"); //, 13
            CITIES.put("13014", "Amieur");	//, 13
            CITIES.put("13015", "Ain Youcef"); //, 13
            CITIES.put("13016", "Zenata");	//, 13
            CITIES.put("13017", "Beni Snous"); //, 13
            CITIES.put("13018", "Bab El Assa"); //, 13
            CITIES.put("13019", "Dar Yaghmouracene"); //, 13
            CITIES.put("13020", "Fellaoucene");	//, 13
            CITIES.put("13021", "Azails");	//, 13
            CITIES.put("13022", "Sebbaa Chioukh"); //, 13
            CITIES.put("13023", "Terni Beni Hediel"); //, 13
            CITIES.put("13024", "Bensekrane");	//, 13
            CITIES.put("13025", "Ain Nehala"); //, 13
            CITIES.put("13026", "Hennaya");	//, 13
            CITIES.put("13027", "Maghnia");	//, 13
            CITIES.put("13028", "Hammam Boughrara"); //, 13
            CITIES.put("13029", "Souahlia");	//, 13
            CITIES.put("13030", "Msirda Fouaga"); //, 13
            CITIES.put("13031", "Ain Fetah");	//, 13
            CITIES.put("13032", "El Aricha"); //, 13
            CITIES.put("13033", "Souk Thlata"); //, 13
            CITIES.put("13034", "Sidi Abdelli"); //, 13
            CITIES.put("13035", "Sebdou"); //, 13
            CITIES.put("13036", "Beni Ouarsous"); //, 13
            CITIES.put("13037", "Sidi Medjahed"); //, 13
            CITIES.put("13038", "Beni Boussaid");	//, 13
            CITIES.put("13039", "Marsa Ben Mhidi"); //, 13
            CITIES.put("13040", "Nedroma");	//, 13
            CITIES.put("13041", "Sidi Djillali"); //, 13
            CITIES.put("13042", "Beni Bahdel"); //, 13
            CITIES.put("13043", "El Bouihi");	//, 13
            CITIES.put("13044", "Honaine");	//, 13
            CITIES.put("13045", "Tianet");	//, 13
            CITIES.put("13046", "Ouled Riyah"); //, 13
            CITIES.put("13047", "Bouhlou");	//, 13
            CITIES.put("13048", "Souk El Khemis"); //, 13
            CITIES.put("13049", "Ain Ghoraba"); //, 13
            CITIES.put("13050", "Chetouane");	//, 13
            CITIES.put("13051", "Mansourah");	//, 13
            CITIES.put("13052", "Beni Semiel"); //, 13
            CITIES.put("13053", "Ain Kebira");	//, 13
            // Tiaret block, matching STATE[13]: keys 14001 to 14042, 42 entries without gaps;
            // getCityName("14027") returns "Frenda".
            CITIES.put("14001", "Tiaret"); //, 14
            CITIES.put("14002", "Medroussa"); //, 14
            CITIES.put("14003", "Ain Bouchekif"); //, 14
            CITIES.put("14004", "Sidi Ali Mellal"); //, 14
            CITIES.put("14005", "Ain Zarit");	//, 14
            CITIES.put("14006", "Ain Deheb");	//, 14
            CITIES.put("14007", "Sidi Bakhti"); //, 14
            CITIES.put("14008", "Medrissa");	//, 14
            CITIES.put("14009", "Zmalet El Emir Aek"); //, 14
            CITIES.put("14010", "Madna");	//, 14
            CITIES.put("14011", "Sebt");	//, 14
            CITIES.put("14012", "Mellakou");	//, 14
            CITIES.put("14013", "Dahmouni");	//, 14
            CITIES.put("14014", "Rahouia");	//, 14
            CITIES.put("14015", "Mahdia");	//, 14
            CITIES.put("14016", "Sougueur");	//, 14
            CITIES.put("14017", "Sidi Abdelghani"); //, 14
            CITIES.put("14018", "Ain El Hadid"); //, 14
            CITIES.put("14019", "Ouled Djerad"); //, 14
            CITIES.put("14020", "Naima");	//, 14
            CITIES.put("14021", "Meghila");	//, 14
            CITIES.put("14022", "Guertoufa"); //, 14
            CITIES.put("14023", "Sidi Hosni"); //, 14
            CITIES.put("14024", "Djillali Ben Amar"); //, 14
            CITIES.put("14025", "Sebaine");	//, 14
            CITIES.put("14026", "Tousnina"); //, 14
            CITIES.put("14027", "Frenda");	//, 14
            CITIES.put("14028", "Ain Kermes"); //, 14
            CITIES.put("14029", "Ksar Chellala"); //, 14
            CITIES.put("14030", "Rechaiga"); //, 14
            CITIES.put("14031", "Nadorah");	//, 14
            CITIES.put("14032", "Tagdemt");	//, 14
            CITIES.put("14033", "Oued Lilli"); //, 14
            CITIES.put("14034", "Mechraa Safa"); //, 14
            CITIES.put("14035", "Hamadia"); //, 14
            CITIES.put("14036", "Chehaima"); //, 14
            CITIES.put("14037", "Takhemaret"); //, 14
            CITIES.put("14038", "Sidi Abderrahmane"); //, 14
            CITIES.put("14039", "Serghine"); //, 14
            CITIES.put("14040", "Bougara"); //, 14
            CITIES.put("14041", "Faidja");	//, 14
            CITIES.put("14042", "Tidda");	//, 14
            // Tizi Ouzou block, matching STATE[14]: keys 15001 to 15067, 67 entries without gaps,
            // the largest province block in the table. "Souamaa" (15005) also appears at 28040,
            // and "Sidi Naamane" (15059) at 26026.
            CITIES.put("15001", "Tizi Ouzou"); //, 15
            CITIES.put("15002", "Ain El Hammam"); //, 15
            CITIES.put("15003", "Akbil");	//, 15
            CITIES.put("15004", "Freha");	//, 15
            CITIES.put("15005", "Souamaa");	//, 15
            CITIES.put("15006", "Mechtrass"); //, 15
            CITIES.put("15007", "Irdjen");	//, 15
            CITIES.put("15008", "Timizart"); //, 15
            CITIES.put("15009", "Makouda");	//, 15
            CITIES.put("15010", "Draa El Mizan"); //, 15
            CITIES.put("15011", "Tizi Ghenif"); //, 15
            CITIES.put("15012", "Bounouh");	//, 15
            CITIES.put("15013", "Ait Chaffaa"); //, 15
            CITIES.put("15014", "Frikat");	//, 15
            CITIES.put("15015", "Beni Aissi"); //, 15
            CITIES.put("15016", "Beni Zmenzer"); //, 15
            CITIES.put("15017", "Iferhounene"); //, 15
            CITIES.put("15018", "Azazga");	//, 15
            CITIES.put("15019", "Iloula Oumalou"); //, 15
            CITIES.put("15020", "Yakouren"); //, 15
            CITIES.put("15021", "Larba Nait Irathen"); //, 15
            CITIES.put("15022", "Tizi Rached"); //, 15
            CITIES.put("15023", "Zekri");	//, 15
            CITIES.put("15024", "Ouaguenoun"); //, 15
            CITIES.put("15025", "Ain Zaouia"); //, 15
            CITIES.put("15026", "Mkira");	//, 15
            CITIES.put("15027", "Ait Yahia"); //, 15
            CITIES.put("15028", "Ait Mahmoud"); //, 15
            CITIES.put("15029", "Maatkas");	//, 15
            CITIES.put("15030", "Ait Boumehdi"); //, 15
            CITIES.put("15031", "Abi Youcef"); //, 15
            CITIES.put("15032", "Beni Douala"); //, 15
            CITIES.put("15033", "Illilten"); //, 15
            CITIES.put("15034", "Bouzguen");	//, 15
            CITIES.put("15035", "Ait Aggouacha"); //, 15
            CITIES.put("15036", "Ouadhia");	//, 15
            CITIES.put("15037", "Azzefoun");	//, 15
            CITIES.put("15038", "Tigzirt");	//, 15
            CITIES.put("15039", "Ait Aissa Mimoun"); //, 15
            CITIES.put("15040", "Boghni");	//, 15
            CITIES.put("15041", "Ifigha");	//, 15
            CITIES.put("15042", "Ait Oumalou"); //, 15
            CITIES.put("15043", "Tirmitine"); //, 15
            CITIES.put("15044", "Akerrou");	//, 15
            CITIES.put("15045", "Yatafen");	//, 15
            CITIES.put("15046", "Beni Ziki"); //, 15
            CITIES.put("15047", "Draa Ben Khedda"); //, 15
            CITIES.put("15048", "Ouacif");	//, 15
            CITIES.put("15049", "Idjeur");	//, 15
            CITIES.put("15050", "Mekla");	//, 15
            CITIES.put("15051", "Tizi Nthlata"); //, 15
            CITIES.put("15052", "Beni Yenni"); //, 15
            CITIES.put("15053", "Aghrib");	//, 15
            CITIES.put("15054", "Iflissen");	//, 15
            CITIES.put("15055", "Boudjima");	//, 15
            CITIES.put("15056", "Ait Yahia Moussa"); //, 15
            CITIES.put("15057", "Souk El Thenine"); //, 15
            CITIES.put("15058", "Ait Khelil"); //, 15
            CITIES.put("15059", "Sidi Naamane"); //, 15
            CITIES.put("15060", "Iboudraren"); //, 15
            CITIES.put("15061", "Aghni Goughran"); //, 15
            CITIES.put("15062", "Mizrana");	//, 15
            CITIES.put("15063", "Imsouhal");	//, 15
            CITIES.put("15064", "Tadmait");	//, 15
            CITIES.put("15065", "Ait Bouadou"); //, 15
            CITIES.put("15066", "Assi Youcef"); //, 15
            CITIES.put("15067", "Ait Toudert"); //, 15
            // Alger block, matching STATE[15]: keys 16001 to 16057, 57 entries without gaps. The
            // first value is "Alger Centre", not the bare label name. Shared names include "Sidi
            // Mhamed" (16002, also 28038), "Mohammadia" (16029, also 29031) and "Ain Benian"
            // (16044, also 44026).
            CITIES.put("16001", "Alger Centre"); //, 16
            CITIES.put("16002", "Sidi Mhamed"); //, 16
            CITIES.put("16003", "El Madania");	//, 16
            CITIES.put("16004", "Hamma Anassers"); //, 16
            CITIES.put("16005", "Bab El Oued");	//, 16
            CITIES.put("16006", "Bologhine");	//, 16
            CITIES.put("16007", "Casbah");	//, 16
            CITIES.put("16008", "Oued Koriche"); //, 16
            CITIES.put("16009", "Bir Mourad Rais"); //, 16
            CITIES.put("16010", "El Biar");	//, 16
            CITIES.put("16011", "Bouzareah"); //, 16
            CITIES.put("16012", "Birkhadem"); //, 16
            CITIES.put("16013", "El Harrach"); //, 16
            CITIES.put("16014", "Baraki");	//, 16
            CITIES.put("16015", "Oued Smar"); //, 16
            CITIES.put("16016", "Bourouba");	//, 16
            CITIES.put("16017", "Hussein Dey"); //, 16
            CITIES.put("16018", "Kouba");	//, 16
            CITIES.put("16019", "Bachedjerah"); //, 16
            CITIES.put("16020", "Dar El Beida"); //, 16
            CITIES.put("16021", "Bab Azzouar"); //, 16
            CITIES.put("16022", "Ben Aknoun"); //, 16
            CITIES.put("16023", "Dely Ibrahim"); //, 16
            CITIES.put("16024", "Bains Romains"); //, 16
            CITIES.put("16025", "Rais Hamidou"); //, 16
            CITIES.put("16026", "Djasr Kasentina"); //, 16
            CITIES.put("16027", "El Mouradia"); //, 16
            CITIES.put("16028", "Hydra");	//, 16
            CITIES.put("16029", "Mohammadia"); //, 16
            CITIES.put("16030", "Bordj El Kiffan"); //, 16
            CITIES.put("16031", "El Magharia"); //, 16
            CITIES.put("16032", "Beni Messous"); //, 16
            CITIES.put("16033", "Les Eucalyptus"); //, 16
            CITIES.put("16034", "Birtouta"); //, 16
            CITIES.put("16035", "Tassala El Merdja"); //, 16
            CITIES.put("16036", "Ouled Chebel"); //, 16
            CITIES.put("16037", "Sidi Moussa"); //, 16
            CITIES.put("16038", "Ain Taya");	//, 16
            CITIES.put("16039", "Bordj El Bahri"); //, 16
            CITIES.put("16040", "Marsa");	//, 16
            CITIES.put("16041", "Haraoua");	//, 16
            CITIES.put("16042", "Rouiba");	//, 16
            CITIES.put("16043", "Reghaia");	//, 16
            CITIES.put("16044", "Ain Benian"); //, 16
            CITIES.put("16045", "Staoueli");	//, 16
            CITIES.put("16046", "Zeralda");	//, 16
            CITIES.put("16047", "Mahelma");	//, 16
            CITIES.put("16048", "Rahmania");	//, 16
            CITIES.put("16049", "Souidania");	//, 16
            CITIES.put("16050", "Cheraga");	//, 16
            CITIES.put("16051", "Ouled Fayet"); //, 16
            CITIES.put("16052", "El Achour"); //, 16
            CITIES.put("16053", "Draria");	//, 16
            CITIES.put("16054", "Douera");	//, 16
            CITIES.put("16055", "Baba Hassen"); //, 16
            CITIES.put("16056", "Khraicia");	//, 16
            CITIES.put("16057", "Saoula");	//, 16
            // Djelfa block, matching STATE[16]: keys 17001 to 17036, 36 entries without gaps.
            // "Deldoul" (17029) is also the value at 1017, in a province with a four-digit key.
            CITIES.put("17001", "Djelfa");	//, 17
            CITIES.put("17002", "Moudjebara"); //, 17
            CITIES.put("17003", "El Guedid");	//, 17
            CITIES.put("17004", "Hassi Bahbah"); //, 17
            CITIES.put("17005", "Ain Maabed"); //, 17
            CITIES.put("17006", "Sed Rahal");	//, 17
            CITIES.put("17007", "Feidh El Botma"); //, 17
            CITIES.put("17008", "Birine");	//, 17
            CITIES.put("17009", "Bouira Lahdeb"); //, 17
            CITIES.put("17010", "Zaccar");	//, 17
            CITIES.put("17011", "El Khemis");	//, 17
            CITIES.put("17012", "Sidi Baizid"); //, 17
            CITIES.put("17013", "Mliliha");	//, 17
            CITIES.put("17014", "El Idrissia"); //, 17
            CITIES.put("17015", "Douis");	//, 17
            CITIES.put("17016", "Hassi El Euch"); //, 17
            CITIES.put("17017", "Messaad");	//, 17
            CITIES.put("17018", "Guettara");	//, 17
            CITIES.put("17019", "Sidi Ladjel"); //, 17
            CITIES.put("17020", "Had Sahary"); //, 17
            CITIES.put("17021", "Guernini");	//, 17
            CITIES.put("17022", "Selmana");	//, 17
            CITIES.put("17023", "Ain Chouhada"); //, 17
            CITIES.put("17024", "Oum Laadham"); //, 17
            CITIES.put("17025", "Dar Chouikh"); //, 17
            CITIES.put("17026", "Charef");	//, 17
            CITIES.put("17027", "Beni Yacoub"); //, 17
            CITIES.put("17028", "Zaafrane");	//, 17
            CITIES.put("17029", "Deldoul");	//, 17
            CITIES.put("17030", "Ain El Ibel"); //, 17
            CITIES.put("17031", "Ain Oussera"); //, 17
            CITIES.put("17032", "Benhar");	//, 17
            CITIES.put("17033", "Hassi Fedoul"); //, 17
            CITIES.put("17034", "Amourah");	//, 17
            CITIES.put("17035", "Ain Fekka");	//, 17
            CITIES.put("17036", "Tadmit");	//, 17
            // Jijel block, matching STATE[17]: keys 18001 to 18028, 28 entries without gaps;
            // getCityName("18009") returns "El Milia".
            CITIES.put("18001", "Jijel");	//, 18
            CITIES.put("18002", "Erraguene"); //, 18
            CITIES.put("18003", "El Aouana"); //, 18
            CITIES.put("18004", "Ziamma Mansouriah"); //, 18
            CITIES.put("18005", "Taher");	//, 18
            CITIES.put("18006", "Emir Abdelkader"); //, 18
            CITIES.put("18007", "Chekfa");	//, 18
            CITIES.put("18008", "Chahna");	//, 18
            CITIES.put("18009", "El Milia");	//, 18
            CITIES.put("18010", "Sidi Maarouf"); //, 18
            CITIES.put("18011", "Settara");	//, 18
            CITIES.put("18012", "El Ancer");	//, 18
            CITIES.put("18013", "Sidi Abdelaziz"); //, 18
            CITIES.put("18014", "Kaous");	//, 18
            CITIES.put("18015", "Ghebala");	//, 18
            CITIES.put("18016", "Bouraoui Belhadef"); //, 18
            CITIES.put("18017", "Djmila");	//, 18
            CITIES.put("18018", "Selma Benziada"); //, 18
            CITIES.put("18019", "Boussif Ouled Askeur"); //, 18
            CITIES.put("18020", "El Kennar Nouchfi"); //, 18
            CITIES.put("18021", "Ouled Yahia Khadrouch"); //, 18
            CITIES.put("18022", "Boudria Beni Yadjis"); //, 18
            CITIES.put("18023", "Kemir Oued Adjoul"); //, 18
            CITIES.put("18024", "Texena");	//, 18
            CITIES.put("18025", "Djemaa Beni Habibi"); //, 18
            CITIES.put("18026", "Bordj Taher"); //, 18
            CITIES.put("18027", "Ouled Rabah"); //, 18
            CITIES.put("18028", "Ouadjana");	//, 18
            // Sétif block, matching STATE[18]: keys 19001 to 19060, 60 entries without gaps. "El
            // Ouldja" (19059) is also stored under 48036.
            CITIES.put("19001", "Setif");	//, 19
            CITIES.put("19002", "Ain El Kebira"); //, 19
            CITIES.put("19003", "Beni Aziz");	//, 19
            CITIES.put("19004", "Ouled Sidi Ahmed"); //, 19
            CITIES.put("19005", "Boutaleb");	//, 19
            CITIES.put("19006", "Ain Roua");	//, 19
            CITIES.put("19007", "Draa Kebila"); //, 19
            CITIES.put("19008", "Bir El Arch"); //, 19
            CITIES.put("19009", "Beni Chebana"); //, 19
            CITIES.put("19010", "Ouled Tebben"); //, 19
            CITIES.put("19011", "Hamma");	//, 19
            CITIES.put("19012", "Maaouia");	//, 19
            CITIES.put("19013", "Ain Legraj");	//, 19
            CITIES.put("19014", "Ain Abessa"); //, 19
            CITIES.put("19015", "Dehamcha");	//, 19
            CITIES.put("19016", "Babor");	//, 19
            CITIES.put("19017", "Guidjel");	//, 19
            CITIES.put("19018", "Ain Lahdjar"); //, 19
            CITIES.put("19019", "Bousselam");	//, 19
            CITIES.put("19020", "El Eulma");	//, 19
            CITIES.put("19021", "Djemila");	//, 19
            CITIES.put("19022", "Beni Ouartilane"); //, 19
            CITIES.put("19023", "Rosfa");	//, 19
            CITIES.put("19024", "Ouled Addouane"); //, 19
            CITIES.put("19025", "Belaa");	//, 19
            CITIES.put("19026", "Ain Arnat");	//, 19
            CITIES.put("19027", "Amoucha");	//, 19
            CITIES.put("19028", "Ain Oulmane"); //, 19
            CITIES.put("19029", "Beidha Bordj"); //, 19
            CITIES.put("19030", "Bouandas");	//, 19
            CITIES.put("19031", "Bazer Sakhra"); //, 19
            CITIES.put("19032", "Hammam Essokhna"); //, 19
            CITIES.put("19033", "Mezloug");	//, 19
            CITIES.put("19034", "Bir Haddada"); //, 19
            CITIES.put("19035", "Serdj El Ghoul"); //, 19
            CITIES.put("19036", "Harbil");	//, 19
            CITIES.put("19037", "El Ouricia");	//, 19
            CITIES.put("19038", "Tizi Nbechar"); //, 19
            CITIES.put("19039", "Salah Bey");	//, 19
            CITIES.put("19040", "Ain Azal");	//, 19
            CITIES.put("19041", "Guenzet");	//, 19
            CITIES.put("19042", "Talaifacene"); //, 19
            CITIES.put("19043", "Bougaa");	//, 19
            CITIES.put("19044", "Beni Fouda");	//, 19
            CITIES.put("19045", "Tachouda");	//, 19
            CITIES.put("19046", "Beni Mouhli"); //, 19
            CITIES.put("19047", "Ouled Sabor");	//, 19
            CITIES.put("19048", "Guellal");	//, 19
            CITIES.put("19049", "Ain Sebt");	//, 19
            CITIES.put("19050", "Hammam Guergour"); //, 19
            CITIES.put("19051", "Ait Naoual Mezada"); //, 19
            CITIES.put("19052", "Ksar El Abtal"); //, 19
            CITIES.put("19053", "Beni Hocine"); //, 19
            CITIES.put("19054", "Ait Tizi");	//, 19
            CITIES.put("19055", "Maouklane");	//, 19
            CITIES.put("19056", "Guelta Zerka"); //, 19
            CITIES.put("19057", "Oued El Barad"); //, 19
            CITIES.put("19058", "Taya");	//, 19
            CITIES.put("19059", "El Ouldja");	//, 19
            CITIES.put("19060", "Tella");	//, 19
            // Saïda block, matching STATE[19]: keys 20001 to 20016, 16 entries without gaps. "Ain
            // Soltane" (20016) is returned for three keys (20016, 41018 and 44020), and "Maamora"
            // (20011) also for 10039.
            CITIES.put("20001", "Saida");	//, 20
            CITIES.put("20002", "Doui Thabet");	//, 20
            CITIES.put("20003", "Ain El Hadjar"); //, 20
            CITIES.put("20004", "Ouled Khaled"); //, 20
            CITIES.put("20005", "Moulay Larbi"); //, 20
            CITIES.put("20006", "Youb");	//, 20
            CITIES.put("20007", "Hounet");	//, 20
            CITIES.put("20008", "Sidi Amar");	//, 20
            CITIES.put("20009", "Sidi Boubekeur"); //, 20
            CITIES.put("20010", "El Hassasna"); //, 20
            CITIES.put("20011", "Maamora");	//, 20
            CITIES.put("20012", "Sidi Ahmed");	//, 20
            CITIES.put("20013", "Ain Sekhouna"); //, 20
            CITIES.put("20014", "Ouled Brahim"); //, 20
            CITIES.put("20015", "Tircine");	//, 20
            CITIES.put("20016", "Ain Soltane"); //, 20
            // Skikda block, matching STATE[20]: keys 21001 to 21038, 38 entries without gaps.
            // "Zitouna" (21015) also appears at 36020, and "El Marsa" (21038) at 2023.
            CITIES.put("21001", "Skikda");	//, 21
            CITIES.put("21002", "Ain Zouit");	//, 21
            CITIES.put("21003", "El Hadaik");	//, 21
            CITIES.put("21004", "Azzaba");	//, 21
            CITIES.put("21005", "Djendel Saadi Mohamed"); //, 21
            CITIES.put("21006", "Ain Cherchar"); //, 21
            CITIES.put("21007", "Bekkouche Lakhdar"); //, 21
            CITIES.put("21008", "Benazouz");	//, 21
            CITIES.put("21009", "Es Sebt");	//, 21
            CITIES.put("21010", "Collo");	//, 21
            CITIES.put("21011", "Beni Zid");	//, 21
            CITIES.put("21012", "Kerkera");	//, 21
            CITIES.put("21013", "Ouled Attia"); //, 21
            CITIES.put("21014", "Oued Zehour"); //, 21
            CITIES.put("21015", "Zitouna");	//, 21
            CITIES.put("21016", "El Harrouch"); //, 21
            CITIES.put("21017", "Zerdazas");	//, 21
            CITIES.put("21018", "Ouled Hebaba"); //, 21
            CITIES.put("21019", "Sidi Mezghiche"); //, 21
            CITIES.put("21020", "Emdjez Edchich"); //, 21
            CITIES.put("21021", "Beni Oulbane"); //, 21
            CITIES.put("21022", "Ain Bouziane"); //, 21
            CITIES.put("21023", "Ramdane Djamel"); //, 21
            CITIES.put("21024", "Beni Bachir"); //, 21
            CITIES.put("21025", "Salah Bouchaour"); //, 21
            CITIES.put("21026", "Tamalous");	//, 21
            CITIES.put("21027", "Ain Kechra");	//, 21
            CITIES.put("21028", "Oum Toub");	//, 21
            CITIES.put("21029", "Bein El Ouiden"); //, 21
            CITIES.put("21030", "Fil Fila");	//, 21
            CITIES.put("21031", "Cheraia");	//, 21
            CITIES.put("21032", "Kanoua");	//, 21
            CITIES.put("21033", "El Ghedir");	//, 21
            CITIES.put("21034", "Bouchtata");	//, 21
            CITIES.put("21035", "Ouldja Boulbalout"); //, 21
            CITIES.put("21036", "Kheneg Mayoum"); //, 21
            CITIES.put("21037", "Hamadi Krouma"); //, 21
            CITIES.put("21038", "El Marsa");	//, 21
            // Sidi Bel Abbès block, matching STATE[21]: keys 22001 to 22052, 52 entries without
            // gaps. "Sidi Khaled" (22027) repeats the value of 7008.
            CITIES.put("22001", "Sidi Bel Abbes"); //, 22
            CITIES.put("22002", "Tessala");	//, 22
            CITIES.put("22003", "Sidi Brahim"); //, 22
            CITIES.put("22004", "Mostefa Ben Brahim"); //, 22
            CITIES.put("22005", "Telagh");	//, 22
            CITIES.put("22006", "Mezaourou");	//, 22
            CITIES.put("22007", "Boukhanafis"); //, 22
            CITIES.put("22008", "Sidi Ali Boussidi"); //, 22
            CITIES.put("22009", "Badredine El Mokrani"); //, 22
            CITIES.put("22010", "Marhoum");	//, 22
            CITIES.put("22011", "Tafissour");	//, 22
            CITIES.put("22012", "Amarnas");	//, 22
            CITIES.put("22013", "Tilmouni");	//, 22
            CITIES.put("22014", "Sidi Lahcene"); //, 22
            CITIES.put("22015", "Ain Thrid");	//, 22
            CITIES.put("22016", "Makedra");	//, 22
            CITIES.put("22017", "Tenira");	//, 22
            CITIES.put("22018", "Moulay Slissen"); //, 22
            CITIES.put("22019", "El Hacaiba");	//, 22
            CITIES.put("22020", "Hassi Zehana"); //, 22
            CITIES.put("22021", "Tabia");	//, 22
            CITIES.put("22022", "Merine");	//, 22
            CITIES.put("22023", "Ras El Ma");	//, 22
            CITIES.put("22024", "Ain Tindamine"); //, 22
            CITIES.put("22025", "Ain Kada");	//, 22
            CITIES.put("22026", "Mcid");	//, 22
            CITIES.put("22027", "Sidi Khaled");	//, 22
            CITIES.put("22028", "Ain El Berd"); //, 22
            CITIES.put("22029", "Sfissef");	//, 22
            CITIES.put("22030", "Ain Adden");	//, 22
            CITIES.put("22031", "Oued Taourira"); //, 22
            CITIES.put("22032", "Dhaya");	//, 22
            CITIES.put("22033", "Zerouala");	//, 22
            CITIES.put("22034", "Lamtar");	//, 22
            CITIES.put("22035", "Sidi Chaib");	//, 22
            CITIES.put("22036", "Sidi Dahou Dezairs"); //, 22
            CITIES.put("22037", "Oued Sbaa");	//, 22
            CITIES.put("22038", "Boudjebaa El Bordj"); //, 22
            CITIES.put("22039", "Sehala Thaoura"); //, 22
            CITIES.put("22040", "Sidi Yacoub");	//, 22
            CITIES.put("22041", "Sidi Hamadouche"); //, 22
            CITIES.put("22042", "Belarbi");	//, 22
            CITIES.put("22043", "Oued Sefioun"); //, 22
            CITIES.put("22044", "Teghalimet");	//, 22
            CITIES.put("22045", "Ben Badis");	//, 22
            CITIES.put("22046", "Sidi Ali Benyoub"); //, 22
            CITIES.put("22047", "Chetouane Belaila"); //, 22
            CITIES.put("22048", "Bir El Hammam"); //, 22
            CITIES.put("22049", "Taoudmout");	//, 22
            CITIES.put("22050", "Redjem Demouche"); //, 22
            CITIES.put("22051", "Benachiba Chelia"); //, 22
            CITIES.put("22052", "Hassi Dahou");	//, 22
            // Annaba block, matching STATE[22]: keys 23001 to 23012, 12 entries without gaps;
            // getCityName("23005") returns "El Bouni".
            CITIES.put("23001", "Annaba");	//, 23
            CITIES.put("23002", "Berrahel");	//, 23
            CITIES.put("23003", "El Hadjar");	//, 23
            CITIES.put("23004", "Eulma");	//, 23
            CITIES.put("23005", "El Bouni");	//, 23
            CITIES.put("23006", "Oued El Aneb"); //, 23
            CITIES.put("23007", "Cheurfa");	//, 23
            CITIES.put("23008", "Seraidi"); //, 23
            CITIES.put("23009", "Ain Berda"); //, 23
            CITIES.put("23010", "Chetaibi");	//, 23
            CITIES.put("23011", "Sidi Amer");	//, 23
            CITIES.put("23012", "Treat"); //, 23
            // Guelma block, matching STATE[23]: keys 24001 to 24034, 34 entries without gaps;
            // getCityName("24026") returns "Heliopolis".
            CITIES.put("24001", "Guelma");	//, 24
            CITIES.put("24002", "Nechmaya");	//, 24
            CITIES.put("24003", "Bouati Mahmoud"); //, 24
            CITIES.put("24004", "Oued Zenati"); //, 24
            CITIES.put("24005", "Tamlouka");	//, 24
            CITIES.put("24006", "Oued Fragha"); //, 24
            CITIES.put("24007", "Ain Sandel");	//, 24
            CITIES.put("24008", "Ras El Agba"); //, 24
            CITIES.put("24009", "Dahouara");	//, 24
            CITIES.put("24010", "Belkhir");	//, 24
            CITIES.put("24011", "Ben Djarah");	//, 24
            CITIES.put("24012", "Bou Hamdane"); //, 24
            CITIES.put("24013", "Ain Makhlouf");	//, 24
            CITIES.put("24014", "Ain Ben Beida"); //, 24
            CITIES.put("24015", "Khezara");	//, 24
            CITIES.put("24016", "Beni Mezline");	//, 24
            CITIES.put("24017", "Bou Hachana");	//, 24
            CITIES.put("24018", "Guelaat Bou Sbaa"); //, 24
            CITIES.put("24019", "Hammam Maskhoutine"); //, 24
            CITIES.put("24020", "El Fedjoudj"); //, 24
            CITIES.put("24021", "Bordj Sabat"); //, 24
            CITIES.put("24022", "Hamman Nbail"); //, 24
            CITIES.put("24023", "Ain Larbi");	//, 24
            CITIES.put("24024", "Medjez Amar"); //, 24
            CITIES.put("24025", "Bouchegouf");	//, 24
            CITIES.put("24026", "Heliopolis");	//, 24
            CITIES.put("24027", "Ain Hessania"); //, 24
            CITIES.put("24028", "Roknia");	//, 24
            CITIES.put("24029", "Salaoua Announa"); //, 24
            CITIES.put("24030", "Medjez Sfa");	//, 24
            CITIES.put("24031", "Boumahra Ahmed"); //, 24
            CITIES.put("24032", "Ain Reggada"); //, 24
            CITIES.put("24033", "Oued Cheham"); //, 24
            CITIES.put("24034", "Djeballah Khemissi"); //, 24
            // Constantine block, matching STATE[24]: keys 25001 to 25012, 12 entries without gaps;
            // getCityName("25006") returns "El Khroub".
            CITIES.put("25001", "Constantine"); //, 25
            CITIES.put("25002", "Hamma Bouziane"); //, 25
            CITIES.put("25003", "El Haria");	//, 25
            CITIES.put("25004", "Zighoud Youcef"); //, 25
            CITIES.put("25005", "Didouche Mourad"); //, 25
            CITIES.put("25006", "El Khroub");	//, 25
            CITIES.put("25007", "Ain Abid");	//, 25
            CITIES.put("25008", "Beni Hamiden"); //, 25
            CITIES.put("25009", "Ouled Rahmoune"); //, 25
            CITIES.put("25010", "Ain Smara");	//, 25
            CITIES.put("25011", "Mesaoud Boudjeriou"); //, 25
            CITIES.put("25012", "Ibn Ziad");	//, 25
            // Médéa block, matching STATE[25]: keys 26001 to 26064, 64 entries without gaps, the
            // second-largest block. "Ouled Brahim" (26012) is also stored at 20014, and "Sidi
            // Naamane" (26026) at 15059.
            CITIES.put("26001", "Medea");	//, 26
            CITIES.put("26002", "Ouzera");	//, 26
            CITIES.put("26003", "Ouled Maaref"); //, 26
            CITIES.put("26004", "Ain Boucif");	//, 26
            CITIES.put("26005", "Aissaouia");	//, 26
            CITIES.put("26006", "Ouled Deide"); //, 26
            CITIES.put("26007", "El Omaria");	//, 26
            CITIES.put("26008", "Derrag");	//, 26
            CITIES.put("26009", "El Guelbelkebir"); //, 26
            CITIES.put("26010", "Bouaiche");	//, 26
            CITIES.put("26011", "Mezerena");	//, 26
            CITIES.put("26012", "Ouled Brahim"); //, 26
            CITIES.put("26013", "Damiat");	//, 26
            CITIES.put("26014", "Sidi Ziane");	//, 26
            CITIES.put("26015", "Tamesguida");	//, 26
            CITIES.put("26016", "El Hamdania");	//, 26
            CITIES.put("26017", "Kef Lakhdar"); //, 26
            CITIES.put("26018", "Chelalet El Adhaoura"); //, 26
            CITIES.put("26019", "Bouskene");	//, 26
            CITIES.put("26020", "Rebaia");	//, 26
            CITIES.put("26021", "Bouchrahil");	//, 26
            CITIES.put("26022", "Ouled Hellal"); //, 26
            CITIES.put("26023", "Tafraout");	//, 26
            CITIES.put("26024", "Baata");	//, 26
            CITIES.put("26025", "Boghar");	//, 26
            CITIES.put("26026", "Sidi Naamane"); //, 26
            CITIES.put("26027", "Ouled Bouachra"); //, 26
            CITIES.put("26028", "Sidi Zahar");	//, 26
            CITIES.put("26029", "Oued Harbil");	//, 26
            CITIES.put("26030", "Benchicao");	//, 26
            CITIES.put("26031", "Sidi Damed");	//, 26
            CITIES.put("26032", "Aziz");	//, 26
            CITIES.put("26033", "Souagui");	//, 26
            CITIES.put("26034", "Zoubiria");	//, 26
            CITIES.put("26035", "Ksar El Boukhari"); //, 26
            CITIES.put("26036", "El Azizia");	//, 26
            CITIES.put("26037", "Djouab");	//, 26
            CITIES.put("26038", "Chahbounia");	//, 26
            CITIES.put("26039", "Meghraoua");	//, 26
            CITIES.put("26040", "Cheniguel");	//, 26
            CITIES.put("26041", "Ain Ouksir");	//, 26
            CITIES.put("26042", "Oum El Djalil"); //, 26
            CITIES.put("26043", "Ouamri");	//, 26
            CITIES.put("26044", "Si Mahdjoub"); //, 26
            CITIES.put("26045", "Tlatet Eddoair"); //, 26
            CITIES.put("26046", "Beni Slimane"); //, 26
            CITIES.put("26047", "Berrouaghia");	//, 26
            CITIES.put("26048", "Seghouane");	//, 26
            CITIES.put("26049", "Meftaha");	//, 26
            CITIES.put("26050", "Mihoub");	//, 26
            CITIES.put("26051", "Boughezoul"); //, 26
            CITIES.put("26052", "Tablat");	//, 26
            CITIES.put("26053", "Deux Bassins");	//, 26
            CITIES.put("26054", "Draa Essamar"); //, 26
            CITIES.put("26055", "Sidi Errabia"); //, 26
            CITIES.put("26056", "Bir Ben Laabed"); //, 26
            CITIES.put("26057", "El Ouinet");	//, 26
            CITIES.put("26058", "Ouled Antar"); //, 26
            CITIES.put("26059", "Bouaichoune"); //, 26
            CITIES.put("26060", "Hannacha");	//, 26
            CITIES.put("26061", "Sedraia");	//, 26
            CITIES.put("26062", "Medjebar");	//, 26
            CITIES.put("26063", "Khams Djouamaa"); //, 26
            CITIES.put("26064", "Saneg");	//, 26
            // Mostaganem block, matching STATE[26]: keys 27001 to 27032, 32 entries without gaps.
            // "Mansourah" (27023) is also the value for 13051.
            CITIES.put("27001", "Mostaganem");	//, 27
            CITIES.put("27002", "Sayada");	//, 27
            CITIES.put("27003", "Fornaka");	//, 27
            CITIES.put("27004", "Stidia");	//, 27
            CITIES.put("27005", "Ain Nouissy"); //, 27
            CITIES.put("27006", "Hassi Maameche"); //, 27
            CITIES.put("27007", "Ain Tadles"); //, 27
            CITIES.put("27008", "Sour");	//, 27
            CITIES.put("27009", "Oued El Kheir"); //, 27
            CITIES.put("27010", "Sidi Bellater"); //, 27
            CITIES.put("27011", "Kheiredine "); //, 27
            CITIES.put("27012", "Sidi Ali");	//, 27
            CITIES.put("27013", "Abdelmalek Ramdane"); //, 27
            CITIES.put("27014", "Hadjadj");	//, 27
            CITIES.put("27015", "Nekmaria");	//, 27
            CITIES.put("27016", "Sidi Lakhdar"); //, 27
            CITIES.put("27017", "Achaacha");	//, 27
            CITIES.put("27018", "Khadra");	//, 27
            CITIES.put("27019", "Bouguirat");	//, 27
            CITIES.put("27020", "Sirat");	//, 27
            CITIES.put("27021", "Ain Sidi Cherif"); //, 27
            CITIES.put("27022", "Mesra");	//, 27
            CITIES.put("27023", "Mansourah");	//, 27
            CITIES.put("27024", "Souaflia");	//, 27
            CITIES.put("27025", "Ouled Boughalem"); //, 27
            CITIES.put("27026", "Ouled Maallah"); //, 27
            CITIES.put("27027", "Mezghrane");	//, 27
            CITIES.put("27028", "Ain Boudinar"); //, 27
            CITIES.put("27029", "Tazgait");	//, 27
            CITIES.put("27030", "Safsaf");	//, 27
            CITIES.put("27031", "Touahria");	//, 27
            CITIES.put("27032", "El Hassiane");	//, 27
            // M'Sila block, matching STATE[27]: keys 28001 to 28047, 47 entries without gaps. "Ain
            // Fares" (28037) also appears at 29024, "Sidi Ameur" (28022) at 32018, and "Ouled Sidi
            // Brahim" (28021) at 34023.
            CITIES.put("28001", "Msila");	//, 28
            CITIES.put("28002", "Maadid");	//, 28
            CITIES.put("28003", "Hammam Dhalaa"); //, 28
            CITIES.put("28004", "Ouled Derradj"); //, 28
            CITIES.put("28005", "Tarmount");	//, 28
            CITIES.put("28006", "Mtarfa");	//, 28
            CITIES.put("28007", "Khoubana");	//, 28
            CITIES.put("28008", "Mcif");	//, 28
            CITIES.put("28009", "Chellal");	//, 28
            CITIES.put("28010", "Ouled Madhi");	//, 28
            CITIES.put("28011", "Magra");	//, 28
            CITIES.put("28012", "Berhoum");	//, 28
            CITIES.put("28013", "Ain Khadra");	//, 28
            CITIES.put("28014", "Ouled Addi Guebala"); //, 28
            CITIES.put("28015", "Belaiba");	//, 28
            CITIES.put("28016", "Sidi Aissa");	//, 28
            CITIES.put("28017", "Ain El Hadjel"); //, 28
            CITIES.put("28018", "Sidi Hadjeres"); //, 28
            CITIES.put("28019", "Ouanougha");	//, 28
            CITIES.put("28020", "Bou Saada");	//, 28
            CITIES.put("28021", "Ouled Sidi Brahim"); //, 28
            CITIES.put("28022", "Sidi Ameur");	//, 28
            CITIES.put("28023", "Tamsa");	//, 28
            CITIES.put("28024", "Ben Srour");	//, 28
            CITIES.put("28025", "Ouled Slimane"); //, 28
            CITIES.put("28026", "El Houamed");	//, 28
            CITIES.put("28027", "El Hamel");	//, 28
            CITIES.put("28028", "Ouled Mansour"); //, 28
            CITIES.put("28029", "Maarif");	//, 28
            CITIES.put("28030", "Dehahna");	//, 28
            CITIES.put("28031", "Bouti Sayah"); //, 28
            CITIES.put("28032", "Khettouti Sed Djir"); //, 28
            CITIES.put("28033", "Zarzour");	//, 28
            CITIES.put("28034", "Oued Chair");	//, 28
            CITIES.put("28035", "Benzouh");	//, 28
            CITIES.put("28036", "Bir Foda");	//, 28
            CITIES.put("28037", "Ain Fares");	//, 28
            CITIES.put("28038", "Sidi Mhamed"); //, 28
            CITIES.put("28039", "Ouled Atia");	//, 28
            CITIES.put("28040", "Souamaa");	//, 28
            CITIES.put("28041", "Ain El Melh");	//, 28
            CITIES.put("28042", "Medjedel");	//, 28
            CITIES.put("28043", "Slim");	//, 28
            CITIES.put("28044", "Ain Errich");	//, 28
            CITIES.put("28045", "Beni Ilmane");	//, 28
            CITIES.put("28046", "Oultene");	//, 28
            CITIES.put("28047", "Djebel Messaad"); //, 28
            // Mascara block, matching STATE[28]: keys 29001 to 29047, 47 entries without gaps.
            // "Chorfa" (29043) is also the value at 10017.
            CITIES.put("29001", "Mascara");	//, 29
            CITIES.put("29002", "Bou Hanifia"); //, 29
            CITIES.put("29003", "Tizi");	//, 29
            CITIES.put("29004", "Hacine");	//, 29
            CITIES.put("29005", "Maoussa");	//, 29
            CITIES.put("29006", "Teghennif");	//, 29
            CITIES.put("29007", "El Hachem");	//, 29
            CITIES.put("29008", "Sidi Kada");	//, 29
            CITIES.put("29009", "Zelmata");	//, 29
            CITIES.put("29010", "Oued El Abtal"); //, 29
            CITIES.put("29011", "Ain Ferah");	//, 29
            CITIES.put("29012", "Ghriss");	//, 29
            CITIES.put("29013", "Froha");	//, 29
            CITIES.put("29014", "Matemore");	//, 29
            CITIES.put("29015", "Makdha");	//, 29
            CITIES.put("29016", "Sidi Boussaid"); //, 29
            CITIES.put("29017", "El Bordj");	//, 29
            CITIES.put("29018", "Ain Fekan");	//, 29
            CITIES.put("29019", "Benian");	//, 29
            CITIES.put("29020", "Khalouia");	//, 29
            CITIES.put("29021", "El Menaouer"); //, 29
            CITIES.put("29022", "Oued Taria");	//, 29
            CITIES.put("29023", "Aouf");	//, 29
            CITIES.put("29024", "Ain Fares");	//, 29
            CITIES.put("29025", "Ain Frass");	//, 29
            CITIES.put("29026", "Sig");	//, 29
            CITIES.put("29027", "Oggaz");	//, 29
            CITIES.put("29028", "Alaimia");	//, 29
            CITIES.put("29029", "El Gaada");	//, 29
            CITIES.put("29030", "Zahana");	//, 29
            CITIES.put("29031", "Mohammadia");	//, 29
            CITIES.put("29032", "Sidi Abdelmoumene"); //, 29
            CITIES.put("29033", "Ferraguig");	//, 29
            CITIES.put("29034", "El Ghomri");	//, 29
            CITIES.put("29035", "Sedjerara");	//, 29
            CITIES.put("29036", "Moctadouz");	//, 29
            CITIES.put("29037", "Bou Henni");	//, 29
            CITIES.put("29038", "Guettena");	//, 29
            CITIES.put("29039", "El Mamounia"); //, 29
            CITIES.put("29040", "El Keurt");	//, 29
            CITIES.put("29041", "Gharrous");	//, 29
            CITIES.put("29042", "Gherdjoum");	//, 29
            CITIES.put("29043", "Chorfa");	//, 29
            CITIES.put("29044", "Ras Ain Amirouche"); //, 29
            CITIES.put("29045", "Nesmot");	//, 29
            CITIES.put("29046", "Sidi Abdeldjebar"); //, 29
            CITIES.put("29047", "Sehailia");	//, 29
            // Ouargla block, matching STATE[29]: keys 30001 to 30021, 21 entries without gaps.
            // "Sidi Slimane" (30010) is returned for three keys: 30010, 32021 and 38020.
            CITIES.put("30001", "Ouargla");	//, 30
            CITIES.put("30002", "Ain Beida");	//, 30
            CITIES.put("30003", "Ngoussa");	//, 30
            CITIES.put("30004", "Hassi Messaoud"); //, 30
            CITIES.put("30005", "Rouissat");	//, 30
            CITIES.put("30006", "Balidat Ameur"); //, 30
            CITIES.put("30007", "Tebesbest");	//, 30
            CITIES.put("30008", "Nezla");	//, 30
            CITIES.put("30009", "Zaouia El Abidia"); //, 30
            CITIES.put("30010", "Sidi Slimane"); //, 30
            CITIES.put("30011", "Sidi Khouiled"); //, 30
            CITIES.put("30012", "Hassi Ben Abdellah"); //, 30
            CITIES.put("30013", "Touggourt"); //, 30
            CITIES.put("30014", "El Hadjira");	//, 30
            CITIES.put("30015", "Taibet");	//, 30
            CITIES.put("30016", "Tamacine");	//, 30
            CITIES.put("30017", "Benaceur");	//, 30
            CITIES.put("30018", "Mnaguer");	//, 30
            CITIES.put("30019", "Megarine");	//, 30
            CITIES.put("30020", "El Allia");	//, 30
            CITIES.put("30021", "El Borma");	//, 30
            // Oran block, matching STATE[30]: keys 31001 to 31026, 26 entries without gaps. "Ain
            // Turk" (31009) also appears at 10029, and "Ain Kerma" (31025) at 36021.
            CITIES.put("31001", "Oran");	//, 31
            CITIES.put("31002", "Gdyel");	//, 31
            CITIES.put("31003", "Bir El Djir");	//, 31
            CITIES.put("31004", "Hassi Bounif"); //, 31
            CITIES.put("31005", "Es Senia");	//, 31
            CITIES.put("31006", "Arzew");	//, 31
            CITIES.put("31007", "Bethioua");	//, 31
            CITIES.put("31008", "Marsat El Hadjadj"); //, 31
            CITIES.put("31009", "Ain Turk");	//, 31
            CITIES.put("31010", "El Ancar");	//, 31
            CITIES.put("31011", "Oued Tlelat");	//, 31
            CITIES.put("31012", "Tafraoui");	//, 31
            CITIES.put("31013", "Sidi Chami");	//, 31
            CITIES.put("31014", "Boufatis");	//, 31
            CITIES.put("31015", "Mers El Kebir"); //, 31
            CITIES.put("31016", "Bousfer");	//, 31
            CITIES.put("31017", "El Karma");	//, 31
            CITIES.put("31018", "El Braya");	//, 31
            CITIES.put("31019", "Hassi Ben Okba"); //, 31
            CITIES.put("31020", "Ben Freha");	//, 31
            CITIES.put("31021", "Hassi Mefsoukh"); //, 31
            CITIES.put("31022", "Sidi Ben Yabka"); //, 31
            CITIES.put("31023", "Messerghin");	//, 31
            CITIES.put("31024", "Boutlelis");	//, 31
            CITIES.put("31025", "Ain Kerma");	//, 31
            CITIES.put("31026", "Ain Biya");	//, 31
            // El Bayadh block, matching STATE[31]: keys 32001 to 32022, 22 entries without gaps;
            // getCityName("32004") returns "Brezina".
            CITIES.put("32001", "El Bayadh"); //, 32
            CITIES.put("32002", "Rogassa");	//, 32
            CITIES.put("32003", "Stitten");	//, 32
            CITIES.put("32004", "Brezina");	//, 32
            CITIES.put("32005", "Ghassoul");	//, 32
            CITIES.put("32006", "Boualem");	//, 32
            CITIES.put("32007", "El Abiodh Sidi Cheikh"); //, 32
            CITIES.put("32008", "Ain El Orak"); //, 32
            CITIES.put("32009", "Arbaouat");	//, 32
            CITIES.put("32010", "Bougtoub");	//, 32
            CITIES.put("32011", "El Kheither"); //, 32
            CITIES.put("32012", "Kef El Ahmar"); //, 32
            CITIES.put("32013", "Boussemghoun"); //, 32
            CITIES.put("32014", "Chellala");	//, 32
            CITIES.put("32015", "Krakda");	//, 32
            CITIES.put("32016", "El Bnoud");	//, 32
            CITIES.put("32017", "Cheguig");	//, 32
            CITIES.put("32018", "Sidi Ameur");	//, 32
            CITIES.put("32019", "El Mehara");	//, 32
            CITIES.put("32020", "Tousmouline"); //, 32
            CITIES.put("32021", "Sidi Slimane"); //, 32
            CITIES.put("32022", "Sidi Tifour"); //, 32
            // Illizi block, matching STATE[32]: keys 33001 to 33006, only 6 entries, so "33007"
            // and any higher sequence in this province return null.
            CITIES.put("33001", "Illizi"); //, 33
            CITIES.put("33002", "Djanet");	//, 33
            CITIES.put("33003", "Debdeb");	//, 33
            CITIES.put("33004", "Bordj Omar Driss"); //, 33
            CITIES.put("33005", "Bordj El Haouasse"); //, 33
            CITIES.put("33006", "In Amenas");	//, 33
            // Bordj Bou Arreridj block, matching STATE[33]: keys 34001 to 34034, 34 entries
            // without gaps. "Mansoura" (34004) is also stored under 47013.
            CITIES.put("34001", "Bordj Bou Arreridj"); //, 34
            CITIES.put("34002", "Ras El Oued");	//, 34
            CITIES.put("34003", "Bordj Zemoura");	//, 34
            CITIES.put("34004", "Mansoura");	//, 34
            CITIES.put("34005", "El Mhir");	//, 34
            CITIES.put("34006", "Ben Daoud");	//, 34
            CITIES.put("34007", "El Achir");	//, 34
            CITIES.put("34008", "Ain Taghrout"); //, 34
            CITIES.put("34009", "Bordj Ghdir"); //, 34
            CITIES.put("34010", "Sidi Embarek"); //, 34
            CITIES.put("34011", "El Hamadia");	//, 34
            CITIES.put("34012", "Belimour");	//, 34
            CITIES.put("34013", "Medjana");	//, 34
            CITIES.put("34014", "Teniet En Nasr"); //, 34
            CITIES.put("34015", "Djaafra");	//, 34
            CITIES.put("34016", "El Main");	//, 34
            CITIES.put("34017", "Ouled Brahem"); //, 34
            CITIES.put("34018", "Ouled Dahmane"); //, 34
            CITIES.put("34019", "Hasnaoua");	//, 34
            CITIES.put("34020", "Khelil");	//, 34
            CITIES.put("34021", "Taglait");	//, 34
            CITIES.put("34022", "Ksour");	//, 34
            CITIES.put("34023", "Ouled Sidi Brahim"); //, 34
            CITIES.put("34024", "Tafreg");	//, 34
            CITIES.put("34025", "Colla");	//, 34
            CITIES.put("34026", "Tixter");	//, 34
            CITIES.put("34027", "El Ach");	//, 34
            CITIES.put("34028", "El Anseur");	//, 34
            CITIES.put("34029", "Tesmart");	//, 34
            CITIES.put("34030", "Ain Tesra");	//, 34
            CITIES.put("34031", "Bir Kasdali"); //, 34
            CITIES.put("34032", "Ghilassa");	//, 34
            CITIES.put("34033", "Rabta");	//, 34
            CITIES.put("34034", "Haraza");	//, 34
            // Boumerdès block, matching STATE[34]: 32 entries whose sequence skips 003, 016, 017,
            // 023, 024 and 034, so, for example, getCityName("35003") returns null while "35004"
            // returns "Afir". "Ouled Aissa" (35026) repeats the value of 1027.
            CITIES.put("35001", "Boumerdes"); //, 35
            CITIES.put("35002", "Boudouaou");	//, 35
            CITIES.put("35004", "Afir");	//, 35
            CITIES.put("35005", "Bordj Menaiel"); //, 35
            CITIES.put("35006", "Baghlia");	//, 35
            CITIES.put("35007", "Sidi Daoud");	//, 35
            CITIES.put("35008", "Naciria");	//, 35
            CITIES.put("35009", "Djinet");	//, 35
            CITIES.put("35010", "Isser");	//, 35
            CITIES.put("35011", "Zemmouri");	//, 35
            CITIES.put("35012", "Si Mustapha"); //, 35
            CITIES.put("35013", "Tidjelabine"); //, 35
            CITIES.put("35014", "Chabet El Ameur"); //, 35
            CITIES.put("35015", "Thenia");	//, 35
            CITIES.put("35018", "Timezrit");	//, 35
            CITIES.put("35019", "Corso");	//, 35
            CITIES.put("35020", "Ouled Moussa"); //, 35
            CITIES.put("35021", "Larbatache");	//, 35
            CITIES.put("35022", "Bouzegza Keddara"); //, 35
            CITIES.put("35025", "Taourga");	//, 35
            CITIES.put("35026", "Ouled Aissa"); //, 35
            CITIES.put("35027", "Ben Choud");	//, 35
            CITIES.put("35028", "Dellys");	//, 35
            CITIES.put("35029", "Ammal");	//, 35
            CITIES.put("35030", "Beni Amrane"); //, 35
            CITIES.put("35031", "Souk El Had");	//, 35
            CITIES.put("35032", "Boudouaou El Bahri"); //, 35
            CITIES.put("35033", "Ouled Hedadj"); //, 35
            CITIES.put("35035", "Laghata");	//, 35
            CITIES.put("35036", "Hammedi");	//, 35
            CITIES.put("35037", "Khemis El Khechna"); //, 35
            CITIES.put("35038", "El Kharrouba"); //, 35
            // El Tarf block, matching STATE[35]: keys 36001 to 36024, 24 entries without gaps.
            // "Besbes" (36016) and "Zitouna" (36020) also appear under other provinces' keys.
            CITIES.put("36001", "El Tarf"); //, 36
            CITIES.put("36002", "Bouhadjar");	//, 36
            CITIES.put("36003", "Ben Mhidi");	//, 36
            CITIES.put("36004", "Bougous");	//, 36
            CITIES.put("36005", "El Kala");	//, 36
            CITIES.put("36006", "Ain El Assel"); //, 36
            CITIES.put("36007", "El Aioun");	//, 36
            CITIES.put("36008", "Bouteldja"); //, 36
            CITIES.put("36009", "Souarekh");	//, 36
            CITIES.put("36010", "Berrihane");	//, 36
            CITIES.put("36011", "Lac Des Oiseaux"); //, 36
            CITIES.put("36012", "Chefia");	//, 36
            CITIES.put("36013", "Drean");	//, 36
            CITIES.put("36014", "Chihani");	//, 36
            CITIES.put("36015", "Chebaita Mokhtar"); //, 36
            CITIES.put("36016", "Besbes");	//, 36
            CITIES.put("36017", "Asfour");	//, 36
            CITIES.put("36018", "Echatt");	//, 36
            CITIES.put("36019", "Zerizer");	//, 36
            CITIES.put("36020", "Zitouna");	//, 36
            CITIES.put("36021", "Ain Kerma");	//, 36
            CITIES.put("36022", "Oued Zitoun");	//, 36
            CITIES.put("36023", "Hammam Beni Salah"); //, 36
            CITIES.put("36024", "Raml Souk");	//, 36
            // Tindouf block, matching STATE[36]: only keys 37001 and 37002, the smallest block.
            CITIES.put("37001", "Tindouf"); //, 37
            CITIES.put("37002", "Oum El Assel");	//, 37
            // Tissemsilt block, matching STATE[37]: keys 38001 to 38022, 22 entries without gaps.
            // "Khemisti" (38011) is also the value for 42006, and "Larbaa" (38016) for 5061 and
            // 9021.
            CITIES.put("38001", "Tissemsilt");	//, 38
            CITIES.put("38002", "Bordj Bou Naama"); //, 38
            CITIES.put("38003", "Theniet El Had");	//, 38
            CITIES.put("38004", "Lazharia");	//, 38
            CITIES.put("38005", "Beni Chaib");	//, 38
            CITIES.put("38006", "Lardjem");	//, 38
            CITIES.put("38007", "Melaab");	//, 38
            CITIES.put("38008", "Sidi Lantri");	//, 38
            CITIES.put("38009", "Bordj El Emir Abdelkader"); //, 38
            CITIES.put("38010", "Layoune");	//, 38
            CITIES.put("38011", "Khemisti");	//, 38
            CITIES.put("38012", "Ouled Bessem");	//, 38
            CITIES.put("38013", "Ammari");	//, 38
            CITIES.put("38014", "Youssoufia");	//, 38
            CITIES.put("38015", "Sidi Boutouchent"); //, 38
            CITIES.put("38016", "Larbaa");	//, 38
            CITIES.put("38017", "Maasem");	//, 38
            CITIES.put("38018", "Sidi Abed");	//, 38
            CITIES.put("38019", "Tamalaht");	//, 38
            CITIES.put("38020", "Sidi Slimane"); //, 38
            CITIES.put("38021", "Boucaid");	//, 38
            CITIES.put("38022", "Beni Lahcene"); //, 38
            // El Oued block, matching STATE[38]: keys 39001 to 39030, 30 entries without gaps.
            // "Taghzout" (39010) also appears at 10009.
            CITIES.put("39001", "El Oued");	//, 39
            CITIES.put("39002", "Robbah");	//, 39
            CITIES.put("39003", "Oued El Alenda"); //, 39
            CITIES.put("39004", "Bayadha");	//, 39
            CITIES.put("39005", "Nakhla");	//, 39
            CITIES.put("39006", "Guemar");	//, 39
            CITIES.put("39007", "Kouinine");	//, 39
            CITIES.put("39008", "Reguiba");	//, 39
            CITIES.put("39009", "Hamraia");	//, 39
            CITIES.put("39010", "Taghzout");	//, 39
            CITIES.put("39011", "Debila");	//, 39
            CITIES.put("39012", "Hassani Abdelkrim"); //, 39
            CITIES.put("39013", "Hassi Khelifa"); //, 39
            CITIES.put("39014", "Taleb Larbi"); //, 39
            CITIES.put("39015", "Douar El Ma"); //, 39
            CITIES.put("39016", "Sidi Aoun");	//, 39
            CITIES.put("39017", "Trifaoui");	//, 39
            CITIES.put("39018", "Magrane");	//, 39
            CITIES.put("39019", "Beni Guecha"); //, 39
            CITIES.put("39020", "Ourmas");	//, 39
            CITIES.put("39021", "Still");	//, 39
            CITIES.put("39022", "Mrara");	//, 39
            CITIES.put("39023", "Sidi Khellil"); //, 39
            CITIES.put("39024", "Tendla");	//, 39
            CITIES.put("39025", "El Ogla");	//, 39
            CITIES.put("39026", "Mih Ouansa"); //, 39
            CITIES.put("39027", "El Mghair");	//, 39
            CITIES.put("39028", "Djamaa");	//, 39
            CITIES.put("39029", "Oum Touyour"); //, 39
            CITIES.put("39030", "Sidi Amrane"); //, 39
            // Khenchela block, matching STATE[39]: keys 40001 to 40021, 21 entries without gaps;
            // getCityName("40013") returns "Babar".
            CITIES.put("40001", "Khenchela"); //, 40
            CITIES.put("40002", "Mtoussa");	//, 40
            CITIES.put("40003", "Kais");	//, 40
            CITIES.put("40004", "Baghai");	//, 40
            CITIES.put("40005", "El Hamma");	//, 40
            CITIES.put("40006", "Ain Touila");	//, 40
            CITIES.put("40007", "Taouzianat");	//, 40
            CITIES.put("40008", "Bouhmama");	//, 40
            CITIES.put("40009", "El Oueldja");	//, 40
            CITIES.put("40010", "Remila");	//, 40
            CITIES.put("40011", "Cherchar");	//, 40
            CITIES.put("40012", "Djellal");	//, 40
            CITIES.put("40013", "Babar");	//, 40
            CITIES.put("40014", "Tamza");	//, 40
            CITIES.put("40015", "Ensigha");	//, 40
            CITIES.put("40016", "Ouled Rechache"); //, 40
            CITIES.put("40017", "El Mahmal");	//, 40
            CITIES.put("40018", "Msara");	//, 40
            CITIES.put("40019", "Yabous");	//, 40
            CITIES.put("40020", "Khirane");	//, 40
            CITIES.put("40021", "Chelia");	//, 40
            // Souk Ahras block, matching STATE[40]: keys 41001 to 41026, 26 entries without gaps.
            // "Ain Soltane" (41018) is one of three keys with that value.
            CITIES.put("41001", "Souk Ahras"); //, 41
            CITIES.put("41002", "Sedrata");	//, 41
            CITIES.put("41003", "Hanancha");	//, 41
            CITIES.put("41004", "Mechroha");	//, 41
            CITIES.put("41005", "Ouled Driss"); //, 41
            CITIES.put("41006", "Tiffech");	//, 41
            CITIES.put("41007", "Zaarouria");	//, 41
            CITIES.put("41008", "Taoura");	//, 41
            CITIES.put("41009", "Drea");	//, 41
            CITIES.put("41010", "Haddada");	//, 41
            CITIES.put("41011", "Khedara");	//, 41
            CITIES.put("41012", "Merahna");	//, 41
            CITIES.put("41013", "Ouled Moumen"); //, 41
            CITIES.put("41014", "Bir Bouhouche"); //, 41
            CITIES.put("41015", "Mdaourouche"); //, 41
            CITIES.put("41016", "Oum El Adhaim"); //, 41
            CITIES.put("41017", "Ain Zana");	//, 41
            CITIES.put("41018", "Ain Soltane"); //, 41
            CITIES.put("41019", "Quillen");	//, 41
            CITIES.put("41020", "Sidi Fredj");	//, 41
            CITIES.put("41021", "Safel El Ouiden"); //, 41
            CITIES.put("41022", "Ragouba");	//, 41
            CITIES.put("41023", "Khemissa");	//, 41
            CITIES.put("41024", "Oued Keberit"); //, 41
            CITIES.put("41025", "Terraguelt"); //, 41
            CITIES.put("41026", "Zouabi");	//, 41
            // Tipaza block, matching STATE[41]: 28 entries whose sequence skips 007 to 009, 011,
            // 018 to 021, 028, 029, 031 and 037 to 039, so codes such as "42008" return null even
            // though the numbers around them exist.
            CITIES.put("42001", "Tipaza");	//, 42
            CITIES.put("42002", "Menaceur");	//, 42
            CITIES.put("42003", "Larhat");	//, 42
            CITIES.put("42004", "Douaouda");	//, 42
            CITIES.put("42005", "Bourkika");	//, 42
            CITIES.put("42006", "Khemisti");	//, 42
            CITIES.put("42010", "Aghabal");	//, 42
            CITIES.put("42012", "Hadjout");	//, 42
            CITIES.put("42013", "Sidi Amar");	//, 42
            CITIES.put("42014", "Gouraya");	//, 42
            CITIES.put("42015", "Nodor");	//, 42
            CITIES.put("42016", "Chaiba");	//, 42
            CITIES.put("42017", "Ain Tagourait"); //, 42
            CITIES.put("42022", "Cherchel");	//, 42
            CITIES.put("42023", "Damous");	//, 42
            CITIES.put("42024", "Meurad");	//, 42
            CITIES.put("42025", "Fouka");	//, 42
            CITIES.put("42026", "Bou Ismail");	//, 42
            CITIES.put("42027", "Ahmer El Ain"); //, 42
            CITIES.put("42030", "Bou Haroun");	//, 42
            CITIES.put("42032", "Sidi Ghiles");	//, 42
            CITIES.put("42033", "Messelmoun");	//, 42
            CITIES.put("42034", "Sidi Rached");	//, 42
            CITIES.put("42035", "Kolea");	//, 42
            CITIES.put("42036", "Attatba");	//, 42
            CITIES.put("42040", "Sidi Semiane"); //, 42
            CITIES.put("42041", "Beni Milleuk"); //, 42
            CITIES.put("42042", "Hadjerat Ennous"); //, 42
            // Mila block, matching STATE[42]: keys 43001 to 43032, 32 entries without gaps;
            // getCityName("43003") returns "Chelghoum Laid".
            CITIES.put("43001", "Mila");	//, 43
            CITIES.put("43002", "Ferdjioua");	//, 43
            CITIES.put("43003", "Chelghoum Laid");	//, 43
            CITIES.put("43004", "Oued Athmenia"); //, 43
            CITIES.put("43005", "Ain Mellouk");	//, 43
            CITIES.put("43006", "Telerghma");	//, 43
            CITIES.put("43007", "Oued Seguen");	//, 43
            CITIES.put("43008", "Tadjenanet");	//, 43
            CITIES.put("43009", "Benyahia Abderrahmane"); //, 43
            CITIES.put("43010", "Oued Endja");	//, 43
            CITIES.put("43011", "Ahmed Rachedi"); //, 43
            CITIES.put("43012", "Ouled Khalouf"); //, 43
            CITIES.put("43013", "Tiberguent");	//, 43
            CITIES.put("43014", "Bouhatem");	//, 43
            CITIES.put("43015", "Rouached");	//, 43
            CITIES.put("43016", "Tessala Lamatai"); //, 43
            CITIES.put("43017", "Grarem Gouga");	//, 43
            CITIES.put("43018", "Sidi Merouane"); //, 43
            CITIES.put("43019", "Tassadane Haddada"); //, 43
            CITIES.put("43020", "Derradji Bousselah"); //, 43
            CITIES.put("43021", "Minar Zarza"); //, 43
            CITIES.put("43022", "Amira Arras");	//, 43
            CITIES.put("43023", "Terrai Bainen"); //, 43
            CITIES.put("43024", "Hamala");	//, 43
            CITIES.put("43025", "Ain Tine");	//, 43
            CITIES.put("43026", "El Mechira");	//, 43
            CITIES.put("43027", "Sidi Khelifa"); //, 43
            CITIES.put("43028", "Zeghaia");	//, 43
            CITIES.put("43029", "Elayadi Barbes"); //, 43
            CITIES.put("43030", "Ain Beida Harriche"); //, 43
            CITIES.put("43031", "Yahia Beniguecha"); //, 43
            CITIES.put("43032", "Chigara");	//, 43
            // Aïn Defla block, matching STATE[43]: keys 44001 to 44036, 36 entries without gaps.
            // "Ain Benian" (44026) repeats 16044, and "Ain Soltane" (44020) repeats 20016 and
            // 41018.
            CITIES.put("44001", "Ain Defla"); //, 44
            CITIES.put("44002", "Miliana");	//, 44
            CITIES.put("44003", "Boumedfaa");	//, 44
            CITIES.put("44004", "Khemis Miliana"); //, 44
            CITIES.put("44005", "Hammam Righa"); //, 44
            CITIES.put("44006", "Arib");	//, 44
            CITIES.put("44007", "Djelida");	//, 44
            CITIES.put("44008", "El Amra");	//, 44
            CITIES.put("44009", "Bourached"); //, 44
            CITIES.put("44010", "El Attaf");	//, 44
            CITIES.put("44011", "El Abadia");	//, 44
            CITIES.put("44012", "Djendel");	//, 44
            CITIES.put("44013", "Oued Chorfa"); //, 44
            CITIES.put("44014", "Ain Lechiakh"); //, 44
            CITIES.put("44015", "Oued Djemaa"); //, 44
            CITIES.put("44016", "Rouina");	//, 44
            CITIES.put("44017", "Zeddine");	//, 44
            CITIES.put("44018", "El Hassania"); //, 44
            CITIES.put("44019", "Bir Ouled Khelifa"); //, 44
            CITIES.put("44020", "Ain Soltane"); //, 44
            CITIES.put("44021", "Tarik Ibn Ziad"); //, 44
            CITIES.put("44022", "Bordj Emir Khaled"); //, 44
            CITIES.put("44023", "Ain Torki");	//, 44
            CITIES.put("44024", "Sidi Lakhdar"); //, 44
            CITIES.put("44025", "Ben Allal");	//, 44
            CITIES.put("44026", "Ain Benian");	//, 44
            CITIES.put("44027", "Hoceinia");	//, 44
            CITIES.put("44028", "Barbouche");	//, 44
            CITIES.put("44029", "Djemaa Ouled Chikh"); //, 44
            CITIES.put("44030", "Mekhatria");	//, 44
            CITIES.put("44031", "Bathia");	//, 44
            CITIES.put("44032", "Tachta Zegagha"); //, 44
            CITIES.put("44033", "Ain Bouyahia"); //, 44
            CITIES.put("44034", "El Maine");	//, 44
            CITIES.put("44035", "Tiberkanine"); //, 44
            CITIES.put("44036", "Belaas");	//, 44
            // Naâma block, matching STATE[44]: keys 45001 to 45012, 12 entries without gaps;
            // getCityName("45003") returns "Ain Sefra".
            CITIES.put("45001", "Naama");	//, 45
            CITIES.put("45002", "Mechria");	//, 45
            CITIES.put("45003", "Ain Sefra");	//, 45
            CITIES.put("45004", "Tiout");	//, 45
            CITIES.put("45005", "Sfissifa");	//, 45
            CITIES.put("45006", "Moghrar");	//, 45
            CITIES.put("45007", "Assela");	//, 45
            CITIES.put("45008", "Djeniane Bourzeg"); //, 45
            CITIES.put("45009", "Ain Ben Khelil"); //, 45
            CITIES.put("45010", "Makman Ben Amer"); //, 45
            CITIES.put("45011", "Kasdir");	//, 45
            CITIES.put("45012", "El Biod");	//, 45
            // Aïn Témouchent block, matching STATE[45]: keys 46001 to 46028, 28 entries without
            // gaps; getCityName("46023") returns "Beni Saf".
            CITIES.put("46001", "Ain Temouchent"); //, 46
            CITIES.put("46002", "Chaabet El Ham"); //, 46
            CITIES.put("46003", "Ain Kihal");	//, 46
            CITIES.put("46004", "Hammam Bouhadjar"); //, 46
            CITIES.put("46005", "Bou Zedjar");	//, 46
            CITIES.put("46006", "Oued Berkeche"); //, 46
            CITIES.put("46007", "Aghlal");	//, 46
            CITIES.put("46008", "Terga");	//, 46
            CITIES.put("46009", "Ain El Arbaa"); //, 46
            CITIES.put("46010", "Tamzoura");	//, 46
            CITIES.put("46011", "Chentouf");	//, 46
            CITIES.put("46012", "Sidi Ben Adda"); //, 46
            CITIES.put("46013", "Aoubellil");	//, 46
            CITIES.put("46014", "El Malah");	//, 46
            CITIES.put("46015", "Sidi Boumediene"); //, 46
            CITIES.put("46016", "Oued Sabah");	//, 46
            CITIES.put("46017", "Ouled Boudjemaa"); //, 46
            CITIES.put("46018", "Ain Tolba");	//, 46
            CITIES.put("46019", "El Amria");	//, 46
            CITIES.put("46020", "Hassi El Ghella"); //, 46
            CITIES.put("46021", "Hassasna");	//, 46
            CITIES.put("46022", "Ouled Kihal");	//, 46
            CITIES.put("46023", "Beni Saf");	//, 46
            CITIES.put("46024", "Sidi Safi");	//, 46
            CITIES.put("46025", "Oulhaca El Gheraba"); //, 46
            CITIES.put("46026", "Tadmaya");	//, 46
            CITIES.put("46027", "El Emir Abdelkader"); //, 46
            CITIES.put("46028", "El Messaid");	//, 46
            // Ghardaïa block, matching STATE[46]: keys 47001 to 47013, 13 entries without gaps.
            // "Mansoura" (47013) is also the value for 34004.
            CITIES.put("47001", "Ghardaia");	//, 47
            CITIES.put("47002", "El Meniaa");	//, 47
            CITIES.put("47003", "Dhayet Bendhahoua"); //, 47
            CITIES.put("47004", "Berriane");	//, 47
            CITIES.put("47005", "Metlili");	//, 47
            CITIES.put("47006", "El Guerrara");	//, 47
            CITIES.put("47007", "El Atteuf");	//, 47
            CITIES.put("47008", "Zelfana");	//, 47
            CITIES.put("47009", "Sebseb");	//, 47
            CITIES.put("47010", "Bounoura");	//, 47
            CITIES.put("47011", "Hassi Fehal");	//, 47
            CITIES.put("47012", "Hassi Gara");	//, 47
            CITIES.put("47013", "Mansoura");	//, 47
            // Relizane block, matching STATE[47]: keys 48001 to 48038, 38 entries without gaps.
            // Province 48 is the highest in both STATE and the keys, so any code starting with 49
            // or above returns null.
            CITIES.put("48001", "Relizane");	//, 48
            CITIES.put("48002", "Oued Rhiou");	//, 48
            CITIES.put("48003", "Belaassel Bouzegza"); //, 48
            CITIES.put("48004", "Sidi Saada");	//, 48
            CITIES.put("48005", "Ouled Aiche");	//, 48
            CITIES.put("48006", "Sidi Lazreg");	//, 48
            CITIES.put("48007", "El Hamadna");	//, 48
            CITIES.put("48008", "Sidi Mhamed Ben Ali"); //, 48
            CITIES.put("48009", "Mediouna");	//, 48
            CITIES.put("48010", "Sidi Khettab"); //, 48
            CITIES.put("48011", "Ammi Moussa");	//, 48
            CITIES.put("48012", "Zemmoura");	//, 48
            CITIES.put("48013", "Beni Dergoun");	//, 48
            CITIES.put("48014", "Djidiouia");	//, 48
            CITIES.put("48015", "El Guettar");	//, 48
            CITIES.put("48016", "Hamri");	//, 48
            CITIES.put("48017", "El Matmar");	//, 48
            CITIES.put("48018", "Sidi Mhamed Ben Aouda"); //, 48
            CITIES.put("48019", "Ain Tarek");	//, 48
            CITIES.put("48020", "Oued Essalem"); //, 48
            CITIES.put("48021", "Ouarizane");	//, 48
            CITIES.put("48022", "Mazouna");	//, 48
            CITIES.put("48023", "Kalaa");	//, 48
            CITIES.put("48024", "Ain Rahma");	//, 48
            CITIES.put("48025", "Yellel");	//, 48
            CITIES.put("48026", "Oued El Djemaa"); //, 48
            CITIES.put("48027", "Ramka");	//, 48
            CITIES.put("48028", "Mendes");	//, 48
            CITIES.put("48029", "Lahlef");	//, 48
            CITIES.put("48030", "Beni Zentis");	//, 48
            CITIES.put("48031", "Souk El Haad"); //, 48
            CITIES.put("48032", "Dar Ben Abdellah"); //, 48
            CITIES.put("48033", "El Hassi");	//, 48
            CITIES.put("48034", "Had Echkalla");	//, 48
            CITIES.put("48035", "Bendaoud");	//, 48
            CITIES.put("48036", "El Ouldja");	//, 48
            CITIES.put("48037", "Merdja Sidi Abed"); //, 48
            // Last of 1541 puts. Every key in the table is distinct, so no put replaces an earlier
            // value, and the map holds 1541 entries after the first call.
            CITIES.put("48038", "Ouled Sidi Mihoub"); //, 48
        }
        // HashMap.get matches by String.equals, so the code must match exactly: "16001" gives
        // "Alger Centre", while "16001 " with a trailing space or "016001" gives null. A null
        // codeCity also gives null, because HashMap accepts a null key and none is stored. Callers
        // must handle a null result.
        return CITIES.get(codeCity);
    }


    /**
     * Maps a 1-based category number to its label and appends an HTML fragment: a period wrapped
     * in a font element with the colour #F73859. Numbering differs from PRODUCT_CAT, which is
     * 0-based with four entries: getCat(1) is "E-Visa" while PRODUCT_CAT[0] is "E-visa", and
     * positions 5 and 6 have no PRODUCT_CAT counterpart.
     */
    public static String getCat(Integer position){
        // A new six-entry map is built on every call and discarded after the lookup; unlike
        // CITIES, it is not kept in a field between calls.
        HashMap<Integer, String> map = new HashMap<>();
        map.put(1, "E-Visa");
        map.put(2, "Omra");
        map.put(3, "Immigration");
        map.put(4, "Voyage organisé");
        // Positions 5 and 6 exist only in this map; PRODUCT_CAT stops at index 3, so a list built
        // from that array never offers these two.
        map.put(5, "Billetterie");
        map.put(6, "Réservations d'hotel");
        // For a position outside 1 to 6, or null, map.get returns null and string concatenation
        // turns it into the text "null", so getCat(7) returns "null" followed by the markup
        // instead of throwing. For example, getCat(2) returns Omra<font color="#F73859">.</font>,
        // which shows as a coloured period only where the text is rendered as HTML.
        return map.get(position) + "<font color=\"#F73859\">.</font>";
    }


}
