/*
 * Predicate that accepts strings the regex fails to match in full, and prints itself as the
 * pattern with a leading minus.
 */
package filters;

import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class NegatedPatternFilter implements Predicate {

    public final Pattern pattern;


    public NegatedPatternFilter(String patternAsText) {
        this.pattern = Pattern.compile(patternAsText);
    }


    @Override
    public final boolean test(Object patternAsText) {
        // matches() needs the whole input to match, so for pattern "a.*", "abc" gives false and
        // "xabc" gives true. Input that is not a String throws ClassCastException.
        return !this.pattern.matcher((String) patternAsText).matches();
    }


    @Override
    public final String toString() {
        return "-" + this.pattern.pattern();
    }
}
