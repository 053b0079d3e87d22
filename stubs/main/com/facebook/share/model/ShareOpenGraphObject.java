// Stand-in for the Facebook SDK's share model: an Open Graph object's properties.
package com.facebook.share.model;

import android.os.Bundle;

/**
 * Holds strings only; the SDK's object also takes numbers, booleans and nested objects.
 */
public class ShareOpenGraphObject {
    private final Bundle properties;

    private ShareOpenGraphObject(Bundle properties) {
        this.properties = properties;
    }

    public String getString(String key) {
        return properties.getString(key);
    }

    public static class Builder {
        private final Bundle properties = new Bundle();

        public Builder putString(String key, String value) {
            properties.putString(key, value);
            return this;
        }

        public ShareOpenGraphObject build() {
            return new ShareOpenGraphObject(properties);
        }
    }
}
