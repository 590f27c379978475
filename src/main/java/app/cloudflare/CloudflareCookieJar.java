package app.cloudflare;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies the site sets (Cloudflare's clearance cookie among them) for the life of the
 * process and sends each back with the requests it matches until it expires.
 */
public final class CloudflareCookieJar implements CookieJar {
    private final List<Cookie> cookies = new ArrayList<>();

    /**
     * Both methods lock the jar, because OkHttp may call them from several request threads at
     * once.
     */
    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        for (Cookie cookie : received) {
            // A cookie with the same name, domain and path replaces the stored one.
            cookies.removeIf(old -> old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                    && old.path().equals(cookie.path()));
            cookies.add(cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        long now = System.currentTimeMillis();
        // Expired cookies are dropped only here, on load; one already expired on arrival stays
        // stored until the next load.
        cookies.removeIf(cookie -> cookie.expiresAt() < now);
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }
}
