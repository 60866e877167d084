/*
 * Normalizes Arabic search text and highlights matches inside HTML text. reformatTxtSearch is the
 * entry point: it removes spaces from the search word and builds a pattern with getSrchRegix.
 * colorTxtSearch then wraps each matching token in a colored span, and getSrchWordMatch leaves a
 * token untouched if it contains markup. The other helpers strip punctuation, fold letter
 * variants, and remove diacritics or the elongation character.
 */
package com.torrador.fatawaothaimeen.Search;

import com.torrador.fatawaothaimeen.utils.MyConstants;
import com.torrador.fatawaothaimeen.utils.WebUtil;
import com.zenvitor.utilities.regexp.Matcher;
import com.zenvitor.utilities.regexp.Pattern;

public class SearchUtil {

    /**
     * replaceAll takes a regex, so characters such as . $ * ? ^ are escaped to be removed
     * literally; a null argument throws.
     */
    public static String getSrchFilteredWord(String shWord) {
        shWord = shWord.replaceAll("\\.", "").replaceAll(",", "")
                .replaceAll(";", "").replaceAll("_", "").replaceAll("#", "")
                .replaceAll("\\$", "").replaceAll("@", "").replaceAll("\\*", "")
                .replaceAll(":", "").replaceAll("\\?", "").replaceAll("/", "")
                .replaceAll("'", "").replaceAll("%", "").replaceAll("&", "")
                .replaceAll("\\^", "").replaceAll("\\,", "").replaceAll("\\\u2019", "")
                .replaceAll("\\\u061b", "").replaceAll("!", "");
        return shWord;
    }

    /**
     * Folds hamza-carrying alef forms to plain alef, hamza forms to bare hamza, alef maqsura to ya
     * and ta marbuta to ha, then drops short-vowel marks and trims, e.g. "إِسلام" becomes "اسلام".
     */
    public  static String filterSearchTxt(String searchTxt) {
        return searchTxt.replaceAll("(أ|إ|آ)", "ا").replaceAll("(ء|ئ|ؤ)", "ء").replaceAll("ى", "ي").replaceAll("ة", "ه")
                .replaceAll("(ً|ٌ|ٍ|َ|ُ|ِ|ْ|ّ)", "").trim();
    }

    /**
     * Splits the space-separated list and removes each mark in turn; split drops the trailing
     * empty entry, so no empty pattern is applied.
     */
    public static String removeTashkeel(String txt) {
        String Tashkeel = "ُ ْ َ ِ ~ ّ ً ٍ ٌ ";
        String[] splittedTashkeelList = Tashkeel.split(" ");
        for (int i = 0; i < splittedTashkeelList.length; i++) {
            if (txt.contains(splittedTashkeelList[i]))
                txt = txt.replaceAll(splittedTashkeelList[i], "");
        }
        return txt;
    }

    /**
     * Removes the Arabic elongation character (tatweel); the list holds a single entry.
     */
    public static String removeCertainCharacters(String txt) {
        String character = "ـ";
        String[] splittedTashkeelList = character.split(" ");
        for (int i = 0; i < splittedTashkeelList.length; i++) {
            if (txt.contains(splittedTashkeelList[i]))
                txt = txt.replaceAll(splittedTashkeelList[i], "");
        }
        return txt;
    }

    /**
     * Returns text unchanged when hasSearchWord is false or the word is empty after removing
     * spaces. Any exception, such as a null txtSearch or an invalid pattern, is logged and the
     * original text is returned; text is replaced only after highlighting finishes.
     */
    public static String reformatTxtSearch(String text, boolean hasSearchWord, String txtSearch) {
        if (text == null) return null;

        if (hasSearchWord) {
            try {
                String srchFilteredWord = WebUtil.removeSpaces(txtSearch.trim());
                if (!srchFilteredWord.isEmpty()) {
                    text = colorTxtSearch(text, getSrchRegix(srchFilteredWord), srchFilteredWord);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return text;
    }

    /**
     * The pattern includes any non-space characters around the match, so the whole token is
     * highlighted; searching "علم" in "العلماء" marks the full word. The elongation character is
     * stripped from the whole text first, even where nothing matches.
     */
    private static String colorTxtSearch(String text, String regEx, String srchWord) {
        boolean isNumberSearch = srchWord.matches("\\d+");
        Matcher matcher;
        if (!isNumberSearch) {
            String filteredText = removeCertainCharacters(text);
            matcher = Pattern.compile("(\\S*|<|/>)" + regEx + "(\\S*|<|/>)", java.util.regex.Pattern.CASE_INSENSITIVE)
                    .matcher(filteredText);
            StringBuffer buffer = new StringBuffer();
            while (matcher.find())
                matcher.appendReplacement(buffer, getSrchWordMatch(matcher));
            matcher.appendTail(buffer);
            text = buffer.toString();
        } else {
            String filteredText = removeCertainCharacters(text);
            matcher = Pattern.compile("(\\S*|<|/>)" + regEx + "(\\S*|<|/>)", java.util.regex.Pattern.CASE_INSENSITIVE)
                    .matcher(filteredText);
            StringBuffer buffer = new StringBuffer();
            while (matcher.find())
                matcher.appendReplacement(buffer, getSrchWordMatch(matcher));
            matcher.appendTail(buffer);
            text = buffer.toString();
        }
        return text;
    }

    /**
     * Builds the pattern letter by letter, then widens letters to their variant classes. For "اب"
     * the result is "[أآإا]" plus the diacritic class, then "ب" plus the diacritic class. The
     * letters being replaced do not occur inside the diacritic class, so the replacements leave it
     * intact.
     */
    private static String getSrchRegix(String txtSearch) {
        String regex = "";
        char[] txtChArr = txtSearch.toCharArray();
        // each letter may be followed by any number of diacritics
        for (int i = 0; i < txtChArr.length; i++) {
            regex = regex + txtChArr[i] + "[\u064e\u064b\u064f\u064c\u0650\u064d\u0652\u0651]*";
        }
        return regex.replaceAll("ا", "[أآإا]").replaceAll("ء", "[ئءؤء]").replaceAll("ي", "[ىي]").replaceAll("ه", "[ةه]");
    }

    /**
     * Group 0 is the whole matched token. If it holds a piece of a font, span, small or br tag or
     * a style attribute, it is returned as-is so the HTML is not broken; otherwise it is wrapped
     * in a span colored with the search highlight color.
     */
    private static String getSrchWordMatch(Matcher shMatcher) {
        String group = shMatcher.group(0);
        return group.contains("<font") || group.contains("font>") || group.contains("<span") || group.contains("span>")
                || group.contains("face=") || group.contains("class=") || group.contains("style=")
                || group.contains("color=") || group.contains("color:") || group.contains("<small")
                || group.contains("small>") || group.contains("<br") || group.contains("br>") ? group
                : " <span style= " + " 'color:" + MyConstants.WebViewSearchWordFontColorKey + ";'>" + group + "</span>";
    }

}
