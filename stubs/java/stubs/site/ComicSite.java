/*
 * Stand-in for the comic website that the app scrapes (the real site can't be reached from here).
 * A small HTTP server on 127.0.0.1 (a free port) that computes the site's listing, search, detail
 * and reader pages, and the images they link, from the data set in
 * stubs/resources/comic-site.txt. Pages hold what app/images/TasksRemoteDataSource.kt reads, with
 * absolute http://127.0.0.1:PORT/... links.
 *
 * URL scheme (the app appends paths to PageFetcher.baseUrl, which tests point at start()):
 *   /                                    home: div.main_content
 *   /<listing>/trang-<N>                 a listing page (ul.list_grid.grid), empty after the last page
 *   /tim-kiem/trang-<N>.html?q=<text>    titles containing the text, paged the same way
 *   /truyen-tranh/<slug>                 a comic's detail page, chapters newest first
 *   /truyen-tranh/<slug>-chap-<n>.html   a chapter's reader page (div.page-chapter img)
 *   /img/<slug>.png, /img/<slug>/chap-<n>/<page>.png   solid-colour PNGs made on request; the site
 *                                        stands for the image server too, so any .png or .jpg path gets one
 */
package stubs.site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class ComicSite {
    /** Entries per listing or search page. */
    public static final int PAGE_SIZE = 5;

    private static final Pattern LISTING = Pattern.compile("/(.+)/trang-(\\d+)");
    private static final Pattern SEARCH = Pattern.compile("/tim-kiem/trang-(\\d+)\\.html");
    private static final Pattern READER = Pattern.compile("/truyen-tranh/(.+)-chap-([^/]+)\\.html");
    private static final Pattern DETAIL = Pattern.compile("/truyen-tranh/([^/]+)");
    private static final Pattern IMAGE = Pattern.compile("/(.+)\\.(?:png|jpg)");

    private static HttpServer server;
    private static String baseUrl;
    private static ComicSite site;

    private final Map<String, String> listings = new LinkedHashMap<>();
    private final Map<String, String> genres = new LinkedHashMap<>();
    private final Map<String, Comic> comics = new LinkedHashMap<>();

    private static final class Comic {
        String slug, title, status, author, updated, description;
        List<String> lists = new ArrayList<>();
        long views;
        boolean hot;
        final List<String[]> chapters = new ArrayList<>(); // {number, title, page count}, oldest first
    }

    /** Starts the site (once per process) on a free port and returns its base URL, ending in "/". */
    public static synchronized String start() throws IOException {
        if (server == null) {
            site = new ComicSite();
            site.load();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", site::handle);
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        return baseUrl;
    }

    /** The site publishes a new chapter of a comic, as its next number, with the given title. */
    public static synchronized void addChapter(String slug, String title, int pages) {
        List<String[]> chapters = site.comics.get(slug).chapters;
        chapters.add(new String[]{String.valueOf(chapters.size() + 1), title, String.valueOf(pages)});
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void load() throws IOException {
        InputStream in = ComicSite.class.getResourceAsStream("/comic-site.txt");
        if (in == null) throw new IOException("comic-site.txt is not on the classpath");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            Comic comic = null;
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] f = line.split("\\|", -1);
                switch (f[0]) {
                    case "listing": listings.put(f[1], f[2]); break;
                    case "genre": genres.put(f[1], f[2]); break;
                    case "chapter": comic.chapters.add(new String[]{f[1], f[2], f[3]}); break;
                    case "comic":
                        comic = new Comic();
                        comic.slug = f[1];
                        comic.title = f[2];
                        comic.lists = List.of(f[3].split(" "));
                        comic.status = f[4];
                        comic.author = f[5];
                        comic.views = Long.parseLong(f[6]);
                        comic.updated = f[7];
                        comic.hot = f[8].equals("yes");
                        comic.description = f[9];
                        comics.put(comic.slug, comic);
                        break;
                    default: throw new IOException("unknown line in comic-site.txt: " + line);
                }
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            Matcher m;
            if ((m = IMAGE.matcher(path)).matches()) {
                send(exchange, 200, "image/png", png(120, 160, 0x303030 | m.group(1).hashCode() & 0xCFCFCF));
            } else if (path.equals("/")) {
                page(exchange, 200, "<div class=\"main_content\"><h1>Truyện Tranh</h1></div>");
            } else if ((m = SEARCH.matcher(path)).matches()) {
                String q = query(exchange.getRequestURI().getRawQuery());
                List<Comic> found = new ArrayList<>();
                for (Comic c : comics.values()) if (fold(c.title).contains(fold(q))) found.add(c);
                page(exchange, 200, grid(found, Integer.parseInt(m.group(1))));
            } else if ((m = READER.matcher(path)).matches() && chapter(m.group(1), m.group(2)) != null) {
                page(exchange, 200, reader(m.group(1), chapter(m.group(1), m.group(2))));
            } else if ((m = DETAIL.matcher(path)).matches() && comics.containsKey(m.group(1))) {
                page(exchange, 200, detail(comics.get(m.group(1))));
            } else if ((m = LISTING.matcher(path)).matches()) {
                page(exchange, 200, grid(listing(m.group(1)), Integer.parseInt(m.group(2))));
            } else {
                page(exchange, 404, "<p>Không tìm thấy trang</p>");
            }
        } finally {
            exchange.close();
        }
    }

    /** The comics of a listing: every comic for the listing lines, else those that name it. */
    private List<Comic> listing(String name) {
        List<Comic> result = new ArrayList<>();
        for (Comic c : comics.values()) if (listings.containsKey(name) || c.lists.contains(name)) result.add(c);
        if ("views".equals(listings.get(name))) result.sort(Comparator.comparingLong((Comic c) -> c.views).reversed());
        return result;
    }

    private String[] chapter(String slug, String number) {
        Comic comic = comics.get(slug);
        if (comic != null) for (String[] chapter : comic.chapters) if (chapter[0].equals(number)) return chapter;
        return null;
    }

    private String grid(List<Comic> all, int page) {
        StringBuilder html = new StringBuilder("<ul class=\"list_grid grid\">");
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            Comic c = all.get(i);
            List<String> tags = new ArrayList<>();
            for (String list : c.lists) if (genres.containsKey(list)) tags.add(genres.get(list));
            html.append("<li><div class=\"book_avatar\"><a href=\"").append(baseUrl).append("truyen-tranh/").append(c.slug)
                    .append("\"><img data-original=\"").append(baseUrl).append("img/").append(c.slug).append(".png\"></a></div>")
                    .append("<div class=\"top-notice\"><span class=\"time-ago\">").append(esc(c.updated)).append("</span>")
                    .append(c.hot ? "<span class=\"type-label hot\">Hot</span>" : "").append("</div>")
                    .append("<div class=\"book_info\"><h3>").append(esc(c.title)).append("</h3><div class=\"last_chapter\">")
                    .append(c.chapters.isEmpty() ? "Chương 0" : esc(c.chapters.get(c.chapters.size() - 1)[1])).append("</div></div>")
                    .append("<div class=\"list-tags\">").append(esc(String.join(", ", tags))).append("</div></li>");
        }
        return html.append("</ul>").toString();
    }

    private String detail(Comic c) {
        StringBuilder html = new StringBuilder("<h1>" + esc(c.title) + "</h1>")
                .append("<div class=\"story-detail-info detail-content\"><p>").append(esc(c.description)).append("</p></div>")
                .append("<ul class=\"list-info\"><li class=\"author row\"><p>Tác giả</p><p>").append(esc(c.author))
                .append("</p></li><li class=\"status row\"><p>Tình trạng</p><p>").append(esc(c.status))
                .append("</p></li><li class=\"row\"><p>Lượt xem</p><p>").append(c.views).append("</p></li></ul>");
        for (int i = c.chapters.size() - 1; i >= 0; i--) {
            String[] chapter = c.chapters.get(i);
            html.append("<div class=\"works-chapter-item\"><a href=\"").append(baseUrl).append("truyen-tranh/").append(c.slug)
                    .append("-chap-").append(chapter[0]).append(".html\">").append(esc(chapter[1])).append("</a></div>");
        }
        return html.toString();
    }

    private String reader(String slug, String[] chapter) {
        StringBuilder html = new StringBuilder("<h1>" + esc(chapter[1]) + "</h1>");
        for (int i = 1; i <= Integer.parseInt(chapter[2]); i++) {
            html.append("<div class=\"page-chapter\"><img alt=\"").append(i).append("\" src=\"").append(baseUrl)
                    .append("img/").append(slug).append("/chap-").append(chapter[0]).append('/').append(i).append(".png\"></div>");
        }
        return html.toString();
    }

    private static String query(String rawQuery) {
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.startsWith("q=")) return URLDecoder.decode(pair.substring(2), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    /** Lower case without Vietnamese accents, so "kiem" finds "Kiếm". */
    private static String fold(String text) {
        return Normalizer.normalize(text.toLowerCase(Locale.ROOT), Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "").replace('đ', 'd');
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void page(HttpExchange exchange, int code, String body) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Truyện Tranh</title></head><body>"
                + body + "</body></html>";
        send(exchange, code, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A width x height PNG of one RGB colour. */
    private static byte[] png(int width, int height, int rgb) throws IOException {
        byte[] row = new byte[1 + width * 3]; // filter byte 0, then the pixels
        for (int x = 0; x < width; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < height; y++) z.write(row);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(name);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
