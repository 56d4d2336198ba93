/*
 * Part of the back-end stand-in (see BackendStub): travel, general (personal accident), life and
 * life-PA insurance. The products of data.json generalProducts (category types 2, 1, 6, 7) are
 * listed by what the filter screens send (destination area, cover, travellers and days for
 * travel; age and gender for life), priced (travel: per person and day, life: by age), shown in
 * detail with their fields, additions and texts, quoted for a customer (travel and general) and
 * ordered (travel, general and life orders); the quotations and orders are kept as the agent's
 * policies (Policies) and come back in the policy detail. Also the look-ups of these flows:
 * filter rows by category, provinces and cities, beneficiary relations, the life checks and
 * premium, and the ID blacklist check.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class NormalApi {
    private static final long DAY = 24L * 3600 * 1000;

    private NormalApi() {
    }

    static long num(JsonObject o, String key) {
        try {
            String t = Store.text(o, key);
            return t.isEmpty() ? 0 : (long) Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The products of a table (generalProducts, healthProducts), each with its kind's defaults filled in. */
    static List<JsonObject> products(Call call, String table) {
        JsonObject defaults = call.store.object(table.equals("healthProducts") ? "healthProductDefaults" : "generalProductDefaults");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : call.store.table(table)) {
            JsonObject p = defaults.deepCopy();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                p.add(f.getKey(), f.getValue());
            }
            out.add(p);
        }
        return out;
    }

    static JsonObject find(List<JsonObject> rows, String field, String value) {
        for (JsonObject r : rows) {
            if (Store.text(r, field).equals(value)) {
                return r;
            }
        }
        return null;
    }

    /** A product's texts (introduction, FAQ, terms ...) in the request language, from data.json productTexts. */
    static JsonObject texts(Call call, JsonObject product, String name) {
        boolean en = call.str("language").startsWith("en") || call.english();
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> t : call.store.object("productTexts").getAsJsonObject(en ? "en" : "id").entrySet()) {
            out.addProperty(t.getKey(), t.getValue().getAsString().replace("{name}", Store.text(product, name)));
        }
        out.addProperty("language_type", en ? "en_US" : "id_ID");
        return out;
    }

    static JsonObject product(Call call, String code) {
        List<JsonObject> all = products(call, "generalProducts");
        JsonObject p = find(all, "product_code", code);
        return p != null ? p : find(all, "id", code);
    }

    private static boolean listed(JsonObject o, String key, String value) {
        JsonElement list = o.get(key);
        if (list == null || !list.isJsonArray() || value.isEmpty() || "0".equals(value)) {
            return true;
        }
        for (JsonElement e : list.getAsJsonArray()) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** A travel premium: (base + per day x days) for each traveller, a child at the child share. */
    static long travelPrice(JsonObject p, long days, int adults, int children, boolean annual) {
        long perPerson = annual ? num(p, "annualPrice") : num(p, "basePrice") + num(p, "dayPrice") * Math.max(1, days);
        return perPerson * Math.max(1, adults) + perPerson * num(p, "childPercent") / 100 * children;
    }

    /** A life premium: the product's price plus its loading for each year of age above 30. */
    static long lifePrice(JsonObject p, int age) {
        return num(p, "selling_price") + num(p, "ageLoading") * Math.max(0, age - 30);
    }

    /** A product as a list row (NormalProduct) at the given price. */
    private static JsonObject row(JsonObject p, long price) {
        JsonObject r = new JsonObject();
        for (String k : new String[]{"couponType", "overridingRatio", "isExpress", "calculationType", "lifeProductType", "isActivity"}) {
            r.add(k, p.get(k));
        }
        r.add("productCode", p.get("product_code"));
        r.add("prodcutName", p.get("prodcut_name"));
        r.add("companyName", p.get("insuranceCompanyName"));
        r.add("companyLogo", p.get("companyLogo"));
        r.addProperty("sellingPrice", price);
        r.addProperty("priceError", 0);
        return r;
    }

    private static JsonObject page(Call call, JsonArray all) {
        JsonObject page = new JsonObject();
        int limit = call.integer("limit", 10);
        page.addProperty("total", all.size());
        page.add("rows", Store.page(all, call.integer("offset", 0) / Math.max(1, limit) + 1, limit));
        return page;
    }

    /** The products of a list request: travel by area, Schengen and cover, the others by age and gender. */
    private static JsonArray list(Call call, int categoryType) {
        JsonArray out = new JsonArray();
        int adults = call.integer("adultInsuredNum", 1);
        int children = call.integer("childInsuredNum", 0);
        int age = call.integer("age", -1);
        for (JsonObject p : products(call, "generalProducts")) {
            if (num(p, "categoryType") != categoryType) {
                continue;
            }
            if (categoryType == 2) {
                boolean fits = listed(p, "areaTypes", call.str("areaType")) && listed(p, "coverageTypes", call.str("coverageType"))
                        && (!"2".equals(call.str("schengen")) || num(p, "schengen") == 2);
                if (fits) {
                    out.add(row(p, travelPrice(p, call.integer("dateRange", 1), adults, children, call.integer("timeType", 2) == 1)));
                }
            } else if (age < 0 || (age >= num(p, "minimum_age") && age <= num(p, "maximum_age"))) {
                if (listed(p, "genders", call.str("gender"))) {
                    out.add(row(p, lifePrice(p, Math.max(age, 0))));
                }
            }
        }
        return out;
    }

    /** The detail of a product (GeneralProDetail) with its texts in the request language. */
    private static JsonObject detail(Call call, JsonObject p) {
        JsonObject d = p.deepCopy();
        JsonObject texts = texts(call, p, "prodcut_name");
        JsonObject info = new JsonObject();
        JsonObject group = new JsonObject();
        for (String k : new String[]{"product_introduction", "product_description", "case_analysis", "language_type"}) {
            info.add(k, p.has(k) ? p.get(k) : texts.get(k)); // a product's own text (an empty case study) over the shared one
        }
        for (String k : new String[]{"faq", "purchaseTips", "productTerms", "claimDescription"}) {
            group.add(k, texts.get(k));
        }
        JsonArray infos = new JsonArray();
        infos.add(info);
        JsonArray groups = new JsonArray();
        groups.add(group);
        d.add("generalInfo", infos);
        d.add("groupInfo", groups);
        return d;
    }

    private static JsonArray fields(JsonObject p, String key) {
        JsonArray out = new JsonArray();
        JsonElement codes = p.get(key);
        if (codes != null) {
            for (JsonElement c : codes.getAsJsonArray()) {
                JsonObject f = new JsonObject();
                f.add("fields_code", c);
                f.add("product_code", p.get("product_code"));
                f.addProperty("fields_type", key.equals("hiddenFields") ? 1 : 2);
                out.add(f);
            }
        }
        return out;
    }

    /** The GeneralPolicyDetail of each travel, general and life policy of the run (kept "policies", see Policies). */
    static List<JsonObject> policies(Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : call.store.kept("policies")) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("detail") && p.getAsJsonObject("detail").has("information")) {
                out.add(p);
            }
        }
        return out;
    }

    /** The policy with this fusePolicyCode or main policy code; another area's when it is not one of these. */
    static JsonObject policy(Call call, String code) throws BackendStub.Pass {
        for (JsonObject p : policies(call)) {
            if (!code.isEmpty() && (code.equals(Store.text(p, "fusePolicyCode")) || code.equals(Store.text(p, "mainPolicyCode")))) {
                return p;
            }
        }
        throw new BackendStub.Pass();
    }

    /**
     * Keeps an order as an unpaid policy of the agent (Policies) whose detail is the
     * GeneralPolicyDetail the policy detail screen reads; answers with its codes and amount
     * (GetPolicyObj).
     */
    static JsonObject order(Call call, JsonObject product, JsonObject information, JsonArray insured, long gross) throws Failure {
        JsonObject agent = call.agent();
        long admin = num(product, "admin_fee");
        long service = num(product, "service_fee");
        JsonObject line = new JsonObject();
        line.add("productCode", product.get("product_code"));
        line.add("productName", product.get("prodcut_name"));
        line.add("insuranceCompanyName", product.get("insuranceCompanyName"));
        line.add("agentTypeProfitRate", product.get("agentTypeProfitRate"));
        line.add("payTimeType", product.get("payTimeType"));
        JsonObject detail = new JsonObject();
        detail.add("information", information);
        detail.add("insuredPerson", insured);
        detail.add("info", call.params.has("additionalInfo") ? call.params.get("additionalInfo") : new JsonArray());
        detail.add("addDayInfo", call.params.get("addDayInfo"));
        detail.add("order", call.body);
        JsonObject policy = Policies.create(call, agent, (int) num(product, "categoryType"), line, Store.text(information, "insuredName"),
                java.math.BigDecimal.valueOf(gross), java.math.BigDecimal.valueOf(gross + admin + service), detail);
        information.addProperty("id", Long.parseLong(Store.text(policy, "id")));
        information.add("fuse_code", policy.get("fusePolicyCode"));
        information.add("main_policy_code", policy.get("mainPolicyCode"));
        information.addProperty("company_policy_code", "");
        information.add("product_code", product.get("product_code"));
        information.add("prodcut_name", product.get("prodcut_name"));
        information.add("insurance_company_name", product.get("insuranceCompanyName"));
        information.add("company_name", product.get("insuranceCompanyName"));
        information.add("insuranceCompanyLogoPath", product.get("companyLogo"));
        information.add("categoryType", product.get("categoryType"));
        information.add("categoryCode", product.get("category_code"));
        information.add("categoryShortName", product.get("categoryShortName"));
        information.add("productCategoryId", product.get("productCategoryId"));
        information.add("lifeProductType", product.get("lifeProductType"));
        information.addProperty("grossPolicyAmount", gross);
        information.addProperty("policy_amount", gross);
        information.addProperty("adminFee", admin);
        information.addProperty("serviceFee", service);
        information.addProperty("discountAmount", 0);
        information.addProperty("policy_discount_amount", gross); // the premium after the discount (none here): the detail shows it as the insurance fee
        information.addProperty("payAmount", gross + admin + service);
        information.addProperty("buyCount", 1);
        information.add("currency", agent.get("currency"));
        information.add("order_time", policy.get("createTime"));
        information.add("payTimeType", product.get("payTimeType"));
        JsonObject r = new JsonObject();
        r.add("fuseCode", policy.get("fusePolicyCode"));
        r.add("fusePolicyCode", policy.get("fusePolicyCode"));
        r.add("mainPolicyCode", policy.get("mainPolicyCode"));
        r.add("payAmount", policy.get("payAmount"));
        r.add("policyReceivableAmount", policy.get("payAmount"));
        r.add("currency", agent.get("currency"));
        r.addProperty("isExpired", "false");
        return r;
    }

    private static void require(Call call, String value, String english, String indonesian) throws Failure {
        if (value == null || value.trim().isEmpty()) {
            throw new Failure(call.say(english + " is required", indonesian + " wajib diisi"));
        }
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** 2 (asks the agent) when one of these people already has an order of the product, else 0. */
    static JsonObject doubleOrder(Call call, String productCode, List<String> ids) {
        int popup = 0;
        for (JsonObject policy : policies(call)) {
            JsonObject p = policy.getAsJsonObject("detail");
            JsonObject info = obj(p, "information");
            if (!Store.text(info, "product_code").equals(productCode)) {
                continue;
            }
            for (JsonElement person : p.has("insuredPerson") ? p.getAsJsonArray("insuredPerson") : new JsonArray()) {
                JsonObject o = person.getAsJsonObject();
                for (String k : new String[]{"insuredKtpNo", "insuredPassportNo"}) {
                    if (!Store.text(o, k).isEmpty() && ids.contains(Store.text(o, k))) {
                        popup = 2;
                    }
                }
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("poupType", popup);
        return r;
    }

    private static JsonObject person(String name, String ktp, String passport, String mobile, String email, String birthday,
                                     int gender, String address) {
        JsonObject o = new JsonObject();
        o.addProperty("insuredName", name);
        o.addProperty("insuredKtpNo", ktp);
        o.addProperty("insuredPassportNo", passport);
        o.addProperty("insuredMobile", mobile);
        o.addProperty("insuredEmail", email);
        o.addProperty("insuredBirthday", birthday);
        o.addProperty("insuredGender", gender);
        o.addProperty("insuredAddress", address);
        return o;
    }

    static void register() {
        // the filter rows a product category shows (ActivityFilter, ActivityLifeInsFilter)
        BackendStub.fuse("/policy/travelFilterList", call -> {
            JsonArray all = new JsonArray();
            JsonObject byCategory = call.store.object("categoryFilters");
            String category = call.str("productCategoryId");
            JsonArray filters = byCategory.has(category) ? byCategory.getAsJsonArray(category) : new JsonArray();
            for (JsonElement e : filters) {
                JsonObject f = e.getAsJsonObject().deepCopy();
                f.addProperty("productCategoryId", call.integer("productCategoryId", 0));
                f.addProperty("status", 2);
                all.add(f);
            }
            return page(call, all);
        });
        BackendStub.fuse("/product/newTravelList", call -> page(call, list(call, 2)));
        BackendStub.fuse("/product/productList", call -> {
            int type = call.integer("categoryType", 0);
            if (type != 1 && type != 6 && type != 7) {
                throw new BackendStub.Pass();
            }
            return page(call, list(call, type));
        });
        // a product offered through a campaign link (special product code)
        BackendStub.fuse("/activity/queryProductList", call -> {
            JsonArray all = new JsonArray();
            JsonObject p = product(call, call.str("forwardParams"));
            if (p != null) {
                all.add(row(p, num(p, "categoryType") == 2 ? travelPrice(p, 1, 1, 0, false) : num(p, "selling_price")));
            }
            return page(call, all);
        });
        BackendStub.fuse("/productGeneral/details", call -> {
            JsonObject p = product(call, call.str("productId"));
            if (p == null) {
                throw new BackendStub.Pass();
            }
            return detail(call, p);
        });
        // the rule by which a product's end date is worked out (0 where the product names none)
        BackendStub.fuse("/general/calculateMethod/{productCode}", call -> {
            JsonObject p = product(call, call.pathValues.get("productCode"));
            if (p == null) {
                throw new BackendStub.Pass();
            }
            JsonObject r = new JsonObject();
            r.addProperty("calculateMethod", num(p, "calculateMethod"));
            return r;
        });
        // the fields a product hides (dis) and requires (mastList)
        BackendStub.fuse("/product/generalProdcutFieldList", call -> {
            JsonObject p = product(call, call.str("productCode"));
            if (p == null) {
                p = find(products(call, "healthProducts"), "productCode", call.str("productCode"));
            }
            if (p == null) {
                throw new BackendStub.Pass();
            }
            JsonObject r = new JsonObject();
            r.add("dis", fields(p, "hiddenFields"));
            r.add("mastList", fields(p, "requiredFields"));
            r.addProperty("isBeneficiaryToInsured", Store.text(p, "beneficiaryToInsured"));
            return r;
        });
        // the extra data a product group asks for (text, number, date, picture rows)
        BackendStub.fuse("/productGeneral/addition", call -> {
            JsonObject additions = call.store.object("additions");
            if (!additions.has(call.str("groupCode"))) {
                throw new BackendStub.Pass();
            }
            return additions.get(call.str("groupCode"));
        });
        BackendStub.fuse("/travel/newMultiPrice", call -> {
            JsonObject p = product(call, call.str("productCode"));
            if (p == null) {
                throw new Failure(call.say("The product was not found", "Produk tidak ditemukan"));
            }
            boolean annual = call.integer("timeType", 2) == 1;
            JsonObject r = new JsonObject();
            r.addProperty("data", travelPrice(p, call.integer("days", 1), call.integer("adultCount", 1), call.integer("childCount", 0), annual));
            r.addProperty("isAnnual", annual ? 1 : 0);
            r.addProperty("orderSuccess", "true");
            r.addProperty("calcSuccess", "true");
            return r;
        });
        // the trip length a travel (or health) product covers
        BackendStub.fuse("/product/traveldayvalidate", call -> {
            JsonObject p = product(call, call.str("productCode"));
            long max = p == null || num(p, "maxDays") == 0 ? 365 : num(p, "maxDays");
            JsonObject r = new JsonObject();
            r.addProperty("isValidate", call.integer("days", 0) > 0 && call.integer("days", 0) <= max ? 1 : 2);
            return r;
        });

        // orders
        BackendStub.fuse("/travel/checkDoubleOrder", call -> {
            List<String> ids = new ArrayList<>();
            JsonElement persons = call.params.get("insuredPersons");
            for (JsonElement e : persons != null && persons.isJsonArray() ? persons.getAsJsonArray() : new JsonArray()) {
                ids.add(Store.text(e.getAsJsonObject(), "ktpNoOrPassport"));
            }
            return doubleOrder(call, call.str("productCode"), ids);
        });
        BackendStub.Endpoint personCheck = call -> {
            List<String> ids = new ArrayList<>();
            ids.add(call.str("ktpNoOrPaspport"));
            String code = call.str("productCode");
            JsonObject p = product(call, code);
            return doubleOrder(call, p == null ? code : Store.text(p, "product_code"), ids);
        };
        BackendStub.fuse("/general/checkDoubleOrder", personCheck);
        BackendStub.fuse("/life/checkDoubleOrder", personCheck);
        BackendStub.fuse("/policy/travelPolicyOrder", call -> {
            JsonObject info = obj(call.params, "productInfo");
            JsonObject p = product(call, Store.text(info, "productCode"));
            JsonElement persons = call.params.get("insuredPerson");
            if (p == null || persons == null || !persons.isJsonArray() || persons.getAsJsonArray().size() == 0) {
                throw new Failure(call.say("The product and the travellers are required", "Produk dan pelancong wajib diisi"));
            }
            JsonArray insured = new JsonArray();
            for (JsonElement e : persons.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                require(call, Store.text(o, "insuredPersonName"), "The traveller's name", "Nama pelancong");
                JsonObject person = person(Store.text(o, "insuredPersonName"), Store.text(o, "insuredPersonktpNo"),
                        Store.text(o, "insuredPersonPassportNo"), Store.text(o, "insuredPersonMobile"), Store.text(o, "insuredPersonEmail"),
                        Store.text(o, "insuredPersonBirthdayStr"), (int) num(o, "insuredPersonGender"), Store.text(o, "insuredPersonAddress"));
                person.add("areaType", o.get("areaType"));
                person.add("insuredPersonType", o.get("insuredPersonType"));
                insured.add(person);
            }
            JsonObject information = insured.get(0).getAsJsonObject().deepCopy();
            information.addProperty("effective_time", num(call.params, "effectiveTime"));
            information.addProperty("expire_time", num(call.params, "expireTime"));
            information.add("originatingCity", call.params.get("originatingCity"));
            information.add("coverageType", call.params.get("coverageType"));
            information.add("benefiName", call.params.get("beneficiaryPersonName"));
            information.add("benefiMobile", call.params.get("beneficiaryPersonMobile"));
            information.add("benefiEmail", call.params.get("beneficiaryPersonEmail"));
            information.add("benefiKtpNo", call.params.get("beneficiaryPersonktpNo"));
            information.add("benefiAddress", call.params.get("beneficiaryPersonAddress"));
            information.add("relationShip", call.params.get("relationShip"));
            long gross = num(obj(call.params, "amount"), "grossPolicyAmount");
            return order(call, p, information, insured, gross > 0 ? gross : num(p, "selling_price"));
        });
        BackendStub.fuse("/policy/generalPolicyOrder", call -> {
            JsonObject p = product(call, call.str("productGeneralId"));
            if (p == null) {
                throw new BackendStub.Pass();
            }
            require(call, call.str("insuredPersonName"), "The insured's name", "Nama tertanggung");
            JsonArray insured = new JsonArray();
            JsonObject person = person(call.str("insuredPersonName"), call.str("insuredPersonktpNo"), "", call.str("insuredPersonMobile"),
                    call.str("insuredPersonEmail"), call.str("insuredPersonBirthdayStr"), call.integer("insuredPersonGender", 0),
                    call.str("insuredPersonAddress"));
            insured.add(person);
            JsonObject information = person.deepCopy();
            information.addProperty("effective_time", num(call.params, "effectiveTime"));
            information.addProperty("expire_time", num(call.params, "expireTime"));
            information.addProperty("benefiName", call.str("beneficiaryPersonName"));
            information.addProperty("benefiMobile", call.str("beneficiaryPersonMobile"));
            information.addProperty("benefiEmail", call.str("beneficiaryPersonEmail"));
            information.addProperty("benefiKtpNo", call.str("beneficiaryPersonktpNo"));
            information.addProperty("benefiAddress", call.str("beneficiaryPersonAddress"));
            information.addProperty("benefiBirthday", call.str("beneficiaryPersonBirthdayStr"));
            long price = num(call.params, "sellingPrice");
            return order(call, p, information, insured, price > 0 ? price : num(p, "selling_price"));
        });
        // a quotation for the customer (GeneralQuoteParam), kept as the agent's unpaid policy at the
        // product's price (travel: for the trip of the filter); its code names the proposal page
        BackendStub.Endpoint quote = call -> {
            JsonObject p = product(call, Store.text(obj(call.params, "productInfo"), "productCode"));
            if (p == null) {
                throw new BackendStub.Pass();
            }
            JsonObject customer = obj(call.params, "customInfo");
            require(call, Store.text(customer, "name"), "The customer's name", "Nama nasabah");
            JsonObject person = person(Store.text(customer, "name"), "", "", Store.text(customer, "mobile"),
                    Store.text(customer, "email"), "", 0, "");
            JsonArray insured = new JsonArray();
            insured.add(person);
            JsonObject trip = obj(call.params, "filterParam");
            long gross = num(p, "categoryType") == 2 ? travelPrice(p, num(trip, "dateRange"), (int) num(trip, "adultInsuredNum"),
                    (int) num(trip, "childInsuredNum"), num(trip, "timeType") == 1) : num(p, "selling_price");
            return order(call, p, person.deepCopy(), insured, gross);
        };
        BackendStub.fuse("/general/quote", quote);
        BackendStub.fuse("/travel/quote", quote);
        // the life / life-PA order (LifeOrderParam)
        BackendStub.fuse("/policy/generalPolicyOrderNew", call -> {
            JsonObject p = product(call, call.str("productGeneralId"));
            JsonObject insuredIn = obj(call.params, "policyInsured");
            JsonObject bene = obj(call.params, "policyBeneficiary");
            if (p == null) {
                throw new Failure(call.say("The product was not found", "Produk tidak ditemukan"));
            }
            require(call, Store.text(insuredIn, "name"), "The insured's name", "Nama tertanggung");
            require(call, Store.text(insuredIn, "ktpNo"), "The insured's KTP number", "Nomor KTP tertanggung");
            JsonArray insured = new JsonArray();
            JsonObject person = person(Store.text(insuredIn, "name"), Store.text(insuredIn, "ktpNo"), "", Store.text(insuredIn, "mobile"),
                    Store.text(insuredIn, "email"), Store.text(insuredIn, "birthdayStr"), (int) num(insuredIn, "gender"),
                    Store.text(insuredIn, "address"));
            insured.add(person);
            JsonObject information = person.deepCopy();
            for (String k : new String[]{"firstName", "lastName", "placeOfBirth", "province", "city", "provinceId", "cityId"}) {
                information.add(k, insuredIn.get(k));
            }
            information.addProperty("effective_time", num(call.params, "effectiveTime"));
            information.addProperty("expire_time", num(call.params, "expireTime"));
            information.add("benefiName", bene.get("name"));
            information.add("benefiKtpNo", bene.get("ktpNo"));
            information.add("benefiMobile", bene.get("mobile"));
            information.add("benefiEmail", bene.get("email"));
            information.add("benefiAddress", bene.get("address"));
            information.add("benefiBirthday", bene.get("birthdayStr"));
            information.add("benefiGender", bene.get("gender"));
            information.add("benefiprovince", bene.get("province"));
            information.add("beneficity", bene.get("city"));
            information.addProperty("relationShip", num(bene, "relationShip"));
            long price = num(call.params, "sellingPrice");
            return order(call, p, information, insured, price > 0 ? price : num(p, "selling_price"));
        });
        BackendStub.fuse("/policy/generalPolicyDetails", call -> {
            JsonObject p = policy(call, call.first("fuse_policy_code", "fusePolicyCode"));
            JsonObject d = new JsonObject();
            for (String k : new String[]{"information", "insuredPerson", "info", "addDayInfo"}) {
                d.add(k, p.getAsJsonObject("detail").get(k));
            }
            JsonObject information = d.getAsJsonObject("information");
            information.add("pay_status", p.get("payStatus"));
            information.add("policy_status", p.get("policyStatus"));
            d.add("ktpNo", information.get("insuredKtpNo"));
            return d;
        });
        // life: provinces and cities, relations, the insured check and the premium
        BackendStub.fuse("/simas/province", call -> {
            JsonArray out = new JsonArray();
            int id = 0;
            for (String province : LookupApi.distinct(call.store.table("regions"), "province")) {
                JsonObject o = new JsonObject();
                o.addProperty("provinceId", String.valueOf(++id));
                o.addProperty("provinceName", province);
                out.add(o);
            }
            return out;
        });
        BackendStub.fuse("/simas/city", call -> {
            List<String> provinces = new ArrayList<>(LookupApi.distinct(call.store.table("regions"), "province"));
            int index = call.integer("provinceId", 0) - 1;
            if (index < 0 || index >= provinces.size()) {
                throw new Failure(call.say("The province was not found", "Provinsi tidak ditemukan"));
            }
            JsonArray out = new JsonArray();
            int id = 0;
            for (String city : LookupApi.distinct(call.store.table("regions"), "city", "province", provinces.get(index))) {
                JsonObject o = new JsonObject();
                o.addProperty("provinceId", String.valueOf(index + 1));
                o.addProperty("cityId", (index + 1) + "0" + (++id));
                o.addProperty("city", city);
                out.add(o);
            }
            return out;
        });
        BackendStub.fuse("/get/relations", call -> call.store.table("relations"));
        // one life policy of a kind (configLink) for each insured KTP number
        BackendStub.fuse("/check/life", call -> {
            for (JsonObject p : policies(call)) {
                JsonObject info = obj(p.getAsJsonObject("detail"), "information");
                JsonObject product = product(call, Store.text(info, "product_code"));
                if (product != null && Store.text(product, "config_link").equals(call.str("configLink"))
                        && Store.text(info, "insuredKtpNo").equals(call.str("ktpNo"))) {
                    throw new Failure(call.say("The insured already has this life policy", "Tertanggung sudah memiliki polis jiwa ini"));
                }
            }
            return null;
        });
        BackendStub.fuse("/life/calculate", call -> {
            JsonObject p = product(call, call.str("productCode"));
            if (p == null) {
                throw new Failure(call.say("The product was not found", "Produk tidak ditemukan"));
            }
            long born = (long) Double.parseDouble(call.first("birthday", "0"));
            int age = (int) ((System.currentTimeMillis() - born) / (DAY * 365.25));
            JsonObject r = new JsonObject();
            r.addProperty("totalPremium", String.valueOf(lifePrice(p, age)));
            return r;
        });
        BackendStub.fuse("/blackList/validation", call -> {
            boolean listed = false;
            for (JsonElement k : call.store.table("blacklistKtp")) {
                listed |= k.getAsString().equals(call.first("ktpNo", "passportNo").trim());
            }
            JsonObject r = new JsonObject();
            r.addProperty("isExists", listed);
            return r;
        });
    }
}
