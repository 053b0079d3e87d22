package selrilin.levels;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: builds BubblesActivity with the engine stand-in, runs it through its lifecycle, and prints the log. */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void run()
	{
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(BubblesActivity.class).setup().pause().stop().destroy();
	}
}
