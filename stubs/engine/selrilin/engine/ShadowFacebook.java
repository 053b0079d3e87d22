// Stand-in for the native game (libcocos2dcpp): takes the callbacks that Facebook declares native and
// keeps them with the activity's, in order.
package selrilin.engine;

import static selrilin.engine.ShadowBubblesActivity.record;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;

import selrilin.levels.Facebook;

@Implements(Facebook.class)
public class ShadowFacebook {
    @Implementation
    protected static void callBackFBLoginSuccess() {
        record("callBackFBLoginSuccess");
    }

    @Implementation
    protected static void callBackFBLoginFail() {
        record("callBackFBLoginFail");
    }

    @Implementation
    protected static void callBackFBRequestSuccess(String message, String[] ids) {
        record("callBackFBRequestSuccess " + message + " " + Arrays.toString(ids));
    }

    @Implementation
    protected static void callBackFBRequestFail() {
        record("callBackFBRequestFail");
    }

    @Implementation
    protected static void publishPermissionSuccess() {
        record("publishPermissionSuccess");
    }
}
