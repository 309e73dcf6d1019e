/*
 * Holds a backend user: optional credentials, an id, names, an e-mail, and a map of further
 * properties. Static helpers convert between User and the backend's JSON. Parsing keeps every key
 * as a property and also copies the known keys into fields. Writing first puts the properties and
 * then the fields, so the field values win over properties with the same key.
 */
package oracle.cloud.mobile.authorization;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** A backend user: credentials (when signed in with them), names, e-mail and further properties. */
public class User {
    private String username, password, userId, firstName, lastName, email;
    private final Map<String, Object> properties;

    public User(String username, String password, Map<String, ?> properties) {
        this.username = username;
        this.password = password;
        // The map is copied, so later changes to the caller's map do not reach this user; a null
        // map becomes an empty one.
        this.properties = properties != null ? new HashMap<>(properties) : new HashMap<>();
    }

    public User(String username, Map<String, ?> properties) {
        this(username, null, properties);
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    /** A user from the backend's JSON (username, id, firstName, lastName, email; the rest as properties), or null when it is not JSON. */
    public static User jsonToObject(String json) {
        try {
            // Every key goes into properties, including username, id and the names, so the
            // properties still hold them alongside the fields set below.
            JSONObject o = new JSONObject(json);
            Map<String, Object> properties = new HashMap<>();
            for (java.util.Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String key = keys.next();
                properties.put(key, o.get(key));
            }
            // optString with a null fallback leaves a field null when its key is absent.
            User user = new User(o.optString("username", null), properties);
            user.setUserId(o.optString("id", null));
            user.setFirstName(o.optString("firstName", null));
            user.setLastName(o.optString("lastName", null));
            user.setEmail(o.optString("email", null));
            return user;
        } catch (JSONException e) {
            // PopulateUserDetails calls isJSONCompatible before this method, so the null return is
            // not reached there.
            return null;
        }
    }

    /** Whether the text is a JSON object. */
    public static boolean isJSONCompatible(String json) {
        try {
            new JSONObject(json);
            return true;
        } catch (JSONException | NullPointerException e) {
            return false;
        }
    }

    /** The user as the backend's JSON: its properties, then username, id, names and e-mail. */
    public static JSONObject objectToJson(User user) throws JSONException {
        JSONObject o = new JSONObject();
        if (user.getProperties() != null) {
            for (Map.Entry<String, Object> e : user.getProperties().entrySet()) o.put(e.getKey(), e.getValue());
        }
        // put with a null value removes the key in org.json, so a null username also drops any
        // "username" that came from properties. putOpt below skips null values, so a property of
        // the same name survives when its field is null.
        o.put("username", user.getUsername());
        o.putOpt("id", user.getUserId());
        o.putOpt("firstName", user.getFirstName());
        o.putOpt("lastName", user.getLastName());
        o.putOpt("email", user.getEmail());
        return o;
    }
}
