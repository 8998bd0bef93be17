/*
 * Carries one event record (type, name, two string maps, page record, matched policies, file
 * details, timestamp and screenshot path) and moves it between components as an Android
 * Parcelable. The nested builder fills a new instance from a handful of fields. writeToParcel
 * flattens the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two must always change together. toString, toSimpleString
 * and convertMapToDataStr render the event as flat text.
 */
package com.alibaba.mdlp;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.mdlp.cloudshell.PolicyMatchResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DlpEvent implements Parcelable {

    public long id = 0L;

    /**
     * 事件类型
     */
    public int eventType;

    /**
     * 事件名称
     */
    public String eventName;

    // 以下参数通过不同的事件类型特定赋值
    public HashMap<String, String> eventArgs = new HashMap<String, String>();

    /**
     * A second string map, parceled right after eventArgs; the builder never fills it.
     */
    public HashMap<String,String> eventCustomParamsMap = new HashMap<String,String>();

    /**
     * 披露触发页面
     */
    public PageStackCache.PageRecord pageRecord;
    public String cloudShellVersion;
    /**
     * May be null; after a parcel round trip an empty list also comes back as null, because the
     * reader creates the list only for a positive count.
     */
    public List<PolicyMatchResult> matchPolicies;
    public String filePath;
    public long fileLength;
    public String fileMd5;
    public String fileContent;
    public long timestamp;
    /**
     * 截屏位置
     */
    public String screenshotPath;
    /**
     * Not written to the parcel, so an unparceled copy always has false here; only toString shows
     * it.
     */
    public boolean dropEvent;

    /**
     * The map is public and can be set to null from outside, so it is recreated before the put
     * rather than failing.
     */
    public void putArgs(String key, String value){
        if(eventArgs == null){
            eventArgs = new HashMap<String, String>();
        }
        eventArgs.put(key, value);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Only type, name, file path, length, timestamp and args have chained setters; screenshotPath
     * is public and is assigned directly.
     */
    public static class DlpEventBuilder {

        private int eventType;
        private String eventName;

        private String filePath;
        private long fileLength;
        private String fileMd5;
        /**
         * Holds the caller's map by reference, but build copies its entries, so later changes to
         * that map do not reach the built event.
         */
        public Map<String,String> eventArgs;
        /**
         * 截屏路径
         */
        public String screenshotPath;

        private long timestamp;

        public DlpEventBuilder withEventType(int eventType) {
            this.eventType = eventType;
            return this;
        }

        public DlpEventBuilder withEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public DlpEventBuilder withFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public DlpEventBuilder withFileLength(long fileLength) {
            this.fileLength = fileLength;
            return this;
        }

        public DlpEventBuilder withTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public DlpEventBuilder withEventArgs(Map<String,String> eventArgs) {
            this.eventArgs = eventArgs;
            return this;
        }

        public DlpEvent build() {
            DlpEvent dlpEvent = new DlpEvent();
            dlpEvent.eventType = this.eventType;
            dlpEvent.eventName = this.eventName;
            dlpEvent.filePath = this.filePath;
            dlpEvent.fileLength = this.fileLength;
            dlpEvent.fileMd5 = this.fileMd5;
            dlpEvent.timestamp = this.timestamp;
            dlpEvent.screenshotPath = this.screenshotPath;
            // A null or empty map leaves the event's own empty HashMap in place, so a built event
            // never has null eventArgs.
            if(eventArgs!= null && !eventArgs.isEmpty()) {
                dlpEvent.eventArgs.putAll(eventArgs);
            }
            return dlpEvent;
        }
    }

    public DlpEvent() {
    }

    /**
     * Field initializers run before this body, so when a count is zero eventArgs and
     * eventCustomParamsMap keep their empty maps while matchPolicies stays null.
     */
    protected DlpEvent(Parcel in) {
        id = in.readLong();
        eventType = in.readInt();
        eventName = in.readString();
        pageRecord = in.readParcelable(PageStackCache.PageRecord.class.getClassLoader());
        cloudShellVersion = in.readString();
        // The count writeToParcel put first is zero both for a null list and an empty one.
        int policySize = in.readInt();
        if(policySize > 0) {
            matchPolicies = new ArrayList<PolicyMatchResult>();
            for (int i = 0; i < policySize; i++) {
                PolicyMatchResult matchResult = in.readParcelable(PolicyMatchResult.class.getClassLoader());
                matchPolicies.add(matchResult);
            }
        }
        filePath = in.readString();
        fileLength = in.readLong();
        fileMd5 = in.readString();
        fileContent = in.readString();
        timestamp = in.readLong();
        screenshotPath = in.readString();
        // Each of the argsSize entries is read as a key string followed by a value string,
        // mirroring the writer.
        int argsSize = in.readInt();
        if(argsSize > 0) {
            eventArgs = new HashMap<String, String>();
            for (int i = 0; i < argsSize; i++) {
                String key = in.readString();
                String value = in.readString();
                eventArgs.put(key, value);
            }
        }

        int paramsSize = in.readInt();
        if(paramsSize > 0){
            eventCustomParamsMap = new HashMap<String,String>();
            for (int i = 0 ; i < paramsSize; i++){
                String key = in.readString();
                String value = in.readString();
                eventCustomParamsMap.put(key,value);
            }
        }

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly; one field out of place shifts
        // every later read onto the wrong bytes.
        dest.writeLong(id);
        dest.writeInt(eventType);
        dest.writeString(eventName);
        dest.writeParcelable(pageRecord,flags);
        dest.writeString(cloudShellVersion);
        if(matchPolicies != null) {
            dest.writeInt(matchPolicies.size());
            for (int i = 0; i < matchPolicies.size(); i++) {
                dest.writeParcelable(matchPolicies.get(i), flags);
            }
        } else {
            dest.writeInt(0);
        }
        dest.writeString(filePath);
        dest.writeLong(fileLength);
        dest.writeString(fileMd5);
        dest.writeString(fileContent);
        dest.writeLong(timestamp);
        dest.writeString(screenshotPath);
        // The entry count goes first so the reader knows how many key/value pairs follow; a null
        // map writes 0 and reads back as an empty map.
        if(eventArgs!= null) {
            dest.writeInt(eventArgs.size());
            Iterator<Map.Entry<String, String>> iterator = eventArgs.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                dest.writeString(next.getKey());
                dest.writeString(next.getValue());
            }
        } else {
            dest.writeInt(0);
        }

        if (eventCustomParamsMap!= null) {
            dest.writeInt(eventCustomParamsMap.size());
            Iterator<Map.Entry<String,String>> it = eventCustomParamsMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String,String> next = it.next();
                dest.writeString(next.getKey());
                dest.writeString(next.getValue());
            }
        } else {
            dest.writeInt(0);
        }
    }

    @Override
    public String toString() {
        // id and cloudShellVersion are left out. When a policy list is present, each policy is
        // followed by a comma, so two entries print as "[p1,p2,]", and a null list omits the
        // section.
        StringBuilder builder = new StringBuilder();
        builder.append("eventType=").append(eventType)
            .append(",").append("eventName=").append(eventName)
            .append(",").append("eventArgs=").append(convertMapToDataStr(eventArgs))
            .append(",").append("pageRecord=").append(pageRecord)
            .append(",").append("filePath=").append(filePath)
            .append(",").append("fileLength=").append(fileLength)
            .append(",").append("fileMd5=").append(fileMd5)
            .append(",").append("fileContent=").append(fileContent)
            .append(",").append("timestamp=").append(timestamp)
            .append(",").append("dropEvent=").append(dropEvent)
                .append(",").append("screenshotPath=").append(screenshotPath);
            if(matchPolicies != null) {
                builder.append(",").append("matchPolicies=[");
                for (int i = 0; i < matchPolicies.size(); i++) {
                    builder.append(matchPolicies.get(i)).append(",");
                }
                builder.append("]");
            }
            builder.append(",").append("eventParamsMap=").append(convertMapToDataStr(eventCustomParamsMap));

        return builder.toString();
    }

    /**
     * Shorter form holding only type, name and the argument map.
     */
    public String toSimpleString() {
        return "eventType=" + eventType +
                ",eventName=" + eventName +
                ",eventArgs=" + convertMapToDataStr(eventArgs);
    }

    /**
     * Renders a map as "{k:v,k:v}" in the map's iteration order, skipping entries with a null key
     * or value. For example a:"1", b:null gives "{a:1," then loses its trailing comma, ending as
     * "{a:1}". A null or empty map yields "{}".
     */
    public static String convertMapToDataStr(Map<String,String> map){
        StringBuilder dataStr = new StringBuilder(64);
        try {
            dataStr.append("{");
            if(map!=null && !map.isEmpty()) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (key!=null && value!=null) {
                        dataStr.append(key).append(":").append(value).append(",");
                    }
                }
                // 去除最后1个,
                int len = dataStr.length();
                // When every entry was skipped only "{" remains (length 1), and that brace must
                // stay, so the result is "{}".
                if (len > 1) {
                    dataStr.deleteCharAt(len - 1);
                }
            }
            dataStr.append("}");
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return dataStr.toString();
    }

    /**
     * Android's Parcelable contract: createFromParcel delegates to the protected constructor, and
     * newArray builds typed arrays.
     */
    public static final Creator<DlpEvent> CREATOR = new Creator<DlpEvent>() {
        @Override
        public DlpEvent createFromParcel(Parcel in) {
            return new DlpEvent(in);
        }

        @Override
        public DlpEvent[] newArray(int size) {
            return new DlpEvent[size];
        }
    };

}
