/* The station backend stand-in (stubs/stationbackend): the station APIs of stations, cages,
 * dashboards, DOP and CP inbound (scan, scanned list, unscan, confirm), parcel lists and search,
 * lost & found, the AWB print file and the station's problem report. */
package stationbackend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stationbackend.Store.data;
import static stationbackend.Store.o;

final class StationApis {
    static final String P = "station.";

    private StationApis() {}

    static void register(StationBackend s) {
        s.api(P + "getUserStations", "1.0", true, c -> data(c.user.getJSONArray("stations").toJavaList(String.class).stream()
                .map(c.store.stations::get).map(st -> o("stationCode", st.getString("stationCode"), "stationName",
                        st.getString("stationName"), "types", st.getJSONArray("types"), "isCp", st.getBooleanValue("isCp"),
                        "isDop", st.getBooleanValue("isDop"))).collect(Collectors.toList())));
        s.api(P + "getCages", "1.0", true, c -> data(c.station().getJSONArray("cages")));
        s.api(P + "printAWB", "1.1", true, StationApis::printAwb);
        s.api(P + "reportProblem", "1.0", true, c -> {
            JSONObject r = c.obj();
            if (r.getString("reasonDetails") == null || r.getString("reasonDetails").isBlank()) {
                throw new ApiError("VALIDATION_ERROR", "reasonDetails is required");
            }
            r.put("reportId", "RP-" + c.store.next());
            r.put("userCode", c.userCode());
            r.put("receivedAt", c.store.now());
            c.store.reports.add(r);
            return data(o("reportId", r.getString("reportId")));
        });

        // DOP
        s.api(P + "dop.getDopDashboard", "1.0", true, StationApis::dopDashboard);
        s.api(P + "dop.inbound.scanParcel", "1.2", true, StationApis::scanDop);
        s.api(P + "dop.inbound.getScannedParcels", "1.2", true, c -> {
            c.dop();
            String cage = c.str("cageNumber"), doType = c.str("doType");
            return data(c.store.scans("dop", c.stationCode()).values().stream()
                    .filter(x -> x.getString("userCode").equals(c.userCode()))
                    .filter(x -> cage.isEmpty() || cage.equals(x.getString("cageNumber")))
                    .filter(x -> doType.isEmpty() || doType.equals(x.getString("doType")))
                    .map(x -> dopScanned(c.store, x)).collect(Collectors.toList()));
        });
        s.api(P + "dop.inbound.getScannedParcelInfo", "1.1", true, c -> {
            c.dop();
            JSONObject scan = c.store.scans("dop", c.stationCode()).get(c.required("trackingNumber"));
            if (scan == null) throw new ApiError("PARCEL_NOT_SCANNED", "Parcel " + c.str("trackingNumber") + " is not scanned");
            return data(dopScanned(c.store, scan));
        });
        s.api(P + "dop.inbound.deleteScannedParcels", "1.0", true, c -> {
            c.dop();
            return data(unscan(c, c.store.scans("dop", c.stationCode()), c.strings("trackingNumbers")));
        });
        s.api(P + "dop.inbound.searchParcelsToInbound", "1.2", true, c -> {
            c.dop();
            String doType = c.str("doType");
            return data(c.store.parcelsOf(c.stationCode(), Store.byTrackingNumber(c.str("partialTrackingNumber"), c.str("fullTrackingNumber"))
                    .and(p -> "waiting_for_drop_off".equals(p.getString("status")))
                    .and(p -> doType.isEmpty() || doType.equals(p.getString("doType"))))
                    .stream().map(p -> {
                        JSONObject cu = c.store.customerOf(p);
                        String origin = "BUYER".equals(p.getString("doType")) && cu != null ? cu.getString("customerName") : p.getString("merchantName");
                        return o("trackingNumber", p.getString("trackingNumber"), "originName", origin);
                    }).collect(Collectors.toList()));
        });
        s.api(P + "dop.inbound.confirmInbound", "1.2", true, StationApis::confirmDop);
        s.api(P + "dop.getPendingPickupParcels", "1.0", true, c -> dopList(c, Set.of("with_dop_waiting_for_pickup")));
        s.api(P + "dop.getInboundedParcels", "1.0", true, c -> dopList(c, Set.of("with_dop_waiting_for_pickup")));
        s.api(P + "dop.getLostParcels", "1.2", true, c -> {
            c.dop();
            String doType = c.str("doType");
            return data(c.store.dopParcels(c.store.parcelsOf(c.stationCode(), Store.status(Store.LOST)
                    .and(p -> doType.isEmpty() || doType.equals(p.getString("doType"))))));
        });
        s.api(P + "dop.searchLostFoundParcels", "1.0", true, c -> {
            c.dop();
            return data(c.store.dopParcels(c.store.parcelsOf(c.stationCode(), Store.byTrackingNumber(c.str("partialTrackingNumber"), null)
                    .and(Store.status(Set.of("with_dop_waiting_for_pickup", "lost", "missing"))))));
        });
        s.api(P + "dop.markLostParcels", "1.0", true, c -> markLost(c.dop(), c, Set.of("with_dop_waiting_for_pickup")));
        s.api(P + "dop.markFoundParcels", "1.0", true, c -> markFound(c.dop(), c, "with_dop_waiting_for_pickup"));
        s.api(P + "dop.getParcelsInfo", "1.0", true, c -> {
            c.dop();
            return data(c.store.dopParcels(c.store.parcelsOf(c.stationCode(),
                    Store.byTrackingNumber(c.str("partialTrackingNumber"), c.str("fullTrackingNumber")))));
        });

        // CP
        s.api(P + "cp.getCpDashboard", "1.0", true, StationApis::cpDashboard);
        s.api(P + "cp.inbound.getPendingParcels", "1.0", true, c -> {
            c.cp();
            return data(trackingNumbers(c.store.parcelsOf(c.stationCode(), Store.status(Store.CP_PENDING))));
        });
        s.api(P + "cp.inbound.searchParcelsToInbound", "1.0", true, c -> {
            c.cp();
            return data(trackingNumbers(c.store.parcelsOf(c.stationCode(), Store.status(Store.CP_PENDING)
                    .and(Store.byTrackingNumber(c.str("partialTrackingNumber"), c.str("fullTrackingNumber"))))));
        });
        s.api(P + "cp.inbound.scanParcel", "1.0", true, StationApis::scanCp);
        s.api(P + "cp.inbound.getScannedParcels", "1.0", true, c -> {
            c.cp();
            String cage = c.str("cageNumber");
            return data(c.store.scans("cp", c.stationCode()).values().stream()
                    .filter(x -> x.getString("userCode").equals(c.userCode()))
                    .filter(x -> cage.isEmpty() || cage.equals(x.getString("cageNumber")))
                    .map(x -> o("trackingNumber", x.getString("trackingNumber"), "cageNumber", x.getString("cageNumber"),
                            "threePlName", x.getString("threePlName"), "warningMessage", x.getString("warningMessage")))
                    .collect(Collectors.toList()));
        });
        s.api(P + "cp.inbound.deleteScannedParcels", "1.0", true, c -> {
            c.cp();
            return data(unscan(c, c.store.scans("cp", c.stationCode()), c.strings("trackingNumbers")));
        });
        s.api(P + "cp.inbound.confirmInbound", "1.1", true, StationApis::confirmCp);
        s.api(P + "cp.getParcelsInStation", "1.0", true, c -> {
            c.cp();
            return data(c.store.cpParcels(c.store.parcelsOf(c.stationCode(), Store.status(Store.CP_IN_STATION))));
        });
        s.api(P + "cp.getInboundedParcels", "1.0", true, c -> {
            c.cp();
            JSONObject filter = c.obj().getJSONObject("filter");
            String partial = filter == null ? "" : filter.getString("partialTrackingNumber");
            return Store.paged(c.store.cpParcels(c.store.parcelsOf(c.stationCode(), Store.status(Store.CP_IN_STATION)
                    .and(Store.byTrackingNumber(partial, null)))), c.obj().getJSONObject("page"));
        });
        s.api(P + "cp.getLostParcels", "1.0", true, c -> {
            c.cp();
            return data(c.store.cpParcels(c.store.parcelsOf(c.stationCode(), Store.status(Store.LOST))));
        });
        s.api(P + "cp.searchLostFoundParcels", "1.0", true, c -> {
            c.cp();
            return data(c.store.cpParcels(c.store.parcelsOf(c.stationCode(), Store.byTrackingNumber(c.str("partialTrackingNumber"), null)
                    .and(Store.status(Store.CP_IN_STATION).or(Store.status(Store.LOST))))));
        });
        s.api(P + "cp.markLostParcels", "1.0", true, c -> markLost(c.cp(), c, Store.CP_IN_STATION));
        s.api(P + "cp.markFoundParcels", "1.0", true, c -> markFound(c.cp(), c, "waiting_for_customer_to_collect"));
        s.api(P + "cp.getParcelsInfo", "1.0", true, c -> {
            c.cp();
            return data(c.store.cpParcels(c.store.parcelsOf(c.stationCode(),
                    Store.byTrackingNumber(c.str("partialTrackingNumber"), c.str("fullTrackingNumber")))));
        });
    }

    static List<String> trackingNumbers(List<JSONObject> ps) {
        return ps.stream().map(p -> p.getString("trackingNumber")).collect(Collectors.toList());
    }

    /** A scan is processed at once, but a parcel going back to its seller only once its return is set up (settings.returnSetupSeconds after the scan). */
    private static JSONObject dopScanned(Store store, JSONObject scan) {
        JSONObject p = store.parcels.get(scan.getString("trackingNumber"));
        boolean processed = p == null || !p.getBooleanValue("returnToSeller")
                || store.now() - scan.getLongValue("scannedAt") >= store.settings.getLongValue("returnSetupSeconds") * 1000;
        return o("doType", scan.getString("doType"), "processed", processed, "trackingNumber", scan.getString("trackingNumber"),
                "cageNumber", scan.getString("cageNumber"), "merchantName", scan.getString("merchantName"));
    }

    private static void checkCage(Call c, String cage) {
        if (!c.station().getJSONArray("cages").contains(cage)) throw new ApiError("CAGE_NOT_FOUND", "Cage " + cage + " is not in this station");
    }

    private static Object scanDop(Call c) {
        c.dop();
        String tn = c.required("trackingNumber"), cage = c.required("cageNumber"), doType = c.str("doType");
        checkCage(c, cage);
        JSONObject p = c.parcel(tn, "DOP_RESERVED_PARCEL_NOT_FOUND");
        String status = p.getString("status");
        if (Set.of("with_dop_waiting_for_pickup", "pickup_successful").contains(status)) {
            throw new ApiError("PARCEL_ALREADY_INBOUND", "Parcel " + tn + " is already inbounded");
        }
        if (!"waiting_for_drop_off".equals(status) || (!doType.isEmpty() && !doType.equals(p.getString("doType")))) {
            throw new ApiError("DOP_PARCEL_STATUS_NOT_WHITELIST", "Parcel " + tn + " cannot be inbounded as " + (doType.isEmpty() ? status : doType));
        }
        Map<String, JSONObject> scans = c.store.scans("dop", c.stationCode());
        JSONObject scan = scans.get(tn);
        if (scan != null && !scan.getString("userCode").equals(c.userCode())) {
            throw new ApiError("PARCEL_ALREADY_SCANNED_BY_OTHER_USER", "Parcel " + tn + " is scanned by another user");
        }
        scan = o("trackingNumber", tn, "cageNumber", cage, "doType", p.getString("doType"), "merchantName", p.getString("merchantName"),
                "userCode", c.userCode(), "scannedAt", c.store.now());
        scans.put(tn, scan);
        return data(dopScanned(c.store, scan));
    }

    private static Object scanCp(Call c) {
        c.cp();
        String tn = c.required("trackingNumber"), cage = c.required("cageNumber");
        checkCage(c, cage);
        JSONObject p = c.parcel(tn, "CP_RESERVED_PARCEL_NOT_FOUND");
        String status = p.getString("status");
        if (Store.CP_IN_STATION.contains(status)) throw new ApiError("PARCEL_ALREADY_INBOUND", "Parcel " + tn + " is already inbounded");
        if (!Store.CP_PENDING.contains(status)) throw new ApiError("CP_PARCEL_STATUS_NOT_WHITELIST", "Parcel " + tn + " cannot be inbounded, it is " + status);
        Map<String, JSONObject> scans = c.store.scans("cp", c.stationCode());
        if (scans.containsKey(tn)) throw new ApiError("PARCEL_ALREADY_SCANNED", "Parcel " + tn + " is already scanned");
        // Warn when the customer already has parcels waiting in another cage, so they are kept together.
        String warning = "";
        JSONObject customer = c.store.customerOf(p);
        if (customer != null) {
            List<String> cages = c.store.parcelsOf(c.stationCode(), Store.status(Store.CP_IN_STATION)
                    .and(x -> customer.getString("customerId").equals(x.getString("customerId"))))
                    .stream().map(x -> x.getString("cageNumber")).filter(x -> !cage.equals(x)).distinct().collect(Collectors.toList());
            if (!cages.isEmpty()) warning = customer.getString("customerName") + " also has parcels in cage " + String.join(", ", cages);
        }
        JSONObject scan = o("trackingNumber", tn, "cageNumber", cage, "threePlName", c.store.threePlName(p.getString("threePlCode")),
                "warningMessage", warning, "userCode", c.userCode(), "scannedAt", c.store.now());
        scans.put(tn, scan);
        return data(o("trackingNumber", tn, "cageNumber", cage, "threePlName", scan.getString("threePlName"), "warningMessage", warning));
    }

    private static List<String> unscan(Call c, Map<String, JSONObject> scans, List<String> tns) {
        List<String> removed = new ArrayList<>();
        for (String tn : tns) {
            JSONObject scan = scans.get(tn);
            if (scan != null && scan.getString("userCode").equals(c.userCode())) {
                scans.remove(tn);
                removed.add(tn);
            }
        }
        return removed;
    }

    private static Object confirmDop(Call c) {
        c.dop();
        JSONArray items = c.arr();
        if (items.isEmpty()) throw new ApiError("VALIDATION_ERROR", "No parcel to confirm");
        Map<String, JSONObject> scans = c.store.scans("dop", c.stationCode());
        List<String> success = new ArrayList<>(), failed = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            String tn = item.getString("trackingNumber"), cage = item.getString("cageNumber");
            JSONObject p = c.store.parcels.get(tn);
            boolean ok = p != null && c.stationCode().equals(p.getString("stationCode")) && "waiting_for_drop_off".equals(p.getString("status"))
                    && c.station().getJSONArray("cages").contains(cage);
            if (ok) inbound(c, p, "with_dop_waiting_for_pickup", cage, c.store.now());
            if (ok) scans.remove(tn);
            (ok ? success : failed).add(tn);
        }
        if (success.isEmpty()) throw new ApiError("DOP_PARCEL_STATUS_NOT_WHITELIST", "None of the parcels can be inbounded: " + failed);
        return data(o("success", success, "failed", failed));
    }

    private static Object confirmCp(Call c) {
        c.cp();
        JSONObject r = c.obj();
        JSONArray items = r.getJSONArray("scannedParcels");
        if (items == null || items.isEmpty()) throw new ApiError("VALIDATION_ERROR", "No parcel to confirm");
        Map<String, JSONObject> scans = c.store.scans("cp", c.stationCode());
        long at = c.actionTime(r);
        List<String> success = new ArrayList<>(), failed = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            String tn = item.getString("trackingNumber"), cage = item.getString("cageNumber");
            JSONObject p = c.store.parcels.get(tn);
            boolean ok = p != null && c.stationCode().equals(p.getString("stationCode")) && Store.CP_PENDING.contains(p.getString("status"))
                    && c.station().getJSONArray("cages").contains(cage);
            if (ok) inbound(c, p, "waiting_for_customer_to_collect", cage, at);
            if (ok) scans.remove(tn);
            (ok ? success : failed).add(tn);
        }
        return data(o("success", success, "failed", failed));
    }

    private static void inbound(Call c, JSONObject p, String status, String cage, long at) {
        p.put("status", status);
        p.put("cageNumber", cage);
        p.put("inboundedAt", at);
        p.put("inboundedBy", c.user.getString("name"));
    }

    /** All named parcels must be in the station in one of the statuses, else nothing changes (station: the mode checked first). */
    private static Object markLost(JSONObject station, Call c, Set<String> from) {
        JSONObject r = c.obj();
        List<String> tns = c.strings("trackingNumbers");
        if (tns.isEmpty()) throw new ApiError("VALIDATION_ERROR", "trackingNumbers is required");
        List<JSONObject> ps = new ArrayList<>();
        for (String tn : tns) {
            JSONObject p = c.parcel(tn, "PARCEL_NOT_FOUND");
            if (!from.contains(p.getString("status"))) throw new ApiError("PARCEL_STATUS_NOT_ALLOWED", "Parcel " + tn + " cannot be marked lost, it is " + p.getString("status"));
            ps.add(p);
        }
        long at = c.actionTime(r);
        for (JSONObject p : ps) {
            p.put("prevStatus", p.getString("status"));
            p.put("status", "lost");
            p.put("lostAt", at);
        }
        return data(tns);
    }

    private static Object markFound(JSONObject station, Call c, String defaultStatus) {
        List<String> tns = c.strings("trackingNumbers");
        if (tns.isEmpty()) throw new ApiError("VALIDATION_ERROR", "trackingNumbers is required");
        List<JSONObject> ps = new ArrayList<>();
        for (String tn : tns) {
            JSONObject p = c.parcel(tn, "PARCEL_NOT_FOUND");
            if (!Store.LOST.contains(p.getString("status"))) throw new ApiError("PARCEL_STATUS_NOT_ALLOWED", "Parcel " + tn + " is not lost");
            ps.add(p);
        }
        for (JSONObject p : ps) {
            String prev = p.getString("prevStatus");
            p.put("status", prev == null ? defaultStatus : prev);
            p.remove("prevStatus");
            p.put("lostAt", 0L);
        }
        return data(tns);
    }

    private static Object dopList(Call c, Set<String> statuses) {
        c.dop();
        JSONObject filter = c.obj().getJSONObject("filter");
        String partial = filter == null ? "" : filter.getString("partialTrackingNumber");
        String doType = filter == null || filter.getString("doType") == null ? "" : filter.getString("doType");
        Predicate<JSONObject> f = Store.status(statuses).and(Store.byTrackingNumber(partial, null))
                .and(p -> doType.isEmpty() || doType.equals(p.getString("doType")));
        return Store.paged(c.store.dopParcels(c.store.parcelsOf(c.stationCode(), f)), c.obj().getJSONObject("page"));
    }

    private static Object dopDashboard(Call c) {
        c.dop();
        List<JSONObject> all = c.store.parcelsOf(c.stationCode(), p -> true);
        JSONObject r = o("lost", count(all, Store.LOST), "totalInbounded", count(all, Set.of("with_dop_waiting_for_pickup")),
                "totalPending", count(all, Set.of("waiting_for_drop_off")), "totalPickup", count(all, Set.of("pickup_successful")));
        // n0, n1, n2: parcels inbounded today, yesterday, and two or more days ago
        for (int n = 0; n <= 2; n++) {
            int age = n;
            List<JSONObject> group = all.stream().filter(p -> p.getLongValue("inboundedAt") > 0 && Math.min(2, c.store.ageDays(p)) == age)
                    .filter(Store.status(Set.of("with_dop_waiting_for_pickup", "pickup_successful"))).collect(Collectors.toList());
            int pickup = count(group, Set.of("pickup_successful"));
            r.put("n" + n, o("pickup", pickup, "total", group.size(), "pending", group.size() - pickup));
        }
        return data(r);
    }

    private static Object cpDashboard(Call c) {
        c.cp();
        List<JSONObject> all = c.store.parcelsOf(c.stationCode(), p -> true);
        return data(o("expired", count(all, Set.of("cp_parcel_expired")), "forCustomerCollection", count(all, Set.of("waiting_for_customer_to_collect")),
                "lost", count(all, Store.LOST), "pendingInbound", count(all, Store.CP_PENDING), "rejected", count(all, Set.of("customer_rejected")),
                "returnTo3pl", count(all, Store.CP_TO_3PL), "totalInStation", count(all, Store.CP_IN_STATION)));
    }

    private static int count(List<JSONObject> ps, Set<String> statuses) {
        return (int) ps.stream().filter(Store.status(statuses)).count();
    }

    private static Object printAwb(Call c) {
        String tn = c.required("trackingNum");
        JSONObject p = c.parcel(tn, "PARCEL_NOT_FOUND");
        JSONObject cu = c.store.customerOf(p);
        List<String> lines = List.of("AIR WAYBILL", tn, "Order " + p.getString("orderNumber"),
                "From: " + (cu != null && "BUYER".equals(p.getString("doType")) ? cu.getString("customerName") : p.getString("merchantName")),
                "Carrier: " + c.store.threePlName(p.getString("threePlCode")), "Station: " + c.station().getString("stationName"));
        String fileType = c.str("fileType").isEmpty() ? "pdf" : c.str("fileType");
        JSONObject f = FilesAndPages.store(c.server, "awb", "awb-" + tn + ".pdf", "application/pdf", FilesAndPages.pdf(lines), Map.of());
        return data(o("fileType", fileType, "url", f.getString("url")));
    }
}
