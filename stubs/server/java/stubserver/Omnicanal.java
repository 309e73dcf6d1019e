/*
 * STAND-IN SERVER (stubs/), main API part: the cipher key, users (sign-up with an e-mailed code,
 * login, profile, password change / recovery / reset, delete), guest and social tokens, customer
 * data, prepaid cards, favourite stops, external card balance and history, the receipt e-mail, and
 * the identity pages (IDCS authorize, social idp sign-in, session, logout) with the social
 * callbacks. Passwords come AES-encrypted (hex) with a key handed out by codigoCifrado and named by
 * its codigo in "llave"; they are decrypted with that key and checked. Made-up seed data.
 */
package stubserver;

import static stubserver.StandInServer.esc;
import static stubserver.StandInServer.isEmail;
import static stubserver.StandInServer.mail;
import static stubserver.StandInServer.o;
import static stubserver.StandInServer.route;
import static stubserver.StandInServer.token;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Omnicanal {

    static final class User {
        String id, email, name, surname, pass, gender = "O", phone, prefix, birth, cp;
        boolean active = true, mustReset, social;
        final Date created = new Date();
        final Map<String, Card> cards = new LinkedHashMap<>();
        final Map<String, Fav> favs = new LinkedHashMap<>();
    }

    static final class Card {
        String cardNumber, alias;
        int creditTripIndicator, statusCard = 1;
    }

    static final class Fav {
        int idBusStop, idBusLine;
        String alias;
    }

    private final Transit transit;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> keys = new LinkedHashMap<>(16, 0.75f, false) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
            return size() > 500;
        }
    };
    private final Map<String, String[]> codes = new LinkedHashMap<>();      // e-mail -> code, requests
    private final Map<String, Object[]> resets = new LinkedHashMap<>();     // token -> e-mail, expiry
    private final List<String> tokens = new ArrayList<>();                  // guest and social tokens
    private final Map<String, String[]> logins = new LinkedHashMap<>();     // loginCtx -> client, redirect, state
    private final Map<String, String> requestStates = new LinkedHashMap<>(); // requestState -> loginCtx
    private final Map<String, String[]> pending = new LinkedHashMap<>();    // handle -> e-mail, names, requestState
    private final Map<String, String> authn = new LinkedHashMap<>();        // authnToken / code -> e-mail
    private final Map<String, String> idTokens = new LinkedHashMap<>();     // id token -> e-mail
    private final Map<String, Object[]> externalCards = new LinkedHashMap<>();
    private final byte[] secret = token(32).getBytes(StandardCharsets.UTF_8);
    private int nextUser = 1;

    Omnicanal(Transit transit) {
        this.transit = transit;
        User demo = newUser("demo@example.com", "Demo", "Usuario", "Demo1234!");
        demo.phone = "5500000000";
        demo.prefix = "52";
        Card card = new Card();
        card.cardNumber = "6275190000000001";
        card.alias = "Tarjeta de trabajo";
        demo.cards.put(card.cardNumber, card);
        Fav fav = new Fav();
        fav.idBusStop = 2;
        fav.idBusLine = 101;
        fav.alias = "Mercado";
        demo.favs.put("2/101", fav);
        // A user of the old app: signing in first asks for a new password.
        newUser("anterior@example.com", "Usuario", "Anterior", "Antes1234!").mustReset = true;
        externalCards.put("6275190000000001", new Object[]{"activo", 87.5, "02-03-2024 08:15:00",
                List.of(o("transportUnit", "101-04", "dateTime", "04-03-2024 07:40:12", "amount", "12.50", "newBalance", "87.50", "lastBalance", "100.00")),
                List.of(o("rechargeCenter", "Tienda La Esquina", "dateTime", "02-03-2024 08:15:00", "amount", "100.00", "newBalance", "100.00", "lastBalance", "0.00"))});
        externalCards.put("6275190000000002", new Object[]{"inactivo", 0.0, "", List.of(), List.of()});
    }

    private User newUser(String email, String name, String surname, String pass) {
        User u = new User();
        u.id = String.format("USR%05d", nextUser++);
        u.email = email.toLowerCase();
        u.name = name;
        u.surname = surname;
        u.pass = pass;
        users.put(u.email, u);
        return u;
    }

    void setPassword(String email, String pass) {
        users.get(email.toLowerCase()).pass = pass;
    }

    private User user(String idOrEmail) {
        User u = users.get(idOrEmail.toLowerCase());
        for (User v : users.values()) if (u == null && v.id.equals(idOrEmail)) u = v;
        return u;
    }

    /** The password the app encrypted with the key named by llave, or null. */
    private String decrypt(String hex, String llave) {
        String key = keys.get(llave);
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(c.doFinal(HexFormat.of().parseHex(hex)), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            return null;
        }
    }

    private static boolean weak(String pass) {
        return pass.length() < 8 || !pass.matches(".*[0-9].*") || !pass.matches(".*[A-Za-z].*");
    }

    private static JsonObject enc(String codigo, String mensaje) {
        return o("codigo", codigo, "mensaje", mensaje, "descripcion", mensaje);
    }

    private static JsonObject reply(String codigo, String mensaje, Object contenido) {
        return o("encabezado", enc(codigo, mensaje), "contenido", contenido);
    }

    private static JsonObject perfil(User u) {
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        return o("idUsuario", u.id, "nombre", u.name, "apellidos", u.surname, "correo", u.email, "genero", u.gender,
                "celular", u.phone, "codigoPais", u.prefix, "clavePais", "MX", "fechaNacimiento", u.birth, "cp", u.cp,
                "grupo", u.social, "fechaRegistro", f.format(u.created));
    }

    private static JsonObject profile(User u) {
        String date = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(u.created);
        return o("idCustomer", "C" + u.id, "idUser", u.id, "name", u.name, "surnames", u.surname, "mail", u.email,
                "gender", u.gender, "cellPhone", u.phone, "countryCode", u.prefix == null ? "52" : u.prefix, "countryKey", "MX",
                "birthDate", u.birth, "postalCode", u.cp, "userGroup", u.social ? "RedesSociales" : "AppCliente",
                "idCustomerUnique", "CU-" + u.id, "registrationDate", date, "updateDate", date, "idWallet", null,
                "permisos", List.of(o("id", 1, "estatus", true, "nombre", "monedero")));
    }

    private static double now() {
        return System.currentTimeMillis();
    }

    void routes() {
        String us = "/apis/1.0.0/usuarios/1.0.0/";
        route("GET /apis/1.0.0/codigoCifrado", e -> {
            String codigo = "LL" + token(10), valor = token(16);
            keys.put(codigo, valor);
            e.json(200, reply("0", "Operación exitosa", o("codigo", codigo, "valor", valor)));
        });
        StandInServer.Handler guest = e -> {
            if (!e.s("grant_type").equals("client_credentials")) {
                e.json(400, o("error", "unsupported_grant_type"));
                return;
            }
            String t = token(40);
            tokens.add(t);
            e.json(200, o("access_token", t, "token_type", "Bearer", "expires_in", 3600));
        };
        route("POST " + us + "invitado", guest);
        route("POST /apis/1.1.0/usuarios/1.0.0/redessociales/token/obtener", guest);
        route("POST /apis/2.0.0/codigoVerificacion", e -> {
            String email = e.s("usuario").toLowerCase();
            String[] code = codes.get(email);
            int sent = code == null ? 0 : Integer.parseInt(code[1]);
            if (!isEmail(email)) {
                e.json(200, reply("01GRLE012", "Correo inválido", null));
            } else if (e.s("operacion").equals("registrar") && users.containsKey(email)) {
                e.json(200, reply("01USRE001", "El usuario ya está registrado", null));
            } else if (sent >= 5) {
                e.json(200, reply("01USRE009", "Se alcanzó el número máximo de envíos", null));
            } else {
                String c = StandInServer.digits(6);
                codes.put(email, new String[]{c, String.valueOf(sent + 1)});
                mail(email, "Código de verificación", "Tu código es " + c, c);
                e.json(200, reply("0", "Código enviado", null));
            }
        });
        route("POST /apis/2.0.0/usuarios", e -> {
            String email = e.s("usuario").toLowerCase(), pass = decrypt(e.s("contrasenia"), e.s("llave"));
            String[] code = codes.get(email);
            if (users.containsKey(email)) {
                e.json(200, reply("01USRE001", "El usuario ya está registrado", null));
            } else if (code == null || !code[0].equals(e.s("codigo"))) {
                e.json(200, reply("01USRE002", "Código incorrecto", null));
            } else if (pass == null) {
                e.json(200, reply("01GRLE999", "No fue posible descifrar la contraseña", null));
            } else if (weak(pass)) {
                e.json(200, reply("01IDCE003", "La contraseña no cumple la política", null));
            } else {
                codes.remove(email);
                User u = newUser(email, e.s("nombre"), e.s("apellidos"), pass);
                e.json(200, reply("0", "Usuario registrado", o("idUsuario", u.id)));
            }
        });
        route("POST " + us + "login", e -> {
            User u = users.get(e.s("usuario").toLowerCase());
            String pass = decrypt(e.s("contrasenia"), e.s("llave"));
            if (u == null) {
                e.json(200, reply("01USRE011", "Usuario no encontrado", null));
            } else if (u.pass == null || !u.pass.equals(pass)) {
                e.json(200, reply("01IDCE008", "Usuario o contraseña incorrectos", null));
            } else if (!u.active) {
                e.json(200, reply("01AFVE003", "Usuario inactivo", null));
            } else if (u.mustReset) {
                e.json(200, reply("01IDCE009", "Es necesario restablecer la contraseña", null));
            } else {
                e.json(200, reply("0", "Operación exitosa", o("aToken", token(40), "rToken", token(40), "idSesion", token(16),
                        "perfil", perfil(u), "permisos", profile(u).get("permisos"))));
            }
        });
        route("GET " + us + "perfil", e -> {
            User u = user(e.q("idUsuario"));
            e.json(200, u == null ? reply("01USRE011", "Usuario no encontrado", null) : reply("0", "Operación exitosa", o("perfil", perfil(u))));
        });
        route("POST " + us + "perfil", e -> {
            User u = user(e.s("idUsuario"));
            if (u == null) {
                e.json(200, reply("01USRE011", "Usuario no encontrado", null));
                return;
            }
            u.name = e.s("nombre");
            u.surname = e.s("apellidos");
            u.gender = e.s("genero").isEmpty() ? "O" : e.s("genero");
            u.phone = e.body.has("celular") ? e.s("celular") : null;
            u.birth = e.body.has("fechaNacimiento") ? e.s("fechaNacimiento") : null;
            u.cp = e.body.has("cp") ? e.s("cp") : null;
            u.prefix = e.body.has("codigoPais") ? e.s("codigoPais").replaceFirst("^\\+", "") : null;
            e.json(200, reply("0", "Perfil actualizado", o("perfil", perfil(u))));
        });
        route("POST " + us + "cambioContrasenia", e -> {
            User u = users.get(e.s("usuario").toLowerCase());
            String current = decrypt(e.s("contraseniaActual"), e.s("llave")), next = decrypt(e.s("contraseniaNueva"), e.s("llave"));
            if (u == null) {
                e.json(200, reply("01USRE011", "Usuario no encontrado", null));
            } else if (current == null || next == null || u.pass == null || !u.pass.equals(current)) {
                e.json(200, reply("01IDCE019", "La contraseña actual es incorrecta", null));
            } else if (next.equals(current)) {
                e.json(200, reply("01IDCE018", "La nueva contraseña debe ser distinta", null));
            } else if (weak(next)) {
                e.json(200, reply("01IDCE003", "La contraseña no cumple la política", null));
            } else {
                u.pass = next;
                u.mustReset = false;
                e.json(200, reply("0", "Contraseña actualizada", null));
            }
        });
        route("POST " + us + "restableceContrasenia", e -> {
            if (!e.body.has("uToken")) {
                User u = users.get(e.s("usuario").toLowerCase());
                if (u == null) {
                    e.json(200, reply("01USRE011", "Usuario no encontrado", null));
                    return;
                }
                String t = token(8).toUpperCase();
                resets.put(t, new Object[]{u.email, System.currentTimeMillis() + 30 * 60_000});
                mail(u.email, "Restablecer contraseña", "Abre intermedio://password_reset?token=" + t + " para restablecer tu contraseña", t);
                e.json(200, reply("0", "Correo enviado", null));
                return;
            }
            Object[] reset = resets.get(e.s("uToken"));
            String pass = decrypt(e.s("contrasenia"), e.s("llave"));
            User u = reset == null ? null : users.get((String) reset[0]);
            if (u == null || (long) reset[1] < System.currentTimeMillis()) {
                e.json(200, reply("01IDCE007", "El código expiró o no es válido", null));
            } else if (pass == null || weak(pass)) {
                e.json(200, reply("01GRLE999", "La contraseña no cumple la política", null));
            } else if (pass.equals(u.pass)) {
                e.json(200, reply("01IDCE018", "La contraseña ya fue utilizada", null));
            } else {
                resets.remove(e.s("uToken"));
                u.pass = pass;
                u.mustReset = false;
                e.json(200, reply("0", "Contraseña restablecida", null));
            }
        });
        StandInServer.Handler delete = e -> {
            User u = users.get(e.s("usuario").toLowerCase());
            String pass = decrypt(e.s("contrasenia"), e.s("llave"));
            if (u == null) {
                e.json(200, reply("01USRE011", "Usuario no encontrado", null));
            } else if (u.pass == null || !u.pass.equals(pass)) {
                e.json(200, reply("01IDCE008", "Usuario o contraseña incorrectos", null));
            } else {
                users.remove(u.email);
                e.json(200, reply("0", "Cuenta eliminada", null));
            }
        };
        route("POST " + us + "eliminar", delete);
        route("POST /apis/1.1.0/usuarios/1.0.0/eliminar", delete);
        customerRoutes();
        socialRoutes();
    }

    private void customerRoutes() {
        String co = "/apis/1.1.0/clientesOmnicanal/1.0.0/";
        route("POST " + co + "obtenerDatosCliente", e -> {
            User u = users.get(e.s("mail").toLowerCase());
            if (u == null) e.json(404, o("header", Transit.header(104, "Cliente no encontrado")));
            else e.json(200, o("header", Transit.header(100, "Operación exitosa"), "result", o("profile", profile(u))));
        });
        route("POST " + co + "obtenerClienteTarjetasPrepago", e -> {
            User u = users.get(e.s("customerEmail").toLowerCase());
            if (u == null) e.json(200, o("header", Transit.header(104, "Cliente no encontrado")));
            else e.json(200, o("header", u.cards.isEmpty() ? Transit.header(102, "Sin tarjetas") : Transit.header(100, "Operación exitosa"),
                    "result", o("updateDate", now(), "listCardNumbers", u.cards.values())));
        });
        route("POST " + co + "agregarClienteTarjetaPrepago", e -> {
            User u = users.get(e.s("customerEmail").toLowerCase());
            String number = e.s("cardNumber");
            int code = u == null ? 104 : !number.matches("[0-9]{8,20}") ? 103 : u.cards.containsKey(number) ? 102 : 100;
            if (code == 100) {
                Card c = new Card();
                c.cardNumber = number;
                c.alias = e.s("alias");
                c.creditTripIndicator = e.i("creditTripIndicator") == 1 ? 1 : 0;
                u.cards.put(number, c);
            }
            e.json(200, o("header", Transit.header(code, code == 100 ? "Tarjeta agregada" : code == 102 ? "La tarjeta ya existe"
                    : code == 103 ? "Número de tarjeta inválido" : "Cliente no encontrado"), "result", o("updateDate", now())));
        });
        route("POST " + co + "actualizarClienteTarjetaPrepago", e -> {
            User u = users.get(e.s("customerEmail").toLowerCase());
            Card c = u == null ? null : u.cards.get(e.s("cardNumber"));
            if (c != null) {
                c.alias = e.s("alias");
                c.creditTripIndicator = e.i("creditTripIndicator") == 1 ? 1 : 0;
            }
            e.json(200, o("header", c == null ? Transit.header(102, "Tarjeta no encontrada") : Transit.header(100, "Tarjeta actualizada"),
                    "result", o("updateDate", now())));
        });
        route("POST " + co + "eliminarClienteTarjetaPrepago", e -> {
            User u = users.get(e.s("customerEmail").toLowerCase());
            boolean removed = u != null && u.cards.remove(e.s("cardNumber")) != null;
            e.json(200, o("header", removed ? Transit.header(100, "Tarjeta eliminada") : Transit.header(102, "Tarjeta no encontrada"),
                    "result", o("updateDate", now())));
        });
        route("POST " + co + "obtenerParadasFavoritas", e -> {
            User u = users.get(e.s("customerEmail").toLowerCase());
            if (u == null) e.json(200, o("header", Transit.header(104, "Cliente no encontrado")));
            else e.json(200, o("header", u.favs.isEmpty() ? Transit.header(102, "Sin paradas favoritas") : Transit.header(100, "Operación exitosa"),
                    "result", o("updateDate", now(), "listBusStop", u.favs.values())));
        });
        route("POST " + co + "agregarParadaFavorita", e -> {
            User u = users.get(e.s("customerEmail").toLowerCase());
            String key = e.i("idBusStop") + "/" + e.i("idBusLine");
            int code = u == null ? 104 : !transit.stops.containsKey(e.i("idBusStop")) ? 103 : u.favs.containsKey(key) ? 102 : 100;
            if (code == 100) {
                Fav f = new Fav();
                f.idBusStop = e.i("idBusStop");
                f.idBusLine = e.i("idBusLine");
                f.alias = e.s("alias").isEmpty() ? e.s("desBusStop") : e.s("alias");
                u.favs.put(key, f);
            }
            e.json(200, o("header", Transit.header(code, code == 100 ? "Parada agregada" : code == 102 ? "La parada ya es favorita"
                    : code == 103 ? "Parada no encontrada" : "Cliente no encontrado"), "result", o("updateDate", now())));
        });
        route("POST " + co + "actualizarParadaFavorita", e -> {
            User u = users.get(e.s("customerEmail").toLowerCase());
            Fav f = u == null ? null : u.favs.get(e.i("idBusStop") + "/" + e.i("idBusLine"));
            if (f != null) f.alias = e.s("alias");
            e.json(200, o("header", f == null ? Transit.header(103, "Parada favorita no encontrada") : Transit.header(100, "Parada actualizada"),
                    "result", o("updateDate", now())));
        });
        route("POST " + co + "eliminarParadaFavorita", e -> {
            User u = users.get(e.s("customerEmail").toLowerCase());
            boolean removed = u != null && u.favs.remove(e.i("idBusStop") + "/" + e.i("idBusLine")) != null;
            e.json(200, o("header", removed ? Transit.header(100, "Parada eliminada") : Transit.header(103, "Parada favorita no encontrada"),
                    "result", o("updateDate", now())));
        });
        route("POST /apis/1.0.0/tarjetasPrepago/1.0.0/obtenerSaldoEHistorial", e -> {
            String number = e.s("cardNumber");
            Object[] c = externalCards.get(number);
            if (c == null) {
                boolean valid = number.matches("[0-9]{16}");
                e.json(200, o("header", valid ? Transit.header(102, "Tarjeta sin movimientos") : Transit.header(104, "Tarjeta inválida")));
                return;
            }
            e.json(200, o("header", Transit.header(100, "Operación exitosa"), "result", o("creditStatus", c[0],
                    "lastRechargeDateTime", c[2], "lastBalanceCard", String.format("%.2f", (double) c[1]),
                    "listOfUses", c[3], "listOfRefills", c[4])));
        });
        route("POST /apis/1.1.0/hubspot/2.0.0/enviarCorreo", e -> {
            String to = e.body.has("message") ? e.body.getAsJsonObject("message").get("to").getAsString() : "";
            if (!e.header("Token").startsWith("Bearer ") || e.header("Token").length() <= 7) {
                e.json(401, o("status", "error", "message", "Authentication credentials not found"));
            } else if (!isEmail(to)) {
                e.json(400, o("status", "error", "message", "Invalid recipient"));
            } else {
                mail(to, "Comprobante de recarga (plantilla " + e.s("emailId") + ")", e.s("customProperties"), null);
                String id = token(12);
                e.json(200, o("eventId", o("created", System.currentTimeMillis(), "id", token(20)), "id", id,
                        "sendResult", "SENT", "sendingDomain", "mail.stand-in.example"));
            }
        });
    }

    private String sign(String value) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret, "HmacSHA256"));
        return HexFormat.of().formatHex(mac.doFinal(value.getBytes(StandardCharsets.UTF_8)));
    }

    private void socialRoutes() {
        route("GET /oauth2/v1/authorize", e -> {
            if (e.q("client_id").isEmpty() || e.q("redirect_uri").isEmpty()) {
                e.html(400, "<h1>invalid_request</h1>");
                return;
            }
            String ctx = token(24);
            logins.put(ctx, new String[]{e.q("client_id"), e.q("redirect_uri"), e.q("state")});
            e.html(200, "<form method=\"POST\" action=\"/sso/v1/user/login\">"
                    + "<INPUT type=\"hidden\" name=\"signature\" value=\"" + sign(ctx) + "\">"
                    + "<INPUT type=\"hidden\" name=\"state\" value=\"" + esc(e.q("state")) + "\">"
                    + "<INPUT type=\"hidden\" name=\"loginCtx\" value=\"" + ctx + "\"></form>");
        });
        route("POST /apis/1.1.0/usuarios/1.0.0/redessociales/callback", e -> {
            if (e.body.has("loginCtx")) {
                if (!logins.containsKey(e.s("loginCtx")) || !sign(e.s("loginCtx")).equals(e.s("signature"))) {
                    e.json(400, o("encabezado", o("codigo", "01IDCE001", "mensaje", "Firma inválida")));
                    return;
                }
                String rs = token(32);
                requestStates.put(rs, e.s("loginCtx"));
                List<JsonObject> idps = new ArrayList<>();
                for (String idp : new String[]{"Facebook", "Google", "Apple"}) {
                    idps.add(o("idpId", "idp-" + idp.toLowerCase(), "idpName", idp, "idpType", "Social"));
                }
                e.json(200, o("encabezado", o("codigo", "0", "mensaje", "Operación exitosa"), "contenido", o("loginCtx", o(
                        "IDP", o("configuredIDPs", idps, "credentials", List.of("username", "password")), "ecId", token(12),
                        "nextAuthFactors", List.of("IDP", "USERNAME_PASSWORD"), "nextOp", List.of("credSubmit"),
                        "requestState", rs, "status", "success"))));
            } else if (e.body.has("userData")) {
                String[] p = pending.get(e.s("requestState"));
                if (p == null || !tokens.contains(e.s("oauthToken"))) {
                    e.json(400, o("encabezado", enc("01IDCE001", "Solicitud de registro inválida")));
                    return;
                }
                JsonObject data = e.s("userData").trim().startsWith("{") ? JsonParser.parseString(e.s("userData")).getAsJsonObject() : new JsonObject();
                String given = data.has("givenName") ? data.get("givenName").getAsString() : p[1];
                String family = data.has("familyName") ? data.get("familyName").getAsString() : p[2];
                pending.remove(e.s("requestState"));
                User u = users.containsKey(p[0]) ? users.get(p[0]) : newUser(p[0], given, family, null);
                u.social = true;
                String code = token(32);
                authn.put(code, u.email);
                e.json(200, reply("0", "Usuario registrado", o("postRegistro", o("ecId", token(12), "nextOp", List.of("createSession"),
                        "authnToken", code, "status", "success", "redirectUrl", "", "socialSCIMAttrs",
                        o("givenName", u.name, "familyName", u.surname, "userName", u.email, "email", u.email)))));
            } else {
                User u = users.get(authn.getOrDefault(e.s("autorizacion"), ""));
                if (u == null) {
                    e.json(401, o("encabezado", enc("01USRE003", "La sesión expiró o no es válida")));
                    return;
                }
                authn.remove(e.s("autorizacion"));
                String idToken = token(48);
                idTokens.put(idToken, u.email);
                e.json(200, reply("0", "Operación exitosa", o("token", o("access_token", token(48), "token_type", "Bearer",
                        "expires_in", "3600", "id_token", idToken), "profile", profile(u))));
            }
        });
        route("POST /sso/v1/sdk/secure/idp", e -> {
            if (!requestStates.containsKey(e.s("requestState")) || !tokens.contains(e.s("authorization"))) {
                e.html(401, "<h1>Unauthorized</h1>");
                return;
            }
            e.redirect("/sso/v1/social/authorize?rs=" + e.s("requestState") + "&idp=" + e.s("idpName"));
        });
        route("GET /sso/v1/social/authorize", e -> e.redirect("/sso/v1/social/consent?rs=" + e.q("rs") + "&idp=" + e.q("idp")));
        route("GET /sso/v1/social/consent", e -> e.redirect("/sso/v1/social/login?rs=" + e.q("rs") + "&idp=" + e.q("idp")));
        route("GET /sso/v1/social/login", e -> e.html(requestStates.containsKey(e.q("rs")) ? 200 : 400,
                "<h1>" + esc(e.q("idp")) + " (stand-in)</h1><form method=\"POST\" action=\"/sso/v1/social/login\">"
                        + "<input type=\"hidden\" name=\"rs\" value=\"" + esc(e.q("rs")) + "\">"
                        + "<input name=\"email\" placeholder=\"Correo\"><input name=\"givenName\" placeholder=\"Nombre\">"
                        + "<input name=\"familyName\" placeholder=\"Apellidos\"><button type=\"submit\">Entrar</button></form>"));
        route("POST /sso/v1/social/login", e -> {
            String email = e.s("email").toLowerCase();
            if (!requestStates.containsKey(e.s("rs")) || !isEmail(email)) {
                e.html(400, "<h1>Solicitud inválida</h1>");
            } else if (users.containsKey(email)) {
                String code = token(32);
                authn.put(code, email);
                e.html(200, "<form method=\"POST\" action=\"/sso/v1/sdk/session\"><input type=\"hidden\" name=\"authnToken\" value=\""
                        + code + "\"><input type=\"hidden\" name=\"rs\" value=\"" + esc(e.s("rs")) + "\"></form>");
            } else {
                String handle = token(32);
                pending.put(handle, new String[]{email, e.s("givenName"), e.s("familyName"), e.s("rs")});
                String userData = o("email", email, "givenName", e.s("givenName"), "familyName", e.s("familyName")).toString();
                e.html(200, "<form><input type=\"hidden\" name=\"requestState\" value=\"" + handle + "\">"
                        + "<input type=\"hidden\" name=\"isMappingAttributeReadOnly\" value=\"true\">"
                        + "<input name=\"givenName\" value=\"" + esc(e.s("givenName")) + "\"><input name=\"familyName\" value=\""
                        + esc(e.s("familyName")) + "\"><input type=\"hidden\" name=\"userData\" value=\"" + esc(userData) + "\"></form>");
            }
        });
        route("POST /sso/v1/sdk/session", e -> {
            String[] login = logins.get(requestStates.getOrDefault(e.s("rs"), ""));
            if (login == null || !authn.containsKey(e.s("authnToken"))) {
                e.html(401, "<h1>Unauthorized</h1>");
                return;
            }
            e.redirect(login[1] + "?code=" + e.s("authnToken") + "&state=" + login[2]);
        });
        route("GET /oauth2/v1/userlogout", e -> {
            boolean known = idTokens.remove(e.q("id_token_hint")) != null;
            e.html(200, "<h1>" + (known ? "Sesión cerrada" : "No había sesión abierta") + "</h1>");
        });
    }
}
