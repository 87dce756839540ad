/*
 * Runs one Robolectric test as a plain program and reports the screen as text. main hands the
 * class to JUnit, and show prints the contact area, the paper list with each entry's text, and the
 * notice dialog's title, message and buttons.
 */
package vcam.dk.LesJournauxenFrancais;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * README's start, run by start.sh and not by the test command: starts MainActivity under
 * Robolectric, with the JVM's HTTP proxy pointing at the config server stand-in, lets the config
 * task end and prints what the user sees.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	/**
	 * Going through JUnitCore gives show the RobolectricTestRunner it needs. Failure traces go to
	 * stderr, and the exit code is 0 only when every test passed.
	 */
	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(StartApp.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void show() throws Exception {
		// No server is made here, so the fetch depends on the proxy properties the JVM was started
		// with.
		MainActivity activity = LoopbackConfig.start();

		System.out.println("Contact area: " + shown(activity.findViewById(R.id.Rcontact)));
		LinearLayout list = activity.findViewById(R.id.LinearLayout_ListView_FullList);
		System.out.println("Paper list: " + shown(list) + ", " + list.getChildCount() + " entries");
		for (int i = 0; i < list.getChildCount(); i++) {
			System.out.println("  " + ((TextView) list.getChildAt(i)).getText());
		}
		AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
		// A dialog that has already been dismissed is reported as none.
		if (notice == null || !notice.isShowing()) {
			System.out.println("Dialog: none");
			return;
		}
		System.out.println("Dialog title: " + shadowOf(notice).getTitle());
		CharSequence message = shadowOf(notice).getMessage();
		// A notice has a null message when its HTML is put into a WebView rather than into the
		// message.
		System.out.println("Dialog message: " + (message == null ? "(a web page)" : message));
		System.out.println("Dialog buttons: " + notice.getButton(AlertDialog.BUTTON_POSITIVE).getText()
				+ " | " + notice.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
	}

	/**
	 * Any visibility other than VISIBLE, whether INVISIBLE or GONE, prints as hidden.
	 */
	private static String shown(View view) {
		return view.getVisibility() == View.VISIBLE ? "visible" : "hidden";
	}
}
