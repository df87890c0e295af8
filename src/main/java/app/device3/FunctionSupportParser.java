/*
 * Builds a FunctionDeviceSupportData from the device's paged feature replies. Byte 19 of each
 * 20-byte packet names the page, 1 to 4, and each page fills a different group of flags. a(byte[],
 * IListener) stores the listener and then runs handler. handler keeps one supportData across
 * calls: page 1 starts a fresh object, and later pages add to it. After every packet, parsed or
 * not, a runnable that reports the current object to the listener is handed to a(Runnable), and
 * the object is saved with saveDeviceFunctionA7.
 */
package app.device3;

import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.IDeviceFuctionDataListener;
import com.veepoo.protocol.model.datas.FunctionDeviceSupportData;
import com.veepoo.protocol.model.enums.EFunctionStatus;
import com.veepoo.protocol.shareprence.VpSpSaveUtil;
import com.veepoo.protocol.util.VpBleByteUtil;

import java.util.Locale;

public final class FunctionSupportParser extends com.veepoo.protocol.a_2 {
    /**
     * Set by a(byte[], IListener) before handler runs. The reporting runnable reads it when it
     * executes.
     */
    public IDeviceFuctionDataListener listener;
    /**
     * Shared across packets, so pages 2 to 4 add to the object page 1 created. Fields a page does
     * not write keep their earlier values.
     */
    public FunctionDeviceSupportData supportData;

    @Override
    public final void a(byte[] value, IListener listener) {
        this.listener = (IDeviceFuctionDataListener) listener;
        handler(value);
    }

    @Override
    public final void handler(byte[] value) {
        // Packets shorter than 20 bytes have no page byte and count as page 0. They neither reset
        // nor parse anything, yet still trigger the report and save at the end.
        final int numType = value.length >= 20 ? value[19] : 0;
        // Page 1 opens a new round, so the previous object is dropped rather than mixed with the
        // new reply.
        if (numType == 1) {
            supportData = null;
        }

        if (supportData == null) {
            supportData = new FunctionDeviceSupportData();
        }

        if (value.length >= 20) {
            // value[19] is a signed byte. Only pages 1 to 4 match; any other value skips parsing.
            switch (value[19]) {
                case 0x01:
                    // arr3 is used only for the message length at index 9. Every other page 1
                    // field comes from the raw signed bytes, which is why later tests compare with
                    // negatives such as -2.
                    int[] arr3 = VpBleByteUtil.byte2HexToIntArr(value);
                    int oporHRVButton = value[1];
                    int drinkWarkingButton = value[2];
                    int longseatButton = value[3];

                    int weChatSport = value[5];
                    int camera = value[6];
                    int fatigue = value[7];
                    int spo2h = value[8];
                    int allMsgLength = arr3[9];
                    int heartWaring = value[10];
                    int nightTurnRe = value[11];
                    int womenKit = value[12];
                    int device_screen_power = value[13];
                    int newCalcSport = value[15];
                    int angioAdjust = value[16];
                    int newMsgType = value[17];

                    // A zero length byte is skipped, so the object keeps whatever length it
                    // already held.
                    if (value[9] != 0x00) {
                        supportData.setAllMsgLength(allMsgLength);
                    }
                    supportData.setBp(oporHRVButton == 1 ? EFunctionStatus.SUPPORT : EFunctionStatus.UNSUPPORT);
                    supportData.setDrink(drinkWarkingButton == 1 ? EFunctionStatus.SUPPORT : EFunctionStatus.UNSUPPORT);
                    supportData.setLongseat(longseatButton == 1 ? EFunctionStatus.SUPPORT : EFunctionStatus.UNSUPPORT);
                    supportData.setHeartWaring(heartWaring == 1 ? EFunctionStatus.SUPPORT : EFunctionStatus.UNSUPPORT);
                    supportData.setWeChatSport(weChatSport == 1 ? EFunctionStatus.SUPPORT : EFunctionStatus.UNSUPPORT);
                    // Camera counts as supported for both codes 1 and 2.
                    supportData.setCamera((camera == 1 || camera == 2) ? EFunctionStatus.SUPPORT : EFunctionStatus.UNSUPPORT);
                    supportData.setFatigue((fatigue == 1) ? EFunctionStatus.SUPPORT : EFunctionStatus.UNSUPPORT);
                    // The codes are signed, so -2, -3 and -32 are the bytes 0xFE, 0xFD and 0xE0.
                    // For example, spo2h 5 gives SpO2 and adjuster support with the low-remain
                    // flag saved true, while -2 gives the same support but saves false.
                    if (spo2h == 1 || spo2h == 2 || spo2h == 3 || spo2h == 4 || spo2h == 5|| spo2h == -3 || spo2h == -2|| spo2h == -32) {
                        supportData.setSpo2H(EFunctionStatus.SUPPORT);
                        // This branch only sets breath-break support; no page here clears it.
                        if (4 == spo2h) {
                            supportData.setSpo2HBreathBreak(EFunctionStatus.SUPPORT);
                        }

                        if (spo2h == 2 || spo2h == -2|| spo2h == 5|| spo2h == -3) {
                            supportData.setSpo2HAdjuster(EFunctionStatus.SUPPORT);
                        } else {
                            supportData.setSpo2HAdjuster(EFunctionStatus.UNSUPPORT);
                        }
                        // The low-remain flag is stored through VpSpSaveUtil, outside supportData.
                        // It is true for every supported code except -2 and -3.
                        VpSpSaveUtil.getVpSpVariInstance(a_5).saveSPOH2LowRemain(spo2h != -2&&spo2h != -3);
                    } else {
                        VpSpSaveUtil.getVpSpVariInstance(a_5).saveSPOH2LowRemain(false);
                        supportData.setSpo2H(EFunctionStatus.UNSUPPORT);
                        supportData.setSpo2HAdjuster(EFunctionStatus.UNSUPPORT);
                    }

                    supportData.setNightTurnSetting(nightTurnRe == 1 ? EFunctionStatus.SUPPORT : EFunctionStatus.UNSUPPORT);
                    // The default locale is read at parse time, so the women result for code 2
                    // depends on the phone's language when the packet arrives. For example, code 2
                    // under "de" gives UNSUPPORT.
                    String lang = Locale.getDefault().getLanguage();
                    if (womenKit == 0) {
                        supportData.setWomen(EFunctionStatus.UNSUPPORT);
                    } else if (womenKit == 1 || womenKit == 3 || (womenKit == 2 && (lang.equals("zh") || lang.equals("en")))) { //2：仅支持中文、英文
                        supportData.setWomen(EFunctionStatus.SUPPORT);
                    } else {
                        supportData.setWomen(EFunctionStatus.UNSUPPORT);
                    }
                    supportData.setAngioAdjuster(angioAdjust == 1 ? EFunctionStatus.SUPPORT : EFunctionStatus.UNSUPPORT);
                    // Codes 0 and -2 support neither alarm, and 5 and 6 support both. Any other
                    // code, say 3, supports only alarm2.
                    if (newMsgType == 0x00 || newMsgType == -2) {
                        supportData.setTextAlarm(EFunctionStatus.UNSUPPORT);
                        supportData.setAlarm2(EFunctionStatus.UNSUPPORT);
                    } else if (newMsgType == 5 || newMsgType == 6) {
                        supportData.setTextAlarm(EFunctionStatus.SUPPORT);
                        supportData.setAlarm2(EFunctionStatus.SUPPORT);
                    } else {
                        supportData.setTextAlarm(EFunctionStatus.UNSUPPORT);
                        supportData.setAlarm2(EFunctionStatus.SUPPORT);
                    }
                    supportData.setScreenLight(device_screen_power == 1 ? EFunctionStatus.SUPPORT : EFunctionStatus.UNSUPPORT);
                    supportData.setNewCalcSport(newCalcSport == 1 ? EFunctionStatus.SUPPORT : EFunctionStatus.UNSUPPORT);

                    // This test is inverted: byte 18 equal to 1 marks heart detection unsupported,
                    // and any other value marks it supported.
                    if (value[18] == 0x01) {
                        supportData.setHeartDetect(EFunctionStatus.UNSUPPORT);
                    } else {
                        supportData.setHeartDetect(EFunctionStatus.SUPPORT);
                    }
                    break;
                case 0x02:
                    // Page 2 reads counts and styles from arr2 and on/off bytes from the signed
                    // array. Byte 9 is read both ways, as the weather switch and as the weather
                    // style.
                    int[] arr2 = VpBleByteUtil.byte2HexToIntArr(value);
                    int countDownTime = value[1];
                    int watchDay = value[2];
                    int contactLength = arr2[3];
                    int hidAndroidFunction = value[4];
                    int sportMode = value[5];
                    int watchStyle = arr2[6];
                    int breathFunction = value[7];
                    int hrvFuctionSwitch = value[8];
                    int weatherFunctionSwitch = value[9];
                    int weatherStyle = arr2[9];
                    int protocolVersion = arr2[10];
                    int screenLightTime = (value[12]);
                    int screenLightTimeSwotch = (value[13]);
                    int supportECG = value[15];
                    int supportMultipleMotion = value[16];
                    int supportLowPower = value[17];

                    supportData.setOriginProtcolVersion(protocolVersion);
                    supportData.setContactMsgLength(contactLength);

                    supportData.setCountDown(countDownTime == 1 ? EFunctionStatus.SUPPORT : EFunctionStatus.UNSUPPORT);
                    // A zero day count leaves the earlier value in place.
                    if (watchDay != 0) {
                        supportData.setWathcDay(arr2[2]);
                    }
                    supportData.setHidFuction(hidAndroidFunction == 0x00 ? EFunctionStatus.UNSUPPORT : EFunctionStatus.SUPPORT);
                    supportData.setScreenstyle(watchStyle);
                    // Screen styles 0 and 1 give no style function; 2 and up enable it.
                    supportData.setScreenStyleFunction(watchStyle < 2 ? EFunctionStatus.UNSUPPORT : EFunctionStatus.SUPPORT);
                    supportData.setBeathFunction(breathFunction == 0 ? EFunctionStatus.UNSUPPORT : EFunctionStatus.SUPPORT);
                    supportData.setWeatherStyle(weatherStyle);
                    // Switch values outside 0 to 3 leave the weather flag unchanged. HRV below
                    // does the same for values other than 0 and 1.
                    if (weatherFunctionSwitch == 0) {
                        supportData.setWeatherFunction(EFunctionStatus.UNSUPPORT);
                    } else if (weatherFunctionSwitch == 1 || weatherFunctionSwitch == 3 || weatherFunctionSwitch == 2) {
                        supportData.setWeatherFunction(EFunctionStatus.SUPPORT);
                    }
                    if (hrvFuctionSwitch == 0x00) {
                        supportData.setHrvFunction(EFunctionStatus.UNSUPPORT);
                    } else if (hrvFuctionSwitch == 0x01) {
                        supportData.setHrvFunction(EFunctionStatus.SUPPORT);
                    }

                    // The sport-model day count from arr2[5] is stored only when the mode byte is
                    // nonzero.
                    if (sportMode == 0x00) {
                        supportData.setSportModel(EFunctionStatus.UNSUPPORT);
                    } else {
                        supportData.setSportModel(EFunctionStatus.SUPPORT);
                        supportData.setSportmodelday(arr2[5]);
                    }
                    supportData.setScreenLightTime(screenLightTime == 0 ? EFunctionStatus.UNSUPPORT : EFunctionStatus.SUPPORT);
                    supportData.setEcg(supportECG == 0 ? EFunctionStatus.UNSUPPORT : EFunctionStatus.SUPPORT);
                    supportData.setEcgType(supportECG);
                    // Byte 13 feeds both the sleep tag, as its raw value, and the precision-sleep
                    // flag, which is supported when the byte is nonzero.
                    supportData.setSleepTag(screenLightTimeSwotch);
                    supportData.setPrecisionSleep(screenLightTimeSwotch == 0 ? EFunctionStatus.UNSUPPORT : EFunctionStatus.SUPPORT);
                    supportData.setMultSportModel(supportMultipleMotion == 0 ? EFunctionStatus.UNSUPPORT : EFunctionStatus.SUPPORT);
                    supportData.setLowPower(supportLowPower == 0 ? EFunctionStatus.UNSUPPORT : EFunctionStatus.SUPPORT);
                    break;
                case 0x03:
                    int[] arr = VpBleByteUtil.byte2HexToIntArr(value);
                    int bigDataType = arr[1];//大数据类型
                    int b = value[2];//高位表示服务器UI总个数，低位表示客户UI总个数
                    int conntact = arr[4];
                    int musicStyle = arr[6];
                    int temptureType = arr[7];
                    int findPhoneByDevice = arr[8];
                    int agpsType = arr[9];
                    int bloodGlucoseType = arr[15];
                    int cpuType = arr[16];//CPU类型

                    supportData.setBigDataTranType(bigDataType);
                    // Shifting then masking splits byte 2 into two four-bit counts. For example,
                    // 0x35 gives 3 and 5. The mask after the shift also handles a negative byte:
                    // 0xA2 (-94) gives 10 and 2.
                    supportData.setWatchUiServerCount((b >> 4) & 0x0f);
                    supportData.setWatchUiCoustomCount(b & 0x0f);
                    supportData.setContactType(conntact);
                    supportData.setContactFunction(conntact == 0 ? EFunctionStatus.UNSUPPORT : EFunctionStatus.SUPPORT);
                    supportData.setMusicStyle(musicStyle);
                    supportData.setTemptureType(temptureType);
                    supportData.setCpuType(cpuType);
                    supportData.setFindDeviceByPhone(findPhoneByDevice == 0x00 ? EFunctionStatus.UNSUPPORT : EFunctionStatus.SUPPORT);
                    // A nonzero AGPS byte sets support. Zero leaves the flag as it was, since
                    // nothing here clears it.
                    if (agpsType != 0) {
                        supportData.setAgps(EFunctionStatus.SUPPORT);
                    }

                    // Multiple adjusting is cleared first, so only code 4 turns it on. Codes above
                    // 4 leave the other two glucose flags unchanged. Code 3, for example, means
                    // adjusting without glucose itself.
                    supportData.setBloodGlucoseMultipleAdjusting(EFunctionStatus.UNSUPPORT);
                    if (bloodGlucoseType == 0) {
                        supportData.setBloodGlucose(EFunctionStatus.UNSUPPORT);
                        supportData.setBloodGlucoseAdjusting(EFunctionStatus.UNSUPPORT);
                    } else if (bloodGlucoseType == 1) {
                        supportData.setBloodGlucose(EFunctionStatus.SUPPORT);
                        supportData.setBloodGlucoseAdjusting(EFunctionStatus.UNSUPPORT);
                    } else if (bloodGlucoseType == 2) {
                        supportData.setBloodGlucose(EFunctionStatus.SUPPORT);
                        supportData.setBloodGlucoseAdjusting(EFunctionStatus.SUPPORT);
                    } else if (bloodGlucoseType == 3) {
                        supportData.setBloodGlucose(EFunctionStatus.UNSUPPORT);
                        supportData.setBloodGlucoseAdjusting(EFunctionStatus.SUPPORT);
                    } else if (bloodGlucoseType == 4) {
                        supportData.setBloodGlucose(EFunctionStatus.SUPPORT);
                        supportData.setBloodGlucoseAdjusting(EFunctionStatus.UNSUPPORT);
                        supportData.setBloodGlucoseMultipleAdjusting(EFunctionStatus.SUPPORT);
                    }
                    break;
                case 0x04:
                    int[] arr4 = VpBleByteUtil.byte2HexToIntArr(value);
                    int supportVoiceTempture = arr4[1];
                    int bloodGlucose = arr4[2];
                    // Both flags are reset before the checks, so each page 4 packet alone decides
                    // them. Byte 1 equal to 1 enables blood component, and byte 2 equal to 1
                    // enables body component.
                    supportData.setBloodComponent(EFunctionStatus.UNSUPPORT);
                    supportData.setBodyComponent(EFunctionStatus.UNSUPPORT);
                    if (supportVoiceTempture == 1) {
                        supportData.setBloodComponent(EFunctionStatus.SUPPORT);
                    }
                    if (bloodGlucose == 1) {
                        supportData.setBodyComponent(EFunctionStatus.SUPPORT);
                    }
                    break;
            }
        }

        // The runnable reads listener and supportData when it executes, not when it is created.
        a(new Runnable() {
            @Override
            public void run() {
                listener.onFunctionSupportDataChange(supportData);
            }
        });
        // Saving follows every packet, so a partial round, such as only page 1 seen so far, is
        // persisted too.
        VpSpSaveUtil.getVpSpVariInstance(a_5).saveDeviceFunctionA7(supportData);
    }
}
