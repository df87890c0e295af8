/*
 * Builds a LoadResult listing the firmware images found in an asset or a file, and which of them
 * may be sent to a device. Each loader first tries to read the input as an ImagePack and, when
 * that gives null, reads it as one image instead. For a pack, entries are picked by params.mode or
 * by filterEntries and turned into ConfigKeys. Every ConfigKeys goes into configs, while those
 * that pass the bank and device checks go into selected, with their PackEntry in entries. A pack
 * that is not OTA raises LoadFileException 4116 and an I/O failure on a single image raises 4097.
 */
package loader;

import app.bluetooth.RealtekLogger;

import android.content.Context;

import bluetooth.receiver.VersionCompare;

import com.realsil.sdk.dfu.exception.LoadFileException;
import com.realsil.sdk.dfu.model.ImageVersionInfo;

import sort.EntryComparator;

import math.format.DeviceInfo2;
import math.format.LoadResult;

import ota.check.ImageVersion;
import ota.check.LoadParams;

import finder.PackFinder;

import pack.ImagePack;
import pack.PackEntry;

import image.ConfigKeys;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * All members are static. The verification and image-opening helpers it calls, and the logErrors
 * and logTrace flags, are not declared here, so by Java's rules they come from the
 * BaseImageVerifier superclass chain.
 */
public abstract class PackLoader extends BaseImageVerifier {

    /**
     * Returns a raw list of PackEntry chosen with the device's bank layout in mind. Without device
     * info it hands the whole choice to pack.selectEntries. With device info it walks
     * pack.entries, drops those that fail matchesEntry, and works out a bank value for each. Bank
     * 1 entries are kept when isSelectable agrees, and all others when shouldInstall agrees.
     */
    public static ArrayList filterEntries(ImagePack pack, LoadParams args) {
        DeviceInfo2 deviceInfo = args.deviceInfo;
        // This early return also skips the sortEntries step at the end, so the order is whatever
        // selectEntries gives.
        if (deviceInfo == null) return pack.selectEntries(args);

        ArrayList list = new ArrayList();
        ArrayList entries = pack.entries;
        // Gives an empty list rather than null, so callers can loop over the result without a null
        // check.
        if (entries == null || entries.size() == 0) return list;
        for (int i = 0; i < entries.size(); i++) {
            PackEntry entry = (PackEntry) entries.get(i);
            if (!ImagePack.matchesEntry(entry, args)) continue;
            int bankMode = deviceInfo == null ? 0 : deviceInfo.bankMode;
            int defBank = args.defaultType;
            // The bank starts as args.defaultType and is only overridden when the device reports
            // bankMode above 0. Then type 2817 takes imageBankA.bank and type 769 takes
            // imageBankB.bank. For example, with bankMode 1 and imageBankA.bank 1, a type 2817
            // entry takes the isSelectable path whatever defaultType is.
            if (bankMode > 0) {
                if (entry.type == 2817) {
                    defBank = deviceInfo.imageBankA.bank;
                } else if (entry.type == 769) {
                    defBank = deviceInfo.imageBankB.bank;
                }
            }
            // The continue means shouldInstall is never asked for bank 1 entries. An entry is
            // prepared only once it has been accepted.
            if (defBank == 1) {
                boolean selectable = pack.isSelectable(entry);
                if (selectable) {
                    ImagePack.prepareEntry(entry, args);
                    list.add(entry);
                }
                continue;
            }
            // The entry is prepared before shouldInstall is asked, so that check sees the prepared
            // entry.
            ImagePack.prepareEntry(entry, args);
            boolean flag = pack.shouldInstall(entry);
            if (!flag) continue;
            ImagePack.prepareEntry(entry, args);
            list.add(entry);
        }
        // Sorting with EntryComparator happens only when sortEntries is set, otherwise the pack
        // order is kept.
        if (args.sortEntries) Collections.sort(list, new EntryComparator());
        return list;
    }

    /**
     * 加载 assets 目录中的文件
     */
    public static LoadResult loadFromAssets(LoadParams params)
            throws LoadFileException {
        // Reads the asset named by params.fileName through the context's AssetManager. Unlike
        // loadFromFile, it does not look for multi packs, never sets loadType, and builds the
        // result with createResult rather than createResultForFile.
        Context context = params.context;
        String fileName = params.fileName;
        InputStream stream = null;
        try {
            stream = context.getAssets().open(fileName);
        } catch (IOException e) {
            // A missing or unreadable asset gives null rather than an exception, so callers must
            // check for null.
            RealtekLogger.info(e.toString());
            return null;
        }
        LoadResult result = createResult(params);
        ArrayList entries = new ArrayList();
        ArrayList configs = new ArrayList();
        ArrayList selected = new ArrayList();
        int currentVersion = params.currentVersion;
        // The result starts at the caller's currentVersion. A pack's packVersion or the single
        // image's version replaces it later.
        result.version = currentVersion;
        // The open stream is parsed from offset 0. A null pack sends the load down the
        // single-image branch below.
        ImagePack pack = ImagePack.parse(context, fileName, stream, 0L);
        DeviceInfo2 deviceInfo = params.deviceInfo;
        boolean checkBefore = params.checkBeforeUpdate;
        boolean failOnVersion = params.failOnVersion;
        boolean ingored = false;
        if (pack != null) {
            // This rejection, with code 4116, comes before any entry is read or any result field
            // is filled in from the pack.
            if (!pack.isOta) {
                RealtekLogger.info("pack for MP can not be OTA");
                throw new LoadFileException("not support pack file.",
                        4116);
            }
            result.packFormat = true;
            result.version = pack.packVersion;
            // Bank info for indices 0 and 1 is copied as the pack reports it. flags is reset to 0
            // so that the bitwise ORs below start clean.
            result.bankInfo0 = pack.getBankInfo(0);
            result.bankInfo1 = pack.getBankInfo(1);
            result.flags = 0;
            if (failOnVersion) {
                // On a failed version check the result is returned with version and bank info set,
                // but with configs, selected and entries never assigned.
                boolean b = result.checkVersion(currentVersion);
                if (!b) { pack.release(); return result; }
            }

            // imageFlags is only passed through to createConfigKeys as its check argument.
            int shouldCheckImageId = params.imageFlags;
            int mode = params.mode;
            // Only modes 0, 1 and 2 pick entries. Any other mode leaves all three lists empty.
            // Mode 0 sets flags and applies the bank rule, mode 1 does neither, and mode 2 sets
            // flags only.
            if (mode == 0) {
                ArrayList list = pack.selectEntries(params);
                for (int i = 0; i < list.size(); i++) {
                    PackEntry entry = (PackEntry) list.get(i);
                    int bank = entry.getBank();
                    // Bit 1 marks at least one entry with bankIndex below 16, and bit 2 marks one
                    // with 16 or more. For example, entries with bankIndex 3 and 20 give flags 3.
                    // Flags are set before the null-keys check, so entries that yield no keys
                    // still count.
                    if (entry.bankIndex < 16) {
                        result.flags |= 1;
                    } else {
                        result.flags |= 2;
                    }
                    ConfigKeys keys = entry.createConfigKeys(result.version,
                            shouldCheckImageId, context);
                    // Entries that yield no ConfigKeys are dropped completely and appear in none
                    // of the lists.
                    if (keys == null) {
                        continue;
                    }
                    // configs collects every key set built, including those later skipped by the
                    // bank rule or rejected by the check. selected is the accepted subset.
                    configs.add(keys);
                    // The bank rule applies only to pack versions up to 3. In dual-bank mode, a
                    // bank 1 entry needs appFreeBank 0 and a bank 2 entry needs appFreeBank 1, and
                    // missing device info lets both through. For example, with appFreeBank 1 a
                    // bank 1 entry is skipped and a bank 2 entry goes on. Without dual bank, bank
                    // 2 entries are always skipped.
                    if (result.version <= 3) {
                        if (params.dualBank) {
                            if (bank == 1) { // bank0
                                if (deviceInfo != null
                                        && deviceInfo.appFreeBank != 0) {
                                    // bank0 not free
                                    StringBuilder builder = new StringBuilder();
                                    builder.append("ignore subfile, appFreeBank=");
                                    LogHelper.appendBank(deviceInfo.appFreeBank, builder);
                                    // A skip here does not set ingored, so entries removed by the
                                    // bank rule alone never lead to error 4104.
                                    continue;
                                }
                            } else if (bank == 2) { // bank1
                                if (deviceInfo != null
                                        && deviceInfo.appFreeBank != 1) {
                                    // bank1 not free
                                    StringBuilder builder = new StringBuilder();
                                    builder.append("ignore subfile, appFreeBank=");
                                    LogHelper.appendBank(deviceInfo.appFreeBank, builder);
                                    continue;
                                }
                            }
                        } else if (bank == 2) {
                            RealtekLogger.verbose("ignore app ban1 image, non-dualbank only alllow update app bank0 image");
                            continue;
                        }
                    }

                    // With checkBeforeUpdate set, only status 1 from checkSubImage accepts the
                    // entry, and any other status sets ingored. Without the check, every keyed
                    // entry that got this far is accepted. selected and entries are always added
                    // to together, so they stay index-aligned.
                    if (checkBefore) {
                        int status = checkSubImage(keys, bank, deviceInfo);
                        if (1 == status) {
                            selected.add(keys);
                            entries.add(entry);
                        } else {
                            ingored = true;
                        }
                    } else {
                        selected.add(keys);
                        entries.add(entry);
                    }
                }
            } else if (mode == 1) {
                // Mode 1 builds and checks keys the same way, but never touches flags (which stay
                // 0) and applies no bank rule.
                ArrayList list = pack.selectEntries(params);
                for (int i = 0; i < list.size(); i++) {
                    PackEntry entry = (PackEntry) list.get(i);
                    int bank = entry.getBank();
                    ConfigKeys keys = entry.createConfigKeys(result.version,
                            shouldCheckImageId, context);
                    if (keys == null) {
                        continue;
                    }
                    configs.add(keys);

                    if (checkBefore) {
                        int status = checkSubImage(keys, bank, deviceInfo);
                        if (1 == status) {
                            selected.add(keys);
                            entries.add(entry);
                        } else {
                            ingored = true;
                        }
                    } else {
                        selected.add(keys);
                        entries.add(entry);
                    }
                }
            } else if (mode == 2) {
                // Mode 2 records the bankIndex flags like mode 0 but skips the version-based bank
                // rule.
                ArrayList list = pack.selectEntries(params);
                for (int i = 0; i < list.size(); i++) {
                    PackEntry entry = (PackEntry) list.get(i);
                    int bank = entry.getBank();
                    if (entry.bankIndex < 16) {
                        result.flags |= 1;
                    } else {
                        result.flags |= 2;
                    }
                    ConfigKeys keys = entry.createConfigKeys(result.version,
                            shouldCheckImageId, context);
                    if (keys == null) {
                        continue;
                    }
                    configs.add(keys);

                    if (checkBefore) {
                        int status = checkSubImage(keys, bank, deviceInfo);
                        if (1 == status) {
                            selected.add(keys);
                            entries.add(entry);
                        } else {
                            ingored = true;
                        }
                    } else {
                        selected.add(keys);
                        entries.add(entry);
                    }
                }
            }

            // The pack is released only after every entry's keys have been built from it.
            pack.release();
        } else {
            // open as image file
            try {
                // The single image is opened at offset 0 with result.version, which here still
                // equals currentVersion. A null image leaves all lists empty and does not change
                // success.
                ConfigKeys image = openImageFromAssets(context,
                        result.version, fileName, 0L, params.imageFlags);
                if (image != null) {
                    configs.add(image);
                    // The result now carries the image's own version, and imageVersion records
                    // image.version for the caller.
                    result.version = image.getVersion();
                    result.imageVersion = image.version;
                    if (failOnVersion) {
                        boolean b = result.checkVersion(currentVersion);
                        // As in the pack branch, a failed version check returns before the lists
                        // are attached to the result.
                        if (!b) return result;
                    }
                    if (checkBefore) {
                        // A single image carries no bank, so verifyImage is used here instead of
                        // checkSubImage.
                        int status = verifyImage(image, deviceInfo);
                        if (1 == status) {
                            selected.add(image);
                        } else {
                            ingored = true;
                        }
                    } else {
                        selected.add(image);
                    }
                }
            } catch (IOException e) {
                RealtekLogger.info(e.toString());
                // The IOException is logged and then rethrown as LoadFileException 4097 with the
                // same message.
                throw new LoadFileException(e.getMessage(),
                        4097);
            }
        }
        result.configs = configs;
        result.selected = selected;
        // On the single-image path entries stays empty, because no PackEntry stands behind the
        // image.
        result.entries = entries;
        // The load fails only when checking was on, at least one image was rejected, and nothing
        // was selected. For example, if one of two entries passes, success is untouched. If both
        // fail the check, the error is 4104. An input with no usable entries leaves ingored false
        // and is not marked as failed.
        if (checkBefore && ingored && selected.size() < 1) {
            result.success = false;
            result.errorCode = 4104;
        }
        return result;
    }

    /**
     * 从文件路径加载
     */
    public static LoadResult loadFromFile(LoadParams params)
            throws LoadFileException {
        // Works like loadFromAssets but on a file path. It first refuses multi packs, records
        // loadType (2 for a pack, 1 for a single image), and builds keys with
        // createConfigKeysFromFile.
        LoadResult result = createResultForFile(params);
        ArrayList entries = new ArrayList();
        entries = new ArrayList();
        ArrayList configs = new ArrayList();
        ArrayList selected = new ArrayList();
        int currentVersion = params.currentVersion;
        result.version = currentVersion;

        // A multi pack is refused before the file is opened. The result is returned with success
        // false, loadType 4 and error 4103, and no lists attached.
        if (PackFinder.findMultiPack(params) != null) {
            RealtekLogger.info("not support multi pack file");
            result.success = false;
            result.loadType = 4;
            result.errorCode = 4103;
            return result;
        }

        String fileName = params.fileName;
        // ImagePack.open reads the pack from the path. A null result falls through to the
        // single-image branch.
        ImagePack pack = ImagePack.open(fileName);
        int shouldCheckImageId = params.imageFlags;
        DeviceInfo2 deviceInfo = params.deviceInfo;
        boolean checkBefore = params.checkBeforeUpdate;
        boolean failOnVersion = params.failOnVersion;
        boolean ingored = false;
        if (pack != null) {
            if (!pack.isOta) {
                RealtekLogger.info("pack for MP can not be OTA");
                throw new LoadFileException("not support pack file.",
                        4116);
            }
            // The pack description is traced only when logErrors is set.
            RealtekLogger.traceIf(pack.toString(), logErrors);
            result.loadType = 2;
            result.packFormat = true;
            result.version = pack.packVersion;
            result.bankInfo0 = pack.getBankInfo(0);
            result.bankInfo1 = pack.getBankInfo(1);
            result.flags = 0;
            if (failOnVersion) {
                boolean b = result.checkVersion(currentVersion);
                if (!b) { pack.release(); return result; }
            }

            int mode = params.mode;
            // The modes are handled as in loadFromAssets: mode 0 applies flags and the bank rule,
            // mode 1 neither, mode 2 flags only.
            if (mode == 0) {
                ArrayList list = pack.selectEntries(params);
                for (int i = 0; i < list.size(); i++) {
                    PackEntry entry = (PackEntry) list.get(i);
                    int bank = entry.getBank();
                    if (entry.bankIndex < 16) {
                        result.flags |= 1;
                    } else {
                        result.flags |= 2;
                    }
                    ConfigKeys keys = entry.createConfigKeysFromFile(
                            result.version, shouldCheckImageId);
                    if (keys == null) {
                        continue;
                    }
                    configs.add(keys);

                    // Here too, keys are added to configs before the bank rule, so skipped entries
                    // still show in configs but not in selected.
                    if (result.version <= 3) {
                        if (params.dualBank) {
                            if (bank == 1) { // bank0
                                if (deviceInfo != null
                                        && deviceInfo.appFreeBank != 0) {
                                    // bank0 not free
                                    StringBuilder builder = new StringBuilder();
                                    builder.append("ignore subfile, appFreeBank=");
                                    LogHelper.appendBank(deviceInfo.appFreeBank, builder);
                                    // As in loadFromAssets, these skips leave ingored unset.
                                    continue;
                                }
                            } else if (bank == 2) { // bank1
                                if (deviceInfo != null
                                        && deviceInfo.appFreeBank != 1) {
                                    // bank1 not free
                                    StringBuilder builder = new StringBuilder();
                                    builder.append("ignore subfile, appFreeBank=");
                                    LogHelper.appendBank(deviceInfo.appFreeBank, builder);
                                    continue;
                                }
                            }
                        } else if (bank == 2) {
                            RealtekLogger.verbose("ignore app ban1 image, non-dualbank only alllow update app bank0 image");
                            continue;
                        }
                    }

                    if (checkBefore) {
                        // Only status 1 accepts an entry, and any other status sets ingored for
                        // the 4104 check at the end.
                        int status = checkSubImage(keys, bank, deviceInfo);
                        if (1 == status) {
                            selected.add(keys);
                            entries.add(entry);
                        } else {
                            ingored = true;
                        }
                    } else {
                        selected.add(keys);
                        entries.add(entry);
                    }
                }
            } else if (mode == 1) {
                // Mode 1 leaves flags at 0 and does not apply the bank rule.
                ArrayList list = pack.selectEntries(params);
                for (int i = 0; i < list.size(); i++) {
                    PackEntry entry = (PackEntry) list.get(i);
                    int bank = entry.getBank();
                    ConfigKeys keys = entry.createConfigKeysFromFile(
                            result.version, shouldCheckImageId);
                    if (keys == null) {
                        continue;
                    }
                    configs.add(keys);

                    if (checkBefore) {
                        int status = checkSubImage(keys, bank, deviceInfo);
                        if (1 == status) {
                            selected.add(keys);
                            entries.add(entry);
                        } else {
                            ingored = true;
                        }
                    } else {
                        selected.add(keys);
                        entries.add(entry);
                    }
                }
            } else if (mode == 2) {
                // Mode 2 sets the bankIndex flags but applies no bank rule.
                ArrayList list = pack.selectEntries(params);
                for (int i = 0; i < list.size(); i++) {
                    PackEntry entry = (PackEntry) list.get(i);
                    int bank = entry.getBank();
                    if (entry.bankIndex < 16) {
                        result.flags |= 1;
                    } else {
                        result.flags |= 2;
                    }
                    ConfigKeys keys = entry.createConfigKeysFromFile(
                            result.version, shouldCheckImageId);
                    if (keys == null) {
                        continue;
                    }
                    configs.add(keys);

                    if (checkBefore) {
                        int status = checkSubImage(keys, bank, deviceInfo);
                        if (1 == status) {
                            selected.add(keys);
                            entries.add(entry);
                        } else {
                            ingored = true;
                        }
                    } else {
                        selected.add(keys);
                        entries.add(entry);
                    }
                }
            }

            pack.release();
        } else {
            // Single images always report flags 0, because no bankIndex is available.
            result.loadType = 1;
            result.flags = 0;
            // open as image file
            try {
                // The image is opened at offset 0 against the caller's currentVersion, with
                // imageFlags passed through.
                ConfigKeys image = openImageFromFile(0L, currentVersion,
                        fileName, shouldCheckImageId);
                if (image != null) {
                    configs.add(image);
                    result.version = image.getVersion();
                    result.imageVersion = image.version;
                    if (failOnVersion) {
                        boolean b = result.checkVersion(currentVersion);
                        if (!b) return result;
                    }
                    // Because of short-circuit evaluation, verifyImage runs only when checking is
                    // on. With checking off, the image is always selected.
                    if (checkBefore && 1 != verifyImage(image, deviceInfo)) {
                        ingored = true;
                    } else {
                        selected.add(image);
                    }
                }
            } catch (IOException e) {
                RealtekLogger.info(e.toString());
                // Read errors on the image are logged and rethrown as LoadFileException 4097.
                throw new LoadFileException(e.getMessage(),
                        4097);
            }
        }
        result.configs = configs;
        result.selected = selected;
        result.entries = entries;
        // The failure rule is the same as in loadFromAssets: checking on, something rejected, and
        // nothing selected.
        if (checkBefore && ingored && selected.size() < 1) {
            result.success = false;
            result.errorCode = 4104;
        }
        return result;
    }

    public static LoadResult loadAndCompareVersions(LoadParams params)
            throws LoadFileException {
        // Loads a pack found by PackFinder.openPack, or else a single image. It uses filterEntries
        // instead of the mode switch and can pre-verify images. With checking on, it compares each
        // image's version with the device's active and inactive copies. It never checks isOta and
        // never sets loadType.
        String fileName = params.fileName;
        LoadResult result = createResultForFile(params);
        ArrayList entries = new ArrayList();
        ArrayList configs = new ArrayList();
        ArrayList selected = new ArrayList();
        int currentVersion = params.currentVersion;
        result.version = currentVersion;

        ImagePack pack = PackFinder.openPack(params);
        int shouldCheckImageId = params.imageFlags;
        boolean preVerify = params.preVerify;
        DeviceInfo2 deviceInfo = params.deviceInfo;
        boolean checkBefore = params.checkBeforeUpdate;
        boolean failOnVersion = params.failOnVersion;
        boolean ingored = false;
        if (pack != null) {
            // Pack version, bank info and a cleared flags value are filled in before any version
            // gate, just as in the other loaders.
            result.packFormat = true;
            result.version = pack.packVersion;
            result.bankInfo0 = pack.getBankInfo(0);
            result.bankInfo1 = pack.getBankInfo(1);
            result.flags = 0;
            if (failOnVersion) {
                boolean b = result.checkVersion(currentVersion);
                if (!b) { pack.release(); return result; }
            }

            // When pre-verification fails, the entry loop is skipped, so the result comes back
            // with empty lists and success unchanged.
            boolean continueLoad = true;
            // set when the pack has a dedicated pre-verify entry; otherwise every entry is verified
            boolean didDownloadIsr = false;
            // pre verify
            if (preVerify) {
                // If the pack has a dedicated pre-verify entry, only that entry is verified. When
                // it yields no keys, nothing is verified, and the per-entry verification below is
                // also skipped.
                PackEntry entry = pack.getPreVerifyEntry();
                if (entry != null) {
                    didDownloadIsr = true;
                    ConfigKeys keys = entry.createConfigKeysFromFile(
                            result.version, shouldCheckImageId);
                    if (keys != null) {
                        int status = verifySubImage(keys, entry.imageId,
                                deviceInfo);
                        if (1 != status) {
                            RealtekLogger.info("pre verify failed");
                            continueLoad = false;
                        }
                    }
                }
            }

            if (continueLoad) {
                // filterEntries applies the device-aware bank choice and optional sorting, unlike
                // the mode switch in the other loaders.
                ArrayList list = filterEntries(pack, params);
                for (int i = 0; i < list.size(); i++) {
                    PackEntry entry = (PackEntry) list.get(i);
                    ConfigKeys keys = entry.createConfigKeysFromFile(
                            result.version, shouldCheckImageId);
                    if (keys == null) {
                        // Entries that yield no keys are traced when logErrors is set, then left
                        // out of every list.
                        RealtekLogger.traceIf("invalid stream: "
                                + entry.toString(), logErrors);
                        continue;
                    }

                    // Without a dedicated pre-verify entry, each entry is verified in turn. The
                    // first failure ends the whole load with error 4109 and releases the pack, and
                    // lists gathered so far are not attached.
                    if (preVerify && !didDownloadIsr) {
                        int status = verifySubImage(keys, entry.imageId,
                                deviceInfo);
                        if (1 != status) {
                            result.success = false;
                            result.errorCode = 4109;
                            pack.release();
                            return result;
                        }
                    }

                    // Version comparison needs both checking and device info. compareMode defaults
                    // to 1 unless ImageVersion.find has an entry for this pack version and
                    // imageId.
                    if (checkBefore && deviceInfo != null) {
                        int compareMode = 1;
                        ImageVersion imageVersion = ImageVersion.find(result.version, entry.imageId);
                        if (imageVersion != null) {
                            compareMode = imageVersion.compareMode;
                        }
                        ImageVersionInfo deviceVersionInfo = deviceInfo
                                .getActiveVersion(keys.imageId);
                        if (deviceVersionInfo != null) {
                            if (deviceVersionInfo.getVersion() == -1) {
                                RealtekLogger.traceIf(String.format(
                                        "invalid active version:0x%04X, no need to check",
                                        deviceVersionInfo.getVersion()), logTrace);
                                keys.activeCompare = 1;
                            } else {
                                // Later selection accepts only an activeCompare of 1, so any other
                                // comparison result leaves this image out of selected.
                                int compare = VersionCompare.compare(
                                        keys.version,
                                        deviceVersionInfo.getVersion(),
                                        compareMode);
                                RealtekLogger.trace(String
                                        .format(Locale.US,
                                                "compare active image(%04X), compare=%d ",
                                                keys.imageId, compare));
                                keys.activeCompare = compare;
                            }
                        } else {
                            RealtekLogger.traceIf(String.format("not find active image, imageId=0x%04X", keys.imageId),
                                    logTrace);
                            keys.activeCompare = 1;
                        }
                        deviceVersionInfo = deviceInfo
                                .getInactiveVersion(keys.imageId);
                        if (deviceVersionInfo != null) {
                            if (deviceVersionInfo.getVersion() == -1) {
                                RealtekLogger.traceIf(String
                                        .format("invalid inactive version:0x%04X, no need to check",
                                                deviceVersionInfo
                                                        .getVersion()),
                                        logErrors);
                                keys.inactiveCompare = 1;
                            } else {
                                int compare = VersionCompare.compare(
                                        keys.version,
                                        deviceVersionInfo.getVersion(),
                                        compareMode);
                                RealtekLogger.trace(String
                                        .format(Locale.US,
                                                "compare inactive image(%04X), compare=%d ",
                                                keys.imageId, compare));
                                keys.inactiveCompare = compare;
                            }
                        } else {
                            RealtekLogger.traceIf(String.format(
                                    "not find inactive image, imageId=0x%04X", keys.imageId), logErrors);
                            keys.inactiveCompare = 1;
                        }
                    }

                    if (logTrace) RealtekLogger.trace(keys.toString());
                    // Keys go into configs whether or not they pass the version gate.
                    configs.add(keys);

                    if (checkBefore) {
                        // A key set rejected here does not set ingored. On the pack path, only a
                        // pre-verify failure marks the result as failed, and never with 4104.
                        if (keys.activeCompare == 1) {
                            selected.add(keys);
                            entries.add(entry);
                        }
                    } else {
                        selected.add(keys);
                        entries.add(entry);
                    }
                }
            }
            // The pack is released here whether or not the entry loop ran.
            pack.release();
        } else {
            // open as image file
            try {
                // The single image is opened against result.version, which still equals
                // currentVersion at this point.
                ConfigKeys image = openImageFromFile(0L, result.version,
                        fileName, shouldCheckImageId);
                if (image != null) {
                    configs.add(image);
                    result.version = image.getVersion();
                    result.imageVersion = image.version;
                    if (failOnVersion) {
                        boolean b = result.checkVersion(currentVersion);
                        if (!b) return result;
                    }
                    // Version rules for the image are loaded with a third argument of 0 and handed
                    // to verifyImageVersion.
                    ImageVersion imageVersion = ImageVersion.load(result.version, image.imageId, 0);
                    // Rejection by verifyImageVersion sets ingored. An accepted image is selected
                    // directly, or with preVerify set only if verifyPack returns 1. A verifyPack
                    // failure drops the image without setting ingored.
                    if (checkBefore && 1 != verifyImageVersion(imageVersion, image,
                            deviceInfo)) {
                        ingored = true;
                    } else {
                        if (!preVerify) {
                            selected.add(image);
                        } else { // pre verify
                            int status = verifyPack(
                                    image,
                                    deviceInfo);
                            if (1 == status) {
                                selected.add(image);
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // Unlike the other loaders, the IOException is rethrown as 4097 without being
                // logged first.
                throw new LoadFileException(e.getMessage(),
                        4097);
            }
        }
        result.configs = configs;
        result.selected = selected;
        result.entries = entries;
        // The test is the same as in the other loaders, written as at most zero items selected.
        if (checkBefore && ingored && selected.size() <= 0) {
            result.success = false;
            result.errorCode = 4104;
        }
        return result;
    }
}
