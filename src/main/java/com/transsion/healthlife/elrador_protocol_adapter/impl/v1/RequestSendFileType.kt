/*
 * Gson TypeToken subclass that captures EpoFileBean as a full type for JSON deserialisation.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.google.gson.reflect.TypeToken
import com.transsion.wearablelinksdk.listener.EpoFileBean

class RequestSendFileType : TypeToken<EpoFileBean>() {
}
