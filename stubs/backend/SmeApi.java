/*
 * Part of the back-end stand-in (see BackendStub): SME group health insurance
 * (category 13) — products, their benefit plans and items, the comparison table, premiums by
 * headcount, the quote (kept as a policy whose client company completes it through the HR link)
 * and the policy detail; the lines of business of a client company. Data in data.json "sme".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Calendar;

final class SmeApi {
    private SmeApi() {
    }

    /** Benefit types in the order the comparison table shows their groups. */
    private static final int[] BP_TYPES = {1, 2, 5, 3, 4};

    private static JsonObject data(Call call) {
        return call.store.object("sme");
    }

    private static JsonObject product(Call call, String code) throws Failure {
        for (JsonElement e : data(call).getAsJsonArray("products")) {
            if (Store.text(e.getAsJsonObject(), "productCode").equals(code)) {
                return e.getAsJsonObject();
            }
        }
        throw new Failure(call.say("The product does not exist", "Produk tidak ditemukan"));
    }

    /** A plan of any product by its code, or null. */
    private static JsonObject plan(Call call, String code) {
        for (JsonElement e : data(call).getAsJsonArray("products")) {
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("plans")) {
                if (Store.text(p.getAsJsonObject(), "code").equals(code)) {
                    return p.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject productOfPlan(Call call, String code) {
        for (JsonElement e : data(call).getAsJsonArray("products")) {
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("plans")) {
                if (Store.text(p.getAsJsonObject(), "code").equals(code)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonArray plansOf(JsonObject product, int bpType) {
        JsonArray out = new JsonArray();
        for (JsonElement p : product.getAsJsonArray("plans")) {
            if (p.getAsJsonObject().get("bpType").getAsInt() == bpType) {
                out.add(p);
            }
        }
        return out;
    }

    private static JsonArray itemTypes(Call call, int bpType) {
        JsonElement t = data(call).getAsJsonObject("itemTypes").get(String.valueOf(bpType));
        return t == null ? new JsonArray() : t.getAsJsonArray();
    }

    /** BenefitItemDetail rows of a plan: {name, claimValueIntervalAbridge, description, display}. */
    private static JsonArray items(Call call, JsonObject plan) {
        JsonArray out = new JsonArray();
        for (JsonElement t : itemTypes(call, plan.get("bpType").getAsInt())) {
            JsonObject type = t.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("name", type.get("typeName"));
            item.addProperty("claimValueIntervalAbridge", Store.text(plan.getAsJsonObject("values"), Store.text(type, "typeCode")));
            item.addProperty("description", Store.text(type, "typeName") + ": " + Store.text(plan.getAsJsonObject("values"), Store.text(type, "typeCode")));
            item.addProperty("display", 1);
            out.add(item);
        }
        return out;
    }

    /** BenefitPlanBean: {sort, name, code}. */
    private static JsonObject planBean(JsonObject plan) {
        JsonObject b = new JsonObject();
        b.add("sort", plan.get("sort"));
        b.add("name", plan.get("name"));
        b.add("code", plan.get("code"));
        return b;
    }

    private static BigDecimal cheapest(JsonObject product) {
        BigDecimal min = null;
        for (JsonElement p : plansOf(product, 1)) {
            BigDecimal price = p.getAsJsonObject().get("pricePerMember").getAsBigDecimal();
            min = min == null || price.compareTo(min) < 0 ? price : min;
        }
        return min == null ? BigDecimal.ZERO : min;
    }

    private static JsonObject item(Call call, JsonObject p) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"productCode", "productName", "insuranceCompanyCode", "insuranceCompanyName", "starRate",
                "noticeFlag", "minMemberCount", "maxMemberCount"}) {
            row.add(k, p.get(k));
        }
        row.addProperty("sellingPrice", cheapest(p));
        row.addProperty("companyLogo", call.base + "/upload/resource/company/" + Store.text(p, "insuranceCompanyCode") + ".png");
        return row;
    }

    private static int members(JsonObject o) {
        int n = 0;
        for (String k : new String[]{"employeeMaleNumber", "employeeFemaleNumber", "spouseMaleNumber", "spouseFemaleNumber", "childrenNumber"}) {
            n += o.has(k) ? o.get(k).getAsInt() : 0;
        }
        return n;
    }

    private static int females(JsonObject o) {
        int n = 0;
        for (String k : new String[]{"employeeFemaleNumber", "spouseFemaleNumber"}) {
            n += o.has(k) ? o.get(k).getAsInt() : 0;
        }
        return n;
    }

    /** The yearly premium of a calculation / quote plan: its chosen plans for its members. */
    private static BigDecimal premium(Call call, JsonObject q) {
        JsonArray ages = q.has("amountWithAgeCalculationDtoList") ? q.getAsJsonArray("amountWithAgeCalculationDtoList") : new JsonArray();
        int all = 0;
        int women = 0;
        for (JsonElement a : ages) {
            all += members(a.getAsJsonObject());
            women += females(a.getAsJsonObject());
        }
        if (ages.size() == 0) {
            all = members(q);
            women = females(q);
        }
        BigDecimal total = BigDecimal.ZERO;
        for (String k : new String[]{"inpatientCode", "outpatientCode", "dentalCode", "maternityCode", "glassesCode"}) {
            JsonObject plan = plan(call, Store.text(q, k));
            if (plan != null) {
                int count = k.equals("maternityCode") ? women : all;
                total = total.add(plan.get("pricePerMember").getAsBigDecimal().multiply(BigDecimal.valueOf(count)));
            }
        }
        return total;
    }

    static void register() {
        BackendStub.fuse("/sme/v2/product/list", call -> {
            call.agent();
            JsonArray rows = new JsonArray();
            for (JsonElement e : data(call).getAsJsonArray("products")) {
                rows.add(item(call, e.getAsJsonObject()));
            }
            JsonObject page = new JsonObject();
            page.addProperty("total", rows.size());
            int limit = call.integer("limit", 10);
            page.add("rows", Store.page(rows, call.integer("offset", 0) / Math.max(1, limit) + 1, limit));
            return page;
        });
        BackendStub.fuse("/sme/v2/bonus/rate", call -> {
            JsonObject out = new JsonObject();
            out.add("maximumBonusRate", data(call).get("maximumBonusRate"));
            return out;
        });
        BackendStub.fuse("/sme/v2/client/company/business", call -> data(call).get("businesses"));
        // SMEProductDetailBean
        BackendStub.fuse("/sme/v2/product/detail", call -> {
            JsonObject p = product(call, call.str("productCode"));
            JsonObject out = item(call, p);
            for (String k : new String[]{"productDescription", "caseAnalysis", "cycle", "cycleUnit", "serviceFee", "adminFee", "agentTypeProfitRate"}) {
                out.add(k, p.get(k));
            }
            out.addProperty("productPicture", out.get("companyLogo").getAsString());
            return out;
        });
        // SMEProductBottomDetailBean
        BackendStub.fuse("/sme/v2/product/fullText", call -> {
            JsonObject p = product(call, call.str("productCode"));
            JsonObject out = new JsonObject();
            for (String k : new String[]{"claimDescription", "purchaseTips", "faq", "productTerms"}) {
                out.add(k, p.get(k));
            }
            return out;
        });
        // [ProductBenefitBean]: one per benefit type the product offers, items with their value range
        BackendStub.fuse("/sme/v2/product/benefit/item/list", call -> {
            JsonObject p = product(call, call.str("productCode"));
            JsonArray out = new JsonArray();
            for (int bp : BP_TYPES) {
                JsonArray plans = plansOf(p, bp);
                if (plans.size() == 0) {
                    continue;
                }
                JsonObject bean = new JsonObject();
                bean.add("inscoCode", p.get("insuranceCompanyCode"));
                bean.add("productCode", p.get("productCode"));
                bean.addProperty("bpType", bp);
                JsonArray list = new JsonArray();
                for (JsonElement t : itemTypes(call, bp)) {
                    String code = Store.text(t.getAsJsonObject(), "typeCode");
                    String low = Store.text(plans.get(0).getAsJsonObject().getAsJsonObject("values"), code);
                    String high = Store.text(plans.get(plans.size() - 1).getAsJsonObject().getAsJsonObject("values"), code);
                    JsonObject i = new JsonObject();
                    i.add("name", t.getAsJsonObject().get("typeName"));
                    i.addProperty("claimValueIntervalAbridge", low.equals(high) ? low : low + " - " + high);
                    i.add("description", t.getAsJsonObject().get("typeName"));
                    i.addProperty("display", 1);
                    list.add(i);
                }
                bean.add("benefitItemListVOList", list);
                out.add(bean);
            }
            return out;
        });
        // ProductBenefitDetailBean of one benefit type
        BackendStub.fuse("/sme/v2/product/benefit/type/item/detail", call -> {
            JsonObject p = product(call, call.str("productCode"));
            JsonArray plans = plansOf(p, call.integer("bpType", 1));
            JsonObject out = new JsonObject();
            out.add("ageRange", p.get("ageRange"));
            StringBuilder limits = new StringBuilder();
            JsonArray list = new JsonArray();
            for (JsonElement e : plans) {
                limits.append(limits.length() == 0 ? "" : " / ").append(Store.text(e.getAsJsonObject(), "annualLimit"));
                list.addAll(items(call, e.getAsJsonObject()));
            }
            out.addProperty("annualLimitRange", limits.toString());
            out.addProperty("coverage", Store.text(p, "coverage"));
            out.add("benefitItemDetailVOList", list);
            return out;
        });
        // the plans of a benefit type ([BenefitPlanBean]); riders only with their inpatient plan
        BackendStub.fuse("/sme/v2/product/benefit/plan/list", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : plansOf(product(call, call.str("productCode")), call.integer("bpType", 1))) {
                JsonObject plan = e.getAsJsonObject();
                if (!plan.has("inpatientCode") || Store.text(plan, "inpatientCode").equals(call.str("inpatientCode"))) {
                    out.add(planBean(plan));
                }
            }
            return out;
        });
        BackendStub.fuse("/sme/v2/benefit/benefit/item/list", call -> {
            JsonObject plan = plan(call, call.str("bpCode"));
            if (plan == null) {
                throw new Failure(call.say("The plan does not exist", "Paket tidak ditemukan"));
            }
            return items(call, plan);
        });
        // [SMEPlanDetailBean] of the chosen plan codes (null entries skipped)
        BackendStub.fuse("/sme/v2/product/plan/benefit/item/detail", call -> {
            JsonArray out = new JsonArray();
            JsonElement codes = call.params.get("bpCodeList");
            if (codes != null && codes.isJsonArray()) {
                for (JsonElement c : codes.getAsJsonArray()) {
                    JsonObject plan = c.isJsonNull() ? null : plan(call, c.getAsString());
                    if (plan != null) {
                        JsonObject d = new JsonObject();
                        d.add("bpType", plan.get("bpType"));
                        d.add("bpCode", plan.get("code"));
                        d.add("bpName", plan.get("name"));
                        d.add("benefitItemDetailVOList", items(call, plan));
                        out.add(d);
                    }
                }
            }
            return out;
        });
        // the comparison columns: [CompareProductBenefitInfo], the benefit groups in BP_TYPES order
        BackendStub.fuse("/sme/v2/product/compare/benefit/item/list", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement q : call.params.getAsJsonArray("productCompareBenefitItemQOList")) {
                JsonObject query = q.getAsJsonObject();
                JsonObject p = product(call, Store.text(query, "productCode"));
                JsonArray chosen = new JsonArray();
                for (JsonElement c : query.getAsJsonArray("bpCodeList")) {
                    JsonObject plan = c.isJsonNull() ? null : plan(call, c.getAsString());
                    if (plan != null && productOfPlan(call, Store.text(plan, "code")) == p) {
                        chosen.add(plan);
                    }
                }
                boolean inpatient = false;
                for (JsonElement c : chosen) {
                    inpatient |= c.getAsJsonObject().get("bpType").getAsInt() == 1;
                }
                if (!inpatient && plansOf(p, 1).size() > 0) {
                    chosen.add(plansOf(p, 1).get(0));
                }
                BigDecimal premium = BigDecimal.ZERO;
                JsonArray planList = new JsonArray();
                for (JsonElement c : chosen) {
                    JsonObject plan = c.getAsJsonObject();
                    premium = premium.add(plan.get("pricePerMember").getAsBigDecimal());
                    JsonObject vo = new JsonObject();
                    vo.add("code", plan.get("code"));
                    vo.add("name", plan.get("name"));
                    vo.add("type", plan.get("bpType"));
                    vo.add("sort", plan.get("sort"));
                    planList.add(vo);
                }
                JsonObject estimation = new JsonObject();
                estimation.addProperty("insuredType", Math.max(1, query.has("insuredType") ? query.get("insuredType").getAsInt() : 1));
                estimation.addProperty("premium", premium);
                estimation.add("productCompareBenefitPlanVOList", planList);
                JsonArray groups = new JsonArray();
                for (int bp : BP_TYPES) {
                    JsonObject plan = null;
                    for (JsonElement c : chosen) {
                        if (c.getAsJsonObject().get("bpType").getAsInt() == bp) {
                            plan = c.getAsJsonObject();
                        }
                    }
                    JsonArray rows = new JsonArray();
                    for (JsonElement t : itemTypes(call, bp)) {
                        JsonObject row = new JsonObject();
                        row.add("typeCode", t.getAsJsonObject().get("typeCode"));
                        row.add("typeName", t.getAsJsonObject().get("typeName"));
                        String value = plan == null ? "" : Store.text(plan.getAsJsonObject("values"), Store.text(t.getAsJsonObject(), "typeCode"));
                        row.addProperty("claimValue", value.isEmpty() ? "-" : value);
                        rows.add(row);
                    }
                    JsonObject group = new JsonObject();
                    group.addProperty("bpType", bp);
                    group.addProperty("annualLimit", plan == null ? "-" : Store.text(plan, "annualLimit"));
                    group.addProperty("showPopup", plan == null ? 0 : 1);
                    group.add("benefitItemCompareVOList", rows);
                    groups.add(group);
                }
                JsonObject info = new JsonObject();
                info.add("comparePremiumEstimationVO", estimation);
                info.add("compareBenefitItemVOList", groups);
                out.add(info);
            }
            return out;
        });
        // [CompareProductBaseInfo] in the order asked
        BackendStub.fuse("/sme/v2/product/compare/info", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : call.params.getAsJsonArray("productCodeList")) {
                JsonObject p = product(call, c.getAsString());
                JsonObject info = item(call, p);
                for (String k : new String[]{"ageRange", "cycle", "cycleUnit", "guaranteeRenewal", "waitingPeriod"}) {
                    info.add(k, p.get(k));
                }
                out.add(info);
            }
            return out;
        });
        // one benefit item of the compared plans: [LeftTitleDetailResponse]
        BackendStub.fuse("/sme/v2/product/compare/benefit/item/detail", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : call.params.getAsJsonArray("bpCodeList")) {
                JsonObject plan = c.isJsonNull() ? null : plan(call, c.getAsString());
                if (plan == null) {
                    continue;
                }
                JsonObject p = productOfPlan(call, Store.text(plan, "code"));
                JsonObject detail = new JsonObject();
                detail.add("name", plan.get("name"));
                detail.addProperty("description", call.str("typeName") + ": " + Store.text(plan.getAsJsonObject("values"), call.str("typeCode")));
                JsonArray details = new JsonArray();
                details.add(detail);
                JsonObject r = new JsonObject();
                r.add("inscoCode", p.get("insuranceCompanyCode"));
                r.add("inscoName", p.get("insuranceCompanyName"));
                r.add("productCompareBenefitItemDetailVOList", details);
                out.add(r);
            }
            return out;
        });
        // the plans a compared column may change to: [ChangePlanResponse]
        BackendStub.fuse("/sme/v2/product/compare/benefit/plan/list", call -> {
            JsonObject p = product(call, call.str("productCode"));
            JsonArray out = new JsonArray();
            for (int bp : BP_TYPES) {
                JsonArray plans = new JsonArray();
                for (JsonElement e : plansOf(p, bp)) {
                    plans.add(planBean(e.getAsJsonObject()));
                }
                if (plans.size() > 0) {
                    JsonObject r = new JsonObject();
                    r.addProperty("bpType", bp);
                    r.add("benefitPlanListVOList", plans);
                    out.add(r);
                }
            }
            return out;
        });
        // [CalculationResult]: the premium of each plan for its headcount
        BackendStub.fuse("/sme/v2/product/plan/amount/calculation", call -> {
            JsonObject p = product(call, call.str("productCode"));
            JsonArray out = new JsonArray();
            for (JsonElement e : call.params.getAsJsonArray("productPlanAmountCalculationQOList")) {
                JsonObject q = e.getAsJsonObject();
                JsonObject r = new JsonObject();
                r.add("productPlanNo", q.get("productPlanNo"));
                r.addProperty("totalAmount", premium(call, q));
                r.addProperty("checkMessage", "");
                out.add(r);
            }
            return out;
        });
        // the quote: kept as a policy (101 waiting for the client company) with its HR link and code
        BackendStub.fuse("/sme/v2/create/quote", call -> {
            JsonObject agent = call.agent();
            JsonObject p = product(call, call.str("productCode"));
            JsonArray plans = call.params.getAsJsonArray("productPlanQOList");
            int all = 0;
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : plans == null ? new JsonArray() : plans) {
                all += members(e.getAsJsonObject());
                total = total.add(premium(call, e.getAsJsonObject()));
            }
            if (all < p.get("minMemberCount").getAsInt()) {
                throw new Failure(call.say("Cover at least " + Store.text(p, "minMemberCount") + " members",
                        "Tanggung minimal " + Store.text(p, "minMemberCount") + " peserta"));
            }
            BigDecimal pay = total.add(p.get("adminFee").getAsBigDecimal());
            JsonObject policy = Policies.create(call, agent, 13, p, call.str("ccBusiness"), total, pay, call.params.deepCopy());
            String code = call.store.newCode();
            policy.addProperty("verificationCode", code);
            JsonObject out = new JsonObject();
            out.add("fusePolicyCode", policy.get("fusePolicyCode"));
            out.add("mainPolicyCode", policy.get("mainPolicyCode"));
            out.addProperty("companyPolicyCode", "");
            out.addProperty("policyAmount", pay.toPlainString());
            out.addProperty("hrShortLink", call.base + "/sme/hr/" + Store.text(policy, "fusePolicyCode"));
            out.addProperty("partnerShortLink", call.base + "/sme/partner/" + Store.text(policy, "fusePolicyCode"));
            out.addProperty("verificationCode", code);
            return out;
        });
        // SMEPolicyDetailBean
        BackendStub.fuse("/sme/v2/partner/policy/detail", call -> {
            JsonObject agent = call.agent();
            JsonObject policy = Policies.find(call, agent, call.str("fusePolicyCode"));
            JsonObject order = policy.getAsJsonObject("detail");
            JsonObject p = product(call, Store.text(policy, "productCode"));
            JsonObject d = new JsonObject();
            for (String k : new String[]{"fusePolicyCode", "mainPolicyCode", "productCode", "productName", "policyStatus", "payStatus",
                    "operationStatus", "createTime"}) {
                d.add(k, policy.get(k));
            }
            d.addProperty("id", Store.text(policy, "id"));
            d.addProperty("companyPolicyCode", "");
            d.add("insuranceCompanyName", policy.get("companyName"));
            d.addProperty("categoryShortName", call.say("SME insurance", "Asuransi UKM"));
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(policy.get("createTime").getAsLong());
            d.addProperty("effectiveTime", c.getTimeInMillis());
            c.add(Calendar.YEAR, p.get("cycle").getAsInt());
            d.addProperty("expireTime", c.getTimeInMillis());
            d.addProperty("payTime", 0);
            d.add("cycle", p.get("cycle"));
            d.add("cycleUnit", p.get("cycleUnit"));
            d.addProperty("quoteStatus", 1);
            for (String k : new String[]{"policyAmount", "grossPolicyAmount", "receivableAmount", "customerPayAmount", "partnerPayAmount"}) {
                d.add(k, policy.get("payAmount"));
            }
            d.add("adminFee", p.get("adminFee"));
            d.add("serviceFee", p.get("serviceFee"));
            JsonArray plans = new JsonArray();
            JsonObject employees = new JsonObject();
            String[][] counts = {{"employeeMaleNumber", "employeeMaleNumber"}, {"employeeFemaleNumber", "employeeFemaleNumber"},
                    {"spouseMaleNumber", "spouseMaleNumber"}, {"spouseFemaleNumber", "spouseFemaleNumber"}, {"childrenNumber", "childrenNumber"}};
            int total = 0;
            int n = 0;
            for (JsonElement e : order.has("productPlanQOList") ? order.getAsJsonArray("productPlanQOList") : new JsonArray()) {
                JsonObject q = e.getAsJsonObject();
                JsonObject info = new JsonObject();
                info.addProperty("ppCode", "PP" + (++n));
                info.addProperty("ppName", "Plan " + n);
                for (String b : new String[]{"inpatient", "outpatient", "dental", "maternity", "glasses"}) {
                    info.addProperty(b + "Code", Store.text(q, b + "Code"));
                    info.addProperty(b + "Name", Store.text(q, b + "Name"));
                }
                plans.add(info);
                for (String[] k : counts) {
                    int v = (employees.has(k[1]) ? employees.get(k[1]).getAsInt() : 0) + (q.has(k[0]) ? q.get(k[0]).getAsInt() : 0);
                    employees.addProperty(k[1], v);
                }
                total += members(q);
            }
            employees.addProperty("totalNumber", total);
            d.add("productPlanInfoList", plans);
            d.add("employeeNumberInfo", employees);
            JsonObject company = policy.has("clientCompany") ? policy.getAsJsonObject("clientCompany").deepCopy() : new JsonObject();
            company.addProperty("ccBusiness", Store.text(order, "ccBusiness"));
            d.add("clientCompanyInfo", company);
            JsonObject links = new JsonObject();
            links.addProperty("partnerShortLink", call.base + "/sme/partner/" + Store.text(policy, "fusePolicyCode"));
            links.addProperty("hrShortLink", call.base + "/sme/hr/" + Store.text(policy, "fusePolicyCode"));
            links.add("verificationCode", policy.get("verificationCode"));
            links.add("fusePolicyCode", policy.get("fusePolicyCode"));
            d.add("shortLinkInfo", links);
            JsonObject documents = new JsonObject();
            for (String k : new String[]{"siupFile", "otherFile", "spakFile", "perusahaahFile", "npwpFile"}) {
                documents.add(k, new JsonArray());
            }
            d.add("documentDetailInfo", documents);
            return d;
        });
    }
}
