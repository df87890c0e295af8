/*
 * Declares an empty base class with one empty final nested subclass.
 */
package app.core;

public class Base {

    public static final class Concrete extends Base {
    }
}
