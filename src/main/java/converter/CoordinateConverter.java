/*
 * Holds a class-wide SLF4J logger taken from SlfLoggerProvider and shared by all instances.
 */
package converter;

import subtypes.TypeAnnotationBase;
import app.annotations.subtypes.TypeAnnotationSubtypeA;
import app.annotations.subtypes.TypeAnnotationSubtypeB;

import filters.NegatedPatternFilter;
import filters.SlfLoggerProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;

public final class CoordinateConverter {
    public static final Logger log = SlfLoggerProvider.getLogger();

    public CoordinateConverter() {
        TypeAnnotationSubtypeB subtypeB = new TypeAnnotationSubtypeB();
        TypeAnnotationSubtypeA subtypeA = new TypeAnnotationSubtypeA();
        List<NegatedPatternFilter> filters = new ArrayList<>();
        filters.add(new NegatedPatternFilter(Object.class.getName()));

        // Arrays.asList over the array gives a fixed-size list of the two subtypes in the order B,
        // then A.
        List<TypeAnnotationBase> baseArguments = Arrays.asList(new TypeAnnotationBase[]{subtypeB, subtypeA});
        new HashSet<>(baseArguments);
        new HashSet<>();
        new ConcurrentHashMap<>();
    }
}
