/*
 * Starts a loopback HTTP server at construction. Callers read its address from base() and call
 * stop() to release it. Both handlers read only files in dataDir.
 */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Small working replacement of the app's content server, which can't be had here: an in-process
 * HTTP server on a loopback port that answers from the data files beside this class.
 * GET shayari/NAME serves the file NAME as a static web server would; POST apinew/api/api.php
 * takes {"params":{"method":"list","resource":R}} and answers {R:[records]} from R.json.
 */
public class ContentServer {
    private final HttpServer server;
    private final File dataDir;

    public ContentServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        // Port 0 lets the system pick a free port, which base() reads back from the bound address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/shayari/", this::serveFile);
        server.createContext("/apinew/api/api.php", this::serveApi);
        server.start();
    }

    /** The address that stands for the app's server, ending in a slash. */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        // Only the last path segment is kept, so shayari/a/b.txt serves b.txt from dataDir.
        File file = new File(dataDir, new File(exchange.getRequestURI().getPath()).getName());
        if (!exchange.getRequestMethod().equals("GET") || !file.isFile()) {
            send(exchange, 404, "text/plain", "Not found");
            return;
        }
        send(exchange, 200, "text/plain", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    private void serveApi(HttpExchange exchange) throws IOException {
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject params = new JSONObject(body).getJSONObject("params");
            String method = params.optString("method");
            String resource = params.optString("resource");
            File records = new File(dataDir, resource + ".json");
            if (!exchange.getRequestMethod().equals("POST") || !method.equals("list")) {
                send(exchange, 400, "application/json", "{\"error\":\"unknown method\"}");
            } else if (!resource.matches("\\w+") || !records.isFile()) {
                send(exchange, 404, "application/json", "{\"error\":\"unknown resource\"}");
            } else {
                JSONArray list = new JSONArray(new String(Files.readAllBytes(records.toPath()), StandardCharsets.UTF_8));
                send(exchange, 200, "application/json; charset=utf-8", new JSONObject().put(resource, list).toString());
            }
        } catch (JSONException e) {
            send(exchange, 400, "application/json", "{\"error\":\"bad request\"}");
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
