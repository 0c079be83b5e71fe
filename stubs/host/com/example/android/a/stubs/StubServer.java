// Stand-in for the app's servers, which can't be had here: the news API, the radio station list
// and the stations' streams. The JDK's HTTP server on a free loopback port, answering each request
// from the data files in stubs/data. Used by the start and the tests only, not built into the app.
package com.example.android.a.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.Executors;

public class StubServer {

    /** News items on one page. */
    public static final int PAGE_SIZE = 10;

    private final HttpServer server;
    private final String authorization;
    private final JSONArray news;
    private final JSONArray stations;
    public final String base;

    /**
     * Starts a server that wants the given credentials as Basic auth on the news API and the
     * station list.
     */
    public StubServer(String user, String password) throws IOException, JSONException {
        authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        news = new JSONObject(read("/news.json")).getJSONArray("news");
        stations = new JSONObject(read("/stations.json")).getJSONArray("stations");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private static String read(String resource) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream(resource)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        try {
            if (path.startsWith("/api/") && !authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                send(exchange, 401, "text/plain", "Unauthorized");
            } else if (path.equals("/api/news/latest") && exchange.getRequestMethod().equals("GET")) {
                send(exchange, 200, "application/json", newsPage(1));
            } else if (path.equals("/api/news/more") && query != null && query.startsWith("page=")) {
                send(exchange, 200, "application/json", newsPage(Integer.parseInt(query.substring(5))));
            } else if (path.equals("/api/radio_list") && exchange.getRequestMethod().equals("POST")) {
                exchange.getRequestBody().readAllBytes();
                send(exchange, 200, "application/json", stationList());
            } else if (path.startsWith("/article/")) {
                JSONObject item = news.getJSONObject(Integer.parseInt(path.substring(9)) - 1);
                send(exchange, 200, "text/html", "<html><body><h1>" + item.getString("title") + "</h1><p>"
                        + item.getString("description") + "</p></body></html>");
            } else if (path.equals("/news-image.png")) {
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                byte[] image;
                try (InputStream in = StubServer.class.getResourceAsStream("/news-image.png")) {
                    image = in.readAllBytes();
                }
                exchange.sendResponseHeaders(200, image.length);
                exchange.getResponseBody().write(image);
            } else if (path.startsWith("/stream/") && isOnline(path.substring(8))) {
                stream(exchange);
            } else {
                send(exchange, 404, "text/plain", "Not found");
            }
        } catch (JSONException | RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    /**
     * Page number of the news, PAGE_SIZE items, each naming the next page in load_more, or none
     * (an empty load_more) on the last page, the end of the feed; past it the array is empty.
     */
    private String newsPage(int page) throws JSONException {
        JSONArray items = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < page * PAGE_SIZE && i < news.length(); i++) {
            JSONObject source = news.getJSONObject(i);
            JSONObject item = new JSONObject();
            for (String key : new String[]{"title", "date", "description", "source", "time", "uin"}) {
                item.put(key, source.getString(key));
            }
            item.put("site", base + "/article/" + source.getString("uin"));
            item.put("load_more", page * PAGE_SIZE < news.length() ? "news/more?page=" + (page + 1) : "");
            item.put("refresh_link", "news/latest");
            item.put("img_link", source.getBoolean("image") ? base + "/news-image.png" : "");
            item.put("logo_link", "");
            items.put(item);
        }
        return new JSONObject().put("news", items).toString();
    }

    private String stationList() throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < stations.length(); i++) {
            JSONObject station = stations.getJSONObject(i);
            JSONObject item = new JSONObject();
            for (String key : new String[]{"id", "station_name", "address", "phone", "email", "website"}) {
                item.put(key, station.getString(key));
            }
            item.put("url", base + "/stream/" + station.getString("id"));
            item.put("url2", "");
            item.put("radio_status", station.getBoolean("online") ? "1" : "0");
            list.put(item);
        }
        return new JSONObject().put("Radio_Json", list).toString();
    }

    private boolean isOnline(String id) throws JSONException {
        for (int i = 0; i < stations.length(); i++) {
            if (stations.getJSONObject(i).getString("id").equals(id)) {
                return stations.getJSONObject(i).getBoolean("online");
            }
        }
        return false;
    }

    /**
     * A minute of 8 kHz 8-bit mono WAV, a 440 Hz tone sent a second at a time, until the player
     * closes the connection.
     */
    private static void stream(HttpExchange exchange) throws IOException {
        int rate = 8000, seconds = 60;
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        header.write("RIFF".getBytes(StandardCharsets.US_ASCII));
        writeInt(header, 36 + rate * seconds, 4);
        header.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        writeInt(header, 16, 4);
        writeInt(header, 1, 2);
        writeInt(header, 1, 2);
        writeInt(header, rate, 4);
        writeInt(header, rate, 4);
        writeInt(header, 1, 2);
        writeInt(header, 8, 2);
        header.write("data".getBytes(StandardCharsets.US_ASCII));
        writeInt(header, rate * seconds, 4);

        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        // A live stream: the connection is not kept for another request.
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(200, 44 + rate * seconds);
        OutputStream out = exchange.getResponseBody();
        out.write(header.toByteArray());
        byte[] second = new byte[rate];
        for (int i = 0; i < rate; i++) {
            second[i] = (byte) (128 + 100 * Math.sin(2 * Math.PI * 440 * i / rate));
        }
        try {
            for (int s = 0; s < seconds; s++) {
                out.write(second);
                out.flush();
                Thread.sleep(1000);
            }
        } catch (IOException | InterruptedException closedByPlayer) {
            // The player stopped.
        }
    }

    private static void writeInt(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((value >> (8 * i)) & 0xff);
        }
    }
}
