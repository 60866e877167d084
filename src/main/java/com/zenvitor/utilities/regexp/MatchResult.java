package com.zenvitor.utilities.regexp;

import java.util.List;
import java.util.Map;

/**
 * Adds name-based lookups to the standard regex MatchResult, and the inherited index-based
 * accessors remain usable. As declared here, start and end return -1 when the match succeeded but
 * the named group took no part in it. namedGroups may return null when the pattern defines no
 * named groups. orderedGroups is declared to list every group whether or not any group is named.
 */
public interface MatchResult extends java.util.regex.MatchResult {
    /**
     * Returns the input subsequence matched by the previous match for a named group.
     *
     * @param name The name of a named matching group in the pattern.
     * @return The (possibly empty) subsequence matched by the named group in the previous match,
     *         or <code>null</code> if the named group did not match.
     * @throws IllegalStateException  If <code>name</code> is does not exist in the pattern.
     */
    String group(String name);

    /**
     * Returns the start index of the subsequence captured by the given
     * <i>named</i> group during the previous match operation.
     *
     * @param name The name of a named matching group in the pattern.
     * @return The index of the first character captured by the group,
     *         or {@code -1} if the match was successful but the group
     *         itself did not match anything.
     *
     * @throws IllegalStateException If no match has yet been attempted,
     *                               or if the previous match operation failed.
     * @throws IllegalArgumentException If the group name is invalid or the group does not exist.
     */
    int start(String name);

    /**
     * Returns the offset after the last character of the subsequence captured by a
     * <i>named</i> group during the previous match operation.
     *
     * @param name The name of a named matching group in the pattern.
     * @return The offset after the last character captured by the group,
     *         or <code>-1</code> if the match was successful but the group
     *         itself did not match anything.
     * @throws IllegalStateException
     *         If no match has yet been attempted,
     *         or if the previous match operation failed.
     */
    int end(String name);

    /**
     * A list of names. Every Group of the pattern can get a name by using the special syntax (?&lt;name&gt;pattern).
     *
     * @return a list which may be null if the pattern does not define any named groups.
     */
    List<Map<String, String>> namedGroups();

    /**
     * @return a list which is always complete and with all the groups, even if the pattern does not define any named groups.
     */
    List<String> orderedGroups();
}
