package app.regex.cache;

import app.regex.engine.rules.RegexRule;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Matches a CharSequence against the pattern of a regex rule, using a cache of compiled patterns.
 */
public final class PatternMatcher {

    public final PatternCache patternCache;

    public PatternMatcher() {
        // At most 100 distinct patterns stay compiled at once.
        patternCache = new PatternCache(100);
    }

    /**
     * Returns whether the input matches the pattern of the given rule. A match of only a prefix of
     * the input counts when {@code partialMatch} is set. A rule with an empty pattern never matches.
     *
     * @param input the input to be checked against the rule's pattern.
     * @param rule the rule holding the pattern.
     * @param partialMatch whether a match of a prefix of the input is enough.
     * @return whether the input matches.
     */
    public boolean matchesPattern(CharSequence input, RegexRule rule, boolean partialMatch) {
        // An empty pattern returns false before the cache is consulted, so it is never compiled or
        // cached. A null pattern would throw here.
        if (rule.pattern.length() == 0) {
            return false;
        }
        // compiled patterns are taken from the cache
        Pattern pattern = patternCache.getPattern(rule.pattern);

        Matcher matcher = pattern.matcher(input);
        // lookingAt requires the pattern to match from the start of the input. matches() then
        // demands that it cover all of it. For "ab" against "abc", lookingAt succeeds but matches
        // fails, so the result depends on partialMatch.
        return (matcher.lookingAt() && (matcher.matches() || partialMatch));
    }
}
