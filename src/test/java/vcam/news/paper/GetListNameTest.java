/*
 * Tests GetListName.NewsNames, which builds the ordered list of chosen paper names from the stored
 * order in mNewPositions and the per-paper boolean flags. The result can be stored back as
 * mNewPositions, and each name in it must resolve to a web address through GetLinks.Link.
 */
package vcam.news.paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetListNameTest {

	/**
	 * Every name in the list, the last included, is followed by this separator.
	 */
	private static final String END = "|$|SEPARATOR|$|";

	private final Context context = RuntimeEnvironment.getApplication();
	private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

	@Test
	public void keepsTheStoredOrderAppendsOnceAndRemoves() {
		preferences.edit().putString("mNewPositions", "Le-Monde" + END + "Webbrowser" + END + "Cnet" + END + "Metro" + END)
				.putBoolean("LeMonde", true).putBoolean("LePoint", true).putBoolean("Cnet", false).commit();
		String names = GetListName.NewsNames(preferences);
		// Le-Monde keeps its stored place, while Webbrowser, Cnet (flag false) and Metro (no flag)
		// drop out. Le-Point has its flag set but no stored place, so it is appended.
		assertEquals("Le-Monde" + END + "Le-Point" + END, names);

		preferences.edit().putString("mNewPositions", names).commit();
		// Feeding the result back returns it unchanged, so a name already in the stored order is
		// not appended a second time.
		assertEquals(names, GetListName.NewsNames(preferences));
	}

	@Test
	public void everyFlagAddsANameThatLinkResolves() {
		for (String flag : NewsConstans.GetCheckBoxName().split(";")) {
			// Clearing first leaves this one flag as the only one set, so the list must hold
			// exactly one name.
			preferences.edit().clear().putBoolean(flag, true).commit();
			String names = GetListName.NewsNames(preferences);
			assertTrue(flag, names.endsWith(END));
			String name = names.substring(0, names.length() - END.length());
			assertTrue(flag, GetLinks.Link(name, preferences, context).startsWith("http"));
		}
	}
}
