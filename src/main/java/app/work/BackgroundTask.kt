/*
 * Runs one of three jobs chosen by kind, and each job reads its own types from target and payload.
 * Kind 0 inserts a list of questionnaires into the questionnaire table within one transaction.
 * Kind 1 creates a SurfaceTexture and a Surface for a camera SurfaceRequest, working on the q_2
 * object. Any other kind rebuilds the splits-list adapter of a sport detail chart fragment unless
 * that fragment is destroyed. A kind that does not match its target or payload fails with
 * ClassCastException.
 */
package app.work

import android.content.ContentValues
import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.n_2
import androidx.camera.core.processing.o_2
import androidx.camera.core.processing.q_2
import androidx.camera.core.processing.util.GLUtils
import com.questionnaire.sdk.dao.QuestionClientData
import com.questionnaire.sdk.dao.QuestionnaireDatabase
import com.transsion.common.view.SensorBindingFragment
import com.transsion.module.sport.view.SportDetailChartFragment
import com.transsion.module.sport.view.adapter.SportPaceAdapter
import sport.databinding.SportRunDetailChartBinding

class BackgroundTask(
    private val kind: Int,
    private val target: Any,
    private val payload: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val questionnaires = payload as ArrayList<QuestionClientData>
                val getWriteableDatabase = QuestionnaireDatabase.getInstance((target as ApiPaths).context).writableDatabase
                // If an exception skips setTransactionSuccessful, endTransaction rolls back every
                // insert from this run; insert itself returns -1 on a failed row without throwing,
                // so that row alone is missing and the rest still commit.
                getWriteableDatabase.beginTransaction()
                try {
                    for (questionnaire in questionnaires) {
                        ContentValues().apply {
                            put("questionnaire_id", questionnaire.questionnaireId)
                            put("type", questionnaire.type)
                            put("title", questionnaire.title)
                            put("url", questionnaire.url)
                            put("max_score", questionnaire.maxScore)
                            put("max_desc", questionnaire.maxDesc)
                            put("min_desc", questionnaire.minDesc)
                            put("success_tip", questionnaire.successTip)
                            put("fail_tip", questionnaire.failTip)
                            put("trigger_cond", questionnaire.triggerCond)
                            put("max_show", questionnaire.maxShow)
                            put("show_count", questionnaire.showCount)
                            put("show_timestamp", questionnaire.showTimestamp)
                        }.let {
                            // The max_show null-column argument only matters for an empty
                            // ContentValues, which cannot occur here because thirteen columns are
                            // always put.
                            getWriteableDatabase.insert("questionnaire", "max_show", it)
                        }
                    }
                    getWriteableDatabase.setTransactionSuccessful()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                } finally {
                    getWriteableDatabase.endTransaction()
                }
                Unit
            }

            1 -> (target as q_2).run {
                i++
                val renderer = a
                GLUtils.d(renderer.a, true)
                GLUtils.c(renderer.c)
                val textureName = renderer.m
                val surfaceTexture = SurfaceTexture(textureName)
                val s = payload as SurfaceRequest
                val resolution = s.b
                // The buffer size comes from the request's width and height and is set before the
                // Surface is created over this texture.
                surfaceTexture.setDefaultBufferSize(resolution.width, resolution.height)
                val surface = Surface(surfaceTexture)
                val listener = n_2(this, s)
                val executor = c
                s.c(executor, listener)
                s.b(surface, executor, o_2(this, s, surfaceTexture, surface))
                // Passing this q_2 object as the listener means it must implement
                // SurfaceTexture.OnFrameAvailableListener.
                surfaceTexture.setOnFrameAvailableListener(this, d)
            }

            else -> {
                val fragment: SensorBindingFragment = target as SportDetailChartFragment
                // Skipped for a destroyed fragment, because the binding is read with !! below,
                // which throws NullPointerException when it is null.
                if (!fragment.destroyed) {
                    val binding = fragment.binding!! as SportRunDetailChartBinding
                    val triple = payload as Triple<*, *, *>
                    // The payload Triple carries the detail list first and the progress number
                    // third; its second element is not used.
                    val details = triple.first as List<*>
                    val progress = (triple.third as Number).toInt()
                    // Before the list view has been measured, this width is 0, and the adapter
                    // receives 0.
                    val measuredWidth = (fragment.binding!! as SportRunDetailChartBinding).splitsList.measuredWidth
                    binding.splitsList.adapter = SportPaceAdapter(details, progress, measuredWidth)
                }
            }
        }
    }
}
