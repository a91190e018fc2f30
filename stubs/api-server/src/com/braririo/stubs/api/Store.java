package com.braririo.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The api-server's state: the data file of one city (activities, prices, transfer zones and
 * vehicles, the guide's menu, the first users and bookings) and what requests add to it (users,
 * tokens, carts, bookings changed, opinions, chat messages), all in memory.
 */
final class Store {

    static final ZoneId MADRID = ZoneId.of("Europe/Madrid");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final JsonObject data;
    final JsonObject city;
    final JsonObject country;
    final Map<Integer, JsonObject> activities = new LinkedHashMap<>();
    final Map<Integer, JsonObject> vehicles = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, LocalDateTime> authTokens = new HashMap<>();
    final Map<Long, Booking> bookings = new LinkedHashMap<>();
    final Map<String, Cart> carts = new HashMap<>();
    final List<JsonObject> chats = new ArrayList<>();
    final List<JsonObject> opinions = new ArrayList<>();
    final Set<String> resetRequests = new HashSet<>();
    final Set<String> deviceTokens = new HashSet<>();
    final Map<Integer, byte[]> avatars = new HashMap<>();
    final Map<String, Long> chatTokens = new HashMap<>();
    final Map<Integer, Attachment> attachments = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(90000);

    Store(JsonObject data) {
        this.data = data;
        this.city = data.getAsJsonObject("city");
        this.country = data.getAsJsonObject("country");
        for (JsonElement e : data.getAsJsonArray("activities")) {
            activities.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("vehicles")) {
            vehicles.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = new User(u.get("userId").getAsInt(), u.get("email").getAsString(), u.get("password").getAsString());
            for (String key : u.keySet()) {
                if (!key.equals("password")) user.profile.add(key, u.get(key));
            }
            users.put(user.email, user);
        }
        for (JsonElement e : data.getAsJsonArray("bookings")) {
            Booking b = new Booking(e.getAsJsonObject());
            bookings.put(b.id, b);
        }
        for (JsonElement e : data.getAsJsonArray("chats")) {
            chats.add(e.getAsJsonObject());
        }
    }

    /** Reads the data file from the class path (api-server-data/seville.json), else from stubs/api-server/data. */
    static JsonObject loadData() {
        try (InputStream in = Store.class.getResourceAsStream("/api-server-data/seville.json")) {
            if (in != null) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            String text = new String(Files.readAllBytes(Paths.get("stubs/api-server/data/seville.json")), StandardCharsets.UTF_8);
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("api-server: data file seville.json not found", e);
        }
    }

    static LocalDate today() {
        return LocalDate.now(MADRID);
    }

    /** The body of most answers: {"errors": [...], "messages": [...]}. */
    static JsonObject result(String... errors) {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        for (String e : errors) list.add(e);
        o.add("errors", list);
        o.add("messages", new JsonArray());
        return o;
    }

    static JsonObject message(String message) {
        JsonObject o = result();
        o.getAsJsonArray("messages").add(message);
        return o;
    }

    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && !e.isJsonNull() && e.isJsonPrimitive()) return e.getAsString();
        }
        return null;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    String newId() {
        return Long.toString(ids.incrementAndGet());
    }

    int newPin() {
        return 1000 + (int) (Math.random() * 9000);
    }

    // ---------------------------------------------------------------------------------- auth token

    synchronized JsonObject issueAuthToken() {
        String token = UUID.randomUUID().toString().replace("-", "");
        LocalDateTime expires = LocalDateTime.now(ZoneOffset.UTC).plusHours(1).withNano(0);
        authTokens.put(token, expires);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("expiresIn", expires + "+00:00");
        return o;
    }

    /** Whether an Authorization header carries a token handed out and not yet expired. */
    synchronized boolean validAuthToken(String header) {
        if (header == null) return false;
        String token = header.startsWith("Bearer ") ? header.substring(7).trim() : header.trim();
        LocalDateTime expires = authTokens.get(token);
        return expires != null && expires.isAfter(LocalDateTime.now(ZoneOffset.UTC));
    }

    // --------------------------------------------------------------------------------------- users

    static final class User {
        final int id;
        final String email;
        String password;
        String token = UUID.randomUUID().toString().replace("-", "");
        final JsonObject profile = new JsonObject();
        final JsonObject billing = new JsonObject();
        final Set<String> redeemedCodes = new HashSet<>();
        final Set<String> pushTokens = new HashSet<>();

        User(int id, String email, String password) {
            this.id = id;
            this.email = email;
            this.password = password;
            profile.addProperty("userId", id);
            profile.addProperty("email", email);
            profile.addProperty("walletAmount", 0.0);
            profile.addProperty("walletCurrency", "EUR");
            profile.addProperty("walletKey", UUID.randomUUID().toString());
        }

        /** The user as CoreUserModel reads it. */
        JsonObject json() {
            JsonObject o = profile.deepCopy();
            o.addProperty("token", token);
            return o;
        }

        double wallet() {
            return profile.get("walletAmount").getAsDouble();
        }
    }

    /** The user whose email and token a request carries, or null. */
    synchronized User user(JsonObject body) {
        String email = str(body, "email", "user");
        String token = str(body, "token");
        User user = email == null ? null : users.get(email.toLowerCase());
        return user != null && user.token.equals(token) ? user : null;
    }

    synchronized User register(String email, String password) {
        User user = new User((int) ids.incrementAndGet(), email.toLowerCase(), password);
        users.put(user.email, user);
        return user;
    }

    /** {"errors": [], "messages": [], "user": {...}}: the answer of log in, sign up and profile calls. */
    static JsonObject userResult(User user, String message) {
        JsonObject o = message == null ? result() : message(message);
        o.add("user", user.json());
        return o;
    }

    // ---------------------------------------------------------------------------------- activities

    JsonObject activity(String url) {
        for (JsonObject a : activities.values()) {
            if (a.get("url").getAsString().equals(url)) return a;
        }
        return null;
    }

    boolean isCity(String name) {
        return name != null && (name.equalsIgnoreCase(city.get("url").getAsString())
                || name.equalsIgnoreCase(city.get("urlTranslated").getAsString())
                || name.equalsIgnoreCase(city.get("name").getAsString()) || isCityNameInALanguage(name));
    }

    /** The city's name in each of the app's languages (the data file's cityNames), which the app also sends as the destination. */
    private boolean isCityNameInALanguage(String name) {
        JsonObject names = data.getAsJsonObject("cityNames");
        if (names == null) return false;
        for (String language : names.keySet()) {
            if (name.equalsIgnoreCase(names.get(language).getAsString())) return true;
        }
        return false;
    }

    /** A price in each currency of the data file's currencyRates (those CorePriceModel reads), from its euros. */
    JsonObject price(double eur) {
        JsonObject o = new JsonObject();
        for (String currency : data.getAsJsonObject("currencyRates").keySet()) o.addProperty(currency, convert(eur, currency));
        return o;
    }

    /** A euro amount in a currency at its rate, to the cent; an unknown or missing currency leaves euros. */
    double convert(double eur, String currency) {
        return Math.round(eur * data.getAsJsonObject("currencyRates").get(currency(currency)).getAsDouble() * 100) / 100.0;
    }

    /** The currency code asked for when the data file has its rate, else EUR. */
    String currency(String asked) {
        return asked != null && data.getAsJsonObject("currencyRates").has(asked.toUpperCase()) ? asked.toUpperCase() : "EUR";
    }

    /** An activity as CoreBraririoActivityModel reads it. */
    JsonObject activityJson(JsonObject a, String lang) {
        JsonObject o = new JsonObject();
        String url = a.get("url").getAsString();
        String cityUrl = city.get("urlTranslated").getAsString();
        o.addProperty("id", a.get("id").getAsInt());
        o.addProperty("name", a.get("name").getAsString());
        o.addProperty("urlRelative", url);
        o.addProperty("urlTranslated", url);
        o.addProperty("urlAbsolute", lang + "/" + cityUrl + "/" + url);
        o.addProperty("searchKeywords", a.get("name").getAsString().toLowerCase());
        o.addProperty("cityId", city.get("id").getAsInt());
        o.addProperty("cityName", city.get("name").getAsString());
        o.addProperty("cityUrlTranslated", cityUrl);
        o.addProperty("countryUrlTranslated", country.get("urlTranslated").getAsString());
        o.addProperty("imageSlugCity", city.get("imageSlugCity").getAsString());
        o.addProperty("imageSlugCountry", country.get("imageSlugCountry").getAsString());
        for (String key : new String[]{"description", "firstDescription", "meetingPoint", "popularity", "latitude",
                "longitude", "numReviews", "rating", "numPeople", "duration", "freeCancelHours", "minPaxPerBooking"}) {
            o.add(key, a.get(key));
        }
        o.add("categories", byId(data.getAsJsonArray("categories"), a.getAsJsonArray("categories"), null));
        o.add("services", byId(data.getAsJsonArray("services"), a.getAsJsonArray("services"), lang));
        o.addProperty("language", lang);
        o.addProperty("currency", "EUR");
        o.add("minPrice", price(a.get("price").getAsDouble()));
        o.add("officialPrice", price(a.get("officialPrice").getAsDouble()));
        JsonArray images = new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("folder", "img/actividades/" + url + "/");
        image.addProperty("file", "1.jpg");
        images.add(image);
        o.add("images", images);
        return o;
    }

    /** The entries of a data file list (categories, services) whose ids are given; services also name the language. */
    private static JsonArray byId(JsonArray all, JsonArray ids, String lang) {
        JsonArray list = new JsonArray();
        for (JsonElement e : all) {
            if (!ids.contains(e.getAsJsonObject().get("id"))) continue;
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (lang != null) {
                o.addProperty("language", lang);
                o.addProperty("isActive", true);
            }
            list.add(o);
        }
        return list;
    }

    /** Great-circle distance in kilometres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.asin(Math.sqrt(h));
    }

    /** Activities nearest first from a point, each with its "distance" in km, up to maxKm. */
    List<JsonObject> near(double lat, double lon, double maxKm, int excludeId, String lang) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : activities.values()) {
            if (a.get("id").getAsInt() == excludeId) continue;
            double d = distance(lat, lon, a.get("latitude").getAsDouble(), a.get("longitude").getAsDouble());
            if (d > maxKm) continue;
            JsonObject o = activityJson(a, lang);
            o.addProperty("distance", Math.round(d * 1000) / 1000.0);
            list.add(o);
        }
        list.sort((x, y) -> Double.compare(x.get("distance").getAsDouble(), y.get("distance").getAsDouble()));
        return list;
    }

    /** Whether an activity runs on a date (its weekdays, 1 = Monday) and, when given, at an hour. */
    static boolean runs(JsonObject a, LocalDate date, String hour) {
        boolean day = false;
        for (JsonElement d : a.getAsJsonArray("weekdays")) {
            if (d.getAsInt() == date.getDayOfWeek().getValue()) day = true;
        }
        if (!day || hour == null) return day;
        for (JsonElement h : a.getAsJsonArray("hours")) {
            if (h.getAsString().equals(hour)) return true;
        }
        return false;
    }

    static double ticketPrice(JsonObject a, int ticketType) {
        for (JsonElement t : a.getAsJsonArray("ticketTypes")) {
            if (t.getAsJsonObject().get("id").getAsInt() == ticketType) return t.getAsJsonObject().get("price").getAsDouble();
        }
        return -1;
    }

    /** People already booked on an activity at a date and hour. */
    synchronized int booked(int activityId, String date, String hour) {
        int n = 0;
        for (Booking b : bookings.values()) {
            if (b.activityId == activityId && b.date.toString().equals(date) && hour != null && hour.equals(b.time) && !b.cancelled()) {
                n += b.people();
            }
        }
        return n;
    }

    // ------------------------------------------------------------------------------------ bookings

    final class Booking {
        final long id;
        final int pin;
        final boolean transfer;
        final String email;
        final int activityId;
        final int from;
        final int to;
        final int vehicle;
        /** What was paid ahead, from the data file; -1 when the whole price was (a paid cart). */
        final double deposit;
        LocalDate date;
        String time;
        int status;
        boolean deleted;
        final Map<Integer, Integer> people = new LinkedHashMap<>();
        final JsonObject contact = new JsonObject();
        /** The booking's voucher in the data file: providerCode, its qr and otherReferences (images as CDN paths). */
        final JsonObject voucher;
        JsonObject rating;

        Booking(JsonObject o) {
            id = o.get("id").getAsLong();
            pin = o.get("pin").getAsInt();
            transfer = "transfer".equals(o.get("type").getAsString());
            email = o.get("email").getAsString();
            activityId = o.has("activityId") ? o.get("activityId").getAsInt() : -1;
            from = o.has("from") ? o.get("from").getAsInt() : -1;
            to = o.has("to") ? o.get("to").getAsInt() : -1;
            vehicle = o.has("vehicle") ? o.get("vehicle").getAsInt() : -1;
            deposit = o.has("deposit") ? o.get("deposit").getAsDouble() : -1;
            voucher = o.has("voucher") ? o.getAsJsonObject("voucher") : new JsonObject();
            date = LocalDate.parse(o.get("date").getAsString());
            time = o.get("time").getAsString();
            status = o.get("status").getAsInt();
            for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("people").entrySet()) {
                people.put(Integer.parseInt(e.getKey()), e.getValue().getAsInt());
            }
            User user = users.get(email);
            if (user != null) {
                for (String k : new String[]{"name", "surname", "email", "phone", "prefix"}) contact.add(k, user.profile.get(k));
            }
        }

        int people() {
            int n = 0;
            for (int c : people.values()) n += c;
            return n;
        }

        boolean cancelled() {
            return status == 5 || status == 6 || status == 7;
        }

        boolean past() {
            return date.isBefore(today());
        }

        JsonObject activity() {
            return activities.get(activityId);
        }

        String title() {
            return transfer ? zoneName(from) + " - " + zoneName(to) : activity().get("name").getAsString();
        }

        double total() {
            if (transfer) return transferPrice(from, to, vehicle);
            double sum = 0;
            for (Map.Entry<Integer, Integer> e : people.entrySet()) sum += ticketPrice(activity(), e.getKey()) * e.getValue();
            return sum;
        }

        /** What was paid ahead; the rest is paid at destination. */
        double deposit() {
            return deposit >= 0 ? deposit : total();
        }

        /** The booking as CoreBookingModel reads it. */
        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("date", date.toString());
            o.addProperty("time", time);
            o.addProperty("status", status);
            o.addProperty("targetBraririo", "app");
            o.add("rating", rating);
            o.addProperty("bookingType", transfer ? "transfer" : "activity");
            o.addProperty("currencySymbol", "€");
            o.addProperty("totalPrice", total());
            o.addProperty("totalPaxes", people());
            o.addProperty("cityId", city.get("id").getAsString());
            o.addProperty("cityName", city.get("name").getAsString());
            o.addProperty("cityUrl", city.get("urlTranslated").getAsString());
            o.addProperty("title", title());
            if (transfer) {
                o.addProperty("randomPin", pin);
                o.addProperty("depositAmount", deposit());
                o.addProperty("pickUpZoneName", zoneName(from));
                o.addProperty("dropOffZoneName", zoneName(to));
                o.addProperty("trayectoTexto", title());
                o.add("vehicle", bookedVehicle(vehicle));
            } else {
                o.addProperty("pin", pin);
                o.addProperty("activityId", activityId);
                o.addProperty("actIdioma", "1");
                o.addProperty("actUrl", activity().get("url").getAsString());
                o.addProperty("deposit", 0.0);
                o.addProperty("mainPicture", activity().get("url").getAsString() + "-1.jpg");
                o.addProperty("language", "es");
            }
            return o;
        }
    }

    /** A booking by id and pin, or null. */
    synchronized Booking booking(long id, long pin) {
        Booking b = bookings.get(id);
        return b != null && !b.deleted && b.pin == pin ? b : null;
    }

    /** The user's bookings that are upcoming (pending) or not (past), in a city and year when given. */
    synchronized List<Booking> bookingsOf(User user, boolean pending, String cityName, Integer year) {
        List<Booking> list = new ArrayList<>();
        for (Booking b : bookings.values()) {
            if (b.deleted || !b.email.equals(user.email)) continue;
            boolean isPast = b.past() || b.cancelled();
            if (isPast == pending) continue;
            if (cityName != null && !isCity(cityName)) continue;
            if (year != null && b.date.getYear() != year) continue;
            list.add(b);
        }
        list.sort((x, y) -> x.date.compareTo(y.date));
        return list;
    }

    // ----------------------------------------------------------------------------------- transfers

    /** A booked transfer's vehicle as TransferVehicleModel reads it. */
    JsonObject bookedVehicle(int id) {
        JsonObject v = vehicles.get(id);
        JsonObject o = new JsonObject();
        o.addProperty("imageUrl", v.get("image").getAsString());
        o.add("description", v.get("label"));
        o.add("bagsCapacity", v.get("largeSuitcase"));
        o.add("handbagsCapacity", v.get("handSuitcase"));
        o.addProperty("isShareTransfer", false);
        return o;
    }

    /** A zone's type as the transfer vouchers number it (1 Airport ... 5 Zone). */
    int zoneTypeNumber(int id) {
        return 1 + java.util.Arrays.asList("Airport", "Port", "Station", "Hotel", "Zone").indexOf(zone(id).get("type").getAsString());
    }

    String zoneName(int id) {
        JsonObject z = zone(id);
        return z == null ? "" : z.get("label").getAsString();
    }

    JsonObject zone(int id) {
        for (JsonElement z : data.getAsJsonArray("transferZones")) {
            if (z.getAsJsonObject().get("id").getAsInt() == id) return z.getAsJsonObject();
        }
        return null;
    }

    /** The price of a vehicle on a route (either way), or -1 when it does not run it. */
    double transferPrice(int from, int to, int vehicle) {
        for (JsonElement r : data.getAsJsonArray("transferRoutes")) {
            JsonObject route = r.getAsJsonObject();
            int a = route.get("from").getAsInt();
            int b = route.get("to").getAsInt();
            if ((a == from && b == to) || (a == to && b == from)) {
                JsonElement p = route.getAsJsonObject("vehicles").get(Integer.toString(vehicle));
                return p == null ? -1 : p.getAsDouble();
            }
        }
        return -1;
    }

    /** Zones reachable from a zone (all zones with a route when from is null), as CoreTransferZoneModel. */
    List<JsonObject> zones(Integer from) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement z : data.getAsJsonArray("transferZones")) {
            JsonObject zone = z.getAsJsonObject().deepCopy();
            int id = zone.get("id").getAsInt();
            JsonArray related = new JsonArray();
            boolean fromRelated = false;
            for (JsonElement r : data.getAsJsonArray("transferRoutes")) {
                int a = r.getAsJsonObject().get("from").getAsInt();
                int b = r.getAsJsonObject().get("to").getAsInt();
                if (a != id && b != id) continue;
                int other = a == id ? b : a;
                related.add(zone(other));
                if (from != null && other == from) fromRelated = true;
            }
            zone.add("relatedZones", related);
            if (from == null ? related.size() > 0 : fromRelated) list.add(zone);
        }
        return list;
    }

    // ---------------------------------------------------------------------------------------- cart

    static final class Cart {
        final String id;
        final String pin;
        final String currency;
        final List<JsonObject> items = new ArrayList<>();
        /** The bookings that its items became once paid: none until a test's own call pays it (pay); no route, setting or data file does. */
        final List<Booking> bookings = new ArrayList<>();

        Cart(String id, String pin, String currency) {
            this.id = id;
            this.pin = pin;
            this.currency = currency;
        }

        double total() {
            double sum = 0;
            for (JsonObject i : items) sum += i.get("price").getAsDouble();
            return sum;
        }

        /** As CoreNewCartResponseModel reads it. */
        JsonObject json(List<String> warnings) {
            JsonObject o = new JsonObject();
            o.addProperty("cartId", id);
            o.addProperty("cartPin", pin);
            JsonArray list = new JsonArray();
            for (JsonObject i : items) list.add(i);
            o.add("items", list);
            o.addProperty("totalItems", items.size());
            o.addProperty("totalPrice", total());
            o.addProperty("currency", currency);
            JsonArray w = new JsonArray();
            for (String s : warnings) w.add(s);
            o.add("warnings", w);
            return o;
        }
    }

    /** A new cart, priced in the currency asked for (EUR when the data file has no rate for it). */
    synchronized Cart newCart(String currency) {
        Cart cart = new Cart(UUID.randomUUID().toString().substring(0, 8), Integer.toString(newPin()), currency(currency));
        carts.put(cart.id, cart);
        return cart;
    }

    /**
     * Pays a cart for a user, as the shop's payment page would once the payment went through (it
     * never does on this machine: only a test calls this): each item becomes the user's booking
     * with its day, hour and people per ticket type, paid.
     */
    synchronized void pay(String cartId, String email) {
        Cart cart = carts.get(cartId);
        if (!cart.bookings.isEmpty()) return;
        for (JsonObject item : cart.items) {
            JsonObject o = new JsonObject();
            o.addProperty("id", ids.incrementAndGet());
            o.addProperty("pin", newPin());
            o.addProperty("email", email);
            if (item.has("pax")) {
                o.addProperty("type", "transfer");
                o.add("from", item.get("from"));
                o.add("to", item.get("to"));
                o.add("vehicle", item.getAsJsonObject("rate").get("id"));
            } else {
                o.addProperty("type", "activity");
                o.add("activityId", item.getAsJsonObject("activity").get("id"));
            }
            o.add("date", item.get("date"));
            o.add("time", item.get("time"));
            o.addProperty("status", 1);
            JsonObject people = new JsonObject();
            for (JsonElement c : item.getAsJsonObject("rate").getAsJsonArray("categories")) {
                people.add(c.getAsJsonObject().get("id").getAsString(), c.getAsJsonObject().get("quantity"));
            }
            o.add("people", people);
            Booking b = new Booking(o);
            bookings.put(b.id, b);
            cart.bookings.add(b);
        }
    }

    // ---------------------------------------------------------------------------------------- chat

    /** A chat message as the booking chat reads it. */
    static JsonObject chatJson(JsonObject m) {
        JsonObject o = new JsonObject();
        o.add("bookingId", m.get("bookingId"));
        o.add("authorType", m.get("authorType"));
        o.add("content", m.get("content"));
        o.add("creationTimestamp", m.get("created"));
        o.add("attachments", m.has("attachments") ? m.get("attachments") : new JsonArray());
        return o;
    }

    /** The token of a booking's chat (one a booking). */
    synchronized String chatToken(long bookingId) {
        for (Map.Entry<String, Long> e : chatTokens.entrySet()) {
            if (e.getValue() == bookingId) return e.getKey();
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        chatTokens.put(token, bookingId);
        return token;
    }

    /** A file sent in a booking's chat; its content type follows the file name. */
    static final class Attachment {
        final long bookingId;
        final String contentType;
        final byte[] bytes;

        Attachment(long bookingId, String contentType, byte[] bytes) {
            this.bookingId = bookingId;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** Keeps a chat attachment and answers it as CoreAttachmentModel reads it. */
    synchronized JsonObject attach(long bookingId, String filename, byte[] bytes) {
        String type = java.net.URLConnection.guessContentTypeFromName(filename);
        if (type == null) type = "application/octet-stream";
        int id = (int) ids.incrementAndGet();
        attachments.put(id, new Attachment(bookingId, type, bytes));
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("filename", filename);
        o.addProperty("documentType", filename.contains(".") ? filename.substring(filename.lastIndexOf('.') + 1) : "");
        o.addProperty("contentType", type);
        return o;
    }

    synchronized List<JsonObject> chat(long bookingId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : chats) {
            if (m.get("bookingId").getAsLong() == bookingId) list.add(chatJson(m));
        }
        return list;
    }

    static String now() {
        return LocalDateTime.now(MADRID).format(DATE_TIME);
    }
}
