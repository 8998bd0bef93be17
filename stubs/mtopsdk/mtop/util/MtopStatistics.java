/* Stand-in for the mtop client SDK (not served by any registry): timing of one request. */
package mtopsdk.mtop.util;

public class MtopStatistics {
    public long startTime;
    public long totalTime;
    public String eagleEyeTraceId;
}
