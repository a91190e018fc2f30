package com.braririo.stubs.api;

import com.braririo.stubs.api.ApiServer.Reply;
import com.braririo.stubs.api.ApiServer.Request;
import com.braririo.stubs.api.Store.Booking;
import com.braririo.stubs.api.Store.Cart;
import com.braririo.stubs.api.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.braririo.stubs.api.Store.blank;
import static com.braririo.stubs.api.Store.result;
import static com.braririo.stubs.api.Store.str;

/**
 * The endpoints of the app's Retrofit interfaces (CoreApiApp, NewCoreApiApp, ApiEndPoint,
 * NewCoreApiAuth and the auth, short and admin calls), one per method and path pattern. In a
 * pattern {lang} is a two-letter language, {x} one segment and {*x} the rest of the path.
 */
final class Routes {

    interface Handler {
        Reply handle(Request req) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.handler = handler;
        }

        boolean matches(Request req) {
            if (!method.equals(req.method)) return false;
            List<String> path = req.path;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i];
                if (p.startsWith("{*")) {
                    if (i >= path.size()) return false;
                    params.put(p.substring(2, p.length() - 1), String.join("/", path.subList(i, path.size())));
                    req.params.putAll(params);
                    return true;
                }
                if (i >= path.size()) return false;
                String s = path.get(i);
                if (p.equals("{lang}")) {
                    if (!s.matches("[a-z]{2}")) return false;
                    params.put("lang", s);
                } else if (p.startsWith("{")) {
                    params.put(p.substring(1, p.length() - 1), s);
                } else if (!p.equals(s)) {
                    return false;
                }
            }
            if (pattern.length != path.size()) return false;
            req.params.putAll(params);
            return true;
        }
    }

    private static final int PAGE_SIZE = 10;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    Routes(Store store) {
        this.store = store;
        // auth token and users
        add("POST", "v2/auth", r -> Reply.ok(store.issueAuthToken()));
        add("POST", "register", this::register);
        add("POST", "login", this::login);
        add("POST", "v2/profile", r -> withUser(r, 200, u -> Reply.ok(Store.userResult(u, null))));
        add("POST", "v2/saveProfile", this::saveProfile);
        add("POST", "v2/fiscalData", r -> withUser(r, 200, u -> Reply.ok(billing(u))));
        add("POST", "v2/saveFiscalData", this::saveBilling);
        add("POST", "reset-pass", this::resetPassword);
        add("GET", "android-app-login-with-google-callback/{token}", this::socialLogin);
        add("GET", "app-login-with-facebook-callback/{token}", this::socialLogin);
        add("GET", "app-login-with-facebook-callback/{token}/{city}", this::socialLogin);
        add("PUT", "checkToken/{email}", this::savePushToken);
        add("DELETE", "token/{token}", this::deletePushToken);
        add("POST", "v2/walletCodeRedeem", this::redeem);
        // activities
        add("GET", "{lang}/activities/{city}/v2", r -> cityActivities(r, false));
        add("GET", "{lang}/activities/{city}", r -> cityActivities(r, true));
        add("GET", "{lang}/activities-pag/{city}/{page}", this::activitiesPage);
        add("POST", "{lang}/activities/near", this::nearby);
        add("GET", "{lang}/activities-close/{destination}", this::close);
        add("POST", "{lang}/campaign", this::campaign);
        add("POST", "{lang}/favorites", this::favourites);
        add("GET", "{lang}/destinations", this::destinations);
        add("GET", "{lang}/activity/{city}/{activity}", this::activity);
        add("GET", "{lang}/activity_partial/{*path}", this::activityDetails);
        add("POST", "activities/destination-filters", this::availableActivities);
        add("POST", "activities/destination-filters-pag", this::filtered);
        add("POST", "activities/destination-filters-pag/{page}", this::filtered);
        add("POST", "getPricesByActivityId", this::prices);
        add("GET", "menu/{guideId}", this::menu);
        add("GET", "{lang}/transfers/{city}/{label}", this::cityTransfer);
        // bookings
        add("POST", "{lang}/mis-reservas/pendientes", r -> grouped(r, true));
        add("POST", "{lang}/mis-reservas/pasadas", r -> grouped(r, false));
        add("POST", "{lang}/mis-reservas/pendientes/{city}", r -> bookingList(r, true));
        add("POST", "{lang}/mis-reservas/pasadas/{city}", r -> bookingList(r, false));
        add("POST", "{lang}/mis-reservas/pendientes/{year}/{city}", r -> bookingList(r, true));
        add("POST", "{lang}/mis-reservas/pasadas/{year}/{city}", r -> bookingList(r, false));
        add("POST", "{lang}/mis-reservas-extension/pendientes", r -> bookingList(r, true));
        add("POST", "{lang}/mis-reservas-extension/pasadas", r -> withUser(r, u -> Reply.ok(buckets(store.bookingsOf(u, false, null, null)))));
        add("POST", "{lang}/mis-reservas-booking", this::bookingOfUser);
        add("POST", "{lang}/info-booking", this::bookingInfo);
        add("GET", "voucher/activities/{id}/{pin}", this::activityVoucher);
        add("GET", "voucher/transfers/{id}/{pin}", this::transferVoucher);
        add("GET", "{city}/{lang}/voucher/activities/{id}/{pin}/pdf", r -> voucherPdf(r, false));
        add("GET", "{city}/{lang}/voucher/transfers/{id}/{pin}/pdf", r -> voucherPdf(r, true));
        add("GET", "activity/cancel/{id}/{pin}", this::cancel);
        add("POST", "activity/modify", this::modify);
        add("POST", "modifyBookingSchedule", this::calendar);
        add("POST", "{lang}/delete-booking", this::delete);
        add("POST", "v2/bookings/opinion/{kind}/{id}/{pin}", this::opinion);
        add("POST", "v2/getLastBookingChats", this::lastChats);
        add("POST", "{lang}/chats/token", this::chatToken);
        add("POST", "{lang}/chats/getThread", this::thread);
        add("POST", "{lang}/chats/sendMessage", this::sendMessage);
        add("GET", "{lang}/chats/downloadAttachment/{id}/{token}", this::downloadAttachment);
        // cart and transfers (CoreApiAuth, with the auth token in the Authorization header)
        add("POST", "v2/cart", r -> addToCart(r, null, false));
        add("POST", "v2/cart/{cartId}", r -> addToCart(r, r.param("cartId"), false));
        add("POST", "v2/cart-transfer", r -> addToCart(r, null, true));
        add("POST", "v2/cart-transfer/{cartId}", r -> addToCart(r, r.param("cartId"), true));
        add("GET", "cart/{cartId}/{cartPin}", this::cart);
        add("GET", "v2/items/{activityId}/calendar", this::activityCalendar);
        add("GET", "v2/transfers/zones/{cityId}", r -> zones(r, null));
        add("GET", "v2/transfers/zones/{cityId}/{from}", r -> zones(r, Integer.parseInt(r.param("from"))));
        add("GET", "v2/transfers/vehicles/{cityId}/{from}/{to}", this::vehicles);
        add("GET", "v2/transfers/details/{cityId}", this::transferDetails);
        add("GET", "v2/transfers/faqs/{cityId}", this::transferFaqs);
        add("GET", "v2/transfers/promos/{cityId}", this::transferPromos);
        // admin (newadmin/rest)
        add("POST", "checkFcmToken", this::checkFcmToken);
    }

    private void add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    Reply serve(Request req) throws Exception {
        for (Route route : routes) {
            if (route.matches(req)) return route.handler.handle(req);
        }
        if (req.method.equals("GET") && req.host.startsWith("www.")) {
            Reply page = managePage(req);
            if (page == null) page = webPage(req);
            if (page != null) return page;
        }
        return Reply.errors(404, "No endpoint " + req.method + " /" + String.join("/", req.path));
    }

    /**
     * The web host's pages that the app opens in web views: an activity's page (its last path
     * segment names it), or the city's list of activities for the site's root, a language or the city.
     */
    private Reply webPage(Request req) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>");
        String last = req.path.isEmpty() ? "" : req.path.get(req.path.size() - 1);
        JsonObject a = store.activity(last);
        if (a != null) {
            html.append(a.get("name").getAsString()).append("</title></head><body><h1>").append(a.get("name").getAsString())
                    .append("</h1><p>").append(a.get("description").getAsString()).append("</p><p>")
                    .append(a.get("price").getAsDouble()).append(" €</p></body></html>");
        } else if (req.path.size() <= 2 && (req.path.isEmpty() || req.path.get(0).matches("[a-z]{2}"))
                && (req.path.size() < 2 || store.isCity(last))) {
            String lang = req.path.isEmpty() ? "es" : req.path.get(0);
            String city = store.city.get("urlTranslated").getAsString();
            html.append(store.city.get("name").getAsString()).append("</title></head><body><h1>")
                    .append(store.city.get("name").getAsString()).append("</h1><ul>");
            for (JsonObject activity : store.activities.values()) {
                html.append("<li><a href=\"/").append(req.host).append('/').append(lang).append('/').append(city).append('/')
                        .append(activity.get("url").getAsString()).append("\">").append(activity.get("name").getAsString()).append("</a></li>");
            }
            html.append("</ul></body></html>");
        } else {
            return null;
        }
        return new Reply(200, "text/html; charset=utf-8", html.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * A booking's manage page (".../bookings/{id}/{pin}/manage"): cancel, or for an activity move it
     * to another day and hour, through the API; then it tells the app through the "mobileApp" bridge
     * (setModifyOrCancelStatus "cancel" or "modify").
     */
    private Reply managePage(Request req) {
        List<String> p = req.path;
        int n = p.size();
        if (n < 4 || !p.get(n - 1).equals("manage") || !p.get(n - 4).equals("bookings")) return null;
        Booking b;
        try {
            long pin = Long.parseLong(p.get(n - 2));
            b = store.booking(Long.parseLong(p.get(n - 3)), n > 4 && p.get(n - 5).equals("transfers") ? toPin(pin) : pin);
        } catch (NumberFormatException e) {
            return null;
        }
        if (b == null) return Reply.errors(404, "Reserva desconocida");
        String api = "/api." + req.host.substring(req.host.indexOf('.') + 1) + "/";
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(b.title()).append("</title></head><body><h1>").append(b.title()).append("</h1><p>")
                .append(b.date).append(' ').append(b.time).append("</p><p id=\"error\"></p>")
                .append("<button onclick=\"cancelBooking()\">Cancelar</button>");
        if (!b.transfer) {
            html.append("<p><input id=\"date\" type=\"date\" value=\"").append(b.date).append("\"><select id=\"time\">");
            for (JsonElement h : b.activity().getAsJsonArray("hours")) html.append("<option>").append(h.getAsString()).append("</option>");
            html.append("</select><button onclick=\"modifyBooking()\">Modificar</button></p>");
        }
        html.append("<script>function done(status, r) { r.json().then(function (o) {"
                + " if (o.errors && o.errors.length) document.getElementById('error').textContent = o.errors.join('. ');"
                + " else mobileApp.setModifyOrCancelStatus(status); }); }"
                + "function cancelBooking() { fetch('").append(api).append("activity/cancel/").append(b.id).append('/').append(b.pin)
                .append("').then(function (r) { done('cancel', r); }); }"
                + "function modifyBooking() { fetch('").append(api).append("activity/modify', {method: 'POST',"
                + " headers: {'Content-Type': 'application/json'}, body: JSON.stringify({id: ").append(b.id)
                .append(", date: document.getElementById('date').value, time: document.getElementById('time').value})})"
                + ".then(function (r) { done('modify', r); }); }</script></body></html>");
        return new Reply(200, "text/html; charset=utf-8", html.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------------------------- helpers

    interface UserHandler {
        Reply handle(User user) throws Exception;
    }

    /** Runs a handler for the user whose email and token the body carries; else a 401 refusal. */
    private Reply withUser(Request req, UserHandler handler) throws Exception {
        return withUser(req, 401, handler);
    }

    /**
     * As above with the refusal's status: 200 for the calls whose answer carries "errors" (profile,
     * billing, wallet), which the app reads as the failure.
     */
    private Reply withUser(Request req, int refusal, UserHandler handler) throws Exception {
        User user = store.user(req.obj());
        if (user == null) return Reply.errors(refusal, "Usuario o token no válido");
        synchronized (store) {
            return handler.handle(user);
        }
    }

    private static String lang(Request req) {
        String lang = req.param("lang");
        return lang == null ? "es" : lang;
    }

    /** The CDN's address on this server, beside the host asked (its files are the data file's images and vouchers). */
    private static String cdn(Request req) {
        return req.base + "cdn." + req.host.substring(req.host.indexOf('.') + 1) + "/";
    }

    /** A currency's symbol as a language writes it. */
    private static String symbol(String currency, String lang) {
        return java.util.Currency.getInstance(currency).getSymbol(java.util.Locale.forLanguageTag(lang));
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    private List<JsonObject> allActivities(String lang) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : store.activities.values()) list.add(store.activityJson(a, lang));
        return list;
    }

    private static LocalDate date(String text) {
        if (blank(text)) return null;
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static double number(JsonElement e) {
        if (e == null || e.isJsonNull()) return Double.NaN;
        if (e.isJsonObject()) return number(e.getAsJsonObject().get("EUR"));
        try {
            return e.getAsDouble();
        } catch (RuntimeException ex) {
            return Double.NaN;
        }
    }

    // --------------------------------------------------------------------------------------- users

    private Reply register(Request req) {
        JsonObject b = req.obj();
        String email = str(b, "email");
        String pass = str(b, "pass", "password");
        String name = str(b, "name");
        if (blank(email) || !email.contains("@")) return Reply.ok(result("El email no es válido"));
        if (blank(pass)) return Reply.ok(result("La contraseña no puede estar vacía"));
        if (blank(name)) return Reply.ok(result("El nombre no puede estar vacío"));
        synchronized (store) {
            if (store.users.containsKey(email.toLowerCase())) return Reply.ok(result("Ya existe un usuario registrado con este email"));
            User user = store.register(email, pass);
            user.profile.addProperty("name", name);
            user.profile.addProperty("surname", blankToEmpty(str(b, "surname")));
            user.profile.addProperty("country", blankToEmpty(str(b, "country")));
            user.profile.addProperty("city", blankToEmpty(str(b, "city")));
            user.profile.addProperty("prefix", blankToEmpty(str(b, "prefix", "prefijo")));
            user.profile.addProperty("phone", blankToEmpty(str(b, "phone")));
            String newsletter = str(b, "wantNewsletter", "newsletter");
            user.profile.addProperty("newsletter", newsletter != null && (newsletter.equals("true") || newsletter.equals("1")));
            return Reply.ok(Store.userResult(user, "Usuario registrado"));
        }
    }

    private static String blankToEmpty(String s) {
        return s == null ? "" : s;
    }

    /** Log in with email and password, or a cart session with the email (as "user") and token. */
    private Reply login(Request req) {
        JsonObject b = req.obj();
        String email = str(b, "email", "user");
        String token = str(b, "token");
        String pass = str(b, "pass", "password");
        if (blank(email)) return Reply.ok(result("El email no puede estar vacío"));
        synchronized (store) {
            User user = store.users.get(email.toLowerCase());
            if (token != null && pass == null) {
                if (user == null || !user.token.equals(token)) return Reply.errors(401, "Sesión no válida");
                return Reply.ok(Store.userResult(user, null));
            }
            if (blank(pass)) return Reply.ok(result("La contraseña no puede estar vacía"));
            if (user == null || !user.password.equals(pass)) return Reply.ok(result("Email o contraseña incorrectos"));
            return Reply.ok(Store.userResult(user, null));
        }
    }

    private Reply socialLogin(Request req) {
        // The sign-in stand-ins hand the account's email on as their token.
        User user = store.users.get(req.param("token").toLowerCase());
        if (user == null) return Reply.ok(result("No tenemos a ningún usuario registrado con este email"));
        return Reply.ok(Store.userResult(user, null));
    }

    /** Saves profile fields (flat or under "user"), and an avatar sent Base64-encoded. */
    private Reply saveProfile(Request req) throws Exception {
        JsonObject body = req.obj();
        JsonObject fields = body.has("user") && body.get("user").isJsonObject() ? body.getAsJsonObject("user") : body;
        User user = store.user(fields);
        if (user == null) user = store.user(body);
        if (user == null) return Reply.errors(401, "Usuario o token no válido");
        synchronized (store) {
            for (String key : new String[]{"name", "surname", "phone", "country", "city", "birthday", "instagram"}) {
                if (!fields.has(key) || fields.get(key).isJsonNull()) continue;
                if ((key.equals("name")) && blank(str(fields, key))) return Reply.ok(result("El nombre no puede estar vacío"));
                user.profile.add(key, fields.get(key));
            }
            String prefix = str(fields, "prefix", "prefijo");
            if (prefix != null) user.profile.addProperty("prefix", prefix);
            String newsletter = str(fields, "newsletter", "wantNewsletter");
            if (newsletter != null) user.profile.addProperty("newsletter", newsletter.equals("true") || newsletter.equals("1"));
            String newPassword = str(fields, "newPassword");
            if (!blank(newPassword)) {
                if (!user.password.equals(str(fields, "currentPassword"))) return Reply.ok(result("La contraseña actual no es correcta"));
                if (!newPassword.equals(str(fields, "repeatNewPassword"))) return Reply.ok(result("Las contraseñas no coinciden"));
                user.password = newPassword;
            }
            String avatar = str(fields, "avatarEncoded", "avatar");
            if (avatar == null) avatar = str(body, "avatarEncoded", "avatar");
            if ("delete".equals(avatar)) {
                store.avatars.remove(user.id);
                user.profile.remove("avatar");
            } else if (avatar != null && !avatar.startsWith("http")) {
                byte[] image;
                try {
                    image = Base64.getMimeDecoder().decode(avatar.substring(avatar.indexOf(',') + 1));
                } catch (IllegalArgumentException e) {
                    return Reply.ok(result("La imagen no es válida"));
                }
                if (image.length == 0) return Reply.ok(result("La imagen no es válida"));
                store.avatars.put(user.id, image);
                String domain = req.host.substring(req.host.indexOf('.') + 1);
                user.profile.addProperty("avatar", "https://cdn." + domain + "/avatars/" + user.id + ".png");
            }
            return Reply.ok(Store.userResult(user, "Perfil guardado"));
        }
    }

    private static JsonObject billing(User user) {
        JsonObject o = result();
        o.add("billingData", user.billing.deepCopy());
        return o;
    }

    private Reply saveBilling(Request req) throws Exception {
        return withUser(req, 200, user -> {
            JsonObject b = req.obj();
            if (blank(str(b, "billingName"))) return Reply.ok(result("El nombre de facturación no puede estar vacío"));
            if (blank(str(b, "identification"))) return Reply.ok(result("El documento no puede estar vacío"));
            for (String key : b.keySet()) {
                if (!key.equals("email") && !key.equals("token")) user.billing.add(key, b.get(key));
            }
            return Reply.ok(billing(user));
        });
    }

    private Reply resetPassword(Request req) {
        String email = str(req.obj(), "email");
        if (blank(email)) return Reply.ok(result("El email no puede estar vacío"));
        synchronized (store) {
            if (!store.users.containsKey(email.toLowerCase())) return Reply.ok(result("No tenemos a ningún usuario registrado con este email"));
            if (!store.resetRequests.add(email.toLowerCase())) return Reply.ok(result("Ya existe una solicitud de contraseña perdida en esta cuenta"));
            return Reply.ok(Store.message("Te hemos enviado un email para cambiar la contraseña"));
        }
    }

    private Reply savePushToken(Request req) {
        String token = str(req.obj(), "token");
        synchronized (store) {
            User user = store.users.get(req.param("email").toLowerCase());
            if (user == null) return Reply.errors(404, "Usuario desconocido");
            if (blank(token)) return Reply.errors(422, "El token no puede estar vacío");
            user.pushTokens.add(token);
            return Reply.ok(Store.message("Token guardado"));
        }
    }

    private Reply deletePushToken(Request req) {
        synchronized (store) {
            for (User user : store.users.values()) {
                if (user.pushTokens.remove(req.param("token"))) return Reply.ok(Store.message("Token borrado"));
            }
            return Reply.errors(404, "Token desconocido");
        }
    }

    /** A code is checked first (email, token, code), then redeemed with the wallet key. */
    private Reply redeem(Request req) throws Exception {
        return withUser(req, 200, user -> {
            JsonObject b = req.obj();
            String code = str(b, "code");
            if (blank(code)) return Reply.ok(redeemResult(user, "El código no puede estar vacío"));
            JsonElement amount = store.data.getAsJsonObject("redeemCodes").get(code.trim().toUpperCase());
            if (amount == null) return Reply.ok(redeemResult(user, "El código no existe"));
            if (user.redeemedCodes.contains(code.trim().toUpperCase())) return Reply.ok(redeemResult(user, "El código ya se ha usado"));
            String key = str(b, "key");
            if (key == null) {
                JsonObject o = redeemResult(user);
                o.getAsJsonArray("messages").add("El código vale " + amount.getAsDouble() + " €");
                return Reply.ok(o);
            }
            if (!key.equals(user.profile.get("walletKey").getAsString())) return Reply.ok(redeemResult(user, "Monedero no válido"));
            user.redeemedCodes.add(code.trim().toUpperCase());
            user.profile.addProperty("walletAmount", user.wallet() + amount.getAsDouble());
            return Reply.ok(redeemResult(user));
        });
    }

    private JsonObject redeemResult(User user, String... errors) {
        JsonObject o = result(errors);
        o.addProperty("walletAmount", String.valueOf(user.wallet()));
        o.addProperty("walletCurrency", "EUR");
        o.add("walletCurrencies", store.price(user.wallet()));
        return o;
    }

    // ---------------------------------------------------------------------------------- activities

    private Reply cityActivities(Request req, boolean wrapped) {
        if (!store.isCity(req.param("city"))) return Reply.errors(404, "Ciudad desconocida");
        JsonArray list = array(allActivities(lang(req)));
        if (!wrapped) return Reply.ok(list);
        JsonObject o = new JsonObject();
        o.add("activities", list);
        return Reply.ok(o);
    }

    private Reply activitiesPage(Request req) {
        if (!store.isCity(req.param("city"))) return Reply.errors(404, "Ciudad desconocida");
        List<JsonObject> all = allActivities(lang(req));
        int page = Integer.parseInt(req.param("page"));
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return Reply.ok(array(all.subList(Math.min(from, all.size()), Math.min(from + PAGE_SIZE, all.size()))));
    }

    private Reply nearby(Request req) {
        JsonObject b = req.obj();
        double lat = number(b.has("latitude") ? b.get("latitude") : b.get("lat"));
        double lon = number(b.has("longitude") ? b.get("longitude") : b.has("lng") ? b.get("lng") : b.get("lon"));
        if (Double.isNaN(lat) || Double.isNaN(lon)) return Reply.errors(400, "Faltan latitud y longitud");
        return Reply.ok(array(store.near(lat, lon, 50, -1, lang(req))));
    }

    /** Activities close to a city (from its centre) or to an activity (the others, from it). */
    private Reply close(Request req) {
        String destination = req.param("destination");
        JsonObject activity = store.activity(destination);
        if (activity != null) {
            return Reply.ok(array(store.near(activity.get("latitude").getAsDouble(), activity.get("longitude").getAsDouble(),
                    50, activity.get("id").getAsInt(), lang(req))));
        }
        if (!store.isCity(destination)) return Reply.errors(404, "Destino desconocido");
        return Reply.ok(array(store.near(store.city.get("latitude").getAsDouble(), store.city.get("longitude").getAsDouble(), 50, -1, lang(req))));
    }

    private Reply campaign(Request req) {
        JsonElement urls = req.obj().get("list_activities");
        List<JsonObject> list = new ArrayList<>();
        if (urls != null && urls.isJsonArray()) {
            for (JsonElement u : urls.getAsJsonArray()) {
                String[] parts = u.getAsString().split("/");
                JsonObject a = parts.length == 0 ? null : store.activity(parts[parts.length - 1]);
                if (a != null) list.add(store.activityJson(a, lang(req)));
            }
        }
        return Reply.ok(array(list));
    }

    private Reply favourites(Request req) {
        JsonElement body = req.json();
        if (!body.isJsonArray()) return Reply.errors(400, "Se espera una lista de actividades");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonElement id = e.isJsonObject() ? e.getAsJsonObject().get("activityId") : null;
            JsonObject a = id == null ? null : store.activities.get(id.getAsInt());
            if (a != null) list.add(store.activityJson(a, lang(req)));
        }
        return Reply.ok(array(list));
    }

    private JsonObject cityJson() {
        JsonObject c = store.city;
        JsonObject o = new JsonObject();
        o.add("id", c.get("id"));
        o.add("name", c.get("name"));
        o.addProperty("url", "/" + c.get("url").getAsString());
        o.add("urlTranslated", c.get("urlTranslated"));
        o.add("guide", c.get("guideId"));
        o.add("guideId", c.get("guideId"));
        o.add("imageSlugCity", c.get("imageSlugCity"));
        o.add("imageSlugCountry", store.country.get("imageSlugCountry"));
        o.add("latitud", c.get("latitude"));
        o.add("longitud", c.get("longitude"));
        o.add("transfers", c.get("transfers"));
        o.addProperty("numActivities", store.activities.size());
        int people = 0;
        int reviews = 0;
        double rating = 0;
        for (JsonObject a : store.activities.values()) {
            people += a.get("numPeople").getAsInt();
            reviews += a.get("numReviews").getAsInt();
            rating += a.get("rating").getAsDouble();
        }
        o.addProperty("numPeople", people);
        o.addProperty("numReviews", reviews);
        o.addProperty("rating", Math.round(rating / store.activities.size() * 10) / 10.0);
        return o;
    }

    private Reply destinations(Request req) {
        JsonObject city = cityJson();
        JsonArray cities = new JsonArray();
        cities.add(city);
        JsonObject country = new JsonObject();
        country.addProperty("url", "/" + store.country.get("url").getAsString());
        country.add("country", store.country.get("name"));
        country.add("urlTranslated", store.country.get("urlTranslated"));
        country.add("imageSlugCountry", store.country.get("imageSlugCountry"));
        country.add("imageSlugCity", store.city.get("imageSlugCity"));
        for (String key : new String[]{"transfers", "numActivities", "numPeople", "numReviews", "rating"}) country.add(key, city.get(key));
        country.add("destinations", cities);
        JsonArray countries = new JsonArray();
        countries.add(country);
        JsonArray zones = new JsonArray();
        for (JsonElement z : store.data.getAsJsonArray("zones")) {
            JsonObject zone = z.getAsJsonObject().deepCopy();
            zone.add("destinations", cities);
            zones.add(zone);
        }
        JsonObject o = new JsonObject();
        o.add("destinations", countries);
        o.add("zones", zones);
        return Reply.ok(o);
    }

    private Reply activity(Request req) {
        JsonObject a = store.activity(req.param("activity"));
        if (a == null || !store.isCity(req.param("city"))) return Reply.errors(404, "Actividad desconocida");
        JsonObject o = result();
        o.add("activity", store.activityJson(a, lang(req)));
        return Reply.ok(o);
    }

    private static JsonObject all(String html) {
        JsonObject o = new JsonObject();
        o.addProperty("all", html);
        return o;
    }

    /** The detail parts (HTML) of an activity given as "activity" or "city/activity". */
    private Reply activityDetails(Request req) {
        String[] parts = req.param("path").split("/");
        JsonObject a = store.activity(parts[parts.length - 1]);
        if (a == null) return Reply.errors(404, "Actividad desconocida");
        JsonObject d = new JsonObject();
        d.add("firstDescription", a.get("firstDescription"));
        d.add("description_html", all("<p>" + a.get("description").getAsString() + "</p>"));
        JsonObject details = new JsonObject();
        details.addProperty("initDiv", "<div>");
        details.addProperty("duration", "<p>Duración: " + a.get("duration").getAsInt() + " minutos</p>");
        details.addProperty("lang", "<p>Idioma: español</p>");
        details.addProperty("included", "<p>Incluido: " + a.get("included").getAsString() + "</p>");
        details.addProperty("notIncluded", "<p>No incluido: " + a.get("notIncluded").getAsString() + "</p>");
        details.addProperty("endDiv", "</div>");
        d.add("details", details);
        JsonObject cancel = new JsonObject();
        cancel.add("cancelPolicy", a.get("cancelPolicy"));
        d.add("cancellations", cancel);
        StringBuilder prices = new StringBuilder("<ul>");
        String currency = store.currency(req.query.get("currency"));
        String symbol = symbol(currency, lang(req));
        for (JsonElement t : a.getAsJsonArray("ticketTypes")) {
            JsonObject ticket = t.getAsJsonObject();
            prices.append("<li>").append(ticket.get("text").getAsString()).append(": ")
                    .append(store.convert(ticket.get("price").getAsDouble(), currency)).append(' ').append(symbol).append("</li>");
        }
        d.add("prices", all(prices.append("</ul>").toString()));
        StringBuilder comments = new StringBuilder();
        for (JsonElement c : a.getAsJsonArray("comments")) {
            JsonObject comment = c.getAsJsonObject();
            comments.append("<p><b>").append(comment.get("name").getAsString()).append(" (").append(comment.get("rating").getAsInt())
                    .append("/10)</b> ").append(comment.get("text").getAsString()).append("</p>");
        }
        d.add("comments", all(comments.toString()));
        d.add("provider_faqs", all("<p>Punto de encuentro: " + a.get("meetingPoint").getAsString() + "</p>"));
        JsonObject o = result();
        o.add("activity", d);
        return Reply.ok(o);
    }

    /** Relative urls of the city's activities that run on some day between fromDate and toDate. */
    private Reply availableActivities(Request req) {
        JsonObject b = req.obj();
        if (!store.isCity(str(b, "url"))) return Reply.errors(404, "Ciudad desconocida");
        LocalDate from = date(str(b, "fromDate"));
        LocalDate to = date(str(b, "toDate"));
        if (from == null) from = Store.today();
        if (to == null) to = from.plusDays(6);
        if (to.isBefore(from)) return Reply.ok(result("La fecha final es anterior a la inicial"));
        JsonArray urls = new JsonArray();
        for (JsonObject a : store.activities.values()) {
            for (LocalDate d = from; !d.isAfter(to) && !d.isAfter(from.plusDays(7)); d = d.plusDays(1)) {
                if (Store.runs(a, d, null)) {
                    urls.add(a.get("url").getAsString());
                    break;
                }
            }
        }
        JsonObject o = result();
        o.add("activities", urls);
        return Reply.ok(o);
    }

    private static boolean listAllows(JsonObject filter, String key, JsonArray values) {
        JsonElement allowed = filter.get(key);
        if (allowed == null || !allowed.isJsonArray() || allowed.getAsJsonArray().size() == 0) return true;
        for (JsonElement a : allowed.getAsJsonArray()) {
            for (JsonElement v : values) {
                if (a.getAsString().equals(v.getAsString())) return true;
            }
        }
        return false;
    }

    /** The city's activities through the filter map (categories, services, price, duration, sort, page). */
    private Reply filtered(Request req) {
        JsonObject f = req.obj();
        String url = str(f, "url");
        if (url != null && !store.isCity(url.replaceAll("^.*/", ""))) return Reply.errors(404, "Ciudad desconocida");
        String lang = str(f, "lang") == null ? "es" : str(f, "lang");
        double minPrice = number(f.get("minPrice"));
        double maxPrice = number(f.get("maxPrice"));
        double minDuration = number(f.get("minDuration"));
        double maxDuration = number(f.get("maxDuration"));
        List<JsonObject> list = new ArrayList<>();
        double lowPrice = Double.MAX_VALUE, highPrice = 0;
        int lowDuration = Integer.MAX_VALUE, highDuration = 0;
        for (JsonObject a : store.activities.values()) {
            double price = a.get("price").getAsDouble();
            int duration = a.get("duration").getAsInt();
            lowPrice = Math.min(lowPrice, price);
            highPrice = Math.max(highPrice, price);
            lowDuration = Math.min(lowDuration, duration);
            highDuration = Math.max(highDuration, duration);
            if (!listAllows(f, "allowedCategoryIds", a.getAsJsonArray("categories"))) continue;
            if (!listAllows(f, "allowedServicesIds", a.getAsJsonArray("services"))) continue;
            if (!Double.isNaN(minPrice) && price < minPrice) continue;
            if (!Double.isNaN(maxPrice) && price > maxPrice) continue;
            if (!Double.isNaN(minDuration) && duration < minDuration) continue;
            if (!Double.isNaN(maxDuration) && duration > maxDuration) continue;
            list.add(store.activityJson(a, lang));
        }
        String sort = str(f, "sort");
        if (sort != null && sort.toLowerCase().contains("price")) {
            list.sort((x, y) -> Double.compare(number(x.get("minPrice")), number(y.get("minPrice"))));
        } else if (sort != null && sort.toLowerCase().contains("rating")) {
            list.sort((x, y) -> Double.compare(y.get("rating").getAsDouble(), x.get("rating").getAsDouble()));
        } else {
            list.sort((x, y) -> Integer.compare(y.get("popularity").getAsInt(), x.get("popularity").getAsInt()));
        }
        int total = list.size();
        String pageText = req.param("page") != null ? req.param("page") : str(f, "page");
        int page = pageText == null ? 1 : (int) Double.parseDouble(pageText);
        int from = Math.min(Math.max(0, (page - 1) * PAGE_SIZE), total);
        list = list.subList(from, Math.min(from + PAGE_SIZE, total));

        JsonArray categories = new JsonArray();
        for (JsonElement c : store.data.getAsJsonArray("categories")) categories.add(c);
        JsonArray services = new JsonArray();
        for (JsonElement s : store.data.getAsJsonArray("services")) {
            JsonObject service = s.getAsJsonObject().deepCopy();
            service.addProperty("language", lang);
            service.addProperty("isActive", true);
            services.add(service);
        }
        JsonObject filter = new JsonObject();
        filter.add("categories", categories);
        filter.add("services", services);
        filter.addProperty("minPrice", lowPrice);
        filter.addProperty("maxPrice", highPrice);
        filter.addProperty("minDuration", lowDuration);
        filter.addProperty("maxDuration", highDuration);
        JsonObject o = new JsonObject();
        o.addProperty("totalActivities", total);
        o.addProperty("totalNearActivities", 0);
        o.add("filter", filter);
        o.add("activities", array(list));
        o.add("nearActivities", new JsonArray());
        return Reply.ok(o);
    }

    /** Ticket prices and free seats of an activity at a date and hour. */
    private Reply prices(Request req) {
        JsonObject b = req.obj();
        String idText = str(b, "idActivity");
        JsonObject a = idText == null ? null : store.activities.get((int) Double.parseDouble(idText));
        if (a == null) return Reply.ok(result("Actividad desconocida"));
        LocalDate day = date(str(b, "date"));
        if (day == null) return Reply.ok(result("La fecha no puede estar vacía"));
        String hour = str(b, "hour");
        if (day.isBefore(Store.today()) || !Store.runs(a, day, blank(hour) ? null : hour)) {
            return Reply.ok(result("La actividad no está disponible en esa fecha"));
        }
        int capacity = 20;
        JsonArray productTypes = new JsonArray();
        JsonObject product = new JsonObject();
        product.addProperty("id", 1);
        product.addProperty("text", "General");
        productTypes.add(product);
        JsonArray ticketTypes = new JsonArray();
        JsonArray prices = new JsonArray();
        for (JsonElement t : a.getAsJsonArray("ticketTypes")) {
            JsonObject ticket = t.getAsJsonObject();
            JsonObject type = new JsonObject();
            type.add("id", ticket.get("id"));
            type.add("text", ticket.get("text"));
            type.add("canBookAlone", ticket.get("canBookAlone"));
            ticketTypes.add(type);
            JsonObject price = new JsonObject();
            price.addProperty("productType", 1);
            price.add("ticketType", ticket.get("id"));
            price.addProperty("price", store.convert(ticket.get("price").getAsDouble(), str(b, "currency")));
            price.addProperty("offerPrice", store.convert(ticket.get("price").getAsDouble(), str(b, "currency")));
            prices.add(price);
        }
        JsonObject o = new JsonObject();
        o.add("productTypes", productTypes);
        o.add("ticketTypes", ticketTypes);
        o.add("prices", prices);
        o.add("singleSupplements", new JsonArray());
        o.addProperty("seats", Math.max(0, capacity - store.booked(a.get("id").getAsInt(), day.toString(), hour)));
        o.addProperty("activityType", a.has("activityType") ? a.get("activityType").getAsInt() : 1);
        o.add("minPaxes", a.get("minPaxPerBooking"));
        o.addProperty("maxPaxes", capacity);
        return Reply.ok(o);
    }

    private Reply menu(Request req) {
        if (!req.param("guideId").equals(store.city.get("guideId").getAsString())) return Reply.errors(404, "Guía desconocida");
        return Reply.ok(store.data.get("menu"));
    }

    // ------------------------------------------------------------------------------------ bookings

    private static JsonObject buckets(List<Booking> list) {
        JsonArray pending = new JsonArray(), future = new JsonArray(), past = new JsonArray(), cancelled = new JsonArray();
        for (Booking b : list) {
            if (b.cancelled()) cancelled.add(b.json());
            else if (b.past()) past.add(b.json());
            else if (b.status == 0) pending.add(b.json());
            else future.add(b.json());
        }
        JsonObject o = new JsonObject();
        o.add("pending", pending);
        o.add("future", future);
        o.add("past", past);
        o.add("cancelled", cancelled);
        return o;
    }

    /** [{"bookings": {"pending", "future", "past", "cancelled"}}], as List<BookingSuperParentResponse>. */
    private static JsonArray superParent(List<Booking> list) {
        JsonObject parent = new JsonObject();
        parent.add("bookings", buckets(list));
        JsonArray a = new JsonArray();
        a.add(parent);
        return a;
    }

    private Reply bookingList(Request req, boolean pending) throws Exception {
        String city = req.param("city");
        if (city != null && !store.isCity(city)) return Reply.errors(404, "Ciudad desconocida");
        Integer year = req.param("year") == null ? null : Integer.valueOf(req.param("year"));
        return withUser(req, u -> Reply.ok(superParent(store.bookingsOf(u, pending, city, year))));
    }

    /**
     * The user's bookings by year, each year with its cities (one here): activities and transfers
     * counted, and the date the city sorts by (the first pending booking, the last past one).
     */
    private Reply grouped(Request req, boolean pending) throws Exception {
        return withUser(req, u -> {
            Map<Integer, List<Booking>> byYear = new LinkedHashMap<>();
            for (Booking b : store.bookingsOf(u, pending, null, null)) byYear.computeIfAbsent(b.date.getYear(), y -> new ArrayList<>()).add(b);
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, List<Booking>> e : byYear.entrySet()) {
                int transfers = 0;
                for (Booking b : e.getValue()) if (b.transfer) transfers++;
                Booking sortsBy = pending ? e.getValue().get(0) : e.getValue().get(e.getValue().size() - 1);
                JsonObject c = new JsonObject();
                c.add("name", store.city.get("name"));
                c.add("url", store.city.get("urlTranslated"));
                c.add("nameTranslated", store.city.get("name"));
                c.add("imageSlugCity", store.city.get("imageSlugCity"));
                c.add("imageSlugCountry", store.country.get("imageSlugCountry"));
                c.addProperty("activities", e.getValue().size() - transfers);
                c.addProperty("transfers", transfers);
                c.addProperty("date", sortsBy.date + "T" + sortsBy.time + ":00");
                JsonArray cities = new JsonArray();
                cities.add(c);
                JsonObject g = new JsonObject();
                g.addProperty("year", e.getKey());
                g.add("cities", cities);
                list.add(g);
            }
            return Reply.ok(list);
        });
    }

    private static long longOf(JsonObject b, String... keys) {
        String s = str(b, keys);
        if (blank(s)) return -1;
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A string field, empty when missing or null. */
    private static String text(JsonObject o, String key) {
        String s = str(o, key);
        return s == null ? "" : s;
    }

    private Reply bookingOfUser(Request req) throws Exception {
        JsonObject b = req.obj();
        return withUser(req, u -> {
            Booking booking = store.booking(longOf(b, "idBooking", "id", "bookingId"), longOf(b, "pinBooking", "pin"));
            if (booking == null) return Reply.errors(404, "Reserva desconocida");
            if (!booking.email.equals(u.email)) return Reply.errors(401, "La reserva es de otro usuario");
            List<Booking> one = new ArrayList<>();
            one.add(booking);
            return Reply.ok(superParent(one));
        });
    }

    /** One booking; 404 when unknown, 401 when it belongs to another user. */
    private Reply bookingInfo(Request req) {
        JsonObject b = req.obj();
        synchronized (store) {
            Booking booking = store.booking(longOf(b, "idBooking"), longOf(b, "pinBooking"));
            if (booking == null) return Reply.errors(404, "Reserva desconocida");
            User user = store.user(b);
            if (user == null || !booking.email.equals(user.email)) return Reply.errors(401, "La reserva es de otro usuario");
            JsonObject o = booking.json();
            o.add("errors", new JsonArray());
            o.add("messages", new JsonArray());
            return Reply.ok(o);
        }
    }

    private Booking pathBooking(Request req) {
        return pathBooking(req, false);
    }

    /** As above; with randomPin the path's pin is the form the app sends for a transfer (see toPin). */
    private Booking pathBooking(Request req, boolean randomPin) {
        try {
            long pin = Long.parseLong(req.param("pin"));
            return store.booking(Long.parseLong(req.param("id")), randomPin ? toPin(pin) : pin);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A transfer's pin from the form the app keeps and sends (its Int.toRandomPin: pin * 1217 + 7), as the app's toPin gives it back. */
    private static long toPin(long randomPin) {
        return (randomPin - 7) / 1217;
    }

    private JsonArray people(Booking booking) {
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Integer> e : booking.people.entrySet()) {
            JsonObject p = new JsonObject();
            p.addProperty("count", e.getValue());
            for (JsonElement t : booking.activity().getAsJsonArray("ticketTypes")) {
                if (t.getAsJsonObject().get("id").getAsInt() == e.getKey()) p.add("description", t.getAsJsonObject().get("text"));
            }
            list.add(p);
        }
        return list;
    }

    /** An activity booking as CoreBookingActivityDetailModel reads it. */
    private Reply activityVoucher(Request req) {
        synchronized (store) {
            Booking b = pathBooking(req);
            if (b == null || b.transfer) return Reply.errors(404, "Reserva desconocida");
            JsonObject a = b.activity();
            JsonObject o = new JsonObject();
            o.add("accommodationInformation", b.contact.has("accommodationInformation") ? b.contact.get("accommodationInformation") : new JsonArray());
            o.addProperty("activityId", b.activityId);
            o.addProperty("additionalInformation", "Incluye: " + a.get("included").getAsString() + ". No incluye: " + a.get("notIncluded").getAsString() + ".");
            o.add("cancelPolicyText", a.get("cancelPolicy"));
            o.addProperty("cityName", store.city.get("name").getAsString());
            o.addProperty("cityUrl", store.city.get("urlTranslated").getAsString());
            o.addProperty("comments", text(b.contact, "comments"));
            o.addProperty("currency", "EUR");
            o.addProperty("date", b.date.toString());
            o.addProperty("deposit", 0.0);
            o.addProperty("depositCurrency", "EUR");
            o.addProperty("fechaReserva", b.date.toString());
            o.addProperty("headerImageUrl", a.get("url").getAsString() + "-1.jpg");
            o.addProperty("id", b.id);
            o.add("latitude", a.get("latitude"));
            o.add("longitude", a.get("longitude"));
            JsonObject meeting = new JsonObject();
            meeting.add("address", a.get("meetingPoint"));
            meeting.addProperty("fullAddress", a.get("meetingPoint").getAsString() + ", " + store.city.get("name").getAsString());
            meeting.add("latitude", a.get("latitude"));
            meeting.add("longitude", a.get("longitude"));
            o.add("meetingPointBooking", meeting);
            o.add("city", cityJson());
            o.addProperty("providerEmail", "guias@" + req.host.substring(req.host.indexOf('.') + 1));
            o.addProperty("title", a.get("name").getAsString());
            o.addProperty("tituloOriginal", a.get("name").getAsString());
            o.addProperty("paxesAsText", b.people() + " personas");
            o.add("paxTypeArray", people(b));
            for (String k : new String[]{"name", "surname", "email", "phone"}) o.addProperty(k, text(b.contact, k));
            o.addProperty("phonePrefix", text(b.contact, "prefix"));
            o.addProperty("providerName", "Guías de " + store.city.get("name").getAsString());
            o.add("providerPhone", new JsonArray());
            o.addProperty("time", b.time);
            o.addProperty("totalPaxes", b.people());
            o.addProperty("totalPrice", b.total());
            o.addProperty("totalPriceInDisplayCurrency", b.total());
            o.addProperty("tourGrade", "");
            o.addProperty("url", a.get("url").getAsString());
            o.addProperty("voucher", 1);
            o.add("voucherData", new JsonArray());
            o.add("warnings", new JsonArray());
            o.addProperty("providerAcceptsComments", true);
            if (b.voucher.has("qr")) {
                // The booking's voucher; its images are on the CDN at this server's own address.
                String cdn = cdn(req);
                JsonObject voucher = new JsonObject();
                voucher.addProperty("qr", cdn + b.voucher.get("qr").getAsString());
                JsonArray references = new JsonArray();
                for (JsonElement e : b.voucher.getAsJsonArray("otherReferences")) {
                    JsonObject reference = e.getAsJsonObject().deepCopy();
                    if (reference.has("valueImage")) reference.addProperty("valueImage", cdn + reference.get("valueImage").getAsString());
                    references.add(reference);
                }
                voucher.add("otherReferences", references);
                JsonArray vouchers = new JsonArray();
                vouchers.add(voucher);
                o.add("voucherData", vouchers);
                o.add("providerCode", b.voucher.get("providerCode"));
            }
            if (b.cancelled() || b.past()) o.addProperty("notModifiableText", "La reserva ya no se puede modificar");
            return Reply.ok(o);
        }
    }

    /** A booking's voucher as the PDF that the app downloads: its id, activity or zones, day, hour and people (a transfer's pin as the app sends it). */
    private Reply voucherPdf(Request req, boolean transfer) {
        synchronized (store) {
            Booking b = pathBooking(req, transfer);
            if (b == null || b.transfer != transfer || !store.isCity(req.param("city"))) return Reply.errors(404, "Reserva desconocida");
            return new Reply(200, "application/pdf", Cdn.pdf("Bono " + (transfer ? "T" : "A") + b.id, b.title(), b.date + " " + b.time, b.people() + " personas"));
        }
    }

    /** A transfer booking as BookingTransferDetailModel reads it. */
    private Reply transferVoucher(Request req) {
        synchronized (store) {
            Booking b = pathBooking(req, true);
            if (b == null || !b.transfer) return Reply.errors(404, "Reserva desconocida");
            JsonObject v = store.vehicles.get(b.vehicle);
            JsonObject o = new JsonObject();
            o.addProperty("id", b.id);
            o.addProperty("additionalInformation", "");
            o.addProperty("cancellation", "Cancelación gratuita hasta " + v.get("cancellationHours").getAsInt() + " horas antes.");
            o.addProperty("currency", "EUR");
            o.addProperty("date", b.date.toString());
            o.addProperty("deposit", b.deposit());
            o.addProperty("depositCurrency", "EUR");
            o.addProperty("pickUpDataA", store.zoneName(b.from));
            o.addProperty("pickUpDataB", "");
            o.addProperty("pickUpZoneType", store.zoneTypeNumber(b.from));
            o.addProperty("dropOffDataA", store.zoneName(b.to));
            o.addProperty("dropOffDataB", "");
            o.addProperty("dropOffZoneType", store.zoneTypeNumber(b.to));
            o.addProperty("equipajeFacturado", v.get("largeSuitcase").getAsInt());
            o.add("fullVehicle", store.bookedVehicle(b.vehicle));
            o.add("vehicle", v.get("label"));
            o.addProperty("language", "es");
            for (String k : new String[]{"name", "surname", "email", "phone"}) o.add(k, b.contact.get(k));
            o.add("phonePrefix", b.contact.get("prefix"));
            o.addProperty("driverPhone", (String) null);
            o.addProperty("providerName", "Traslados " + store.city.get("name").getAsString());
            o.addProperty("providerEmail", "traslados@" + req.host.substring(req.host.indexOf('.') + 1));
            o.add("providerPhone", new JsonArray());
            o.addProperty("paidAmount", b.deposit());
            o.addProperty("paidCurrency", "EUR");
            o.addProperty("totalPrice", b.total());
            o.addProperty("totalPriceInDisplayCurrency", b.total());
            o.addProperty("time", b.time);
            o.addProperty("totalPaxes", b.people());
            o.addProperty("trayectoTexto", b.title());
            o.addProperty("zonaA", store.zoneName(b.from));
            o.addProperty("zonaB", store.zoneName(b.to));
            return Reply.ok(o);
        }
    }

    private Reply cancel(Request req) {
        synchronized (store) {
            Booking b = pathBooking(req);
            if (b == null) return Reply.errors(404, "Reserva desconocida");
            if (b.cancelled()) return Reply.ok(result("La reserva ya está cancelada"));
            if (b.past()) return Reply.ok(result("La reserva ya ha pasado"));
            b.status = 6;
            return Reply.ok(result());
        }
    }

    /** Changes the date, time, contact data and comments of an activity booking. */
    private Reply modify(Request req) {
        JsonObject r = req.obj();
        synchronized (store) {
            Booking b = store.bookings.get(longOf(r, "id"));
            if (b == null || b.deleted || b.transfer) return Reply.errors(404, "Reserva desconocida");
            if (b.cancelled() || b.past()) return Reply.ok(result("La reserva ya no se puede modificar"));
            LocalDate day = r.has("date") && !r.get("date").isJsonNull() ? date(str(r, "date")) : b.date;
            String time = blank(str(r, "time")) ? b.time : str(r, "time");
            if (day == null || day.isBefore(Store.today()) || !Store.runs(b.activity(), day, time)) {
                return Reply.ok(result("La actividad no está disponible en esa fecha"));
            }
            for (String k : new String[]{"name", "surname", "email", "phone"}) {
                if (r.has(k) && !r.get(k).isJsonNull()) {
                    if (blank(str(r, k))) return Reply.ok(result("El campo " + k + " no puede estar vacío"));
                    b.contact.add(k, r.get(k));
                }
            }
            if (!blank(str(r, "phonePrefix"))) b.contact.addProperty("prefix", str(r, "phonePrefix"));
            if (r.has("comments")) b.contact.add("comments", r.get("comments"));
            if (r.has("accommodationInformation")) b.contact.add("accommodationInformation", r.get("accommodationInformation"));
            b.date = day;
            b.time = time;
            return Reply.ok(result());
        }
    }

    /** [{"YEAR": [{"MONTH": [{"date", "hours"}]}]}]: the days the booking's activity runs in a range. */
    private Reply calendar(Request req) {
        JsonObject r = req.obj();
        synchronized (store) {
            Booking b = store.bookings.get(longOf(r, "idBooking"));
            if (b == null || b.deleted || b.transfer) return Reply.errors(404, "Reserva desconocida");
            LocalDate from = date(str(r, "startDate"));
            LocalDate to = date(str(r, "endDate"));
            if (from == null || to == null) return Reply.errors(400, "Faltan las fechas");
            if (from.isBefore(Store.today())) from = Store.today();
            Map<Integer, Map<Integer, JsonArray>> years = new LinkedHashMap<>();
            for (LocalDate d = from; !d.isAfter(to) && !d.isAfter(from.plusYears(1)); d = d.plusDays(1)) {
                if (!Store.runs(b.activity(), d, null)) continue;
                JsonObject day = new JsonObject();
                day.addProperty("date", d.toString());
                day.add("hours", b.activity().get("hours"));
                years.computeIfAbsent(d.getYear(), y -> new LinkedHashMap<>())
                        .computeIfAbsent(d.getMonthValue(), m -> new JsonArray()).add(day);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, Map<Integer, JsonArray>> y : years.entrySet()) {
                JsonArray months = new JsonArray();
                for (Map.Entry<Integer, JsonArray> m : y.getValue().entrySet()) {
                    JsonObject month = new JsonObject();
                    month.add(Integer.toString(m.getKey()), m.getValue());
                    months.add(month);
                }
                JsonObject year = new JsonObject();
                year.add(Integer.toString(y.getKey()), months);
                list.add(year);
            }
            return Reply.ok(list);
        }
    }

    private Reply delete(Request req) throws Exception {
        JsonObject r = req.obj();
        return withUser(req, u -> {
            Booking b = store.booking(longOf(r, "idBooking"), longOf(r, "pinBooking"));
            if (b == null || !b.email.equals(u.email)) return Reply.errors(404, "Reserva desconocida");
            if (b.status != 0) return Reply.ok(result("Solo se pueden borrar reservas sin pagar"));
            b.deleted = true;
            return Reply.ok(Store.message("Reserva borrada"));
        });
    }

    /** An opinion (multipart) on an activity (kind 1) or transfer (kind 2) booking; answers its id. */
    private Reply opinion(Request req) {
        if (!store.validAuthToken(req.authorization)) return Reply.errors(401, "Token no válido");
        Map<String, String> parts = req.parts();
        synchronized (store) {
            Booking b = pathBooking(req);
            boolean transfer = "2".equals(req.param("kind"));
            if (b == null || b.transfer != transfer) return Reply.errors(404, "Reserva desconocida");
            String text = parts.get("texto");
            String rate = parts.get("puntuacion");
            if (blank(text)) return Reply.errors(422, "El texto no puede estar vacío");
            int rating;
            try {
                rating = (int) Double.parseDouble(rate.trim());
            } catch (RuntimeException e) {
                return Reply.errors(422, "La puntuación no es válida");
            }
            if (rating < 1 || rating > 5) return Reply.errors(422, "La puntuación no es válida");
            if (b.rating != null) return Reply.errors(409, "La reserva ya tiene opinión");
            JsonObject opinion = new JsonObject();
            for (Map.Entry<String, String> e : parts.entrySet()) opinion.addProperty(e.getKey(), e.getValue());
            opinion.addProperty("bookingId", b.id);
            store.opinions.add(opinion);
            JsonObject r = new JsonObject();
            r.addProperty("status", "0");
            r.addProperty("comment", text);
            r.addProperty("rating", Integer.toString(rating));
            b.rating = r;
            return Reply.ok(store.opinions.size());
        }
    }

    /** The last message of each chat of the user's bookings (or of the bookings listed). */
    private Reply lastChats(Request req) throws Exception {
        JsonObject r = req.obj();
        return withUser(req, u -> {
            JsonArray list = new JsonArray();
            for (Booking b : store.bookings.values()) {
                if (b.deleted || !b.email.equals(u.email)) continue;
                JsonElement wanted = r.get("bookings");
                if (wanted != null && wanted.isJsonArray() && !listed(wanted.getAsJsonArray(), b.id)) continue;
                List<JsonObject> messages = store.chat(b.id);
                if (messages.isEmpty()) continue;
                JsonObject last = messages.get(messages.size() - 1);
                last.addProperty("pin", b.pin);
                last.addProperty("bookingType", b.transfer ? 2 : 1);
                last.addProperty("title", b.title());
                list.add(last);
            }
            return Reply.ok(list);
        });
    }

    private static boolean listed(JsonArray ids, long id) {
        for (JsonElement e : ids) {
            if (e.isJsonPrimitive() && e.getAsString().equals(Long.toString(id))) return true;
        }
        return false;
    }

    /** {"errors": [...], "info": info}: the answer of the chat calls. */
    private static JsonObject chatResult(JsonElement info, String... errors) {
        JsonObject o = result(errors);
        o.remove("messages");
        o.add("info", info);
        return o;
    }

    /** The token of one booking's chat, for the user who booked it (email, token, bookingId, bookingType 1/2). */
    private Reply chatToken(Request req) throws Exception {
        JsonObject r = req.obj();
        return withUser(req, u -> {
            Booking b = store.bookings.get(longOf(r, "bookingId"));
            boolean transfer = longOf(r, "bookingType") == 2;
            if (b == null || b.deleted || b.transfer != transfer || !b.email.equals(u.email)) return Reply.errors(404, "Reserva desconocida");
            JsonObject info = new JsonObject();
            info.addProperty("token", store.chatToken(b.id));
            return Reply.ok(chatResult(info));
        });
    }

    private Booking chatBooking(String token) {
        Long id = token == null ? null : store.chatTokens.get(token);
        Booking b = id == null ? null : store.bookings.get(id);
        return b == null || b.deleted ? null : b;
    }

    private Reply thread(Request req) {
        synchronized (store) {
            Booking b = chatBooking(str(req.obj(), "token"));
            if (b == null) return Reply.errors(404, "Chat desconocido");
            JsonObject info = new JsonObject();
            info.addProperty("allowReply", !b.cancelled());
            info.add("messages", array(store.chat(b.id)));
            return Reply.ok(chatResult(info));
        }
    }

    /** A message (multipart: token, content, attachments[]) from the client to the booking's chat. */
    private Reply sendMessage(Request req) {
        Map<String, String> parts = req.parts();
        synchronized (store) {
            Booking b = chatBooking(parts.get("token"));
            if (b == null) return Reply.errors(404, "Chat desconocido");
            String content = parts.get("content");
            List<ApiServer.Part> files = new ArrayList<>();
            for (ApiServer.Part part : req.multipart()) if (part.filename != null) files.add(part);
            if (blank(content) && files.isEmpty()) return Reply.ok(chatResult(null, "El mensaje no puede estar vacío"));
            if (b.cancelled()) return Reply.ok(chatResult(null, "La conversación está cerrada"));
            JsonObject m = new JsonObject();
            m.addProperty("bookingId", b.id);
            m.addProperty("authorType", 1);
            m.addProperty("content", content == null ? "" : content);
            m.addProperty("created", Store.now());
            JsonArray attachments = new JsonArray();
            for (ApiServer.Part file : files) attachments.add(store.attach(b.id, file.filename, file.bytes));
            m.add("attachments", attachments);
            store.chats.add(m);
            return Reply.ok(chatResult(Store.chatJson(m)));
        }
    }

    /** An attachment of a chat, to those holding that chat's token. */
    private Reply downloadAttachment(Request req) {
        synchronized (store) {
            Booking b = chatBooking(req.param("token"));
            Store.Attachment a = store.attachments.get(Integer.parseInt(req.param("id")));
            if (b == null || a == null || a.bookingId != b.id) return Reply.errors(404, "Adjunto desconocido");
            return new Reply(200, a.contentType, a.bytes);
        }
    }

    // -------------------------------------------------------------------------------- cart, transfers

    /** Adds an activity (rate with quantities per ticket type) or a transfer to a new or given cart. */
    private Reply addToCart(Request req, String cartId, boolean transfer) {
        if (!store.validAuthToken(req.authorization)) return Reply.errors(401, "Token no válido");
        JsonObject r = req.obj();
        synchronized (store) {
            Cart cart = cartId == null ? null : store.carts.get(cartId);
            if (cartId != null && cart == null) return Reply.errors(404, "Carrito desconocido");
            LocalDate day = date(str(r, "date"));
            String time = str(r, "time");
            if (day == null || day.isBefore(Store.today())) return Reply.errors(422, "La fecha no es válida");
            if (blank(time)) return Reply.errors(422, "La hora no puede estar vacía");
            JsonObject item = new JsonObject();
            item.addProperty("itemId", store.newId());
            item.addProperty("date", day.toString());
            item.addProperty("time", time);
            JsonObject activity = new JsonObject();
            double price = 0;
            if (transfer) {
                int from = (int) longOf(r, "from"), to = (int) longOf(r, "to"), vehicle = (int) longOf(r, "vehicle");
                int pax = (int) longOf(r, "pax");
                price = store.transferPrice(from, to, vehicle);
                if (price < 0) return Reply.errors(422, "El vehículo no hace ese trayecto");
                JsonObject v = store.vehicles.get(vehicle);
                if (pax < 1 || pax > v.get("places").getAsInt()) return Reply.errors(422, "El número de pasajeros no es válido");
                activity.addProperty("id", vehicle);
                activity.addProperty("title", store.zoneName(from) + " - " + store.zoneName(to));
                JsonObject rate = new JsonObject();
                rate.addProperty("id", vehicle);
                JsonArray categories = new JsonArray();
                JsonObject passengers = new JsonObject();
                passengers.addProperty("id", 1);
                passengers.addProperty("quantity", pax);
                categories.add(passengers);
                rate.add("categories", categories);
                item.add("rate", rate);
                item.addProperty("pax", pax);
                item.addProperty("from", from);
                item.addProperty("to", to);
            } else {
                JsonObject a = store.activities.get((int) longOf(r, "activityId"));
                if (a == null) return Reply.errors(422, "Actividad desconocida");
                if (!Store.runs(a, day, time)) return Reply.errors(422, "La actividad no está disponible en esa fecha");
                JsonObject rate = r.has("rate") && r.get("rate").isJsonObject() ? r.getAsJsonObject("rate") : new JsonObject();
                int people = 0;
                JsonElement categories = rate.get("categories");
                if (categories != null && categories.isJsonArray()) {
                    for (JsonElement c : categories.getAsJsonArray()) {
                        int quantity = c.getAsJsonObject().get("quantity").getAsInt();
                        double each = Store.ticketPrice(a, c.getAsJsonObject().get("id").getAsInt());
                        if (each < 0) return Reply.errors(422, "Tipo de entrada desconocido");
                        price += each * quantity;
                        people += quantity;
                    }
                }
                if (people < a.get("minPaxPerBooking").getAsInt()) return Reply.errors(422, "Faltan personas en la reserva");
                if (people > 20 - store.booked(a.get("id").getAsInt(), day.toString(), time)) return Reply.errors(422, "No quedan plazas");
                activity.add("id", a.get("id"));
                activity.add("title", a.get("name"));
                item.add("rate", rate);
            }
            if (cart == null) cart = store.newCart(str(r, "currency"));
            item.addProperty("price", store.convert(price, cart.currency));
            item.add("activity", activity);
            cart.items.add(item);
            return Reply.ok(cart.json(new ArrayList<>()));
        }
    }

    /** The next 90 days an activity runs, each hour with its free places (CoreParentBookingCalendarModel). */
    private Reply activityCalendar(Request req) {
        if (!store.validAuthToken(req.authorization)) return Reply.errors(401, "Token no válido");
        JsonObject a = store.activities.get(Integer.parseInt(req.param("activityId")));
        if (a == null) return Reply.errors(404, "Actividad desconocida");
        JsonArray schedule = new JsonArray();
        LocalDate today = Store.today();
        for (LocalDate d = today.plusDays(1); d.isBefore(today.plusDays(91)); d = d.plusDays(1)) {
            if (!Store.runs(a, d, null)) continue;
            JsonArray times = new JsonArray();
            int free = 0;
            for (JsonElement h : a.getAsJsonArray("hours")) {
                int quota = Math.max(0, 20 - store.booked(a.get("id").getAsInt(), d.toString(), h.getAsString()));
                free += quota;
                JsonObject time = new JsonObject();
                time.add("time", h);
                time.addProperty("quota", quota);
                time.addProperty("quotaAvailable", true);
                times.add(time);
            }
            JsonObject day = new JsonObject();
            day.addProperty("date", d.toString());
            day.addProperty("availability", free);
            day.add("times", times);
            schedule.add(day);
        }
        JsonObject o = result();
        o.add("activityId", a.get("id"));
        o.addProperty("currency", "EUR");
        o.addProperty("timeZone", Store.MADRID.getId());
        o.addProperty("hasHours", true);
        o.add("schedule", schedule);
        return Reply.ok(o);
    }

    /** The cart, with the bookings of its items once paid (none before), as DetailBookingCompletedModel reads them. */
    private Reply cart(Request req) {
        synchronized (store) {
            Cart cart = store.carts.get(req.param("cartId"));
            if (cart == null || !cart.pin.equals(req.param("cartPin"))) return Reply.errors(404, "Carrito desconocido");
            JsonObject o = cart.json(new ArrayList<>());
            JsonArray bookings = new JsonArray();
            for (Booking b : cart.bookings) {
                JsonObject booking = b.json();
                booking.addProperty("name", b.title());
                booking.addProperty("customerEmail", b.email);
                booking.addProperty("currency", cart.currency);
                booking.addProperty("currencySymbol", symbol(cart.currency, "es"));
                double price = store.convert(b.total(), cart.currency);
                booking.addProperty("totalPrice", price);
                booking.addProperty("totalPriceInDisplayCurrency", price);
                booking.addProperty("earningEuros", b.total());
                if (b.transfer) {
                    booking.addProperty("pickUpZoneNameTranslate", store.zoneName(b.from));
                    booking.addProperty("dropOffZoneNameTranslate", store.zoneName(b.to));
                    booking.addProperty("journeyText", b.title());
                    booking.addProperty("paidAmount", price);
                    booking.addProperty("paidCurrency", cart.currency);
                } else {
                    booking.addProperty("activityType", "1");
                    booking.addProperty("urlImg", cdn(req) + b.activity().get("url").getAsString() + "-1.jpg");
                }
                bookings.add(booking);
            }
            o.add("bookings", bookings);
            return Reply.ok(o);
        }
    }

    private Reply zones(Request req, Integer from) {
        if (!store.validAuthToken(req.authorization)) return Reply.errors(401, "Token no válido");
        if (!req.param("cityId").equals(store.city.get("id").getAsString())) return Reply.errors(404, "Ciudad desconocida");
        if (from != null && store.zone(from) == null) return Reply.errors(404, "Zona desconocida");
        return Reply.ok(array(store.zones(from)));
    }

    private Reply vehicles(Request req) {
        if (!store.validAuthToken(req.authorization)) return Reply.errors(401, "Token no válido");
        if (!req.param("cityId").equals(store.city.get("id").getAsString())) return Reply.errors(404, "Ciudad desconocida");
        int from = Integer.parseInt(req.param("from"));
        int to = Integer.parseInt(req.param("to"));
        if (store.zone(from) == null || store.zone(to) == null) return Reply.errors(404, "Zona desconocida");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : store.vehicles.values()) {
            double price = store.transferPrice(from, to, v.get("id").getAsInt());
            if (price < 0) continue;
            JsonObject o = v.deepCopy();
            o.add("prices", store.price(price));
            list.add(o);
        }
        return Reply.ok(array(list));
    }

    /** The city's transfer figures, counted from the transfer bookings and their opinions (ratings out of 10). */
    private Reply transferDetails(Request req) {
        if (!store.validAuthToken(req.authorization)) return Reply.errors(401, "Token no válido");
        if (!req.param("cityId").equals(store.city.get("id").getAsString())) return Reply.errors(404, "Ciudad desconocida");
        int people = 0;
        int reviews = 0;
        int recommended = 0;
        double sum = 0;
        synchronized (store) {
            Set<Long> transfers = new HashSet<>();
            for (Booking b : store.bookings.values()) {
                if (!b.transfer) continue;
                transfers.add(b.id);
                for (int n : b.people.values()) people += n;
            }
            for (JsonObject o : store.opinions) {
                if (!transfers.contains(o.get("bookingId").getAsLong())) continue;
                double rate = Double.parseDouble(o.get("puntuacion").getAsString().trim());
                reviews++;
                sum += rate * 2;
                if (rate >= 4) recommended++;
            }
        }
        double rating = reviews == 0 ? 0 : sum / reviews;
        JsonObject d = new JsonObject();
        d.addProperty("advance", store.data.get("transferAdvanceHours").getAsInt());
        d.addProperty("total_people", people);
        d.addProperty("reviews", reviews);
        d.addProperty("reviews_private", reviews);
        d.addProperty("reviews_shared", 0);
        d.addProperty("rating", rating);
        d.addProperty("rating_private", rating);
        d.addProperty("rating_shared", 0.0);
        d.addProperty("punctuality_rating", rating);
        d.addProperty("vehicle_rating", rating);
        d.addProperty("driver_rating", rating);
        d.addProperty("recommend", reviews == 0 ? 0.0 : 100.0 * recommended / reviews);
        JsonObject o = new JsonObject();
        o.add("transferDetails", d);
        return Reply.ok(o);
    }

    /** The transfer FAQs of the data file in the asked language (query lang), in their order. */
    private Reply transferFaqs(Request req) {
        if (!store.validAuthToken(req.authorization)) return Reply.errors(401, "Token no válido");
        if (!req.param("cityId").equals(store.city.get("id").getAsString())) return Reply.errors(404, "Ciudad desconocida");
        String lang = req.query.getOrDefault("lang", "es");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.data.getAsJsonArray("transferFaqs")) {
            if (lang.equals(e.getAsJsonObject().get("lang").getAsString())) list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparingInt(f -> f.get("orden").getAsInt()));
        return Reply.ok(array(list));
    }

    /** One promoted transfer a route: both zones and the cheapest vehicle's price. */
    private Reply transferPromos(Request req) {
        if (!store.validAuthToken(req.authorization)) return Reply.errors(401, "Token no válido");
        if (!req.param("cityId").equals(store.city.get("id").getAsString())) return Reply.errors(404, "Ciudad desconocida");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement r : store.data.getAsJsonArray("transferRoutes")) {
            JsonObject route = r.getAsJsonObject();
            double min = -1;
            for (Map.Entry<String, JsonElement> v : route.getAsJsonObject("vehicles").entrySet()) {
                double price = v.getValue().getAsDouble();
                if (min < 0 || price < min) min = price;
            }
            if (min < 0) continue;
            JsonObject o = new JsonObject();
            o.add("from", store.zone(route.get("from").getAsInt()));
            o.add("to", store.zone(route.get("to").getAsInt()));
            o.addProperty("priority", list.size() + 1);
            o.addProperty("privaty", "EUR");
            o.addProperty("isShared", false);
            o.add("prices", store.price(min));
            list.add(o);
        }
        return Reply.ok(array(list));
    }

    /** The admin is told the device's push token ({"values": {"token"}}); an empty one is refused. */
    private Reply checkFcmToken(Request req) throws Exception {
        JsonObject values = req.obj().getAsJsonObject("values");
        String token = values == null ? null : str(values, "token");
        if (blank(token)) return Reply.errors(422, "El token no puede estar vacío");
        synchronized (store) {
            store.deviceTokens.add(token);
        }
        return Reply.ok(Store.message("Token guardado"));
    }

    /** The city's transfer as an activity (a list of one), when the city has transfers; else an empty list. */
    private Reply cityTransfer(Request req) {
        List<JsonObject> list = new ArrayList<>();
        if (store.isCity(req.param("city")) && store.city.get("transfers").getAsInt() == 1 && "transfers".equals(req.param("label"))) {
            JsonObject t = store.data.getAsJsonObject("cityTransfer");
            String lang = lang(req);
            String path = lang + "/" + store.city.get("urlTranslated").getAsString() + "/transfers/";
            double min = -1;
            for (JsonElement r : store.data.getAsJsonArray("transferRoutes")) {
                for (Map.Entry<String, JsonElement> v : r.getAsJsonObject().getAsJsonObject("vehicles").entrySet()) {
                    if (min < 0 || v.getValue().getAsDouble() < min) min = v.getValue().getAsDouble();
                }
            }
            JsonObject o = new JsonObject();
            o.add("id", t.get("id"));
            o.add("name", t.get("name"));
            o.add("description", t.get("description"));
            o.addProperty("urlAbsolute", path);
            o.addProperty("urlRelative", "/" + path);
            o.add("cityId", store.city.get("id"));
            o.add("cityName", store.city.get("name"));
            o.add("cityUrlTranslated", store.city.get("urlTranslated"));
            o.add("countryUrlTranslated", store.country.get("urlTranslated"));
            o.addProperty("language", lang);
            o.addProperty("currency", "EUR");
            o.add("minPrice", store.price(Math.max(min, 0)));
            list.add(o);
        }
        return Reply.ok(array(list));
    }
}
