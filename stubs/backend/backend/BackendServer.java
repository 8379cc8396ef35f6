/*
 * Stand-in for the app's backend (Constants.BASE_URL, ".../bflapis/api/"), which can't be had.
 * It serves every call of APIServices at the same path under /bflapis/api/, takes the same form
 * fields and answers with the JSON keys of the app's models. Status 1 means done and 2 a refusal
 * with a message; MemberLogin answers 0 for a wrong mobile number or password, since 2 there
 * sends the app to pass code entry. Members and ratings live in memory and start, on every
 * start(), from the reference data in data.json beside this file (loaded as /backend/data.json).
 * Pass codes go "by SMS" to the console, and passCodeSentTo reads that outbox. Only the JDK's
 * HttpServer and Gson are used; it binds to 127.0.0.1 only.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {

    private static final String API = "/bflapis/api/";
    private static final String IMAGES = "/bflapis/images/";
    private static final String JSON = "application/json; charset=utf-8";
    /** Days after a donation before a donor may give again; available_OnDate is worked out from it. */
    private static final int DAYS_BETWEEN_DONATIONS = 90;
    /** Member keys sent back as they are kept. Password and pass code never leave. */
    private static final String[] MEMBER_KEYS = {"member_id", "member_FirstName", "member_LastName",
            "member_Type", "member_Mobile", "member_Email", "foundation_Code", "city_code", "area_code",
            "bloodgroup_code", "member_Active", "hide_FromList"};
    private static final String[] MEMBER_DATES = {"member_Since", "member_DateOfBirth", "last_DonationDate"};
    private static final Gson GSON = new Gson();
    private static final Random RANDOM = new SecureRandom();

    private static JsonObject data;
    private static Map<String, JsonObject> members;
    private static List<JsonObject> ratings;
    private static Map<String, String> outbox;
    private static int lastRateSerial;

    public static void main(String[] args) {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at http://127.0.0.1:" + port + API);
    }

    /** Starts a server on 127.0.0.1 (port 0: any free one) from fresh data and gives its port. */
    public static synchronized int start(int port) {
        reset();
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext(API, BackendServer::api);
            server.createContext(IMAGES, BackendServer::image);
            server.start();
            return server.getAddress().getPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The SMS outbox: the last pass code sent to that member, or null. */
    public static synchronized String passCodeSentTo(String memberId) {
        return outbox == null ? null : outbox.get(memberId);
    }

    private static void reset() {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json");
        if (in == null) {
            throw new IllegalStateException("/backend/data.json is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, UTF_8)) {
            data = GSON.fromJson(reader, JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        members = new LinkedHashMap<>();
        for (JsonElement m : data.getAsJsonArray("members")) {
            JsonObject member = m.getAsJsonObject().deepCopy();
            member.addProperty("member_Mobile", str(member, "member_id"));
            members.put(str(member, "member_id"), member);
        }
        ratings = new ArrayList<>();
        lastRateSerial = 0;
        for (JsonElement r : data.getAsJsonArray("ratings")) {
            JsonObject rating = r.getAsJsonObject().deepCopy();
            rating.addProperty("rate_Serial", String.valueOf(++lastRateSerial));
            ratings.add(rating);
        }
        outbox = new HashMap<>();
    }

    // ---- HTTP ----

    private static void api(HttpExchange ex) throws IOException {
        try {
            Map<String, String> f = form(ex);
            String call = ex.getRequestMethod() + " " + ex.getRequestURI().getPath().substring(API.length());
            JsonObject reply;
            synchronized (BackendServer.class) {
                reply = call(call, f, host(ex));
            }
            send(ex, reply == null ? 404 : 200, JSON, GSON.toJson(reply != null ? reply : reply(0, "No such call")).getBytes(UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, JSON, GSON.toJson(reply(0, "Server error")).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Serves the slider placeholders shipped beside data.json. */
    private static void image(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(IMAGES.length());
        try (InputStream in = name.matches("[A-Za-z0-9_-]+\\.png") ? BackendServer.class.getResourceAsStream("/backend/" + name) : null) {
            if (in == null) send(ex, 404, "text/plain", "Not found".getBytes(UTF_8));
            else send(ex, 200, "image/png", in.readAllBytes());
        } finally {
            ex.close();
        }
    }

    /** The form fields (and query parameters), URL-decoded. */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> f = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : ((query == null ? "" : query) + "&" + new String(ex.getRequestBody().readAllBytes(), UTF_8)).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            f.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return f;
    }

    private static String host(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }

    /** One case per call of APIServices; null for anything else (404). */
    private static JsonObject call(String call, Map<String, String> f, String host) {
        switch (call) {
            case "POST Account/registerdonor": return register(f, true);
            case "POST Account/registerreciever": return register(f, false);
            case "POST Account/MatchPCode": return matchPCode(f);
            case "POST Account/resendPCode": return resendPCode(f);
            case "POST Account/MemberLogin": return login(f);
            case "POST Account/changePassword": return changePassword(f);
            case "POST Account/forgotPassword": return forgotPassword(f);
            case "POST Account/UpdateDonorProfile": return updateProfile(f, true);
            case "POST Account/UpdateRecieverProfile": return updateProfile(f, false);
            case "POST donor/hideFromList": return hideFromList(f);
            case "POST donor/SearchMemberToRate": return searchMemberToRate(f);
            case "POST donor/rateMember": return rateMember(f);
            case "POST donor/memberRating": return memberRating(f);
            case "POST donor/seeRatingRemarks": return seeRatingRemarks(f);
            case "GET list/bloodGroupList": return list("bloodgroup_list", data.getAsJsonArray("blood_groups"));
            case "GET list/cityList": return cityList();
            case "GET list/emergencyContactsList": return list("contacts_list", data.getAsJsonArray("emergency_contacts"));
            case "GET list/foundationList": return list("foundation_list", data.getAsJsonArray("foundations"));
            case "POST list/areaList": return areaList(f);
            case "POST list/sliderList": return sliderList(f, host);
            case "POST list/donorsList": return donorsList(f);
            case "POST list/foundationDonorList": return foundationDonorList(f);
            case "POST list/bloodBanksList": return bloodBanksList(f);
            default: return null;
        }
    }

    // ---- Account ----

    private static JsonObject register(Map<String, String> f, boolean donor) {
        String id = f.get("member_id");
        String type = f.getOrDefault("member_Type", donor ? "D" : "R");
        if (id == null || !id.matches("03\\d{9}")) return reply(2, "Please enter an 11 digit mobile number starting with 03");
        if (members.containsKey(id)) return reply(2, "This mobile number is already registered");
        if (donor ? !type.matches("[DB]") : !type.equals("R")) return reply(2, "Unknown member type");
        JsonObject m = new JsonObject();
        m.addProperty("member_id", id);
        m.addProperty("member_Type", type);
        m.addProperty("member_Mobile", id);
        String refused = setDetails(m, f, donor, true);
        if (refused != null) return reply(2, refused);
        if (blank(f.get("member_Password")) || f.get("member_Password").trim().length() < 6) {
            return reply(2, "The password must have at least 6 characters");
        }
        m.addProperty("member_Password", f.get("member_Password"));
        LocalDate since = date(f.get("member_Since"));
        m.addProperty("member_Since", (since != null ? since : LocalDate.now()).toString());
        m.addProperty("member_Active", 0);
        m.addProperty("hide_FromList", "N");
        members.put(id, m);
        sendPassCode(m);
        return reply(1, "Registered. A pass code is sent to " + id);
    }

    /**
     * Names, city, area, blood group and, for donors, the last donation date: checked, then put in
     * m. Gives the reason for a refusal, or null. m is left as it was when refused.
     */
    private static String setDetails(JsonObject m, Map<String, String> f, boolean donor, boolean registering) {
        String city = f.get("city_code");
        String area = f.get("area_code");
        if (blank(f.get("member_FirstName")) || blank(f.get("member_LastName"))) return "Please enter your first and last name";
        if (ref("cities", "city_code", city) == null) return "Please select a city";
        if (ref("blood_groups", "bloodgroup_code", f.get("bloodgroup_code")) == null) return "Please select a blood group";
        boolean areaNeeded = donor || !blank(area);
        if (areaNeeded && find(areasOf(city), "area_code", area) == null) return "Please select an area of that city";
        LocalDate lastDonation = date(f.get("last_DonationDate"));
        if (donor && registering && lastDonation == null) return "Please enter your last donation date";
        if (lastDonation != null && lastDonation.isAfter(LocalDate.now())) return "The last donation date can't be in the future";
        String foundation = f.get("foundation_Code");
        if (!blank(foundation) && ref("foundations", "foundation_Code", foundation) == null) return "Unknown foundation";
        m.addProperty("member_FirstName", f.get("member_FirstName").trim());
        m.addProperty("member_LastName", f.get("member_LastName").trim());
        m.addProperty("city_code", city);
        m.addProperty("bloodgroup_code", f.get("bloodgroup_code"));
        if (areaNeeded) m.addProperty("area_code", area); else m.remove("area_code");
        if (donor) setDate(m, "last_DonationDate", f.get("last_DonationDate"));
        if (f.containsKey("foundation_Code")) setText(m, "foundation_Code", foundation);
        return null;
    }

    private static JsonObject matchPCode(Map<String, String> f) {
        JsonObject m = members.get(f.get("member_id"));
        if (m == null) return reply(2, "No member has this mobile number");
        if (!passCodeMatches(m, f.get("member_PassCode"))) return reply(2, "The pass code is not right");
        m.remove("member_PassCode");
        m.addProperty("member_Active", 1);
        return reply(1, "Your mobile number is confirmed. Please log in");
    }

    private static JsonObject resendPCode(Map<String, String> f) {
        JsonObject m = members.get(f.get("member_id"));
        if (m == null) return reply(2, "No member has this mobile number");
        sendPassCode(m);
        return reply(1, "A new pass code is sent to " + str(m, "member_id"));
    }

    private static JsonObject login(Map<String, String> f) {
        JsonObject m = members.get(f.get("member_id"));
        if (m == null || !str(m, "member_Password").equals(f.get("member_Password"))) {
            return reply(0, "Wrong mobile number or password");
        }
        if (m.get("member_Active").getAsInt() != 1) {
            return reply(2, "Please confirm the pass code sent to your phone");
        }
        return withMember("Welcome " + str(m, "member_FirstName"), m);
    }

    private static JsonObject changePassword(Map<String, String> f) {
        JsonObject m = members.get(f.get("memberId"));
        if (m == null) return reply(2, "No member has this mobile number");
        if (!str(m, "member_Password").equals(f.get("oldPassword"))) return reply(2, "The old password is not right");
        return setPassword(m, f.get("newPassword"));
    }

    private static JsonObject forgotPassword(Map<String, String> f) {
        JsonObject m = members.get(f.get("member_id"));
        if (m == null) return reply(2, "No member has this mobile number");
        if (!passCodeMatches(m, f.get("member_PassCode"))) return reply(2, "The pass code is not right");
        JsonObject reply = setPassword(m, f.get("member_Password"));
        if (reply.get("status").getAsInt() == 1) m.remove("member_PassCode");
        return reply;
    }

    private static JsonObject setPassword(JsonObject m, String password) {
        if (blank(password) || password.trim().length() < 6) return reply(2, "The new password must have at least 6 characters");
        m.addProperty("member_Password", password);
        return reply(1, "Password changed");
    }

    /** The donor update keeps the type; the receiver one stores the member_Type sent (R, D or B). */
    private static JsonObject updateProfile(Map<String, String> f, boolean donorUpdate) {
        JsonObject m = members.get(f.get("member_id"));
        if (m == null) return reply(2, "No member has this mobile number");
        String current = str(m, "member_Type");
        String type = donorUpdate ? current : f.getOrDefault("member_Type", current);
        if (donorUpdate && !current.matches("[DB]")) return reply(2, "Only donors have a donor profile");
        if (!current.matches("[RDB]") || !type.matches("[RDB]")) return reply(2, "This member type can't be changed here");
        JsonObject changed = m.deepCopy();
        String refused = setDetails(changed, f, donorUpdate, false);
        if (refused != null) return reply(2, refused);
        changed.addProperty("member_Type", type);
        setDate(changed, "member_DateOfBirth", f.get("member_DateOfBirth"));
        if (f.containsKey("member_Email")) setText(changed, "member_Email", f.get("member_Email"));
        members.put(str(m, "member_id"), changed);
        return withMember("Profile updated", changed);
    }

    // ---- Donor ----

    private static JsonObject hideFromList(Map<String, String> f) {
        JsonObject m = members.get(f.get("member_id"));
        if (m == null) return reply(2, "No member has this mobile number");
        String hide = f.get("hide_FromList");
        if (hide == null || !hide.matches("[YN]")) return reply(2, "hide_FromList must be Y or N");
        m.addProperty("hide_FromList", hide);
        return reply(1, hide.equals("Y") ? "Hidden from the donor search" : "Shown in the donor search");
    }

    private static JsonObject searchMemberToRate(Map<String, String> f) {
        JsonObject m = members.get(f.get("member_id"));
        if (m == null || m.get("member_Active").getAsInt() != 1) return reply(2, "No member has this mobile number");
        return reply(1, "Member found", "member", memberJson(m));
    }

    /** A second rating by the same member replaces the first. */
    private static JsonObject rateMember(Map<String, String> f) {
        String id = f.get("member_id");
        String by = f.get("rate_by");
        JsonObject m = members.get(id);
        if (m == null || m.get("member_Active").getAsInt() != 1) return reply(2, "No member has this mobile number");
        if (!members.containsKey(by)) return reply(2, "Only members can rate");
        if (id.equals(by)) return reply(2, "You cannot rate yourself");
        String stars = f.get("rate_status");
        if (stars == null || !stars.trim().matches("[1-5]")) return reply(2, "Please give 1 to 5 stars");
        String receiveDonate = f.get("receive_donate");
        if (receiveDonate == null || !receiveDonate.matches("[RD]")) return reply(2, "Please tell whether blood was received or donated");
        LocalDate date = date(f.get("rate_date"));
        ratings.removeIf(r -> str(r, "member_id").equals(id) && str(r, "rate_by").equals(by));
        JsonObject rating = new JsonObject();
        rating.addProperty("rate_Serial", String.valueOf(++lastRateSerial));
        rating.addProperty("member_id", id);
        rating.addProperty("rate_by", by);
        rating.addProperty("receive_donate", receiveDonate);
        rating.addProperty("rate_status", Integer.parseInt(stars.trim()));
        rating.addProperty("rate_date", (date != null ? date : LocalDate.now()).toString());
        rating.addProperty("rate_remarks", f.getOrDefault("rate_remarks", "").trim());
        ratings.add(rating);
        return reply(1, "Rated");
    }

    private static JsonObject memberRating(Map<String, String> f) {
        String id = f.get("member_id");
        if (!members.containsKey(id)) return reply(2, "No member has this mobile number");
        return reply(1, "Rating", "rating", new JsonPrimitive(Math.round(averageStars(id) * 10) / 10.0));
    }

    private static JsonObject seeRatingRemarks(Map<String, String> f) {
        String id = f.get("member_id");
        if (!members.containsKey(id)) return reply(2, "No member has this mobile number");
        JsonArray list = new JsonArray();
        for (JsonObject r : ratings) {
            if (str(r, "member_id").equals(id)) {
                JsonObject out = r.deepCopy();
                out.addProperty("rate_date", str(r, "rate_date") + "T00:00:00");
                list.add(out);
            }
        }
        return reply(1, list.size() + " ratings", "rating_list", list);
    }

    // ---- Lists ----

    private static JsonObject cityList() {
        JsonArray cities = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("cities")) {
            JsonObject city = c.getAsJsonObject().deepCopy();
            city.remove("areas");
            cities.add(city);
        }
        return list("city_list", cities);
    }

    private static JsonObject areaList(Map<String, String> f) {
        JsonArray areas = areasOf(f.get("city_code"));
        return areas == null ? reply(2, "Unknown city") : list("area_list", areas);
    }

    private static JsonObject sliderList(Map<String, String> f, String host) {
        JsonArray sliders = new JsonArray();
        for (JsonElement s : data.getAsJsonArray("sliders")) {
            JsonObject slider = s.getAsJsonObject();
            if (str(slider, "slider_type").equals(f.get("slider_type"))) {
                JsonObject out = new JsonObject();
                out.add("slider_serial", slider.get("slider_serial"));
                out.addProperty("slider_image", "http://" + host + IMAGES + str(slider, "image"));
                sliders.add(out);
            }
        }
        return list("slider_list", sliders);
    }

    private static JsonObject donorsList(Map<String, String> f) {
        String city = f.get("city_code");
        String group = f.get("bloodgroup_code");
        if (ref("cities", "city_code", city) == null) return reply(2, "Please select a city");
        if (ref("blood_groups", "bloodgroup_code", group) == null) return reply(2, "Unknown blood group");
        JsonArray donors = new JsonArray();
        for (JsonObject m : members.values()) {
            if (isActiveDonor(m) && city.equals(str(m, "city_code")) && group.equals(str(m, "bloodgroup_code"))
                    && "N".equals(str(m, "hide_FromList"))) {
                donors.add(memberJson(m));
            }
        }
        return reply(1, donors.size() + " donors found", "donors_list", donors);
    }

    private static JsonObject foundationDonorList(Map<String, String> f) {
        String code = f.get("foundation_Code");
        if (ref("foundations", "foundation_Code", code) == null) return reply(2, "Unknown foundation");
        JsonArray donors = new JsonArray();
        for (JsonObject m : members.values()) {
            if (isActiveDonor(m) && code.equals(str(m, "foundation_Code"))) donors.add(memberJson(m));
        }
        return reply(1, donors.size() + " donors found", "donors_list", donors);
    }

    private static JsonObject bloodBanksList(Map<String, String> f) {
        JsonArray areas = areasOf(f.get("city_code"));
        if (areas == null) return reply(2, "Unknown city");
        JsonArray banks = new JsonArray();
        for (JsonElement b : data.getAsJsonArray("blood_banks")) {
            if (find(areas, "area_code", str(b.getAsJsonObject(), "area_code")) != null) banks.add(b.deepCopy());
        }
        return reply(1, banks.size() + " blood banks found", "bloodbank_list", banks);
    }

    // ---- Helpers ----

    /** The member as MemberModel, DonorsList and SearchMemberModel read it. */
    private static JsonObject memberJson(JsonObject m) {
        JsonObject out = new JsonObject();
        for (String key : MEMBER_KEYS) {
            if (m.has(key)) out.add(key, m.get(key));
        }
        for (String key : MEMBER_DATES) {
            if (m.has(key)) out.addProperty(key, str(m, key) + "T00:00:00");
        }
        if (m.has("last_DonationDate") && str(m, "member_Type").matches("[DB]")) {
            LocalDate available = LocalDate.parse(str(m, "last_DonationDate")).plusDays(DAYS_BETWEEN_DONATIONS);
            out.addProperty("available_OnDate", available + "T00:00:00");
        }
        JsonObject city = ref("cities", "city_code", str(m, "city_code"));
        if (city != null) out.addProperty("city_title", str(city, "city_title"));
        JsonObject area = city == null ? null : find(city.getAsJsonArray("areas"), "area_code", str(m, "area_code"));
        if (area != null) out.addProperty("area_title", str(area, "area_title"));
        JsonObject group = ref("blood_groups", "bloodgroup_code", str(m, "bloodgroup_code"));
        if (group != null) out.addProperty("bloodgroup_name", str(group, "bloodgroup_name"));
        JsonObject foundation = ref("foundations", "foundation_Code", str(m, "foundation_Code"));
        if (foundation != null) out.addProperty("foundation_Name", str(foundation, "foundation_Name"));
        // One digit, 0 to 5: RateMemberActivity reads it as the last character of the name.
        out.addProperty("rate_Counter", (int) Math.floor(averageStars(str(m, "member_id"))));
        return out;
    }

    private static double averageStars(String id) {
        return ratings.stream().filter(r -> str(r, "member_id").equals(id))
                .mapToInt(r -> r.get("rate_status").getAsInt()).average().orElse(0);
    }

    private static boolean isActiveDonor(JsonObject m) {
        return m.get("member_Active").getAsInt() == 1 && str(m, "member_Type").matches("[DB]");
    }

    private static boolean passCodeMatches(JsonObject m, String code) {
        return m.has("member_PassCode") && code != null && code.trim().equals(str(m, "member_PassCode"));
    }

    private static void sendPassCode(JsonObject m) {
        String code = String.valueOf(1000 + RANDOM.nextInt(9000));
        String id = str(m, "member_id");
        m.addProperty("member_PassCode", code);
        outbox.put(id, code);
        System.out.println("SMS to " + id + ": your pass code is " + code);
    }

    private static JsonArray areasOf(String cityCode) {
        JsonObject city = ref("cities", "city_code", cityCode);
        return city == null ? null : city.getAsJsonArray("areas");
    }

    /** The entry of a data.json list (cities, blood_groups, foundations) whose key has that value. */
    private static JsonObject ref(String list, String key, String value) {
        return find(data.getAsJsonArray(list), key, value);
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        if (array == null || value == null) return null;
        for (JsonElement e : array) {
            if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Blank clears the value; other text is stored trimmed. */
    private static void setText(JsonObject m, String key, String value) {
        if (blank(value)) m.remove(key); else m.addProperty(key, value.trim());
    }

    /** Blank clears the date, a date is stored as yyyy-MM-dd, and anything else leaves it as it was. */
    private static void setDate(JsonObject m, String key, String value) {
        LocalDate date = date(value);
        if (blank(value)) m.remove(key);
        else if (date != null) m.addProperty(key, date.toString());
    }

    /** Reads "2017/1/5" (the date picker's text), "2017-01-05" and "2017-01-05T00:00:00". */
    private static LocalDate date(String s) {
        if (blank(s)) return null;
        String[] parts = s.trim().split("[T ]")[0].split("[-/]");
        try {
            return parts.length == 3 ? LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
                    Integer.parseInt(parts[2])) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject reply(int status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject reply(int status, String message, String key, JsonElement value) {
        JsonObject reply = reply(status, message);
        reply.add(key, value);
        return reply;
    }

    private static JsonObject list(String key, JsonArray items) {
        return reply(1, items.size() + " found", key, items.deepCopy());
    }

    /** The login and profile update reply: the member in member_list, as LoginModel reads it. */
    private static JsonObject withMember(String message, JsonObject m) {
        JsonArray list = new JsonArray();
        list.add(memberJson(m));
        return reply(1, message, "member_list", list);
    }
}
