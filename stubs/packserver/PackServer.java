// Stand-in for the sample-pack server of the music API: serves the pack list and the pack files.
package packserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

/**
 * Serves, on 127.0.0.1, GET /getMusicList: {"message", "items": [pack...]} built from a folder,
 * one pack a subfolder, and GET /files/&lt;pack&gt;/&lt;file&gt;: the files themselves. A pack's
 * audio files, in name order, are its slots (path, name); the first is its preview (fileUrl); an
 * image in it is its cover (url); volume is the length in seconds of its longest sample where
 * Java reads it (WAV, AIFF, AU). As with the music API every pack has a cover: a subfolder
 * without an image is not served.
 */
public final class PackServer {

    private static final List<String> AUDIO = Arrays.asList("wav", "mp3", "m4a", "aac", "ogg", "flac", "aif", "aiff", "au");

    private static final List<String> IMAGE = Arrays.asList("png", "jpg", "jpeg", "webp");

    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("Sample packs of " + args[0] + " at http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on the given port of 127.0.0.1 (0 picks a free one). */
    public static HttpServer start(File folder, int port) throws IOException {
        for (File pack : folder.listFiles(File::isDirectory)) {
            if (!hasCover(pack)) {
                System.out.println("Not served: " + pack.getName() + " has no cover image (png, jpg, jpeg, webp)");
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                String path = exchange.getRequestURI().getPath();
                if (path.equals("/getMusicList")) {
                    String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/";
                    send(exchange, 200, "application/json", new Gson().toJson(list(folder, base)).getBytes(StandardCharsets.UTF_8));
                } else if (path.startsWith("/files/") && !path.contains("..")) {
                    File file = new File(folder, path.substring("/files/".length()));
                    if (file.isFile()) {
                        send(exchange, 200, URLConnection.guessContentTypeFromName(file.getName()), Files.readAllBytes(file.toPath()));
                    } else {
                        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    }
                } else {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    static Map<String, Object> list(File folder, String base) throws IOException {
        List<Object> items = new ArrayList<>();
        File[] packs = folder.listFiles(File::isDirectory);
        Arrays.sort(packs);
        for (File pack : packs) {
            if (!hasCover(pack)) {
                continue;
            }
            File[] files = pack.listFiles(File::isFile);
            Arrays.sort(files);
            List<Object> slots = new ArrayList<>();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("folderPack", pack.getName());
            item.put("enabled", "0");
            Float longest = null;
            for (File file : files) {
                String name = file.getName();
                String extension = extension(name);
                String url = base + encode(pack.getName()) + "/" + encode(name);
                if (IMAGE.contains(extension)) {
                    item.put("url", url);
                } else if (AUDIO.contains(extension)) {
                    item.putIfAbsent("fileUrl", url);
                    Map<String, Object> slot = new LinkedHashMap<>();
                    slot.put("path", url);
                    slot.put("name", name.substring(0, name.lastIndexOf('.')));
                    slots.add(slot);
                    Float seconds = seconds(file);
                    if (seconds != null && (longest == null || seconds > longest)) {
                        longest = seconds;
                    }
                }
            }
            item.put("volume", longest);
            item.put("slots", slots);
            items.add(item);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("message", "OK");
        body.put("items", items);
        return body;
    }

    private static boolean hasCover(File pack) {
        return pack.listFiles(file -> file.isFile() && IMAGE.contains(extension(file.getName()))).length > 0;
    }

    private static String extension(String name) {
        return name.substring(name.lastIndexOf('.') + 1).toLowerCase();
    }

    private static Float seconds(File file) {
        try {
            AudioFileFormat format = AudioSystem.getAudioFileFormat(file);
            return format.getFrameLength() / format.getFormat().getFrameRate();
        } catch (Exception e) {
            return null;
        }
    }

    private static String encode(String name) throws IOException {
        return URLEncoder.encode(name, "UTF-8").replace("+", "%20");
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
