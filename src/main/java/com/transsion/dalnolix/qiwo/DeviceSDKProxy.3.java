package com.transsion.dalnolix.qiwo;

import android.text.TextUtils;
import android.util.Log;
import androidx.camera.camera2.internal.I1_2;
import androidx.constraintlayout.motion.widget.s_2;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FeatureSwitchType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WeekDay;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;
import com.transsion.hubsdk.aosp.trandreamanimation.FirmwareVersionSource;
import com.transsion.dalnolix.qiwo.bean.ConnectDevice;
import com.transsion.dalnolix.qiwo.bean.DeviceHRV;
import com.transsion.dalnolix.qiwo.bean.DeviceHeartRate;
import com.transsion.dalnolix.qiwo.bean.FirmwareVersionDate;
import com.transsion.dalnolix.qiwo.bean.MyDrinkWaterReminder;
import com.transsion.dalnolix.qiwo.http.FirmwareVersionUtils;
import com.transsion.dalnolix.qiwo.http.SM;
import com.transsion.dalnolix.qiwo.http.VersionBean;

import io.reactivex.internal.operators.single.SingleCreate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.bluetooth7.BluetoothSdk;
import app.bluetooth7.BoolCallbackAdapter;
import app.bluetooth7.ItemCountCallback;
import app.bluetooth7.RangeResultCallback;
import app.bluetooth7.ResultCallbackAdapter;
import callbacks.BoolListener;
import callbacks.HealthSummaryListener;
import callbacks.HrvListListener;
import callbacks.IntCallback;
import callbacks.NameListener;
import callbacks.SleepListListener;
import callbacks.StringListener;
import app.device.commands.GetActivitySummary;
import app.device.commands.GetBluetoothName;
import app.device.commands.GetContacts;
import app.device.commands.GetCount;
import app.device.commands.GetDeviceInfo;
import app.device.commands.GetFeatureSwitch;
import app.device.commands.GetFirmwareName;
import app.device.commands.GetHealthSummary;
import commands.GetHeartrateMonitorInterval;
import app.device.commands.GetMode;
import app.device.commands.GetText;
import models.ActivitySummary;
import models.ContactEntry;
import models.HealthSummary;
import models.HrvRecord;
import models.SleepSegment;
import reactive.CodeEvent;
import reactive.CreateEmitter;
import sdk.SdkInstance;

/**
 * Static helpers that each post one SDK task and hand its result to an emitter. Device failures
 * mostly become fallback values (an empty list, an empty string, 0, false or a default bean)
 * rather than errors. onError is reached mainly by exceptions thrown before the task is posted,
 * after correctConnectState has run.
 */
public class DeviceSDKProxy {

	private static void emitAllElectronicCard(CodeEvent emitter) throws Exception {
		try {
			requiredBluetoothEnabled();
			SdkInstance instance = BluetoothSdk.instance;
			GetContacts contacts = new GetContacts(new StringListener<List<ContactEntry>>() {
				@Override
				public void onSuccess(List<ContactEntry> value) {
					emitter.onSuccess(value);
				}

				@Override
				public void onFail(int i) {
					s_2.a(i, "getAllElectronicCard --- onFail ", "DeviceSDKProxy");
					// Failure emits an empty list, so a failed read looks the same as a device
					// with no cards.
					emitter.onSuccess(new ArrayList<ContactEntry>());
				}
			});
			contacts.contacts = new ArrayList<>();
			BluetoothSdk.postTask(contacts);
		} catch (Exception e) {
			correctConnectState(e);
			emitter.onError(e);
		}
	}

	private static void emitBattery(CodeEvent emitter) throws Exception {
		try {
			requiredBluetoothEnabled();
			SdkInstance instance = BluetoothSdk.instance;
			Task task =new GetMode(new IntCallback() {
				@Override
				public void onFail(int i) {
					s_2.a(i, "getBattery --- onFail ", "DeviceSDKProxy");
					emitter.onSuccess(i);
				}

				@Override
				public void onSuccess(int battery) {
					emitter.onSuccess(battery);
				}
			});
			task.priority = Task.Priority.Urgent;
			BluetoothSdk.postTask(task);
		} catch (Exception e) {
			correctConnectState(e);
			emitter.onError(e);
		}
	}

	private static void emitBluetoothName(CodeEvent emitter) throws Exception {
		// This method has no Bluetooth check and no catch, unlike most others here. An exception
		// while posting propagates to the caller. A failed read emits an empty string.
		SdkInstance instance = BluetoothSdk.instance;
		GetBluetoothName getBluetoothName = new GetBluetoothName(new NameListener() {
			@Override
			public void onFail(int i) {
				s_2.a(i, "getDeviceType --- onFail ", "DeviceSDKProxy");
				emitter.onSuccess("");
			}

			@Override
			public void onSuccess(String bluetoothName) {
				emitter.onSuccess(bluetoothName);
			}
		});
		BluetoothSdk.postTask(getBluetoothName);
	}

	private static void emitFirmwareName(CodeEvent emitter) throws Exception {
		// This method has no Bluetooth check and no catch. An exception while posting propagates
		// to the caller, and a failed read emits an empty string.
		SdkInstance instance = BluetoothSdk.instance;
		GetFirmwareName getFirmwareName = new GetFirmwareName(new NameListener() {

			@Override
			public void onFail(int i) {
				s_2.a(i, "getFirmwareVersion --- onFail ", "DeviceSDKProxy");
				emitter.onSuccess("");
			}

			@Override
			public void onSuccess(String firmwareName) {
				emitter.onSuccess(firmwareName);
			}
		});
		BluetoothSdk.postTask(getFirmwareName);
	}

	private static void emitConnectDevice(CodeEvent emitter) throws  Exception {
		try {
			requiredBluetoothEnabled();
			Device connectedDevice = BluetoothSdk.getConnectedDevice();
			if (connectedDevice == null) {
				Log.e("getConnectDevice", "空设备");
				// The empty record has a null device, empty strings and time 0.
				emitter.onSuccess(new ConnectDevice(null,
							"", "", "", "", 0L));
				return;
			}
			// blockingGet holds the calling thread until each source emits, so this method must
			// not run on a thread that may not block. The two reads run one after the other.
			String emitterName = (String) new SingleCreate<>(new I1_2()).blockingGet();
			String firmwareVersion = (String) new SingleCreate<>(new FirmwareVersionSource()).blockingGet();
			// A full record is emitted only when both strings are non-empty, extractV yields a
			// non-empty version and the two strings differ. Every other path emits the empty
			// record, exceptions included, and onError is never called here.
			if (!TextUtils.isEmpty(firmwareVersion) && !TextUtils.isEmpty(emitterName)) {
				String firmwareVersionNew = FirmwareVersionUtils.extractV(firmwareVersion);
				if (!TextUtils.isEmpty(firmwareVersionNew) && !firmwareVersion.equals(emitterName)) {
					ConnectDevice connectDevice = new ConnectDevice(
								connectedDevice,
								connectedDevice.getMac(),
								emitterName,
								connectedDevice.getName(),
								firmwareVersion,
								System.currentTimeMillis()
							);
					emitter.onSuccess(connectDevice);
					return;
				}
			}
			ConnectDevice connectDevice = new ConnectDevice(null,
					"",
					"",
					"",
					"",
					0L);
			emitter.onSuccess(connectDevice);
		} catch (Exception e) {
			correctConnectState(e);
			Log.e("getConnectDevice", e.toString());
			emitter.onSuccess(new ConnectDevice(null,
					"", "", "", "", 0L));
		}
    }

    private static void emitConnectDeviceNew(ConnectDevice connectDevice) throws Exception {
        // The received device is not used.
    }

	/**
	 * The emitter completes on success, failure and exception alike. The only lasting effect is
	 * the DEVICE_TYPE preference written on success, so callers cannot learn from completion
	 * whether it was saved.
	 */
	private static void emitDeviceType(CreateEmitter emitter) throws Exception {
		try {
			requiredBluetoothEnabled();
			SdkInstance instance = BluetoothSdk.instance;
			GetBluetoothName getDeviceType = new GetBluetoothName(new NameListener() {
				@Override
				public void onFail(int i) {
					s_2.a(i, "getDeviceType --- onFail ", "DeviceSDKProxy");
					emitter.onComplete();
				}

				@Override
				public void onSuccess(String deviceType) {
					SM.spSaveString(ApplicationHolder.sApplication, "DEVICE_TYPE", deviceType);
					emitter.onComplete();
				}
			});
			BluetoothSdk.postTask(getDeviceType);
		} catch (Exception e) {
			correctConnectState(e);
			emitter.onComplete();
		}
	}

	private static void emitDisplayDuration(CodeEvent emitter) throws Exception {
		try {
			requiredBluetoothEnabled();
			SdkInstance instance = BluetoothSdk.instance;
			Task task = new GetCount(new IntCallback() {
				@Override
				public void onFail(int i) {
					s_2.a(i, "getDisplayDuration --- onFail ", "DeviceSDKProxy");
					// Failure emits 0 as the duration rather than an error.
					emitter.onSuccess(0);
				}

				@Override
				public void onSuccess(int displayDuration) {
					emitter.onSuccess(displayDuration);
				}
			});
			task.priority = Task.Priority.Urgent;
			BluetoothSdk.postTask(task);
		} catch (Exception e) {
			correctConnectState(e);
			emitter.onError(e);
		}
	}

	private static void emitDrinkWaterReminder(CodeEvent emitter) throws Exception {
		try {
			requiredBluetoothEnabled();
			SdkInstance instance = BluetoothSdk.instance;
			Task task = new GetHealthSummary(new HealthSummaryListener() {
				@Override
				public void onSuccess(HealthSummary healthSummary) {
					try {
						MyDrinkWaterReminder myDrinkWaterReminder = new MyDrinkWaterReminder();
						// A null summary, or a null start or end time, leaves the matching fields
						// at their MyDrinkWaterReminder defaults.
						if (healthSummary != null) {
                            myDrinkWaterReminder.on = healthSummary.on;
                            if(healthSummary.start != null) {
                                myDrinkWaterReminder.startHour = healthSummary.start.getHour();
                                myDrinkWaterReminder.startMinute = healthSummary.start.getMinute();
                            }
							if(healthSummary.end != null) {
								myDrinkWaterReminder.endHour = healthSummary.end.getHour();
								myDrinkWaterReminder.endMinute = healthSummary.end.getMinute();
							}
							myDrinkWaterReminder.interval = healthSummary.interval;
							myDrinkWaterReminder.duration = healthSummary.duration;
							// Each day whose WeekDay bit is set in days adds its index, 0 for
							// Monday up to 6 for Sunday. A mask with only the Monday and Friday
							// bits set gives week [0, 4].
							boolean mondayChecked = (healthSummary.days & WeekDay.Monday.getValue()) > 0;
							if (mondayChecked) {
								myDrinkWaterReminder.week.add(0);
							}
							boolean tuesdayChecked = (healthSummary.days & WeekDay.Tuesday.getValue()) > 0;
							if (tuesdayChecked) {
								myDrinkWaterReminder.week.add(1); // TUE
							}
							boolean wednesdayChecked = (healthSummary.days & WeekDay.Wednesday.getValue()) > 0;
							if (wednesdayChecked) {
								myDrinkWaterReminder.week.add(2); // WED
							}
							boolean thursdayChecked = (healthSummary.days & WeekDay.Thursday.getValue()) > 0;
							if (thursdayChecked) {
								myDrinkWaterReminder.week.add(3); // THU
							}
							boolean fridayChecked = (healthSummary.days & WeekDay.Friday.getValue()) > 0;
							if (fridayChecked) {
								myDrinkWaterReminder.week.add(4); // FRI
							}
							boolean saturdayChecked = (healthSummary.days & WeekDay.Saturday.getValue()) > 0;
							if (saturdayChecked) {
								myDrinkWaterReminder.week.add(5); // SAT
							}
							boolean sundayChecked = (healthSummary.days & WeekDay.Sunday.getValue()) > 0;
							if (sundayChecked) {
								myDrinkWaterReminder.week.add(6); // SUN
							}
						}
						emitter.onSuccess(myDrinkWaterReminder);
					} catch (Exception e) {
						emitter.onError(e);
					}
				}

				@Override
				public void onFail(int errorCode) {
					s_2.a(errorCode, "getDrinkWaterReminder --- onFail", "DeviceSDKProxy");
					// Failure emits a default reminder, not an error.
					emitter.onSuccess(new MyDrinkWaterReminder());
				}
			});
			task.priority = Task.Priority.Urgent;
			BluetoothSdk.postTask(task);
		} catch (Exception e) {
			correctConnectState(e);
			emitter.onError(e);
		}
	}

	private static void emitElectronicCardValue(int id, CodeEvent emitter) throws Exception {
		try {
			requiredBluetoothEnabled();
			SdkInstance instance = BluetoothSdk.instance;
			GetText getText = new GetText(id, new StringListener<String>() {
				@Override
				public void onSuccess(String electronicCardValue) {
					emitter.onSuccess(electronicCardValue);
				}

				@Override
				public void onFail(int i) {
					// Failure for the given id emits an empty string rather than an error.
					s_2.a(i, "getElectronicCardValue --- onFail ", "DeviceSDKProxy");
					emitter.onSuccess("");
				}
			});
			BluetoothSdk.postTask(getText);
		} catch (Exception e) {
			correctConnectState(e);
			emitter.onError(e);
		}
	}

	private static void emitFirmwareVersionDate(CodeEvent emitter) throws Exception {
		ConnectDevice connectDevice = null;
		VersionBean versionBean = null;
		try {
			// Waits up to 60 seconds for the device record, then blocks on the version lookup with
			// no timeout. An exception in either step emits an empty FirmwareVersionDate.
			connectDevice = getConnectDevice().timeout(60L, TimeUnit.SECONDS).blockingGet();
			versionBean = getVersionUpdate(connectDevice).blockingGet();
		} catch (Exception e) {
			emitter.onSuccess(new FirmwareVersionDate());
			return;
		}
		if (connectDevice != null && null != versionBean) {
			FirmwareVersionDate values = new FirmwareVersionDate();
			// The empty record from emitConnectDevice (no device, or a failed read) carries an
			// empty firmware version, so it ends here.
			if (connectDevice.firmwareVersion.equals("")) {
				emitter.onSuccess(new FirmwareVersionDate());
			} else {
				try {
					// Versions are written as the V part, "B", then the build part. If extractV
					// gives "1.2" and extractB gives "15", the result is "1.2B15".
					values.setOld_version(FirmwareVersionUtils.extractV(connectDevice.firmwareVersion) + "B" +FirmwareVersionUtils.extractB(connectDevice.firmwareVersion));
					// Cleared before the server answer is checked, so an earlier upgrade record is
					// dropped unless this response carries data again.
					DeviceUpgradeManager.setDeviceUpgradeInfo(null);
					// Status 3 means code 0 with data (upgrade available), 2 means code 0 with no
					// data, and 1 means a non-zero code.
					if (versionBean.getCode() == 0) {
						if (versionBean.getData() != null) {
							// 升级
							DeviceUpgradeManager.setDeviceUpgradeInfo(versionBean.getData());
							values.setUpdateStatus(3);
							values.setOld_version(FirmwareVersionUtils.extractV(connectDevice.firmwareVersion) + "B" +FirmwareVersionUtils.extractB(connectDevice.firmwareVersion));
							values.setNew_verson(versionBean.getData().version + "B" + versionBean.getData().build);
							emitter.onSuccess(values);
						} else {
							// 无需升级
							values.setUpdateStatus(2);
							emitter.onSuccess(values);
						}
					} else {
						values.setUpdateStatus(1);
						emitter.onSuccess(values);
					}
				} catch (Exception e) {
					emitter.onSuccess(new FirmwareVersionDate());
				}
			}
		} else {
			emitter.onSuccess(new FirmwareVersionDate());
		}
	}

	private static void emitFlipLightUpEnable(CodeEvent emitter) throws Exception {
		try {
			requiredBluetoothEnabled();
			SdkInstance instance = BluetoothSdk.instance;
			GetFeatureSwitch getFlipLightUpEnable = new GetFeatureSwitch(new BoolCallbackAdapter(
					new BoolListener() { // 转换为BoolCallback
						@Override
						public void onSuccess(boolean enable) {
							emitter.onSuccess(enable);
						}

						@Override
						public void onFail(int errorCode) {
							s_2.a(errorCode, "getFlipLightUpEnable --- onFail ", "DeviceSDKProxy");
							emitter.onSuccess(false);
						}
					}));
			// The switch to read is chosen by featureType. Failure reports false, the same as a
			// switch that is off.
			getFlipLightUpEnable.featureType = FeatureSwitchType.RaiseHandToActive;
			getFlipLightUpEnable.priority = Task.Priority.High;
			BluetoothSdk.postTask(getFlipLightUpEnable);
		} catch (Exception e) {
			correctConnectState(e);
			emitter.onError(e);
		}
	}

	private static void emitHeartrateMonitorInterval(CodeEvent emitter) throws Exception {
		try {
			requiredBluetoothEnabled();
			SdkInstance instance = BluetoothSdk.instance;
			GetHeartrateMonitorInterval getHeartrateMonitorInterval = new GetHeartrateMonitorInterval(new IntCallback() {
				@Override
				public void onFail(int i) {
					s_2.a(i, "getHeartrateMonitorInterval --- onFail ", "DeviceSDKProxy");
					// Failure and the exception path both emit 0, so a 0 result cannot be told
					// apart from a device reporting 0.
					emitter.onSuccess(0);
				}

				@Override
				public void onSuccess(int interval) {
					emitter.onSuccess(interval);
				}
			});
			getHeartrateMonitorInterval.interval = 0;
			getHeartrateMonitorInterval.priority = Task.Priority.Urgent;
			BluetoothSdk.postTask(getHeartrateMonitorInterval);
		} catch (Exception e) {
			correctConnectState(e);
			emitter.onSuccess(0);
		}
	}

	private static void emitHeartrates(CodeEvent emitter) throws Exception {
		try {
			requiredBluetoothEnabled();
			SdkInstance instance = BluetoothSdk.instance;
			GetDeviceInfo getDeviceInfo = new GetDeviceInfo(
					new ResultCallbackAdapter(new SleepListListener() {
						@Override
						public void onSuccess(List<SleepSegment> heartrates) {
							try {
								List<DeviceHeartRate> values = new ArrayList<>();
								// A null list emits an empty list. Converted records start as not
								// uploaded and not synced to Google.
								if (null != heartrates) {
									for (SleepSegment segment : heartrates) {
										DeviceHeartRate deviceHeartrate = new DeviceHeartRate();
										deviceHeartrate.time = segment.time;
										deviceHeartrate.index = segment.index;
										deviceHeartrate.bpm = segment.bpm;
										deviceHeartrate.uploaded = false;
										deviceHeartrate.has_sync_google = false;
										values.add(deviceHeartrate);
									}
								}
								emitter.onSuccess(values);
							} catch (Exception e) {
								emitter.onError(e);
							}
						}

						@Override
						public void onFail(int errorCode) {
							s_2.a(errorCode, "getHeartrates --- onFail", "DeviceSDKProxy");
							emitter.onSuccess(new ArrayList<>());
						}
					}));
			BluetoothSdk.postTask(getDeviceInfo);
		} catch (Exception e) {
			correctConnectState(e);
			emitter.onError(e);
		}
	}

	/**
	 * 获取一段时间心率记录
	 */
	private static void emitHeartratesForLS(long startTime, long endTime, CodeEvent emitter) throws Exception {
		try {
			requiredBluetoothEnabled();
			Log.e("DeviceSDKProxy", "getHeartratesForLS --- startTime --- " + startTime + " --- endTime --- " + endTime);
			SdkInstance instance = BluetoothSdk.instance;
			GetActivitySummary getHeartrates = new GetActivitySummary(
					new RangeResultCallback(new SleepListListener() {
						@Override
						public void onSuccess(List<SleepSegment> heartrates) {
							try {
								List<DeviceHeartRate> values = new ArrayList<>();
								// A null list emits an empty list. Each record starts as not
								// uploaded and not synced to Google.
								if (null != heartrates) {
									for (SleepSegment segment : heartrates) {
										DeviceHeartRate deviceHeartrate = new DeviceHeartRate();
										deviceHeartrate.time = segment.time;
										deviceHeartrate.index = segment.index;
										deviceHeartrate.bpm = segment.bpm;
										deviceHeartrate.uploaded = false;
										deviceHeartrate.has_sync_google = false;
										values.add(deviceHeartrate);
									}
								}
								emitter.onSuccess(values);
							} catch (Exception e) {
								emitter.onError(e);
							}
						}

						@Override
						public void onFail(int errorCode) {
							s_2.a(errorCode, "getHeartratesForLS --- onFail", "DeviceSDKProxy");
							emitter.onSuccess(new ArrayList<>());
						}
					}, startTime, endTime));
			// The same range goes both to the callback and to the task fields. Each request gets a
			// fresh ActivitySummary.
			getHeartrates.startTime = startTime;
			getHeartrates.endTime = endTime;
			getHeartrates.summary = new ActivitySummary();
			BluetoothSdk.postTask(getHeartrates);
		} catch (Exception e) {
			correctConnectState(e);
			emitter.onError(e);
		}
	}

	/**
	 * 获今天心率详细记录
	 */
	private static void emitHeartratesToday(long startTime, long endTime, CodeEvent emitter) throws Exception {
		try {
			requiredBluetoothEnabled();
			Log.e("DeviceSDKProxy", "getHeartratesToday --- startTime --- " + startTime + " --- endTime --- " + endTime);
			SdkInstance instance = BluetoothSdk.instance;
			GetActivitySummary getHeartrates = new GetActivitySummary(new RangeResultCallback(
					new SleepListListener() {
						@Override
						public void onSuccess(List<SleepSegment> values) {
							try {
								List<DeviceHeartRate> result = new ArrayList<>();
								// A null list emits an empty list. Each record starts as not
								// uploaded and not synced to Google.
								if (null != values) {
									for (SleepSegment segment : values) {
										DeviceHeartRate deviceHeartrate = new DeviceHeartRate();
										deviceHeartrate.time = segment.time;
										deviceHeartrate.index = segment.index;
										deviceHeartrate.bpm = segment.bpm;
										deviceHeartrate.uploaded = false;
										deviceHeartrate.has_sync_google = false;
										result.add(deviceHeartrate);
									}
								}
								emitter.onSuccess(result);
							} catch (Exception e) {
								emitter.onError(e);
							}
						}

						@Override
						public void onFail(int errorCode) {
							s_2.a(errorCode, "getHeartratesToday --- onFail", "DeviceSDKProxy");
							emitter.onSuccess(new ArrayList<>());
						}
					}, startTime, endTime));
			// The range is set on the callback and on the task. The summary is new for each
			// request.
			getHeartrates.startTime = startTime;
			getHeartrates.endTime = endTime;
			getHeartrates.summary = new ActivitySummary();
			BluetoothSdk.postTask(getHeartrates);
		} catch (Exception e) {
			correctConnectState(e);
			emitter.onError(e);
		}
	}

	/**
	 * onError is never called here. Conversion errors, device failure and exceptions before
	 * posting all emit an empty list.
	 */
	private static void emitHrvs(CodeEvent emitter) throws Exception {
		try {
			requiredBluetoothEnabled();
			SdkInstance instance = BluetoothSdk.instance;
			GetDeviceInfo getHrvs = new GetDeviceInfo(new ItemCountCallback(
					new HrvListListener() {
						@Override
						public void onSuccess(List<HrvRecord> values) {
							try {
								List<DeviceHRV> hrvs = new ArrayList<>();
								if (null != values) {
									for (HrvRecord record : values) {
										DeviceHRV deviceHRV = new DeviceHRV();
										// Every record gets fixed ids "0" and user id 0L, not
										// values taken from the device record.
										deviceHRV.id ="0";
										deviceHRV.userId = 0L;
										deviceHRV.deviceId = "0";
										deviceHRV.time = record.time;
										deviceHRV.index = record.index;
										deviceHRV.fatigue = record.fatigue;
										deviceHRV.stress = record.stress;
										deviceHRV.spo2 = record.spo2;
										deviceHRV.uploaded = false;
										deviceHRV.has_sync_google = false;
										hrvs.add(deviceHRV);
									}
								}
								emitter.onSuccess(hrvs);
							} catch (Exception e) {
								emitter.onSuccess(new ArrayList<>());
							}
						}

						@Override
						public void onFail(int errorCode) {
							s_2.a(errorCode, "getHrvs --- onFail ", "DeviceSDKProxy");
							emitter.onSuccess(new ArrayList<>());
						}
					}));
			BluetoothSdk.postTask(getHrvs);
		} catch (Exception e) {
			correctConnectState(e);
			emitter.onSuccess(new ArrayList<>());
		}
	}

}
