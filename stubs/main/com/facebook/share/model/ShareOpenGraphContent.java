// Stand-in for the Facebook SDK's share model: the action to share and which of its objects to preview.
package com.facebook.share.model;

/**
 * Keeps just the action and preview name; the SDK's content also carries a link, place and people.
 */
public class ShareOpenGraphContent {
    private final String previewPropertyName;
    private final ShareOpenGraphAction action;

    private ShareOpenGraphContent(Builder b) {
        previewPropertyName = b.previewPropertyName;
        action = b.action;
    }

    public String getPreviewPropertyName() {
        return previewPropertyName;
    }

    public ShareOpenGraphAction getAction() {
        return action;
    }

    public static class Builder {
        private String previewPropertyName;
        private ShareOpenGraphAction action;

        public Builder setPreviewPropertyName(String name) {
            previewPropertyName = name;
            return this;
        }

        public Builder setAction(ShareOpenGraphAction a) {
            action = a;
            return this;
        }

        public ShareOpenGraphContent build() {
            return new ShareOpenGraphContent(this);
        }
    }
}
