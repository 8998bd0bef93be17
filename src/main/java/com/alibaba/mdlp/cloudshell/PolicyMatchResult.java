/*
 * Holds the outcome of matching one policy (its id, version and event level) together with a list
 * of per-rule results, and carries it across an Android Parcel. An instance is built empty, from a
 * PolicyInfo, or from a Parcel through CREATOR, and rule results are then appended with
 * addRuleMatchResult. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.alibaba.mdlp.cloudshell;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PolicyMatchResult implements Parcelable {

  public int policyId;
  public String policyVersion;
  public int eventLevel;
  public List<RuleMatchResult> ruleMatchResults = new ArrayList<>();

  public PolicyMatchResult() {}

  /**
   * Reads in writeToParcel's order (int, string, int, typed list) and replaces the default list
   * with the one it reads.
   */
  protected PolicyMatchResult(Parcel in) {
    policyId = in.readInt();
    policyVersion = in.readString();
    eventLevel = in.readInt();
    ruleMatchResults = in.createTypedArrayList(RuleMatchResult.CREATOR);
  }

  /**
   * Copies only the three scalar fields; the rule list starts empty and is filled afterwards.
   */
  public PolicyMatchResult(PolicyInfo mPolicyInfo) {
    policyId = mPolicyInfo.policyId;
    policyVersion = mPolicyInfo.policyVersion;
    eventLevel = mPolicyInfo.eventLevel;
  }

  public void addRuleMatchResult(RuleMatchResult ruleMatchResult) {
    ruleMatchResults.add(ruleMatchResult);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(policyId);
    out.writeString(policyVersion);
    out.writeInt(eventLevel);
    out.writeTypedList(ruleMatchResults);
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("PolicyMatchResult{");
    sb.append("policyId=").append(policyId);
    sb.append(", policyVersion='").append(policyVersion).append('\'');
    sb.append(", eventLevel='").append(eventLevel).append('\'');
    if (ruleMatchResults != null) {
      sb.append(", ruleMatchResults=[");
      for (int i = 0; i < ruleMatchResults.size(); i++) {
        // Every entry gets a trailing comma, including the last, so two rules print as "[a,b,]".
        sb.append(ruleMatchResults.get(i)).append(",");
      }
      sb.append("]");
    }
    sb.append('}');
    return sb.toString();
  }

  public static final Creator<PolicyMatchResult> CREATOR =
      new Creator<PolicyMatchResult>() {
        @Override
        public PolicyMatchResult createFromParcel(Parcel in) {
          return new PolicyMatchResult(in);
        }

        @Override
        public PolicyMatchResult[] newArray(int size) {
          return new PolicyMatchResult[size];
        }
      };
}
