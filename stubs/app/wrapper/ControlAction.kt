// Stand-in for the IoT-card SDK's card actions (the hub's request to a device card): a template id,
// an optional challenge value and, per type, the new value. They travel as a Bundle whose
// "key_action_type" says which type it is (1 switch, 2 value, 3 command).
package app.wrapper

import android.os.Bundle

abstract class ControlAction(val templateId: String, val challengeValue: String?) {
    abstract val actionType: Int

    open fun toBundle(): Bundle = Bundle().apply {
        putInt("key_action_type", actionType)
        putString("key_template_id", templateId)
        putString("key_challenge_value", challengeValue)
    }
}

/** Turns a switch of the card on or off. */
class Type1ControlAction(templateId: String, val newState: Boolean, challengeValue: String? = null) :
    ControlAction(templateId, challengeValue) {
    constructor(bundle: Bundle) : this(
        bundle.getString("key_template_id")!!, bundle.getBoolean("key_action_value"),
        bundle.getString("key_challenge_value")
    )

    override val actionType = 1
    override fun toBundle() = super.toBundle().apply { putBoolean("key_action_value", newState) }
}

/** Sets a value of the card. */
class Type2ControlAction(templateId: String, val newValue: Float, challengeValue: String? = null) :
    ControlAction(templateId, challengeValue) {
    constructor(bundle: Bundle) : this(
        bundle.getString("key_template_id")!!, bundle.getFloat("key_action_value"),
        bundle.getString("key_challenge_value")
    )

    override val actionType = 2
    override fun toBundle() = super.toBundle().apply { putFloat("key_action_value", newValue) }
}

/** Runs the card's command. */
class Type3ControlAction(templateId: String, challengeValue: String? = null) :
    ControlAction(templateId, challengeValue) {
    constructor(bundle: Bundle) : this(bundle.getString("key_template_id")!!, bundle.getString("key_challenge_value"))

    override val actionType = 3
}
