/*
 * STAND-IN SERVER (stubs/), transit part: macro regions, lines, stops, next arrivals worked out
 * from each line's timetable, line detail (GeoJSON-like features), points of interest, recharging
 * points with their data versions, and the place search (HERE discover). Made-up seed data.
 */
package stubserver;

import static stubserver.StandInServer.GSON;
import static stubserver.StandInServer.o;
import static stubserver.StandInServer.route;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Transit {

    static final class Stop {
        final int id;
        final String name;
        final double lat, lng;

        Stop(int id, String name, double lat, double lng) {
            this.id = id;
            this.name = name;
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** A line runs its stops in order, leaving the first one every headway minutes from first to last. */
    static final class Line {
        final String id, desc, region, brandId, brand, color;
        final int headway, minutesBetweenStops = 4;
        final LocalTime first, last;
        final int[] stops;

        Line(String id, String desc, String region, String brandId, String brand, String color, int headway, String first, String last, int... stops) {
            this.id = id;
            this.desc = desc;
            this.region = region;
            this.brandId = brandId;
            this.brand = brand;
            this.color = color;
            this.headway = headway;
            this.first = LocalTime.parse(first);
            this.last = LocalTime.parse(last);
            this.stops = stops;
        }
    }

    final Map<String, String> regions = new LinkedHashMap<>();
    final Map<Integer, Stop> stops = new LinkedHashMap<>();
    final Map<String, Line> lines = new LinkedHashMap<>();
    final List<JsonObject> pois = new ArrayList<>();
    final List<JsonObject> rechargingPoints = new ArrayList<>();

    Transit() {
        regions.put("1", "Valle Central");
        regions.put("2", "Costa Sur");
        for (Stop s : new Stop[]{
                new Stop(1, "Plaza Mayor", 19.0430, -98.1980), new Stop(2, "Mercado Central", 19.0465, -98.2010),
                new Stop(3, "Hospital General", 19.0510, -98.2045), new Stop(4, "Terminal Norte", 19.0705, -98.2060),
                new Stop(5, "Biblioteca", 19.0438, -98.2093), new Stop(6, "Ciudad Universitaria", 19.0402, -98.2155),
                new Stop(7, "Muelle Viejo", 18.9120, -98.3010), new Stop(8, "Playa Azul", 18.9064, -98.2932)}) {
            stops.put(s.id, s);
        }
        for (Line l : new Line[]{
                new Line("101", "101-Plaza Mayor-Terminal Norte", "1", "1", "VALLES", "#1565C0", 12, "05:30", "22:30", 1, 2, 3, 4),
                new Line("102", "102-Mercado Central-Ciudad Universitaria", "1", "2", "VERDES", "#2E7D32", 15, "06:00", "22:00", 2, 5, 6),
                new Line("201", "201-Muelle Viejo-Playa Azul", "2", "3", "SUR", "#EF6C00", 20, "06:00", "21:00", 7, 8)}) {
            lines.put(l.id, l);
        }
        pois.add(poi("1", "Museo de la Ciudad", "Museo", "Av. Reforma 12", "2220000001", 19.0441, -98.1990));
        pois.add(poi("2", "Parque del Lago", "Parque", "Calle Lago s/n", "2220000002", 19.0498, -98.2060));
        pois.add(poi("3", "Faro del Puerto", "Mirador", "Malecón 3", "2220000003", 18.9101, -98.2990));
        rechargingPoints.add(o("idRechargeCenter", "1", "rechargeCenter", "Tienda La Esquina", "rechargeCenterTypeId", "1",
                "latitude", 19.0452, "longitude", -98.1999, "street", "Calle 5", "outdoorNumber", "14", "interiorNumber", null, "neighborhood", "Centro"));
        rechargingPoints.add(o("idRechargeCenter", "2", "rechargeCenter", "Módulo Terminal Norte", "rechargeCenterTypeId", "2",
                "latitude", 19.0570, "longitude", -98.2078, "street", "Av. Norte", "outdoorNumber", "200", "interiorNumber", "B", "neighborhood", "Norte"));
        rechargingPoints.add(o("idRechargeCenter", "3", "rechargeCenter", "Farmacia del Muelle", "rechargeCenterTypeId", "1",
                "latitude", 18.9115, "longitude", -98.3001, "street", "Malecón", "outdoorNumber", "8", "interiorNumber", null, "neighborhood", "Puerto"));
    }

    private static JsonObject poi(String id, String name, String desc, String address, String phone, double lat, double lng) {
        return o("idPointOfInterest", id, "PointOfInterest", name, "descPointOfInterest", desc,
                "pointOfInterestAddress", address, "pointOfInterestPhone", phone, "latitude", lat, "longitude", lng);
    }

    static JsonObject header(int code, String message) {
        return o("code", code, "message", message, "status", code <= 102 ? "success" : "error");
    }

    /** The data version of a list: it changes whenever its content does. */
    static long version(Object data) {
        return GSON.toJson(data).hashCode() & 0x7fffffffL;
    }

    void routes() {
        String lp = "/apis/1.1.0/lineasYParadas/";
        route("POST " + lp + "1.0.0/obtenerListaMacroRegiones", e -> {
            JsonArray list = new JsonArray();
            regions.forEach((id, name) -> list.add(o("idMacroRegion", id, "desMacroRegion", name)));
            e.json(200, o("header", header(100, "Operación exitosa"), "result", o("updateVersion", String.valueOf(version(list)), "macroRegionList", list)));
        });
        route("POST " + lp + "1.1.0/obtenerListaLineas", e -> {
            JsonArray list = new JsonArray();
            for (Line l : lines.values()) {
                if (l.region.equals(e.s("idMacroRegion"))) {
                    list.add(o("idBusLine", l.id, "descBusLine", l.desc, "brands", List.of(o("idBrand", l.brandId, "desBrand", l.brand))));
                }
            }
            e.json(200, o("header", list.isEmpty() ? header(102, "Sin líneas en la región") : header(100, "Operación exitosa"),
                    "result", o("updateVersion", String.valueOf(version(list)), "busLine", list)));
        });
        route("POST " + lp + "1.1.0/obtenerListaParadas", e -> {
            JsonArray list = new JsonArray();
            for (Stop s : stops.values()) list.add(o("idBusStop", s.id, "desBusStop", s.name, "coordinates", List.of(s.lat, s.lng)));
            e.json(200, o("header", header(100, "Operación exitosa"), "result", o("busStop", list)));
        });
        route("POST " + lp + "1.1.0/obtenerDetalleLinea", e -> {
            Line l = lines.get(e.s("idBusLine"));
            if (l == null) {
                e.json(404, o("header", header(104, "Línea no encontrada"), "result", o("busLine", List.of())));
                return;
            }
            e.json(200, o("result", o("busLine", List.of(detail(l)))));
        });
        route("POST " + lp + "1.1.0/obtenerProximasLlegadas", e -> {
            Stop s = stops.get(e.i("idBusStop"));
            if (s == null) {
                e.json(200, o("result", o("traffics", List.of(), "message", "Parada no encontrada", "status", "ERROR")));
                return;
            }
            List<JsonObject> traffics = arrivals(s, e.s("numberLine"), LocalTime.now());
            e.json(200, o("result", o("traffics", traffics, "message", traffics.isEmpty() ? "Sin próximas llegadas" : "OK", "status", "OK")));
        });
        String poiPath = "/apis/1.1.0/puntosDeInteres/1.0.0/obtenerListaPuntosDeInteres";
        route("POST " + poiPath, e -> e.json(200, o("header", header(100, "Operación exitosa"),
                "result", o("updateVersion", String.valueOf(version(pois)), "pointOfInterestList", pois))));
        route("POST " + poiPath + "/version", e -> e.json(200, o("header", header(100, "Operación exitosa"),
                "result", o("updateVersion", version(pois)))));
        String rpPath = "/apis/1.1.0/tarjetasPrepago/1.0.0/obtenerListaCentrosDeRecarga";
        route("POST " + rpPath, e -> e.json(200, o("header", header(100, "Operación exitosa"),
                "result", o("updateVersion", String.valueOf(version(rechargingPoints)), "listaCentroRecarga", rechargingPoints))));
        route("POST " + rpPath + "/version", e -> e.json(200, o("header", header(100, "Operación exitosa"),
                "result", o("updateVersion", version(rechargingPoints)))));
        route("GET /v1/discover", e -> {
            if (e.q("apiKey").isEmpty()) {
                e.json(401, o("error", "Unauthorized", "error_description", "apiKey missing"));
                return;
            }
            // A missing or malformed "at" falls back to 0,0, and an empty "q" matches every seed
            // point of interest and stop. The public HERE Discover endpoint requires both "q" and
            // a search center ("at" or "in") and rejects the request when they are missing. This
            // stub answers 200 and searches only its own seed data.
            String[] at = e.q("at").split(",");
            double lat = at.length == 2 ? Double.parseDouble(at[0]) : 0, lng = at.length == 2 ? Double.parseDouble(at[1]) : 0;
            e.json(200, o("items", discover(e.q("q").toLowerCase(Locale.ROOT), lat, lng)));
        });
    }

    private JsonObject detail(Line l) {
        List<JsonObject> features = new ArrayList<>();
        List<List<Double>> path = new ArrayList<>();
        for (int i = 0; i < l.stops.length; i++) {
            Stop s = stops.get(l.stops[i]);
            List<String> crossing = new ArrayList<>();
            for (Line other : lines.values()) {
                for (int id : other.stops) if (id == s.id && other != l) crossing.add(other.id);
            }
            features.add(o("geometry", o("type", "Point", "coordinates", List.of(s.lng, s.lat)),
                    "properties", props(l, crossing, s.name, String.valueOf(s.id), String.valueOf(i + 1))));
            path.add(List.of(s.lat, s.lng));
        }
        // the route's path, read back by the app as [latitude, longitude] pairs
        features.add(o("geometry", o("type", "MultiLineString", "coordinates", List.of(path)),
                "properties", props(l, List.of(), l.desc, "", "")));
        return o("idBusSAE", l.id, "descBusLine", l.desc, "brands", l.brand, "outTrip", o("features", features));
    }

    private static JsonObject props(Line l, List<String> crossing, String name, String idStop, String node) {
        return o("brands", List.of(o("idBrand", l.brandId, "desBrand", l.brand)), "busLineCrossing", crossing,
                "color", l.color, "desBusStop", name, "idBusLine", l.id, "idBusStop", idStop, "node", node);
    }

    /** The next three buses of each line through the stop (all lines, or the one asked for). */
    List<JsonObject> arrivals(Stop s, String lineNumber, LocalTime now) {
        List<JsonObject> out = new ArrayList<>();
        for (Line l : lines.values()) {
            int index = indexOf(l, s.id);
            if (index < 0 || !(lineNumber.isBlank() || lineNumber.equals(l.id) || l.desc.startsWith(lineNumber + "-"))) continue;
            int offset = index * l.minutesBetweenStops, nowMin = now.getHour() * 60 + now.getMinute();
            int firstMin = l.first.getHour() * 60 + l.first.getMinute(), lastMin = l.last.getHour() * 60 + l.last.getMinute();
            int n = Math.max(0, (int) Math.ceil((nowMin - offset - firstMin) / (double) l.headway));
            // After the last bus of the day, the next ones are tomorrow's first.
            for (int day = 0, found = 0; day < 2 && found < 3; day++, n = 0)
            for (; found < 3 && firstMin + n * l.headway <= lastMin; n++, found++) {
                int arrival = day * 24 * 60 + firstMin + n * l.headway + offset;
                Stop before = stops.get(l.stops[Math.max(0, index - Math.max(1, (arrival - nowMin) / l.minutesBetweenStops))]);
                int hour = arrival / 60 % 24;
                out.add(o("latitude", before.lat, "longitude", before.lng,
                        "arrivalTime", String.format("%02d:%02d", hour, arrival % 60), "minutesArrive", arrival - nowMin,
                        "idBus", l.id + "-" + String.format("%02d", n % 12 + 1),
                        "busOcuppation", (hour >= 7 && hour < 9) || (hour >= 18 && hour < 20) ? "ALTA" : hour < 7 || hour >= 21 ? "BAJA" : "MEDIA",
                        "directionKey", "I", "desBusBrand", l.brand,
                        "desDepartureBusStop", stops.get(l.stops[0]).name, "desArrivalBusStop", stops.get(l.stops[l.stops.length - 1]).name,
                        "desBusLine", l.desc));
            }
        }
        out.sort(Comparator.comparingInt(j -> j.get("minutesArrive").getAsInt()));
        return out;
    }

    private static int indexOf(Line l, int stopId) {
        for (int i = 0; i < l.stops.length; i++) if (l.stops[i] == stopId) return i;
        return -1;
    }

    private List<JsonObject> discover(String q, double lat, double lng) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : pois) {
            String name = p.get("PointOfInterest").getAsString();
            if (!name.toLowerCase(Locale.ROOT).contains(q)) continue;
            double plat = p.get("latitude").getAsDouble(), plng = p.get("longitude").getAsDouble();
            JsonObject item = p.deepCopy();
            item.add("distance", GSON.toJsonTree(meters(lat, lng, plat, plng)));
            item.addProperty("title", name);
            item.add("position", o("lat", plat, "lng", plng));
            item.add("address", o("label", p.get("pointOfInterestAddress").getAsString(), "countryCode", "MEX", "stateCode", "Pue"));
            items.add(item);
        }
        for (Stop s : stops.values()) {
            if (!s.name.toLowerCase(Locale.ROOT).contains(q)) continue;
            items.add(o("distance", meters(lat, lng, s.lat, s.lng), "title", s.name, "position", o("lat", s.lat, "lng", s.lng),
                    "address", o("label", "Parada " + s.name, "countryCode", "MEX", "stateCode", "Pue"),
                    "idPointOfInterest", "", "PointOfInterest", s.name, "descPointOfInterest", "Parada",
                    "pointOfInterestAddress", "", "pointOfInterestPhone", "", "latitude", s.lat, "longitude", s.lng));
        }
        items.sort(Comparator.comparingInt(j -> j.get("distance").getAsInt()));
        return items;
    }

    static int meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return (int) Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }
}
