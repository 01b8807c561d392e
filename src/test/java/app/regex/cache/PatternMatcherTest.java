/*
 * Tests PatternMatcher on RegexRule patterns, where the third argument chooses a prefix match over
 * a whole match, and PatternCache's eviction at a capacity of 2.
 */
package app.regex.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.regex.engine.rules.RegexRule;
import java.util.regex.Pattern;
import org.junit.Test;

public class PatternMatcherTest {

    private static RegexRule rule(String pattern) {
        RegexRule rule = new RegexRule();
        rule.pattern = pattern;
        return rule;
    }

    @Test
    public void matchesWholeOrPrefixAsAsked() {
        PatternMatcher matcher = new PatternMatcher();
        RegexRule digits = rule("[0-9]{3}");

        assertTrue(matcher.matchesPattern("123", digits, false));
        assertFalse(matcher.matchesPattern("1234", digits, false));
        assertTrue(matcher.matchesPattern("1234", digits, true));
        // A prefix match is still anchored at the start, so "a123" fails even though it contains
        // three digits.
        assertFalse(matcher.matchesPattern("a123", digits, true));
        // An empty pattern on empty input counts as no match, even as a prefix.
        assertFalse(matcher.matchesPattern("", rule(""), true));
    }

    @Test
    public void cacheEvictsThePatternUsedLongestAgo() {
        PatternCache cache = new PatternCache(2);
        Pattern a = cache.getPattern("a");
        Pattern b = cache.getPattern("b");
        assertSame(a, cache.getPattern("a"));
        // Adding "c" at capacity 2 evicts "b", because "a" was used more recently by the lookup
        // above. "a" keeps the same instance, while "b" comes back as a new one.
        cache.getPattern("c");
        assertSame(a, cache.getPattern("a"));
        assertNotSame(b, cache.getPattern("b"));
    }
}
