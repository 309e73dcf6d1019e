/*
 * STAND-IN SERVER (stubs/), mobile-cloud part under /mobile/: the backend that oracle.cloud.mobile
 * signs in to (basic login and logout, the OAuth token endpoint with the password and
 * client_credentials grants, the current user), its custom code APIs (/mobile/custom/..., which
 * answer with what they were asked, for whom) and the analytics event collector. Made-up backend,
 * client and users, matching src/main/assets/oracle_mobile_cloud_config.xml.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import static stubserver.StandInServer.o;
import static stubserver.StandInServer.route;
import static stubserver.StandInServer.token;

final class Mcs {
    static final String BACKEND_ID = "7c4a9d2e-transit-backend";
    static final String CLIENT_ID = "transit-mobile-client";
    static final String CLIENT_SECRET = "transit-client-secret";

    private final Map<String, String[]> users = new HashMap<>();   // username -> password, first, last, e-mail
    private final Map<String, String> tokens = new HashMap<>();    // access token -> username (client id for client_credentials)
    private int events;

    Mcs() {
        users.put("mcsuser", new String[]{"Welcome1", "Ana", "Ruiz", "ana.ruiz@example.com"});
        users.put("driver01", new String[]{"Transit#2024", "Luis", "Mora", "luis.mora@example.com"});
    }

    void routes() {
        route("GET /mobile/platform/users/login", e -> {
            String user = basicUser(e);
            if (user == null) e.json(401, error("Invalid username or password"));
            else if (!BACKEND_ID.equals(e.header("Oracle-Mobile-Backend-Id"))) e.json(400, error("Unknown mobile backend"));
            else e.json(200, o("message", "Signed in", "username", user));
        });
        route("GET /mobile/platform/users/logout", e -> e.json(200, o("message", "Signed out")));
        route("GET /mobile/platform/users/~", e -> {
            String user = session(e);
            if (user == null || !users.containsKey(user)) {
                e.json(401, error("Not signed in"));
                return;
            }
            String[] u = users.get(user);
            e.json(200, o("id", "u-" + user, "username", user, "firstName", u[1], "lastName", u[2], "email", u[3]));
        });
        route("POST /mobile/platform/auth/token", e -> {
            if (!("Basic " + b64(CLIENT_ID + ":" + CLIENT_SECRET)).equals(e.header("Authorization"))) {
                e.json(401, o("error", "invalid_client"));
                return;
            }
            String owner;
            switch (e.s("grant_type")) {
                case "password":
                    String[] u = users.get(e.s("username"));
                    owner = u != null && u[0].equals(e.s("password")) ? e.s("username") : null;
                    break;
                case "client_credentials":
                    owner = CLIENT_ID;
                    break;
                default:
                    e.json(400, o("error", "unsupported_grant_type"));
                    return;
            }
            if (owner == null) {
                e.json(400, o("error", "invalid_grant", "error_description", "Invalid username or password"));
                return;
            }
            String t = token(32);
            synchronized (tokens) {
                tokens.put(t, owner);
            }
            // The token is stored with no expiry. The expires_in of 3600 is only reported and
            // never checked, so the token stays valid until the server stops, unlike a real OAuth
            // token endpoint.
            e.json(200, o("access_token", t, "token_type", "Bearer", "expires_in", 3600));
        });
        for (String method : new String[]{"GET", "POST", "PUT", "PATCH", "DELETE"}) {
            route(method + " /mobile/custom/(.+)", e -> {
                String user = session(e);
                if (user == null) {
                    e.json(401, error("Not signed in"));
                    return;
                }
                JsonElement received = e.raw.isBlank() ? null : JsonParser.parseString(e.raw);
                e.json(200, o("api", e.g(1), "method", e.method, "user", user, "query", e.q, "received", received));
            });
        }
        route("POST /mobile/platform/analytics/events", e -> {
            if (session(e) == null) {
                e.json(401, error("Not signed in"));
                return;
            }
            JsonElement sent = e.raw.isBlank() ? null : JsonParser.parseString(e.raw);
            int n = sent != null && sent.isJsonArray() ? sent.getAsJsonArray().size() : sent != null ? 1 : 0;
            synchronized (this) {
                events += n;
                e.json(202, o("message", n + " events accepted", "total", events));
            }
        });
    }

    /** Whose session a request carries: a bearer token, or basic credentials with this backend's id. */
    private String session(StandInServer.Ex e) {
        String bearer = e.bearer();
        if (!bearer.isEmpty()) {
            synchronized (tokens) {
                return tokens.get(bearer);
            }
        }
        return BACKEND_ID.equals(e.header("Oracle-Mobile-Backend-Id")) ? basicUser(e) : null;
    }

    /** The user of valid basic credentials, else null. */
    private String basicUser(StandInServer.Ex e) {
        String a = e.header("Authorization");
        if (!a.regionMatches(true, 0, "Basic ", 0, 6)) return null;
        String[] up;
        try {
            up = new String(Base64.getDecoder().decode(a.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
        } catch (IllegalArgumentException bad) {
            return null;
        }
        String[] u = users.get(up[0]);
        return up.length == 2 && u != null && u[0].equals(up[1]) ? up[0] : null;
    }

    private static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject error(String message) {
        return o("message", message);
    }
}
