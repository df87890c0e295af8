/*
 * Enum of five change states: create, update, delete, cloud, finish.
 */
package com.transsion.common.health;

import app.common.values.Keep2;

@Keep2
public enum PlanModifyState {
    CREATE,
    UPDATE,
    DELETE,
    CLOUD,
    FINISH
}
