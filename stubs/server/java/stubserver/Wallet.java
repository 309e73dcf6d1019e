/*
 * STAND-IN SERVER (stubs/), wallet part under /api/v1/: wallet users (register, login with a bearer
 * token, me, movements, deactivate / status), the API client login and password change of
 * ElmemexDbService, one-time codes, promotions, payment links with their payment pages and the
 * accreditations they leave, card recharges and recharge errors, the card blacklist and
 * cancellations, and the SAM side of the card's legacy DES authentication (p2 / p4) with a made-up
 * all-zero card key. Made-up seed data; the API client account is the one the app's request names.
 */
package stubserver;

import static stubserver.StandInServer.RANDOM;
import static stubserver.StandInServer.digits;
import static stubserver.StandInServer.esc;
import static stubserver.StandInServer.mail;
import static stubserver.StandInServer.o;
import static stubserver.StandInServer.route;
import static stubserver.StandInServer.token;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps wallet users, bearer tokens, one-time codes, payment links, a card blacklist and pending
 * card challenges in maps for the object's lifetime, and registers route handlers that read and
 * change this shared state. A payment link goes from PENDING to PAID or CANCELLED through its POST
 * page. A paid link is reported as an accreditation until a card recharge naming its reference
 * marks it applied. The card challenge needs p2 before p4: p2 stores the random pair under the
 * card UID and p4 removes it, so a second p4 for the same card fails.
 */
final class Wallet {

    static final class WUser {
        long id;
        String username, name, phone, password;
        double balance;
        boolean active = true;
        final List<JsonObject> movements = new ArrayList<>();
    }

    /** A payment link: status PENDING, PAID or CANCELLED; a paid one leaves an accreditation until a recharge uses it. */
    static final class Link {
        String id, email, reference, authorization, status = "PENDING";
        double amount;
        boolean applied;
    }

    private static final String API_USER = "YOUR_API_USERNAME", API_PASS = "YOUR_API_PASSWORD";
    private static final byte[] CARD_KEY = new byte[8];

    private final Map<String, WUser> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();   // token -> username ("" for the API client)
    private final Map<String, String> otps = new LinkedHashMap<>();
    private final Map<String, Link> links = new LinkedHashMap<>();
    private final Map<String, String[]> blacklist = new LinkedHashMap<>();
    private final Map<String, byte[][]> sam = new LinkedHashMap<>();   // uidCard -> rndA, rndB
    private final List<JsonObject> cancellations = new ArrayList<>(), rechargeErrors = new ArrayList<>();
    private final List<JsonObject> promotions = new ArrayList<>();
    private long nextId = 1;

    Wallet() {
        WUser demo = register("demo@example.com", "Demo Usuario", "5500000000", "Demo1234!");
        demo.balance = 50;
        blacklist.put("04A1B2C3D4E5F6", new String[]{"R01", "Tarjeta reportada como robada", "003", "Tarjeta bloqueada"});
        JsonObject type = catalog(1, "RECARGA", "Recarga"), region = catalog(1, "VC", "Valle Central"),
                state = catalog(1, "ST", "Estado"), brand = catalog(1, "VALLES", "VALLES"), zone = catalog(1, "Z1", "Zona 1");
        promotions.add(o("id", 1, "idSiiab", 501, "type", type, "region", region, "state", state, "brand", brand, "zone", zone,
                "finalAmount", 110.0, "amount", 100.0, "iva", 16.0, "initialRank", 100.0, "endRank", 199.99, "percentage", 10.0,
                "cardCost", 0.0, "minimumTopUp", 20.0, "maximumTopUp", 1000.0, "startDate", "2024-01-01", "endDate", "2030-12-31"));
        promotions.add(o("id", 2, "idSiiab", 502, "type", type, "region", region, "state", state, "brand", brand, "zone", zone,
                "finalAmount", 230.0, "amount", 200.0, "iva", 16.0, "initialRank", 200.0, "endRank", 1000.0, "percentage", 15.0,
                "cardCost", 0.0, "minimumTopUp", 20.0, "maximumTopUp", 1000.0, "startDate", "2024-01-01", "endDate", "2030-12-31"));
    }

    private static JsonObject catalog(long id, String code, String name) {
        return o("id", id, "code", code, "name", name, "description", name);
    }

    private WUser register(String email, String name, String phone, String password) {
        WUser u = new WUser();
        u.id = nextId++;
        u.username = email.toLowerCase();
        u.name = name;
        u.phone = phone;
        u.password = password;
        users.put(u.username, u);
        return u;
    }

    void setPassword(String email, String password) {
        users.get(email.toLowerCase()).password = password;
    }

    private WUser byId(String id) {
        for (WUser u : users.values()) if (String.valueOf(u.id).equals(id)) return u;
        return null;
    }

    private static JsonObject base(int statusCode, int code, String message, String description) {
        return o("code", code, "statusCode", statusCode, "message", message, "description", description);
    }

    private static JsonObject ok(String description) {
        return base(200, 0, "OK", description);
    }

    private static JsonObject me(WUser u) {
        return o("id", u.id, "username", u.username, "phone", u.phone, "balance", u.balance,
                "roles", List.of(o("name", "USER", "description", "Usuario del monedero")), "cards", List.of());
    }

    private static JsonObject with(JsonObject base, Object... kv) {
        o(kv).entrySet().forEach(en -> base.add(en.getKey(), en.getValue()));
        return base;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** DES with the card key, no chaining: legacy DESFire chains by hand (send mode, zero IV). */
    private static byte[] des(int mode, byte[] in) throws Exception {
        Cipher c = Cipher.getInstance("DES/ECB/NoPadding");
        c.init(mode, new SecretKeySpec(CARD_KEY, "DES"));
        return c.doFinal(in);
    }

    private static byte[] rotate(byte[] b) {
        byte[] r = new byte[b.length];
        System.arraycopy(b, 1, r, 0, b.length - 1);
        r[b.length - 1] = b[0];
        return r;
    }

    void routes() {
        String v1 = "/api/v1/";
        route("POST " + v1 + "user/register", e -> {
            String email = e.s("email").toLowerCase();
            if (!StandInServer.isEmail(email) || e.s("password").length() < 8) {
                e.json(200, base(400, 1036, "BAD_REQUEST", "Correo o contraseña inválidos"));
            } else if (users.containsKey(email)) {
                e.json(200, base(409, 1037, "CONFLICT", "El usuario ya está registrado"));
            } else {
                e.json(200, with(ok("Usuario registrado"), "me", me(register(email, e.s("name"), e.s("phone"), e.s("password")))));
            }
        });
        route("POST " + v1 + "login", e -> {
            String name = e.body.has("username") ? e.s("username") : e.s("email");
            long now = System.currentTimeMillis() / 1000;
            if (name.equals(API_USER) && e.s("password").equals(API_PASS)) {
                String t = token(48);
                tokens.put(t, "");
                e.json(200, o("aud", "wallet", "exp", now + 3600, "issuedAt", now, "issuer", "stand-in", "role", List.of("API"),
                        "sub", API_USER, "token", t, "username", API_USER));
                return;
            }
            WUser u = users.get(name.toLowerCase());
            if (u == null || !u.password.equals(e.s("password"))) {
                e.json(401, base(401, 1104, "UNAUTHORIZED", "Usuario o contraseña incorrectos"));
            } else if (!u.active) {
                e.json(403, base(403, 1106, "FORBIDDEN", "La cuenta está desactivada"));
            } else {
                String t = token(48);
                tokens.put(t, u.username);
                e.json(200, o("issuedAt", now, "issuer", "stand-in", "username", u.username, "exp", now + 3600,
                        "token", "Bearer " + t, "role", List.of("USER")));
            }
        });
        route("GET " + v1 + "user/me", e -> {
            WUser u = users.get(tokens.getOrDefault(e.bearer(), ""));
            if (u == null) e.json(401, base(401, 1104, "UNAUTHORIZED", "Sesión no válida"));
            else e.json(200, me(u));
        });
        route("DELETE " + v1 + "user/([0-9]+)", e -> {
            WUser u = byId(e.g(1)), caller = users.get(tokens.getOrDefault(e.bearer(), ""));
            if (u == null) {
                e.json(200, base(404, 1035, "NOT_FOUND", "Usuario no encontrado"));
            } else if (caller != u) {
                e.json(403, base(403, 1035, "FORBIDDEN", "Solo el titular puede desactivar su cuenta"));
            } else {
                u.active = false;
                tokens.values().removeIf(u.username::equals);
                e.json(200, ok("Cuenta desactivada"));
            }
        });
        route("PATCH " + v1 + "user", e -> {
            WUser u = users.get(e.q("username").toLowerCase());
            if (u == null) {
                e.json(200, base(404, 1035, "NOT_FOUND", "Usuario no encontrado"));
            } else {
                u.active = Boolean.parseBoolean(e.q("status"));
                e.json(200, ok(u.active ? "Cuenta activada" : "Cuenta desactivada"));
            }
        });
        route("GET " + v1 + "user/movements/([0-9]+)", e -> {
            WUser u = byId(e.g(1));
            if (u == null) e.json(200, base(404, 1029, "NOT_FOUND", "Usuario no encontrado"));
            else e.json(200, with(ok("Movimientos"), "movements", u.movements));
        });
        route("POST " + v1 + "user/change-password", e -> {
            if (!tokens.containsKey(e.bearer())) {
                e.json(401, base(401, 1104, "UNAUTHORIZED", "Token no válido"));
                return;
            }
            WUser u = users.get((e.body.has("username") ? e.s("username") : e.s("email")).toLowerCase());
            String pass = e.body.has("newPassword") ? e.s("newPassword") : e.s("password");
            if (u == null) e.json(404, base(404, 1035, "NOT_FOUND", "Usuario no encontrado"));
            else if (pass.length() < 8) e.json(400, base(400, 1036, "BAD_REQUEST", "La contraseña no cumple la política"));
            else {
                u.password = pass;
                e.json(200, ok("Contraseña actualizada"));
            }
        });
        route("GET " + v1 + "otp/request", e -> {
            String email = e.q("mail").toLowerCase();
            if (!StandInServer.isEmail(email)) {
                e.json(200, base(400, 1027, "BAD_REQUEST", "Correo inválido"));
                return;
            }
            String code = digits(6);
            otps.put(email, code);
            mail(email, "Código de validación", "Tu código es " + code, code);
            e.json(200, ok("Código enviado"));
        });
        route("POST " + v1 + "otp/validate", e -> {
            String email = e.s("email").toLowerCase();
            if (e.s("otp").equals(otps.get(email))) {
                otps.remove(email);
                e.json(200, ok("Código válido"));
            } else {
                e.json(200, base(400, 1105, "BAD_REQUEST", "Código incorrecto"));
            }
        });
        paymentRoutes(v1);
        cardRoutes(v1);
    }

    private void paymentRoutes(String v1) {
        route("GET " + v1 + "payment/promotions", e -> e.json(200, promotions));
        route("POST " + v1 + "payment/link", e -> {
            double amount;
            try {
                amount = Double.parseDouble(e.s("amount").replace(',', '.')); // "100,00" under a Spanish locale
            } catch (NumberFormatException ex) {
                amount = 0;
            }
            boolean usedReference = links.values().stream().anyMatch(l -> l.reference.equals(e.s("reference")));
            if (amount <= 0 || e.s("reference").isEmpty() || usedReference || !StandInServer.isEmail(e.s("email"))) {
                e.json(200, with(base(400, 1031, "BAD_REQUEST", "Datos de pago inválidos"), "link", null));
                return;
            }
            Link l = new Link();
            l.id = token(16);
            l.email = e.s("email").toLowerCase();
            l.reference = e.s("reference");
            l.amount = amount;
            links.put(l.id, l);
            e.json(200, with(ok("Liga creada"), "link", e.base() + "/pay/" + l.id));
        });
        route("GET /pay/([A-Za-z0-9]+)", e -> {
            Link l = links.get(e.g(1));
            if (l == null) {
                e.html(404, "<h1>Liga no encontrada</h1>");
            } else if (!l.status.equals("PENDING")) {
                e.redirect("/pay/" + l.id + "/result?status=" + l.status.toLowerCase() + "&reference=" + l.reference);
            } else {
                String form = "<form method=\"POST\" action=\"/pay/" + l.id + "\"><input type=\"hidden\" name=\"action\" value=\"";
                e.html(200, "<h1>Pago (stand-in)</h1><p>Referencia " + esc(l.reference) + "</p><p>Importe $"
                        + String.format("%.2f", l.amount) + " MXN</p>" + form + "pay\"><button type=\"submit\">Pagar</button></form>"
                        + form + "cancel\"><button type=\"submit\">Cancelar</button></form>");
            }
        });
        route("POST /pay/([A-Za-z0-9]+)", e -> {
            Link l = links.get(e.g(1));
            if (l == null) {
                e.html(404, "<h1>Liga no encontrada</h1>");
                return;
            }
            if (l.status.equals("PENDING")) {
                l.status = e.s("action").equals("pay") ? "PAID" : "CANCELLED";
                if (l.status.equals("PAID")) l.authorization = digits(6);
            }
            e.redirect("/pay/" + l.id + "/result?status=" + l.status.toLowerCase() + "&reference=" + l.reference);
        });
        route("GET /pay/([A-Za-z0-9]+)/result", e -> {
            Link l = links.get(e.g(1));
            e.html(l == null ? 404 : 200, l == null ? "<h1>Liga no encontrada</h1>" : l.status.equals("PAID")
                    ? "<h1>Pago aprobado</h1><p>Autorización " + l.authorization + "</p>" : "<h1>Pago no realizado</h1>");
        });
        route("GET " + v1 + "payment/accreditation/([0-9]+)", e -> {
            WUser u = byId(e.g(1));
            if (u == null) {
                e.json(200, base(404, 1033, "NOT_FOUND", "Usuario no encontrado"));
                return;
            }
            Link pending = links.values().stream().filter(l -> l.email.equals(u.username) && l.status.equals("PAID") && !l.applied)
                    .findFirst().orElse(null);
            e.json(200, with(ok(pending == null ? "Sin acreditaciones" : "Acreditación pendiente"), "accreditation", pending == null ? null
                    : o("reference", pending.reference, "amount", pending.amount, "authorization", pending.authorization)));
        });
        route("POST " + v1 + "payment/recharge/card", e -> {
            WUser u = byId(e.s("idUser"));
            Link l = links.values().stream().filter(k -> k.reference.equals(e.s("reference"))).findFirst().orElse(null);
            if (u == null) {
                e.json(200, base(404, 1035, "NOT_FOUND", "Usuario no encontrado"));
            } else if (!e.s("reference").isEmpty() && (l == null || !l.status.equals("PAID") || l.applied || !l.email.equals(u.username))) {
                e.json(200, base(404, 1034, "NOT_FOUND", "Referencia no encontrada o ya aplicada"));
            } else {
                if (l != null) l.applied = true;
                u.movements.add(o("type", "RECARGA", "amount", Double.parseDouble(e.s("amount")), "card", e.s("uidCard"), "date", now(),
                        "previousBalance", Double.parseDouble(e.s("initBalanceCard")), "currentBalance", Double.parseDouble(e.s("endBalanceCard"))));
                e.json(200, ok("Recarga registrada"));
            }
        });
        route("POST " + v1 + "payment/recharge/error", e -> {
            rechargeErrors.add(e.body);
            e.json(200, ok("Error registrado"));
        });
    }

    private void cardRoutes(String v1) {
        route("GET " + v1 + "blacklist/([0-9A-Fa-f]+)", e -> {
            String[] entry = blacklist.get(e.g(1).toUpperCase());
            if (entry == null) e.json(200, with(base(404, 404, "NOT_FOUND", "La tarjeta no está en la lista negra"), "uidCard", e.g(1)));
            else e.json(200, with(ok("Tarjeta en lista negra"), "uidCard", e.g(1), "reasonCode", entry[0],
                    "reasonDescription", entry[1], "actionCode", entry[2], "actionDescription", entry[3]));
        });
        route("POST " + v1 + "cancellation", e -> {
            String uid = e.s("uidCard").toUpperCase();
            if (uid.isEmpty() || blacklist.containsKey(uid)) {
                e.json(200, base(409, 1038, "CONFLICT", "La tarjeta ya está cancelada o bloqueada"));
                return;
            }
            cancellations.add(e.body);
            blacklist.put(uid, new String[]{"R02", "Cancelada por el titular", "002", "La tarjeta no puede ser usada"});
            e.json(200, ok("Cancelación registrada"));
        });
        route("POST " + v1 + "sam/auth/p2", e -> {
            byte[] encRndB = HexFormat.of().parseHex(e.s("rndB"));
            if (encRndB.length != 8) {
                e.json(400, base(400, 514, "BAD_REQUEST", "rndB debe tener 8 bytes"));
                return;
            }
            byte[] rndB = des(Cipher.DECRYPT_MODE, encRndB), rndA = new byte[8], token = new byte[16];
            RANDOM.nextBytes(rndA);
            System.arraycopy(rndA, 0, token, 0, 8);
            System.arraycopy(rotate(rndB), 0, token, 8, 8);
            byte[] b1 = des(Cipher.DECRYPT_MODE, Arrays.copyOfRange(token, 0, 8)), b2 = Arrays.copyOfRange(token, 8, 16);
            for (int i = 0; i < 8; i++) b2[i] ^= b1[i];
            b2 = des(Cipher.DECRYPT_MODE, b2);
            sam.put(e.s("uidCard"), new byte[][]{rndA, rndB});
            e.json(200, with(ok("Reto generado"), "uidCard", e.s("uidCard"), "username", e.s("username"), "uidMovil", e.s("uidMovil"),
                    "encRndARndBp", HexFormat.of().formatHex(b1) + HexFormat.of().formatHex(b2), "uidSam", "0001020304050607",
                    "idLector", "LECTOR-01", "socket", "S-" + sam.size()));
        });
        route("POST " + v1 + "sam/auth/p4", e -> {
            byte[][] s = sam.remove(e.s("uidCard"));
            byte[] enc = e.s("encRndA").matches("[0-9A-Fa-f]{16}") ? HexFormat.of().parseHex(e.s("encRndA")) : null;
            if (s == null || enc == null || !Arrays.equals(des(Cipher.DECRYPT_MODE, enc), rotate(s[0]))) {
                e.json(200, base(401, 516, "UNAUTHORIZED", "Autenticación de la tarjeta fallida"));
                return;
            }
            byte[] key = new byte[8];
            System.arraycopy(s[0], 0, key, 0, 4);
            System.arraycopy(s[1], 0, key, 4, 4);
            e.json(200, with(ok("Tarjeta autenticada"), "uidCard", e.s("uidCard"), "username", e.s("username"), "uidMovil", e.s("uidMovil"),
                    "keySession", HexFormat.of().formatHex(key), "uidSam", "0001020304050607", "idLector", e.s("idLector"), "socket", e.s("socket")));
        });
    }
}
