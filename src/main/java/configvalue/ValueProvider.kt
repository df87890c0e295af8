/*
 * Exposes a single String value for whatever implements it.
 */
package configvalue

interface ValueProvider {
  val value: String
}
