/*
 * Reads one ad position id from the app's supplierconfig.json asset. It goes down from supplier to
 * vivo to the requested key, and each level is parsed from the string stored under the level
 * above.
 */
package com.orange.vivo;

import com.orange.base.OrangeTools;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 读取 supplierconfig.json 中 supplier -> vivo 下的广告位 ID，文件读取失败或缺少该键时返回 ""
 */
class OrangeVivoConfig {
    static String getAdId(String key) {
        // The file is opened and parsed again on every call, with nothing cached.
        // OrangeTools.mActivity must already be set.
        try (InputStream is = OrangeTools.mActivity.getAssets().open("supplierconfig.json")) {
            JSONObject configObj = new JSONObject(new String(is.readAllBytes(), "UTF-8"));
            JSONObject supplierObj = new JSONObject(configObj.getString("supplier"));
            return new JSONObject(supplierObj.getString("vivo")).getString(key);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return "";
        }
    }
}
