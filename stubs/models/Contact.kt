/*
 * Stand-in for the UTE watch SDK's contact bean (not served): one name and number sent to the
 * watch's contact list.
 */
package models

class Contact(var name: String? = null, var number: String? = null)
