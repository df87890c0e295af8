/*
 * Another final, member-free subclass of TypeAnnotationSubtype, parallel to
 * TypeAnnotationSubtypeA.
 */
package app.annotations.subtypes;

public final class TypeAnnotationSubtypeB extends TypeAnnotationSubtype {
}
