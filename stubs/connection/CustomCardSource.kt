/*
 * Stand-in for the FC watch SDK (not served): the side of the stand-in watch's queue that answers
 * the custom-card list request with the cards the watch holds (null: the watch keeps no list).
 */
package connection

import app.fc.model.CardsLimit

interface CustomCardSource {
    fun customCards(): CardsLimit?
}
