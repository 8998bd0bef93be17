/* The station backend stand-in (stubs/stationbackend): the CP station APIs of customer collection
 * (search, OTP check, collect, fail/reject), COD payment (providers, QR, status; the QR image
 * /qr/<transactionId>.png holds the address of the page /pay/<transactionId>, where the customer pays) and the 3PL handover (search, scan, unscan, confirm with a
 * manifest, manifests and their details). */
package stationbackend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import static stationbackend.Store.data;
import static stationbackend.Store.o;

final class CollectApis {
    static final String P = "station.cp.";
    static final String WAITING = "waiting_for_customer_to_collect";

    private CollectApis() {}

    static void register(StationBackend s) {
        s.api(P + "collect.searchParcelsToCollect", "1.0", true, c -> {
            c.cp();
            String q = c.str("partialTrackingNumber");
            return data(c.store.cpParcels(c.store.parcelsOf(c.stationCode(), p -> WAITING.equals(p.getString("status")) && (q.isEmpty()
                    || Store.contains(p.getString("trackingNumber"), q) || Store.contains(p.getString("orderNumber"), q)
                    || customerMatches(c.store.customerOf(p), q)))));
        });
        s.api(P + "collect.getParcelsOfCustomer", "1.0", true, c -> {
            c.cp();
            String id = c.required("customerId");
            return data(c.store.parcelsOf(c.stationCode(), p -> WAITING.equals(p.getString("status")) && id.equals(p.getString("customerId")))
                    .stream().map(p -> ofCustomer(c, p)).collect(Collectors.toList()));
        });
        s.api(P + "collect.getRejectReasons", "1.0", true, c -> data(c.store.rejectReasons));
        s.api(P + "collect.validateOtp", "1.0", true, c -> {
            JSONObject p = waiting(c);
            checkOtp(c, p, c.str("otp"));
            p.put("collectToken", UUID.randomUUID().toString());
            JSONObject r = c.store.parcelInfo(p);
            r.put("collectToken", p.getString("collectToken"));
            return data(r);
        });
        s.api(P + "collect.confirmCollectParcel", "1.0", true, c -> {
            JSONObject p = waiting(c);
            checkOtp(c, p, c.str("otp"));
            if (codAmount(p) > 0 && !"SUCCESS".equals(paymentStatus(c, p))) {
                throw new ApiError("COD_NOT_PAID", "The COD amount of parcel " + p.getString("trackingNumber") + " is not paid");
            }
            p.put("status", "customer_collected");
            p.put("collectedAt", c.actionTime(c.obj()));
            p.put("collectedBy", c.userCode());
            return data(c.store.parcelInfo(p));
        });
        s.api(P + "collect.confirmCollectCodParcel", "1.0", true, c -> {
            JSONObject p = waiting(c);
            checkCollectToken(c, p);
            JSONObject payment = c.obj().getJSONObject("paymentInfo");
            // paid by QR, or in another way shown by a photo of the proof
            if (!"SUCCESS".equals(paymentStatus(c, p)) && (payment == null || payment.getJSONObject("paymentProofImage") == null)) {
                throw new ApiError("COD_NOT_PAID", "The COD amount of parcel " + p.getString("trackingNumber") + " is not paid");
            }
            p.put("status", "customer_collected");
            p.put("collectedAt", c.actionTime(c.obj()));
            p.put("collectedBy", c.userCode());
            p.put("collectNote", c.str("note"));
            p.remove("collectToken");
            return data(c.store.parcelInfo(p));
        });
        s.api(P + "collect.collectLater", "1.0", true, c -> {
            // the customer comes back for the parcel: it stays waiting, and its OTP is to be checked again
            JSONObject p = waiting(c);
            checkCollectToken(c, p);
            p.remove("collectToken");
            return data(c.store.parcelInfo(p));
        });
        s.api(P + "collect.failCollection", "1.0", true, c -> {
            JSONObject p = waiting(c);
            String reason = c.required("rejectCode");
            if (c.store.rejectReasons.stream().noneMatch(r -> r.getString("code").equalsIgnoreCase(reason))) {
                throw new ApiError("INVALID_REJECT_REASON", "Unknown reject reason " + reason);
            }
            long at = c.actionTime(c.obj());
            if ("missing_package".equalsIgnoreCase(reason)) {
                // a missing package needs no OTP: the parcel is lost
                p.put("prevStatus", p.getString("status"));
                p.put("status", "lost");
                p.put("lostAt", at);
            } else {
                checkOtp(c, p, c.str("otp"));
                p.put("status", "customer_rejected");
                p.put("rejectCode", reason);
                p.put("rejectedAt", at);
            }
            return data(c.store.parcelInfo(p));
        });

        s.api(P + "collect.getPaymentProvider", "1.0", true, c -> data(c.store.paymentProviders));
        s.api(P + "collect.generatePaymentQr", "1.0", true, c -> {
            JSONObject p = waiting(c);
            String provider = c.required("paymentProvider");
            if (codAmount(p) <= 0) throw new ApiError("COD_NOT_REQUIRED", "Parcel " + p.getString("trackingNumber") + " has no COD amount");
            if ("SUCCESS".equals(paymentStatus(c, p))) throw new ApiError("PAYMENT_ALREADY_PAID", "The COD amount is already paid");
            if (c.store.paymentProviders.stream().noneMatch(x -> provider.equals(x.getString("paymentProvider")))) {
                throw new ApiError("PAYMENT_PROVIDER_NOT_FOUND", "Unknown payment provider " + provider);
            }
            String id = "TX-" + c.store.next();
            JSONObject tx = o("transactionId", id, "trackingNumber", p.getString("trackingNumber"), "paymentProvider", provider,
                    "cod", p.getJSONObject("cod"), "status", "PENDING", "createdAt", c.store.now(),
                    "paymentQrUrl", c.server.base + "/qr/" + id + ".png");
            c.store.transactions.put(id, tx);
            p.put("transactionId", id);
            return data(o("cod", tx.get("cod"), "paymentProvider", provider, "paymentQrUrl", tx.get("paymentQrUrl"),
                    "trackingNumber", tx.get("trackingNumber"), "transactionId", id));
        });
        s.api(P + "collect.checkPaymentStatus", "1.0", true, c -> {
            c.cp();
            JSONObject p = c.parcel(c.required("trackingNumber"), "PARCEL_NOT_FOUND");
            JSONObject tx = c.store.transactions.get(p.getString("transactionId"));
            return data(o("paymentProvider", tx == null ? "" : tx.getString("paymentProvider"), "status", paymentStatus(c, p),
                    "trackingNumber", p.getString("trackingNumber"), "transactionId", tx == null ? "" : tx.getString("transactionId")));
        });

        s.api(P + "handover.searchParcels", "1.0", true, c -> {
            c.cp();
            return data(c.store.cpParcels(c.store.parcelsOf(c.stationCode(), Store.status(Store.CP_TO_3PL)
                    .and(Store.byTrackingNumber(c.str("partialTrackingNumber"), c.str("fullTrackingNumber"))))));
        });
        s.api(P + "handover.scanParcel", "1.0", true, CollectApis::scanHandover);
        s.api(P + "handover.deleteScannedParcels", "1.0", true, c -> {
            c.cp();
            Map<String, JSONObject> scans = c.store.scans("handover", c.stationCode());
            String threePl = null;
            for (String tn : c.strings("trackingNumbers")) {
                JSONObject scan = scans.remove(tn);
                if (scan != null) threePl = scan.getString("threePlCode");
            }
            if (threePl == null && !scans.isEmpty()) threePl = scans.values().iterator().next().getString("threePlCode");
            return data(handoverState(c, threePl));
        });
        s.api(P + "handover.confirmHandoverParcels", "1.0", true, CollectApis::confirmHandover);
        s.api(P + "handover.getAllHandovers", "1.0", true, c -> {
            c.cp();
            return data(c.store.manifests.stream().filter(m -> c.stationCode().equals(m.getString("stationCode")))
                    .sorted(Comparator.comparing((JSONObject m) -> !"PENDING".equals(m.getString("manifestStatus")))
                            .thenComparing(Comparator.comparingLong((JSONObject m) -> m.getLongValue("outboundAt")).reversed()))
                    .map(m -> o("numberOfParcel", m.getJSONArray("trackingNumbers").size(), "outboundAt", m.getLongValue("outboundAt"),
                            "createdBy", m.getString("createdBy"), "creatorName", m.getString("creatorName"), "stationCode", m.getString("stationCode"),
                            "threePl", m.getString("threePl"), "threePlName", c.store.threePlName(m.getString("threePl")),
                            "manifestCode", m.getString("manifestCode"), "manifestStatus", m.getString("manifestStatus"),
                            "courierId", m.getString("courierId"), "courierName", m.getString("courierName")))
                    .collect(Collectors.toList()));
        });
        s.api(P + "handover.detail", "1.0", true, c -> {
            c.cp();
            String code = c.required("manifestCode");
            JSONObject m = c.store.manifests.stream().filter(x -> code.equals(x.getString("manifestCode"))
                    && c.stationCode().equals(x.getString("stationCode"))).findFirst()
                    .orElseThrow(() -> new ApiError("MANIFEST_NOT_FOUND", "No manifest " + code + " in this station"));
            return data(o("manifestCode", code, "manifestStatus", m.getString("manifestStatus"), "courierId", m.getString("courierId"),
                    "courierName", m.getString("courierName"), "threePl", m.getString("threePl"), "outboundAt", m.getLongValue("outboundAt"),
                    "numOfParcels", m.getJSONArray("trackingNumbers").size(), "numOfSuccessParcels", m.getJSONArray("successTrackingNumbers").size(),
                    "numOfFailedParcels", m.getJSONArray("failedTrackingNumbers").size(), "allTrackingNumbers", m.getJSONArray("trackingNumbers"),
                    "successTrackingNumbers", m.getJSONArray("successTrackingNumbers"), "failedTrackingNumbers", m.getJSONArray("failedTrackingNumbers")));
        });
    }

    private static boolean customerMatches(JSONObject cu, String q) {
        return cu != null && (Store.contains(cu.getString("customerName"), q) || Store.contains(cu.getString("phone"), q)
                || cu.getString("customerId").equalsIgnoreCase(q));
    }

    private static JSONObject waiting(Call c) {
        c.cp();
        JSONObject p = c.parcel(c.required("trackingNumber"), "PARCEL_NOT_FOUND");
        if (!WAITING.equals(p.getString("status"))) {
            throw new ApiError("PARCEL_NOT_READY_TO_COLLECT", "Parcel " + p.getString("trackingNumber") + " is " + p.getString("status"));
        }
        return p;
    }

    private static void checkOtp(Call c, JSONObject p, String otp) {
        String expected = c.store.otpOf(p);
        if (otp.isEmpty() || expected == null || !expected.equals(otp)) {
            throw new ApiError("OTP_NOT_MATCHED", "The OTP is not correct");
        }
    }

    /** The token validateOtp gave for the parcel: the OTP was checked. */
    private static void checkCollectToken(Call c, JSONObject p) {
        String token = c.str("collectToken");
        if (token.isEmpty() || !token.equals(p.getString("collectToken"))) {
            throw new ApiError("INVALID_COLLECT_TOKEN", "The OTP of parcel " + p.getString("trackingNumber") + " is not checked");
        }
    }

    static int codAmount(JSONObject p) {
        JSONObject cod = p.getJSONObject("cod");
        return cod == null ? 0 : cod.getIntValue("amount");
    }

    static String paymentStatus(Call c, JSONObject p) {
        JSONObject tx = c.store.transactions.get(p.getString("transactionId"));
        return tx == null ? "NEW" : tx.getString("status");
    }

    private static JSONObject ofCustomer(Call c, JSONObject p) {
        JSONObject cu = c.store.customerOf(p);
        JSONObject tx = c.store.transactions.get(p.getString("transactionId"));
        long inboundedAt = p.getLongValue("inboundedAt");
        return o("trackingNumber", p.getString("trackingNumber"), "cageNumber", p.getString("cageNumber"), "orderNumber", p.getString("orderNumber"),
                "customerId", p.getString("customerId"), "customerName", cu == null ? "" : cu.getString("customerName"),
                "inboundedAt", inboundedAt, "expiredDate", inboundedAt + c.store.settings.getLongValue("keepDays") * Store.DAY,
                "status", p.getString("status"), "cod", p.getJSONObject("cod"), "paymentProvider", tx == null ? "" : tx.getString("paymentProvider"),
                "transactionId", tx == null ? "" : tx.getString("transactionId"), "paymentStatus", paymentStatus(c, p));
    }

    /** Scan3PlParcelResponse: the 3PL and all its parcels to hand over, with the scanned ones marked. */
    private static JSONObject handoverState(Call c, String threePl) {
        if (threePl == null) return o("threePlName", "", "threePlCode", "", "handoverParcels", List.of());
        Map<String, JSONObject> scans = c.store.scans("handover", c.stationCode());
        List<JSONObject> ps = c.store.parcelsOf(c.stationCode(), Store.status(Store.CP_TO_3PL).and(p -> threePl.equals(p.getString("threePlCode"))));
        return o("threePlName", c.store.threePlName(threePl), "threePlCode", threePl, "handoverParcels", ps.stream()
                .map(p -> o("trackingNumber", p.getString("trackingNumber"), "isScanned", scans.containsKey(p.getString("trackingNumber"))))
                .collect(Collectors.toList()));
    }

    private static Object scanHandover(Call c) {
        c.cp();
        String tn = c.required("trackingNumber");
        JSONObject p = c.parcel(tn, "PARCEL_NOT_FOUND");
        if (!Store.CP_TO_3PL.contains(p.getString("status"))) {
            throw new ApiError("PARCEL_NOT_READY_FOR_HANDOVER_3PL", "Parcel " + tn + " is not to be handed over, it is " + p.getString("status"));
        }
        Map<String, JSONObject> scans = c.store.scans("handover", c.stationCode());
        String threePl = p.getString("threePlCode");
        for (JSONObject other : scans.values()) {
            if (!threePl.equals(other.getString("threePlCode"))) {
                throw new ApiError("PARCEL_NOT_READY_FOR_HANDOVER_3PL", "Parcel " + tn + " goes to " + c.store.threePlName(threePl)
                        + ", the scanned parcels to " + c.store.threePlName(other.getString("threePlCode")));
            }
        }
        scans.put(tn, o("trackingNumber", tn, "threePlCode", threePl, "userCode", c.userCode(), "scannedAt", c.store.now()));
        return data(handoverState(c, threePl));
    }

    private static Object confirmHandover(Call c) {
        c.cp();
        JSONObject r = c.obj();
        String threePl = c.required("threePlCode");
        if (!c.store.threePls.containsKey(threePl)) throw new ApiError("VALIDATION_ERROR", "Unknown 3PL " + threePl);
        String courierId = c.required("courierId"), courierName = c.required("courierName");
        JSONObject signature = c.store.file(c.required("courierSignature"));
        if (signature == null) throw new ApiError("ATTACHMENT_NOT_FOUND", "The courier's signature was not uploaded");
        List<String> tns = c.strings("scannedTrackingNumbers");
        long at = c.actionTime(r);
        List<JSONObject> success = new ArrayList<>(), failed = new ArrayList<>();
        for (String tn : tns) {
            JSONObject p = c.store.parcels.get(tn);
            String reason = p == null || !c.stationCode().equals(p.getString("stationCode")) ? "Parcel is not in this station"
                    : !Store.CP_TO_3PL.contains(p.getString("status")) ? "Parcel is " + p.getString("status")
                    : !threePl.equals(p.getString("threePlCode")) ? "Parcel goes to another 3PL" : null;
            if (reason == null) {
                p.put("status", "cp_handover_to_3pl");
                p.put("handedOverAt", at);
                success.add(o("trackingNumber", tn, "imageProof", List.of(signature.getString("url"))));
            } else {
                failed.add(o("trackingNumber", tn, "failedReason", reason, "imageProof", List.of()));
            }
        }
        if (success.isEmpty()) throw new ApiError("PARCEL_NOT_READY_FOR_HANDOVER_3PL", "No parcel could be handed over");
        String code = "MF-" + c.stationCode() + "-" + c.store.next();
        c.store.manifests.add(o("manifestCode", code, "stationCode", c.stationCode(), "threePl", threePl, "manifestStatus", "COMPLETED",
                "createdBy", c.userCode(), "creatorName", c.user.getString("name"), "courierId", courierId, "courierName", courierName,
                "outboundAt", at, "trackingNumbers", tns, "successTrackingNumbers", success, "failedTrackingNumbers", failed,
                "courierSignature", signature.getString("url")));
        // A planned pickup of this 3PL whose parcels have all left the station is done.
        for (JSONObject m : c.store.manifests) {
            if ("PENDING".equals(m.getString("manifestStatus")) && c.stationCode().equals(m.getString("stationCode"))
                    && threePl.equals(m.getString("threePl")) && m.getJSONArray("trackingNumbers").toJavaList(String.class).stream()
                    .allMatch(tn -> "cp_handover_to_3pl".equals(c.store.parcels.get(tn).getString("status")))) {
                m.put("manifestStatus", "COMPLETED");
                m.put("courierId", courierId);
                m.put("courierName", courierName);
                m.put("outboundAt", at);
                m.put("successTrackingNumbers", m.getJSONArray("trackingNumbers").stream().map(tn -> o("trackingNumber", tn, "imageProof", List.of()))
                        .collect(Collectors.toList()));
            }
        }
        c.store.scans("handover", c.stationCode()).clear();
        return data(o("manifestCode", code, "success", success.size(), "failed", failed.size()));
    }
}
