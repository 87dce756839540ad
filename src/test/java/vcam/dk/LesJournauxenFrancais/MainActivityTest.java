/*
 * Tests the launch path from end to end. A LoopbackConfig serves one config, MainActivity starts
 * and its config task fetches it, and the test then reads the paper list and the notice dialog the
 * activity ends up with.
 */
package vcam.dk.LesJournauxenFrancais;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private LoopbackConfig server;

	@Before
	public void setUp() throws Exception {
		server = new LoopbackConfig();
	}

	/**
	 * Stopping clears the proxy properties, which are JVM-wide and would otherwise reach later
	 * tests.
	 */
	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void startShowsTheServedPapersAndNotice() throws Exception {
		server.Config = "<LinkInfoOnOff>on<end><LinkInfoNr>2<end><LinkInfoTitle>Bienvenue<end>"
				+ "<LinkInfoMsg>Nouveautés<end><ShowAvisListe>true<end><Papers>"
				+ "<Avis><Nr>1</Nr><Status>1</Status><Cat>News</Cat><Name>Le Monde</Name><Link>https://a.example/</Link></Avis>"
				+ "<Avis><Nr>2</Nr><Status>1</Status><Cat>News</Cat><Name>RTL</Name><Link>https://b.example/</Link></Avis><end>";

		// start is enough here, without fetch, because each Robolectric test begins with empty
		// preferences and the first run fetches.
		MainActivity activity = LoopbackConfig.start();

		LinearLayout list = activity.findViewById(R.id.LinearLayout_ListView_FullList);
		assertEquals(View.VISIBLE, list.getVisibility());
		// Both served records have Status 1, so both show, in served order, in place of the
		// built-in list.
		assertEquals(2, list.getChildCount());
		assertEquals("Le Monde", ((TextView) list.getChildAt(0)).getText().toString());
		assertEquals("RTL", ((TextView) list.getChildAt(1)).getText().toString());
		// The notice shows because its number 2 is above the number saved, and with no number
		// saved the saved number counts as zero.
		AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Bienvenue", shadowOf(notice).getTitle().toString());
		assertEquals("Nouveautés", shadowOf(notice).getMessage().toString());
	}
}
