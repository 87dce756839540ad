/*
 * Tests the paper list MainActivity draws from saved preferences: which records become entries,
 * their order, the link a tap opens, and the built-in list used before any is saved. No config
 * server is set up here, so every test keeps the config check from running.
 */
package vcam.dk.listview.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vcam.dk.LesJournauxenFrancais.LoopbackConfig;
import vcam.dk.LesJournauxenFrancais.MainActivity;
import vcam.dk.LesJournauxenFrancais.R;

@RunWith(RobolectricTestRunner.class)
public class GetListTest {

	@Before
	public void noCheckDue() {
		// Long.MAX_VALUE puts the next check out of reach, and version 7 matches the app's, so
		// start fetches nothing and the list comes only from what the test saves.
		LoopbackConfig.preferences().edit().putLong("LastCheck", Long.MAX_VALUE).putInt("OldApp_version", 7).commit();
	}

	@Test
	public void showsStatusOneNamesAndOpensTheTappedLink() throws Exception {
		LoopbackConfig.preferences().edit().putString("Papers",
				"<Avis><Nr>1</Nr><Status>1</Status><Name>Le Monde</Name><Link>https://a.example/</Link></Avis>"
				+ "<Avis><Nr>2</Nr><Status>0</Status><Name>RTL</Name><Link>https://b.example/</Link></Avis>"
				+ "<Avis><Nr>3</Nr><Status>1</Status><Name>Elle</Name><Link>https://c.example/</Link></Avis>").commit();
		MainActivity activity = LoopbackConfig.start();

		LinearLayout list = activity.findViewById(R.id.LinearLayout_ListView_FullList);
		// Record 2 has Status 0 and is skipped, so Elle moves up to the second entry.
		assertEquals(2, list.getChildCount());
		assertEquals("Le Monde", ((TextView) list.getChildAt(0)).getText().toString());
		assertEquals("Elle", ((TextView) list.getChildAt(1)).getText().toString());
		// Tapping the second entry must open its own record's link, c.example, not the link of the
		// skipped record in that position.
		list.getChildAt(1).performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("https://c.example/", opened.getDataString());
	}

	@Test
	public void showsTheBuiltInListBeforeAnyIsSaved() throws Exception {
		LinearLayout list = LoopbackConfig.start().findViewById(R.id.LinearLayout_ListView_FullList);
		// With no Papers saved, the built-in list gives 52 entries with Status 1, and "20 minutes"
		// comes first.
		assertEquals(52, list.getChildCount());
		assertEquals("20 minutes", ((TextView) list.getChildAt(0)).getText().toString());
	}
}
