package vcam.dk.LesJournauxenFrancais;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;

import vcam.dk.helper.GetExtDialogAsyncTask;
import vcam.dk.listview.list.GetList;

/**
 * The launcher: shows the paper list and starts the config check.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		GetList.UpdatePapers(this, this, preferences);

		int versionCode;
		try {
			versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
		// The task takes the app version from the digits of "_" + versionCode.
		new GetExtDialogAsyncTask(this, this).execute("_" + versionCode);
	}
}
