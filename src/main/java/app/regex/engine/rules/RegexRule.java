package app.regex.engine.rules;

/**
 * A rule that holds the regular expression a {@link app.regex.cache.PatternMatcher} matches against.
 */
public class RegexRule {

    public String pattern;
}
