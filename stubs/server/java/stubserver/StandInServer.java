/*
 * STAND-IN SERVER (stubs/): not the real service. One small HTTP server on 127.0.0.1 that answers
 * every endpoint the app calls, with real logic over its own made-up, in-memory data:
 *  - Omnicanal: the main API (OmnicanalDbService, com.example ServiceApi*), the identity pages
 *    (IDCS authorize / idp / logout) and the social sign-in callbacks;
 *  - Transit: lines, stops, states, arrivals, line detail, POIs, recharging points, place search;
 *  - Wallet: the wallet / top-up / SAM API (network.ApiService), ElmemexDbService, payment pages;
 *  - Mcs: the mobile-cloud backend of oracle.cloud.mobile (sign-in, tokens, custom code, analytics);
 *  - here: the web pages the app opens (GET /pages/<name> and any other page or image path), the
 *    Liferay JSON web service, and an outbox for the e-mails the services "send".
 * Hosts the app names literally reach it through a hosts file (stubs/hosts, jdk.net.hosts.file):
 * their https URLs carry no port, so it also answers TLS on 127.0.0.1:443 (which needs root) with
 * the certificate the build makes (javax.net.ssl.keyStore; the test JVM trusts it).
 * Start: main(port) (default 18080, pom.xml stub.url), or start(port) / stop() from tests.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.net.ssl.SSLContext;

public final class StandInServer {

    static final Gson GSON = new Gson();
    static final SecureRandom RANDOM = new SecureRandom();

    interface Handler { void handle(Ex e) throws Exception; }

    private static HttpServer server;
    private static HttpsServer tlsServer;
    private static ExecutorService executor;
    private static final Map<String, Handler> exact = new LinkedHashMap<>();
    private static final List<Object[]> patterns = new ArrayList<>();
    private static final List<String[]> outbox = new ArrayList<>();
    private static Transit transit;
    private static Omnicanal omnicanal;
    private static Wallet wallet;

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("Stand-in server on http://127.0.0.1:" + port + "/");
    }

    /** Starts with fresh seed data; returns the port (0 picks a free one). */
    public static synchronized int start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        exact.clear();
        patterns.clear();
        outbox.clear();
        transit = new Transit();
        transit.routes();
        omnicanal = new Omnicanal(transit);
        omnicanal.routes();
        wallet = new Wallet();
        wallet.routes();
        new Mcs().routes();
        route("POST /api/jsonws/invoke", StandInServer::liferay);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", StandInServer::dispatch);
        server.start();
        try {
            tlsServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            tlsServer.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
            tlsServer.setExecutor(executor);
            tlsServer.createContext("/", StandInServer::dispatch);
            tlsServer.start();
        } catch (IOException | GeneralSecurityException ex) {
            tlsServer = null;
            System.err.println("Stand-in server: no https on 127.0.0.1:443 (" + ex + ")");
        }
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            if (tlsServer != null) tlsServer.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** A new recharging point in the stand-in's list: the list's data version changes with it. */
    public static synchronized void addRechargingPoint(String id, String name, String typeId, double lat, double lng) {
        transit.rechargingPoints.add(o("idRechargeCenter", id, "rechargeCenter", name, "rechargeCenterTypeId", typeId,
                "latitude", lat, "longitude", lng, "street", "", "outdoorNumber", "", "interiorNumber", null, "neighborhood", ""));
    }

    /** A new line in its region's list, with one brand as given (its name may be null). */
    public static synchronized void addLine(String id, String desc, String region, String brandId, String brand, int... stops) {
        transit.lines.put(id, new Transit.Line(id, desc, region, brandId, brand, "#6A1B9A", 30, "06:00", "21:00", stops));
    }

    /** A user's password, the same on the main API and the wallet, as if it had been changed elsewhere. */
    public static synchronized void setPassword(String email, String password) {
        omnicanal.setPassword(email, password);
        wallet.setPassword(email, password);
    }

    /** The e-mails sent to an address (subject, text, code), oldest first. */
    public static synchronized List<String[]> outbox(String to) {
        List<String[]> mails = new ArrayList<>();
        for (String[] m : outbox) if (m[0].equalsIgnoreCase(to)) mails.add(new String[]{m[1], m[2], m[3]});
        return mails;
    }

    /** The code of the last e-mail sent to an address (verification code, reset token, OTP), or null. */
    public static synchronized String lastCode(String to) {
        List<String[]> mails = outbox(to);
        return mails.isEmpty() ? null : mails.get(mails.size() - 1)[2];
    }

    static synchronized void mail(String to, String subject, String text, String code) {
        outbox.add(new String[]{to, subject, text, code});
        System.out.println("[stand-in mail] to " + to + ": " + subject + (code == null ? "" : " (" + code + ")"));
    }

    /** "METHOD /path" for a fixed path, or "METHOD regex" (with groups) when it holds a "(". */
    static void route(String key, Handler h) {
        if (key.contains("(")) {
            String[] mp = key.split(" ", 2);
            patterns.add(new Object[]{mp[0], Pattern.compile(mp[1]), h});
        } else {
            exact.put(key, h);
        }
    }

    private static void dispatch(HttpExchange x) throws IOException {
        Ex e = new Ex(x);
        try {
            synchronized (StandInServer.class) {
                Handler h = exact.get(e.method + " " + e.path);
                for (int i = 0; h == null && i < patterns.size(); i++) {
                    Object[] p = patterns.get(i);
                    Matcher m = ((Pattern) p[1]).matcher(e.path);
                    if (p[0].equals(e.method) && m.matches()) {
                        e.m = m;
                        h = (Handler) p[2];
                    }
                }
                if (h == null && e.method.equals("GET") && !e.path.startsWith("/api")) h = StandInServer::page;
                if (h == null) e.json(404, o("code", 404, "statusCode", 404, "message", "NOT_FOUND", "description", "No such endpoint"));
                else h.handle(e);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            e.json(500, o("code", 500, "statusCode", 500, "message", "ERROR", "description", String.valueOf(ex)));
        }
        System.out.println("[stand-in] " + e.method + " " + x.getRequestURI() + " -> " + e.status);
    }

    // ---- web pages: /pages/<name> (remote_config_defaults.xml) and any other page or image path ----

    private static void page(Ex e) throws IOException {
        String name = e.path.substring(e.path.lastIndexOf('/') + 1);
        if (name.isEmpty()) name = "inicio";
        String title = name.replaceAll("\\.[a-z]+$", "").replaceAll("^url_", "").replace('_', ' ').replace('-', ' ');
        if (name.endsWith(".png") || name.endsWith(".jpg")) {
            BufferedImage img = new BufferedImage(480, 240, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0x1565C0));
            g.fillRect(0, 0, 480, 240);
            g.setColor(Color.WHITE);
            g.drawString(title, 24, 124);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            e.send(200, "image/png", png.toByteArray());
        } else if (name.endsWith(".pdf")) {
            e.send(200, "application/pdf", pdf(title));
        } else {
            boolean en = name.endsWith("_en") || e.path.startsWith("/en/");
            e.html(200, "<h1>" + esc(title) + "</h1><p>" + (en ? "Stand-in page of this machine's test server."
                    : "Página de prueba del servidor local.") + "</p>");
        }
    }

    /** A one-page PDF showing the text. */
    private static byte[] pdf(String text) {
        String content = "BT /F1 18 Tf 72 720 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) b.append(String.format("%010d 00000 n \n", off));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- Liferay JSON web service: /api/jsonws/invoke with a batch of commands, basic auth ----

    private static void liferay(Ex e) {
        String user = System.getProperty("secure.liferayUser", "stub-liferay-user");
        String pass = System.getProperty("secure.liferayPass", "stub-liferay-pass");
        String expected = "Basic " + Base64.getEncoder().encodeToString((user + ":" + pass).getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(e.header("Authorization"))) {
            e.json(401, o("exception", "Authenticated access required"));
            return;
        }
        JsonElement body = JsonParser.parseString(e.raw.isBlank() ? "[]" : e.raw);
        JsonArray commands = body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
        if (body.isJsonObject()) commands.add(body);
        JsonArray results = new JsonArray();
        for (JsonElement c : commands) {
            Map.Entry<String, JsonElement> cmd = c.getAsJsonObject().entrySet().iterator().next();
            JsonObject args = cmd.getValue().getAsJsonObject();
            String urlTitle = args.has("urlTitle") ? args.get("urlTitle").getAsString() : "";
            String articleId = args.has("articleId") ? args.get("articleId").getAsString() : "";
            if (cmd.getKey().equals("/journal.journalarticle/get-article-by-url-title") && urlTitle.equals("delete-account")
                    || cmd.getKey().equals("/journal.journalarticle/get-article") && articleId.equals("40123")) {
                results.add(o("articleId", "40123", "groupId", args.get("groupId"), "urlTitle", "delete-account",
                        "title", "Eliminar cuenta", "content", "<p>Al eliminar tu cuenta se borran tus tarjetas y paradas favoritas.</p>"));
            } else {
                results.add(o("exception", "No JournalArticle exists with the key {" + args + "}"));
            }
        }
        e.json(200, results);
    }

    // ---- helpers ----

    /** A JSON object from key, value pairs (values go through Gson). */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return j;
    }

    static String token(int length) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return b.toString();
    }

    static String digits(int length) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(i == 0 ? 1 + RANDOM.nextInt(9) : RANDOM.nextInt(10));
        return b.toString();
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static boolean isEmail(String s) {
        return s != null && s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** One request: method, path (no trailing "/"), query, raw body read loosely (JSON or form). */
    static final class Ex {
        final HttpExchange x;
        final String method, path, raw;
        final Map<String, String> q;
        JsonObject body;
        Matcher m;
        int status;

        Ex(HttpExchange x) throws IOException {
            this.x = x;
            method = x.getRequestMethod();
            String p = x.getRequestURI().getPath();
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            q = decode(x.getRequestURI().getRawQuery());
            raw = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String t = raw.trim();
            body = new JsonObject();
            try {
                if (t.startsWith("{")) body = JsonParser.parseString(t).getAsJsonObject();
                else if (t.contains("=") && !t.startsWith("[")) decode(t).forEach(body::addProperty);
            } catch (RuntimeException malformed) {
                // read as an empty body: the handler answers as for missing fields
            }
        }

        static Map<String, String> decode(String s) {
            Map<String, String> map = new LinkedHashMap<>();
            if (s != null && !s.isEmpty()) for (String kv : s.split("&")) {
                String[] p = kv.split("=", 2);
                map.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
            return map;
        }

        /** A body field as text ("" when absent or null). */
        String s(String key) {
            JsonElement v = body.get(key);
            return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
        }

        int i(String key) {
            try {
                return Integer.parseInt(s(key).trim());
            } catch (NumberFormatException ex) {
                return -1;
            }
        }

        String q(String key) {
            return q.getOrDefault(key, "");
        }

        String g(int group) {
            return m.group(group);
        }

        String header(String name) {
            String v = x.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        /** The bearer token of the Authorization header, or "". */
        String bearer() {
            String a = header("Authorization");
            return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : "";
        }

        String base() {
            return (x instanceof HttpsExchange ? "https://" : "http://") + (header("Host").isEmpty() ? "127.0.0.1" : header("Host"));
        }

        void send(int code, String type, byte[] data) {
            status = code;
            try {
                x.getResponseHeaders().set("Content-Type", type);
                x.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
                x.getResponseBody().write(data);
            } catch (IOException ignored) {
                // the client went away
            } finally {
                x.close();
            }
        }

        void json(int code, Object o) {
            send(code, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }

        void html(int code, String inner) {
            send(code, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>" + inner + "</body></html>")
                    .getBytes(StandardCharsets.UTF_8));
        }

        void redirect(String location) {
            x.getResponseHeaders().set("Location", location);
            send(302, "text/plain", new byte[0]);
        }
    }
}
