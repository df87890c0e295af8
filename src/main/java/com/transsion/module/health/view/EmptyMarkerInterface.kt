package com.transsion.module.health.view

/**
 * Declares no members and carries no behaviour of its own.
 */
interface EmptyMarkerInterface {
}
