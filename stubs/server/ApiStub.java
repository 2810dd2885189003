/*
 * Stands in for the remote services the app calls: AccuWeather (location search, current
 * conditions, daily/hourly forecasts, 24h history, air quality, top cities, map tiles), Weatherbit
 * (current, hourly, daily, air quality), WAQI, Mapbox geocoding, the IP-location lookup and
 * weather.com (radar frames and tiles, tropical storms, lightning).
 *
 * Run: java stubs/server/ApiStub.java [port]   (port 0 = any). It binds 127.0.0.1, prints
 * "PORT <n>" as its first line and serves until killed. Point the app's requests at
 * http://127.0.0.1:<n> keeping their path and query.
 *
 * Every answer is computed from the request through one weather model (class Wx), so the services
 * agree with each other. AccuWeather location keys encode the position:
 * key = round((lat+90)*100)*100000 + round((lon+180)*100). Times are Unix seconds. The time zone
 * of a place is round(lon/15) whole hours, named Etc/GMT-n. API keys are ignored.
 * A request matching no route gets the IP-lookup answer (its URL is hidden in the app), except one
 * carrying a package= query (the remote-config call), which gets 404, as do the dead services.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public class ApiStub {

    static final String JSON = "application/json; charset=utf-8";

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", ApiStub::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("PORT " + server.getAddress().getPort());
        System.out.flush();
    }

    static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String client = exchange.getRemoteAddress().getAddress().getHostAddress();
            Object answer;
            try {
                answer = route(path, query, System.currentTimeMillis() / 1000, client);
            } catch (RuntimeException e) {
                send(exchange, 400, "text/plain; charset=utf-8", ("bad request: " + e).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (answer == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "not served".getBytes(StandardCharsets.UTF_8));
            } else if (answer instanceof byte[]) {
                send(exchange, 200, "image/png", (byte[]) answer);
            } else {
                send(exchange, 200, JSON, answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Returns JSON, PNG bytes, or null for 404. */
    static Object route(String path, Map<String, String> q, long now, String client) {
        // AccuWeather
        if (path.startsWith("/locations/v1/cities/geoposition/search")) {
            String[] latLon = q.get("q").split(",");
            return location(key(Double.parseDouble(latLon[0]), Double.parseDouble(latLon[1])));
        }
        if (path.startsWith("/locations/v1/topcities/")) {
            return topCities((int) digits(path, 4));
        }
        if (path.matches("/locations/v1/\\d+\\.json")) {
            return location(digits(path, 3));
        }
        if (path.matches("/currentconditions/v1/\\d+/historical/24(\\.json)?")) {
            return history(digits(path, 3), now);
        }
        if (path.startsWith("/currentconditions/v1/")) {
            return current(digits(path, 3), now);
        }
        if (path.startsWith("/forecasts/v1/daily/")) {
            return daily(digits(path, 5), (int) digits(path, 4), now);
        }
        if (path.startsWith("/forecasts/v1/hourly/")) {
            return hourly(digits(path, 5), (int) digits(path, 4), now);
        }
        if (path.startsWith("/airquality/v2/currentconditions/")) {
            return airQuality(digits(path, 4), now, "true".equals(q.get("pollutants")));
        }
        if (path.startsWith("/maps/v1/satellite/")) {
            // .../zxy/{z}/{x}/{y}.png
            return tile("globalWV", (int) digits(path, 7), (int) digits(path, 8), (int) digits(path, 6), now);
        }
        // WAQI: /feed/geo:LAT;LON/
        if (path.startsWith("/feed/geo:")) {
            String[] latLon = path.substring("/feed/geo:".length()).replace("/", "").split(";");
            return waqi(Double.parseDouble(latLon[0]), Double.parseDouble(latLon[1]), now);
        }
        // Mapbox: /geocoding/v5/mapbox.places/{lon,lat or text}.json
        if (path.startsWith("/geocoding/v5/mapbox.places/")) {
            String text = path.substring("/geocoding/v5/mapbox.places/".length()).replaceFirst("\\.json$", "");
            return mapbox(text);
        }
        // Weatherbit
        if (path.startsWith("/v2.0/current/airquality")) {
            return weatherbitAqi(lat(q), lon(q), now);
        }
        if (path.startsWith("/v2.0/current")) {
            return weatherbitCurrent(lat(q), lon(q), now);
        }
        if (path.startsWith("/v2.0/forecast/hourly")) {
            return weatherbitHourly(lat(q), lon(q), Integer.parseInt(q.getOrDefault("hours", "48")), now);
        }
        if (path.startsWith("/v2.0/forecast/daily")) {
            return weatherbitDaily(lat(q), lon(q), Integer.parseInt(q.getOrDefault("days", "16")), now);
        }
        // weather.com
        if (path.startsWith("/v3/TileServer/series/productSet")) {
            return productSet(now);
        }
        if (path.startsWith("/v3/TileServer/tile")) {
            String[] xyz = q.get("xyz").split(":");
            long fts = Long.parseLong(q.getOrDefault("fts", "0"));
            long time = fts > 0 ? fts : Long.parseLong(q.getOrDefault("ts", String.valueOf(now)));
            return tile(q.getOrDefault("product", "radarFcst"), Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2]), time);
        }
        if (path.startsWith("/v2/tropical/currentposition")) {
            return tropicalCurrent(now);
        }
        if (path.startsWith("/v2/tropical/projectedpath")) {
            return tropicalPath(q.get("stormId"), now);
        }
        if (path.startsWith("/v3/tropical/track/details")) {
            return tropicalTrack(q.get("stormId"), now);
        }
        if (path.matches("/v2/vector-api/products/\\d+/info")) {
            return vectorInfo(path.split("/")[4], now);
        }
        if (path.matches("/v2/vector-api/products/\\d+/features")) {
            return vectorFeatures(q.get("time"), now);
        }
        // Dead services (Google geocoding, Flickr, quake details) and the remote-config call.
        if (path.startsWith("/maps/api/") || path.startsWith("/services/rest") || path.startsWith("/v2/vector-api/")
                || q.containsKey("package")) {
            return null;
        }
        return ipLookup(client + path);
    }

    // ---------------------------------------------------------------- the weather model

    static final String[] PHRASE = {"Clear", "Partly Cloudy", "Mostly Cloudy", "Overcast", "Light Rain", "Rain", "Heavy Rain", "Snow"};
    static final int[] ACCU_ICON_DAY = {1, 3, 6, 7, 12, 18, 15, 22};
    static final int[] ACCU_ICON_NIGHT = {33, 35, 38, 7, 12, 18, 15, 44};
    static final int[] BIT_CODE = {800, 802, 803, 804, 500, 501, 202, 601};
    static final String[] BIT_ICON = {"c01", "c02", "c03", "c04", "r01", "r02", "t03", "s02"};

    /** Weather at a place (rounded to 0.01°) and a moment (Unix seconds), in metric units. */
    static final class Wx {
        final double lat, lon;
        final double tempC, cloud, rainMm, pop, humidity, dewC, feelsC, windKmh, windDeg, pressureMb, visKm, uv, aqi;
        final boolean day;
        final int cond;

        Wx(double latitude, double longitude, long t) {
            this.lat = round2(latitude);
            this.lon = round2(longitude);
            double days = t / 86400.0;
            double sinElevation = sinSunElevation(lat, lon, t);
            day = sinElevation > Math.sin(Math.toRadians(-0.833));
            // cloud cover drifts over space and time; rain falls under the thickest cloud
            double c = 0.5 + 0.3 * Math.sin(lat / 7.0 + days * 1.3) * Math.cos(lon / 9.0 - days * 0.8)
                    + 0.2 * Math.sin((lat + lon) / 4.0 + days * 2.0);
            cloud = clamp(100 * c, 0, 100);
            rainMm = cloud > 70 ? (cloud - 70) / 30 * 6 : 0;
            pop = clamp((cloud - 40) * 100 / 45, 0, 100);
            double season = Math.sin(2 * Math.PI * (dayOfYear(t) - 80) / 365.2422);
            tempC = 28 - 0.45 * Math.abs(lat) + 9 * Math.signum(lat) * season
                    + 4 * Math.sin(2 * Math.PI * (solarHour(lon, t) - 9) / 24) - 2 * cloud / 100;
            humidity = clamp(40 + 0.5 * cloud, 5, 100);
            dewC = tempC - (100 - humidity) / 5;
            windKmh = 6 + 9 * (1 + Math.sin(lon / 11.0 + lat / 13.0 + days * 2.9)) + 2 * rainMm;
            windDeg = Math.floorMod((long) (lat * 3 + lon * 2 + days * 120), 360);
            feelsC = tempC - 0.1 * windKmh + (tempC > 20 ? (humidity - 50) / 10 : 0);
            pressureMb = 1013 + 8 * Math.cos(lat / 10.0 - days / 2) - 0.2 * (cloud - 50);
            visKm = Math.max(0.5, 16 - 0.08 * cloud - 1.5 * rainMm);
            uv = Math.max(0, 12 * sinElevation) * (1 - 0.6 * cloud / 100);
            aqi = clamp(15 + 85 * (0.5 + 0.5 * Math.sin(lat / 5.0) * Math.cos(lon / 6.0))
                    + 15 * Math.sin(2 * Math.PI * days) - 3 * rainMm, 5, 300);
            cond = condition(cloud, rainMm, tempC);
        }

        int accuIcon() {
            return day ? ACCU_ICON_DAY[cond] : ACCU_ICON_NIGHT[cond];
        }

        String bitIcon() {
            return BIT_ICON[cond] + (day ? "d" : "n");
        }
    }

    static int condition(double cloud, double rainMm, double tempC) {
        if (rainMm >= 0.1) {
            return tempC <= 0 ? 7 : rainMm < 1 ? 4 : rainMm < 4 ? 5 : 6;
        }
        return cloud < 20 ? 0 : cloud < 50 ? 1 : cloud < 80 ? 2 : 3;
    }

    static double dayOfYear(long t) {
        return (t / 86400.0) % 365.2422;
    }

    static double solarHour(double lon, long t) {
        return ((Math.floorMod(t, 86400) / 3600.0 + lon / 15) % 24 + 24) % 24;
    }

    static double declination(long t) {
        return Math.toRadians(23.44) * Math.sin(2 * Math.PI * (dayOfYear(t) - 80) / 365.2422);
    }

    static double sinSunElevation(double lat, double lon, long t) {
        double phi = Math.toRadians(lat), delta = declination(t);
        double hourAngle = Math.toRadians(15 * (solarHour(lon, t) - 12));
        return Math.sin(phi) * Math.sin(delta) + Math.cos(phi) * Math.cos(delta) * Math.cos(hourAngle);
    }

    /** Sunrise and sunset of the local day starting at localMidnight; polar days/nights clamp. */
    static long[] sun(double lat, double lon, long localMidnight) {
        long noon = localMidnight + offsetHours(lon) * 3600L + Math.round((12 - lon / 15) * 3600);
        double phi = Math.toRadians(lat), delta = declination(noon);
        double cosH = (Math.sin(Math.toRadians(-0.833)) - Math.sin(phi) * Math.sin(delta)) / (Math.cos(phi) * Math.cos(delta));
        double halfDay = Math.toDegrees(Math.acos(clamp(cosH, -1, 1))) / 15 * 3600;
        return new long[]{noon - Math.round(halfDay), noon + Math.round(halfDay)};
    }

    static double moonAge(long t) {
        return Math.floorMod(t - 947182440L, 2551443L) / 86400.0; // days since the new moon of 2000-01-06
    }

    static int offsetHours(double lon) {
        return (int) Math.round(round2(lon) / 15);
    }

    static String zoneName(double lon) {
        int n = offsetHours(lon);
        return n == 0 ? "Etc/GMT" : "Etc/GMT" + (n > 0 ? "-" : "+") + Math.abs(n);
    }

    static long localMidnight(double lon, long t, int plusDays) {
        ZoneOffset zone = ZoneOffset.ofHours(offsetHours(lon));
        LocalDate date = Instant.ofEpochSecond(t).atOffset(zone).toLocalDate().plusDays(plusDays);
        return date.atStartOfDay().toEpochSecond(zone);
    }

    static String localTime(double lon, long t) {
        return OffsetDateTime.ofInstant(Instant.ofEpochSecond(t), ZoneOffset.ofHours(offsetHours(lon)))
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx"));
    }

    /** One local day summarised the way both daily forecasts report it. */
    static final class Day {
        final long midnight, rise, set;
        final double maxC, minC, rainMm, pop, cloud, uv, humidity, dewC, visKm, pressureMb;
        final Wx noon;
        final int cond;

        Day(double latitude, double longitude, long now, int index) {
            double lat = round2(latitude), lon = round2(longitude);
            midnight = localMidnight(lon, now, index);
            long[] sunTimes = sun(lat, lon, midnight);
            rise = sunTimes[0];
            set = sunTimes[1];
            noon = new Wx(lat, lon, midnight + 13 * 3600);
            double max = -999, min = 999, rain = 0, maxPop = 0, cloudSum = 0, maxUv = 0, hum = 0, dew = 0, vis = 0, pres = 0;
            for (int h = 0; h < 24; h++) {
                Wx w = new Wx(lat, lon, midnight + h * 3600L);
                max = Math.max(max, w.tempC);
                min = Math.min(min, w.tempC);
                rain += w.rainMm;
                maxPop = Math.max(maxPop, w.pop);
                cloudSum += w.cloud;
                maxUv = Math.max(maxUv, w.uv);
                hum += w.humidity;
                dew += w.dewC;
                vis += w.visKm;
                pres += w.pressureMb;
            }
            maxC = max;
            minC = min;
            rainMm = rain;
            pop = maxPop;
            cloud = cloudSum / 24;
            uv = maxUv;
            humidity = hum / 24;
            dewC = dew / 24;
            visKm = vis / 24;
            pressureMb = pres / 24;
            cond = condition(cloud, rain / 24, noon.tempC);
        }
    }

    // ---------------------------------------------------------------- AccuWeather

    static long key(double lat, double lon) {
        return Math.round((lat + 90) * 100) * 100000 + Math.round((lon + 180) * 100);
    }

    static double keyLat(long key) {
        return ((key / 100000) % 18001 - 9000) / 100.0;
    }

    static double keyLon(long key) {
        return ((key % 100000) % 36001 - 18000) / 100.0;
    }

    static Json location(long key) {
        double lat = keyLat(key), lon = keyLon(key);
        return obj("Key", String.valueOf(key(lat, lon)),
                "LocalizedName", cityName(lat, lon),
                "Country", obj("ID", countryId(lat, lon), "LocalizedName", countryName(lat, lon)),
                "TimeZone", obj("Name", zoneName(lon), "GmtOffset", (double) offsetHours(lon)),
                "GeoPosition", obj("Latitude", lat, "Longitude", lon));
    }

    /** Cities spread evenly over the globe (a golden-angle spiral), each named as its position. */
    static Json topCities(int count) {
        List<Object> cities = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            double lat = 0.8 * Math.toDegrees(Math.asin(1 - 2 * (i + 0.5) / count));
            double lon = Math.floorMod(Math.round(i * 137.508 * 100), 36000) / 100.0 - 180;
            cities.add(location(key(lat, lon)));
        }
        return arr(cities);
    }

    static Json metric(double value, String unit) {
        return obj("Metric", value(value, unit));
    }

    static Json value(double value, String unit) {
        return obj("Value", round1(value), "Unit", unit);
    }

    static String precipType(double tempC) {
        return tempC <= 0 ? "Snow" : "Rain";
    }

    /** Current conditions: a one-element array, metric units (°C, km/h, km, mb). */
    static Json current(long key, long now) {
        Wx w = new Wx(keyLat(key), keyLon(key), now);
        return arr(List.of(obj("EpochTime", now, "WeatherText", PHRASE[w.cond], "WeatherIcon", w.accuIcon(),
                "CloudCover", (int) Math.round(w.cloud), "PrecipitationType", precipType(w.tempC),
                "UVIndex", (int) Math.round(w.uv), "RelativeHumidity", (int) Math.round(w.humidity),
                "Temperature", metric(w.tempC, "C"), "DewPoint", metric(w.dewC, "C"),
                "ApparentTemperature", metric(w.feelsC, "C"), "Pressure", metric(w.pressureMb, "mb"),
                "Visibility", metric(w.visKm, "km"),
                "Wind", obj("Speed", metric(w.windKmh, "km/h"), "Direction", obj("Degrees", (int) w.windDeg)),
                "Photos", arr(List.of()))));
    }

    /** Daily forecast from today (local), °F / mi/h / in. AirAndPollen keeps AccuWeather's order. */
    static Json daily(long key, int days, long now) {
        double lat = keyLat(key), lon = keyLon(key);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            Day d = new Day(lat, lon, now, i);
            List<Object> airAndPollen = List.of(
                    obj("Name", "AirQuality", "Value", (int) Math.round(d.noon.aqi)),
                    obj("Name", "Grass", "Value", (int) Math.max(0, Math.round((d.maxC - 10) * 3))),
                    obj("Name", "Mold", "Value", (int) Math.round(d.humidity * 20)),
                    obj("Name", "Ragweed", "Value", (int) Math.max(0, Math.round((d.maxC - 15) * 2))),
                    obj("Name", "Tree", "Value", (int) Math.max(0, Math.round((d.maxC - 5) * 2))),
                    obj("Name", "UVIndex", "Value", (int) Math.round(d.uv)));
            list.add(obj("EpochDate", d.midnight + 7 * 3600,
                    "Temperature", obj("Maximum", value(fahrenheit(d.maxC), "F"), "Minimum", value(fahrenheit(d.minC), "F")),
                    "Day", obj("Icon", ACCU_ICON_DAY[d.cond], "IconPhrase", PHRASE[d.cond],
                            "HasPrecipitation", d.rainMm > 0, "PrecipitationType", precipType(d.noon.tempC),
                            "CloudCover", (int) Math.round(d.cloud), "RainProbability", (int) Math.round(d.pop),
                            "Wind", obj("Speed", value(mph(d.noon.windKmh), "mi/h"),
                                    "Direction", obj("Degrees", (int) d.noon.windDeg)),
                            "Rain", value(inches(d.rainMm), "in")),
                    "AirAndPollen", arr(airAndPollen),
                    "Sun", obj("EpochRise", d.rise, "EpochSet", d.set),
                    "Moon", obj("Age", (int) moonAge(d.midnight + 12 * 3600))));
        }
        return obj("DailyForecasts", arr(list));
    }

    /** Hourly forecast from the next full hour: °F, mi/h, in; visibility in km (the app converts it). */
    static Json hourly(long key, int hours, long now) {
        double lat = keyLat(key), lon = keyLon(key);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < hours; i++) {
            long t = (now / 3600 + 1 + i) * 3600;
            Wx w = new Wx(lat, lon, t);
            list.add(obj("EpochDateTime", t, "WeatherIcon", w.accuIcon(), "IconPhrase", PHRASE[w.cond],
                    "Temperature", value(fahrenheit(w.tempC), "F"),
                    "RealFeelTemperature", value(fahrenheit(w.feelsC), "F"),
                    "DewPoint", value(fahrenheit(w.dewC), "F"),
                    "Wind", obj("Speed", value(mph(w.windKmh), "mi/h"),
                            "Direction", obj("Degrees", (int) w.windDeg)),
                    "RelativeHumidity", (int) Math.round(w.humidity), "Visibility", value(w.visKm, "km"),
                    "UVIndex", (int) Math.round(w.uv), "RainProbability", (int) Math.round(w.pop),
                    "Rain", value(inches(w.rainMm), "in"), "CloudCover", (int) Math.round(w.cloud)));
        }
        return arr(list);
    }

    /** The last 24 hourly observations, newest first. */
    static Json history(long key, long now) {
        double lat = keyLat(key), lon = keyLon(key);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            long t = (now / 3600 - i) * 3600;
            Wx w = new Wx(lat, lon, t);
            list.add(obj("LocalObservationDateTime", localTime(lon, t), "WeatherText", PHRASE[w.cond],
                    "WeatherIcon", w.accuIcon(), "HasPrecipitation", w.rainMm > 0,
                    "Temperature", metric(w.tempC, "C")));
        }
        return arr(list);
    }

    static Json airQuality(long key, long now, boolean pollutants) {
        Wx w = new Wx(keyLat(key), keyLon(key), now);
        List<Object> items = new ArrayList<>();
        if (pollutants) {
            for (Map.Entry<String, Double> p : pollutants(w.aqi).entrySet()) {
                items.add(obj("type", p.getKey(), "name", p.getKey(), "plumeLabsIndex", p.getValue()));
            }
        }
        return obj("data", obj("overallPlumeLabsIndex", round1(w.aqi), "pollutants", arr(items)));
    }

    /** Sub-indices on the AQI scale; PM2.5 leads, so it equals the overall index. */
    static Map<String, Double> pollutants(double aqi) {
        Map<String, Double> map = new LinkedHashMap<>();
        map.put("pm25", round1(aqi));
        map.put("pm10", round1(aqi * 0.8));
        map.put("o3", round1(aqi * 0.6));
        map.put("no2", round1(aqi * 0.4));
        map.put("so2", round1(aqi * 0.15));
        map.put("co", round1(aqi * 0.1));
        return map;
    }

    // ---------------------------------------------------------------- WAQI, Mapbox, IP lookup

    static Json waqi(double lat, double lon, long now) {
        Wx w = new Wx(lat, lon, now);
        Map<String, Object> iaqi = new LinkedHashMap<>();
        pollutants(w.aqi).forEach((name, v) -> iaqi.put(name, obj("v", v)));
        return obj("status", "ok", "data", obj("aqi", (int) Math.round(w.aqi), "iaqi", obj(iaqi)));
    }

    /** "lon,lat" is reverse geocoding (the place named by position); any other text is a search. */
    static Json mapbox(String text) {
        List<Object> features = new ArrayList<>();
        String[] parts = text.split(",");
        if (parts.length == 2 && isNumber(parts[0]) && isNumber(parts[1])) {
            double lon = round2(Double.parseDouble(parts[0])), lat = round2(Double.parseDouble(parts[1]));
            String city = cityName(lat, lon);
            features.add(feature(city, city + ", " + countryName(lat, lon), lat, lon));
        } else {
            String name = text.trim();
            for (int i = 0; i < 3; i++) {
                double[] at = position(hash(name.toLowerCase() + "#" + i));
                features.add(feature(name, name + ", " + countryName(at[0], at[1]), at[0], at[1]));
            }
        }
        return obj("features", arr(features));
    }

    static Json feature(String text, String placeName, double lat, double lon) {
        return obj("text", text, "place_name", placeName, "geometry", obj("coordinates", arr(List.of(lon, lat))));
    }

    static Json ipLookup(String request) {
        double[] at = position(hash(request));
        return obj("city", cityName(at[0], at[1]), "country", countryName(at[0], at[1]),
                "latitude", at[0], "longitude", at[1]);
    }

    // ---------------------------------------------------------------- Weatherbit (metric: °C, m/s, km, mm, mb)

    static Json bitWeather(int cond, String icon) {
        return obj("description", PHRASE[cond], "code", BIT_CODE[cond], "icon", icon);
    }

    static Json weatherbitCurrent(double lat, double lon, long now) {
        Wx w = new Wx(lat, lon, now);
        return obj("data", arr(List.of(obj("ts", now, "timezone", zoneName(w.lon),
                "weather", bitWeather(w.cond, w.bitIcon()), "temp", round1(w.tempC), "app_temp", round1(w.feelsC),
                "dewpt", round1(w.dewC), "rh", (int) Math.round(w.humidity), "clouds", (int) Math.round(w.cloud),
                "pres", round1(w.pressureMb), "vis", round1(w.visKm), "precip", round1(w.rainMm),
                "wind_spd", round1(w.windKmh / 3.6), "wind_dir", (int) w.windDeg, "uv", round1(w.uv)))));
    }

    static double ozone(double lat, long t) {
        return round1(300 + 40 * Math.sin(Math.toRadians(lat)) * Math.cos(2 * Math.PI * dayOfYear(t) / 365.2422));
    }

    static Json weatherbitHourly(double lat, double lon, int hours, long now) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < hours; i++) {
            long t = (now / 3600 + 1 + i) * 3600;
            Wx w = new Wx(lat, lon, t);
            list.add(obj("ts", t, "weather", bitWeather(w.cond, w.bitIcon()), "temp", round1(w.tempC),
                    "app_temp", round1(w.feelsC), "dewpt", round1(w.dewC), "rh", (int) Math.round(w.humidity),
                    "clouds", (int) Math.round(w.cloud), "pres", round1(w.pressureMb), "vis", round1(w.visKm),
                    "precip", round1(w.rainMm), "pop", (int) Math.round(w.pop), "wind_spd", round1(w.windKmh / 3.6),
                    "wind_dir", (int) w.windDeg, "uv", round1(w.uv), "ozone", ozone(w.lat, t)));
        }
        return obj("data", arr(list));
    }

    static Json weatherbitDaily(double lat, double lon, int days, long now) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            Day d = new Day(lat, lon, now, i);
            list.add(obj("ts", d.midnight, "weather", bitWeather(d.cond, BIT_ICON[d.cond] + "d"),
                    "max_temp", round1(d.maxC), "min_temp", round1(d.minC), "dewpt", round1(d.dewC),
                    "rh", (int) Math.round(d.humidity), "clouds", (int) Math.round(d.cloud),
                    "pres", round1(d.pressureMb), "vis", round1(d.visKm), "precip", round1(d.rainMm),
                    "pop", (int) Math.round(d.pop), "wind_spd", round1(d.noon.windKmh / 3.6),
                    "wind_dir", (int) d.noon.windDeg, "uv", round1(d.uv), "ozone", ozone(round2(lat), d.midnight),
                    "sunrise_ts", d.rise, "sunset_ts", d.set,
                    "moon_phase_lunation", Math.round(moonAge(d.midnight + 12 * 3600) / 29.530588 * 100) / 100.0));
        }
        return obj("data", arr(list));
    }

    static Json weatherbitAqi(double lat, double lon, long now) {
        Wx w = new Wx(lat, lon, now);
        return obj("data", arr(List.of(obj("aqi", (int) Math.round(w.aqi)))));
    }

    // ---------------------------------------------------------------- weather.com

    static final String[] PRODUCTS = {"radarFcst", "cloudsFcst", "tempFcst", "dewpointFcst", "windSpeedFcst",
            "uvFcst", "precipAndRain1hrAccumFcst", "thunder12HrFcst", "waterTemperatureEasternPacific"};

    /** Each product: the current frame (now, 5-minute steps) and 12 forecast frames 10 minutes apart. */
    static Json productSet(long now) {
        long ts = now / 300 * 300;
        List<Object> fts = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            fts.add(ts + i * 600L);
        }
        Map<String, Object> series = new LinkedHashMap<>();
        for (String product : PRODUCTS) {
            series.put(product, obj("series", arr(List.of(obj("ts", ts, "fts", arr(fts))))));
        }
        return obj("seriesInfo", obj(series));
    }

    /** A 256×256 tile of the product's field at that time, drawn in 8-pixel cells over Web Mercator. */
    static byte[] tile(String product, int x, int y, int zoom, long time) {
        BufferedImage image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB);
        double n = Math.pow(2, zoom);
        for (int cy = 0; cy < 256; cy += 8) {
            double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * (y + (cy + 4) / 256.0) / n))));
            for (int cx = 0; cx < 256; cx += 8) {
                double lon = (x + (cx + 4) / 256.0) / n * 360 - 180;
                double f = tileValue(product, new Wx(lat, lon, time));
                int argb = f < 0 ? 0 : (0xA0 << 24) | (Color.HSBtoRGB((float) (0.66 * (1 - clamp(f, 0, 1))), 0.9f, 1f) & 0xFFFFFF);
                for (int py = cy; py < cy + 8; py++) {
                    for (int px = cx; px < cx + 8; px++) {
                        image.setRGB(px, py, argb);
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The product's quantity on a 0..1 scale, or -1 where nothing is drawn. */
    static double tileValue(String product, Wx w) {
        String p = product.toLowerCase();
        if (p.contains("cloud")) return w.cloud / 100;
        if (p.contains("dewpoint")) return (w.dewC + 30) / 60;
        if (p.contains("temp")) return (w.tempC + 30) / 70;
        if (p.contains("wind")) return w.windKmh / 40;
        if (p.contains("uv")) return w.uv / 12;
        if (p.contains("globalwv")) return w.humidity / 100;
        return w.rainMm > 0 ? w.rainMm / 6 : -1; // radar, precipitation, thunder
    }

    // Tropical storms: ids are basin + week of the year + year (e.g. AL052025); one storm forms in
    // the Atlantic each week, and one in the eastern Pacific in odd weeks. Positions follow the
    // storm's age in hours since the start of its week; units are English and nautical (kt).

    static final String[] BASINS = {"AL", "EP"};
    static final double[][] GENESIS = {{15, -40}, {13, -100}};

    static List<String> stormIds(long now) {
        LocalDate date = Instant.ofEpochSecond(now).atOffset(ZoneOffset.UTC).toLocalDate();
        int week = (date.getDayOfYear() - 1) / 7;
        List<String> ids = new ArrayList<>();
        for (int b = 0; b < 1 + week % 2; b++) {
            ids.add(String.format("%s%02d%d", BASINS[b], week + 1, date.getYear()));
        }
        return ids;
    }

    static long genesis(String id) {
        int number = Integer.parseInt(id.substring(2, 4)), year = Integer.parseInt(id.substring(4, 8));
        return LocalDate.of(year, 1, 1).atStartOfDay().toEpochSecond(ZoneOffset.UTC) + (number - 1) * 7 * 86400L;
    }

    /** {lat, lon, category 0..5, gust kt, speed kt, heading east, heading north} at h hours of age. */
    static double[] storm(String id, double h) {
        double[] start = GENESIS["EP".equals(id.substring(0, 2)) ? 1 : 0];
        double lat = start[0] + 0.07 * h - 0.0001 * h * h; // moving west-north-west, then recurving
        double lon = start[1] - 0.18 * h + 0.0003 * h * h;
        double north = 0.07 - 0.0002 * h, east = (-0.18 + 0.0006 * h) * Math.cos(Math.toRadians(lat));
        double speed = Math.hypot(north, east) * 60;
        int category = (int) clamp(h < 200 ? h / 30 : 5 - (h - 200) / 20, 0, 5);
        return new double[]{lat, lon, category, 30 + 20 * category, speed, east / Math.hypot(north, east), north / Math.hypot(north, east)};
    }

    static String stormName(String id) {
        return word(hash(id), 2);
    }

    static String subType(int category) {
        return category == 0 ? "Tropical Storm" : "Hurricane Category " + category;
    }

    static Json tropicalCurrent(long now) {
        List<Object> storms = new ArrayList<>();
        for (String id : stormIds(now)) {
            storms.add(obj("storm_id", id, "storm_name", stormName(id)));
        }
        return obj("advisoryinfo", arr(storms));
    }

    /** Forecast positions every 12 hours for 5 days, with the cone's edges widening with lead time. */
    static Json tropicalPath(String id, long now) {
        double age = (now - genesis(id)) / 3600 / 6 * 6;
        List<Object> path = new ArrayList<>();
        for (int lead = 0; lead <= 120; lead += 12) {
            double[] s = storm(id, age + lead);
            double width = 0.5 + 0.02 * lead, cos = Math.cos(Math.toRadians(s[0]));
            path.add(obj("latitude", round2(s[0]), "longitude", round2(s[1]),
                    "storm_sub_type_cd", String.valueOf((int) s[2]), "storm_sub_type", subType((int) s[2]),
                    "wind_gust", s[3],
                    "endpoint_left_lat", round2(s[0] + width * s[5]), "endpoint_left_lon", round2(s[1] - width * s[6] / cos),
                    "endpoint_right_lat", round2(s[0] - width * s[5]), "endpoint_right_lon", round2(s[1] + width * s[6] / cos)));
        }
        return obj("advisoryinfo", arr(List.of(obj("storm_id", id, "storm_name", stormName(id), "projectedpath", arr(path)))));
    }

    /** Observed positions every 6 hours from genesis until now, as parallel arrays. */
    static Json tropicalTrack(String id, long now) {
        List<Object> ids = new ArrayList<>(), names = new ArrayList<>(), lats = new ArrayList<>(), lons = new ArrayList<>(),
                codes = new ArrayList<>(), types = new ArrayList<>(), speeds = new ArrayList<>(), gusts = new ArrayList<>();
        for (long h = 0; h <= Math.max(0, (now - genesis(id)) / 3600); h += 6) {
            double[] s = storm(id, h);
            ids.add(id);
            names.add(stormName(id));
            lats.add(round2(s[0]));
            lons.add(round2(s[1]));
            codes.add(String.valueOf((int) s[2]));
            types.add(subType((int) s[2]));
            speeds.add((int) Math.round(s[4]));
            gusts.add((int) s[3]);
        }
        return obj("storms", arr(List.of(obj("summaryStormName", stormName(id),
                "designatedTrack", obj("stormId", arr(ids), "stormName", arr(names), "latitude", arr(lats),
                        "longitude", arr(lons), "stormSubTypeCode", arr(codes), "stormSubType", arr(types),
                        "stormSpeed", arr(speeds), "windGust", arr(gusts))))));
    }

    /** The last 12 five-minute times (epoch milliseconds), newest first. */
    static Json vectorInfo(String productId, long now) {
        List<Object> times = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            times.add(String.valueOf((now / 300 - i) * 300 * 1000));
        }
        return obj("products", obj(productId, obj("time", arr(times))));
    }

    /** Lightning strikes: points on a 3° grid (jittered by the time) where the model has heavy rain. */
    static Json vectorFeatures(String time, long now) {
        long t = time != null && time.matches("\\d+") ? Long.parseLong(time) / 1000 : now;
        List<Object> features = new ArrayList<>();
        for (int lat = -60; lat < 60; lat += 3) {
            for (int lon = -180; lon < 180; lon += 3) {
                long h = hash(lat + "," + lon + "@" + t);
                double pLat = lat + (h & 0xFF) / 256.0 * 3, pLon = lon + (h >>> 8 & 0xFF) / 256.0 * 3;
                Wx w = new Wx(pLat, pLon, t);
                if (w.cond == 6) {
                    features.add(obj("type", "Feature", "properties", obj(),
                            "geometry", obj("type", "Point", "coordinates", arr(List.of(w.lon, w.lat)))));
                }
            }
        }
        return obj("type", "FeatureCollection", "features", arr(features));
    }

    // ---------------------------------------------------------------- names of places

    static final String[] SYLLABLES = {"ba", "ca", "da", "fe", "ga", "ha", "ki", "la", "ma", "na", "no", "pa", "ra", "sa",
            "ta", "va", "be", "de", "le", "me", "ne", "re", "se", "te", "vi", "lo", "mo", "ro", "to", "lu", "ru", "zu"};

    static String word(long h, int syllables) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < syllables; i++) {
            b.append(SYLLABLES[(int) (h >>> (5 * i) & 31)]);
        }
        return Character.toUpperCase(b.charAt(0)) + b.substring(1);
    }

    /** A city per 0.1° cell. */
    static String cityName(double lat, double lon) {
        long h = mix((Math.floorDiv(Math.round(lat * 100), 10) + 900) * 10000 + Math.floorDiv(Math.round(lon * 100), 10) + 1800);
        return word(h, 2 + (int) (h >>> 60 & 1));
    }

    /** A country per 10° cell. */
    static String countryName(double lat, double lon) {
        return word(mix(7919 + (long) Math.floor(lat / 10) * 100 + (long) Math.floor(lon / 10)), 2) + "ia";
    }

    static String countryId(double lat, double lon) {
        return countryName(lat, lon).substring(0, 2).toUpperCase();
    }

    /** A position (0.01° grid, latitude -55..65) drawn from a hash. */
    static double[] position(long h) {
        return new double[]{(Math.floorMod(h, 12001) - 5500) / 100.0, (Math.floorMod(h >>> 20, 36000) - 18000) / 100.0};
    }

    static long hash(String s) {
        long h = 1125899906842597L;
        for (int i = 0; i < s.length(); i++) {
            h = mix(h + s.charAt(i));
        }
        return h;
    }

    static long mix(long z) {
        z = (z ^ (z >>> 30)) * 0xbf58476d1ce4e5b9L;
        z = (z ^ (z >>> 27)) * 0x94d049bb133111ebL;
        return z ^ (z >>> 31);
    }

    // ---------------------------------------------------------------- small helpers

    static double clamp(double v, double min, double max) {
        return Math.max(min, Math.min(max, v));
    }

    static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static double fahrenheit(double c) {
        return c * 9 / 5 + 32;
    }

    static double mph(double kmh) {
        return kmh / 1.609344;
    }

    static double inches(double mm) {
        return mm / 25.4;
    }

    static boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static double lat(Map<String, String> q) {
        return Double.parseDouble(q.get("lat"));
    }

    static double lon(Map<String, String> q) {
        return Double.parseDouble(q.get("lon"));
    }

    /** The digits of the i-th segment of the path ("15day" gives 15). */
    static long digits(String path, int i) {
        return Long.parseLong(path.split("/")[i].replaceAll("\\D", ""));
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    // ---------------------------------------------------------------- JSON writing

    /** JSON text already written. */
    record Json(String text) {
        @Override
        public String toString() {
            return text;
        }
    }

    static Json obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return obj(map);
    }

    static Json obj(Map<String, Object> map) {
        StringBuilder b = new StringBuilder("{");
        for (Map.Entry<String, Object> e : map.entrySet()) {
            if (b.length() > 1) b.append(',');
            b.append(quote(e.getKey())).append(':').append(write(e.getValue()));
        }
        return new Json(b.append('}').toString());
    }

    static Json arr(List<?> items) {
        StringBuilder b = new StringBuilder("[");
        for (Object item : items) {
            if (b.length() > 1) b.append(',');
            b.append(write(item));
        }
        return new Json(b.append(']').toString());
    }

    static String write(Object v) {
        if (v instanceof String) return quote((String) v);
        return String.valueOf(v); // Json, numbers, booleans
    }

    static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.append('"').toString();
    }
}
