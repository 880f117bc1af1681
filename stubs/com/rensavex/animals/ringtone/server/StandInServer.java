// Stand-in for the app's own server (base URL https://service.example/, see app/room/LazyFactory
// kind 1): a small HTTP server on this machine, on the JDK's com.sun.net.httpserver, that serves
// every endpoint of network.AnimalApi and network.ApiService and the old UI's endpoints from a
// small catalogue it holds. Sounds are plain generated tones (WAV), images plain generated colours
// (PNG). Start: `java ... com.rensavex.animals.ringtone.server.StandInServer [port]` (0 or none =
// a free port; it prints the base URL), or StandInServer.start(0) from a test; then point the app
// at it with the system property animals.server.url.
package com.rensavex.animals.ringtone.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Serves one HttpServer context on the loopback address and routes each request in handle by its
 * path: JSON endpoints are built from the fixed CATEGORIES and ANIMALS tables, and files/ URLs are
 * generated on demand as single-colour PNGs or one-second sine-tone WAVs. Generated AI images are
 * shared state: generate stores each under a CRC32-based key in aiImages, and files/ai/<key>.png
 * can only be fetched after that generation has run. Token credits go through purchaseTokens,
 * credited and balances, so each purchase id adds its tokens to a device's balance at most once. A
 * RuntimeException in any handler becomes a 400 whose body is the exception message, and after
 * setAvailable(false) every request gets a 500.
 */
public final class StandInServer {
    /** The catalogue: category id -> name, and the animals (id, name, category id). */
    static final Object[][] CATEGORIES = {
            {1, "Birds"}, {2, "Land Animals"}, {3, "Wild Animals"}, {4, "Pet Animals"}, {5, "Reptiles"}, {6, "Farm Animals"},
            {7, "Insects"}, {8, "Water Animals"}, {9, "Water Birds"}, {10, "Dinosaurs"}};
    static final Object[][] ANIMALS = {
            {1, "Parrot", 1}, {2, "Owl", 1}, {3, "Lion", 3}, {4, "Elephant", 3}, {5, "Dog", 4}, {6, "Cat", 4},
            {7, "Crocodile", 5}, {8, "Snake", 5}, {9, "Duck", 9}, {10, "Swan", 9}, {11, "Tyrannosaurus", 10}, {12, "Triceratops", 10},
            {13, "Horse", 2}, {14, "Deer", 2}, {15, "Cow", 6}, {16, "Sheep", 6}, {17, "Bee", 7}, {18, "Butterfly", 7},
            {19, "Dolphin", 8}, {20, "Whale", 8}};
    static final int WALLPAPERS_PER_ANIMAL = 3;
    static final String[] THEMES = {"Realistic", "Cartoon", "Watercolor", "Neon"};
    static final String[] SURPRISE = {"A lion wearing a golden crown at sunset", "An owl reading a book under the moon",
            "A parrot flying over a rainforest river", "A triceratops in a field of flowers"};

    private final HttpServer server;
    private final Gson gson = new Gson();
    /** Generated AI images by key, served under files/ai/. */
    private final Map<String, byte[]> aiImages = new ConcurrentHashMap<>();
    /** Tokens per purchase id (reported purchases and coin packs), token balance per device. */
    private final Map<String, Integer> purchaseTokens = new ConcurrentHashMap<>();
    private final Map<String, Integer> balances = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> credited = new ConcurrentHashMap<>();
    /** Stand-in record for tests: the form of each generation request, in the order received. */
    public final List<Map<String, String>> generationsAsked = new CopyOnWriteArrayList<>();
    /** While false the server answers every request with 500, as a server that is down. */
    private volatile boolean available = true;

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            byte[] body = readAll(ex.getRequestBody());
            if (!available) {
                send(ex, 500, "text/plain", "server unavailable".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("api/animals")) {
                json(ex, 200, catalogue(base));
            } else if (path.equals("api/ai/settings")) {
                json(ex, 200, aiSettings(base));
            } else if (path.equals("api/ai/generate")) {
                json(ex, 200, generate(base, parseForm(ex, body)));
            } else if (path.equals("api/wallpapers")) {
                json(ex, 200, wallpapersOf(base, query.get("animal"), query.get("category")));
            } else if (path.equals("api/purchases/report")) {
                json(ex, 200, reportPurchase(parseJson(body)));
            } else if (path.equals("api/purchases")) {
                json(ex, 200, syncPurchases(parseJson(body)));
            } else if (path.equals("api/coins/purchase")) {
                json(ex, 200, purchaseCoins(parseJson(body)));
            } else if (path.equals("animals-ring-tones-api/cat-fetch-all-api.php")) {
                json(ex, 200, oldWallpapers(base, query.get("data")));
            } else if (path.startsWith("animalcards/") && path.endsWith(".php")) {
                json(ex, 200, cards(base, path.substring("animalcards/".length(), path.length() - 4)));
            } else if (path.startsWith("files/")) {
                file(ex, path.substring("files/".length()));
            } else {
                send(ex, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- catalogue -------------------------------------------------------------------------

    private Map<String, Object> animal(String base, Object[] a) {
        int id = (Integer) a[0];
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("animal_id", id);
        m.put("animal_name", a[1]);
        m.put("wikipediaLink", "https://en.wikipedia.org/wiki/" + a[1]);
        m.put("audio", base + "files/sounds/" + id + ".wav");
        m.put("card_image", base + "files/cards/" + id + ".png");
        m.put("wallpapers", wallpapers(base, id));
        m.put("category_id", a[2]);
        return m;
    }

    private List<Map<String, Object>> wallpapers(String base, int animalId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int n = 1; n <= WALLPAPERS_PER_ANIMAL; n++) {
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("image", base + "files/wallpapers/" + animalId + "_" + n + ".png");
            w.put("is_from_ai", n == WALLPAPERS_PER_ANIMAL); // the last of each is AI-made: the onboarding AI tab lists those
            w.put("thumbnail", base + "files/thumbs/" + animalId + "_" + n + ".png");
            list.add(w);
        }
        return list;
    }

    private Map<String, Object> catalogue(String base) {
        List<Object> categories = new ArrayList<>();
        List<Object> all = new ArrayList<>();
        for (Object[] c : CATEGORIES) {
            List<Object> animals = new ArrayList<>();
            for (Object[] a : ANIMALS) {
                if (a[2].equals(c[0])) {
                    animals.add(animal(base, a));
                    all.addAll(wallpapers(base, (Integer) a[0]));
                }
            }
            Map<String, Object> cat = new LinkedHashMap<>();
            cat.put("id", c[0]);
            cat.put("name", c[1]);
            cat.put("animals", animals);
            categories.add(cat);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("categories", categories);
        m.put("wallpapers", all);
        m.put("horizontalWallpapers", all.subList(0, Math.min(4, all.size())));
        m.put("languages", List.of("en", "es", "fr", "de", "hi"));
        m.put("info", ANIMALS.length + " animals in " + CATEGORIES.length + " categories");
        return m;
    }

    private List<Object> wallpapersOf(String base, String animalName, String category) {
        List<Object> list = new ArrayList<>();
        for (Object[] a : ANIMALS) {
            boolean byName = animalName != null && ((String) a[1]).equalsIgnoreCase(animalName);
            boolean byCategory = category != null && categoryMatches(a, category);
            if (byName || byCategory) {
                list.addAll(wallpapers(base, (Integer) a[0]));
            }
        }
        return list;
    }

    /** A category given by id or by name (any case). */
    private static boolean categoryMatches(Object[] animal, String category) {
        for (Object[] c : CATEGORIES) {
            if (c[0].equals(animal[2]) && (String.valueOf(c[0]).equals(category) || ((String) c[1]).equalsIgnoreCase(category))) {
                return true;
            }
        }
        return false;
    }

    // ---- AI ------------------------------------------------------------------------------------

    private Map<String, Object> aiSettings(String base) {
        List<Object> themes = new ArrayList<>();
        for (int i = 0; i < THEMES.length; i++) {
            themes.add(Map.of("title", THEMES[i], "thumbnail", base + "files/themes/" + i + ".png"));
        }
        List<Object> suggestions = new ArrayList<>();
        List<Object> audio = new ArrayList<>();
        List<Object> animals = new ArrayList<>();
        for (Object[] a : ANIMALS) {
            suggestions.add(Map.of("title", a[1] + " in the wild"));
            audio.add(base + "files/sounds/" + a[0] + ".wav");
            animals.add(animal(base, a));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("response", animals);
        m.put("audio", audio);
        m.put("surpriseMe", List.of(SURPRISE));
        m.put("loading_text", List.of("Mixing the colours...", "Painting your wallpaper...", "Almost there..."));
        m.put("suggestions", suggestions);
        m.put("themes", themes);
        return m;
    }

    /** A stand-in renderer: the image is one colour taken from the prompt and theme text. */
    private Map<String, Object> generate(String base, Map<String, String> form) {
        generationsAsked.add(form);
        String prompt = form.getOrDefault("prompt", "").trim();
        Map<String, Object> m = new LinkedHashMap<>();
        if (!"generate".equals(form.get("action")) || prompt.isEmpty()) {
            m.put("original_image_url", "");
            m.put("message", "failed");
            m.put("error", prompt.isEmpty() ? "The prompt is empty" : "Unknown action: " + form.get("action"));
            return m;
        }
        boolean high = "true".equals(form.get("high_resolution"));
        String text = prompt + "|" + form.getOrDefault("negative_prompt", "") + "|" + form.getOrDefault("theme", "");
        CRC32 crc = new CRC32();
        crc.update(text.getBytes(StandardCharsets.UTF_8));
        int rgb = (int) (crc.getValue() & 0xFFFFFF);
        String key = String.format(Locale.ROOT, "%08x%s", crc.getValue(), high ? "_hd" : "");
        aiImages.computeIfAbsent(key, k -> png(high ? 1080 : 540, high ? 1920 : 960, rgb));
        m.put("original_image_url", base + "files/ai/" + key + ".png");
        m.put("message", "Wallpaper generated for \"" + prompt + "\"");
        m.put("error", "");
        return m;
    }

    // ---- purchases and tokens -------------------------------------------------------------------

    private Map<String, Object> reportPurchase(Map<String, Object> req) {
        String id = String.valueOf(req.get("purchase_id"));
        int tokens = toInt(req.get("tokens"));
        purchaseTokens.put(id, tokens);
        return Map.of("status", "ok", "purchase_id", id, "tokens", tokens);
    }

    /** Credits the device with the tokens of each known purchase it owns, once each. */
    private synchronized Map<String, Object> syncPurchases(Map<String, Object> req) {
        String device = String.valueOf(req.get("device_id"));
        Object ids = req.get("purchase_ids");
        if (ids instanceof List) {
            for (Object id : (List<?>) ids) {
                credit(device, String.valueOf(id), purchaseTokens.getOrDefault(String.valueOf(id), 0));
            }
        }
        return Map.of("tokens", balances.getOrDefault(device, 0));
    }

    private synchronized Map<String, Object> purchaseCoins(Map<String, Object> req) {
        String device = String.valueOf(req.get("device_id"));
        String id = String.valueOf(req.get("purchase_id"));
        int tokens = toInt(req.get("tokens"));
        purchaseTokens.put(id, tokens);
        credit(device, id, tokens);
        return Map.of("tokens", balances.getOrDefault(device, 0));
    }

    private void credit(String device, String purchaseId, int tokens) {
        if (credited.computeIfAbsent(device, d -> new HashSet<>()).add(purchaseId)) {
            balances.merge(device, tokens, Integer::sum);
        }
    }

    // ---- the old UI's endpoints ----------------------------------------------------------------

    private List<Object> oldWallpapers(String base, String category) {
        List<Object> list = new ArrayList<>();
        for (Object[] a : ANIMALS) {
            // data= is a category (id or name) or, from the old sound lists and the animal of the day, an animal's name
            if (category == null || categoryMatches(a, category) || ((String) a[1]).equalsIgnoreCase(category)) {
                for (int n = 1; n <= WALLPAPERS_PER_ANIMAL; n++) {
                    list.add(Map.of("img_path", base + "files/wallpapers/" + a[0] + "_" + n + ".png",
                            "thumb_path", base + "files/thumbs/" + a[0] + "_" + n + ".png"));
                }
            }
        }
        return list;
    }

    /**
     * animalcards/<name>.php: one entry per animal of the old UI's category screen, in its order (the
     * screen pairs entry i with its i-th animal and its bundled sounds), each with one card image.
     */
    private Map<String, Object> cards(String base, String name) {
        Map<String, Integer> counts = new HashMap<>();
        counts.put("all_animal_birds_api", 143);
        counts.put("birds_api", 52);
        counts.put("dinosaurs_api", 6);
        counts.put("farm_animal", 19);
        counts.put("inspects_api", 8);
        counts.put("land_animal_api", 33);
        counts.put("pets_api", 13);
        counts.put("reptiles_api", 12);
        counts.put("water_birds_api", 9);
        counts.put("water_animal_api", 6);
        counts.put("wild_animal_api", 39);
        List<Object> response = new ArrayList<>();
        for (int i = 1; i <= counts.getOrDefault(name, 0); i++) {
            String id = name + "_" + i;
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("ani_id", id);
            card.put("card_pos", 1);
            card.put("categ_name", name);
            card.put("card_path", base + "files/cards/" + id + ".png");
            card.put("sub_id", name);
            card.put("id", id);
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("ani_id", id);
            entry.put("bird_name", id);
            entry.put("cards", List.of(card));
            response.add(entry);
        }
        return Map.of("response", response);
    }

    // ---- files ---------------------------------------------------------------------------------

    private void file(HttpExchange ex, String name) throws IOException {
        String[] parts = name.split("/");
        if (parts.length != 2) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String stem = parts[1].replaceFirst("\\.[a-z0-9]+$", "");
        switch (parts[0]) {
            case "sounds":
                send(ex, 200, "audio/wav", wav(220 + 40 * Integer.parseInt(stem)));
                return;
            case "cards":
                send(ex, 200, "image/png", png(256, 256, colourOf(stem)));
                return;
            case "wallpapers":
                send(ex, 200, "image/png", png(540, 960, colourOf(stem)));
                return;
            case "thumbs":
                send(ex, 200, "image/png", png(90, 160, colourOf(stem)));
                return;
            case "themes":
                send(ex, 200, "image/png", png(128, 128, colourOf("theme" + stem)));
                return;
            case "ai":
                byte[] image = aiImages.get(stem);
                if (image != null) {
                    send(ex, 200, "image/png", image);
                    return;
                }
                break;
            default:
                break;
        }
        send(ex, 404, "text/plain", ("no such file: " + name).getBytes(StandardCharsets.UTF_8));
    }

    private static int colourOf(String text) {
        CRC32 crc = new CRC32();
        crc.update(text.getBytes(StandardCharsets.UTF_8));
        return (int) (crc.getValue() & 0xFFFFFF);
    }

    /** One second of a sine tone, 8 kHz 16-bit mono WAV. */
    static byte[] wav(int hz) {
        int rate = 8000;
        int samples = rate;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            DataOutputStream d = new DataOutputStream(out);
            d.writeBytes("RIFF");
            d.writeInt(Integer.reverseBytes(36 + samples * 2));
            d.writeBytes("WAVEfmt ");
            d.writeInt(Integer.reverseBytes(16));
            d.writeShort(Short.reverseBytes((short) 1));
            d.writeShort(Short.reverseBytes((short) 1));
            d.writeInt(Integer.reverseBytes(rate));
            d.writeInt(Integer.reverseBytes(rate * 2));
            d.writeShort(Short.reverseBytes((short) 2));
            d.writeShort(Short.reverseBytes((short) 16));
            d.writeBytes("data");
            d.writeInt(Integer.reverseBytes(samples * 2));
            for (int i = 0; i < samples; i++) {
                short v = (short) (Math.sin(2 * Math.PI * hz * i / rate) * 8000);
                d.writeShort(Short.reverseBytes(v));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A PNG of one colour (8-bit RGB). */
    static byte[] png(int width, int height, int rgb) {
        byte[] row = new byte[1 + width * 3];
        for (int x = 0; x < width; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(row, 0, row.length);
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(ihdr);
        try {
            h.writeInt(width);
            h.writeInt(height);
            h.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    // ---- HTTP plumbing -------------------------------------------------------------------------

    private static int toInt(Object value) {
        return value == null ? 0 : (int) Double.parseDouble(String.valueOf(value));
    }

    private Map<String, Object> parseJson(byte[] body) {
        Map<String, Object> m = gson.fromJson(new String(body, StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {
        }.getType());
        return m == null ? new HashMap<>() : m;
    }

    /** The parts of a multipart/form-data body (or a urlencoded one), by name. */
    private static Map<String, String> parseForm(HttpExchange ex, byte[] body) {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        int b = type.indexOf("boundary=");
        if (b < 0) {
            form.putAll(parseQuery(text));
            return form;
        }
        String boundary = "--" + type.substring(b + "boundary=".length()).replace("\"", "");
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            int n = part.indexOf("name=\"");
            if (split < 0 || n < 0 || n > split) {
                continue;
            }
            String name = part.substring(n + 6, part.indexOf('"', n + 6));
            String value = part.substring(split + 4);
            form.put(name, value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        return form;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void json(HttpExchange ex, int code, Object value) throws IOException {
        send(ex, code, "application/json; charset=utf-8", gson.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
