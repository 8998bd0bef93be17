/*
 * Holds the data-loss-prevention configuration for this app: solution settings, page attributes
 * and cloudshell policies, all parsed from one server JSON response. loadConfig(JSONObject) checks
 * the protocol and compares the incoming config_id and poln with the held ones, replaces whatever
 * changed, and notifies listeners. updateConfig then saves the response encrypted under the files
 * dir and broadcasts the raw string within the package, so other receivers of the same package
 * parse it themselves. init must run first: it sets the Context that every file and broadcast step
 * uses, reloads the saved files, and registers the receiver.
 */
package com.alibaba.mdlp.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.mdlp.cloudshell.CloudShellParser;
import com.alibaba.mdlp.cloudshell.CloudShellParser.ParseResult;
import com.alibaba.mdlp.cloudshell.PolicyInfo;
import com.alibaba.mdlp.crypto.CryptoHelper;
import com.alibaba.mdlp.fileparse.common.FileParseConfig;
import com.alibaba.mdlp.util.Logger;
import com.alibaba.mdlp.service.MdlpMonitorMgr;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton reached through getInstance; every method that touches files or broadcasts needs init
 * to have set mContext first.
 */
public class MdlpConfigurationManager {

    static final String TAG = Logger.buildTag("MdlpConfigurationManager");

    /**
     * Called from notifyConfigurationListener on the thread that applied or cleared the rules,
     * after loadConfig reports a change or clearConfiguration drops held data.
     */
    public interface ConfigurationListener {

        void onConfigUpdated();
    }

    /**
     * Carries the full config string and both versions; updateConfig sends it with setPackage, so
     * only receivers in this app get it.
     */
    public static final String ACTION_UPDATE_CONFIG = "com.alibaba.mdlp.action.update.config";

    /**
     * Sent without extras; each receiver that gets it calls clearConfiguration.
     */
    public static final String ACTION_CLEAR_CONFIG = "com.alibaba.mdlp.action.clear.config";

    public static final String EXTRA_CLOUD_SHELL_POLICY = "cloud_shell_policy";

    public static final String EXTRA_CONFIG = "config";

    public static final String EXTRA_CONFIG_VERSION = "config_version";

    /**
     * Name of the subdirectory of getFilesDir that holds both encrypted files.
     */
    public static final String FILE_PATH = "mdlp";

    /**
     * The main file holds the whole response minus content.dlp_content; the cloudshell file holds
     * dlp_content alone and is rewritten only when a new policy took hold.
     */
    public static final String FILE_LOCAL_CONFIG = "mdlp_config.dat";
    public static final String FILE_CLOUDSHELL_CONFIG = "cloudshell_config.dat";


    /**
     * Set by loadConfig and read by saveConfig right after it, so saveConfig writes the cloudshell
     * file only when the latest loadConfig accepted a new poln with a nonzero parse status.
     */
    private boolean isCloudShellUpdated = false;

    /**
     * content.protocol_version must equal this string exactly; any other value, for example "2",
     * makes loadConfig throw before any state changes.
     */
    public static final String CONFIG_PROTOCOL_VERSION = "1";
    /**
     * cloudshell 协议版本
     */
    private String mCloudShellVersion = "31";
    /**
     * config 版本
     */
    private String mConfigVersion;

    /**
     * cloudshell policy 版本
     */
    private String mCloudShellPolicyVersion;

    /**
     * Null until init runs.
     */
    private Context mContext;

    private static MdlpConfigurationManager mInstance;

    private BroadcastReceiver mBroadcastReceiver;

    /**
     * Zero-length array used only as a monitor, so callbacks from two concurrent notifications run
     * one batch after the other.
     */
    private byte[] mNotifyLock = new byte[0];

    // solution 配置信息
    private HashMap<String, SolutionConfig> mSolutionConfigMap = new HashMap<>();
    // 页面属性
    private HashMap<String, PageAttribute> mPageAttributeMap = new HashMap<>();
    // cloudshell规则策略
    private List<PolicyInfo> mPolicies = null;

    /**
     * Guarded by synchronizing on the list itself.
     */
    private List<ConfigurationListener> mConfigurationListenerList = new ArrayList<ConfigurationListener>();

    /**
     * Default used until a config carries file_preview_count; loadConfig copies each new value
     * into FileParseConfig.maxPreviewCount as well.
     */
    private int mMaxFilePreviewCount = 10000;

    /**
     * Private so instances come only from getInstance.
     */
    private MdlpConfigurationManager() {

    }

    /**
     * Nothing in this class changes this value.
     */
    public String getCloudShellProtocolVersion() {
        return mCloudShellVersion;
    }

    public String getConfigVersion() {
        return mConfigVersion;
    }

    /**
     * Null until a policy parses with a nonzero status; clearConfiguration sets it back to null.
     */
    public String getCloudShellPolicyVersion() {
        return mCloudShellPolicyVersion;
    }

    public int getMaxFilePreviewCount() {
        return mMaxFilePreviewCount;
    }

    /**
     * Synchronized on the class, so two threads making the first call concurrently still end up
     * sharing one instance.
     */
    public static synchronized MdlpConfigurationManager getInstance() {
        if (mInstance == null) {
            mInstance = new MdlpConfigurationManager();
        }
        return mInstance;
    }

    /**
     * Duplicates are kept: a listener added twice is called twice per change, and one unregister
     * call removes only one of the entries.
     */
    public void registerConfigurationListener(ConfigurationListener listener) {
        if (Logger.isEnabled()) {
            Logger.log(TAG, String.format("registerConfigurationListener:listener=%s", listener));
        }
        synchronized (mConfigurationListenerList) {
            mConfigurationListenerList.add(listener);
        }
    }

    public void unregisterConfigurationListener(ConfigurationListener listener) {
        synchronized (mConfigurationListenerList) {
            mConfigurationListenerList.remove(listener);
        }
    }

    /**
     * Callbacks run on a copy of the list, so a listener may register or unregister during
     * onConfigUpdated without a ConcurrentModificationException, and the list lock is not held
     * during callbacks.
     */
    private void notifyConfigurationListener() {
        List<ConfigurationListener> listeners = new ArrayList<ConfigurationListener>();
        synchronized (mConfigurationListenerList) {
            listeners.addAll(mConfigurationListenerList);
        }
        if (Logger.isEnabled()) {
            Logger.log(TAG, String.format("notifyConfigurationListener:solution_size=%s,size=%s,listener=%s",
                    getSolutionConfigSize(), listeners.size(), Arrays.toString(listeners.toArray())));
        }
        synchronized (mNotifyLock) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onConfigUpdated();
            }
        }
    }

    /**
     * config is the raw response string and content is its parsed form. The string, not the
     * object, goes into the broadcast, because saveConfig strips dlp_content from content. Nothing
     * is saved or broadcast when loadConfig reports no change.
     */
    public void updateConfig(String config, JSONObject content) {
        try {
            boolean isUpdate = loadConfig(content);
            if (isUpdate) {
                // Must follow loadConfig: saveConfig removes dlp_content from this same object,
                // and loadConfig reads it.
                saveConfig(content);
                Intent intent = new Intent(ACTION_UPDATE_CONFIG);
                intent.putExtra(EXTRA_CONFIG, config);
                intent.putExtra(EXTRA_CONFIG_VERSION, mConfigVersion);
                intent.putExtra(EXTRA_CLOUD_SHELL_POLICY, mCloudShellPolicyVersion);
                intent.setPackage(mContext.getPackageName());
                // This instance's own receiver also gets the broadcast and returns early, because
                // after loadConfig its versions equal the extras, or the policy extra is null when
                // the parse status was 0.
                mContext.sendBroadcast(intent);
                MdlpMonitorMgr.track("mdlp_config_update", "isUpdate", isUpdate,
                        "config_id", mConfigVersion, "poln", mCloudShellPolicyVersion);
            }
        } catch (ProtocolUnSupportException e) {
            e.printStackTrace();
            MdlpMonitorMgr.trackException("mdlp_config_protocol_unsupported_error", e, "from", "update");
            // On an unsupported protocol the cache is deleted so the next start does not reload
            // it. The clear broadcast empties the in-memory rules in every registered receiver,
            // this one included. The receiver also resets the held versions.
            deleteLocalCache();
            Intent intent = new Intent(ACTION_CLEAR_CONFIG);
            intent.setPackage(mContext.getPackageName());
            mContext.sendBroadcast(intent);
        } catch (Throwable e) {
            e.printStackTrace();
            MdlpMonitorMgr.trackException("mdlp_config_update_error", e);
        }
    }

    /**
     * Returns true when config_id or poln is non-empty and differs from the held value. When
     * success is false it only resets isCloudShellUpdated and returns false. Example: held
     * ("a","p1"), response ("a","p2"): only the policy branch runs, and solutions and page
     * attributes stay untouched.
     */
    public synchronized boolean loadConfig(JSONObject content)
            throws JSONException, ProtocolUnSupportException {
        boolean isUpdate = false;
        // Reset on every call, so saveConfig never writes the cloudshell file because of an
        // earlier call.
        isCloudShellUpdated = false;
        boolean result = content.getBoolean("success");
        if (result) {
            // getString throws JSONException when a key is missing, so config_id and poln must
            // both be present, though either may be empty.
            String configVersion = content.getString("config_id");
            String cloudShellProlicyVersion = content.getString("poln");
            Logger.log(TAG, "loadConfig:ConfigVersion(%s,%s),cloudShellProlicyVersion(%s,%s)",
                    mConfigVersion, configVersion, mCloudShellPolicyVersion, cloudShellProlicyVersion);
            // 更新配置
            JSONObject jsonObject = content.getJSONObject("content");
            // The protocol is checked before any field changes, so an unsupported response leaves
            // all held rules and versions as they were.
            String version = jsonObject.getString("protocol_version");
            if (!TextUtils.equals(version, CONFIG_PROTOCOL_VERSION)) {
                throw new ProtocolUnSupportException(String.format("protocol unsupported:local=%s,config=%s",
                        CONFIG_PROTOCOL_VERSION, version));
            }
            // An empty config_id never triggers a reload, even when no version is held yet.
            if (!TextUtils.isEmpty(configVersion) && !TextUtils.equals(mConfigVersion, configVersion)) {
                isUpdate = true;
                // The version is recorded only after the solutions and page attributes are
                // parsed, so a JSONException further down leaves the previous id in place.
                // 更新解决方案
                if (jsonObject.has("file_preview_count")) {
                    mMaxFilePreviewCount = jsonObject.getInt("file_preview_count");
                    FileParseConfig.maxPreviewCount = mMaxFilePreviewCount;
                }
                // The map is emptied before parsing starts, and the lock is taken per step, so a
                // reader in between can see an empty or partly filled map.
                synchronized (mSolutionConfigMap) {
                    mSolutionConfigMap.clear();
                }
                JSONObject solutionObject = jsonObject.getJSONObject("solution");
                Iterator<String> iterator = solutionObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    SolutionConfig solutionConfig = new SolutionConfig();
                    // load throws JSONException when "switch" is missing; the loop then stops,
                    // leaving the solutions parsed so far in the map.
                    solutionConfig.load(key, solutionObject.getJSONObject(key));
                    synchronized (mSolutionConfigMap) {
                        mSolutionConfigMap.put(key, solutionConfig);
                    }
                }
                // 解析page_attribute
                JSONArray arrays = jsonObject.getJSONArray("page_attribute");
                for (int i = 0; i < arrays.length(); i++) {
                    PageAttribute pageAttribute = new PageAttribute();
                    pageAttribute.load(arrays.getJSONObject(i));
                    // Keyed by name, so a later entry with the same name replaces an earlier one.
                    mPageAttributeMap.put(pageAttribute.getName(), pageAttribute);
                }
                mConfigVersion = configVersion;
            }
            // Independent of the branch above, so one response can change the solutions, the
            // policies or both.
            if (!TextUtils.isEmpty(cloudShellProlicyVersion) &&
                    !TextUtils.equals(mCloudShellPolicyVersion, cloudShellProlicyVersion)) {
                isUpdate = true;
                isCloudShellUpdated = true;
                mCloudShellPolicyVersion = cloudShellProlicyVersion;
                //更新 cloudshell
                String cloudShellConfig = jsonObject.getString("dlp_content");
                // dlp_content is required only when poln changes; a missing key throws here after
                // the version has already been set.
                ParseResult parseResult = CloudShellParser.parse(cloudShellConfig);
                // The policy list is replaced even when the status check below drops the version.
                mPolicies = parseResult.policies;
                // 状态为 0 时不记录 policy 版本，也不保存 cloudshell 配置
                if (parseResult.status == 0) {
                    mCloudShellPolicyVersion = null;
                    isCloudShellUpdated = false;
                }
            }
            // Runs inside this synchronized method, so listeners are called while this instance's
            // monitor is held.
            if (isUpdate) {
                notifyConfigurationListener();
            }
        }
        return isUpdate;
    }

    /**
     * The cached files are read before the receiver is registered, so saved rules are in place
     * before any broadcast is handled. The receiver object is created once and reused on later
     * calls.
     */
    public void init(Context context) {
        Logger.log(TAG, "init");
        mContext = context;
        try {
            loadConfig();
            if (mBroadcastReceiver == null) {
                mBroadcastReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (intent != null && ACTION_UPDATE_CONFIG.equals(intent.getAction())) {
                            String config = intent.getStringExtra(EXTRA_CONFIG);
                            String configVersion = intent.getStringExtra(EXTRA_CONFIG_VERSION);
                            String cloudShellProlicyVersion = intent.getStringExtra(EXTRA_CLOUD_SHELL_POLICY);
                            Logger.log(TAG, "onReceive:ConfigVersion(%s,%s),cloudShellProlicyVersion(%s,%s)",
                                    mConfigVersion, configVersion, mCloudShellPolicyVersion, cloudShellProlicyVersion);
                            // Skips the reload when each incoming version is empty or equal to the
                            // held one. Example: held ("a","p1"); incoming ("a", null) is skipped,
                            // while ("b","p1") reloads.
                            if ((TextUtils.isEmpty(configVersion) ||
                                    TextUtils.equals(mConfigVersion, configVersion)) &&
                                    (TextUtils.isEmpty(cloudShellProlicyVersion) ||
                                            TextUtils.equals(mCloudShellPolicyVersion, cloudShellProlicyVersion))) {
                                return;
                            }
                            try {
                                // A parse failure here is only logged; the receiver writes no
                                // files, because the sending side has already saved the response.
                                MdlpConfigurationManager.this.loadConfig(new JSONObject(config));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (ProtocolUnSupportException e) {
                                e.printStackTrace();
                                MdlpMonitorMgr.trackException("mdlp_config_protocol_unsupported_error", e, "from", "receiver");
                            }
                        } else if (intent != null && ACTION_CLEAR_CONFIG.equals(intent.getAction())) {
                            clearConfiguration();
                        }
                    }
                };
            }
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_UPDATE_CONFIG);
            intentFilter.addAction(ACTION_CLEAR_CONFIG);
            // From API 33 the flag can be passed; RECEIVER_NOT_EXPORTED keeps broadcasts from
            // other apps away from this receiver.
            if (Build.VERSION.SDK_INT >= 33) {
                mContext.registerReceiver(mBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                mContext.registerReceiver(mBroadcastReceiver, intentFilter);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            MdlpMonitorMgr.trackException("mdlp_config_init_error", e);
        }
    }

    /**
     * Splits the response: dlp_content is removed from the caller's object, the rest is encrypted
     * into the main file, and dlp_content is encrypted into its own file only when
     * isCloudShellUpdated is set. A config-only update therefore rewrites the main file and keeps
     * the older cloudshell file.
     */
    protected void saveConfig(JSONObject config) {
        Logger.log(TAG, "MdlpConfigurationManager.saveConfig");
        BufferedWriter bw = null;
        try {
            JSONObject content = config.getJSONObject("content");
            // cloudshell
            String cloudShellConfig = content.getString("dlp_content");
            content.remove("dlp_content");
            String encrptyConfig = CryptoHelper.getInstance().encrypt(mContext, config.toString());
            File dir = new File(mContext.getFilesDir(), FILE_PATH);
            File file = new File(dir, FILE_LOCAL_CONFIG);
            // mkdir creates only the last level; its parent is the app's files dir.
            if (!dir.exists()) {
                dir.mkdir();
            }
            try {
                bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
                bw.write(encrptyConfig);
            } catch (FileNotFoundException fileNotFoundException) {
                fileNotFoundException.printStackTrace();
            } catch (IOException e1) {
                e1.printStackTrace();
            } finally {
                try {
                    if (bw != null) {
                        bw.close();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            // Both files share one writer variable; the first one was closed in the finally above
            // before it is reassigned here.
            if (isCloudShellUpdated) {
                String encryptedCloudShellConfig = CryptoHelper.getInstance().encrypt(mContext, cloudShellConfig);
                File cloudShellFile = new File(dir, FILE_CLOUDSHELL_CONFIG);
                if (!dir.exists()) {
                    dir.mkdir();
                }
                try {
                    bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(cloudShellFile)));
                    bw.write(encryptedCloudShellConfig);
                } catch (FileNotFoundException fileNotFoundException) {
                    fileNotFoundException.printStackTrace();
                } catch (IOException e1) {
                    e1.printStackTrace();
                } finally {
                    try {
                        if (bw != null) {
                            bw.close();
                        }
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Nulling both versions means the next response with any non-empty id counts as new and
     * reloads fully. Listeners are told only when some rule was actually held.
     */
    protected synchronized void clearConfiguration() {
        boolean hasData = mSolutionConfigMap.size() > 0 || mPageAttributeMap.size() > 0 ||
                (mPolicies != null && mPolicies.size() > 0);
        Logger.log(TAG, "clearConfiguration:" + hasData);
        synchronized (mSolutionConfigMap) {
            mSolutionConfigMap.clear();
        }
        mPageAttributeMap.clear();
        if (mPolicies != null) {
            mPolicies.clear();
        }
        mConfigVersion = null;
        mCloudShellPolicyVersion = null;
        if (hasData) {
            notifyConfigurationListener();
        }
    }

    /**
     * Removes both files; the rules in memory are left untouched.
     */
    protected synchronized void deleteLocalCache() {
        File dir = new File(mContext.getFilesDir(), FILE_PATH);
        File file = new File(dir, FILE_LOCAL_CONFIG);
        if (file.exists()) {
            file.delete();
        }

        File cloudShellFile = new File(dir, FILE_CLOUDSHELL_CONFIG);
        if (cloudShellFile.exists()) {
            cloudShellFile.delete();
        }
    }

    /**
     * Rebuilds a response object from the two files and feeds it to loadConfig(JSONObject). At
     * start no versions are held yet, so any non-empty stored id counts as new. Lines are joined
     * without separators, so line breaks in the stored text are dropped before decryption.
     */
    protected void loadConfig() {
        File dir = new File(mContext.getFilesDir(), FILE_PATH);
        File file = new File(dir, FILE_LOCAL_CONFIG);
        File cloudShellFile = new File(dir, FILE_CLOUDSHELL_CONFIG);
        Logger.log(TAG, "loadConfig.fromLocal:%s", file);
        BufferedReader br = null;
        if (file.exists()) {
            try {
                br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                StringBuilder builder = new StringBuilder();
                String temp = null;
                while ((temp = br.readLine()) != null) {
                    builder.append(temp);
                }
                String config = CryptoHelper.getInstance().decrypt(mContext, builder.toString());
                JSONObject jsonObject = new JSONObject(config);
                // The first reader is closed before br is pointed at the second file, and the
                // finally block closes whichever reader is open last.
                if (cloudShellFile.exists()) {
                    br.close();
                    br = new BufferedReader(new InputStreamReader(new FileInputStream(cloudShellFile)));
                    builder = new StringBuilder();
                    temp = null;
                    while ((temp = br.readLine()) != null) {
                        builder.append(temp);
                    }
                    String cloudShellConfig = CryptoHelper.getInstance().decrypt(mContext, builder.toString());
                    JSONObject content = jsonObject.getJSONObject("content");
                    // Puts back the cloudshell text that saveConfig removed, so the policy branch
                    // finds dlp_content.
                    content.put("dlp_content", cloudShellConfig);
                } else {
                    // Without a cloudshell file there is no policy to pair with the stored poln.
                    jsonObject.put("poln", "");
                }
                try {
                    Logger.log(TAG, "loadConfig.fromLocal.configDecrypt:%s", file);
                    // On a parse or protocol failure only the main file is deleted, so the next
                    // start skips the broken cache; the cloudshell file stays on disk.
                    loadConfig(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                    file.delete();
                    MdlpMonitorMgr.trackException("mdlp_config_local_file_broken", e, "config", config);
                } catch (ProtocolUnSupportException e) {
                    e.printStackTrace();
                    file.delete();
                    MdlpMonitorMgr.trackException("mdlp_config_protocol_unsupported_error", e, "from", "local_cache");
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Returns null for a solution name that the current config does not list.
     */
    public SolutionConfig getSolutionConfig(String solution) {
        synchronized (mSolutionConfigMap) {
            return mSolutionConfigMap.get(solution);
        }
    }

    public int getSolutionConfigSize() {
        return mSolutionConfigMap.size();
    }

    /**
     * Null before any policy has loaded; the live list is returned, not a copy.
     */
    public List<PolicyInfo> getPolicies() {
        return mPolicies;
    }

    /**
     * The live map, read and written here without a lock.
     */
    public HashMap<String, PageAttribute> getPageAttributeMap() {
        return mPageAttributeMap;
    }

    /**
     * One entry of content.solution; the raw JSON is kept so getConfigValue can read keys that
     * have no typed field.
     */
    public static class SolutionConfig {
        private String name;
        private boolean enabled;
        private boolean snapshot;
        // 基于内容匹配
        private boolean contentMatch;
        //生效页面
        private String[] pages;
        private boolean hasPageFilter = false;

        private JSONObject config;

        public void load(String name, JSONObject jsonObject) throws JSONException {
            this.name = name;
            this.config = jsonObject;
            // Required: a missing "switch" throws JSONException, while snapshot and content_match
            // default to false.
            enabled = jsonObject.getBoolean("switch");
            if (jsonObject.has("snapshot")) {
                snapshot = jsonObject.getBoolean("snapshot");
            }
            if (jsonObject.has("content_match")) {
                contentMatch = jsonObject.getBoolean("content_match");
            }

            // "*" stands for all pages, and any other value is split on "|". Example:
            // "home|detail" gives ["home","detail"]. An empty or absent value sets no filter and
            // leaves pages null.
            if (jsonObject.has("page")) {
                String page = jsonObject.getString("page");
                if (!TextUtils.isEmpty(page)) {
                    hasPageFilter = true;
                    if (!"*".equals(page)) {
                        pages = page.split("\\|");
                    } else {
                        pages = new String[]{"*"};
                    }
                }
            }
        }

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isSnapshot() {
            return snapshot;
        }

        public boolean isContentMatch() {
            return contentMatch;
        }

        /**
         * Returns null and logs the error when the key is absent.
         */
        public String getConfigValue(String name) {
            try {
                return config.getString(name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public boolean hasPageFilter() {
            return hasPageFilter;
        }

        /**
         * An empty page never matches, not even under "*".
         */
        public boolean matchesPage(String page) {
            if (TextUtils.isEmpty(page)) {
                return false;
            }
            if (matchesAllPages()) {
                return true;
            }
            // Match is exact and case-sensitive against each listed name.
            for (String temp : pages) {
                if (page.equals(temp)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * True only when the page value was exactly "*"; "*|home" splits into two entries and is
         * treated as a plain list.
         */
        private boolean matchesAllPages() {
            return pages.length == 1 && "*".equals(pages[0]);
        }
    }

    /**
     * One element of content.page_attribute; loadConfig keys it by its name.
     */
    public class PageAttribute {
        private String name;
        private String[] resources;

        /**
         * A "*" as the first resource stops the loop before the array is created, so resources
         * stays null; an empty array also leaves it null. A "*" at a later position is stored like
         * any other string, for example ["a","*"] gives ["a","*"].
         */
        public void load(JSONObject jsonObject) throws JSONException {
            this.name = jsonObject.getString("name");
            if (jsonObject.has("resource")) {
                JSONArray resourceArray = jsonObject.getJSONArray("resource");
                for (int i = 0; i < resourceArray.length(); i++) {
                    if (i == 0 && "*".equals(resourceArray.getString(i))) {
                        break;
                    }
                    if (resources == null) {
                        resources = new String[resourceArray.length()];
                    }
                    resources[i] = resourceArray.getString(i);
                }
            }
        }

        public String getName() {
            return name;
        }

        public String[] getResources() {
            return resources;
        }
    }
}
