/*
 * An immutable pair of an action type and an optional template bean.
 */
package app.wrapper

import com.transsion.iotcardsdk.bean.IotCardTemplateBean

data class IotCardTemplateActionWrapper(
    val actionType: String,
    val controlAction: IotCardTemplateBean?
)
