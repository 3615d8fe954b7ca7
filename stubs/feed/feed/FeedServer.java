// Stand-in for the new-app feed server: serves, at http://127.0.0.1:PORT/feed, a JSON array of
// the items it is given at start, as image URL and package name pairs, in that order.
// Run: java stubs/feed/feed/FeedServer.java 8765 IMG_URL PACKAGE [IMG_URL PACKAGE ...]
package feed;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class FeedServer {

    public static void main(String[] args) throws Exception {
        String[] pairs = new String[args.length - 1];
        System.arraycopy(args, 1, pairs, 0, pairs.length);
        start(Integer.parseInt(args[0]), pairs);
        System.out.println("feed at http://127.0.0.1:" + args[0] + "/feed");
    }

    /** Serves the items until the returned server is stopped. */
    public static HttpServer start(int port, String... imgUrlAndPckNamePairs) throws Exception {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i + 1 < imgUrlAndPckNamePairs.length; i += 2) {
            if (i > 0) json.append(',');
            json.append("{\"imgUrl\":").append(quote(imgUrlAndPckNamePairs[i]))
                    .append(",\"pckName\":").append(quote(imgUrlAndPckNamePairs[i + 1])).append('}');
        }
        byte[] body = json.append(']').toString().getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/feed", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
