/*
 * Reads and writes an upgrade description and its firmware list as org.json objects.
 * fromJsonObject reads the top-level fields, then walks the firmwares array and passes each
 * element to Firmware.fromJsonObject; toJsonObject follows the reverse path through
 * Firmware.toJsonObject. JSON, equals and hashCode cover only build, version, forceUpdate,
 * upgradeContent and firmwares, so updateContentKey and resource are left out of all three.
 */
package com.transsion.dalnolix.qiwo.bean;

import com.transsion.dalnolix.qiwo.http.JsonArrayIterable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceUpgradeInfo {
    public Long build;
    public String version;
    public Boolean forceUpdate;
    public String upgradeContent;
    public String updateContentKey;
    public List<Firmware> firmwares;
    public Resource resource;

    /**
     * A null input yields an instance with every field null. For a non-null input the opt getters
     * fill these four fields with defaults instead of null, so a missing build becomes 0 and a
     * missing forceUpdate becomes false.
     */
    public static DeviceUpgradeInfo fromJsonObject(JSONObject j) {
        DeviceUpgradeInfo deviceUpgradeInfo = new DeviceUpgradeInfo();
        if (j != null) {
            deviceUpgradeInfo.build = j.optLong("build");
            deviceUpgradeInfo.version = j.optString("version");
            deviceUpgradeInfo.forceUpdate = j.optBoolean("forceUpdate");
            deviceUpgradeInfo.upgradeContent = j.optString("upgradeContent");
            // firmwares stays null when the key is absent or its value is not a JSON array, while
            // an empty array gives an empty list.
            if (j.has("firmwares")) {
                JSONArray jsonArray = j.optJSONArray("firmwares");
                if (jsonArray != null) {
                    List<Firmware> firmwares = new ArrayList<>();
                    JsonArrayIterable pagedIterable = new JsonArrayIterable(jsonArray);
                    // Each element the iterable yields as a JSONObject becomes one Firmware, kept
                    // in array order.
                    for (JSONObject item : pagedIterable) {
                        firmwares.add(Firmware.fromJsonObject(item));
                    }
                    deviceUpgradeInfo.firmwares = firmwares;
                }
            }
        }
        return deviceUpgradeInfo;
    }

    /**
     * A null input produces an empty JSONObject rather than null.
     */
    public static JSONObject toJsonObject(DeviceUpgradeInfo deviceUpgradeInfo) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        if (deviceUpgradeInfo != null) {
            stringObjectMap.put("build", deviceUpgradeInfo.build);
            stringObjectMap.put("version", deviceUpgradeInfo.version);
            stringObjectMap.put("forceUpdate", deviceUpgradeInfo.forceUpdate);
            stringObjectMap.put("upgradeContent", deviceUpgradeInfo.upgradeContent);
            // For a non-null input the firmwares key is always written, holding an empty list when
            // firmwares is null.
            List<JSONObject> firmwareList = new ArrayList<>();
            if(deviceUpgradeInfo.firmwares != null){
                for (DeviceUpgradeInfo.Firmware firmware : deviceUpgradeInfo.firmwares) {
                    firmwareList.add(DeviceUpgradeInfo.Firmware.toJsonObject(firmware));
                }
            }
            stringObjectMap.put("firmwares", firmwareList);
        }
        return new JSONObject(stringObjectMap);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceUpgradeInfo that = (DeviceUpgradeInfo) o;
        // The lists are compared element by element through Firmware.equals, so order matters: [A,
        // B] and [B, A] make two otherwise equal objects differ.
        return Objects.equals(build, that.build) && Objects.equals(version, that.version) && Objects.equals(forceUpdate, that.forceUpdate) && Objects.equals(upgradeContent, that.upgradeContent) && Objects.equals(firmwares, that.firmwares);
    }

    @Override
    public int hashCode() {
        return Objects.hash(build, version, forceUpdate, upgradeContent, firmwares);
    }

    @Override
    public String toString() {
        return "DeviceUpgradeInfo{" +
                "build=" + build +
                ", version='" + version + '\'' +
                ", forceUpdate=" + forceUpdate +
                ", upgradeContent='" + upgradeContent + '\'' +
                ", firmwares=" + firmwares +
                '}';
    }

    /**
     * One firmware entry whose JSON, equality and hashing all use the same five fields.
     */
    public static class Firmware {
        public String id;
        public String name;
        public Integer type;
        public String url;
        public String md5;

        /**
         * For a non-null input, type is always set to a number, 0 when the key is missing, and the
         * string fields take optString defaults instead of null.
         */
        public static Firmware fromJsonObject(JSONObject j) {
            Firmware firmware = new Firmware();
            if (j != null) {
                firmware.id = j.optString("id");
                firmware.name = j.optString("name");
                firmware.type = j.optInt("type");
                firmware.url = j.optString("url");
                firmware.md5 = j.optString("md5");
            }
            return firmware;
        }

        /**
         * As with the outer method, a null input gives an empty JSONObject.
         */
        public static JSONObject toJsonObject(Firmware firmware) {
            Map<String, Object> stringObjectMap = new HashMap<>();
            if (firmware != null) {
                stringObjectMap.put("id", firmware.id);
                stringObjectMap.put("name", firmware.name);
                stringObjectMap.put("type", firmware.type);
                stringObjectMap.put("url", firmware.url);
                stringObjectMap.put("md5", firmware.md5);
            }
            return new JSONObject(stringObjectMap);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Firmware firmware = (Firmware) o;
            return Objects.equals(id, firmware.id) && Objects.equals(name, firmware.name) && Objects.equals(type, firmware.type) && Objects.equals(url, firmware.url) && Objects.equals(md5, firmware.md5);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, name, type, url, md5);
        }

        @Override
        public String toString() {
            return "Firmware{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", type=" + type +
                    ", url='" + url + '\'' +
                    ", md5='" + md5 + '\'' +
                    '}';
        }
    }

    /**
     * Resource, Creator and Updator are plain field holders with no parsing, equality or toString
     * of their own. They therefore compare by identity and print as default object strings.
     */
    public static class Resource {
        public String id;
        public String companyId;
        public String productId;
        public String name;
        public String fromVersion;
        public String toVersion;
        public String url;
        public String md5;
        public Creator creator;
        public String createTime;
        public Updator updator;
        public String updateTime;
    }

    public static class Creator {
        public String id;
        public String name;
    }

    public static class Updator {
        public String id;
        public String name;
    }
}
