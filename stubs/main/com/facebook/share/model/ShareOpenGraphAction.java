// Stand-in for the Facebook SDK's share model: an Open Graph action and its objects.
package com.facebook.share.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only a type and objects; the SDK's action also takes strings, numbers and other values.
 */
public class ShareOpenGraphAction {
    private final String actionType;
    private final Map<String, ShareOpenGraphObject> objects;

    private ShareOpenGraphAction(Builder b) {
        actionType = b.actionType;
        objects = b.objects;
    }

    public String getActionType() {
        return actionType;
    }

    public ShareOpenGraphObject getObject(String key) {
        return objects.get(key);
    }

    public static class Builder {
        private String actionType;
        private final Map<String, ShareOpenGraphObject> objects = new HashMap<String, ShareOpenGraphObject>();

        public Builder setActionType(String type) {
            actionType = type;
            return this;
        }

        public Builder putObject(String key, ShareOpenGraphObject object) {
            objects.put(key, object);
            return this;
        }

        public ShareOpenGraphAction build() {
            return new ShareOpenGraphAction(this);
        }
    }
}
