// Stand-in for the Facebook SDK's share dialog: starts the share screen with the previewed object's
// title and the action type.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.share.model.ShareOpenGraphContent;

public class ShareDialog {
    public static final String ACTION_SHARE = "com.facebook.SHARE";

    public static void show(Activity activity, ShareOpenGraphContent content) {
        String title = content.getAction().getObject(content.getPreviewPropertyName()).getString("og:title");
        Log.i("ShareDialog", "share " + title);
        activity.startActivity(new Intent(ACTION_SHARE).putExtra("title", title)
                .putExtra("action_type", content.getAction().getActionType()));
    }
}
