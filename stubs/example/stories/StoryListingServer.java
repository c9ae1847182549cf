// Stand-in for the story listing web service that Kathakal reads (story_listing.php), which is not
// served here: it lists the stories of a folder on this machine and serves their files. It uses
// only the JDK: java -cp target/classes example.stories.StoryListingServer PORT FOLDER
package example.stories;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Arrays;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves, on 127.0.0.1 only, the listing JSON Kathakal parses, built afresh at each request from
 * the folder's *.mp3 files, and any of the folder's files by its plain name.
 */
public class StoryListingServer {
    /** The listing's path, as on the story server. */
    public static final String LISTING_PATH = "/story_app/webservice/story_listing.php";

    private final HttpServer server;
    private final File folder;

    /** Starts serving folder at port, or at a free port when port is 0. */
    public StoryListingServer(int port, File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getListingUrl() {
        return "http://127.0.0.1:" + getPort() + LISTING_PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(1);
        byte[] body = null;
        if (path.equals(LISTING_PATH)) {
            body = listing().getBytes(UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else if (!name.isEmpty() && !name.contains("/") && new File(folder, name).isFile()) {
            body = Files.readAllBytes(new File(folder, name).toPath());
        }
        if (body == null || body.length == 0) {
            exchange.sendResponseHeaders(body == null ? 404 : 200, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    /** {"content":[{"id","Title","mp3","img1","img2"}, ...]}: one entry per *.mp3 file, by name. */
    private String listing() {
        String[] names = folder.list((dir, name) -> name.endsWith(".mp3") && new File(dir, name).isFile());
        names = names == null ? new String[0] : names;
        Arrays.sort(names);
        StringBuilder json = new StringBuilder("{\"content\":[");
        for (int i = 0; i < names.length; i++) {
            String title = names[i].substring(0, names[i].length() - ".mp3".length());
            json.append(i == 0 ? "{" : ",{")
                    .append("\"id\":").append(quote(String.valueOf(i + 1)))
                    .append(",\"Title\":").append(quote(title))
                    .append(",\"mp3\":").append(quote(url(names[i])))
                    .append(",\"img1\":").append(quote(url(title + ".png")))
                    .append(",\"img2\":").append(quote(url(title + ".jpg")))
                    .append('}');
        }
        return json.append("]}").toString();
    }

    /** The URL of the folder's file name here, or "" when there is no such file. */
    private String url(String name) {
        return !new File(folder, name).isFile() ? ""
                : "http://127.0.0.1:" + getPort() + "/" + URLEncoder.encode(name, UTF_8).replace("+", "%20");
    }

    /** s as a JSON string, with quotes, backslashes and control characters escaped. */
    private static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            out.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : "" + c);
        }
        return out.append('"').toString();
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: StoryListingServer PORT FOLDER");
            System.exit(2);
        }
        System.out.println(new StoryListingServer(Integer.parseInt(args[0]), new File(args[1])).getListingUrl());
    }
}
