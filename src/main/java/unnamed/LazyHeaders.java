/*
 * Builds an HTTP header map lazily from lists of value factories. The constructor wraps the given
 * map read-only. The first getHeaders call asks every factory for its value, joins the values for
 * each key and caches the result for later calls. Equality, hashing and toString use only the
 * factory map, never the cache. DefaultHeaders prepares a User-Agent entry from the http.agent
 * property, and StringHeaderFactory supplies a fixed string value.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements HeaderSource {
    public final Map<String, List<HeaderValueFactory>> headers;
    /**
     * Null until the first getHeaders call. It is volatile so that the double-checked locking in
     * getHeaders publishes the fully built map to other threads.
     */
    public volatile Map<String, String> headerCache;

    public LazyHeaders(Map<String, List<HeaderValueFactory>> headers) {
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public final Map<String, String> getHeaders() {
        if (this.headerCache == null) {
            synchronized (this) {
                // The second null check inside the lock stops two threads that both saw null from
                // building the map twice.
                if (this.headerCache == null) {
                    this.headerCache = Collections.unmodifiableMap(this.buildHeaders());
                }
            }
        }

        return this.headerCache;
    }

    /**
     * Within a key, empty or null values are skipped and the rest are joined with commas in list
     * order. A key whose values are all empty is left out. For example, values "a", "" and "b"
     * give "a,b".
     */
    public final HashMap buildHeaders() {
        HashMap result = new HashMap<>();
        for (Map.Entry<String, List<HeaderValueFactory>> entry : headers.entrySet()) {
            List<HeaderValueFactory> factories = entry.getValue();
            StringBuilder builder = new StringBuilder();
            int size = factories.size();
            for (int i = 0; i < size; ++i) {
                String value = factories.get(i).buildHeader();
                if (TextUtils.isEmpty(value)) {
                    continue;
                }
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(value);
            }
            String joined = builder.toString();
            if (!TextUtils.isEmpty(joined)) {
                result.put(entry.getKey(), joined);
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (other instanceof LazyHeaders) {
            LazyHeaders otherHeaders = (LazyHeaders) other;
            equal = this.headers.equals(otherHeaders.headers);
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.headers.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LazyHeaders{headers=");
        builder.append(headers);
        builder.append('}');
        return builder.toString();
    }

    public static final class DefaultHeaders {
        public static final Map<String, List<HeaderValueFactory>> DEFAULT_HEADERS;

        static {
            // TextUtils.isEmpty treats an unset property like an empty string. In either case no
            // User-Agent entry is added and DEFAULT_HEADERS is an empty read-only map.
            String userAgent = System.getProperty("http.agent");
            if (!TextUtils.isEmpty(userAgent)) {
                int length = userAgent.length();
                StringBuilder builder = new StringBuilder(userAgent.length());
                for (int i = 0; i < length; ++i) {
                    char c = userAgent.charAt(i);
                    // control characters other than tab, and non-ASCII characters, are not valid in a header value
                    if (c <= '\u001f' && c != '\t' || c >= '\u007f') {
                        // For example, a character 'é' becomes '?', while a tab is kept as it is.
                        builder.append('?');
                    } else {
                        builder.append(c);
                    }
                }
                userAgent = builder.toString();
            }

            HashMap map = new HashMap<>(2);
            if (!TextUtils.isEmpty(userAgent)) {
                map.put("User-Agent", Collections.singletonList(new LazyHeaders.StringHeaderFactory(userAgent)));
            }
            DEFAULT_HEADERS = Collections.unmodifiableMap(map);
        }
    }

    /**
     * Returns the same stored string on every buildHeader call; equality and hash code follow that
     * string.
     */
    public static final class StringHeaderFactory implements HeaderValueFactory {
        public final String value;

        public StringHeaderFactory(String value) {
            this.value = value;
        }

        @Override
        public final String buildHeader() {
            return this.value;
        }

        @Override
        public final boolean equals(Object other) {
            boolean equal;
            if (other instanceof LazyHeaders.StringHeaderFactory) {
                LazyHeaders.StringHeaderFactory otherFactory = (LazyHeaders.StringHeaderFactory) other;
                equal = this.value.equals(otherFactory.value);
            } else {
                equal = false;
            }
            return equal;
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            return StringConcat.appendAndBuild(new StringBuilder("StringHeaderFactory{value='"), value, "'}");
        }
    }
}
