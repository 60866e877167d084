/*
 * Wraps a java.util.regex.Matcher and passes each call on to it unchanged.
 */
package com.zenvitor.utilities.regexp;

/**
 * A thin wrapper on java.util.regex.Matcher; replacements treat $ and \ as that class does.
 */
public class Matcher {
    private final java.util.regex.Matcher matcher;

    /**
     * Package-private, so matchers come from this package, such as from Pattern.matcher.
     */
    Matcher(java.util.regex.Matcher matcher) {
        this.matcher = matcher;
    }

    public boolean find() {
        return matcher.find();
    }

    public String group(int group) {
        return matcher.group(group);
    }

    /**
     * Returns this, so calls can be chained as on the wrapped class.
     */
    public Matcher appendReplacement(StringBuffer sb, String replacement) {
        matcher.appendReplacement(sb, replacement);
        return this;
    }

    public StringBuffer appendTail(StringBuffer sb) {
        return matcher.appendTail(sb);
    }
}
