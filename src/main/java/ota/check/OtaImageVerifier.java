/*
 * Turns an update image file or a multi-image pack into a LoadResult that says which images should
 * be sent to the device and whether the load passed its checks. loadResult is the entry point. For
 * images stored in app assets it branches on protocolType and otaVersion itself; otherwise it
 * calls loadFileResult, which branches the same way for a file path and hands several protocol and
 * version combinations to other loaders. Most pack branches follow the same steps: open an
 * ImagePack, copy its ic type and bank entry lists into the result, stop early on an ic type
 * mismatch, read each chosen entry into a ConfigKeys, compare it with the versions reported by
 * DeviceInfo2, and close the pack. When no pack can be opened, most branches read the file as a
 * single image instead. loadResult then turns an errorCode of 4096 into a bank-specific code for
 * some device chip types, and loadImages returns only the selected images of such a result.
 */
package ota.check;

import android.content.Context;

import bank.ApiService;
import bank.OtaEntryFilter;
import bank.OtaLoader;

import dfu.pack.BaseImageVerifier;
import base.GenericLoader;

import bits.ImageBits;

import com.realsil.sdk.dfu.exception.LoadFileException;
import com.realsil.sdk.dfu.model.ImageVersionInfo;

import entries.EntryComparator;
import entries.EntryFilter;

import group.ImageIds;

import images.ConfigKeys;

import legacy.LegacyLoader;

import loader.PackLoader;

import app.bluetooth.RealtekLogger;

import lombok.SneakyThrows;

import packs.ImagePack;
import packs.PackEntry;

import reader.PackReader;

import math.format.DeviceInfo2;
import math.format.LoadResult;

import section.SectionTypes;

import bluetooth.receiver.VersionCompare;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The class has only static methods and no fields, so each call builds its own lists and its own
 * LoadResult and shares no state with other calls. In the pack branches selectedImages and
 * selectedEntries are filled together, so the entry at an index produced the image at the same
 * index. The single-image branches leave selectedEntries empty.
 */
public final class OtaImageVerifier extends BaseImageVerifier {

    /**
     * Loads the image file or pack at the file path and checks its images against the device.
     */
    @SneakyThrows
    public static LoadResult loadFileResult(LoadParams params) {
        // Params are copied into locals once, here. Only versionCheckEnabled is reassigned later,
        // when a strict pack lacks its OTA header but is allowed to skip it. That change stays in
        // the local, so params keeps its own flag.
        int protocolType = params.protocolType;
        int otaVersion = params.otaVersion;
        int icType = params.icType;
        boolean strictMode = params.strictMode;
        DeviceInfo2 deviceInfo = params.deviceInfo;
        int workMode = params.workMode;
        boolean versionCheckEnabled = params.versionCheckEnabled;
        boolean icCheckEnabled = params.icCheckEnabled;
        // logEnabled takes BaseImageVerifier.IS_RELEASE_VERSION and controls only the traceIf
        // calls. The trace, verbose and info calls log whatever its value is.
        boolean logEnabled = BaseImageVerifier.IS_RELEASE_VERSION;

        // protocolType 16 has three paths: strict with otaVersion 5 or more, non-strict with
        // otaVersion 5 or more, and otaVersion below 5. Each path ends in a return, so no protocol
        // 16 load reaches the dispatch further down.
        if (protocolType == 16) {
            if (otaVersion >= 5) {
                if (strictMode) {
                    // entryList, imageList and selectedList become selectedEntries, allImages and
                    // selectedImages. In this strict path all three get the same entries in the
                    // same order, because the version verdict below is made for the whole pack,
                    // not for single images.
                    ArrayList<PackEntry> entryList = new ArrayList<>();
                    ArrayList<ConfigKeys> imageList = new ArrayList<>();
                    ArrayList<ConfigKeys> selectedList = new ArrayList<>();
                    // minimalLoadResult seeds the result from params. Each early return below
                    // hands back this object with only the fields set up to that point.
                    LoadResult loadResult = BaseImageVerifier.minimalLoadResult(params);
                    ImagePack packx;
                    // A LoadFileException from PackLoader is caught and turned into success false
                    // plus the exception's own error code. This strict path therefore reports pack
                    // load failures in the result instead of throwing them.
                    try {
                        packx = PackLoader.loadFile(params);
                    } catch (LoadFileException e) {
                        loadResult.success = false;
                        loadResult.errorCode = e.getErrCode();
                        return loadResult;
                    }
                    // A null pack means the file did not load as a pack. This strict path has no
                    // single-image fallback, so it returns the seeded result without image lists.
                    if (packx == null) {
                        return loadResult;
                    }
                    // The pack's own ic type replaces the requested one. Both bank entry lists are
                    // copied out before the pack is closed, because loadResult reads them
                    // afterwards to choose its bank error code.
                    loadResult.isPack = true;
                    loadResult.icType = packx.icType;
                    loadResult.bank0Entries = packx.getBankEntries(0);
                    loadResult.bank1Entries = packx.getBankEntries(1);

                    // When icCheckEnabled is set and acceptsType rejects the requested icType,
                    // control goes to the else branch, which only closes the pack. The result then
                    // comes back without image lists.
                    if (!icCheckEnabled || loadResult.acceptsType(icType)) {
                        // EntryFilter.filter uses the pack and params to choose which entries this
                        // load walks. An entry it leaves out never reaches any list or the version
                        // verdict.
                        ArrayList<PackEntry> pack_list = EntryFilter.filter(packx, params);

                        // The pack must carry the header named by expectedHeader. Without it the
                        // load fails with 4115 unless params.headerOptional is set and the pack
                        // reports canSkipHeader. On that failure the pack is closed right here,
                        // because the return skips the close after the loop.
                        if (!packx.hasHeader(loadResult.expectedHeader)) {
                            RealtekLogger.info("OtaHeader Miss");
                            if (!params.headerOptional || !packx.canSkipHeader()) {
                                loadResult.success = false;
                                loadResult.errorCode = 4115;
                                packx.close();
                                return loadResult;
                            }
                            // a pack without OTA header may still be loaded, but without version check
                            versionCheckEnabled = false;
                        }

                        // Two running results sum up the comparisons: entries on a primary bit
                        // feed the first, all others the second. Each stays 0 until the first
                        // compared entry sets it. Once positive, it is replaced only by a later
                        // negative compare, and once negative it never changes. Example: compares
                        // 1, 1, -1 give 1, then 1, then -1; compares -1, 1 stay at -1.
                        int activeDfuPartVersionCompareResult = 0;
                        int inactiveDfuPartVersionCompareResult = 0;
                        for (PackEntry packEntry : pack_list) {
                            // The bit chooses the lookup table key for some ic types. Further
                            // down, it also decides which of the two running results the entry
                            // feeds.
                            int bit = packEntry.getBit();
                            AiExpirationResult imageInfo;
                            // The lookup depends on the pack's ic type. Types 11 and 17 look up by
                            // imageKind in their own tables; type 10 and every other type look up
                            // by bit number.
                            if (loadResult.icType == 11) {
                                imageInfo = LocationUpdateListener.find(packEntry.imageKind);
                            } else if (loadResult.icType == 17) {
                                imageInfo = ApiPaths.find(packEntry.imageKind);
                            } else if (loadResult.icType == 10) {
                                imageInfo = LogFormat.find(bit);
                            } else {
                                imageInfo = BaseDao.find(bit);
                            }
                            // In this strict path an entry with no table match is logged and
                            // dropped. It appears in none of the result lists and takes no part in
                            // the version verdict.
                            if (imageInfo == null) {
                                RealtekLogger.trace("undefined image, bitNumber=" + bit);
                            } else {
                                RealtekLogger.traceIf(imageInfo.toString(), logEnabled);
                                // readImage parses the entry's image for the pack ic type and
                                // workMode. A null return marks an unreadable stream, and the
                                // entry is dropped just like an unknown one.
                                ConfigKeys configKeys = packEntry.readImage(loadResult.icType, workMode);
                                if (configKeys == null) {
                                    RealtekLogger.traceIf("invalid stream: " + packEntry.toString(), logEnabled);
                                } else {
                                    // group is derived from imageId here so that the
                                    // versionCheckMode scan below can skip group 254 images.
                                    configKeys.group = ImageIds.getGroup(configKeys.imageId);
                                    // Without deviceInfo no comparison is made. activeCompare
                                    // keeps the value it had after reading, and both running
                                    // results stay 0, which is what applyVersionCheck then
                                    // receives.
                                    if (deviceInfo != null) {
                                        ImageVersionInfo currentImageInfo = deviceInfo.getActiveImageVersion(configKeys.imageId);
                                        if (currentImageInfo != null) {
                                            // A device version of -1 is not compared. The image
                                            // counts as newer with activeCompare 1, the same
                                            // outcome as when the device reports no active image
                                            // for this imageId.
                                            if (currentImageInfo.getVersion() == -1) {
                                                RealtekLogger.traceIf(String.format("invalid active version:0x%04X, no need to check", currentImageInfo.getVersion()), logEnabled);
                                                configKeys.activeCompare = 1;
                                            } else {
                                                // compareImageVersion receives the pack ic type, the
                                                // image's kind, id, address and size, the device ic
                                                // type, active version and specVersion, the table
                                                // flags and strictMode. Below, only the sign of the
                                                // result is used: positive counts as newer and
                                                // negative as older.
                                                int compare = VersionCompare.compareImageVersion(loadResult.icType, configKeys.imageKind, configKeys.imageId, configKeys.address, configKeys.size, deviceInfo.icType, currentImageInfo.getVersion(), deviceInfo.specVersion, imageInfo.flags, params.strictMode);
                                                Locale locale = Locale.US;
                                                RealtekLogger.trace("compare active image, bitNumber=" + packEntry.index + ", compare=" + compare + " ");
                                                configKeys.activeCompare = compare;
                                            }
                                        } else {
                                            RealtekLogger.traceIf(String.format("not find active image, imageId=0x%04X", configKeys.imageId), logEnabled);
                                            configKeys.activeCompare = 1;
                                        }

                                        // Entries on a primary bit feed the active running result
                                        // and all others feed the inactive one. Both are fed from
                                        // activeCompare, since this path makes no comparison
                                        // against an inactive device version.
                                        if (ImageBits.isPrimaryBit(packEntry.getBit())) {
                                            if (activeDfuPartVersionCompareResult > 0) {
                                                if (configKeys.activeCompare < 0) {
                                                    activeDfuPartVersionCompareResult = configKeys.activeCompare;
                                                }
                                            } else if (activeDfuPartVersionCompareResult == 0) {
                                                activeDfuPartVersionCompareResult = configKeys.activeCompare;
                                            }
                                        } else {
                                            if (inactiveDfuPartVersionCompareResult > 0) {
                                                if (configKeys.activeCompare < 0) {
                                                    inactiveDfuPartVersionCompareResult = configKeys.activeCompare;
                                                }
                                            } else if (inactiveDfuPartVersionCompareResult == 0) {
                                                inactiveDfuPartVersionCompareResult = configKeys.activeCompare;
                                            }
                                        }
                                    }
                                    // Every readable, known entry lands in all three lists
                                    // whatever its comparison. An older image is not removed on
                                    // its own; it can only fail the whole load through the verdict
                                    // below.
                                    imageList.add(configKeys);
                                    selectedList.add(configKeys);
                                    entryList.add(packEntry);
                                }
                            }
                        }
                        // The pack is closed once all entries are read. The verdict below uses
                        // only the collected ConfigKeys and the two running results.
                        packx.close();
                        if (versionCheckEnabled) {
                            // A nonzero versionCheckMode applies a first-decides scan to the
                            // sorted images. Mode 0 passes the two running results to
                            // applyVersionCheck and returns early if success is then false.
                            if (params.versionCheckMode != 0) {
                                // the first relevant image decides: newer passes, older or none fails
                                Collections.sort(imageList, new EntryComparator());
                                boolean newerImageFound = false;
                                for (ConfigKeys configKeys : imageList) {
                                    if (configKeys.group == 254) {
                                        continue;
                                    }
                                    if (configKeys.activeCompare > 0) {
                                        newerImageFound = true;
                                        break;
                                    }
                                    if (configKeys.activeCompare < 0) {
                                        RealtekLogger.verbose(String.format(Locale.US, "low version image: 0x%04X", configKeys.imageId));
                                        break;
                                    }
                                }
                                // On failure the return comes before the lists are assigned, so
                                // the result carries the error code but no images.
                                if (!newerImageFound) {
                                    loadResult.success = false;
                                    loadResult.errorCode = 4114;
                                    return loadResult;
                                }
                            } else {
                                loadResult.applyVersionCheck(activeDfuPartVersionCompareResult, inactiveDfuPartVersionCompareResult);
                                if (!loadResult.success) {
                                    return loadResult;
                                }
                            }
                        }
                        // Lists are assigned only after the version verdict passed or was skipped,
                        // so callers see images only for loads that got this far.
                        loadResult.allImages = imageList;
                        loadResult.selectedImages = selectedList;
                        loadResult.selectedEntries = entryList;
                    } else {
                        packx.close();
                    }
                    return loadResult;
                }

                // Non-strict path for otaVersion 5 and up. PackLoader exceptions are not caught
                // here and reach the caller through SneakyThrows. A file that is not a pack is
                // read as one image. Version checks run per image, so images that fail drop out
                // while the rest stay selected.
                String filePath = params.filePath;
                LoadResult result = BaseImageVerifier.minimalLoadResult(params);
                ArrayList<PackEntry> pack_list = new ArrayList<>();
                ArrayList<ConfigKeys> code_img_list = new ArrayList<>();
                ArrayList<ConfigKeys> patch_list = new ArrayList<>();
                // The requested icType is only the starting value. It is overwritten by the pack's
                // type or, on the single-image path, by the image's own type.
                result.icType = icType;
                ImagePack packx = PackLoader.loadFile(params);
                boolean sectionSizeCheckEnabled = params.sectionSizeCheckEnabled;
                boolean versionCheckFailed;
                if (packx != null) {
                    result.isPack = true;
                    result.icType = packx.icType;
                    result.bank0Entries = packx.getBankEntries(0);
                    result.bank1Entries = packx.getBankEntries(1);
                    result.packVersion = 0;
                    // A rejected ic type returns right after the pack is closed, without image
                    // lists and without touching success or errorCode.
                    if (icCheckEnabled && !result.acceptsType(icType)) {
                        packx.close();
                        return result;
                    }

                    PackEntry otaHeaderEntry;
                    boolean preVerified;
                    boolean otaHeaderChecked;
                    // The OTA header check runs only with section size checking on, a section ic
                    // type, and an OTA header entry in the pack. If the header image reads and
                    // fails checkSectionSize, preVerified is false and no entry is loaded. If it
                    // reads and passes, or cannot be read, otaHeaderChecked is set and the
                    // per-image section check below is skipped.
                    if (sectionSizeCheckEnabled && EntryFilter.isSectionType(result.icType) && (otaHeaderEntry = packx.getOtaHeaderEntry()) != null) {
                        ConfigKeys otaHeaderImageInfo = otaHeaderEntry.readImage(result.icType, workMode);
                        preVerified = !(otaHeaderImageInfo != null && 1 != BaseImageVerifier.checkSectionSize(otaHeaderImageInfo, otaHeaderEntry.imageId, deviceInfo));
                        otaHeaderChecked = true;
                    } else {
                        preVerified = true;
                        otaHeaderChecked = false;
                    }

                    // versionCheckFailed starts false and is set by any image that fails its
                    // version check. Together with the selected count, it decides error 4104 at
                    // the end.
                    if (preVerified) {
                        versionCheckFailed = false;
                        for (PackEntry packEntry : (ArrayList<PackEntry>) EntryFilter.filter(packx, params)) {
                            int bitNumber = packEntry.getBit();
                            // The table lookup matches the strict path, but here a missing match
                            // only means default flags of 1. The image is still read and can still
                            // be selected.
                            AiExpirationResult imageInfo;
                            if (result.icType == 11) {
                                imageInfo = LocationUpdateListener.find(packEntry.imageKind);
                            } else if (result.icType == 17) {
                                imageInfo = ApiPaths.find(packEntry.imageKind);
                            } else if (result.icType == 10) {
                                imageInfo = LogFormat.find(bitNumber);
                            } else {
                                imageInfo = BaseDao.find(bitNumber);
                            }

                            ConfigKeys imgVerDfuPartInfo = packEntry.readImage(result.icType, workMode);
                            if (null == imgVerDfuPartInfo) {
                                RealtekLogger.traceIf("invalid stream: " + packEntry.toString(), logEnabled);
                            } else {
                                // Each readable image is added to allImages before any check.
                                // allImages therefore also holds images that are later left out of
                                // the selection.
                                code_img_list.add(imgVerDfuPartInfo);
                                if (versionCheckEnabled) {
                                    int flags;
                                    if (imageInfo != null) {
                                        flags = imageInfo.flags;
                                    } else {
                                        flags = 1;
                                    }
                                    // Inside this path otaVersion is 5 or more, so the check used
                                    // is checkVersionWithFlags with the looked-up flags. An image
                                    // for which it does not return 1 sets versionCheckFailed and
                                    // is left out of the selection.
                                    if (otaVersion >= 5 ? 1 != BaseImageVerifier.checkVersionWithFlags(imgVerDfuPartInfo, deviceInfo, flags) : 1 != BaseImageVerifier.checkVersionByBit(imgVerDfuPartInfo, bitNumber, deviceInfo)) {
                                        versionCheckFailed = true;
                                        continue;
                                    }
                                }

                                // Per-image section sizes are checked only when the OTA header has
                                // not already been checked for the pack. One failing image ends
                                // the whole load with 4109, after the pack is closed.
                                if (sectionSizeCheckEnabled && EntryFilter.isSectionType(result.icType)) {
                                    if (otaHeaderChecked) {
                                        RealtekLogger.verbose("preVerify OTA_HEADER_FILE ok, need to check section size");
                                    } else if (1 != BaseImageVerifier.checkSectionSize(imgVerDfuPartInfo, packEntry.imageId, deviceInfo)) {
                                        result.success = false;
                                        result.errorCode = 4109;
                                        packx.close();
                                        return result;
                                    }
                                }

                                // Only images that pass both checks are selected, and each one's
                                // entry is kept at the same index in pack_list.
                                patch_list.add(imgVerDfuPartInfo);
                                pack_list.add(packEntry);
                            }
                        }
                    } else {
                        // When the header pre-check fails, no entry is read and no error code is
                        // set here. The result ends with empty lists, and versionCheckFailed being
                        // false rules out 4104.
                        RealtekLogger.info("pre verify failed");
                        versionCheckFailed = false;
                    }
                    // Every branch that reaches this line closes the pack here; the early returns
                    // above close it themselves.
                    packx.close();
                } else {
                    try {
                        // Fallback for a file that is not a pack: it is read as a single image for
                        // the current ic type and workMode. A null return leaves every list empty
                        // and sets no error.
                        ConfigKeys checkImageInfo = BaseImageVerifier.loadImageFile(0L, result.icType, filePath, workMode);
                        if (checkImageInfo != null) {
                            code_img_list.add(checkImageInfo);
                            // The image's own type and address replace the ic type and fill
                            // imageAddress before the ic check, so acceptsType judges the type the
                            // image declares.
                            result.icType = checkImageInfo.getType();
                            result.imageAddress = checkImageInfo.address;
                            if (icCheckEnabled && !result.acceptsType(icType)) {
                                return result;
                            }
                            if (strictMode && !ImageBits.isSupportedImageId(checkImageInfo.imageId)) {
                                result.success = false;
                                result.errorCode = 4118;
                                return result;
                            }
                            // An image that fails checkVersion stays only in allImages. With
                            // nothing selected, 4104 follows at the end.
                            if (versionCheckEnabled && 1 != BaseImageVerifier.checkVersion(checkImageInfo, deviceInfo)) {
                                versionCheckFailed = true;
                            } else {
                                // With section size checking on and a section ic type, a failing
                                // checkImageSectionSize ends the load with 4109 instead of just
                                // dropping the image.
                                if (sectionSizeCheckEnabled && EntryFilter.isSectionType(result.icType)) {
                                    if (1 != BaseImageVerifier.checkImageSectionSize(checkImageInfo, deviceInfo)) {
                                        result.success = false;
                                        result.errorCode = 4109;
                                        return result;
                                    }
                                    patch_list.add(checkImageInfo);
                                } else {
                                    patch_list.add(checkImageInfo);
                                }
                                versionCheckFailed = false;
                            }
                        } else {
                            versionCheckFailed = false;
                        }
                    } catch (IOException e) {
                        RealtekLogger.info(e.toString());
                        throw new LoadFileException(e.getMessage(), 4097);
                    }
                }

                result.allImages = code_img_list;
                result.selectedImages = patch_list;
                result.selectedEntries = pack_list;
                // 4104 needs three things: version checking on, at least one image that failed it,
                // and no image selected. Example: a pack of three images, two older and one newer,
                // selects one image and keeps the seeded outcome. If all three are older, the
                // selection is empty and the load fails with 4104.
                if (versionCheckEnabled && versionCheckFailed && patch_list.size() < 1) {
                    result.success = false;
                    result.errorCode = 4104;
                }
                return result;
            }

            // otaVersion < 5
            LoadResult result = BaseImageVerifier.minimalLoadResult(params);
            Locale locale = Locale.US;
            // Path for otaVersion below 5. It follows the non-strict path above with three
            // differences: section types come from SectionTypes, entries come from
            // packx.getEntries without EntryFilter, and in the single-image fallback a failed
            // section size check only drops the image.
            String filePath = params.filePath;
            boolean sectionSizeCheckEnabled = params.sectionSizeCheckEnabled;
            RealtekLogger.trace("filePath=" + filePath + ", versionCheckEnabled=" + versionCheckEnabled + ", sectionSizeCheckEnabled=" + sectionSizeCheckEnabled);
            ArrayList<PackEntry> pack_list = new ArrayList<>();
            ArrayList<ConfigKeys> code_img_list = new ArrayList<>();
            ArrayList<ConfigKeys> patch_list = new ArrayList<>();
            result.icType = icType;
            // PackLoader exceptions are not caught here either and reach the caller unchanged.
            ImagePack packx = PackLoader.loadFile(params);
            boolean versionCheckFailed;
            if (packx != null) {
                result.isPack = true;
                result.icType = packx.icType;
                result.bank0Entries = packx.getBankEntries(0);
                result.bank1Entries = packx.getBankEntries(1);
                result.packVersion = 0;
                if (icCheckEnabled && !result.acceptsType(icType)) {
                    packx.close();
                    return result;
                }

                PackEntry otaHeaderEntry;
                boolean preVerified;
                boolean otaHeaderChecked;
                // The header pre-check works as in the path above: a readable header that fails
                // stops every entry from loading, and a passing or unreadable header turns off the
                // per-image section checks.
                if (sectionSizeCheckEnabled && SectionTypes.isSectionType(result.icType) && (otaHeaderEntry = packx.getOtaHeaderEntry()) != null) {
                    ConfigKeys otaHeaderImageInfo = otaHeaderEntry.readImage(result.icType, workMode);
                    preVerified = !(otaHeaderImageInfo != null && 1 != BaseImageVerifier.checkSectionSize(otaHeaderImageInfo, otaHeaderEntry.imageId, deviceInfo));
                    otaHeaderChecked = true;
                } else {
                    preVerified = true;
                    otaHeaderChecked = false;
                }

                if (preVerified) {
                    versionCheckFailed = false;
                    // getEntries takes params and chooses the entries for this older path in place
                    // of EntryFilter.
                    for (PackEntry packEntry : (ArrayList<PackEntry>) packx.getEntries(params)) {
                        int bitNumber = packEntry.getBit();
                        // For ic type 11 the lookup result is not stored. imageInfo for that type
                        // therefore comes from BaseDao by bit number, like every type other than
                        // 17 and 10.
                        if (result.icType == 11) {
                            LocationUpdateListener.find(packEntry.imageKind);
                        }
                        AiExpirationResult imageInfo;
                        if (result.icType == 17) {
                            imageInfo = ApiPaths.find(packEntry.imageKind);
                        } else if (result.icType == 10) {
                            imageInfo = LogFormat.find(bitNumber);
                        } else {
                            imageInfo = BaseDao.find(bitNumber);
                        }

                        // As above, an unreadable entry is logged and skipped, while a readable
                        // one goes to allImages before any check.
                        ConfigKeys imgVerDfuPartInfo = packEntry.readImage(result.icType, workMode);
                        if (null == imgVerDfuPartInfo) {
                            RealtekLogger.traceIf("invalid stream: " + packEntry.toString(), logEnabled);
                        } else {
                            code_img_list.add(imgVerDfuPartInfo);
                            if (versionCheckEnabled) {
                                int flags;
                                if (imageInfo != null) {
                                    flags = imageInfo.flags;
                                } else {
                                    flags = 1;
                                }
                                // otaVersion is below 5 here, so the check used is
                                // checkVersionByBit with the entry's bit number.
                                if (otaVersion >= 5 ? 1 != BaseImageVerifier.checkVersionWithFlags(imgVerDfuPartInfo, deviceInfo, flags) : 1 != BaseImageVerifier.checkVersionByBit(imgVerDfuPartInfo, bitNumber, deviceInfo)) {
                                    versionCheckFailed = true;
                                    continue;
                                }
                            }

                            // A section size failure on any image ends the pack load with 4109,
                            // unless the OTA header was already checked.
                            if (sectionSizeCheckEnabled && SectionTypes.isSectionType(result.icType)) {
                                if (otaHeaderChecked) {
                                    RealtekLogger.verbose("preVerify OTA_HEADER_FILE ok, need to check section size");
                                } else if (1 != BaseImageVerifier.checkSectionSize(imgVerDfuPartInfo, packEntry.imageId, deviceInfo)) {
                                    result.success = false;
                                    result.errorCode = 4109;
                                    packx.close();
                                    return result;
                                }
                            }

                            patch_list.add(imgVerDfuPartInfo);
                            pack_list.add(packEntry);
                        }
                    }
                } else {
                    RealtekLogger.info("pre verify failed");
                    versionCheckFailed = false;
                }
                packx.close();
            } else {
                try {
                    // A file that is not a pack is read as one image, and a null return leaves the
                    // lists empty with no error code.
                    ConfigKeys checkImageInfo = BaseImageVerifier.loadImageFile(0L, result.icType, filePath, workMode);
                    if (checkImageInfo != null) {
                        code_img_list.add(checkImageInfo);
                        result.icType = checkImageInfo.getType();
                        result.imageAddress = checkImageInfo.address;
                        if (icCheckEnabled && !result.acceptsType(icType)) {
                            return result;
                        }
                        if (strictMode && !ImageBits.isSupportedImageId(checkImageInfo.imageId)) {
                            result.success = false;
                            result.errorCode = 4118;
                            return result;
                        }
                        if (versionCheckEnabled && 1 != BaseImageVerifier.checkVersion(checkImageInfo, deviceInfo)) {
                            versionCheckFailed = true;
                        } else {
                            if (sectionSizeCheckEnabled && SectionTypes.isSectionType(result.icType)) {
                                // In this fallback a section size failure silently drops the
                                // image. versionCheckFailed is still set false, so the load ends
                                // with an empty selection and no 4104.
                                if (1 == BaseImageVerifier.checkImageSectionSize(checkImageInfo, deviceInfo)) {
                                    patch_list.add(checkImageInfo);
                                }
                            } else {
                                patch_list.add(checkImageInfo);
                            }
                            versionCheckFailed = false;
                        }
                    } else {
                        versionCheckFailed = false;
                    }
                } catch (IOException e) {
                    RealtekLogger.info(e.toString());
                    // Read errors become LoadFileException 4097, the same as in the otaVersion 5
                    // path.
                    throw new LoadFileException(e.getMessage(), 4097);
                }
            }

            result.allImages = code_img_list;
            result.selectedImages = patch_list;
            result.selectedEntries = pack_list;
            // Same 4104 rule as above: version checking on, a failure recorded, and nothing
            // selected.
            if (versionCheckEnabled && versionCheckFailed && patch_list.size() < 1) {
                result.success = false;
                result.errorCode = 4104;
            }
            return result;
        }

        // protocolType 17: otaVersion 6 and up is handled here, split by strictMode and, for
        // strict loads, by packType 19, 23 and 24. otaVersion 5 and lower versions go to other
        // loaders.
        if (protocolType == 17) {
            if (otaVersion >= 6) {
                if (strictMode) {
                    int packType = params.packType;
                    // packType 19 under strict mode: a pack is compared against both device
                    // versions and judged as a whole. A file that is not a pack falls back to one
                    // image checked with checkVersion.
                    if (packType == 19) {
                        String filePath = params.filePath;
                        ArrayList<PackEntry> entryList = new ArrayList<>();
                        ArrayList<ConfigKeys> imageList = new ArrayList<>();
                        ArrayList<ConfigKeys> selectedList = new ArrayList<>();
                        LoadResult result = BaseImageVerifier.minimalLoadResult(params);
                        ImagePack load;
                        try {
                            // As in the strict protocol 16 path, a PackLoader failure becomes
                            // success false with the exception's error code instead of being
                            // thrown.
                            load = PackLoader.loadFile(params);
                        } catch (LoadFileException e) {
                            result.success = false;
                            result.errorCode = e.getErrCode();
                            return result;
                        }
                        // fileIcType is the requested type from params. acceptsType compares
                        // against it after the pack or image has set its own type.
                        int fileIcType = params.icType;
                        if (load == null) {
                            try {
                                // An IOException here is only logged. This fallback therefore does
                                // not throw for read errors; it returns the result with whatever
                                // lists it has.
                                ConfigKeys configKeys = BaseImageVerifier.loadImageFileByType(fileIcType, params.workMode, filePath);
                                if (configKeys != null) {
                                    imageList.add(configKeys);
                                    result.icType = configKeys.getType();
                                    result.imageAddress = configKeys.address;
                                    if (icCheckEnabled && !result.acceptsType(fileIcType)) {
                                        return result;
                                    }
                                    // The single image is selected when version checking is off or
                                    // checkVersion returns 1. A failing image stays only in
                                    // allImages, and no error code is set for it.
                                    if (!versionCheckEnabled || 1 == BaseImageVerifier.checkVersion(configKeys, deviceInfo)) {
                                        selectedList.add(configKeys);
                                    }
                                }
                            } catch (IOException e) {
                                RealtekLogger.trace(e.toString());
                            }
                        } else {
                            RealtekLogger.traceIf(load.toString(), logEnabled);
                            result.isPack = true;
                            result.icType = load.icType;
                            result.bank0Entries = load.getBankEntries(0);
                            result.bank1Entries = load.getBankEntries(1);
                            if (icCheckEnabled && !result.acceptsType(fileIcType)) {
                                load.close();
                                return result;
                            }
                            int activeDfuPartVersionCompareResult = 0;
                            int inactiveDfuPartVersionCompareResult = 0;
                            // AiExpirationResult.lookup finds the table entry by ic type and
                            // imageKind. When none is found, the flags passed to the comparisons
                            // default to 1.
                            for (PackEntry packEntry : (ArrayList<PackEntry>) OtaEntryFilter.filter(load, params)) {
                                AiExpirationResult imageInfo = AiExpirationResult.lookup(result.icType, packEntry.imageKind);
                                int flags;
                                if (imageInfo != null) {
                                    boolean debugLog = BaseImageVerifier.DEBUG_LOG;
                                    RealtekLogger.traceIf(imageInfo.toString(), debugLog);
                                    flags = imageInfo.flags;
                                } else {
                                    flags = 1;
                                }
                                ConfigKeys imgVerDfuPartInfo = packEntry.readImage(result.icType, workMode);
                                // An unreadable image is skipped and its table label is logged;
                                // the label is null when no table entry was found.
                                if (imgVerDfuPartInfo == null) {
                                    RealtekLogger.traceIf("not find image: " + (imageInfo != null ? imageInfo.label : null), logEnabled);
                                    continue;
                                }
                                if (deviceInfo != null) {
                                    // Both the active and the inactive device versions are
                                    // compared. The inactive result is stored on the image as
                                    // inactiveCompare, but the running results below are fed from
                                    // activeCompare only.
                                    ImageVersionInfo currentImageInfo = deviceInfo.getActiveImageVersion(imgVerDfuPartInfo.imageId);
                                    int bitNumber = packEntry.index;
                                    if (currentImageInfo != null) {
                                        if (currentImageInfo.getVersion() == -1) {
                                            RealtekLogger.traceIf(String.format("invalid active version:0x%04X, no need to check", currentImageInfo.getVersion()), logEnabled);
                                            imgVerDfuPartInfo.activeCompare = 1;
                                        } else {
                                            int activeCompare = VersionCompare.compareImageVersion(result.icType, imgVerDfuPartInfo.imageKind, imgVerDfuPartInfo.imageId, imgVerDfuPartInfo.address, imgVerDfuPartInfo.size, deviceInfo.icType, currentImageInfo.getVersion(), deviceInfo.specVersion, flags, params.strictMode);
                                            Locale locale = Locale.US;
                                            RealtekLogger.trace("compare active image, bitNumber=" + bitNumber + ", compare=" + activeCompare + " ");
                                            imgVerDfuPartInfo.activeCompare = activeCompare;
                                        }
                                    } else {
                                        RealtekLogger.traceIf(String.format("not find active image, imageId=0x%04X", imgVerDfuPartInfo.imageId), logEnabled);
                                        imgVerDfuPartInfo.activeCompare = 1;
                                    }
                                    // The inactive slot follows the same rules as the active one:
                                    // a missing image or a version of -1 gives inactiveCompare 1.
                                    ImageVersionInfo newUpgradeDeviceImageStatus = deviceInfo.getInactiveImageVersion(imgVerDfuPartInfo.imageId);
                                    if (newUpgradeDeviceImageStatus != null) {
                                        if (newUpgradeDeviceImageStatus.getVersion() == -1) {
                                            RealtekLogger.traceIf(String.format("invalid inactive version:0x%04X, no need to check", newUpgradeDeviceImageStatus.getVersion()), logEnabled);
                                            imgVerDfuPartInfo.inactiveCompare = 1;
                                        } else {
                                            int inactiveCompare = VersionCompare.compareImageVersion(result.icType, imgVerDfuPartInfo.imageKind, imgVerDfuPartInfo.imageId, imgVerDfuPartInfo.address, imgVerDfuPartInfo.size, deviceInfo.icType, newUpgradeDeviceImageStatus.getVersion(), deviceInfo.specVersion, flags, params.strictMode);
                                            Locale locale = Locale.US;
                                            RealtekLogger.trace("compare inactive image, bitNumber=" + bitNumber + ", compare=" + inactiveCompare + " ");
                                            imgVerDfuPartInfo.inactiveCompare = inactiveCompare;
                                        }
                                    } else {
                                        RealtekLogger.traceIf(String.format("not find inactive image, imageId=0x%04X", imgVerDfuPartInfo.imageId), logEnabled);
                                        imgVerDfuPartInfo.inactiveCompare = 1;
                                    }
                                    // Same running results as in the protocol 16 strict path: 0 is
                                    // replaced by the first value, and a positive value only by a
                                    // later negative one.
                                    if (ImageBits.isPrimaryBit(packEntry.getBit())) {
                                        if (activeDfuPartVersionCompareResult > 0) {
                                            if (imgVerDfuPartInfo.activeCompare < 0) {
                                                activeDfuPartVersionCompareResult = imgVerDfuPartInfo.activeCompare;
                                            }
                                        } else if (activeDfuPartVersionCompareResult == 0) {
                                            activeDfuPartVersionCompareResult = imgVerDfuPartInfo.activeCompare;
                                        }
                                    } else if (inactiveDfuPartVersionCompareResult > 0) {
                                        if (imgVerDfuPartInfo.activeCompare < 0) {
                                            inactiveDfuPartVersionCompareResult = imgVerDfuPartInfo.activeCompare;
                                        }
                                    } else if (inactiveDfuPartVersionCompareResult == 0) {
                                        inactiveDfuPartVersionCompareResult = imgVerDfuPartInfo.activeCompare;
                                    }
                                }
                                imageList.add(imgVerDfuPartInfo);
                                // All readable images go to allImages, but the entries on bits 2
                                // and 1 stay out of the selected lists, which the log names as the
                                // OTA header and system config files. These entries are still
                                // counted in the running results.
                                if (packEntry.getBit() == 2) {
                                    RealtekLogger.trace("ignore OTA_HEADER_FILE");
                                } else if (packEntry.getBit() == 1) {
                                    RealtekLogger.trace("ignore SYSTEM_CONFIG_FILE");
                                } else {
                                    selectedList.add(imgVerDfuPartInfo);
                                    entryList.add(packEntry);
                                }
                            }
                            load.close();
                            // Only applyVersionCheck is used here; this packType does not consult
                            // versionCheckMode.
                            if (versionCheckEnabled) {
                                result.applyVersionCheck(activeDfuPartVersionCompareResult, inactiveDfuPartVersionCompareResult);
                                if (!result.success) {
                                    return result;
                                }
                            }
                        }
                        // Lists are assigned on every path that reaches here, including the
                        // single-image fallback and a failed single-image version check.
                        result.allImages = imageList;
                        result.selectedImages = selectedList;
                        result.selectedEntries = entryList;
                        return result;
                    }
                    // packType 23 under strict mode requires the OTA header with no optional
                    // escape. It tracks whether an imageKind 1024 entry was read, and otherwise
                    // matches the strict protocol 16 path, including the versionCheckMode choice.
                    if (packType == 23) {
                        ArrayList<PackEntry> entryList = new ArrayList<>();
                        ArrayList<ConfigKeys> imageList = new ArrayList<>();
                        ArrayList<ConfigKeys> selectedList = new ArrayList<>();
                        LoadResult result = BaseImageVerifier.minimalLoadResult(params);
                        ImagePack load;
                        try {
                            load = PackLoader.loadFile(params);
                        } catch (LoadFileException e) {
                            result.success = false;
                            result.errorCode = e.getErrCode();
                            return result;
                        }
                        // No pack means no fallback to a single image; the seeded result is
                        // returned as it is.
                        if (load == null) {
                            return result;
                        }
                        result.isPack = true;
                        result.icType = load.icType;
                        result.bank0Entries = load.getBankEntries(0);
                        result.bank1Entries = load.getBankEntries(1);
                        if (!icCheckEnabled || result.acceptsType(icType)) {
                            // A missing header sets 4115 and closes the pack. Control then falls
                            // through to the final return with no image lists.
                            if (!load.hasHeader(result.expectedHeader)) {
                                RealtekLogger.info("OtaHeader Miss");
                                result.success = false;
                                result.errorCode = 4115;
                                load.close();
                            } else {
                                // kind1024Found is set by any readable imageKind 1024 entry, even
                                // without deviceInfo. In mode 0 it is passed to
                                // applyVersionCheckWithOta.
                                boolean kind1024Found = false;
                                int activeDfuPartVersionCompareResult = 0;
                                int inactiveDfuPartVersionCompareResult = 0;
                                for (PackEntry packEntry : (ArrayList<PackEntry>) OtaEntryFilter.filter(load, params)) {
                                    packEntry.getBit();
                                    // The table is searched by ic type and imageKind; with no
                                    // match, the comparison flags default to 1.
                                    AiExpirationResult imageInfo = AiExpirationResult.lookup(result.icType, packEntry.imageKind);
                                    int flags;
                                    if (imageInfo != null) {
                                        flags = imageInfo.flags;
                                    } else {
                                        flags = 1;
                                    }
                                    ConfigKeys imgVerDfuPartInfo = packEntry.readImage(result.icType, workMode);
                                    if (imgVerDfuPartInfo == null) {
                                        RealtekLogger.traceIf("invalid stream: " + packEntry.toString(), BaseImageVerifier.DEBUG_LOG);
                                        continue;
                                    }
                                    if (packEntry.imageKind == 1024) {
                                        kind1024Found = true;
                                    }
                                    // group is set so that the versionCheckMode scan below can
                                    // skip group 254 images.
                                    imgVerDfuPartInfo.group = ImageIds.getGroup(imgVerDfuPartInfo.imageId);
                                    if (deviceInfo != null) {
                                        // Active and inactive comparisons follow the packType 19
                                        // rules: a missing device image or a version of -1 counts
                                        // as 1.
                                        ImageVersionInfo currentImageInfo = deviceInfo.getActiveImageVersion(imgVerDfuPartInfo.imageId);
                                        if (currentImageInfo != null) {
                                            if (currentImageInfo.getVersion() == -1) {
                                                RealtekLogger.traceIf(String.format("invalid active version:0x%04X, no need to check", currentImageInfo.getVersion()), logEnabled);
                                                imgVerDfuPartInfo.activeCompare = 1;
                                            } else {
                                                int activeCompare = VersionCompare.compareImageVersion(result.icType, imgVerDfuPartInfo.imageKind, imgVerDfuPartInfo.imageId, imgVerDfuPartInfo.address, imgVerDfuPartInfo.size, deviceInfo.icType, currentImageInfo.getVersion(), deviceInfo.specVersion, flags, params.strictMode);
                                                Locale locale = Locale.US;
                                                RealtekLogger.trace(String.format(locale, "compare active image, imageId=0x%04X, compare=%d ", imgVerDfuPartInfo.imageId, activeCompare));
                                                imgVerDfuPartInfo.activeCompare = activeCompare;
                                            }
                                        } else {
                                            RealtekLogger.traceIf(String.format("not find active image, imageId=0x%04X", imgVerDfuPartInfo.imageId), logEnabled);
                                            imgVerDfuPartInfo.activeCompare = 1;
                                        }
                                        ImageVersionInfo inactiveImageInfo = deviceInfo.getInactiveImageVersion(imgVerDfuPartInfo.imageId);
                                        if (inactiveImageInfo != null) {
                                            if (inactiveImageInfo.getVersion() == -1) {
                                                RealtekLogger.traceIf(String.format("invalid inactive version:0x%04X, no need to check", inactiveImageInfo.getVersion()), logEnabled);
                                                imgVerDfuPartInfo.inactiveCompare = 1;
                                            } else {
                                                int inactiveCompare = VersionCompare.compareImageVersion(result.icType, imgVerDfuPartInfo.imageKind, imgVerDfuPartInfo.imageId, imgVerDfuPartInfo.address, imgVerDfuPartInfo.size, deviceInfo.icType, inactiveImageInfo.getVersion(), deviceInfo.specVersion, flags, params.strictMode);
                                                Locale locale = Locale.US;
                                                RealtekLogger.trace("compare inactive image, bitNumber=" + packEntry.index + ", compare=" + inactiveCompare + " ");
                                                imgVerDfuPartInfo.inactiveCompare = inactiveCompare;
                                            }
                                        } else {
                                            RealtekLogger.traceIf(String.format("not find inactive image, imageId=0x%04X", imgVerDfuPartInfo.imageId), logEnabled);
                                            imgVerDfuPartInfo.inactiveCompare = 1;
                                        }
                                        if (ImageBits.isPrimaryBit(packEntry.getBit())) {
                                            if (activeDfuPartVersionCompareResult > 0) {
                                                if (imgVerDfuPartInfo.activeCompare < 0) {
                                                    activeDfuPartVersionCompareResult = imgVerDfuPartInfo.activeCompare;
                                                }
                                            } else if (activeDfuPartVersionCompareResult == 0) {
                                                activeDfuPartVersionCompareResult = imgVerDfuPartInfo.activeCompare;
                                            }
                                        } else if (inactiveDfuPartVersionCompareResult > 0) {
                                            if (imgVerDfuPartInfo.activeCompare < 0) {
                                                inactiveDfuPartVersionCompareResult = imgVerDfuPartInfo.activeCompare;
                                            }
                                        } else if (inactiveDfuPartVersionCompareResult == 0) {
                                            inactiveDfuPartVersionCompareResult = imgVerDfuPartInfo.activeCompare;
                                        }
                                    }
                                    // Every readable image goes into all three lists, and the
                                    // verdict below then applies to the whole pack.
                                    imageList.add(imgVerDfuPartInfo);
                                    selectedList.add(imgVerDfuPartInfo);
                                    entryList.add(packEntry);
                                }
                                load.close();
                                if (versionCheckEnabled) {
                                    if (params.versionCheckMode != 0) {
                                        // the first relevant image decides: newer passes, older or none fails
                                        Collections.sort(imageList, new ApiService());
                                        boolean newerImageFound = false;
                                        for (ConfigKeys image : imageList) {
                                            if (image.group == 254) {
                                                continue;
                                            }
                                            if (image.activeCompare > 0) {
                                                newerImageFound = true;
                                                break;
                                            }
                                            if (image.activeCompare < 0) {
                                                RealtekLogger.verbose(String.format(Locale.US, "low version image: 0x%04X", image.imageId));
                                                break;
                                            }
                                        }
                                        if (!newerImageFound) {
                                            result.success = false;
                                            result.errorCode = 4114;
                                            return result;
                                        }
                                    } else {
                                        // applyVersionCheckWithOta gets the two running results
                                        // and whether an imageKind 1024 entry was present. If
                                        // success ends false, the result returns before any list
                                        // is assigned.
                                        result.applyVersionCheckWithOta(activeDfuPartVersionCompareResult, inactiveDfuPartVersionCompareResult, kind1024Found);
                                        if (!result.success) {
                                            return result;
                                        }
                                    }
                                }
                                result.allImages = imageList;
                                result.selectedImages = selectedList;
                                result.selectedEntries = entryList;
                            }
                        } else {
                            // Rejected ic type: the pack is closed and the result is returned
                            // without lists.
                            load.close();
                        }
                        return result;
                    }
                    // packType 24, and any strict packType other than 19 and 23, are handed to
                    // OtaEntryFilter loaders.
                    if (packType == 24) {
                        return OtaEntryFilter.loadExtendedPack(params);
                    }
                    return OtaEntryFilter.loadPack(params);
                }

                // Non-strict path for otaVersion 6 and up. PackLoader errors become result error
                // codes, images are checked one by one, and images that fail a check are dropped
                // from every list, allImages included.
                String filePath = params.filePath;
                ArrayList<PackEntry> entryList = new ArrayList<>();
                ArrayList<ConfigKeys> imageList = new ArrayList<>();
                ArrayList<ConfigKeys> selectedList = new ArrayList<>();
                LoadResult result = BaseImageVerifier.minimalLoadResult(params);
                ImagePack packx;
                try {
                    packx = PackLoader.loadFile(params);
                } catch (LoadFileException e) {
                    result.success = false;
                    result.errorCode = e.getErrCode();
                    return result;
                }
                int fileIcType = params.icType;
                boolean sectionSizeCheckEnabled = params.sectionSizeCheckEnabled;
                boolean versionCheckFailed;
                if (packx != null) {
                    result.isPack = true;
                    result.icType = packx.icType;
                    result.bank0Entries = packx.getBankEntries(0);
                    result.bank1Entries = packx.getBankEntries(1);
                    if (icCheckEnabled && !result.acceptsType(fileIcType)) {
                        packx.close();
                        return result;
                    }
                    // When section checking is on and the pack's OTA header image can be read, its
                    // section size decides for the whole pack. A failure ends the load with 4109;
                    // a pass clears the local sectionSizeCheckEnabled, so no other image is
                    // size-checked. Without a header entry, or when it cannot be read, each image
                    // is checked on its own.
                    PackEntry otaHeaderEntry = packx.getOtaHeaderEntry();
                    if (otaHeaderEntry != null) {
                        ConfigKeys otaHeaderImageInfo = otaHeaderEntry.readImage(result.icType, workMode);
                        if (sectionSizeCheckEnabled && otaHeaderImageInfo != null) {
                            if (1 != BaseImageVerifier.checkSectionSize(otaHeaderImageInfo, otaHeaderImageInfo.imageId, deviceInfo)) {
                                RealtekLogger.info("ota header section size check failed: ");
                                result.success = false;
                                result.errorCode = 4109;
                                packx.close();
                                return result;
                            }
                            RealtekLogger.verbose("preVerify OTA_HEADER_FILE ok, no need to check section size");
                            sectionSizeCheckEnabled = false;
                        }
                    }
                    versionCheckFailed = false;
                    for (PackEntry packEntry : (ArrayList<PackEntry>) OtaEntryFilter.filter(packx, params)) {
                        packEntry.getBit();
                        // The table entry comes from ic type and imageKind; with no match, the
                        // version check uses flags 1.
                        AiExpirationResult imageInfo = AiExpirationResult.lookup(result.icType, packEntry.imageKind);
                        int flags;
                        if (imageInfo != null) {
                            boolean debugLog = BaseImageVerifier.DEBUG_LOG;
                            RealtekLogger.traceIf(imageInfo.toString(), debugLog);
                            flags = imageInfo.flags;
                        } else {
                            flags = 1;
                        }
                        ConfigKeys imgVerDfuPartInfo = packEntry.readImage(result.icType, workMode);
                        if (imgVerDfuPartInfo == null) {
                            RealtekLogger.traceIf("not find image: " + packEntry.imageId, logEnabled);
                            continue;
                        }
                        // A version failure skips the image before any list add, so on this path
                        // allImages holds only images that passed. versionCheckFailed still
                        // records the failure for 4104.
                        if (versionCheckEnabled && 1 != BaseImageVerifier.checkVersionWithFlags(imgVerDfuPartInfo, deviceInfo, flags)) {
                            versionCheckFailed = true;
                            continue;
                        }
                        // A section size failure drops the image without setting any flag or
                        // error. A pack whose images all fail only this check therefore returns an
                        // empty selection with no error code.
                        if (sectionSizeCheckEnabled && 1 != BaseImageVerifier.checkSectionSize(imgVerDfuPartInfo, imgVerDfuPartInfo.imageId, deviceInfo)) {
                            continue;
                        }
                        imageList.add(imgVerDfuPartInfo);
                        selectedList.add(imgVerDfuPartInfo);
                        entryList.add(packEntry);
                    }
                    // The pack is closed once every entry has been read; the only early return in
                    // this branch closes it first.
                    packx.close();
                } else {
                    // For a file that is not a pack, the requested type is the starting ic type
                    // until the image supplies its own.
                    result.icType = fileIcType;
                    try {
                        ConfigKeys code_img_info = BaseImageVerifier.loadImageFileByType(fileIcType, params.workMode, filePath);
                        if (code_img_info != null) {
                            imageList.add(code_img_info);
                            result.icType = code_img_info.getType();
                            result.imageAddress = code_img_info.address;
                            if (icCheckEnabled && !result.acceptsType(fileIcType)) {
                                return result;
                            }
                            // A failing single image is kept in allImages only and marks
                            // versionCheckFailed for the 4104 rule below.
                            if (versionCheckEnabled && 1 != BaseImageVerifier.checkVersion(code_img_info, deviceInfo)) {
                                versionCheckFailed = true;
                            } else {
                                if (!sectionSizeCheckEnabled) {
                                    selectedList.add(code_img_info);
                                } else {
                                    // The single image is size-checked with
                                    // OtaEntryFilter.checkSectionSize, and a failure ends the load
                                    // with 4109.
                                    if (1 != OtaEntryFilter.checkSectionSize(code_img_info, deviceInfo)) {
                                        result.success = false;
                                        result.errorCode = 4109;
                                        return result;
                                    }
                                    selectedList.add(code_img_info);
                                }
                                versionCheckFailed = false;
                            }
                        } else {
                            versionCheckFailed = false;
                        }
                    } catch (IOException e) {
                        RealtekLogger.info(e.toString());
                        // Read errors on the single image become LoadFileException 4097.
                        throw new LoadFileException(e.getMessage(), 4097);
                    }
                }
                result.allImages = imageList;
                result.selectedImages = selectedList;
                result.selectedEntries = entryList;
                // Same 4104 rule as the other paths: version checking on, a failure recorded, and
                // nothing selected.
                if (versionCheckEnabled && versionCheckFailed && selectedList.size() < 1) {
                    result.success = false;
                    result.errorCode = 4104;
                }
                return result;
            }
            // otaVersion 5 goes to OtaLoader: strict loads choose by whether packType is 19, and
            // non-strict loads use loadPack.
            if (otaVersion == 5) {
                if (strictMode) {
                    if (params.packType == 19) {
                        return OtaLoader.loadHeaderPack(params);
                    }
                    return OtaLoader.loadStrictPack(params);
                }
                return OtaLoader.loadPack(params);
            }
            // Under protocol 17, every otaVersion below 5 is loaded by LegacyLoader.loadPack.
            return LegacyLoader.loadPack(params);
        }
        // Other protocol types are handed whole to their own loaders: 20, 21 and 18 each have one,
        // and any remaining type uses GenericLoader.loadPack.
        if (protocolType == 20) {
            return PackReader.load(params);
        }
        if (protocolType == 21) {
            return GenericLoader.loadVersionedPack(params);
        }
        if (protocolType == 18) {
            return LegacyLoader.loadMpPack(params);
        }
        return GenericLoader.loadPack(params);
    }

    /**
     * Loads the images from the assets or the file path and maps the result to the bank check error codes.
     */
    public static LoadResult loadResult(LoadParams params) throws LoadFileException {
        // The params are logged first. One result is then produced, either here from assets or by
        // loadFileResult, and the bank error mapping at the end applies to both.
        RealtekLogger.trace(params.toString());
        DeviceInfo2 deviceInfo = params.deviceInfo;
        LoadResult result;
        // Labeled block: break load leaves every asset branch at once and jumps to the bank error
        // mapping with result as assigned so far. In the protocol 18 branch that value can be
        // null.
        load:
        {
            // fileLocation 1 reads the image or pack from the app's assets through params.context.
            // Any other value reads from params.filePath through loadFileResult.
            if (params.fileLocation == 1) {
                int otaVersion = params.otaVersion;
                // The branches below read these locals rather than params. updateContentMode is
                // the only one reassigned, when a strict pack may skip its missing header, and
                // params.versionCheckEnabled is left as it was.
                Context checkType = params.context;
                int updatePartitionMode = params.icType;
                int otpVersion = params.workMode;
                boolean icCheckEnabled = params.icCheckEnabled;
                boolean updateContentMode = params.versionCheckEnabled;
                int chipType = params.protocolType;

                // Asset loads for protocol 16. break checked ends the branch early and moves on to
                // the bank mapping, leaving the result with its ic type and any pack fields
                // already set, but no image lists.
                if (chipType == 16) {
                    checked:
                    {
                        // otaVersion 5 and up chooses entries with EntryFilter, and lower versions
                        // use packx.getEntries. Both check each image with checkVersionByBit,
                        // whatever the otaVersion.
                        if (otaVersion >= 5) {
                            result = BaseImageVerifier.newAssetResult(params);
                            result.icType = updatePartitionMode;
                            ArrayList<PackEntry> entryList = new ArrayList<>();
                            ArrayList<ConfigKeys> imageList = new ArrayList<>();
                            ArrayList<ConfigKeys> selectedList = new ArrayList<>();
                            // Unlike the file path, PackLoader.loadAsset failures are not caught
                            // in this branch and reach the caller.
                            ImagePack packx = PackLoader.loadAsset(params);
                            boolean DFU_PART_LOG_SIZE;
                            if (packx != null) {
                                result.isPack = true;
                                result.icType = packx.icType;
                                result.bank0Entries = packx.getBankEntries(0);
                                result.bank1Entries = packx.getBankEntries(1);
                                if (icCheckEnabled && !result.acceptsType(updatePartitionMode)) {
                                    packx.close();
                                    break checked;
                                }
                                DFU_PART_LOG_SIZE = false;
                                for (PackEntry packEntry : (ArrayList<PackEntry>) EntryFilter.filter(packx, params)) {
                                    int bitNumber = packEntry.getBit();
                                    // readAssetImage reads the entry for the pack ic type and
                                    // workMode through the asset Context. A null return leaves the
                                    // entry out of every list.
                                    ConfigKeys configKeys = packEntry.readAssetImage(result.icType, otpVersion, checkType);
                                    if (configKeys != null) {
                                        imageList.add(configKeys);
                                        if (!updateContentMode) {
                                            selectedList.add(configKeys);
                                            entryList.add(packEntry);
                                        } else if (1 == BaseImageVerifier.checkVersionByBit(configKeys, bitNumber, deviceInfo)) {
                                            selectedList.add(configKeys);
                                            entryList.add(packEntry);
                                        } else {
                                            // DFU_PART_LOG_SIZE records that at least one image
                                            // failed its version check, and it feeds the 4104
                                            // decision below.
                                            DFU_PART_LOG_SIZE = true;
                                        }
                                    }
                                }
                                packx.close();
                            } else {
                                try {
                                    // Asset fallback for a file that is not a pack: it is read as
                                    // one image, and a null return leaves every list empty with no
                                    // error.
                                    ConfigKeys checkImageInfo = BaseImageVerifier.loadAssetImageFile(params.context, result.icType, params.filePath, 0L, params.workMode);
                                    if (checkImageInfo != null) {
                                        imageList.add(checkImageInfo);
                                        result.icType = checkImageInfo.getType();
                                        result.imageAddress = checkImageInfo.address;
                                        if (icCheckEnabled && !result.acceptsType(updatePartitionMode)) {
                                            break checked;
                                        }
                                        // A failing image stays in allImages only. A passing one
                                        // is selected without any section size check on this path.
                                        if (updateContentMode && 1 != BaseImageVerifier.checkVersion(checkImageInfo, deviceInfo)) {
                                            DFU_PART_LOG_SIZE = true;
                                        } else {
                                            selectedList.add(checkImageInfo);
                                            DFU_PART_LOG_SIZE = false;
                                        }
                                    } else {
                                        DFU_PART_LOG_SIZE = false;
                                    }
                                } catch (IOException e) {
                                    RealtekLogger.info(e.toString());
                                    throw new LoadFileException(e.getMessage(), 4097);
                                }
                            }
                            result.allImages = imageList;
                            result.selectedImages = selectedList;
                            result.selectedEntries = entryList;
                            // 4104 is set only with version checking on, a recorded failure, and
                            // an empty selection.
                            if (updateContentMode && DFU_PART_LOG_SIZE && selectedList.size() < 1) {
                                result.success = false;
                                result.errorCode = 4104;
                            }
                        } else {
                            result = BaseImageVerifier.newAssetResult(params);
                            result.icType = updatePartitionMode;
                            ArrayList<PackEntry> entryList = new ArrayList<>();
                            ArrayList<ConfigKeys> imageList = new ArrayList<>();
                            ArrayList<ConfigKeys> selectedList = new ArrayList<>();
                            Locale locale = Locale.US;
                            RealtekLogger.trace("versionCheckEnabled=" + updateContentMode);
                            ImagePack packx = PackLoader.loadAsset(params);
                            boolean SECTION_SIZE;
                            if (packx != null) {
                                result.isPack = true;
                                result.icType = packx.icType;
                                result.bank0Entries = packx.getBankEntries(0);
                                result.bank1Entries = packx.getBankEntries(1);
                                if (icCheckEnabled && !result.acceptsType(updatePartitionMode)) {
                                    packx.close();
                                    break checked;
                                }
                                SECTION_SIZE = false;
                                // Below otaVersion 5 the entries come from getEntries, and the
                                // same per-image version rule applies.
                                for (PackEntry packEntry : (ArrayList<PackEntry>) packx.getEntries(params)) {
                                    int bitNumber = packEntry.getBit();
                                    ConfigKeys configKeys = packEntry.readAssetImage(result.icType, otpVersion, checkType);
                                    if (configKeys != null) {
                                        imageList.add(configKeys);
                                        if (!updateContentMode) {
                                            selectedList.add(configKeys);
                                            entryList.add(packEntry);
                                        } else if (1 == BaseImageVerifier.checkVersionByBit(configKeys, bitNumber, deviceInfo)) {
                                            selectedList.add(configKeys);
                                            entryList.add(packEntry);
                                        } else {
                                            // SECTION_SIZE here records a version failure, not a
                                            // size result; it feeds the 4104 decision.
                                            SECTION_SIZE = true;
                                        }
                                    }
                                }
                                packx.close();
                            } else {
                                try {
                                    ConfigKeys checkImageInfo = BaseImageVerifier.loadAssetImageFile(params.context, result.icType, params.filePath, 0L, params.workMode);
                                    if (checkImageInfo != null) {
                                        imageList.add(checkImageInfo);
                                        result.icType = checkImageInfo.getType();
                                        result.imageAddress = checkImageInfo.address;
                                        if (icCheckEnabled && !result.acceptsType(updatePartitionMode)) {
                                            break checked;
                                        }
                                        if (updateContentMode && 1 != BaseImageVerifier.checkVersion(checkImageInfo, deviceInfo)) {
                                            SECTION_SIZE = true;
                                        } else {
                                            selectedList.add(checkImageInfo);
                                            SECTION_SIZE = false;
                                        }
                                    } else {
                                        SECTION_SIZE = false;
                                    }
                                } catch (IOException e) {
                                    RealtekLogger.info(e.toString());
                                    throw new LoadFileException(e.getMessage(), 4097);
                                }
                            }
                            result.allImages = imageList;
                            result.selectedImages = selectedList;
                            result.selectedEntries = entryList;
                            if (updateContentMode && SECTION_SIZE && selectedList.size() < 1) {
                                result.success = false;
                                result.errorCode = 4104;
                            }
                        }
                    }
                } else {
                    boolean logEnabled = BaseImageVerifier.IS_RELEASE_VERSION;
                    // Asset loads for protocol 17. otaVersion 6 and up splits by strictMode; lower
                    // versions take the older pack path, which refuses packs for otaVersion 1 and
                    // below.
                    if (chipType == 17) {
                        if (otaVersion >= 6) {
                            // Strict asset path, with no packType split. headerCheck is its exit
                            // label: breaking it leaves the result as seeded or with the failure
                            // fields set, then goes on to the bank mapping instead of returning.
                            if (params.strictMode) {
                                ArrayList<PackEntry> entryList = new ArrayList<>();
                                ArrayList<ConfigKeys> imageList = new ArrayList<>();
                                ArrayList<ConfigKeys> selectedList = new ArrayList<>();
                                result = BaseImageVerifier.newAssetResult(params);
                                headerCheck:
                                {
                                    ImagePack load;
                                    // A LoadFileException becomes success false with its error
                                    // code. A null pack breaks out with no fallback to a single
                                    // image.
                                    try {
                                        load = PackLoader.loadAsset(params);
                                    } catch (LoadFileException e) {
                                        result.success = false;
                                        result.errorCode = e.getErrCode();
                                        break headerCheck;
                                    }
                                    if (load == null) {
                                        break headerCheck;
                                    }
                                    RealtekLogger.trace(load.toString());
                                    result.isPack = true;
                                    result.icType = load.icType;
                                    result.bank0Entries = load.getBankEntries(0);
                                    result.bank1Entries = load.getBankEntries(1);
                                    if (!icCheckEnabled || result.acceptsType(updatePartitionMode)) {
                                        ArrayList<PackEntry> packEntries = OtaEntryFilter.filter(load, params);
                                        // When the header check fails, the pack is closed here,
                                        // because breaking headerCheck skips the close after the
                                        // loop.
                                        if (!load.hasHeader(result.expectedHeader)) {
                                            RealtekLogger.info("OtaHeader Miss");
                                            if (!params.headerOptional || !load.canSkipHeader()) {
                                                result.success = false;
                                                result.errorCode = 4115;
                                                load.close();
                                                break headerCheck;
                                            }
                                            // a pack without OTA header may still be loaded, but without version check
                                            updateContentMode = false;
                                        }
                                        // Same running results as in the file paths: primary-bit
                                        // entries feed the active one and others the inactive one,
                                        // both from activeCompare. 0 is replaced by the first
                                        // value, and a positive value only by a later negative
                                        // one.
                                        int activeDfuPartVersionCompareResult = 0;
                                        int inactiveDfuPartVersionCompareResult = 0;
                                        for (PackEntry packEntry : packEntries) {
                                            AiExpirationResult imageInfo = AiExpirationResult.lookup(result.icType, packEntry.imageKind);
                                            int flags;
                                            if (imageInfo != null) {
                                                boolean debugLog = BaseImageVerifier.DEBUG_LOG;
                                                RealtekLogger.traceIf(imageInfo.toString(), debugLog);
                                                flags = imageInfo.flags;
                                            } else {
                                                flags = 1;
                                            }
                                            // Images are read from assets through the Context; an
                                            // unreadable one is skipped and its table label is
                                            // logged.
                                            ConfigKeys imgVerDfuPartInfo = packEntry.readAssetImage(result.icType, otpVersion, checkType);
                                            if (imgVerDfuPartInfo == null) {
                                                RealtekLogger.traceIf("not find image: " + (imageInfo != null ? imageInfo.label : null), logEnabled);
                                                continue;
                                            }
                                            if (deviceInfo != null) {
                                                ImageVersionInfo currentImageInfo = deviceInfo.getActiveImageVersion(imgVerDfuPartInfo.imageId);
                                                int bitNumber = packEntry.index;
                                                if (currentImageInfo != null) {
                                                    if (currentImageInfo.getVersion() == -1) {
                                                        RealtekLogger.traceIf(String.format("invalid active version:0x%04X, no need to check", currentImageInfo.getVersion()), logEnabled);
                                                        imgVerDfuPartInfo.activeCompare = 1;
                                                    } else {
                                                        int activeCompare = VersionCompare.compareImageVersion(result.icType, imgVerDfuPartInfo.imageKind, imgVerDfuPartInfo.imageId, imgVerDfuPartInfo.address, imgVerDfuPartInfo.size, deviceInfo.icType, currentImageInfo.getVersion(), deviceInfo.specVersion, flags, params.strictMode);
                                                        Locale locale = Locale.US;
                                                        RealtekLogger.trace("compare active image, bitNumber=" + bitNumber + ", compare=" + activeCompare + " ");
                                                        imgVerDfuPartInfo.activeCompare = activeCompare;
                                                    }
                                                } else {
                                                    RealtekLogger.traceIf(String.format("not find active image, imageId=0x%04X", imgVerDfuPartInfo.imageId), logEnabled);
                                                    imgVerDfuPartInfo.activeCompare = 1;
                                                }
                                                // The inactive slot is compared like the active one,
                                                // and a missing image or a version of -1 gives
                                                // inactiveCompare 1.
                                                ImageVersionInfo newUpgradeDeviceImageStatus = deviceInfo.getInactiveImageVersion(imgVerDfuPartInfo.imageId);
                                                if (newUpgradeDeviceImageStatus != null) {
                                                    if (newUpgradeDeviceImageStatus.getVersion() == -1) {
                                                        RealtekLogger.traceIf(String.format("invalid inactive version:0x%04X, no need to check", newUpgradeDeviceImageStatus.getVersion()), logEnabled);
                                                        imgVerDfuPartInfo.inactiveCompare = 1;
                                                    } else {
                                                        int inactiveCompare = VersionCompare.compareImageVersion(result.icType, imgVerDfuPartInfo.imageKind, imgVerDfuPartInfo.imageId, imgVerDfuPartInfo.address, imgVerDfuPartInfo.size, deviceInfo.icType, newUpgradeDeviceImageStatus.getVersion(), deviceInfo.specVersion, flags, params.strictMode);
                                                        Locale locale = Locale.US;
                                                        RealtekLogger.trace("compare inactive image, bitNumber=" + bitNumber + ", compare=" + inactiveCompare + " ");
                                                        imgVerDfuPartInfo.inactiveCompare = inactiveCompare;
                                                    }
                                                } else {
                                                    RealtekLogger.traceIf(String.format("not find inactive image, imageId=0x%04X", imgVerDfuPartInfo.imageId), logEnabled);
                                                    imgVerDfuPartInfo.inactiveCompare = 1;
                                                }
                                                if (ImageBits.isPrimaryBit(packEntry.getBit())) {
                                                    if (activeDfuPartVersionCompareResult > 0) {
                                                        if (imgVerDfuPartInfo.activeCompare < 0) {
                                                            activeDfuPartVersionCompareResult = imgVerDfuPartInfo.activeCompare;
                                                        }
                                                    } else if (activeDfuPartVersionCompareResult == 0) {
                                                        activeDfuPartVersionCompareResult = imgVerDfuPartInfo.activeCompare;
                                                    }
                                                } else if (inactiveDfuPartVersionCompareResult > 0) {
                                                    if (imgVerDfuPartInfo.activeCompare < 0) {
                                                        inactiveDfuPartVersionCompareResult = imgVerDfuPartInfo.activeCompare;
                                                    }
                                                } else if (inactiveDfuPartVersionCompareResult == 0) {
                                                    inactiveDfuPartVersionCompareResult = imgVerDfuPartInfo.activeCompare;
                                                }
                                            }
                                            imageList.add(imgVerDfuPartInfo);
                                            selectedList.add(imgVerDfuPartInfo);
                                            entryList.add(packEntry);
                                        }
                                        load.close();
                                        // When applyVersionCheck fails, the lists stay unassigned
                                        // and the result carries only its error fields. It does
                                        // not return early; it still goes through the bank
                                        // mapping, which acts only on errorCode 4096.
                                        if (updateContentMode) {
                                            result.applyVersionCheck(activeDfuPartVersionCompareResult, inactiveDfuPartVersionCompareResult);
                                            if (result.success) {
                                                result.allImages = imageList;
                                                result.selectedImages = selectedList;
                                                result.selectedEntries = entryList;
                                            }
                                        } else {
                                            result.allImages = imageList;
                                            result.selectedImages = selectedList;
                                            result.selectedEntries = entryList;
                                        }
                                    } else {
                                        load.close();
                                    }
                                }
                            } else {
                                // Non-strict asset path for otaVersion 6 and up. Entries come from
                                // OtaEntryFilter, each image is checked with checkVersionByBit,
                                // and a failure only drops that image from the selection.
                                String AES_HEADER_FILE = params.filePath;
                                result = BaseImageVerifier.newAssetResult(params);
                                ArrayList<PackEntry> entryList = new ArrayList<>();
                                ArrayList<ConfigKeys> imageList = new ArrayList<>();
                                ArrayList<ConfigKeys> selectedList = new ArrayList<>();
                                Locale locale = Locale.US;
                                RealtekLogger.trace("versionCheckEnabled=" + updateContentMode);
                                ImagePack packx = PackLoader.loadAsset(params);
                                Context assetContext = params.context;
                                int fileIcType = params.icType;
                                boolean versionCheckFailed;
                                if (packx != null) {
                                    result.isPack = true;
                                    result.icType = packx.icType;
                                    result.bank0Entries = packx.getBankEntries(0);
                                    result.bank1Entries = packx.getBankEntries(1);
                                    if (icCheckEnabled && !result.acceptsType(fileIcType)) {
                                        packx.close();
                                        // break load skips the rest of the asset code, including
                                        // the list assignment, and goes straight to the bank
                                        // mapping.
                                        break load;
                                    }
                                    versionCheckFailed = false;
                                    for (PackEntry packEntry : (ArrayList<PackEntry>) OtaEntryFilter.filter(packx, params)) {
                                        int bitNumber = packEntry.getBit();
                                        ConfigKeys configKeys = packEntry.readAssetImage(result.icType, otpVersion, assetContext);
                                        if (configKeys != null) {
                                            imageList.add(configKeys);
                                            if (updateContentMode) {
                                                if (1 == BaseImageVerifier.checkVersionByBit(configKeys, bitNumber, deviceInfo)) {
                                                    selectedList.add(configKeys);
                                                    entryList.add(packEntry);
                                                } else {
                                                    versionCheckFailed = true;
                                                }
                                            } else {
                                                selectedList.add(configKeys);
                                                entryList.add(packEntry);
                                            }
                                        }
                                    }
                                    packx.close();
                                } else {
                                    try {
                                        // A file that is not a pack is read from assets as one
                                        // image under the requested ic type.
                                        ConfigKeys checkImageInfo = BaseImageVerifier.loadAssetImageFile(assetContext, fileIcType, AES_HEADER_FILE, 0L, params.workMode);
                                        if (checkImageInfo != null) {
                                            imageList.add(checkImageInfo);
                                            result.icType = checkImageInfo.getType();
                                            result.imageAddress = checkImageInfo.address;
                                            if (icCheckEnabled && !result.acceptsType(fileIcType)) {
                                                break load;
                                            }
                                            if (updateContentMode && 1 != BaseImageVerifier.checkVersion(checkImageInfo, deviceInfo)) {
                                                versionCheckFailed = true;
                                            } else {
                                                selectedList.add(checkImageInfo);
                                                versionCheckFailed = false;
                                            }
                                        } else {
                                            versionCheckFailed = false;
                                        }
                                    } catch (IOException e) {
                                        RealtekLogger.info(e.toString());
                                        throw new LoadFileException(e.getMessage(), 4097);
                                    }
                                }
                                result.allImages = imageList;
                                result.selectedImages = selectedList;
                                result.selectedEntries = entryList;
                                // Same 4104 rule: version checking on, a failure recorded, and
                                // nothing selected.
                                if (updateContentMode && versionCheckFailed && selectedList.size() < 1) {
                                    result.success = false;
                                    result.errorCode = 4104;
                                }
                            }
                        } else {
                            // Asset path for protocol 17 below otaVersion 6. It uses
                            // packx.getEntries and the per-image checkVersionByBit rule.
                            String AES_HEADER_FILE = params.filePath;
                            result = BaseImageVerifier.newAssetResult(params);
                            ArrayList<PackEntry> entryList = new ArrayList<>();
                            ArrayList<ConfigKeys> imageList = new ArrayList<>();
                            ArrayList<ConfigKeys> selectedList = new ArrayList<>();
                            ImagePack packx = PackLoader.loadAsset(params);
                            Context assetContext = params.context;
                            int fileIcType = params.icType;
                            checked:
                            {
                                boolean versionCheckFailed;
                                if (packx != null) {
                                    // Packs are refused for otaVersion 1 and below: the pack is
                                    // closed and LoadFileException 4107 is thrown instead of a
                                    // result being returned.
                                    if (otaVersion <= 1) {
                                        packx.close();
                                        throw new LoadFileException("not support pack file", 4107);
                                    }
                                    result.isPack = true;
                                    result.icType = packx.icType;
                                    result.bank0Entries = packx.getBankEntries(0);
                                    result.bank1Entries = packx.getBankEntries(1);
                                    if (icCheckEnabled && !result.acceptsType(fileIcType)) {
                                        packx.close();
                                        break checked;
                                    }
                                    versionCheckFailed = false;
                                    // Each image that fails checkVersionByBit sets
                                    // versionCheckFailed and stays only in allImages. A passing
                                    // image, or any image when checking is off, is selected along
                                    // with its entry.
                                    for (PackEntry packEntry : (ArrayList<PackEntry>) packx.getEntries(params)) {
                                        int bitNumber = packEntry.getBit();
                                        ConfigKeys configKeys = packEntry.readAssetImage(result.icType, otpVersion, assetContext);
                                        if (configKeys != null) {
                                            imageList.add(configKeys);
                                            if (updateContentMode) {
                                                if (1 == BaseImageVerifier.checkVersionByBit(configKeys, bitNumber, deviceInfo)) {
                                                    selectedList.add(configKeys);
                                                    entryList.add(packEntry);
                                                    continue;
                                                }
                                                versionCheckFailed = true;
                                                continue;
                                            }
                                            selectedList.add(configKeys);
                                            entryList.add(packEntry);
                                        }
                                    }
                                    packx.close();
                                } else {
                                    try {
                                        ConfigKeys checkImageInfo = BaseImageVerifier.loadAssetImageFile(assetContext, fileIcType, AES_HEADER_FILE, 0L, params.workMode);
                                        if (checkImageInfo != null) {
                                            imageList.add(checkImageInfo);
                                            result.icType = checkImageInfo.getType();
                                            result.imageAddress = checkImageInfo.address;
                                            if (icCheckEnabled && !result.acceptsType(fileIcType)) {
                                                break checked;
                                            }
                                            if (updateContentMode && 1 != BaseImageVerifier.checkVersion(checkImageInfo, deviceInfo)) {
                                                versionCheckFailed = true;
                                            } else {
                                                selectedList.add(checkImageInfo);
                                                versionCheckFailed = false;
                                            }
                                        } else {
                                            versionCheckFailed = false;
                                        }
                                    } catch (IOException e) {
                                        RealtekLogger.info(e.toString());
                                        throw new LoadFileException(e.getMessage(), 4097);
                                    }
                                }
                                result.allImages = imageList;
                                result.selectedImages = selectedList;
                                result.selectedEntries = entryList;
                                // An empty selection after a version failure sets 4104, as in the
                                // other asset paths.
                                if (updateContentMode && versionCheckFailed && selectedList.size() < 1) {
                                    result.success = false;
                                    result.errorCode = 4104;
                                }
                            }
                        }
                    } else if (chipType == 20) {
                        result = BaseImageVerifier.newAssetResult(params);
                        result.icType = updatePartitionMode;
                        ArrayList<PackEntry> entryList = new ArrayList<>();
                        ArrayList<ConfigKeys> imageList = new ArrayList<>();
                        ArrayList<ConfigKeys> selectedList = new ArrayList<>();
                        ImagePack packx = PackLoader.loadAsset(params);
                        boolean versionCheckFailed;
                        if (packx != null) {
                            result.isPack = true;
                            result.icType = packx.icType;
                            result.bank0Entries = packx.getBankEntries(0);
                            result.bank1Entries = packx.getBankEntries(1);
                            if (icCheckEnabled && !result.acceptsType(updatePartitionMode)) {
                                packx.close();
                                break load;
                            }
                            versionCheckFailed = false;
                            // A failing image stays only in allImages and marks versionCheckFailed
                            // for the 4104 rule.
                            for (PackEntry packEntry : (ArrayList<PackEntry>) PackReader.filterEntries(packx, params)) {
                                int bitNumber = packEntry.getBit();
                                ConfigKeys configKeys = packEntry.readAssetImage(result.icType, otpVersion, checkType);
                                if (configKeys != null) {
                                    imageList.add(configKeys);
                                    if (updateContentMode) {
                                        if (1 == BaseImageVerifier.checkVersionByBit(configKeys, bitNumber, deviceInfo)) {
                                            selectedList.add(configKeys);
                                            entryList.add(packEntry);
                                        } else {
                                            versionCheckFailed = true;
                                        }
                                    } else {
                                        selectedList.add(configKeys);
                                        entryList.add(packEntry);
                                    }
                                }
                            }
                            packx.close();
                        } else {
                            try {
                                ConfigKeys checkImageInfo = BaseImageVerifier.loadAssetImageFile(params.context, result.icType, params.filePath, 0L, params.workMode);
                                if (checkImageInfo != null) {
                                    imageList.add(checkImageInfo);
                                    result.icType = checkImageInfo.getType();
                                    result.imageAddress = checkImageInfo.address;
                                    if (icCheckEnabled && !result.acceptsType(updatePartitionMode)) {
                                        break load;
                                    }
                                    if (updateContentMode && 1 != BaseImageVerifier.checkVersion(checkImageInfo, deviceInfo)) {
                                        versionCheckFailed = true;
                                    } else {
                                        selectedList.add(checkImageInfo);
                                        versionCheckFailed = false;
                                    }
                                } else {
                                    versionCheckFailed = false;
                                }
                            } catch (IOException e) {
                                RealtekLogger.info(e.toString());
                                throw new LoadFileException(e.getMessage(), 4097);
                            }
                        }
                        result.allImages = imageList;
                        result.selectedImages = selectedList;
                        result.selectedEntries = entryList;
                        if (updateContentMode && versionCheckFailed && selectedList.size() < 1) {
                            result.success = false;
                            result.errorCode = 4104;
                        }
                    } else if (chipType == 21) {
                        result = BaseImageVerifier.newAssetResult(params);
                        result.icType = updatePartitionMode;
                        ArrayList<PackEntry> entryList = new ArrayList<>();
                        ArrayList<ConfigKeys> imageList = new ArrayList<>();
                        ArrayList<ConfigKeys> selectedList = new ArrayList<>();
                        ImagePack packx = PackLoader.loadAsset(params);
                        boolean ATY_SPFD_784;
                        if (packx != null) {
                            result.isPack = true;
                            result.icType = packx.icType;
                            result.bank0Entries = packx.getBankEntries(0);
                            result.bank1Entries = packx.getBankEntries(1);
                            if (icCheckEnabled && !result.acceptsType(updatePartitionMode)) {
                                packx.close();
                                break load;
                            }
                            // GenericLoader.filterEntries chooses the entries. The table lookup
                            // here is by imageId rather than imageKind.
                            for (PackEntry packEntry : (ArrayList<PackEntry>) GenericLoader.filterEntries(packx, params)) {
                                ConfigKeys configKeys = packEntry.readAssetImage(result.icType, otpVersion, checkType);
                                if (configKeys != null) {
                                    imageList.add(configKeys);
                                    // Comparisons need both version checking and deviceInfo. With
                                    // version checking on but no deviceInfo, selection depends on
                                    // the activeCompare value the image had after reading.
                                    if (updateContentMode && deviceInfo != null) {
                                        AiExpirationResult imageInfo = AiExpirationResult.lookupById(result.icType, packEntry.imageId);
                                        int expiration;
                                        if (imageInfo != null) {
                                            expiration = imageInfo.flags;
                                        } else {
                                            expiration = 1;
                                        }
                                        ImageVersionInfo activeVersionInfo = deviceInfo.getActiveImageVersion(configKeys.imageId);
                                        if (activeVersionInfo != null) {
                                            if (activeVersionInfo.getVersion() == -1) {
                                                RealtekLogger.traceIf(String.format("invalid active version:0x%04X, no need to check", activeVersionInfo.getVersion()), logEnabled);
                                                configKeys.activeCompare = 1;
                                            } else {
                                                int activeCompare = VersionCompare.compareVersion(configKeys.address, activeVersionInfo.getVersion(), expiration);
                                                Locale locale = Locale.US;
                                                RealtekLogger.trace(String.format(locale, "compare active image(%04X), compare=%d ", configKeys.imageId, activeCompare));
                                                configKeys.activeCompare = activeCompare;
                                            }
                                        } else {
                                            RealtekLogger.traceIf(String.format("not find active image, imageId=0x%04X", configKeys.imageId), logEnabled);
                                            configKeys.activeCompare = 1;
                                        }
                                        ImageVersionInfo inActiveVersionInfo = deviceInfo.getInactiveImageVersion(configKeys.imageId);
                                        if (inActiveVersionInfo != null) {
                                            if (inActiveVersionInfo.getVersion() == -1) {
                                                RealtekLogger.traceIf(String.format("invalid inactive version:0x%04X, no need to check", inActiveVersionInfo.getVersion()), logEnabled);
                                                configKeys.inactiveCompare = 1;
                                            } else {
                                                int inactiveCompare = VersionCompare.compareVersion(configKeys.address, inActiveVersionInfo.getVersion(), expiration);
                                                Locale locale = Locale.US;
                                                RealtekLogger.trace(String.format(locale, "compare inactive image(%04X), compare=%d ", configKeys.imageId, inactiveCompare));
                                                configKeys.inactiveCompare = inactiveCompare;
                                            }
                                        } else {
                                            RealtekLogger.traceIf(String.format("not find inactive image, imageId=0x%04X", configKeys.imageId), logEnabled);
                                            configKeys.inactiveCompare = 1;
                                        }
                                    }
                                    // Example: activeCompare 1 selects the image, while 0, -1 or
                                    // any other value leaves it only in allImages. inactiveCompare
                                    // is stored but does not affect selection.
                                    if (updateContentMode) {
                                        if (configKeys.activeCompare == 1) {
                                            selectedList.add(configKeys);
                                            entryList.add(packEntry);
                                        }
                                    } else {
                                        selectedList.add(configKeys);
                                        entryList.add(packEntry);
                                    }
                                }
                            }
                            packx.close();
                            // The pack branch always sets ATY_SPFD_784 false, so a pack whose
                            // images all stay unselected ends without 4104.
                            ATY_SPFD_784 = false;
                        } else {
                            try {
                                ConfigKeys checkImageInfo = BaseImageVerifier.loadAssetImageFile(params.context, result.icType, params.filePath, 0L, params.workMode);
                                if (checkImageInfo != null) {
                                    imageList.add(checkImageInfo);
                                    result.icType = checkImageInfo.getType();
                                    result.imageAddress = checkImageInfo.address;
                                    if (icCheckEnabled && !result.acceptsType(updatePartitionMode)) {
                                        break load;
                                    }
                                    // For a single image, the table entry is found by ic type and
                                    // imageId with third argument 0, and checkVersionWithInfo
                                    // judges the image against the device.
                                    AiExpirationResult imageInfo = AiExpirationResult.find(result.icType, checkImageInfo.imageId, 0);
                                    if (updateContentMode && 1 != BaseImageVerifier.checkVersionWithInfo(imageInfo, checkImageInfo, deviceInfo)) {
                                        ATY_SPFD_784 = true;
                                    } else {
                                        // Of the asset branches, only this single-image one uses
                                        // params.sectionSizeCheckEnabled. A failed
                                        // checkImageSectionSize drops the image and still clears
                                        // ATY_SPFD_784, so no error code follows.
                                        if (!params.sectionSizeCheckEnabled) {
                                            selectedList.add(checkImageInfo);
                                        } else if (1 == BaseImageVerifier.checkImageSectionSize(checkImageInfo, deviceInfo)) {
                                            selectedList.add(checkImageInfo);
                                        }
                                        ATY_SPFD_784 = false;
                                    }
                                } else {
                                    ATY_SPFD_784 = false;
                                }
                            } catch (IOException e) {
                                RealtekLogger.info(e.toString());
                                throw new LoadFileException(e.getMessage(), 4097);
                            }
                        }
                        result.allImages = imageList;
                        result.selectedImages = selectedList;
                        result.selectedEntries = entryList;
                        if (updateContentMode && ATY_SPFD_784 && selectedList.size() < 1) {
                            result.success = false;
                            result.errorCode = 4104;
                        }
                    } else if (chipType == 18) {
                        String AES_HEADER_FILE = params.filePath;
                        InputStream open;
                        try {
                            open = checkType.getAssets().open(AES_HEADER_FILE);
                        } catch (IOException e) {
                            RealtekLogger.info(e.toString());
                            result = null;
                            break load;
                        }
                        result = BaseImageVerifier.newAssetResult(params);
                        new ArrayList<>();
                        ArrayList<PackEntry> pack_list = new ArrayList<>();
                        ArrayList<ConfigKeys> imageList = new ArrayList<>();
                        ArrayList<ConfigKeys> selectedList = new ArrayList<>();
                        result.icType = updatePartitionMode;
                        // ImagePack.parse reads the pack from the open stream. A null pack leads
                        // to the single-image branch, which closes the stream before reading the
                        // asset again by name.
                        ImagePack packx = ImagePack.parse(checkType, AES_HEADER_FILE, open, 0L);
                        checked:
                        {
                            boolean SECTION_SIZE_MAX;
                            if (packx != null) {
                                // A parsed pack whose mpPack flag is false is closed and refused
                                // with LoadFileException 4116.
                                if (!packx.mpPack) {
                                    RealtekLogger.info("pack for MP can not be OTA");
                                    packx.close();
                                    throw new LoadFileException("not support pack file.", 4116);
                                }
                                result.isPack = true;
                                result.icType = packx.icType;
                                result.bank0Entries = packx.getBankEntries(0);
                                result.bank1Entries = packx.getBankEntries(1);
                                // packVersion is reset to 0, as in the protocol 16 file paths.
                                result.packVersion = 0;
                                if (icCheckEnabled && !result.acceptsType(updatePartitionMode)) {
                                    packx.close();
                                    break checked;
                                }
                                // SECTION_SIZE_MAX records that some image failed
                                // checkVersionByBit; with an empty selection it leads to 4104.
                                SECTION_SIZE_MAX = false;
                                for (PackEntry packEntry : (ArrayList<PackEntry>) packx.getEntries(params)) {
                                    int bitNumber = packEntry.getBit();
                                    ConfigKeys configKeys = packEntry.readAssetImage(result.icType, otpVersion, checkType);
                                    if (configKeys != null) {
                                        imageList.add(configKeys);
                                        if (updateContentMode) {
                                            if (1 == BaseImageVerifier.checkVersionByBit(configKeys, bitNumber, deviceInfo)) {
                                                selectedList.add(configKeys);
                                                pack_list.add(packEntry);
                                            } else {
                                                SECTION_SIZE_MAX = true;
                                            }
                                        } else {
                                            selectedList.add(configKeys);
                                            pack_list.add(packEntry);
                                        }
                                    }
                                }
                                packx.close();
                            } else {
                                try {
                                    open.close();
                                    ConfigKeys checkImageInfo = BaseImageVerifier.loadAssetImageFile(checkType, result.icType, AES_HEADER_FILE, 0L, params.workMode);
                                    if (checkImageInfo != null) {
                                        imageList.add(checkImageInfo);
                                        result.icType = checkImageInfo.getType();
                                        result.imageAddress = checkImageInfo.address;
                                        if (icCheckEnabled && !result.acceptsType(updatePartitionMode)) {
                                            break checked;
                                        }
                                        if (updateContentMode && 1 != BaseImageVerifier.checkVersion(checkImageInfo, deviceInfo)) {
                                            SECTION_SIZE_MAX = true;
                                        } else {
                                            selectedList.add(checkImageInfo);
                                            SECTION_SIZE_MAX = false;
                                        }
                                    } else {
                                        SECTION_SIZE_MAX = false;
                                    }
                                } catch (IOException e) {
                                    RealtekLogger.info(e.toString());
                                    throw new LoadFileException(e.getMessage(), 4097);
                                }
                            }
                            result.allImages = imageList;
                            result.selectedImages = selectedList;
                            result.selectedEntries = pack_list;
                            if (updateContentMode && SECTION_SIZE_MAX && selectedList.size() < 1) {
                                result.success = false;
                                result.errorCode = 4104;
                            }
                        }
                    } else {
                        // All remaining protocol types load from assets through
                        // GenericLoader.loadAssetPack.
                        result = GenericLoader.loadAssetPack(params);
                    }
                }
            } else {
                // Any fileLocation other than 1 goes through loadFileResult, whose result gets the
                // same bank mapping.
                result = loadFileResult(params);
            }
        }

        // map a successful load to the bank check error codes of the device
        if (result != null) {
            // Only a result whose errorCode is 4096 is remapped; other codes from loading pass
            // through unchanged. The mapping also needs deviceInfo and a device chipType of 5, 9
            // or 12.
            if (result.errorCode == 4096) {
                int errorCode = 4096;
                if (deviceInfo != null) {
                    int CHIP_FAMILY_8773E_AT = deviceInfo.chipType;
                    if (CHIP_FAMILY_8773E_AT == 5 || CHIP_FAMILY_8773E_AT == 9 || CHIP_FAMILY_8773E_AT == 12) {
                        // Single-bank devices: for packs, the entry list of the bank chosen by
                        // activeBank must be non-empty, or the code becomes 4110, and an imageKind
                        // 2048 entry in it gives 4112. For single images, an imageKind 2048 image
                        // gives 4112.
                        if (!deviceInfo.dualBank) {
                            if (result.isPack) {
                                List<PackEntry> bankEntries;
                                int current_bank = deviceInfo.activeBank;
                                // Bank 1 entries are chosen only when activeBank is 2; activeBank
                                // 1 and every other value choose bank 0 entries. Example:
                                // activeBank 2 picks bank1Entries, and activeBank 0 or 3 pick
                                // bank0Entries.
                                if (current_bank == 1 || current_bank != 2) {
                                    bankEntries = result.bank0Entries;
                                } else {
                                    bankEntries = result.bank1Entries;
                                }
                                // A null or empty bank list gives 4110. Otherwise the first
                                // imageKind 2048 entry gives 4112, and a list without one keeps
                                // 4096.
                                if (bankEntries == null || bankEntries.size() <= 0) {
                                    errorCode = 4110;
                                } else {
                                    for (PackEntry packEntry : bankEntries) {
                                        if (packEntry.imageKind == 2048) {
                                            errorCode = 4112;
                                            break;
                                        }
                                    }
                                }
                            } else {
                                // A null or empty allImages leaves the code at 4096, as does a
                                // list with no imageKind 2048 image.
                                ArrayList<ConfigKeys> images = result.allImages;
                                if (images != null && images.size() > 0) {
                                    for (ConfigKeys configKeys : images) {
                                        if (configKeys.imageKind == 2048) {
                                            errorCode = 4112;
                                            break;
                                        }
                                    }
                                }
                            }
                        } else if (!result.isPack) {
                            errorCode = 4108;
                        } else {
                            List<PackEntry> bankEntries;
                            int current_bank = deviceInfo.activeBank;
                            // Bank choice matches the single-bank case: bank 1 entries only when
                            // activeBank is 2.
                            if (current_bank == 1 || current_bank != 2) {
                                bankEntries = result.bank0Entries;
                            } else {
                                bankEntries = result.bank1Entries;
                            }
                            if (bankEntries != null && bankEntries.size() > 0) {
                                boolean kind2048Found = false;
                                for (PackEntry packEntry : bankEntries) {
                                    if (packEntry.imageKind == 2048) {
                                        kind2048Found = true;
                                        break;
                                    }
                                }
                                if (!kind2048Found) {
                                    errorCode = 4111;
                                }
                            } else {
                                errorCode = 4110;
                            }
                        }
                    }
                }
                // The mapped code is written back even when no rule changed it, in which case it
                // stays 4096.
                result.errorCode = errorCode;
            }
        }
        return result;
    }

    /**
     * Runs loadResult and returns its selectedImages only when errorCode is exactly 4096; success
     * is not consulted. A null result or any other code gives a new empty list. A
     * LoadFileException from the loaders passes on to the caller.
     */
    public static ArrayList<ConfigKeys> loadImages(LoadParams params) throws LoadFileException {
        LoadResult result = loadResult(params);
        if (result != null) {
            if (result.errorCode == 4096) {
                return result.selectedImages;
            }
            return new ArrayList<>();
        }
        return new ArrayList<>();
    }
}
