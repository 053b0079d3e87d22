// Stand-in for Google Analytics' hit builders: each builds the map of one hit.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Only these fields are set; the SDK's builders also set custom dimensions, metrics and other hit
 * fields.
 */
public class HitBuilders {
    public static class EventBuilder {
        private final Map<String, String> hit = new HashMap<String, String>();

        public EventBuilder() {
            hit.put("&t", "event");
        }

        public EventBuilder setCategory(String c) {
            hit.put("&ec", c);
            return this;
        }

        public EventBuilder setAction(String a) {
            hit.put("&ea", a);
            return this;
        }

        public EventBuilder setLabel(String l) {
            hit.put("&el", l);
            return this;
        }

        public EventBuilder setValue(long v) {
            hit.put("&ev", Long.toString(v));
            return this;
        }

        public Map<String, String> build() {
            return hit;
        }
    }

    public static class AppViewBuilder {
        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<String, String>();
            hit.put("&t", "screenview");
            return hit;
        }
    }
}
