package vcam.dk.listview.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import vcam.dk.LesJournauxenFrancais.R;
import vcam.dk.helper.GetExtDialogAsyncTask;
import vcam.news.paper.NewsConstans;

/**
 * Shows the saved paper list in the activity's LinearLayout_ListView_FullList.
 */
public class GetList {

	/**
	 * Replaces the list's entries with one entry per saved <Avis> record whose Status is 1, in the
	 * records' order. Before the first config is saved, the built-in NewsConstans.Papers is shown.
	 * Tapping an entry opens the record's Link.
	 */
	public static void UpdatePapers(Context mContext, final Activity mActivity, SharedPreferences preferences) {
		LinearLayout LinearLayout_ListView_FullList = mActivity.findViewById(R.id.LinearLayout_ListView_FullList);
		LinearLayout_ListView_FullList.removeAllViews();

		for (String Avis : preferences.getString("Papers", NewsConstans.Papers).split("</Avis>")) {
			if (!GetExtDialogAsyncTask.Find(Avis, "<Status>", "</Status>", "0").equals("1")) {
				continue;
			}
			final String Link = GetExtDialogAsyncTask.Find(Avis, "<Link>", "</Link>", "");
			TextView Paper = new TextView(mContext);
			Paper.setText(GetExtDialogAsyncTask.Find(Avis, "<Name>", "</Name>", ""));
			Paper.setTextSize(20);
			Paper.setPadding(24, 24, 24, 24);
			Paper.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Link)));
				}
			});
			LinearLayout_ListView_FullList.addView(Paper);
		}
	}
}
