/*
 * Fetches a remote text file of tagged values in the background, stores those values in the
 * default SharedPreferences and may then show a notice dialog. doInBackground decides whether to
 * fetch. GetInfoToDialog downloads the text through readInputStreamToString, pulls out each value
 * with Find, commits them and posts view updates to the main thread. onPostExecute then compares
 * the fetched LinkInfoOnOff and LinkInfoNr with saved state to decide whether DialogMessage runs.
 * The instance fields carry fetched values from the background step to onPostExecute and the
 * button handlers, and All.ExitDialogRunning stays true from onPreExecute until the task finishes
 * or is cancelled.
 */
package vcam.dk.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import vcam.dk.LesJournauxenFrancais.R;
import vcam.dk.listview.list.GetList;
import vcam.news.paper.NewsConstans;

/**
 * mActivity must contain the Rcontact and LinearLayout_ListView_FullList views that the posted
 * update looks up. Any "slut" notice also casts mContext to Activity, so mContext must be one
 * then.
 */
public class GetExtDialogAsyncTask extends AsyncTask<String, Void, String> {
	
	private Context mContext;
	private Activity mActivity;
	private Boolean Debug=false;
	private String response = "";
	private String LinkTXTDialog ="";
    /**
     * These defaults stay in place when no fetch runs. A successful fetch overwrites every one of
     * them, using Find's fallback values, and some fallbacks differ from these (LinkInfoReklameBig
     * falls back to "true", LinkInfoButtonEXIT to "OK").
     */
    String LinkInfoOnOff ="";

    String LinkInfoTitle ="";
    String LinkInfoMsg ="";
    String LinkInfoButtonOK ="OK";
    String LinkInfoButtonEXIT ="Exit";
    String LinkInfoMarketLink ="";
    String LinkInfoNr="0";
    String LinkInfoadUnitId="YOUR_AD_UNIT_ID";
    String LinkInfoadUnitId_Start="YOUR_AD_UNIT_ID_START";
    String LinkInfoadUnitId_Search="YOUR_AD_UNIT_ID_SEARCH";
    
    String LinkInfoReklameDragNDropListActivity ="true";
    String LinkInfoReklameBrowserActivity ="false";
    String LinkInfoAdBlockBrowserActivity ="false";
    String LinkInfoReklameBrowserActivityProcess ="false";
    String LinkInfoReloadeAd ="false";
    String LinkInfoReklameDismissTime ="60";

    String LinkInfoReklameBig ="false";
    String LinkInfoadUnitIdBig ="YOUR_AD_UNIT_ID_BIG";
    String FacebookAds ="false";
    String FacebookAdsPlacementID ="";
    String LinkInfoReklameBigBreakeCount="4";
    
    String LinkInfoAnalytics ="true";
    String Papers=NewsConstans.Papers;
    String Opensignal ="false";
    String Cellrebel ="false";

    String NewListView ="true";
    String ShowPhoneNumber ="false";
    String ShowAvisListe ="false";
	
	SharedPreferences preferences;
	SharedPreferences.Editor editor;   

	public GetExtDialogAsyncTask(Context mContext,Activity mActivity) {
		super();
		this.mContext = mContext;
		this.mActivity = mActivity;
		preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		// This editor is shared with doInBackground, which commits OldApp_version through it.
		editor = preferences.edit();		
		
		LinkTXTDialog = NewsConstans.Txt_LinkTXTDialog;
	}	
	
	@Override
	protected void onPreExecute() {
		All.ExitDialogRunning = true;
	}
	
	@Override
	protected String doInBackground(String... param) {

     	// param[0] must contain at least one digit and no more digits than an int holds, or
     	// parseInt below throws NumberFormatException.
     	String AppLanguage = param[0];

     	// Keeps only the digits, so a parameter such as "abc12" gives 12, and the full parameter
     	// builds the link LinkTXTDialog + "abc12.php".
     	int App_version = Integer.parseInt(AppLanguage.replaceAll("[\\D]", ""));
     	String NewLink = LinkTXTDialog  + AppLanguage  + ".php";

		Long tsLong = System.currentTimeMillis();
		// LastCheck defaults to 0, so the first run always fetches.
		Long oldtsLong = preferences.getLong("LastCheck", 0);  

     		// A fetch runs when the stored next-check time has passed, when the digit version is
     		// higher than the saved one, or when the last saved LinkInfo is "on", "slut" or
     		// "opdater". Those three saved values force a fetch on every start.
     		if (Debug || tsLong > oldtsLong || preferences.getInt("OldApp_version", 0) <App_version   || preferences.getString("LinkInfo", "").equals("on")   || preferences.getString("LinkInfo", "").equals("slut")   || preferences.getString("LinkInfo", "").equals("opdater") ) {
     			// The version is saved before the fetch, so after a failed fetch the version test
     			// no longer triggers. The unchanged LastCheck still does.
     			editor.putInt("OldApp_version" , App_version);
				editor.commit();				
     			GetInfoToDialog(this.mContext,NewLink);
     		}

		return null;
	}	
	
	@Override
	protected void onCancelled() {
		All.ExitDialogRunning = false;
	}	
	
	@Override
	protected void onPostExecute(String result) {
     		// An "on" notice shows only when the server's LinkInfoNr is above the number saved by
     		// the last OK press. A missing or non-numeric number on either side counts as 0. "slut"
     		// and "opdater" are matched with contains and show only with a non-empty market link.
     		// When no fetch ran, LinkInfoOnOff stays "" and nothing shows.
     		int ServerNr = 0, SavedNr = 0;
     		try { ServerNr = Integer.parseInt(LinkInfoNr); } catch (NumberFormatException e) {}
     		try { SavedNr = Integer.parseInt(preferences.getString("LinkInfoNr", "0")); } catch (NumberFormatException e) {}
     		if (( LinkInfoOnOff.equals("on") && ServerNr>SavedNr )
     				|| (LinkInfoOnOff.contains("slut") && !LinkInfoMarketLink.equals(""))
     				|| (LinkInfoOnOff.contains("opdater") && !LinkInfoMarketLink.equals("")) 	){
     			DialogMessage(this.mContext,LinkInfoTitle,LinkInfoMsg,LinkInfoButtonOK,LinkInfoButtonEXIT,LinkInfoMarketLink);
     		}
     		All.ExitDialogRunning = false;   
	}

	
	  public String GetInfoToDialog(Context mContext, String Link){
		    
		  // readInputStreamToString returns null on failure: then nothing is saved or shown, and
		  // LastCheck stays as it was, so the next start checks again.
		  response = readInputStreamToString(Link);

		  if (response!=null) {
         		// A missing tag gives "off". Once saved as LinkInfo, "off" does not force later
         		// fetches.
         		LinkInfoOnOff=Find(response, "<LinkInfoOnOff>","<end>","off"); 
         		LinkInfoTitle=Find(response, "<LinkInfoTitle>","<end>",""); 
         		LinkInfoMsg=Find(response, "<LinkInfoMsg>","<end>",""); 
         		LinkInfoButtonOK=Find(response, "<LinkInfoButtonOK>","<end>","OK"); 
         		LinkInfoButtonEXIT=Find(response, "<LinkInfoButtonEXIT>","<end>","OK"); 
         		LinkInfoMarketLink=Find(response, "<LinkInfoMarketLink>","<end>",""); 
         		// The default is "", which onPostExecute counts as 0.
         		LinkInfoNr=Find(response, "<LinkInfoNr>","<end>","");		    		    		    
         		LinkInfoadUnitId=Find(response, "<LinkInfoadUnitId>","<end>","YOUR_AD_UNIT_ID"); 
         		LinkInfoReklameDragNDropListActivity=Find(response, "<LinkInfoReklameDragNDropListActivity>","<end>","");
         		LinkInfoReklameBrowserActivity=Find(response, "<LinkInfoReklameBrowserActivity>","<end>","");  
              	LinkInfoReklameBrowserActivityProcess=Find(response, "<LinkInfoReklameBrowserActivityProcess>","<end>",""); 
             	LinkInfoAdBlockBrowserActivity=Find(response, "<LinkInfoAdBlockBrowserActivity>","<end>",""); 
         		LinkInfoReloadeAd=Find(response, "<LinkInfoReloadeAd>","<end>","");  
         		LinkInfoReklameDismissTime=Find(response, "<LinkInfoReklameDismissTime>","<end>","60");        		
         		LinkInfoReklameBig=Find(response, "<LinkInfoReklameBig>","<end>","true");        		
         		LinkInfoadUnitIdBig=Find(response, "<LinkInfoadUnitIdBig>","<end>","YOUR_AD_UNIT_ID_BIG"); 
         		LinkInfoReklameBigBreakeCount=Find(response, "<LinkInfoReklameBigBreakeCount>","<end>","4");
         		LinkInfoAnalytics=Find(response, "<LinkInfoAnalytics>","<end>","true"); 

         		FacebookAds=Find(response, "<FacebookAds>","<end>","false"); 
         		FacebookAdsPlacementID=Find(response, "<FacebookAdsPlacementID>","<end>","false"); 

         		Opensignal=Find(response, "<Opensignal>","<end>","false"); 
         		Cellrebel=Find(response, "<Cellrebel>","<end>","false"); 
         		
         		// This default is stored as Papers whenever the tag is missing. Each Avis entry
         		// carries Nr, Status, Cat, Name and Link.
         		Papers=Find(response, "<Papers>","<end>",NewsConstans.Papers);

         		NewListView=Find(response, "<NewListView>","<end>","true");
         		LinkInfoadUnitId_Start=Find(response, "<LinkInfoadUnitId_Start>","<end>","YOUR_AD_UNIT_ID_START"); 
         		LinkInfoadUnitId_Search=Find(response, "<LinkInfoadUnitId_Search>","<end>","YOUR_AD_UNIT_ID_SEARCH"); 
         		ShowPhoneNumber=Find(response, "<ShowPhoneNumber>","<end>","false"); 
         		ShowAvisListe=Find(response, "<ShowAvisListe>","<end>","true"); 

		SharedPreferences.Editor editor = preferences.edit();
  		// LinkInfo is the key doInBackground reads to force a fetch on every start.
  		editor.putString("LinkInfo", LinkInfoOnOff);
  		editor.putString("LinkInfoTitle", LinkInfoTitle);
  		editor.putString("LinkInfoMsg", LinkInfoMsg);
  		editor.putString("LinkInfoMarketLink", LinkInfoMarketLink); 
  		editor.putString("LinkInfoadUnitId", LinkInfoadUnitId); 
  		editor.putString("LinkInfoReklameDragNDropListActivity", LinkInfoReklameDragNDropListActivity); 
  		editor.putString("LinkInfoReklameBrowserActivity", LinkInfoReklameBrowserActivity); 
  		editor.putString("LinkInfoReklameBrowserActivityProcess", LinkInfoReklameBrowserActivityProcess); 
  		editor.putString("LinkInfoAdBlockBrowserActivity", LinkInfoAdBlockBrowserActivity);  
  		editor.putString("LinkInfoReloadeAd", LinkInfoReloadeAd);  
  		editor.putString("LinkInfoReklameDismissTime", LinkInfoReklameDismissTime);
  		editor.putString("LinkInfoReklameBig", LinkInfoReklameBig);  
  		editor.putString("LinkInfoadUnitIdBig", LinkInfoadUnitIdBig); 
  		editor.putString("LinkInfoReklameBigBreakeCount", LinkInfoReklameBigBreakeCount); 
  		editor.putString("LinkInfoAnalytics", LinkInfoAnalytics); 
		editor.putString("Papers", Papers); 
  		editor.putString("FacebookAds", FacebookAds); 
  		editor.putString("FacebookAdsPlacementID", FacebookAdsPlacementID); 

  		editor.putString("Opensignal", Opensignal);
  		editor.putString("Cellrebel", Cellrebel);
  		
  		editor.putString("NewListView", NewListView);
  		editor.putString("LinkInfoadUnitId_Start", LinkInfoadUnitId_Start); 
  		editor.putString("LinkInfoadUnitId_Search", LinkInfoadUnitId_Search);
  		editor.putString("ShowPhoneNumber", ShowPhoneNumber);
  		editor.putString("ShowAvisListe", ShowAvisListe);

        // next check in 12 hours
		editor.putLong("LastCheck", (long) (System.currentTimeMillis() + 86400000 * 0.50));  
		editor.commit();

 	    // This method runs on the AsyncTask background thread, so the view changes are posted to
 	    // the main looper. They run only after the commit above, so GetList.UpdatePapers receives
 	    // preferences that already hold the new Papers.
 	    Handler Handler = new Handler(Looper.getMainLooper());
	    Handler.post(new Runnable(){
		    public void run() {
	            RelativeLayout Rcontact = mActivity.findViewById(R.id.Rcontact);
	            if (ShowPhoneNumber.equals("true")) {
	            	Rcontact.setVisibility(View.VISIBLE);
	            } else {
	            	Rcontact.setVisibility(View.GONE);
	            }
	            
	            LinearLayout LinearLayout_ListView_FullList = mActivity.findViewById(R.id.LinearLayout_ListView_FullList);
	            if (ShowAvisListe.equals("true")) {	            	
	            	LinearLayout_ListView_FullList.setVisibility(View.VISIBLE);
	            } else {
	            	// Any value other than "true" hides the list only when AskToSelectBrowser is
	            	// true (its default) or KeepListGone is already set. Setting KeepListGone then
	            	// keeps the list hidden for later non-"true" values even after
	            	// AskToSelectBrowser turns false.
	            	if (preferences.getBoolean("AskToSelectBrowser", true) ||   preferences.getBoolean("KeepListGone", false)) {
	            		LinearLayout_ListView_FullList.setVisibility(View.GONE);
	            		editor.putBoolean("KeepListGone", true);
	            		editor.commit();
	            	}
	            }
	            
	            // "false_Force" hides the list regardless of both preference flags.
	            if (ShowAvisListe.equals("false_Force")) {	            	
	            	LinearLayout_ListView_FullList.setVisibility(View.GONE);
	            }        
	            GetList.UpdatePapers(mContext, mActivity, preferences);
			}
		}); 
		    }

  		return LinkInfoOnOff; 
	  }
	  
	    
	  // Returns the trimmed text between FindFrom and the next FindTo, or ifNotFound
	  public static String Find(String In,String FindFrom,String FindTo,String ifNotFound){
	  	// In is searched from the first occurrence of FindFrom. For In "<A> x <end><B>y<end>",
	  	// Find(In, "<A>", "<end>", "d") returns "x". If FindTo does not follow FindFrom, indexOf
	  	// gives -1, substring throws, the catch swallows it and ifNotFound is returned.
	  	String Output = ifNotFound;
		  	    if (In.contains (FindFrom)) {
		 	    try {
		 	    String temp = In.substring(In.indexOf(FindFrom) + FindFrom.length()); 
		 	    Output = temp.substring(0, temp.indexOf(FindTo)).trim();
		 	    } catch (Exception e) {}
		 	    }
	  	return Output;
	  }	    

	    
	    
		/**
		 * Called from onPostExecute on the main thread with the fetched fields. The two buttons
		 * are the only way out, since the dialog cannot be cancelled.
		 */
		private void DialogMessage (Context mContext, String Title,String Msg,  String ButtonOK, String ButtonEXIT,final String markLink) {
			AlertDialog.Builder builder = new AlertDialog.Builder(mContext);  
			
			builder.setIcon(android.R.drawable.ic_menu_info_details);
			builder.setCancelable(false); 
			
			// The literal title "NoTitle" leaves the dialog without a title.
			if (!Title.equals("NoTitle")) { 
			builder.setTitle(Title); 
			}

		    // A message containing "<html>" is rendered in a WebView inside a ScrollView so long
		    // pages can scroll. Any other message goes through Html.fromHtml as the dialog's plain
		    // message.
		    if (Msg.contains("<html>"))  {  
			        WebView input = new WebView(mContext);
			        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			        input.setLayoutParams(layout);
			        String mimeType = "text/html";
			        String encoding = "utf-8";
				    // The asset base URL makes relative references in Msg resolve against the
				    // app's assets folder.
				    input.loadDataWithBaseURL("file:///android_asset/", Msg, mimeType, encoding, null);	
			    	
			        ScrollView ScrollV = new ScrollView(mContext);
			        ScrollV.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			        ScrollV.setFillViewport(true);
			        ScrollV.setVerticalScrollBarEnabled(true);
			    	
			    	
			        LinearLayout lila1= new LinearLayout(mContext);
			        LinearLayout.LayoutParams layoutlila1 = new LinearLayout.LayoutParams(ScrollView.LayoutParams.MATCH_PARENT, ScrollView.LayoutParams.WRAP_CONTENT);    
			        lila1.setLayoutParams(layoutlila1);
			        lila1.setOrientation(LinearLayout.VERTICAL);    
			        lila1.setBackgroundColor(Color.parseColor("#fff3f3f3"));
			        lila1.addView(input);

			        ScrollV.addView(lila1);
			        builder.setView(ScrollV);
			        
		    } else {
		    	builder.setMessage(Html.fromHtml(Msg));
		    }
			
			
			builder.setPositiveButton(ButtonOK,
					new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

			            SharedPreferences.Editor editor = preferences.edit();
			            // Saving the server's LinkInfoNr is what stops the same "on" notice from
			            // showing again, because onPostExecute shows it only while the server
			            // number is larger. The Exit button does not save it, so that notice
			            // returns on the next fetch.
			            editor.putString("LinkInfoNr", LinkInfoNr);
			            editor.commit();	
						
					if (!markLink.equals("")) {
						Uri uri = Uri.parse(markLink);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						// NEW_TASK lets the link open from a non-Activity context, and NO_HISTORY
						// keeps the opened screen out of the back stack.
						intent.setFlags(
								Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
								Intent.FLAG_ACTIVITY_NEW_TASK | 
								Intent.FLAG_ACTIVITY_NO_HISTORY
								);
						try {
							mContext.startActivity(intent);
						} catch (ActivityNotFoundException anfe) { 
							// This fires when no installed app can handle the link's URI.
							Toast.makeText(mContext, "Error Launch Google Play", Toast.LENGTH_LONG).show();
						}
						
						// This uses equals, while onPostExecute uses contains. A value such as
						// "slut2" therefore shows the dialog but does not finish the activity.
						// Here the finish also happens only when a link was given.
						if (LinkInfoOnOff.equals("slut")) {
				    		((Activity) mContext).finish();
				    	} 
						
					}    
					dialog.cancel();
				}}); 
			builder.setNegativeButton(ButtonEXIT,
					new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				// With "slut", Exit finishes the activity whether or not a market link exists.
				if (LinkInfoOnOff.equals("slut")) {
		    		((Activity) mContext).finish();
		    	} 
			}}); 

			AlertDialog alert = builder.create();
			alert.show();
		}	    

	    /**
	     * Returns true when num parses as a float. For example, "12" and "1.5" give true and "abc"
	     * gives false.
	     */
	    public boolean isIntNumber(String num) {
	    try {
	        Float.parseFloat(num);     	    	
	    	} catch(NumberFormatException nfe) {  
		    return false;  
	    }  
	    	return true;  
	    }	    

	    /**
	     * Lines are joined without separators, so Find searches one long string. Any exception,
	     * including an HTTP error status from getInputStream, gives null.
	     */
	    private String readInputStreamToString(String Link) {

				String result = null;
		        StringBuffer sb = new StringBuffer();
		        InputStream is = null;
		        try {
		            URL url;
		            url = new URL(Link);
		            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

		            // A read that stalls for more than 15000 ms throws SocketTimeoutException,
		            // which the catch below turns into null.
		            urlConnection.setReadTimeout(15000); 
		            urlConnection.connect();

		            is = new BufferedInputStream(urlConnection.getInputStream());
		            
		            BufferedReader br = new BufferedReader(new InputStreamReader(is));
		            String inputLine = "";
		            // readLine drops line terminators, so values never contain newlines. A tag
		            // that spans lines comes out joined.
		            while ((inputLine = br.readLine()) != null) { 
		                sb.append(inputLine);
		            }
		            result = sb.toString();
		        } catch (Exception e) {
		        	result=null;
		        } finally{
		            // The stream is closed on both success and failure whenever it was opened. A
		            // failure during close is ignored.
		            if (is != null) {
		                try {
		                    is.close();
		                } catch (IOException e) {
		                }
		            }
		        }
				return result;
		    }
	     
}
