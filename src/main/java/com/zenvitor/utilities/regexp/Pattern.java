/*
 * Compiles a regex once, then hands out wrapped Matchers for each input.
 */
package com.zenvitor.utilities.regexp;

/**
 * A thin wrapper on java.util.regex.Pattern; flags are its flags (2 = CASE_INSENSITIVE).
 */
public class Pattern {
    private final java.util.regex.Pattern pattern;

    private Pattern(java.util.regex.Pattern pattern) {
        this.pattern = pattern;
    }

    /**
     * An invalid regex throws PatternSyntaxException from java.util.regex.
     */
    public static Pattern compile(String regex, int flags) {
        return new Pattern(java.util.regex.Pattern.compile(regex, flags));
    }

    public Matcher matcher(CharSequence input) {
        return new Matcher(pattern.matcher(input));
    }
}
