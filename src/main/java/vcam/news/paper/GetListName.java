/*
 * Rebuilds the ordered list of enabled news sources that is kept in shared preferences as one
 * string, where each entry is a display name followed by the literal marker |$|SEPARATOR|$|. A
 * single static method reads the stored order and drops two fixed entries. It then walks one block
 * per source: when that source's boolean flag is set, its entry is appended if absent, and when
 * the flag is unset or missing, every copy of its entry is removed. Entries already in the stored
 * string keep their place, and newly enabled ones are added at the end in block order. The method
 * only reads preferences and returns the new string; it never writes the result back.
 */
package vcam.news.paper;

import android.content.SharedPreferences;

/**
 * Holds no state, and its one method is static, so callers use the class name and need no
 * instance.
 */
public class GetListName {

    /**
     * Takes the preferences to read from and returns the updated list string. Each block depends
     * only on its own flag and on the text built so far, so reordering blocks never changes which
     * entries end up present, only where newly added ones land. Worked case: stored
     * X|$|SEPARATOR|$|Y|$|SEPARATOR|$|, with X's flag off, Y's on, and Z's on and absent, gives
     * Y|$|SEPARATOR|$|Z|$|SEPARATOR|$|.
     */
    public static String NewsNames(SharedPreferences mSharedPreferences) {

        // Starts from the saved order, or from nothing when the key is absent, and getString
        // throws ClassCastException if the key holds a non-string value. No block below re-adds
        // the two stripped entries, so the returned list never holds them. String.replace matches
        // literally, so the pipes and dollar signs need no escaping, and it removes every
        // occurrence, which also clears repeated copies.
        String mListNews = mSharedPreferences.getString("mNewPositions", "")
                .replace("Webbrowser|$|SEPARATOR|$|", "")
                .replace("Metro|$|SEPARATOR|$|", "");

        // Every block follows this pattern. A flag that was never saved reads as false, so an
        // unset source is treated as disabled and removed rather than left alone.
        if (mSharedPreferences.getBoolean("LaDepeche", false) == true) {
            // The contains check stops the entry from being added twice when the stored order
            // already has it, which keeps the user's saved position for that source. Because
            // contains and replace match substrings, no entry may end with another entry's full
            // name plus separator, or the wrong one would be kept or cut out.
            if (!mListNews.contains("La-Dépêche|$|SEPARATOR|$|")) {
                // Appending puts a newly enabled source last, after every entry from the stored
                // order and any added by earlier blocks.
                mListNews = mListNews + "La-Dépêche|$|SEPARATOR|$|";
            }
        }else{
            // Removes every copy of the entry wherever it sits; if it was not present, the string
            // is unchanged.
            mListNews = mListNews.replace("La-Dépêche|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("LeParisien", false) == true) {
            if (!mListNews.contains("Le-Parisien|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Le-Parisien|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Le-Parisien|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("LePoint", false) == true) {
            if (!mListNews.contains("Le-Point|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Le-Point|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Le-Point|$|SEPARATOR|$|", "");
        }

        // A preference key may begin with a digit; it is passed as a plain string and nothing here
        // treats it as a number.
        if (mSharedPreferences.getBoolean("20minutes", false) == true) {
            if (!mListNews.contains("20 minutes|$|SEPARATOR|$|")) {
                mListNews = mListNews + "20 minutes|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("20 minutes|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("LeMonde", false) == true) {
            if (!mListNews.contains("Le-Monde|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Le-Monde|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Le-Monde|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("LaVoixduNord", false) == true) {
            if (!mListNews.contains("La Voix du Nord|$|SEPARATOR|$|")) {
                mListNews = mListNews + "La Voix du Nord|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("La Voix du Nord|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("LUnion", false) == true) {
            if (!mListNews.contains("L-Union|$|SEPARATOR|$|")) {
                mListNews = mListNews + "L-Union|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("L-Union|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("LExpress", false) == true) {
            if (!mListNews.contains("L-Express|$|SEPARATOR|$|")) {
                mListNews = mListNews + "L-Express|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("L-Express|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("CommentMarche", false) == true) {
            if (!mListNews.contains("Comment Ca Marche|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Comment Ca Marche|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Comment Ca Marche|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("LaTribune", false) == true) {
            if (!mListNews.contains("La-Tribune|$|SEPARATOR|$|")) {
                mListNews = mListNews + "La-Tribune|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("La-Tribune|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("Challenges", false) == true) {
            if (!mListNews.contains("Challenges|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Challenges|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Challenges|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("LInternaute", false) == true) {
            if (!mListNews.contains("L-Internaute|$|SEPARATOR|$|")) {
                mListNews = mListNews + "L-Internaute|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("L-Internaute|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("Cnet", false) == true) {
            if (!mListNews.contains("Cnet|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Cnet|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Cnet|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("Eurosport", false) == true) {
            if (!mListNews.contains("Eurosport|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Eurosport|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Eurosport|$|SEPARATOR|$|", "");
        }

        // Here the preference key and the stored display name are spelled differently, so renaming
        // either one means keeping the other in step; the list is matched only by display name,
        // never by key.
        if (mSharedPreferences.getBoolean("FranseFootball", false) == true) {
            if (!mListNews.contains("Football|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Football|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Football|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("Expansion", false) == true) {
            if (!mListNews.contains("Expansion|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Expansion|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Expansion|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("FranceSoir", false) == true) {
            if (!mListNews.contains("France Soir|$|SEPARATOR|$|")) {
                mListNews = mListNews + "France Soir|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("France Soir|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("LEquipe", false) == true) {
            // Names with accented letters are compared character by character, so a stored copy
            // that writes the same letter in a different Unicode form would not match and a second
            // copy would be appended.
            if (!mListNews.contains("L-Équipe|$|SEPARATOR|$|")) {
                mListNews = mListNews + "L-Équipe|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("L-Équipe|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("France24", false) == true) {
            if (!mListNews.contains("France24|$|SEPARATOR|$|")) {
                mListNews = mListNews + "France24|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("France24|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("Gizmodo", false) == true) {
            if (!mListNews.contains("Gizmodo|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Gizmodo|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Gizmodo|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("Jeuxvideo", false) == true) {
            if (!mListNews.contains("Jeuxvideo|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Jeuxvideo|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Jeuxvideo|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("Agoravox", false) == true) {
            if (!mListNews.contains("Agoravox|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Agoravox|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Agoravox|$|SEPARATOR|$|", "");
        }

        // Each flag is read on its own, so toggling one source never moves another source's entry
        // within the list.
        if (mSharedPreferences.getBoolean("Google", false) == true) {
            if (!mListNews.contains("Google Actualités|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Google Actualités|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Google Actualités|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("JeuneAfrique", false) == true) {
            if (!mListNews.contains("Jeune Afrique|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Jeune Afrique|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Jeune Afrique|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("LHumanite", false) == true) {
            if (!mListNews.contains("L-Humanité|$|SEPARATOR|$|")) {
                mListNews = mListNews + "L-Humanité|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("L-Humanité|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("LYonne", false) == true) {
            if (!mListNews.contains("L-Yonne|$|SEPARATOR|$|")) {
                mListNews = mListNews + "L-Yonne|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("L-Yonne|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("LaMontagne", false) == true) {
            if (!mListNews.contains("La-Montagne|$|SEPARATOR|$|")) {
                mListNews = mListNews + "La-Montagne|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("La-Montagne|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("LeBerry", false) == true) {
            if (!mListNews.contains("Le-Berry|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Le-Berry|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Le-Berry|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("LeFigaro", false) == true) {
            if (!mListNews.contains("Le-Figaro|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Le-Figaro|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Le-Figaro|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("LeJDC", false) == true) {
            if (!mListNews.contains("Le-JDC|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Le-JDC|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Le-JDC|$|SEPARATOR|$|", "");
        }

        // The display name here must be identical in the check, the append and the removal, and
        // must match what the stored order already holds; otherwise an existing entry would be
        // missed, left in place, and a second copy appended.
        if (mSharedPreferences.getBoolean("LeJournalduDimanche", false) == true) {
            if (!mListNews.contains("Le Journal du Dimanch|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Le Journal du Dimanch|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Le Journal du Dimanch|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("LeNouvelObservateur", false) == true) {
            if (!mListNews.contains("Nouvel Observateur|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Nouvel Observateur|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Nouvel Observateur|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("LePopulaire", false) == true) {
            if (!mListNews.contains("Le-Populaire|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Le-Populaire|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Le-Populaire|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("LeTelegramme", false) == true) {
            if (!mListNews.contains("Le-Télégramme|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Le-Télégramme|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Le-Télégramme|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("LesEchos", false) == true) {
            if (!mListNews.contains("Les Échos|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Les Échos|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Les Échos|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("Liberation", false) == true) {
            if (!mListNews.contains("Libération|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Libération|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Libération|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("Marianne", false) == true) {
            if (!mListNews.contains("Marianne|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Marianne|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Marianne|$|SEPARATOR|$|", "");
        }

        // Preference keys are case-sensitive, and this key is lower-case while its display name is
        // upper-case; the two are independent strings and neither is derived from the other.
        if (mSharedPreferences.getBoolean("lci", false) == true) {
            if (!mListNews.contains("LCI|$|SEPARATOR|$|")) {
                mListNews = mListNews + "LCI|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("LCI|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("Elle", false) == true) {
            if (!mListNews.contains("Elle|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Elle|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Elle|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("RTL", false) == true) {
            if (!mListNews.contains("RTL|$|SEPARATOR|$|")) {
                mListNews = mListNews + "RTL|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("RTL|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("ZDNet", false) == true) {
            if (!mListNews.contains("ZDNet|$|SEPARATOR|$|")) {
                mListNews = mListNews + "ZDNet|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("ZDNet|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("CorseMatin", false) == true) {
            if (!mListNews.contains("Corse-Matin|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Corse-Matin|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Corse-Matin|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("LaProvence", false) == true) {
            if (!mListNews.contains("La-Provence|$|SEPARATOR|$|")) {
                mListNews = mListNews + "La-Provence|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("La-Provence|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("LFP", false) == true) {
            if (!mListNews.contains("LFP|$|SEPARATOR|$|")) {
                mListNews = mListNews + "LFP|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("LFP|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("SoFoot", false) == true) {
            if (!mListNews.contains("So Foot|$|SEPARATOR|$|")) {
                mListNews = mListNews + "So Foot|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("So Foot|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("01net", false) == true) {
            if (!mListNews.contains("01net|$|SEPARATOR|$|")) {
                mListNews = mListNews + "01net|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("01net|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("AlloCine", false) == true) {
            if (!mListNews.contains("AlloCine|$|SEPARATOR|$|")) {
                mListNews = mListNews + "AlloCine|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("AlloCine|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("AlterInfo", false) == true) {
            if (!mListNews.contains("Alter Info|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Alter Info|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Alter Info|$|SEPARATOR|$|", "");
        }

        if (mSharedPreferences.getBoolean("Clubic", false) == true) {
            if (!mListNews.contains("Clubic|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Clubic|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Clubic|$|SEPARATOR|$|", "");
        }

        // As the last block, this one decides only where its own entry lands when newly enabled:
        // at the very end, after anything earlier blocks appended.
        if (mSharedPreferences.getBoolean("Mediapart", false) == true) {
            if (!mListNews.contains("Mediapart|$|SEPARATOR|$|")) {
                mListNews = mListNews + "Mediapart|$|SEPARATOR|$|";
            }
        }else{
            mListNews = mListNews.replace("Mediapart|$|SEPARATOR|$|", "");
        }

        // Entries in the stored order that match no block are passed through untouched, so the
        // result can still hold names that no flag controls. Every entry, including the last, ends
        // with the separator, so a caller that splits on it must allow for a trailing marker.
        return mListNews;
    }

}
