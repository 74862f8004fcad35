/*
 * StubServer: a small working replacement of the app's backend server, which can't be had here.
 * It serves the form POSTs of network/ApiSer.java on 127.0.0.1 (one form field "data" holding
 * JSON), keeps what it is sent in memory and answers from that, as
 * {"result":..,"code":..,"message":..,"data":{..}}. The session token of a request comes in the
 * "token" header.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class StubServer {

    private final HttpServer server;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("StubServer on " + server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject reply;
        try {
            String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String data = type != null && type.startsWith("multipart/") ? null : formField(body, "data");
            Integer requester;
            synchronized (this) {
                requester = sessions.get(exchange.getRequestHeaders().getFirst("token"));
                reply = answer(path[0], path.length > 1 ? path[1] : "", data, requester, body);
            }
        } catch (RuntimeException e) {
            reply = respond(false, 400, String.valueOf(e.getMessage()), null);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String form, String action, String data, Integer requester, String body) {
        JsonObject sent = data != null && data.trim().startsWith("{") ? JsonParser.parseString(data).getAsJsonObject() : new JsonObject();
        JsonObject out = new JsonObject();
        switch (form + "/" + action) {
            case "user/sign_up":
                if (findUser(string(sent, "email")) != null)
                    return respond(false, 302, "email already used", null);
                insert("user", sent);
                return logIn(sent);
            case "user/login": {
                JsonObject user = findUser(string(sent, "email"));
                if (user == null || !string(user, "password").equals(string(sent, "password")))
                    return respond(false, 401, "wrong email or password", null);
                return logIn(user);
            }
            case "user/update_fcm":
                JsonObject fcmUser = requester == null ? null : find("user", new JsonPrimitive(requester));
                if (fcmUser == null)
                    return respond(false, 401, "not logged in", null);
                sent.entrySet().forEach(field -> fcmUser.add(field.getKey(), field.getValue()));
                return respond(true, 200, "ok", null);
            case "user/logout":
                sessions.remove(string(sent, "token"));
                return respond(true, 200, "ok", null);
            case "session/insert":
            case "session/update":
                out.add("session", newSession(sent.has("id_user") ? Integer.valueOf(sent.get("id_user").getAsInt()) : requester));
                return respond(true, 200, "ok", out);
            case "message/getMessages": {
                int user = Integer.parseInt(data);
                int me = isAdmin(requester) ? -1 : user;
                JsonArray list = new JsonArray();
                for (JsonObject message : table("message")) {
                    if (integer(message, "id_user_from") == user || integer(message, "id_user_to") == user) {
                        JsonObject copy = message.deepCopy();
                        copy.addProperty("is_sender", integer(message, "id_user_from") != me);
                        list.add(copy);
                    }
                }
                out.add("messageList", list);
                return respond(true, 200, "ok", out);
            }
            case "message/getTalks": {
                JsonArray list = new JsonArray();
                for (JsonObject user : table("user")) {
                    int id = integer(user, "id_user");
                    boolean talks = false;
                    for (JsonObject message : table("message"))
                        talks |= integer(message, "id_user_from") == id || integer(message, "id_user_to") == id;
                    if (talks && requester != null && (isAdmin(requester) || id == requester))
                        list.add(withoutPassword(user));
                }
                out.add("talkList", list);
                return respond(true, 200, "ok", out);
            }
            case "media/upload":
                out.addProperty("size", body.length());
                return respond(true, 200, "ok", out);
        }
        switch (action) {
            case "insert":
                if (!form.equals("product") && !form.equals("alert") && requester != null && !sent.has("id_user"))
                    sent.addProperty("id_user", requester);
                if (!sent.has("add_time") && form.equals("message"))
                    sent.addProperty("add_time", System.currentTimeMillis());
                else if (!sent.has("add_time"))
                    sent.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                insert(form, sent);
                out.add(form, sent);
                return respond(true, 200, "ok", out);
            case "get": {
                JsonArray list = new JsonArray();
                for (JsonObject row : table(form)) {
                    boolean own = form.equals("product") || requester == null || isAdmin(requester)
                            || !row.has("id_user") || integer(row, "id_user") == requester;
                    if (own && !"1".equals(string(row, "deleted")))
                        list.add(form.equals("user") ? withoutPassword(row) : row);
                }
                out.add(form + "List", list);
                List<JsonObject> alerts = table("alert");
                if (form.equals("product") && !alerts.isEmpty())
                    out.add("alert", alerts.get(alerts.size() - 1));
                return respond(true, 200, "ok", out);
            }
            case "update":
            case "delete": {
                JsonObject row = find(form, sent.get(idField(form)));
                if (row == null)
                    return respond(false, 404, "not found", null);
                if (action.equals("delete")) {
                    table(form).remove(row);
                } else {
                    for (Map.Entry<String, JsonElement> entry : sent.entrySet())
                        row.add(entry.getKey(), entry.getValue());
                }
                return respond(true, 200, "ok", null);
            }
        }
        return respond(false, 404, "unknown call " + form + "/" + action, null);
    }

    private JsonObject logIn(JsonObject user) {
        JsonObject out = new JsonObject();
        out.add("user", withoutPassword(user));
        out.add("session", newSession(integer(user, "id_user")));
        return respond(true, 200, "ok", out);
    }

    private JsonObject newSession(Integer user) {
        JsonObject session = new JsonObject();
        session.addProperty("token", UUID.randomUUID().toString());
        session.addProperty("build", 74);
        sessions.put(session.get("token").getAsString(), user);
        return session;
    }

    private boolean isAdmin(Integer id) {
        JsonObject user = find("user", id == null ? null : new JsonPrimitive(id));
        return user != null && "admin".equals(string(user, "user_is"));
    }

    private JsonObject findUser(String email) {
        for (JsonObject user : table("user"))
            if (string(user, "email").equalsIgnoreCase(email))
                return user;
        return null;
    }

    private JsonObject find(String form, JsonElement id) {
        for (JsonObject row : table(form))
            if (id != null && id.equals(row.get(idField(form))))
                return row;
        return null;
    }

    private void insert(String form, JsonObject row) {
        String idField = idField(form);
        if (!row.has(idField) || row.get(idField).isJsonNull()) {
            int id = lastIds.merge(form, 1, Integer::sum);
            row.addProperty(idField, id);
        }
        table(form).add(row);
    }

    private List<JsonObject> table(String form) {
        return tables.computeIfAbsent(form, name -> new ArrayList<>());
    }

    private static String idField(String form) {
        // The id field of each table is "id_" + its name, but for orders.
        return form.equals("order") ? "id_product_order" : "id_" + form;
    }

    private static JsonObject withoutPassword(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int integer(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? Integer.MIN_VALUE : value.getAsInt();
    }

    private static JsonObject respond(boolean result, int code, String message, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", result);
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.add("data", data != null ? data : new JsonObject());
        return reply;
    }

    private static String formField(String body, String name) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields.get(name);
    }
}
