/*
 * Forwards semantic-analysis requests through AiConnectionHelper to a "semantics" service and
 * reads its JSON replies. Each call returns false or null when not connected or when send yields
 * null, otherwise it builds a JSON request, parses the reply and treats a "code" of 0 as success.
 * init and deInit load and unload a language, process sends a list of texts and returns a
 * confidence, and processNew sends one text and returns a boolean verdict.
 */
package com.transsion.transvasdk.asr

import android.content.Context
import android.util.Log
import app.common.values.Keep2
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.transsion.aiconnectionclient.AiConnectionHelper
import com.transsion.transvasdk.lang.AiLan

@Keep2
object SemanticsAdapter {

    const val TAG = "VASDK-SemanticsAdapter"

    fun deInit(context: Context, language: AiLan): Boolean {
        if (!AiConnectionHelper.isConnected()) {
            return false
        }
        val request = JsonObject()
        request.addProperty("language", language.tag)
        // A null reply from send counts as failure.
        val message = AiConnectionHelper.send(context, "semantics", "deInit", request)?:return false

        try {
            // Only JsonSyntaxException is caught; a reply that is not an object, or that lacks
            // "code", throws out of the method.
            val root: JsonObject = JsonParser.parseString(message).getAsJsonObject()
            val code = root.get("code").getAsInt()
            Log.d(TAG, message)
            return code == 0
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return false
        }
    }

    fun init(context: Context, language: AiLan): Boolean {
        if (!AiConnectionHelper.isConnected()) {
            return false
        }
        val request = JsonObject()
        request.addProperty("language", language.tag)
        val message = AiConnectionHelper.send(context, "semantics", "init", request)?:return false

        try {
            val root: JsonObject = JsonParser.parseString(message).getAsJsonObject()
            val code = root.get("code").getAsInt()
            Log.d(TAG, message)
            return code == 0
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return false
        }
    }

    fun process(context: Context, bepList: List<String?>): Float? {
        if (!AiConnectionHelper.isConnected()) {
            return null
        }
        // Null entries become JSON null inside the bepList array.
        val jsonElement: JsonElement = Gson().toJsonTree(bepList)
        val request = JsonObject()
        request.add("bepList", jsonElement)
        val message = AiConnectionHelper.send(context, "semantics", "process", request)?: return null

        try {
            val root: JsonObject = JsonParser.parseString(message).getAsJsonObject()
            val code = root.get("code").getAsInt()
            Log.d(TAG, message)
            if (code == 0) {
                // The score is the reply's confidence_0 field; any non-zero code gives null.
                return root.get("confidence_0").getAsFloat()
            }
            return null
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Takes the language as a raw tag string, unlike init and deInit, which take an AiLan.
     */
    fun processNew(context: Context, language: String, text: String?): Boolean {
        if (!AiConnectionHelper.isConnected()) {
            return false
        }
        val request = JsonObject()
        request.addProperty("language", language)
        // A null text leaves the field out of the request.
        text?.let {
            request.addProperty("text", text)
        }

        val message = AiConnectionHelper.send(context, "semantics", "process", request)?: return false

        try {
            val root: JsonObject = JsonParser.parseString(message).getAsJsonObject()
            val code = root.get("code").getAsInt()
            Log.d(TAG, message)
            // Code -100 returns true, the same as a positive result; only code 0 reads the result
            // field, and any other code gives false.
            if(code == -100){
                return true
            }
            if (code == 0) {
                return root.get("result").getAsBoolean()
            }
            return false
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return false
        }
    }
}
