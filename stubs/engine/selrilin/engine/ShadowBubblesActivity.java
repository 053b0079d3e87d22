// Stand-in for the native game (libcocos2dcpp): takes the callbacks that BubblesActivity declares
// native, and keeps each call in order, with its arguments, so a run or a test can read what the game
// was told.
package selrilin.engine;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

import selrilin.levels.BubblesActivity;

@Implements(BubblesActivity.class)
public class ShadowBubblesActivity extends ShadowNativeActivity {
    public static final List<String> calls = new ArrayList<String>();

    static void record(String call) {
        Log.i("cocos2dcpp", call);
        calls.add(call);
    }

    @Implementation
    protected static void keyPressed(int key, int count) {
        record("keyPressed " + key + " " + count);
    }

    @Implementation
    protected static void callBackAdFinished() {
        record("callBackAdFinished");
    }
}
