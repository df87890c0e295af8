/*
 * Picks the expiration subtitle for the text and picture AI services from their state codes and
 * posts it to subTitleLiveData, using the caller's already formatted date strings. When the
 * picture state or its expiry is null, only serviceState decides; otherwise each listed pair of
 * states has its own string. After the subtitle, it emits the expired flag to the device manager's
 * flow and then posts whether the tips area is shown. The AiServiceTips runners execute on the IO
 * dispatcher and finish before either flag is published.
 */
package com.transsion.module.device.viewmodel

import com.transsion.common.utils.StringFormatUtil
import com.transsion.common.utils.getStringFromApplication
import com.transsion.module.device.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * State codes follow the branch comments: 1 in service, 2 expiring at the given date, 3 stopped.
 * Date strings are passed straight into the format calls, so a null date is passed through as is.
 */
internal suspend fun DeviceConnectedListViewModel.aiServiceExpirationDateTips(
    pictureServiceState: Int?, pictureExPire: Long?, serviceState: Int?,
    updateTips: suspend () -> Unit, model: DeviceConnectedListViewModel,
    exPireDate: String?, pictureExPireDate: String?
) {
    // A null pictureExPire alone is enough to drop into text-only handling, even when
    // pictureServiceState holds a value.
    if (pictureServiceState == null || pictureExPire == null) {
        // The else branch catches 3, null and any unknown code, so serviceState null also posts
        // the stopped text and runs AiServiceTipsSecond.
        when (serviceState) {
            //文本智能仍在服务期限内
            1 -> {
                // The wrapped lambda is invoked at once, so updateTips runs in this coroutine
                // before the flag emit below.
                suspend {
                    updateTips()
                }.invoke()
            }
            //文本智能将于:到期
            2 -> {
                model.subTitleLiveData.postValue(
                    StringFormatUtil.formatUs(
                        model.getStringFromApplication(R.string.device_ai_service_will_stop_tips),
                        exPireDate
                    )
                )
            }
            //文本智能服务已终止
            else -> {
                model.subTitleLiveData.postValue(
                    StringFormatUtil.formatUs(
                        model.getStringFromApplication(R.string.device_ai_service_stop_tips),
                        exPireDate
                    )
                )
                // Suspends until run returns, so the flow emit and the visibility post follow it.
                withContext(Dispatchers.IO) {
                    AiServiceTipsSecond(model).run()
                }
            }
        }
        // True only for code 3; other codes reaching the else branch emit false.
        model.deviceManager.isAiserviceExpiredFlow.emit(
            serviceState == 3
        )
    } else {
        // With no else branch, unlisted pairs such as a code outside 1 to 3 post nothing and the
        // subtitle keeps its previous value.
        when {
            //全功能可用
            serviceState == 1 && pictureServiceState == 1 -> {
                suspend {
                    updateTips()
                }.invoke()
            }
            //文本智能功能将于:到期，图片智能仍可用
            serviceState == 2 && pictureServiceState == 1 -> {
                model.subTitleLiveData.postValue(
                    StringFormatUtil.formatUs(
                        model.getStringFromApplication(
                            R.string.device_ai_ptp_text_creation_will_stop
                        ),
                        exPireDate
                    )
                )
            }
            //文本智能仍可用，图片智能功能将于:到期
            serviceState == 1 && pictureServiceState == 2 -> {
                model.subTitleLiveData.postValue(
                    StringFormatUtil.formatUs(
                        model.getStringFromApplication(
                            R.string.device_ai_ptp_image_creation_will_stop
                        ),
                        pictureExPireDate
                    )
                )
            }
            //创作智能功能将于:到期
            serviceState == 2 && pictureServiceState == 2 -> {
                model.subTitleLiveData.postValue(
                    if (exPireDate == pictureExPireDate) {
                        StringFormatUtil.formatUs(
                            model.getStringFromApplication(
                                R.string.device_ai_ptp_creation_will_stop
                            ),
                            exPireDate
                        )
                    } else {
                        StringFormatUtil.formatUs(
                            model.getStringFromApplication(
                                R.string.device_ai_ptp_text_image_creation_will_stop
                            ),
                            exPireDate,
                            pictureExPireDate
                        )
                    }
                )
            }
            //文本智能服务已终止，图片智能仍可用
            serviceState == 3 && pictureServiceState == 1 -> {
                model.subTitleLiveData.postValue(
                    StringFormatUtil.formatUs(
                        model.getStringFromApplication(
                            R.string.device_ai_ptp_text_creation_stopped
                        ),
                        exPireDate
                    )
                )
            }
            //文本智能仍可用，图片智能服务已终止
            serviceState == 1 && pictureServiceState == 3 -> {
                model.subTitleLiveData.postValue(
                    StringFormatUtil.formatUs(
                        model.getStringFromApplication(
                            R.string.device_ai_ptp_image_creation_stopped
                        ),
                        pictureExPireDate
                    )
                )
            }
            //文本智能及图片智能服务已终止
            serviceState == 3 && pictureServiceState == 3 -> {
                model.subTitleLiveData.postValue(
                    if (exPireDate == pictureExPireDate) {
                        StringFormatUtil.formatUs(
                            model.getStringFromApplication(
                                R.string.device_ai_ptp_creation_stopped
                            ),
                            exPireDate
                        )
                    } else {
                        StringFormatUtil.formatUs(
                            model.getStringFromApplication(
                                R.string.device_ai_ptp_text_image_creation_stopped_all
                            ),
                            exPireDate,
                            pictureExPireDate
                        )
                    }
                )
                // Only the both-stopped pair runs AiServiceTipsFirst; the text-only path uses
                // AiServiceTipsSecond instead.
                withContext(Dispatchers.IO) {
                    AiServiceTipsFirst(model).run()
                }
            }
            //文本智能将于:到期，图片智能服务已终止
            serviceState == 2 && pictureServiceState == 3 -> {
                model.subTitleLiveData.postValue(
                    StringFormatUtil.formatUs(
                        model.getStringFromApplication(
                            R.string.device_ai_ptp_text_will_stop_image_stopped
                        ),
                        exPireDate, pictureExPireDate
                    )
                )
            }
            //文本智能服务已终止，图片智能将于:到期
            serviceState == 3 && pictureServiceState == 2 -> {
                model.subTitleLiveData.postValue(
                    StringFormatUtil.formatUs(
                        model.getStringFromApplication(
                            R.string.device_ai_ptp_text_stopped_image_will_stop
                        ),
                        exPireDate,
                        pictureExPireDate
                    )
                )
            }

        }
        // Expired only when both services are stopped; one stopped service emits false.
        model.deviceManager.isAiserviceExpiredFlow.emit(
            serviceState == 3 && pictureServiceState == 3
        )
    }
    // Reads pictureServiceState even when the text-only branch ran: serviceState 1,
    // pictureServiceState 3 and pictureExPire null runs updateTips yet posts true.
    model.showAiServiceExpirationTipsLiveData.postValue(serviceState == 2 || serviceState == 3 || pictureServiceState == 2 || pictureServiceState == 3)
}
