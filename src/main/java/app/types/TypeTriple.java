package app.types;

/**
 * Declares no members; implementations only fix the three type parameters.
 */
public interface TypeTriple<C, F, M> {
  //no static methods
}
