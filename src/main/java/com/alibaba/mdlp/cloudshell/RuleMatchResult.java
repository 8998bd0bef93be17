/*
 * Records which filters of one rule matched, keeping each filter's details as a JSON string in
 * filterInfos, and carries the id, name and that list across a Parcel. Each add*FilterInfo method
 * builds a JSONObject with fltid and flttype plus fields for its kind, then appends the object's
 * text. Pattern and keyword details are capped at 20 entries.
 */
package com.alibaba.mdlp.cloudshell;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 规则比较结果 */
public class RuleMatchResult implements Parcelable {

  public int ruleId;
  public String ruleName;
  public List<String> filterInfos = new ArrayList<>();

  public RuleMatchResult() {}

  /**
   * Field order must match writeToParcel: int, string, then string list.
   */
  protected RuleMatchResult(Parcel in) {
    ruleId = in.readInt();
    ruleName = in.readString();
    filterInfos = in.createStringArrayList();
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(ruleId);
    out.writeString(ruleName);
    out.writeStringList(filterInfos);
  }

  public static final Creator<RuleMatchResult> CREATOR =
      new Creator<RuleMatchResult>() {
        @Override
        public RuleMatchResult createFromParcel(Parcel in) {
          return new RuleMatchResult(in);
        }

        @Override
        public RuleMatchResult[] newArray(int size) {
          return new RuleMatchResult[size];
        }
      };

  /**
   * Stores count and at most the first 20 strings of pat; for example, 25 patterns keep indices 0
   * to 19. pat must not be null.
   */
  public void addPatternFilterInfo(int fltId, int fltType, int count, List<String> pat) {
    JSONObject flt = new JSONObject();
    try {
      flt.put("fltid", fltId);
      flt.put("flttype", fltType);
      flt.put("count", count);
      JSONArray jsonArray = new JSONArray();
      for (int i = 0; i < pat.size() && i < 20; i++) {
        jsonArray.put(pat.get(i));
      }
      flt.put("pat", jsonArray);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // Runs after the try block, so if a put throws, the partly filled object is still appended.
    filterInfos.add(flt.toString());
  }

  /**
   * keywords maps each keyword name to its count, and kwCount is the total number of keywords the
   * filter has.
   */
  public void addKeywordFilterInfo(
      int fltId, int fltType, int count, int kwCount, int score, HashMap<String,Integer> keywords) {
    JSONObject flt = new JSONObject();
    try {
      flt.put("fltid", fltId);
      flt.put("flttype", fltType);
      flt.put("count", count);
      flt.put("score", score);
      // Reports how many distinct keywords were found out of kwCount; for example, 3 found of 10
      // gives "3/10".
      flt.put("coverage", String.format("%s/%s", keywords.size(), kwCount));
      JSONArray jsonArray = new JSONArray();
      int i = 0;
      // HashMap iteration order is unspecified, so when more than 20 keywords exist, which 20 are
      // kept is not fixed.
      for (Map.Entry<String,Integer> replaceEntry : keywords.entrySet()) {
        JSONObject fltKwJson = new JSONObject();
        fltKwJson.put("count", replaceEntry.getValue());
        fltKwJson.put("name", replaceEntry.getKey());
        jsonArray.put(fltKwJson);
        i++;
        // The counter is checked after the put, so the loop stops once the count reaches 20.
        if (i >= 20) {
          break;
        }
      }
      flt.put("kws", jsonArray);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    filterInfos.add(flt.toString());
  }

  /**
   * Holds no match count; the file's type and size are joined into a single text field.
   */
  public void addFileFilterInfo(int fltId, int fltType, String fileType, long fileSize) {
    JSONObject flt = new JSONObject();
    try {
      flt.put("fltid", fltId);
      flt.put("flttype", fltType);
      // For example, type "pdf" and size 2048 give "type(pdf), size(2048)".
      String fileInfo =
          String.format("type(%s), size(%s)", fileType, fileSize);
      flt.put("fileattr", fileInfo);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // As in the other add methods, this append happens even if a put failed.
    filterInfos.add(flt.toString());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("RuleMatchResult{");
    // ruleName is not part of this text; only the id and the filter strings are printed.
    sb.append("ruleId=").append(ruleId);
    if (filterInfos != null) {
      sb.append(", mFilterInfo=[");
      for (int i = 0; i < filterInfos.size(); i++) {
        // Each filter string is followed by a comma, including the last one.
        sb.append(filterInfos.get(i)).append(",");
      }
      sb.append("]");
    }
    sb.append('}');
    return sb.toString();
  }
}
