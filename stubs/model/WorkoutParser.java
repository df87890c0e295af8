/*
 * Stand-in for the prisavan watch SDK's workout parser that a status query carries (the SDK is
 * not served). The tree's status query reads its reply itself, so the parser holds nothing.
 */
package model;

public class WorkoutParser {
}
