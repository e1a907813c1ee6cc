/*
 * Serves JSON read from files in a data folder over HTTP on a loopback port, and start() sets
 * "okgo.redirect" so that requests made through the OkGo Request class reach it. Each request is
 * routed by its path: recipe pages and single recipes come from recipes.json, the newest draws of
 * a code (path "/<code>-20.json") come from draws.json sorted by opentimestamp, and news articles
 * come from articles.json. Any other path gets a 404 with an empty body. Query and form parameters
 * are merged, and a form value replaces a query value with the same key. The files are read again
 * on every request, so edits to them take effect without a restart.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the servers the app calls (recipe list and content, lottery draws, news detail),
 * which can't be reached here: a small HTTP server on this machine that answers from its own data
 * files in stubs/localserver/data (or the folder named by the system property "localserver.data").
 * start() points the OkGo stand-in at it through the system property "okgo.redirect".
 */
public class LocalServer {

    private static final int PAGE_SIZE = 10;
    private static final int NEWEST_DRAWS = 20;
    private static HttpServer server;

    private final File dataDir;

    private LocalServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts the server once, on a free loopback port, and returns its base address. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            final LocalServer handler = new LocalServer(new File(System.getProperty("localserver.data",
                    "stubs/localserver/data")));
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> handler.handle(exchange));
            server.start();
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("okgo.redirect", base);
        return base;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = decode(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            params.putAll(decode(readBody(exchange.getRequestBody())));
        }
        String answer;
        int status = 200;
        if (path.equals("/public/index.php")) {
            answer = recipePage(params.get("classid"), params.get("page"));
        } else if (path.equals("/public/index.php/Index/index/getcontent")) {
            answer = recipeContent(params.get("id"));
        } else if (path.matches("/[^/]+-20\\.json")) {
            answer = newestDraws(path.substring(1, path.length() - "-20.json".length()));
        } else if (path.equals("/I/") && "mc.data.news.detail".equals(params.get("method"))) {
            answer = article(params.get("nid"));
        } else {
            status = 404;
            answer = "";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The list items of one class, PAGE_SIZE a page (pages count from 1), as a JSON array. */
    private String recipePage(String classid, String page) throws IOException {
        JsonArray items = new JsonArray();
        int first = (parseInt(page, 1) - 1) * PAGE_SIZE;
        int index = 0;
        for (JsonElement recipe : load("recipes.json").getAsJsonArray()) {
            JsonObject item = recipe.getAsJsonObject();
            if (item.get("classid").getAsString().equals(classid) && index++ >= first
                    && items.size() < PAGE_SIZE) {
                JsonObject listItem = item.deepCopy();
                listItem.remove("newstext");
                items.add(listItem);
            }
        }
        return items.toString();
    }

    /** The whole record of one recipe, or an empty object for an unknown id. */
    private String recipeContent(String id) throws IOException {
        for (JsonElement recipe : load("recipes.json").getAsJsonArray()) {
            if (recipe.getAsJsonObject().get("id").getAsString().equals(id)) {
                return recipe.toString();
            }
        }
        return "{}";
    }

    /** The NEWEST_DRAWS newest draws of a lottery code, newest first; none for an unknown code. */
    private String newestDraws(String code) throws IOException {
        JsonElement all = load("draws.json").getAsJsonObject().get(code);
        List<JsonObject> draws = new ArrayList<>();
        if (all != null) {
            for (JsonElement draw : all.getAsJsonArray()) {
                draws.add(draw.getAsJsonObject());
            }
        }
        draws.sort((a, b) -> Long.compare(b.get("opentimestamp").getAsLong(), a.get("opentimestamp").getAsLong()));
        JsonArray data = new JsonArray();
        for (JsonObject draw : draws.subList(0, Math.min(NEWEST_DRAWS, draws.size()))) {
            data.add(draw);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("rows", data.size());
        answer.addProperty("code", code);
        answer.addProperty("info", "最新" + data.size() + "期开奖");
        answer.add("data", data);
        return answer.toString();
    }

    /** One news article wrapped as the app expects it; code 1 and no info for an unknown nid. */
    private String article(String nid) throws IOException {
        JsonObject answer = new JsonObject();
        for (JsonElement article : load("articles.json").getAsJsonArray()) {
            if (article.getAsJsonObject().get("id").getAsString().equals(nid)) {
                answer.addProperty("code", 0);
                answer.addProperty("code_str", "ok");
                answer.add("info", article);
                return answer.toString();
            }
        }
        answer.addProperty("code", 1);
        answer.addProperty("code_str", "no such article");
        return answer.toString();
    }

    private JsonElement load(String name) throws IOException {
        byte[] bytes = Files.readAllBytes(new File(dataDir, name).toPath());
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static Map<String, String> decode(String query) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
