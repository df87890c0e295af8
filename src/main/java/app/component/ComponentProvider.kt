/*
 * Contract for anything that can supply a Component, possibly null.
 */
package app.component

interface ComponentProvider {
  fun provideComponent(): Component?
}
