/*
 * Tests the config task through MainActivity against a LoopbackConfig: when it fetches, what it
 * saves, which notice it shows and what the notice's buttons do. Each test first sets preferences,
 * then starts the activity either with fetch, which forces a due check, or with start. It then
 * reads preferences, the request count, the latest dialog and view visibility. Preferences persist
 * between fetches within one test, so later steps see what earlier ones saved.
 */
package vcam.dk.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vcam.dk.LesJournauxenFrancais.LoopbackConfig;
import vcam.dk.LesJournauxenFrancais.MainActivity;
import vcam.dk.LesJournauxenFrancais.R;
import vcam.news.paper.NewsConstans;

@RunWith(RobolectricTestRunner.class)
public class GetExtDialogAsyncTaskTest {

	// Each saved key with the default it gets when the server has no value.
	private static final String[][] SAVED = {
			{"LinkInfo", "off"}, {"LinkInfoTitle", ""}, {"LinkInfoMsg", ""}, {"LinkInfoMarketLink", ""},
			{"LinkInfoadUnitId", "YOUR_AD_UNIT_ID"}, {"LinkInfoReklameDragNDropListActivity", ""},
			{"LinkInfoReklameBrowserActivity", ""}, {"LinkInfoReklameBrowserActivityProcess", ""},
			{"LinkInfoAdBlockBrowserActivity", ""}, {"LinkInfoReloadeAd", ""}, {"LinkInfoReklameDismissTime", "60"},
			{"LinkInfoReklameBig", "true"}, {"LinkInfoadUnitIdBig", "YOUR_AD_UNIT_ID_BIG"},
			{"LinkInfoReklameBigBreakeCount", "4"}, {"LinkInfoAnalytics", "true"}, {"Papers", NewsConstans.Papers},
			{"FacebookAds", "false"}, {"FacebookAdsPlacementID", "false"}, {"Opensignal", "false"},
			{"Cellrebel", "false"}, {"NewListView", "true"}, {"LinkInfoadUnitId_Start", "YOUR_AD_UNIT_ID_START"},
			{"LinkInfoadUnitId_Search", "YOUR_AD_UNIT_ID_SEARCH"}, {"ShowPhoneNumber", "false"}, {"ShowAvisListe", "true"}};

	private LoopbackConfig server;
	private SharedPreferences preferences;

	@Before
	public void setUp() throws Exception {
		server = new LoopbackConfig();
		preferences = LoopbackConfig.preferences();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/**
	 * Puts LastCheck an hour ahead and OldApp_version at 7, the version the app saves after a
	 * fetch. With neither the time nor the version calling for a fetch, only linkInfo decides
	 * whether one happens.
	 */
	private void noCheckDue(String linkInfo) {
		preferences.edit().putLong("LastCheck", System.currentTimeMillis() + 3600000)
				.putInt("OldApp_version", 7).putString("LinkInfo", linkInfo).commit();
	}

	/**
	 * The latest dialog counts only while it is still showing, so a dialog that is gone reads as
	 * null.
	 */
	private AlertDialog notice() {
		AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
		return notice != null && notice.isShowing() ? notice : null;
	}

	/**
	 * Idling the main looper runs the work the click posts, such as startActivity or finish,
	 * before the caller asserts.
	 */
	private void click(AlertDialog notice, int button) {
		notice.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Every value is served with spaces around it, and saved[0] tags each one. For example
	 * {"LinkInfoTitle", ""} gives "<LinkInfoTitle> xLinkInfoTitle <end>", which must be saved
	 * trimmed as "xLinkInfoTitle".
	 */
	@Test
	public void firstRunFetchesAndSavesEveryValueAndTheNextCheck() throws Exception {
		StringBuilder config = new StringBuilder();
		for (String[] saved : SAVED) {
			// LinkInfo is served under the tag LinkInfoOnOff but saved under the key LinkInfo.
			String tag = saved[0].equals("LinkInfo") ? "LinkInfoOnOff" : saved[0];
			config.append('<').append(tag).append("> x").append(saved[0]).append(" <end>\n");
		}
		server.Config = config.toString();
		LoopbackConfig.start();

		assertEquals(1, server.Requests);
		for (String[] saved : SAVED) {
			assertEquals(saved[0], "x" + saved[0], preferences.getString(saved[0], null));
		}
		assertEquals(7, preferences.getInt("OldApp_version", 0));
		// The next check should be twelve hours after the fetch. Allowing 60000 ms, one minute,
		// covers the time between the fetch and this line.
		long twelveHours = System.currentTimeMillis() + 43200000L;
		assertTrue(Math.abs(preferences.getLong("LastCheck", 0) - twelveHours) < 60000);
	}

	@Test
	public void anEmptyConfigSavesEachDefault() throws Exception {
		// A 200 with an empty body still counts as a fetch, so each key gets the default listed in
		// SAVED.
		server.fetch("");
		for (String[] saved : SAVED) {
			assertEquals(saved[0], saved[1], preferences.getString(saved[0], null));
		}
	}

	@Test
	public void aFailedFetchKeepsTheSavedConfigAndTheCheckDue() throws Exception {
		server.fetch("<LinkInfoOnOff>off<end><ShowAvisListe>false_Force<end>");
		// A null Config makes the server answer 404, and the request still counts.
		server.fetch(null);

		assertEquals(2, server.Requests);
		assertEquals("false_Force", preferences.getString("ShowAvisListe", null));
		assertEquals("off", preferences.getString("LinkInfo", null));
		// fetch set LastCheck to 0 before the failed request, and the failure leaves it there, so
		// the check is still due.
		assertTrue(preferences.getLong("LastCheck", 1) <= System.currentTimeMillis());
	}

	@Test
	public void fetchesOnANewerAppVersionOrAPendingNotice() throws Exception {
		// Saved version 6 is below the app's 7, so this start fetches even though LastCheck lies
		// ahead.
		noCheckDue("off");
		preferences.edit().putInt("OldApp_version", 6).commit();
		LoopbackConfig.start();
		assertEquals(1, server.Requests);

		// A saved LinkInfo of on, slut or opdater makes a start fetch even when nothing else is
		// due. Request i+2 counts the version fetch as well, so "on" must reach 2.
		String[] pending = {"on", "slut", "opdater"};
		for (int i = 0; i < pending.length; i++) {
			noCheckDue(pending[i]);
			LoopbackConfig.start();
			assertEquals(pending[i], i + 2, server.Requests);
		}
	}

	@Test
	public void fetchesNothingBeforeLastCheck() throws Exception {
		noCheckDue("off");
		LoopbackConfig.start();
		assertEquals(0, server.Requests);
		// With no task left running, start's wait loop ends at once.
		assertFalse(All.ExitDialogRunning);
	}

	@Test
	public void anOnNoticeShowsOnlyAboveTheSavedNumber() throws Exception {
		preferences.edit().putString("LinkInfoNr", "3").commit();
		// A served number equal to the saved one, 3, shows nothing; 4 is above it and shows the
		// message.
		server.fetch("<LinkInfoOnOff>on<end><LinkInfoNr>3<end><LinkInfoMsg>m<end>");
		assertNull(notice());

		server.fetch("<LinkInfoOnOff>on<end><LinkInfoNr>4<end><LinkInfoMsg>m<end>");
		assertEquals("m", shadowOf(notice()).getMessage().toString());
	}

	@Test
	public void aMissingNoticeNumberCountsAsZero() throws Exception {
		// Neither a saved nor a served number means 0 against 0, which is not above, so no notice
		// shows.
		server.fetch("<LinkInfoOnOff>on<end><LinkInfoMsg>m<end>");
		assertNull(notice());

		// OK on an update notice without a number saves that missing number.
		server.fetch("<LinkInfoOnOff>opdater<end><LinkInfoMarketLink>market://x<end>");
		click(notice(), AlertDialog.BUTTON_POSITIVE);
		// After OK saved the missing number, 1 is above it and the notice shows.
		server.fetch("<LinkInfoOnOff>on<end><LinkInfoNr>1<end><LinkInfoMsg>m<end>");
		assertEquals("m", shadowOf(notice()).getMessage().toString());
	}

	@Test
	public void slutAndOpdaterNeedAMarketLink() throws Exception {
		// Each of slut and opdater needs a LinkInfoMarketLink before a notice shows; the same
		// config with a link does show one.
		server.fetch("<LinkInfoOnOff>slut<end><LinkInfoNr>1<end>");
		assertNull(notice());
		server.fetch("<LinkInfoOnOff>opdater<end><LinkInfoNr>1<end>");
		assertNull(notice());

		server.fetch("<LinkInfoOnOff>opdater<end><LinkInfoNr>1<end><LinkInfoMarketLink>market://x<end>");
		assertTrue(notice() != null);
	}

	@Test
	public void noTitleShowsNoTitleAndAnHtmlMessageGoesIntoAWebView() throws Exception {
		// A title of NoTitle shows an empty title, and an HTML message becomes the dialog's view
		// rather than its text.
		server.fetch("<LinkInfoOnOff>on<end><LinkInfoNr>1<end><LinkInfoTitle>NoTitle<end>"
				+ "<LinkInfoMsg><html><body>Bonjour</body></html><end>");

		AlertDialog notice = notice();
		assertEquals("", shadowOf(notice).getTitle().toString());
		ScrollView page = (ScrollView) shadowOf(notice).getView();
		// The view is nested as a ScrollView holding a LinearLayout whose first child is the
		// WebView.
		assertTrue(((LinearLayout) page.getChildAt(0)).getChildAt(0) instanceof WebView);
	}

	@Test
	public void okSavesTheNumberAndOpensTheMarketLink() throws Exception {
		// OK on an "on" notice saves its number 5 and opens the market link as an ACTION_VIEW
		// intent, while the activity keeps running.
		MainActivity activity = server.fetch("<LinkInfoOnOff>on<end><LinkInfoNr>5<end><LinkInfoMarketLink>market://x<end>");
		click(notice(), AlertDialog.BUTTON_POSITIVE);

		assertEquals("5", preferences.getString("LinkInfoNr", null));
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("market://x", opened.getDataString());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void slutFinishesOnOkWithALinkAndOnExitWhichSavesNothing() throws Exception {
		String slut = "<LinkInfoOnOff>slut<end><LinkInfoNr>5<end><LinkInfoMarketLink>market://x<end>";
		Activity activity = server.fetch(slut);
		click(notice(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());

		// Removing the number OK saved lets the later null check show that Exit saves no number.
		preferences.edit().remove("LinkInfoNr").commit();
		activity = server.fetch(slut);
		click(notice(), AlertDialog.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
		assertNull(preferences.getString("LinkInfoNr", null));
	}

	@Test
	public void contactAreaFollowsShowPhoneNumber() throws Exception {
		assertEquals(View.VISIBLE, server.fetch("<ShowPhoneNumber>true<end>").findViewById(R.id.Rcontact).getVisibility());
		// Any value other than "true", here "yes", hides the contact area.
		assertEquals(View.GONE, server.fetch("<ShowPhoneNumber>yes<end>").findViewById(R.id.Rcontact).getVisibility());
	}

	/**
	 * Serves a config that holds only ShowAvisListe and returns the list's visibility after the
	 * fetch.
	 */
	private int list(String showAvisListe) throws Exception {
		return server.fetch("<ShowAvisListe>" + showAvisListe + "<end>")
				.findViewById(R.id.LinearLayout_ListView_FullList).getVisibility();
	}

	@Test
	public void listFollowsShowAvisListeAndTheBrowserChoice() throws Exception {
		assertEquals(View.VISIBLE, list("true"));
		// No browser chosen yet: the list goes and stays gone.
		assertEquals(View.GONE, list("false"));
		// Hiding the list also sets KeepListGone, and KeepListGone keeps the list hidden even
		// after AskToSelectBrowser turns false.
		assertTrue(preferences.getBoolean("KeepListGone", false));
		preferences.edit().putBoolean("AskToSelectBrowser", false).commit();
		assertEquals(View.GONE, list("false"));

		preferences.edit().putBoolean("KeepListGone", false).commit();
		// With KeepListGone cleared and AskToSelectBrowser false, "false" leaves the list visible.
		// "false_Force" hides it anyway.
		assertEquals(View.VISIBLE, list("false"));
		assertEquals(View.GONE, list("false_Force"));
	}

	@Test
	public void findTakesTheFirstTrimmedValueOrTheDefault() {
		// The first match wins and is trimmed. A missing end tag, or a start tag not found, gives
		// the default.
		assertEquals("x", GetExtDialogAsyncTask.Find("<A> x <end><A>y<end>", "<A>", "<end>", "d"));
		assertEquals("d", GetExtDialogAsyncTask.Find("<A> x", "<A>", "<end>", "d"));
		assertEquals("d", GetExtDialogAsyncTask.Find("<B>x<end>", "<A>", "<end>", "d"));
	}
}
