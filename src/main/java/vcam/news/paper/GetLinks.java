/*
 * Maps a source label picked in the app to the address that should be opened for it. Each known
 * label chooses between a tablet preference key and a phone preference key, based on a stored
 * device type and a user override. If the chosen key is missing, a built-in default address is
 * used instead. The label "Webbrowser" is returned untouched. Any other label has one trailing
 * space trimmed and is then looked up in a user-defined list stored as a single delimited
 * preference string, and a hit replaces it with that entry's link. All input comes from the
 * SharedPreferences passed in, and the class keeps no state of its own.
 */
package vcam.news.paper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds a single static method and no fields, so calls are independent and need no instance or
 * setup.
 */
public class GetLinks
{

    /**
     * Link_Article must not be null, because the first equals call would throw
     * NullPointerException. sPrefs is only read, never edited, so a call changes no stored
     * setting. The result is one of four things: a stored or default address for a known label,
     * the literal Webbrowser, a link taken from a custom entry, or the trimmed label itself when
     * no custom entry matches.
     */
    public static String Link(String Link_Article, SharedPreferences sPrefs, Context context){

	// Labels are compared with equals, so matching is exact and case-sensitive, and the first
	// matching branch wins. A label that differs by case or by an extra character skips every
	// named branch and goes to the custom lookup at the end.
	if(Link_Article.equals("20 minutes")){
	    // Tablet keys are chosen when the device is stored as "Tablet" and the override is "Auto"
	    // or absent, or when the override is "Tablet" whatever the device. Traces: Phone_Tablet
	    // "Tablet" with no Force_Tablet gives true on the left side, so the tablet key is used.
	    // Phone_Tablet "Tablet" with Force_Tablet set to any other value makes both sides false,
	    // so the phone key is used. A missing Phone_Tablet reads as "", so only an override of
	    // "Tablet" selects tablet.
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		// The key is a fixed prefix plus a per-source token. A stored value for that key wins over
		// the default, and the default is returned only when the key is absent.
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"20minutes", "https://www.20minutes.fr");
	    }else{
		// Phone-mode lookup uses a prefix without "Tablet_", so tablet and phone addresses for one
		// source are stored and changed independently.
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"20minutes", "https://www.20minutes.fr");	    
	    }

	}else if(Link_Article.equals("Agoravox")){
	    // Every later branch repeats the same device test and differs only in its label, key token
	    // and defaults. Any change to the device rule has to be made in each branch, or sources
	    // will disagree on tablet versus phone.
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"Agoravox", "https://agoravox.fr/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"Agoravox", "https://agoravox.fr/");	    
	    }

	}else if(Link_Article.equals("Challenges")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"Challenges", "https://www.challenges.fr/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"Challenges", "https://www.challenges.fr/");	    
	    }

	}else if(Link_Article.equals("Corse-Matin")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"CorseMatin", "https://www.corsematin.com/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"CorseMatin", "https://www.corsematin.com/");	    
	    }

	}else if(Link_Article.equals("Elle")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"Elle", "https://www.elle.fr");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"Elle", "https://www.elle.fr");	    
	    }

	}else if(Link_Article.equals("Expansion")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		// The tablet and phone defaults in one branch are separate literals and need not be
		// identical; here they differ by a trailing slash. Code that compares the result as a
		// string should not assume one exact form.
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"Expansion", "https://www.expansion.com");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"Expansion", "https://www.expansion.com/");	    
	    }

	}else if(Link_Article.equals("France24")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"France24", "https://www.france24.com/fr/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"France24", "https://www.france24.com/fr/");	    
	    }

	}else if(Link_Article.equals("France Soir")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"FranceSoir", "http://www.francesoir.fr");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"FranceSoir", "http://www.francesoir.fr/");	    
	    }

	}else if(Link_Article.equals("Google Actualités")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"Google", "https://news.google.fr");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"Google", "https://news.google.fr");	    
	    }

	}else if(Link_Article.equals("Jeune Afrique")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"JeuneAfrique", "https://www.jeuneafrique.com");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"JeuneAfrique", "https://www.jeuneafrique.com");	    
	    }

	}else if(Link_Article.equals("L-Union")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"LUnion", "https://www.lunion.fr/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"LUnion", "https://www.lunion.fr/");	    
	    }

	}else if(Link_Article.equals("L-Express")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"LExpress", "https://www.lexpress.fr/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"LExpress", "https://www.lexpress.fr/");	    
	    }

	}else if(Link_Article.equals("L-Humanité")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"LHumanite", "https://www.humanite.fr/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"LHumanite", "https://www.humanite.fr/");	    
	    }

	}else if(Link_Article.equals("L-Internaute")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"LInternaute", "https://www.linternaute.com/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"LInternaute", "https://www.linternaute.com/");	    
	    }

	}else if(Link_Article.equals("L-Yonne")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"LYonne", "https://www.lyonne.fr/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"LYonne", "https://www.lyonne.fr/");	    
	    }

	}else if(Link_Article.equals("La-Dépêche")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"LaDepeche", "https://www.ladepeche.fr/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"LaDepeche", "https://www.ladepeche.fr/");	    
	    }

	}else if(Link_Article.equals("La-Montagne")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"LaMontagne", "https://www.lamontagne.fr/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"LaMontagne", "https://www.lamontagne.fr/");	    
	    }

	}else if(Link_Article.equals("La-Tribune")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"LaTribune", "https://www.latribune.fr/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"LaTribune", "https://www.latribune.fr/");	    
	    }

	}else if(Link_Article.equals("La Voix du Nord")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"LaVoixduNord", "https://www.lavoixdunord.fr");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"LaVoixduNord", "https://www.lavoixdunord.fr/");	    
	    }

	}else if(Link_Article.equals("Le-Berry")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"LeBerry", "https://www.leberry.fr/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"LeBerry", "https://www.leberry.fr/");	    
	    }

	}else if(Link_Article.equals("Le-Figaro")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"LeFigaro", "https://www.lefigaro.fr");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"LeFigaro", "https://www.lefigaro.fr/");	    
	    }

	}else if(Link_Article.equals("Le-JDC")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"LeJDC", "https://www.lejdc.fr/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"LeJDC", "https://www.lejdc.fr/");	    
	    }

	}else if(Link_Article.equals("Le Journal du Dimanch")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"LeJournalduDimanche", "https://www.lejdd.fr");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"LeJournalduDimanche", "https://www.lejdd.fr/");	    
	    }

	}else if(Link_Article.equals("Le-Monde")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"LeMonde", "https://www.lemonde.fr");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"LeMonde", "https://www.lemonde.fr");	    
	    }

	}else if(Link_Article.equals("Nouvel Observateur")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"LeNouvelObservateur", "https://www.nouvelobs.com/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"LeNouvelObservateur", "https://www.nouvelobs.com/");	    
	    }

	}else if(Link_Article.equals("Le-Parisien")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"LeParisien", "https://www.leparisien.fr");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"LeParisien", "https://www.leparisien.fr");	    
	    }

	}else if(Link_Article.equals("Le-Point")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"LePoint", "https://www.lepoint.fr");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"LePoint", "https://www.lepoint.fr");	    
	    }

	}else if(Link_Article.equals("Le-Populaire")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"LePopulaire", "https://www.lepopulaire.fr/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"LePopulaire", "https://www.lepopulaire.fr/");	    
	    }

	}else if(Link_Article.equals("Le-Télégramme")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"LeTelegramme", "https://www.letelegramme.com");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"LeTelegramme", "https://www.letelegramme.fr/");	    
	    }

	}else if(Link_Article.equals("Les Échos")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"LesEchos", "https://www.lesechos.fr/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"LesEchos", "https://www.lesechos.fr/");	    
	    }

	}else if(Link_Article.equals("Libération")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"Liberation", "https://www.liberation.fr/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"Liberation", "https://www.liberation.fr/");	    
	    }

	}else if(Link_Article.equals("Marianne")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"Marianne", "https://www.marianne2.fr");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"Marianne", "https://marianne2.fr/");	    
	    }

	}else if(Link_Article.equals("LCI")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"lci", "https://www.lci.fr/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"lci", "https://www.lci.fr/");	    
	    }

	}else if(Link_Article.equals("RTL")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"RTL", "https://www.rtl.fr");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"RTL", "https://www.rtl.fr");	    
	    }

	}else if(Link_Article.equals("ZDNet")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"ZDNet", "https://www.zdnet.fr/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"ZDNet", "https://www.zdnet.fr/");	    
	    }

	}else if(Link_Article.equals("Football")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"FranseFootball", "https://www.francefootball.fr");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"FranseFootball", "https://www.francefootball.fr");	    
	    }

	}else if(Link_Article.equals("Eurosport")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"Eurosport", "https://www.eurosport.fr/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"Eurosport", "https://www.eurosport.fr/");	    
	    }

	}else if(Link_Article.equals("L-Équipe")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"LEquipe", "https://www.lequipe.fr/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"LEquipe", "https://www.lequipe.fr/");	    
	    }

	}else if(Link_Article.equals("La-Provence")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"LaProvence", "https://www.laprovence.com");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"LaProvence", "https://www.laprovence.com/");	    
	    }

	}else if(Link_Article.equals("LFP")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		// The token string is used as written to form both keys. Changing it orphans any address
		// already stored under the old key, and the default will be returned instead.
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"Mittelbayerische", "https://www.lfp.fr");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"Mittelbayerische", "https://www.lfp.fr");	    
	    }

	}else if(Link_Article.equals("So Foot")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"SoFoot", "https://www.sofoot.com");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"SoFoot", "https://www.sofoot.com/");	    
	    }

	}else if(Link_Article.equals("01net")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"01net", "https://www.01net.com");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"Bild", "https://www.01net.com/");	    
	    }

	}else if(Link_Article.equals("AlloCine")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"AlloCine", "https://www.allocine.fr");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"AlloCine", "https://www.allocine.fr/");	    
	    }

	}else if(Link_Article.equals("Alter Info")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"AlterInfo", "https://www.alterinfo.net");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"AlterInfo", "https://www.alterinfo.net");	    
	    }

	}else if(Link_Article.equals("Clubic")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"Clubic", "https://www.clubic.com/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"Clubic", "https://www.clubic.com/");	    
	    }

	}else if(Link_Article.equals("Cnet")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"Cnet", "https://www.cnetfrance.fr");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"Cnet", "https://www.cnetfrance.fr");	    
	    }

	}else if(Link_Article.equals("Comment Ca Marche")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"CommentMarche", "https://www.commentcamarche.net");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"CommentMarche", "https://www.commentcamarche.net/");	    
	    }

	}else if(Link_Article.equals("Gizmodo")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"Gizmodo", "https://gizmodo.com/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"Gizmodo", "https://gizmodo.com/");	    
	    }

	}else if(Link_Article.equals("Jeuxvideo")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"Jeuxvideo", "https://www.jeuxvideo.com");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"Jeuxvideo", "https://www.jeuxvideo.com/");	    
	    }

	}else if(Link_Article.equals("Mediapart")){
	    if((sPrefs.getString("Phone_Tablet", "").equals("Tablet") && sPrefs.getString("Force_Tablet", "Auto").equals("Auto")) || sPrefs.getString("Force_Tablet", "Auto").equals("Tablet")){
		Link_Article = sPrefs.getString("NewsPaper_Tablet_HTTP_"+"Mediapart", "https://www.mediapart.fr/");
	    }else{
		Link_Article = sPrefs.getString("NewsPaper_HTTP_"+"Mediapart", "https://www.mediapart.fr/");	    
	    }

	}else if(Link_Article.compareTo("Webbrowser")==0){
		// Handling this label here keeps it out of the custom lookup below, so a custom entry
		// containing the word Webbrowser is never consulted for it.
		Link_Article = "Webbrowser";
	}else{
			// The length test guards charAt, which would throw on an empty string. The inner if is
			// the body of this one even without braces, and only one trailing space is removed:
			// "Foo  " becomes "Foo ". An empty label skips trimming but still reaches the custom
			// lookup.
			if(Link_Article.length()>0)
				if(Link_Article.charAt(Link_Article.length() - 1)==' '){
					// Trimming before the lookup lets a label with a stray trailing space still be
					// found inside custom entries by contains.
					Link_Article = Link_Article.substring(0, Link_Article.length() - 1);

				}
        // Custom entries are separated by |$|SEPARATOR|$|; the link sits between |$|LINK_START|$| and |$|LINK_END|$|
        String CustomPref = sPrefs.getString("CustomLink", "");
        // With no stored custom list, the default "" skips the lookup and the trimmed label is
        // returned as the result.
        if(!CustomPref.equals("")){
            // Pipes and dollar signs are regex metacharacters, so each must be escaped for split.
            // Example: "A|$|SEPARATOR|$|B" yields "A" and "B". Trailing empty pieces are dropped
            // by split.
            // The name is kept apart, since Link_Article takes each hit's link.
            String Name = Link_Article;
            // Each piece is tested in stored order, and every matching piece overwrites the
            // result. When several entries contain the name, the last one in the string decides
            // the link.
            for(String values:CustomPref.split("\\|\\$\\|SEPARATOR\\|\\$\\|")){
                // Matching is by substring, not equality, so a short name also hits any entry
                // whose text contains it. An empty name is contained in every string, so every
                // entry matches and the last one wins.
                if(values.contains(Name)){
                    // The start marker decides the entry format. With the marker, only the text
                    // between the markers is taken; without it, the whole entry becomes the
                    // result.
                    if(values.contains("|$|LINK_START|$|")){
                        try{
                        // The offset 16 is the length of the start marker, so Url begins right
                        // after it. indexOf finds the first start marker, so any later markers in
                        // the same entry stay inside Url. Example: entry "Foo|$|LINK_START|$| abc
                        // |$|LINK_END|$|" gives Url " abc |$|LINK_END|$|".
                        String Url = values.substring(values.indexOf("|$|LINK_START|$|") + 16);
                        // Continuing the example, cutting at the end marker leaves " abc ", and
                        // trim gives "abc". If the end marker is absent, indexOf returns -1 and
                        // substring(0, -1) throws StringIndexOutOfBoundsException. That exception
                        // is caught below, so the result keeps the label or an earlier hit's link.
                        Link_Article = Url.substring(0, Url.indexOf("|$|LINK_END|$|")).trim();
                    } catch (IndexOutOfBoundsException e){
                        // malformed entry: keep the current link
                    }
                    } else {
                    // The entire piece, name text included, becomes the result, because there is
                    // no marker to separate the link from the rest.
                    Link_Article = values;
                    }
                }
            }
        }
	}

	// The same variable carries the input label and the result, so a label that matched nothing
	// comes back trimmed but otherwise unchanged.
	return Link_Article;
    }
}
