// Stand-in for the app's backend server: maps API paths (after "/api") to handlers. Patterns may hold
// {name} segments; the HTTP verb is not part of the match (the app's GET/POST use is fixed per path).
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Router {
    interface Handler {
        Object handle(Req q) throws Exception;
    }

    private final Map<String, Handler> exact = new HashMap<>();
    private final List<String[]> patterns = new ArrayList<>();
    private final List<Handler> patternHandlers = new ArrayList<>();

    Router on(String path, Handler h) {
        if (path.contains("{")) {
            patterns.add(split(path));
            patternHandlers.add(h);
        } else {
            exact.put(path, h);
        }
        return this;
    }

    private static String[] split(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.split("/", -1);
    }

    /** Finds the handler for a path and fills the request's path parameters; null when none. */
    Handler find(String path, Map<String, String> params) {
        Handler h = exact.get(path);
        if (h != null) return h;
        String[] segs = split(path);
        for (int i = 0; i < patterns.size(); i++) {
            String[] pat = patterns.get(i);
            if (pat.length != segs.length) continue;
            Map<String, String> found = new HashMap<>();
            boolean ok = true;
            for (int j = 0; j < pat.length && ok; j++) {
                if (pat[j].startsWith("{") && pat[j].endsWith("}")) {
                    found.put(pat[j].substring(1, pat[j].length() - 1), segs[j]);
                } else {
                    ok = pat[j].equals(segs[j]);
                }
            }
            if (ok) {
                params.putAll(found);
                return patternHandlers.get(i);
            }
        }
        return null;
    }
}
