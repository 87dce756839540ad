/*
 * Tests GetLinks.Link, which turns a paper name into the address to open. The tests cover built-in
 * names whose address differs between phone and tablet, stored per-paper overrides, and custom
 * links from the CustomLink preference. Preferences persist across the asserts in one test, so
 * each step builds on the settings before it.
 */
package vcam.news.paper;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetLinksTest {

	private Context context;
	private SharedPreferences preferences;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	private String link(String name) {
		return GetLinks.Link(name, preferences, context);
	}

	@Test
	public void builtInNameOnPhoneAndTablet() {
		// With neither Phone_Tablet nor Force_Tablet set, the phone address is used, which ends
		// with a slash.
		assertEquals("https://www.expansion.com/", link("Expansion"));
		preferences.edit().putString("Phone_Tablet", "Tablet").commit();
		assertEquals("https://www.expansion.com", link("Expansion"));
		// A Force_Tablet of Phone wins over a Phone_Tablet of Tablet.
		preferences.edit().putString("Force_Tablet", "Phone").commit();
		assertEquals("https://www.expansion.com/", link("Expansion"));
		// It also wins the other way round, so Force_Tablet decides whenever it is set.
		preferences.edit().putString("Phone_Tablet", "Phone").putString("Force_Tablet", "Tablet").commit();
		assertEquals("https://www.expansion.com", link("Expansion"));
	}

	@Test
	public void aStoredOverrideWinsAndWebbrowserStays() {
		// The override key is NewsPaper_HTTP_ plus the name without its hyphen, here LeMonde for
		// Le-Monde.
		preferences.edit().putString("NewsPaper_HTTP_LeMonde", "https://m.example/").commit();
		assertEquals("https://m.example/", link("Le-Monde"));
		assertEquals("Webbrowser", link("Webbrowser"));
	}

	@Test
	public void customLinks() {
		// Separators split the entries: a named link between LINK_START and LINK_END, a bare
		// address, and a name with LINK_START but no LINK_END.
		preferences.edit().putString("CustomLink", "Blog|$|LINK_START|$| https://blog.example/ |$|LINK_END|$|"
				+ "|$|SEPARATOR|$|https://wiki.example/|$|SEPARATOR|$|Broken|$|LINK_START|$|https://broken.example/").commit();
		assertEquals("https://blog.example/", link("Blog"));
		// The bare address is returned whole for the name wiki; the Broken entry without an end
		// marker gives back the name itself.
		assertEquals("https://wiki.example/", link("wiki"));
		assertEquals("Broken", link("Broken"));
		// An unknown name comes back as the name, with one of its two trailing spaces dropped.
		assertEquals("Unknown ", link("Unknown  "));
	}
}
